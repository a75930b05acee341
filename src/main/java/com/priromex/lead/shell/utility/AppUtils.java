package com.priromex.lead.shell.utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.priromex.lead.shell.app.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * App-wide helper held by {@link App#connectivity}: network state, the device-clock check against the
 * server time (SessionPrefs server_time, from events/getCurrentDate), number formats and stored files.
 */
public class AppUtils {
    private final Context context;

    public AppUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the device date differs from the server's date last received; no server time yet
     * means nothing to compare.
     */
    public boolean isSystemCheckRequired() {
        String serverTime = App.prefs.getServerTime();
        if (serverTime == null || serverTime.length() < 10) {
            return false;
        }
        String deviceDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        return !serverTime.substring(0, 10).equals(deviceDate);
    }

    /** Two decimals in the user's number format. */
    public DecimalFormat getCurrencyFormat(Context context) {
        DecimalFormat format = ShellUtils.getDecimalFormat(context);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format;
    }

    public String joinWithDot(String name, String extension) {
        return name + "." + extension;
    }

    /** Whether the documents folder holds a file of this name. */
    public boolean hasStoredFile(String fileName) {
        return new File(App.getInstance().getDocumentsFolder(), fileName).exists();
    }

    /** Called by a screen as it is created; nothing is kept. */
    public void register(Activity activity) {
    }

    /** Where an image downloaded from this URL is kept: the images folder, under the URL's file name. */
    public static String getImageFilePath(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        return new File(App.getInstance().getImagesFolder(), name).getPath();
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static void saveBitmap(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(path.toLowerCase(Locale.ENGLISH).endsWith(".png") ? Bitmap.CompressFormat.PNG
                    : Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
