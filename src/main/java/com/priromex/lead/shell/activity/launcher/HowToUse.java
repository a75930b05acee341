/*
 * Shows a menu of quick-start manuals and opens the chosen PDF in a full-screen dialog.
 * initializer shows or hides rows of the menu from stored preference flags and the user type, and
 * routes every image and toolbar tap to onClick. onClick maps the tapped view id to a relative
 * path. openManual looks for that path under the app's documents folder and either shows the file
 * at once or downloads it first through S3FileManager, with a progress dialog up while it waits.
 * showPdfDialog and loadPdfIntoView render the file with PDFView, whose load callback arrives in
 * loadComplete.
 */
package com.priromex.lead.shell.activity.launcher;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.ReportFormBinding;
import app.transfer.S3FileManager;
import app.transfer.TransferCallback;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.util.List;

public class HowToUse extends AppCompatActivity implements View.OnClickListener, OnPageChangeListener, OnLoadCompleteListener {

    /**
     * Generated binding for the how_to_use layout, set in onCreate before initializer reads any of
     * its views.
     */
    private ReportFormBinding binding;
    /**
     * Progress dialog built in initializer and shared by every download; openManual's callbacks
     * show and dismiss it, and onDestroy dismisses it again.
     */
    private ProgressDialog downloadDialog;
    /**
     * Points at the PDFView of the most recently opened viewer dialog; loadComplete reads it, so
     * it must be assigned before a load starts.
     */
    public PDFView pdfView;
    private Dialog dialog;

    /**
     * Left empty, so the system back key does nothing here; the toolbar back and home buttons are
     * the only way out.
     */
    @Override
    public void onBackPressed() {


    }


