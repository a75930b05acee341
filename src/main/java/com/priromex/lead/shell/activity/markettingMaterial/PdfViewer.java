/*
 * Displays a PDF from the app's documents folder, named by the "filename" extra, and lets the user
 * share it. onCreate builds the File and configures the PDFView to fit page width, with
 * annotations, a scroll handle and link handling, then loads it. The home button becomes a share
 * button that sends the file as a content URI.
 */
package com.priromex.lead.shell.activity.markettingMaterial;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

import java.io.File;

public class PdfViewer extends AppCompatActivity implements View.OnClickListener {
    private ImageView backButton;
    private File file;
    String fileName = "";
    private ImageView homeButton;
    PDFView pdfView;
    private Typeface boldTypeface;
    private TextView titleView;

    /**
     * The home button gets the share icon here, and onClick routes it to shareDocument.
     */
    private void bindViews() {
        pdfView = (PDFView) findViewById(R.id.doc_view);
        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        homeButton = (ImageView) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);
        homeButton.setImageResource(R.drawable.share);
        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setTypeface(boldTypeface);
    }

    /**
     * Wraps the file in a content URI from the FileProvider whose authority is the package name
     * plus ".my.provider"; getUriForFile throws if no provider is declared with that authority.
     */
    private void shareDocument() {
        Uri contentUri = null;
        if (file != null) {
            contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.provider", file);
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.setType("application/pdf");
        shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
        startActivity(shareIntent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Back behaves like the system back key, and home shares the document.
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                return;
            case R.id.btn_home:
                shareDocument();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_viewer);
        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        bindViews();
        this.fileName = getIntent().getStringExtra("filename");
        // String.concat throws a NullPointerException when the "filename" extra is missing.
        this.file = new File(App.getAppInstance().getDocumentsFolder().getPath().concat(File.separator).concat(this.fileName));
        DefaultLinkHandler linkHandler = new DefaultLinkHandler(this.pdfView);
        PDFView.Configurator pdfLoader = this.pdfView.fromFile(this.file);
        pdfLoader.enableAnnotationRendering(true);
        pdfLoader.onLoad((com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener) i -> {});
        pdfLoader.scrollHandle(new DefaultScrollHandle(this));
        pdfLoader.enableAnnotationRendering(true);
        pdfLoader.linkHandler(linkHandler);
        pdfLoader.pageFitPolicy(FitPolicy.WIDTH);
        // All options are set on the configurator first, and load() then starts rendering with
        // them.
        pdfLoader.load();
    }
}
