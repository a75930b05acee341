/*
 * Shows the report screen for one site assessment, identified by the integer "sa_id" intent extra,
 * and links to the other assessment screens, the two menus and a bundled PDF guide. onCreate
 * inflates the data-bound layout and wires the buttons through setupViews. onResume then reads
 * sa_id again and fills ten text views with values queried from the app database. Each section
 * button opens its screen with the current sa_id and finishes this one, while the download button
 * copies the PDF asset into the documents folder and hands it to an outside viewer through a
 * FileProvider content URI.
 */
package com.priromex.lead.shell.activity.siteAssessment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.DetailsTableBinding;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;

/**
 * The activity itself is the listener only for the back, home and download buttons; every section
 * button gets its own anonymous listener in setupViews.
 */
public final class ViewReportSiteAs extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate, which always runs before onResume, so bindReportCounts can use it.
     */
    private DetailsTableBinding binding;
    /**
     * Is 0 when the launching intent has no "sa_id" extra. The listeners read this field when
     * clicked, not when registered, so they send whatever value onResume stored last.
     */
    private int saId;
    private Typeface typefaceBold;
    /**
     * Calls findViewById, so it must run after the content view is set in onCreate.
     */
    private final void setupViews() {
        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        TextView txt_title = (TextView) findViewById(R.id.txt_title);
        txt_title.setTypeface(typefaceBold);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(this);
        findViewById(R.id.download_en).setOnClickListener(this);
        findViewById(R.id.basic_customer_details).setBackgroundResource(R.drawable.yellow_circle);
        // Replaced by the listener set right below.
        findViewById(R.id.basic_customer_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = ViewReportSiteAs.this;
                activity.startActivity(new Intent(activity, CreateNewSiteAs.class));
                ViewReportSiteAs.this.finish();
            }
        });
        findViewById(R.id.basic_customer_details).setBackgroundResource(R.drawable.yellow_circle);
        // This second registration is the one that takes effect. Unlike the first, it forwards
        // sa_id so the target screen opens on the same assessment.
        findViewById(R.id.basic_customer_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance
                // forward instead of stacking a new one. Calling finish() keeps this report screen
                // out of the back stack.
                Intent intent = new Intent(ViewReportSiteAs.this, CreateNewSiteAs.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("sa_id", ViewReportSiteAs.this.saId);
                ViewReportSiteAs.this.startActivity(intent);
                ViewReportSiteAs.this.finish();
            }
        });
        // The remaining section buttons follow one pattern: a yellow_circle background, then a
        // listener that forwards sa_id with FLAG_ACTIVITY_REORDER_TO_FRONT and calls finish().
        // Only the target activity differs.
        findViewById(R.id.application).setBackgroundResource(R.drawable.yellow_circle);
        findViewById(R.id.application).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(ViewReportSiteAs.this, ApplicationSiteAs.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("sa_id", ViewReportSiteAs.this.saId);
                ViewReportSiteAs.this.startActivity(intent);
                ViewReportSiteAs.this.finish();
            }
        });
        findViewById(R.id.good_practices).setBackgroundResource(R.drawable.yellow_circle);
        findViewById(R.id.good_practices).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(ViewReportSiteAs.this, GoodPractice.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("sa_id", ViewReportSiteAs.this.saId);
                ViewReportSiteAs.this.startActivity(intent);
                ViewReportSiteAs.this.finish();
            }
        });
        findViewById(R.id.improvement_needed).setBackgroundResource(R.drawable.yellow_circle);
        findViewById(R.id.improvement_needed).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(ViewReportSiteAs.this, ImproveNeeded.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("sa_id", ViewReportSiteAs.this.saId);
                ViewReportSiteAs.this.startActivity(intent);
                ViewReportSiteAs.this.finish();
            }
        });
        findViewById(R.id.current_product).setBackgroundResource(R.drawable.yellow_circle);
        findViewById(R.id.current_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(ViewReportSiteAs.this, CurrentProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("sa_id", ViewReportSiteAs.this.saId);
                ViewReportSiteAs.this.startActivity(intent);
                ViewReportSiteAs.this.finish();
            }
        });
        findViewById(R.id.product_suggesstion).setBackgroundResource(R.drawable.yellow_circle);
        findViewById(R.id.product_suggesstion).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(ViewReportSiteAs.this, SuggestedProductsSiteAs.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("sa_id", ViewReportSiteAs.this.saId);
                ViewReportSiteAs.this.startActivity(intent);
                ViewReportSiteAs.this.finish();
            }
        });
        findViewById(R.id.site_notes).setBackgroundResource(R.drawable.yellow_circle);
        findViewById(R.id.site_notes).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(ViewReportSiteAs.this, SiteAssessmentNotes.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("sa_id", ViewReportSiteAs.this.saId);
                ViewReportSiteAs.this.startActivity(intent);
                ViewReportSiteAs.this.finish();
            }
        });
        findViewById(R.id.view_reports).setBackgroundResource(R.drawable.yellow_circle);
        findViewById(R.id.view_reports).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(ViewReportSiteAs.this, PrepareReportSiteAs.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("sa_id", ViewReportSiteAs.this.saId);
                ViewReportSiteAs.this.startActivity(intent);
                ViewReportSiteAs.this.finish();
            }
        });
    }

    /**
     * Runs ten lookups keyed by saId and writes each result into a numbered text view. Nine are
     * shown as returned; the tenth is a boolean turned into 1 or 0. The view order does not follow
     * the variable order: count_overview goes to sixthText, count_current to firstText.
     * getLastById is called three times, for the overview, solutions and summary views.
     */
    private final void bindReportCounts() {
        int count_overview = App.getInstance().getDatabase().leadDetailDao().getLastById(this.saId);
        int count_basic = App.getInstance().getDatabase().leadDetailDao().countById(this.saId);
        int count_challenges = App.getInstance().getDatabase().attachmentDao().findPending(this.saId).size();
        int count_good = App.getInstance().getDatabase().versionDao().getPriorityById(this.saId);
        int count_improve = App.getInstance().getDatabase().versionDao().getCountById(this.saId);
        int count_current = App.getInstance().getDatabase().leadDetailDao().getValueById(this.saId);
        int count_solutions = App.getInstance().getDatabase().leadDetailDao().getLastById(this.saId);
        int count_product = App.getInstance().getDatabase().leadDetailDao().getFlagById(this.saId);
        int count_summary = App.getInstance().getDatabase().leadDetailDao().getLastById(this.saId);
        // The id is passed as its decimal string, so saId 42 queries existsByName("42"), and a
        // true result shows "1" in fifthText.
        int pen = App.getInstance().getDatabase().itemDao2().existsByName(String.valueOf(this.saId)) ? 1 : 0;
        binding.sixthText.setText(String.valueOf(count_overview));
        binding.secondText.setText(String.valueOf(count_basic));
        binding.eighthText.setText(String.valueOf(count_challenges));
        binding.fourthText.setText(String.valueOf(count_good));
        binding.ninthText.setText(String.valueOf(count_improve));
        binding.firstText.setText(String.valueOf(count_current));
        binding.seventhText.setText(String.valueOf(count_solutions));
        binding.thirdText.setText(String.valueOf(count_product));
        binding.tenthText.setText(String.valueOf(count_summary));
        binding.fifthText.setText(String.valueOf(pen));
    }

    @Override
    public void onClick(View v) {
        // Views whose id matches no case fall through and nothing happens.
        switch (v.getId()) {
            case R.id.btn_back:
                openMainMenu();
                return;
            case R.id.btn_home:
                openLeadMenu();
                return;
            case R.id.download_en:
                try {
                    // An IOException from opening the asset here is rethrown unchecked. Failures
                    // during the copy are caught inside copyDocFromAssets, which returns null, and
                    // that return value is ignored here.
                    copyDocFromAssets(getAssets().open("siteAssessment_doc.pdf"));
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                return;
        }
    }

    // Copies the bundled PDF into the documents folder, then opens it; returns null on I/O failure.
    private final File copyDocFromAssets(InputStream inp) {
        // The passed stream is closed by try-with-resources. The bytes written come from a second
        // stream that opens the same asset by name.
        try (InputStream source = inp) {
            // The name is fixed and FileOutputStream opens without append, so each download
            // truncates and overwrites the earlier copy.
            File docFile = new File(App.getInstance().getDocumentsFolder(), "siteAssessment_doc.pdf");
            try (FileOutputStream out = new FileOutputStream(docFile)) {
                try (InputStream assetStream = getAssets().open("siteAssessment_doc.pdf")) {
                    ByteStreamsKt.copyTo(assetStream, out, 8192);
                }
            }
            inp.close();
            // Called only after the inner try blocks have closed the output stream, so the viewer
            // gets the fully written file.
            openDocument(docFile);
            return docFile;
        } catch (IOException e) {
            Logger.log("error", "" + e.toString());
            return null;
        }
    }

    public final void openDocument(File file) {
        String type;
        // The authority must match a FileProvider declared for this package. getUriForFile throws
        // IllegalArgumentException if the file lies outside that provider's configured paths, and
        // this call sits outside the try block below, so such an error reaches the caller.
        Uri url = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.provider", file);
        Intent intent = new Intent("android.intent.action.VIEW");
        if (StringsKt.contains(file.toString(), ".doc", false)) {
            type = "application/msword";
        } else if (StringsKt.contains(url.toString(), ".docx", false)) {
            type = "application/msword";
        } else if (StringsKt.contains(file.toString(), ".pdf", false)) {
            type = "application/pdf";
        } else if (StringsKt.contains(file.toString(), ".ppt", false)) {
            type = "application/vnd.ms-powerpoint";
        } else if (StringsKt.contains(url.toString(), ".pptx", false)) {
            type = "application/vnd.ms-powerpoint";
        } else if (StringsKt.contains(file.toString(), ".xls", false)) {
            type = "application/vnd.ms-excel";
        } else if (StringsKt.contains(url.toString(), ".xlsx", false)) {
            type = "application/vnd.ms-excel";
        } else if (StringsKt.contains(file.toString(), ".zip", false)) {
            type = "application/zip";
        } else if (StringsKt.contains(url.toString(), ".rar", false)) {
            type = "application/x-rar-compressed";
        } else if (StringsKt.contains(file.toString(), ".rtf", false)) {
            type = "application/rtf";
        } else if (StringsKt.contains(file.toString(), ".wav", false)) {
            type = "audio/x-wav";
        } else if (StringsKt.contains(url.toString(), ".mp3", false)) {
            type = "audio/x-wav";
        } else if (StringsKt.contains(file.toString(), ".gif", false)) {
            type = "image/gif";
        } else if (StringsKt.contains(file.toString(), ".jpg", false)) {
            type = "image/jpeg";
        } else if (StringsKt.contains(url.toString(), ".jpeg", false)) {
            type = "image/jpeg";
        } else if (StringsKt.contains(url.toString(), ".png", false)) {
            type = "image/png";
        } else if (StringsKt.contains(file.toString(), ".txt", false)) {
            type = "text/plain";
        } else if (StringsKt.contains(file.toString(), ".3gp", false)) {
            type = "video/*";
        } else if (StringsKt.contains(url.toString(), ".mpg", false)) {
            type = "video/*";
        } else if (StringsKt.contains(url.toString(), ".mpeg", false)) {
            type = "video/*";
        } else if (StringsKt.contains(url.toString(), ".mpe", false)) {
            type = "video/*";
        } else if (StringsKt.contains(url.toString(), ".mp4", false)) {
            type = "video/*";
        } else if (StringsKt.contains(url.toString(), ".avi", false)) {
            type = "video/*";
        } else {
            // The wildcard type lets any installed app offer to open an unmatched file.
            type = "*/*";
        }
        intent.setDataAndType(url, type);
        try {
            // The viewer app can read the content URI only because of the grant.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // If no installed app handles the type, startActivity throws
            // ActivityNotFoundException. The catch logs it and the user stays on this screen.
            startActivity(intent);
        } catch (Exception e) {
            Logger.log("error", "" + e.toString());
        }
    }

    /**
     * Back button target: returns to MainMenuSiteAs with the same sa_id so it shows the same
     * assessment, then closes this screen.
     */
    private final void openMainMenu() {
        // FLAG_ACTIVITY_CLEAR_TOP removes any screens above an existing
        // MainMenuSiteAs before it is shown.
        Intent intent = new Intent(this, MainMenuSiteAs.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("sa_id", saId);
        startActivity(intent);
        finish();
    }

    private final void openLeadMenu() {
        // Brings an existing LeadMenu forward rather than stacking a new one. Unlike the back
        // button, it passes no sa_id.
        startActivity(new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        // Must follow startActivity, because it sets the slide animation for the transition just
        // started.
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (DetailsTableBinding) DataBindingUtil.setContentView(this, R.layout.viewreport_siteas);
        // Defaults to 0 when the extra is absent.
        saId = getIntent().getIntExtra("sa_id", 0);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        saId = getIntent().getIntExtra("sa_id", 0);
        // Counts are queried again on every resume, so the views show current database values each
        // time the screen returns to the foreground.
        bindReportCounts();
    }
}