    /**
     * Returns to LeadMenu, reusing an existing instance through REORDER_TO_FRONT, with a
     * left-to-right slide, then finishes this screen so it is not kept in the stack.
     */
    private void doBackOperation() {
        Intent intent = new Intent(HowToUse.this, LeadMenu.class);
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    private void doHomeOperation() {
        Intent intent = new Intent(HowToUse.this, LeadMenu.class);
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Runs once from onCreate, after the binding exists, and fixes the menu's row visibility for
     * this session.
     */
    private void initializer() {


        downloadDialog = new ProgressDialog(HowToUse.this);
        downloadDialog.setMessage(getResources().getString(R.string.lb_downloading));

        binding.toolbarInclude.backButton.setOnClickListener(this);
        binding.toolbarInclude.homeButton.setOnClickListener(this);

        binding.toolbarInclude.title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf"));

        binding.scoreText.setTextColor(getResources().getColor(R.color.red));
        binding.remarkText.setTextColor(getResources().getColor(R.color.red));
        binding.skillText.setTextColor(getResources().getColor(R.color.DrakGray));
        binding.titleText.setTextColor(getResources().getColor(R.color.DrakGray));
        binding.dateText.setTextColor(getResources().getColor(R.color.DrakGray));

        binding.imageFour.setOnClickListener(this);
        binding.imageOne.setOnClickListener(this);
        binding.imageFive.setOnClickListener(this);
        binding.imageTwo.setOnClickListener(this);
        binding.imageThree.setOnClickListener(this);
        binding.imageSix.setOnClickListener(this);
        binding.imageSeven.setOnClickListener(this);
        binding.imageEight.setOnClickListener(this);


        // Logs the three raw preference flags that the visibility rules below depend on.
        Logger.log("site assessemnt", App.prefs.getSiteAssessment() + "");
        Logger.log("b2c", App.prefs.getB2c() + "");
        Logger.log("coaching call", App.prefs.getCoachingCall() + "");
        // Users whose type is not "shell" (case-insensitive) get rows chosen by feature flags;
        // rows three, four and six keep their layout visibility in this branch.
        if (!App.prefs.getUserType().equalsIgnoreCase("shell")) {

            if(App.prefs.getSiteAssessment().equalsIgnoreCase("yes")){
                binding.rowFive.setVisibility(View.VISIBLE);
            }
            else{
                binding.rowFive.setVisibility(View.GONE);
            }


            if(App.prefs.getCoachingCall().equalsIgnoreCase("yes")){
                binding.rowTwo.setVisibility(View.VISIBLE);
            }
            else{
                binding.rowTwo.setVisibility(View.GONE);
            }

            // Only the exact value "no" hides the B2C row, so any other stored value, empty
            // included, shows it.
            if (App.prefs.getB2c().equalsIgnoreCase("no")) {
                binding.rowOne.setVisibility(View.GONE);
            } else {
                binding.rowOne.setVisibility(View.VISIBLE);
            }
        } else {

            if(App.prefs.getSiteAssessment().equalsIgnoreCase("yes")){
                binding.rowFive.setVisibility(View.VISIBLE);
            }
            else{
                binding.rowFive.setVisibility(View.GONE);
            }

            binding.rowTwo.setVisibility(View.GONE);
            binding.rowOne.setVisibility(View.GONE);
            binding.rowFour.setVisibility(View.GONE);
            binding.rowThree.setVisibility(View.GONE);
            binding.rowSix.setVisibility(View.GONE);


        }


    }


    @Override
    public void onClick(View v) {

        // Each case maps a view id to a path relative to the documents folder; a view whose id
        // matches no case does nothing.
        switch (v.getId()) {
            case R.id.btn_back:
                doBackOperation();
                break;

            case R.id.btn_home:
                doHomeOperation();
                break;


            case R.id.img_site_assessment:

                openManual("quickstartguide/PM_SA_guid_android.pdf");

                break;

            case R.id.img_coaching_call:

                openManual("quickstartguide/PipelineManagerCoachingCallQuickStart.pdf");

                break;


            case R.id.img_btoc:

                openManual("quickstartguide/PipelineManagerB2CQuickStart.pdf");

                break;


            case R.id.dflt_mannual_android:

                openManual("quickstartguide/Pipeline Manager_DFLTS.pdf");


                break;


            case R.id.dflt_mannual_web:

                openManual("quickstartguide/DFLT User%manual.pdf");

                break;


            case R.id.dsr_mannual_android:

                openManual("quickstartguide/Pipeline Manager_DSR.pdf");

                break;
            case R.id.dsr_mannual_web:
                openManual("quickstartguide/DSR User Manual.pdf.pdf");

                break;


            case R.id.dsm_mannual_web:
                openManual("quickstartguide/Web Application DSM User Manual.pdf");
                break;


        }


    }

    // Opens the local copy of the manual, downloading it first when it is missing
    private void openManual(String path) {


        S3FileManager s3FileManager = new S3FileManager(this);

        // Builds the local path as documents folder plus separator plus the relative path, so
        // "quickstartguide/PipelineManagerB2CQuickStart.pdf" resolves to that file inside a
        // quickstartguide folder under the documents folder.
        final File file   = new File(App.getInstance().getDocumentsFolder().getPath().concat(File.separator.concat(path)));
        if (file.exists()) {

            showPdfDialog(Uri.fromFile(file));


        } else {

            // The listener is set before downloadFile is called, so the start, error and
            // completion events of this download all reach it.
            s3FileManager.setListener(new TransferCallback() {
                @Override
                public void onUploadStarted() {
                    downloadDialog.show();
                }

                @Override
                public void onError(String error) {
                    downloadDialog.dismiss();
                    Toast.makeText(HowToUse.this, error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onUploadCompleted() {
                    // Checks the file again after the transfer, so the viewer opens only if the
                    // download actually produced the file; the progress dialog is dismissed in
                    // either case.
                    if (file.exists()) {

                        showPdfDialog(Uri.fromFile(file));

                    }

                    downloadDialog.dismiss();
                }
            });
            s3FileManager.downloadFile(path);

        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.how_to_use);
        initializer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog so its window does not outlive the activity if a download
        // is still running.
        downloadDialog.dismiss();
    }


    /**
     * Called by PDFView through onLoad(this) once a document is loaded; it reads the metadata and
     * walks the table of contents.
     */
    @Override
    public void loadComplete(int i) {

        pdfView.getDocumentMeta();
        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }


    /**
     * Visits bookmarks depth first, adding one dash to sep for each level; the loop body only
     * recurses into children.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }


    public void showPdfDialog(Uri uri) {

        // A new dialog is built on every call, so pdfView always points at the view inside the
        // latest dialog.
        dialog = new Dialog(this);
        // The no-title feature has to be requested before setContentView, as Android requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pdfviewer);
        pdfView = dialog.findViewById(R.id.pdfView);
        dialog.show();
        // Sizes the shown dialog's window to fill the screen in both directions.
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);


        loadPdfIntoView(uri);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {


            }
        });

    }


    private void loadPdfIntoView(Uri uri) {
        PDFView.Configurator configurator = pdfView.fromUri(uri);

        // Renders annotations, puts a gap of 10 between pages, adds a draggable scroll handle, and
        // reports completion to this activity's loadComplete.
        configurator
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10).load();

    }



}
