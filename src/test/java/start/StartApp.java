package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.priromex.lead.shell.app.App;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.server.LeadServer;

/**
 * Starts the app the way Android does, with Robolectric as the host and the server stand-in on this machine:
 * the manifest's Application, then the activity of the MAIN/LAUNCHER filter; follows the screens it starts and
 * prints the one it reaches with its visible texts. With -Dlogin=EMAIL -Dpassword=PASSWORD it also logs in, and
 * -Dclicks=ID,... then clicks those views (of the open dialog, else of the screen) in turn.
 * Run: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StartApp {

    public static void main(String[] args) {
        // Prints the trace of each failure and exits with 1 if any test failed, else 0.
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        LeadServer server = LeadServer.start(Integer.getInteger("port", 0));
        // Set before any activity is built, so code that reads lead.baseUrl during startup already
        // finds it.
        System.setProperty("lead.baseUrl", server.baseUrl());
        System.out.println("server stand-in: " + server.baseUrl());
        App app = (App) RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // Takes the first activity that answers MAIN/LAUNCHER in this package; if none does,
        // get(0) throws.
        Class<?> launcher = Class.forName(launchers.get(0).activityInfo.name);
        Activity screen = follow(Robolectric.buildActivity(launcher.asSubclass(Activity.class)).setup().get());
        String login = System.getProperty("login");
        // The email, password and login views are looked up by resource name; a missing name gives
        // id 0, so findViewById returns null and the cast or click throws.
        if (login != null && !login.isEmpty()) {
            ((EditText) screen.findViewById(screen.getResources().getIdentifier("email", "id", screen.getPackageName()))).setText(login);
            ((EditText) screen.findViewById(screen.getResources().getIdentifier("password", "id", screen.getPackageName()))).setText(System.getProperty("password", ""));
            screen.findViewById(screen.getResources().getIdentifier("login", "id", screen.getPackageName())).performClick();
            screen = follow(screen);
        }
        // An unset property splits into one empty name, which the check below skips; "a,,b" clicks
        // a, then b.
        for (String name : System.getProperty("clicks", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A view inside the latest dialog wins when that dialog is showing and contains the
            // id; otherwise the screen's view is clicked.
            View view = dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog.findViewById(id) : screen.findViewById(id);
            System.out.println("click " + name);
            view.performClick();
            screen = follow(screen);
        }
        server.stop();
    }

    /** Lets time pass and opens each screen the current one starts, until none follows; prints the last. */
    private static Activity follow(Activity screen) throws Exception {
        // At most 20 hops. Each hop advances the main looper 50 × 100 ms, that is 5 s of looper
        // time, and sleeps 50 × 20 ms, about 1 s of real time, for work running on other threads.
        for (int step = 0; step < 20; step++) {
            for (int i = 0; i < 50; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(20);
            }
            // getNextStartedActivity removes the intent it returns; a null intent, or one with no
            // component, means no further screen, and the loop stops.
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println(screen.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
            Class<?> type = Class.forName(next.getComponent().getClassName());
            // Built with the started intent, so its extras reach the new activity; setup() takes
            // it through create, start and resume.
            screen = Robolectric.buildActivity(type.asSubclass(Activity.class), next).setup().get();
        }
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        return screen;
    }

    /**
     * Returns at a view that is not VISIBLE, so its whole subtree is skipped too; children print
     * at the same indent as their parent.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Shows the text if there is any, else the hint in brackets; a view with neither
            // prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.isEmpty()) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
