/*
 * Lists marketing documents, each row with a title and two buttons, one for the English file and
 * one for the local-language file. Each file is identified by a tag built from sector name,
 * material name, a language suffix and media type. The tag names both the stored file and the
 * database record holding its stored version. A button shows a download icon when nothing is
 * stored, a red eye when a newer version exists and a black eye otherwise. Tapping it downloads
 * the file, offers a refresh or opens it in PdfViewer, and every instance shares one static
 * progress dialog.
 */
package app.ui.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.lead.download.NetworkHelper;
import app.lead.model.DetailRecord;
import app.lead.model.MaterialMedia;

import com.priromex.lead.shell.activity.markettingMaterial.PdfViewer;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.ConfirmDialog;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.priromex.lead.shell.utility.Logger;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.util.ArrayList;

public class MarketingMaterialsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by all instances and created lazily by downloadDocument; dismissProgress and
     * showProgress assume it already exists.
     */
    public static ProgressDialog progressDialog;
    private Context context;
    private ArrayList<MaterialMedia> materials;

    public MarketingMaterialsAdapter(Context context, ArrayList<MaterialMedia> materials) {
        this.context = context;
        this.materials = materials;
    }

    private static void dismissProgress() {
        progressDialog.dismiss();
    }

    private static void showProgress() {
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    /**
     * Shows the shared progress dialog, then downloads source into destination with the given
     * version while the network is up. A new dialog is made only when none exists or the current
     * one is hidden, so overlapping downloads reuse the visible one. On success the row at
     * position is rebound so its icon reflects the stored version; on error, or with no network,
     * the dialog is dismissed.
     */
    private void downloadDocument(final String source, final String destination, final String destinationVersion, final int position) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.lb_loader));
            MarketingMaterialsAdapter.showProgress();
        }
        if (App.connectivity.isNetworkAvailable()) {
            // Spaces in the URL are encoded as %20 before the request; every other character is
            // passed through unchanged.
            String destinationName = source.replace(" ", "%20");
            NetworkHelper.downloadFile(context, destinationName, destination, destinationVersion, new NetworkHelper.DownloadCallback() {
                @Override
                public void onError() {
                    MarketingMaterialsAdapter.dismissProgress();
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    notifyItemChanged(position);
                    MarketingMaterialsAdapter.dismissProgress();
                }
            });
        } else {
            MarketingMaterialsAdapter.dismissProgress();
            // With no network the user gets an alert whose only button closes it.
            new ConfirmDialog(context, context.getString(R.string.lb_alert), context.getString(R.string.nointernetconnectivity), context.getString(R.string.close), "", (dialog, which) -> dialog.dismiss());
        }
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.marketing_materials_details, parent, false);
        return new MaterialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MaterialViewHolder materialViewHolder = (MaterialViewHolder) holder;
        MaterialMedia material = this.materials.get(position);
        materialViewHolder.titleView.setText(Base64Utils.decodeBase64(material.getMaterialDisplayName()));

        // Example: sector "S", material "M" and media type "pdf" give the tag that joinWithDot
        // builds from "S_M_en" and "pdf". That same tag is used to look up the version record,
        // check for the stored file and open it.
        final String downloadTag = App.connectivity.joinWithDot(material.getSecName() + "_" + material.getMaterialName() + "_en", "" + material.getMediaType());

        DetailRecord downloadRecord = App.getAppInstance().getDatabase().serviceRecordDao().get(downloadTag);
        // A missing record counts as version 0.0.
        Double downloadVersion = (downloadRecord == null ? 0.0 : ShellUtils.parseDoubleOrZero(App.getAppInstance().getDatabase().serviceRecordDao().get(downloadTag).getVersion()));

        // INVISIBLE, unlike GONE, keeps the button's space, so rows stay aligned when a language
        // has no file.
        if (ShellUtils.isBlank(material.getLocalFileUrl())) {
            materialViewHolder.localDownloadButton.setVisibility(View.INVISIBLE);
        } else {
            materialViewHolder.localDownloadButton.setVisibility(View.VISIBLE);
        }
        if (ShellUtils.isBlank(material.getEnglishFileUrl())) {
            materialViewHolder.enDownloadButton.setVisibility(View.INVISIBLE);
        } else {
            materialViewHolder.enDownloadButton.setVisibility(View.VISIBLE);
        }
        // The versions are captured at bind time and the click handler compares these values; a
        // successful download rebinds the row, which refreshes them.
        final Double finalVersionEn = downloadVersion;
        final Double latestVersionEn = ShellUtils.parseDoubleOrZero(material.getEnglishFileVersion());
        // A red icon marks a stored document that has a newer version
        if (App.connectivity.hasStoredFile(downloadTag)) {
            Logger.log("current ===>", "" + downloadVersion);
            Logger.log("latest ===>", "" + latestVersionEn);
            // The red icon needs a known stored version above zero, so a stored file with no
            // version record shows black.
            if (downloadVersion > 0.0 && latestVersionEn > downloadVersion)
                materialViewHolder.enDownloadButton.setImageResource(R.drawable.ic_visibility_red_24dp);
            else
                materialViewHolder.enDownloadButton.setImageResource(R.drawable.ic_visibility_black_24dp);
        } else {
            materialViewHolder.enDownloadButton.setImageResource(R.drawable.ic_download);
        }

        // If nothing is stored, the file is downloaded. If a newer version is available, the user
        // is asked first: OK downloads again and any other answer opens the stored copy. Otherwise
        // the stored copy opens directly.
        materialViewHolder.enDownloadButton.setOnClickListener((button2) -> {
            if (App.connectivity.hasStoredFile(downloadTag)) {
                if (latestVersionEn > finalVersionEn) {
                    new ConfirmDialog(context, context.getString(R.string.lb_alert),
                            context.getString(R.string.lb_alert_msg_document),
                            context.getResources().getString(R.string.lb_ok), context.getResources().getString(R.string.lb_cancle),
                            (DialogInterface dialog1, int which1) -> {
                                if (which1 == DialogInterface.BUTTON_POSITIVE)
                                    this.downloadDocument(material.getEnglishFileUrl(), downloadTag, material.getEnglishFileVersion(), position);
                                else {
                                    Intent intent = new Intent(context, PdfViewer.class);
                                    intent.putExtra("filename", downloadTag);
                                    context.startActivity(intent);
                                }
                            });

                } else {
                    Intent intent = new Intent(context, PdfViewer.class);
                    intent.putExtra("filename", downloadTag);
                    context.startActivity(intent);
                }

            } else
                downloadDocument(material.getEnglishFileUrl(), downloadTag, material.getEnglishFileVersion(), position);

        });

        // Same scheme as the English button, with the "_local" suffix and the local-language URL
        // and version.
        final String localTag = App.connectivity.joinWithDot(material.getSecName() + "_" + material.getMaterialName() + "_local", "" + material.getMediaType());
        DetailRecord downloadRecordLocal = App.getAppInstance().getDatabase().serviceRecordDao().get(localTag);
        Double downloadedVersion = (downloadRecordLocal == null ? 0.0 : ShellUtils.parseDoubleOrZero(App.getAppInstance().getDatabase().serviceRecordDao().get(localTag).getVersion()));

        final Double localDownloadedVersion = downloadedVersion;
        final Double localLatestVersion = ShellUtils.parseDoubleOrZero(material.getLocalFileVersion());
        if (App.connectivity.hasStoredFile(localTag)) {
            if (downloadedVersion > 0.0 && localLatestVersion > localDownloadedVersion)
                materialViewHolder.localDownloadButton.setImageResource(R.drawable.ic_visibility_red_24dp);
            else
                materialViewHolder.localDownloadButton.setImageResource(R.drawable.ic_visibility_black_24dp);
        } else {
            materialViewHolder.localDownloadButton.setImageResource(R.drawable.ic_download);
        }

        materialViewHolder.localDownloadButton.setOnClickListener((button2) -> {
            if (App.connectivity.hasStoredFile(localTag)) {
                if (localLatestVersion > localDownloadedVersion) {
                    new ConfirmDialog(context, context.getString(R.string.lb_alert),
                            context.getString(R.string.lb_alert_msg_document),
                            context.getResources().getString(R.string.lb_ok), context.getResources().getString(R.string.lb_cancle),
                            (DialogInterface dialog1, int which1) -> {
                                if (which1 == DialogInterface.BUTTON_POSITIVE)
                                    this.downloadDocument(material.getLocalFileUrl(), localTag, material.getLocalFileVersion(), position);
                                else {
                                    Intent intent = new Intent(context, PdfViewer.class);
                                    intent.putExtra("filename", localTag);
                                    context.startActivity(intent);
                                }
                            });
                } else {
                    Intent intent = new Intent(context, PdfViewer.class);
                    intent.putExtra("filename", localTag);
                    context.startActivity(intent);
                }

            } else
                downloadDocument(material.getLocalFileUrl(), localTag, material.getLocalFileVersion(), position);

        });
    }

    /**
     * Holds the title and both file buttons of one row.
     */
    public class MaterialViewHolder extends RecyclerView.ViewHolder {
        public CustomTextViewNormal titleView;
        public ImageView enDownloadButton;
        public ImageView localDownloadButton;

        public MaterialViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.material);
            enDownloadButton = view.findViewById(R.id.download_en);
            localDownloadButton = view.findViewById(R.id.download_local);
        }
    }
}
