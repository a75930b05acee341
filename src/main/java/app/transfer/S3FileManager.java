/*
 * Moves files between app storage and an S3 bucket through the AWS TransferUtility, and opens
 * local files in another app. Each upload or download first calls getTransferUtility, which builds
 * fresh Cognito credentials and an S3 client in EU_WEST_1 and stores them in the public fields.
 * Those fields therefore hold whatever the latest transfer created. Progress and errors go to the
 * optional TransferCallback set with setListener, which is read when each event arrives, so a
 * listener set after a transfer starts still receives later events.
 */
package app.transfer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Logger;

import java.io.File;

import kotlin.io.FilesKt;

public final class S3FileManager {
    /**
     * Assigned only by getTransferUtility within this class, so it stays null until a transfer has
     * been started.
     */
    public TransferUtility sTransferUtility;
    private Context c;
    public AmazonS3Client sS3Client;
    public CognitoCachingCredentialsProvider sCredProvider;
    /**
     * Optional receiver of transfer events; every use in this class checks it for null first.
     */
    private TransferCallback l;
    /**
     * Identity pool passed to the Cognito provider whenever credentials are built.
     */
    private String IDENTITY_POOL_ID = "YOUR_IDENTITY_POOL_ID";
    /**
     * Default bucket for every TransferUtility built here, so keys passed to upload and download
     * resolve against it.
     */
    private String BUCKET_NAME = "YOUR_BUCKET_NAME";


    /**
     * The context is kept for openFile and for starting transfers; methods take its application
     * context wherever a long-lived one is needed.
     */
    public S3FileManager(Context c) {
        this.c = c;
    }

    /**
     * Creates a new caching provider on every call and also stores it in sCredProvider.
     */
    private final CognitoCachingCredentialsProvider createCredentialsProvider(Context context) {
        sCredProvider = new CognitoCachingCredentialsProvider(
                context.getApplicationContext(), IDENTITY_POOL_ID, Regions.EU_WEST_1
        );
        return sCredProvider;
    }

    public final TransferCallback getListener() {
        return l;
    }

    /**
     * Returns this so the call can be chained, e.g. new S3FileManager(ctx).setListener(cb).
     */
    public final S3FileManager setListener(TransferCallback l) {
        this.l = l;
        return this;
    }

    public final AmazonS3Client createS3Client(Context context) {
        sS3Client = new AmazonS3Client(this.createCredentialsProvider(context.getApplicationContext()));
        // The local variable shadows the field but refers to the same client, so setting the
        // region below also changes sS3Client.
        AmazonS3Client sS3Client = this.sS3Client;
        sS3Client.setRegion(Region.getRegion(Regions.EU_WEST_1));
        return sS3Client;
    }

    public final void openFile(File url) {

        // The authority must match a FileProvider declared in the app manifest, or getUriForFile
        // throws; this call is outside the try below, so that exception reaches the caller.
        Uri path = FileProvider.getUriForFile(c, c.getApplicationContext().getPackageName() + ".my.provider", url);
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Fallback type when nothing matches; the tests look for substrings of the full path in
        // order and the first hit wins, so notes.docx matches the .doc test.
        String mimeType = "*/*";
        if (url.toString().contains(".doc") || url.toString().contains(".docx")) {
            // Word document
            mimeType = "application/msword";
        } else if (url.toString().contains(".pdf")) {
            // PDF file
            mimeType = "application/pdf";
        } else if (url.toString().contains(".ppt") || url.toString().contains(".pptx")) {
            // Powerpoint file
            mimeType = "application/vnd.ms-powerpoint";
        } else if (url.toString().contains(".xls") || url.toString().contains(".xlsx")) {
            // Excel file
            mimeType = "application/vnd.ms-excel";
        } else if (url.toString().contains(".zip") || url.toString().contains(".rar")) {
            // ZIP or RAR archive
            mimeType = url.toString().contains(".zip") ? "application/zip" : "application/x-rar-compressed";
        } else if (url.toString().contains(".rtf")) {
            // RTF file
            mimeType = "application/rtf";
        } else if (url.toString().contains(".wav") || url.toString().contains(".mp3")) {
            // WAV or MP3 audio file
            mimeType = "audio/x-wav";
        } else if (url.toString().contains(".gif")) {
            // GIF file
            mimeType = "image/gif";
        } else if (url.toString().contains(".jpg") || url.toString().contains(".jpeg") || url.toString().contains(".png")) {
            // JPG or PNG image
            mimeType = url.toString().contains(".png") ? "image/png" : "image/jpeg";
        } else if (url.toString().contains(".txt")) {
            // Text file
            mimeType = "text/plain";
        } else if (url.toString().contains(".3gp") || url.toString().contains(".mpg") ||
                url.toString().contains(".mpeg") || url.toString().contains(".mpe") || url.toString().contains(".mp4") || url.toString().contains(".avi")) {
            // Video files
            mimeType = "video/*";
        }
        intent.setDataAndType(path, mimeType);
        // A failure to start the viewer, such as no app handling the type, is only logged.
        try {
            // NEW_TASK lets startActivity run from a non-activity context, and the read grant lets
            // the chosen app open the content URI.
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(intent.FLAG_GRANT_READ_URI_PERMISSION);
            c.startActivity(intent);
        } catch (Exception ex) {
            Logger.log("error", "" + ex.toString());
        }
    }

