// Stand-in for the AWS SDK's TransferObserver (aws-android-sdk is not served here): passes one transfer's events to its listener on the main looper.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

public class TransferObserver {

    private final int id;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    void stateChanged(TransferState state) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onStateChanged(id, state);
            }
        });
    }

    void progressChanged(long bytesCurrent, long bytesTotal) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onProgressChanged(id, bytesCurrent, bytesTotal);
            }
        });
    }

    void error(Exception e) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onError(id, e);
            }
        });
    }
}
