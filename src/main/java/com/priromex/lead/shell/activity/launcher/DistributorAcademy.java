/*
 * Shows a fixed web page inside a WebView, with a data-binding header whose back and home buttons
 * both just finish the activity. onCreate builds everything in order: the binding, the progress
 * dialog, the header listeners, the WebView settings and client, and finally the page load. The
 * client's page-start and page-finish callbacks show and dismiss the shared dialog, and links open
 * inside the same WebView. The dialog must exist before the load starts, because those callbacks
 * read it through getProgressDialog.
 */
package com.priromex.lead.shell.activity.launcher;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.DistributorAcademyBinding;

import com.lead.pm.nr.R;

import kotlin.jvm.internal.Intrinsics;

public final class DistributorAcademy extends AppCompatActivity {
    /**
     * Assigned in onCreate from the data-binding inflation; null before that point.
     */
    private DistributorAcademyBinding binding;
    /**
     * Created in onCreate before any page load, and shared by the anonymous WebViewClient through
     * getProgressDialog.
     */
    private ProgressDialog dialog;

    /**
     * Static accessor the anonymous client uses to reach the dialog. It throws
     * UninitializedPropertyAccessException if it is called before onCreate has created the dialog.
     */
    public static final ProgressDialog getProgressDialog(DistributorAcademy distributorAcademy) {
        ProgressDialog progressDialog = distributorAcademy.dialog;
        if (progressDialog != null) {
            return progressDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates the layout, sets it as the content view and returns the binding, which is cast
        // to the generated binding class for this layout.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.distributor_academy);
        Intrinsics.checkExpressionValueIsNotNull(contentBinding, "DataBindingUtil.setConte…yout.distributor_academy)");
        this.binding = (DistributorAcademyBinding) contentBinding;
        // The bold font is applied only to the header title; no other text on this screen receives
        // it.
        Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        this.dialog = new ProgressDialog(this);
        ProgressDialog progressDialog = this.dialog;
        // The dialog was assigned on the line before, so this branch is always taken.
        if (progressDialog != null) {
            progressDialog.setMessage(getString(R.string.lb_loader));
            DistributorAcademyBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.header.title.setTypeface(boldFont);
            DistributorAcademyBinding backBinding = this.binding;
            if (backBinding != null) {
                // Back and home both finish the activity and return to whatever screen lies below
                // it; neither one starts LeadMenu.
                backBinding.header.backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        DistributorAcademy.this.finish();
                    }
                });
                DistributorAcademyBinding homeBinding = this.binding;
                if (homeBinding != null) {
                    homeBinding.header.homeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            DistributorAcademy.this.finish();
                        }
                    });
                    DistributorAcademyBinding settingsBinding = this.binding;
                    if (settingsBinding != null) {
                        // JavaScript is enabled before the page loads so that scripts on the first
                        // page also run.
                        settingsBinding.webView.getSettings().setJavaScriptEnabled(true);
                        DistributorAcademyBinding clientBinding = this.binding;
                        if (clientBinding != null) {
                            WebView webView = clientBinding.webView;
                            Intrinsics.checkExpressionValueIsNotNull(webView, "binding.webView");
                            webView.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    super.onPageFinished(view, url);
                                    DistributorAcademy.getProgressDialog(DistributorAcademy.this).dismiss();
                                }

                                @Override
                                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                    super.onPageStarted(view, url, favicon);
                                    DistributorAcademy.getProgressDialog(DistributorAcademy.this).show();
                                }

                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    Intrinsics.checkParameterIsNotNull(view, "view");
                                    Intrinsics.checkParameterIsNotNull(url, "url");
                                    view.loadUrl(url);
                                    return true;
                                }
                            });
                            DistributorAcademyBinding loadBinding = this.binding;
                            if (loadBinding != null) {
                                // The load comes last, after the client is set, so the start and
                                // finish of the first page reach the dialog callbacks.
                                loadBinding.webView.loadUrl("https://www.distributor-hub.example/content/nextgen/brand/global/en/distributor/md/lubes/home/training/TheDistributorAcademy.html");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
