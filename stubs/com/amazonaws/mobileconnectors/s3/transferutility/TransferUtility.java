// Stand-in for the AWS SDK's TransferUtility (aws-android-sdk is not served here): uploads (HTTP PUT) and downloads (HTTP GET) objects by key at <lead.baseUrl>s3/<bucket>/<key> on the server stand-in, on a background thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {

    private static final AtomicInteger nextId = new AtomicInteger(1);

    private final Context context;
    /**
     * Stored but never used: requests go unsigned to lead.baseUrl, while the SDK sends them
     * through this client with its credentials.
     */
    private final AmazonS3Client s3Client;
    private final String defaultBucket;

    private TransferUtility(Context context, AmazonS3Client s3Client, String defaultBucket) {
        this.context = context;
        this.s3Client = s3Client;
        this.defaultBucket = defaultBucket;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** A missing file is refused at once, before any transfer starts. */
    public TransferObserver upload(String key, File file, CannedAccessControlList cannedAcl) {
        if (file == null || !file.isFile()) {
            throw new IllegalArgumentException("Invalid file: " + file);
        }
        TransferObserver observer = new TransferObserver(nextId.getAndIncrement());
        // The first state reported is IN_PROGRESS, from a new plain thread; the SDK reports
        // WAITING before that.
        start(observer, () -> {
            byte[] bytes = Files.readAllBytes(file.toPath());
            observer.progressChanged(0, bytes.length);
            HttpURLConnection connection = open(defaultBucket, key);
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(bytes.length);
            if (cannedAcl != null) {
                connection.setRequestProperty("x-amz-acl", cannedAcl.toString());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            check(connection, key);
            observer.progressChanged(bytes.length, bytes.length);
        });
        return observer;
    }

    public TransferObserver download(String key, File file) {
        TransferObserver observer = new TransferObserver(nextId.getAndIncrement());
        start(observer, () -> {
            HttpURLConnection connection = open(defaultBucket, key);
            check(connection, key);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            observer.progressChanged(0, bytes.size());
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                bytes.writeTo(out);
            }
            observer.progressChanged(bytes.size(), bytes.size());
        });
        return observer;
    }

    private interface Work {
        void run() throws Exception;
    }

    /** IN_PROGRESS, the work, then COMPLETED; an exception gives onError and FAILED. */
    private static void start(TransferObserver observer, Work work) {
        new Thread(() -> {
            observer.stateChanged(TransferState.IN_PROGRESS);
            try {
                work.run();
                observer.stateChanged(TransferState.COMPLETED);
            } catch (Exception e) {
                observer.error(e);
                observer.stateChanged(TransferState.FAILED);
            }
        }, "TransferUtility").start();
    }

    private static HttpURLConnection open(String bucket, String key) throws IOException {
        String base = System.getProperty("lead.baseUrl");
        if (base == null) {
            throw new IOException("system property lead.baseUrl is not set");
        }
        StringBuilder url = new StringBuilder(base.endsWith("/") ? base : base + "/").append("s3/").append(encode(bucket));
        for (String part : key.split("/", -1)) {
            url.append('/').append(encode(part));
        }
        return (HttpURLConnection) new URL(url.toString()).openConnection();
    }

    private static String encode(String part) throws IOException {
        return URLEncoder.encode(part, "UTF-8").replace("+", "%20");
    }

    private static void check(HttpURLConnection connection, String key) throws IOException {
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            throw new IOException("S3 " + connection.getRequestMethod() + " " + key + ": HTTP " + code);
        }
    }

    public static class Builder {

        private Context context;
        private AmazonS3Client s3Client;
        private String defaultBucket;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder s3Client(AmazonS3Client s3Client) {
            this.s3Client = s3Client;
            return this;
        }

        public Builder defaultBucket(String defaultBucket) {
            this.defaultBucket = defaultBucket;
            return this;
        }

        /**
         * Accepts a null context or client here, while the SDK's builder throws on a missing one.
         */
        public TransferUtility build() {
            return new TransferUtility(context, s3Client, defaultBucket);
        }
    }
}