    /**
     * Fetches the object whose key is filename into the documents folder under the same name, e.g.
     * key report.pdf becomes report.pdf inside that folder.
     */
    public final void downloadFile(String filename) {
        File data = App.getInstance().getDocumentsFolder();
        File file = new File(data.getPath() + File.separator + filename);

        Logger.log("file_name", filename);

        // Returns once the transfer is queued; its outcome is reported only through the listener
        // below.
        TransferObserver observer = getTransferUtility(c).download(filename, file);
        observer.setTransferListener(new TransferListener() {

            @Override
            public void onError(int id, Exception e) {
                Logger.log("error", "" + e);
                if (getListener() != null) {
                    getListener().onError(String.valueOf(e));
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // The result is truncated to an int: 512 of 1024 bytes gives 50 and 1023 of 1024
                // gives 99, so only exactly 0 and 100 reach the callbacks below.
                int percentage = (int) ((double) bytesCurrent / (double) bytesTotal * 100.0);
                Log.e("Your Activity", "UPLOAD - - ID: " + id + ", percent done = " + percentage);
                if (getListener() != null) {
                    // Download progress is reported through the same onUploadStarted and
                    // onUploadCompleted callbacks that uploads use.
                    if (percentage == 0) {
                        getListener().onUploadStarted();
                    } else if (percentage == 100) {
                        getListener().onUploadCompleted();
                    }
                }
            }

            // State changes are not used; completion is taken from progress reaching 100.
            @Override
            public void onStateChanged(int id, TransferState newState) {
            }
        });
    }

    /**
     * Builds a new TransferUtility, S3 client and credentials provider on every call, replacing
     * the ones stored by earlier calls.
     */
    public final TransferUtility getTransferUtility(Context context) {
        TransferUtility.Builder builder = TransferUtility.builder();
        builder.context(context.getApplicationContext());
        builder.s3Client(this.createS3Client(context.getApplicationContext()));
        builder.defaultBucket(BUCKET_NAME);
        this.sTransferUtility = builder.build();
        return this.sTransferUtility;
    }

    /**
     * filename is a path, but only its last segment becomes the object key, so /storage/docs/a.pdf
     * is stored as a.pdf with a private ACL.
     */
    public final void uploadFile(String filename) {
        File file = new File(filename);
        // Reads the whole file into memory just to log its length; this sits outside the try, so a
        // missing file throws to the caller and the listener is not told.
        Logger.log("file size", file.getName() + " == size == " + FilesKt.readBytes(file).length);
        try {
            TransferObserver observer = this.getTransferUtility(this.c).upload(file.getName(), file, CannedAccessControlList.Private);
            observer.setTransferListener(new TransferListener() {

                @Override
                public void onError(int id, Exception e) {
                    if (getListener() != null) {
                        getListener().onError(String.valueOf(e));
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    // Same truncated percentage as in downloadFile, e.g. 300 of 400 bytes gives 75
                    // and fires no callback.
                    int percentage = (int) ((double) bytesCurrent / (double) bytesTotal * 100.0);
                    Log.e("Your Activity", "UPLOAD - - ID: " + id + ", percent done = " + percentage);
                    if (getListener() != null) {
                        if (percentage == 0) {
                            getListener().onUploadStarted();
                        } else if (percentage == 100) {
                            getListener().onUploadCompleted();
                        }
                    }
                }

                @Override
                public void onStateChanged(int id, TransferState newState) {
                }
            });

        } catch (Exception ex) {
            // Only exceptions thrown while queueing the upload land here; failures during the
            // transfer arrive through onError above.
            Logger.log("eror ", "" + ex.toString());
            if (this.l != null) {
                this.l.onError(ex.toString());
            }
        }
    }
}
