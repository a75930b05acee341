package com.priromex.lead.shell;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import com.google.firebase.FirebaseApp;
import com.lead.pm.nr.R;
import com.priromex.lead.shell.activity.launcher.Login;
import com.priromex.lead.shell.app.App;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stub.server.LeadServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: one server stand-in per test sandbox, WorkManager fresh for each app, waiting helpers. */
public final class TestSupport {
    private static LeadServer server;
    /** The activities the last test's app created. */
    private static final List<Activity> screens = new ArrayList<>();

    private TestSupport() {
    }

    /**
     * Runs before App.onCreate in every test: the device as the app expects it (shared storage with
     * Android/data, storage granted), a fresh WorkManager and FileProvider, the server stand-in up.
     */
    public static synchronized void beforeApp(Application app) {
        new File(Environment.getExternalStorageDirectory(), "Android/data").mkdirs();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (server == null) {
            server = LeadServer.start(0);
            System.setProperty("lead.baseUrl", server.baseUrl());
        } else {
            server.reset();
        }
        // The last test's screens close, so that what its work posts late reaches none of their observers.
        for (Activity screen : screens) {
            if (!screen.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
            }
        }
        screens.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                screens.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        try {
            // The last test's WorkManager: its queued and running work must not reach this test's app.
            WorkManagerImpl last = WorkManagerImpl.getInstance();
            if (last != null) {
                last.cancelAllWork();
                ExecutorService workers = (ExecutorService) last.getConfiguration().getExecutor();
                workers.shutdownNow();
                workers.awaitTermination(5, TimeUnit.SECONDS);
            }
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            // WorkManager keeps its constraint trackers (the network state among them) in a static that the first app's
            // context fills; each app gets its own, so that a state read in another test holds no work back.
            Trackers.setInstance(null);
            FirebaseApp.clearInstancesForTest(); // this test's App initialises Firebase with its own context
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** WorkManager runs CONNECTED work only on a validated network, which Robolectric's default one isn't. */
    public static void validatedNetwork(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    public static LeadServer server() {
        return server;
    }

    /**
     * Logs in through the Login screen as the user would; returns when the app holds the session and the
     * sync that log-in starts has gone quiet (the app hands each reply to the screen that sent last).
     */
    public static void signIn(String email, String password) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        waitFor(() -> App.prefs.isLoggedIn() && !App.prefs.getSessionId().isEmpty());
        int[] seen = {-1};
        long[] since = {0};
        waitFor(() -> {
            int now = server.requestCount();
            if (now != seen[0]) {
                seen[0] = now;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 400;
        });
    }

    /** Lets the main looper, Volley and WorkManager run until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until every work tagged so has finished. */
    public static void waitForWork(String tag) {
        waitFor(() -> {
            try {
                List<WorkInfo> infos = WorkManager.getInstance(App.appContext).getWorkInfosByTag(tag).get();
                return !infos.isEmpty() && infos.stream().allMatch(i -> i.getState().isFinished());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
