// Stand-in for uCrop (com.yalantis.ucrop is not served here): "cropping" copies the source image to the destination unchanged and hands the activity's onActivityResult REQUEST_CROP / RESULT_OK with the destination as output.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public class UCrop {

    public static final int REQUEST_CROP = 69;

    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /**
     * Copies at once; the result reaches activity.onActivityResult from the main looper, after the
     * caller's current work, as a finished crop screen's result would. A failed copy gives
     * RESULT_CANCELED.
     */
    public void start(Activity activity) {
        Intent result = new Intent();
        int resultCode;
        // No crop screen opens here. uCrop starts its own UCropActivity for a result with
        // REQUEST_CROP, and that activity must be declared in the manifest.
        try (InputStream in = open(activity, source); OutputStream out = create(activity, destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            result.putExtra(EXTRA_OUTPUT_URI, destination);
            resultCode = Activity.RESULT_OK;
        } catch (IOException e) {
            result.putExtra(EXTRA_ERROR, e.toString());
            resultCode = Activity.RESULT_CANCELED;
        }
        final int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> deliver(activity, code, result));
    }

    private static InputStream open(Activity activity, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    private static OutputStream create(Activity activity, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            return new FileOutputStream(file);
        }
        OutputStream out = activity.getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("cannot open " + uri);
        }
        return out;
    }

    /** onActivityResult is protected in Activity, so it is reached by reflection. */
    private static void deliver(Activity activity, int resultCode, Intent result) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, REQUEST_CROP, resultCode, result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
