/*
 * Shows a countdown message during a download. startCountdown shows the dialog and ticks once a
 * second on a Timer thread, posting the remaining seconds to the UI thread. dismissTimer stops the
 * ticks and closes the dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.util.Timer;
import java.util.TimerTask;

public class LoaderDialog extends Dialog {

    static {
        new Logger();
    }

    private View contentView;
    private Context context;

    private Timer timer;

    /**
     * Starts at 120 and is never reset, so it counts down across the whole life of the dialog.
     */
    private int secondsLeft = 120;

    public LoaderDialog(Context c) {
        super(c);

        context = c;
        contentView = LayoutInflater.from(context).inflate(R.layout.loader_timmer_dialog, null, false);
        setContentView(contentView);
    }

    private void showMessage(String mgs) {
        ((Activity) context).runOnUiThread(() -> {
            CustomTextViewNormal mrs = contentView.findViewById(R.id.mgs);
            mrs.setText(mgs);
        });
    }

    public void dismissTimer() {
        // Does nothing before startCountdown, when no timer exists yet.
        if (timer != null) {
            timer.cancel();
            if (isShowing()) {
                dismiss();
            }
        }
    }

    public void startCountdown() {
        show();
        timer = new Timer();

        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                // The decrement happens first, so the first tick shows 119 and the 120th shows 0,
                // after which the timer cancels itself.
                showMessage("Downloading ..." + (--secondsLeft));
                if (secondsLeft <= 0) {
                    timer.cancel();
                }
            }
        }, 0, 1000);
    }
}
