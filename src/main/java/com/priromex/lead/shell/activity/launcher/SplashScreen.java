/*
 * Launch screen that logs the display size, applies full-screen mode and custom fonts, and after a
 * 500 ms delay hands over to Login. Before that hand-over, proceedToLogin switches the app locale
 * to the stored language when the user is already logged in. A register button checks the entered
 * company name and can also mark the app registered and open Login. The static splashView and
 * currentActivity fields expose this screen's view and instance to other code.
 */
package com.priromex.lead.shell.activity.launcher;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.util.Locale;

public class SplashScreen extends AppCompatActivity {

    public static View splashView;
    public static Activity currentActivity;
    private ImageView splashImage;
    private Typeface calibriBold;
    private EditText companyInput;
    private TextInputLayout registerLayout;
    private Button register;
    /**
     * Six text views that get the Calibri bold font in initializers.
     */
    private TextView r1, r2, r3,r4,r5,r6;

    /**
     * Wraps a language code in a Locale and applies it through setLocale.
     */
    private void setLanguage(String language) {
        Locale locale = new Locale(language);
        setLocale(locale);
    }

    /**
     * Below Jelly Bean (API 16) the window flag hides the status bar; on newer versions the system
     * UI flag does it and the framework action bar is hidden if present.
     */
    private void fullScreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }

        }

    }

    /**
     * Must run after setContentView and after calibriBold is loaded, because it looks up views and
     * applies that font to them.
     */
    private void initializers() {


        companyInput = (EditText) findViewById(R.id.registered_company);
        r1 = (TextView) findViewById(R.id.text1);
        r2 = (TextView) findViewById(R.id.text2);

        r3 = (TextView) findViewById(R.id.text3);
        r4 = (TextView) findViewById(R.id.text4);
        r5 = (TextView) findViewById(R.id.text5);
        r6 = (TextView) findViewById(R.id.text6);


        r1.setTypeface(calibriBold);
        r2.setTypeface(calibriBold);
        r3.setTypeface(calibriBold);
        r4.setTypeface(calibriBold);
        r5.setTypeface(calibriBold);
        r6.setTypeface(calibriBold);




        registerLayout = (TextInputLayout) findViewById(R.id.text);
        registerLayout.setErrorEnabled(true);


        LinearLayout layout = (LinearLayout) findViewById(R.id.reg_layout);
        register = (Button) findViewById(R.id.register);

        splashImage = (ImageView) findViewById(R.id.splah_img);
        Animation fadeInAnimation; // initializing animation object
        Animation rotate;
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade); //animation resource file
        rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.clockwise); //animation resource file

        AnimationSet s = new AnimationSet(true);
        s.addAnimation(rotate);


    }

    /**
     * Changes the locale on the shared resource configuration and the JVM default, so strings
     * loaded afterwards come from the matching locale.
     */
    public void setLocale(Locale locale) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Configuration conf = getResources().getConfiguration();
        conf.locale = locale;
        Locale.setDefault(locale);

        getResources().updateConfiguration(conf, dm);
    }

    /**
     * Only a logged-in user gets the stored language applied; Login then starts and this screen
     * finishes.
     */
    public void proceedToLogin() {

        if (App.prefs.isLoggedIn()) {

            setLanguage(App.prefs.getLocalLanguage());

        }

        startActivity(new Intent(getApplicationContext(), Login.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        float density = getResources().getDisplayMetrics().density;

        // Converts the density scale to dots per inch using 160 as the baseline, for example
        // density 2.0 gives 320.
        int dpi = (int) (getResources().getDisplayMetrics().density*160);

        // Screen width in dp, for example 1080 px at density 2.0 gives 540.
        int widthInDp = (int) (size.x / density);
        Logger.log("screenSize", size.x + " x " + size.y);
        Logger.log("DPI", dpi +"");
        Logger.log("DP pf screen", widthInDp + "");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lms_splash_screen);
        splashView = splashImage;
        getApplicationContext().getAssets();
        // Loaded before initializers, which applies this font to the six text views.
        calibriBold = Typeface.createFromAsset(getAssets(), "fonts/Calibri_Bold.ttf");
        currentActivity = this;
        fullScreen();
        initializers();


        // After 500 ms the Runnable calls proceedToLogin on the main thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over

                proceedToLogin();

            }
        }, 500);


        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String company = companyInput.getText().toString();

                // An empty entry sets an error on the input layout; a non-empty one either marks
                // the app registered and opens Login, or shows a not-registered toast.
                if (company.length() == 0) {
                    registerLayout.setError("Enter the Company Name");
                } else {

                    if (company.equals("test")) {

                        App.prefs.setRegistered(true);
                        Intent intent = new Intent(getApplicationContext(), Login.class);
                        startActivity(intent);
                        finish();
                        return;
                    } else {

                        Toast.makeText(getApplicationContext(), company + "is not registered", Toast.LENGTH_SHORT).show();
                    }

                }


            }
        });
        
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


}
