// Stand-in for the AWS SDK's TransferListener (aws-android-sdk is not served here): called on the main thread as a transfer runs.
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {

    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
