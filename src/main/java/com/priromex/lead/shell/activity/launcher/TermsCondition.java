/*
 * Shows either the terms and conditions or the privacy policy page from the app's bundled assets
 * in a WebView, with JavaScript disabled. The "condition" intent extra chooses the page and the
 * subtitle text. The back and home buttons both return to LeadMenu and finish this screen.
 */
package com.priromex.lead.shell.activity.launcher;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class TermsCondition extends AppCompatActivity implements View.OnClickListener {

    private CustomTextView bookFront;
    private TextView headerText;
    private Typeface boldFont;
    private ImageView backView, homeView;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lms_termscondition);
        // Fonts are loaded before initializer, which applies boldFont to the subtitle and header.
        Typeface bookFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        initializer();
    }

    private void initializer() {

        this.backView = (ImageView) findViewById(R.id.btn_back);
        backView.setOnClickListener(this);
        this.homeView = (ImageView) findViewById(R.id.btn_home);
        homeView.setOnClickListener(this);

        this.bookFront = (CustomTextView) findViewById(R.id.subtitle);
        bookFront.setTypeface(boldFont);
        this.webView = (WebView) findViewById(R.id.terms);
        this.headerText = (TextView) findViewById(R.id.txt_title);
        bookFront.setTypeface(boldFont);
        headerText.setTypeface(boldFont);
        // Both JavaScript execution and script-opened windows are disabled for the bundled pages.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        // Defaults to 1 when the extra is absent; only 2 picks the privacy policy, and any other
        // value shows the terms page.
        int obj = getIntent().getIntExtra("condition", 1);

        if (obj == 2) {
            webView.loadUrl("file:///android_asset/privacypolicy.html");
            bookFront.setText(getResources().getString(R.string.privacy_policy));
        } else {
            webView.loadUrl("file:///android_asset/ios.html");
            bookFront.setText(getResources().getString(R.string.term_cond));
        }
    }

    /**
     * Brings an existing LeadMenu to the front with a left-to-right slide and finishes this
     * screen; doHomeOperation does the same.
     */
    private void doBackOperation() {
        Intent intent = new Intent(this, LeadMenu.class);
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private void doHomeOperation() {
        Intent intent = new Intent(this, LeadMenu.class);
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_back:
                doBackOperation();
                break;

            case R.id.btn_home:
                doHomeOperation();
                break;
        }

    }
}
