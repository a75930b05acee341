/*
 * Receives transfer start, completion and error events from S3FileManager.
 */
package app.transfer;

public interface TransferCallback {
    void onUploadStarted();

    void onUploadCompleted();

    void onError(String error);
}
