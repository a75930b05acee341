// Stand-in for the AWS SDK's TransferState (aws-android-sdk is not served here): the states a transfer of the S3 stand-in passes through.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED,
    CANCELED
}
