package com.priromex.lead.shell.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.WorkManager;

import app.prefs.SessionPrefs;
import app.transfer.S3FileManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;
import com.priromex.lead.shell.roomDB.RoomDB;
import com.priromex.lead.shell.utility.AppUtils;
import com.priromex.lead.shell.utility.FontUtil;
import com.priromex.lead.shell.utility.Logger;
import com.priromex.lead.shell.utility.ShellUtils;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.Locale;

/**
 * Application class that gets initialized whenever application is started first time this is like big utilities class which holds instances to all other important
 * stuffs like {@link RoomDB}
 */

public class App extends Application {
    private static App instance;
    public static AppUtils connectivity;
    public static SessionPrefs prefs;
    public static File appFolder;
    public Locale locale;

    public static Context appContext;
    public static String databaseName = "priromex_db";

    private static RoomDB database;//roomDB object which holds instance to roomDB

    public static App getInstance() {
        return instance;
    }

    public static App getAppInstance() {
        return instance;
    }

    /**
     * Initialise roomDB and setup all required fields like migration etc.
     */
    private void initDatabase() {
        // All eighteen RoomDB migrations are passed here. A later schema step needs its own
        // MIGRATION line added after MIGRATION_18_19.
        RoomDatabase.Builder<RoomDB> builder = Room.databaseBuilder(this, RoomDB.class, databaseName);
        builder.addMigrations(RoomDB.MIGRATION_1_2);
        builder.addMigrations(RoomDB.MIGRATION_2_3);
        builder.addMigrations(RoomDB.MIGRATION_3_4);
        builder.addMigrations(RoomDB.MIGRATION_4_5);
        builder.addMigrations(RoomDB.MIGRATION_5_6);
        builder.addMigrations(RoomDB.MIGRATION_6_7);
        builder.addMigrations(RoomDB.MIGRATION_7_8);
        builder.addMigrations(RoomDB.MIGRATION_8_9);
        builder.addMigrations(RoomDB.MIGRATION_9_10);
        builder.addMigrations(RoomDB.MIGRATION_10_11);
        builder.addMigrations(RoomDB.MIGRATION_11_12);
        builder.addMigrations(RoomDB.MIGRATION_12_13);
        builder.addMigrations(RoomDB.MIGRATION_13_14);
        builder.addMigrations(RoomDB.MIGRATION_14_15);
        builder.addMigrations(RoomDB.MIGRATION_15_16);
        builder.addMigrations(RoomDB.MIGRATION_16_17);
        builder.addMigrations(RoomDB.MIGRATION_17_18);
        builder.addMigrations(RoomDB.MIGRATION_18_19);

        builder.addCallback(new RoomDatabase.Callback() {
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                super.onOpen(db);
            }
        });
        // The database is only obtained after every migration and the callback above have been
        // supplied to the builder.
        builder.allowMainThreadQueries();
        database = builder.build();
        // The singleton is assigned here rather than at the top of onCreate, so getInstance() and
        // getAppInstance() return null until initDatabase has run.
        instance = this;
        // Runs before onCreate sets appContext, prefs and connectivity. An override can use
        // getInstance() and getDatabase(), but not those static fields.
        setupHooks();
    }

    /**
     * Hook for app specific setup; empty by default.
     */
    public void setupHooks() {
    }

    /**
     * Used to handle Locale changes in app configuration
     *
     * @param context Application context
     * @return the current locale of the configuration
     */
    public Locale getLocale(Context context) {
        // Configuration.getLocales() only exists from API 24 (N). Older releases expose only the
        // single deprecated locale field.
        int sdk = Build.VERSION.SDK_INT;
        Configuration configuration = context.getResources().getConfiguration();
        if (sdk >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        } else {
            return configuration.locale;
        }
    }

    /**
     * Applies the language stored in prefs
     */
    public void applySavedLocale() {
        String local = ShellUtils.orEnglish(prefs.getLocalLanguage());
        // Builds a language-only Locale from the stored code, with no country part.
        Locale locale = new Locale(local);
        setLocale(locale);
    }

    /**
     * Adding request to volley request queue used for http requests
     *
     * @param req Request object which we want to place in Queue
     * @param <T> type of the request's response
     */
    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    /**
     * to change the language in the app
     *
     * @param locale Locale of the language to be used
     */
    public void setLocale(Locale locale) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Configuration conf = getResources().getConfiguration();
        // Changes the app's shared Configuration in place and the JVM default Locale. Later
        // resource lookups and default-locale formatting follow the new language.
        conf.locale = locale;
        Locale.setDefault(locale);
        getResources().updateConfiguration(conf, dm);
    }

    /**
     * Return given path exist or not
     */
    public boolean fileExists(String path) {
        File f = new File(path);
        return f.exists();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Creates a new file manager for the given context
     */
    public S3FileManager createApiService(Context context) {
        return new S3FileManager(context);
    }

    /**
     * Create main, images and documents folders if they do not exist
     *
     * @return main folder path
     */
    public String createFolders() {
        File mainFolder, imagesFolder, documentsFolder;
        String sdcardPath = Environment.getExternalStorageDirectory().toString();
        // mkdir creates a single level, so the main folder must be created before the images and
        // documents folders inside it.
        mainFolder = new File(sdcardPath, "/Android/data/com.priromex.lead");
        imagesFolder = new File(sdcardPath, "/Android/data/com.priromex.lead/images");
        documentsFolder = new File(sdcardPath, "/Android/data/com.priromex.lead/documents");
        if (!mainFolder.exists()) {
            mainFolder.mkdir();
        }
        // mkdir failures are not raised. The logged exists() result is the only sign that a folder
        // was created.
        Logger.debug("main folder", "" + mainFolder.exists());
        if (!imagesFolder.exists()) {
            imagesFolder.mkdir();
        }
        Logger.debug("main imge folder", "" + imagesFolder.exists());
        if (!documentsFolder.exists()) {
            documentsFolder.mkdir();
        }
        Logger.debug("main doc folder", "" + documentsFolder.exists());
        return mainFolder.getPath();
    }

    /**
     * Called when the user answers the storage permission request: creates the folders once it is
     * granted.
     */
    public void onStoragePermissionResult() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            createFolders();
        }
    }

    /**
     * Getting current version name of the application
     */
    public String getVersionName() throws PackageManager.NameNotFoundException {
        // Uses appContext, which stays null until onCreate has run; calling this earlier throws a
        // NullPointerException.
        return appContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    }

    public RoomDB getDatabase() {
        return database;
    }

    /**
     * folder to store documents in phone
     */
    public File getDocumentsFolder() {
        String sdcardPath = Environment.getExternalStorageDirectory().toString();
        return new File(sdcardPath, "/Android/data/com.priromex.lead/documents");
    }

    /**
     * Main app folder
     */
    public File getMainFolder() {
        String sdcardPath = Environment.getExternalStorageDirectory().toString();
        // Also overwrites the static appFolder field on every call.
        appFolder = new File(sdcardPath, "/Android/data/com.priromex.lead");
        return appFolder;
    }

    /**
     * Folder to save images
     */
    public File getImagesFolder() {
        String sdcardPath = Environment.getExternalStorageDirectory().toString();
        return new File(sdcardPath, "/Android/data/com.priromex.lead/images");
    }

    private static RequestQueue requestQueue;

    /**
     * Creates request queue if not already present or gets queue if already created
     */
    public RequestQueue getRequestQueue() {
        // Created lazily on first use, then shared through a static field by every later caller.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        FontUtil.setDefaultFont(getApplicationContext(), "SERIF", "fonts/futura_Book.ttf");
        // Must come before anything that calls getDatabase() or getInstance(), because both are
        // set inside initDatabase.
        initDatabase();
        appContext = getApplicationContext();
        // Library manifests are not merged here, so WorkManager's own initializer is absent: the app
        // starts it, naming its process so that work runs in it.
        WorkManager.initialize(this, new androidx.work.Configuration.Builder().setDefaultProcessName(getPackageName()).build());
        FirebaseApp.initializeApp(this);
        // Folders are only created when storage permission is granted. Otherwise the get*Folder
        // methods return paths that may not exist.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            createFolders();
        }
        prefs = new SessionPrefs(this);
        connectivity = new AppUtils(this);
        // Captures the system locale before applySavedLocale overrides it, and stores it in prefs
        // as text such as "en_US".
        locale = getResources().getConfiguration().locale;
        prefs.setLocale(locale.toString());
        applySavedLocale();
        // A one-time flag: once set, later starts skip this branch.
        if (!prefs.isNotificationCreated()) {
            prefs.setNotificationCreated(true);
        }
    }
}
