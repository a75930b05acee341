/*
 * Lists the documents stored in the local database for one customer and lets each row either open
 * a file already in the app's documents folder or ask the host activity to download it. Documents
 * load in the constructor and again through loadDocuments. Each bind checks the disk to pick the
 * eye or download icon and the matching click action. Opening builds a FileProvider content URI,
 * picks a MIME type from the file name and starts a viewer, and shows an OK-only dialog if nothing
 * can be started. For downloads to work, the context must be a CustomerCallPlan, since it is cast
 * to one on click.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.Document;
import app.ui.dialog.LeadCommonDialog;

import com.priromex.lead.shell.activity.callPlan.CustomerCallPlan;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.io.File;
import java.util.ArrayList;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public class DocumentAdapter extends RecyclerView.Adapter {

    private Context context;
    private int customerId;
    /**
     * Null until loadDocuments runs; getItemCount treats null as zero rows.
     */
    ArrayList<Document> documents;

    public DocumentAdapter(Context context, int customerId) {
        this.context = context;
        this.customerId = customerId;
        // Loads right away so that the first layout already has rows.
        loadDocuments();
    }

    /**
     * Shows a single-button dialog whose OK button only dismisses it; it is used when no activity
     * can be started for a document.
     */
    private void showActivityNotFound(){
        LeadCommonDialog leadCommonDialog = new LeadCommonDialog(context);
        leadCommonDialog.setOptionMode(LeadCommonDialog.MODE_OK);
        leadCommonDialog.setOkText(context.getResources().getString(R.string.OK));
        leadCommonDialog.setHint(context.getResources().getString(R.string.err_activity_not_found));
        leadCommonDialog.setOkListener(view -> {
            leadCommonDialog.dismiss();
        });
        leadCommonDialog.show();
    }

    @Override
    public int getItemCount() {
        return documents == null ? 0 : documents.size() ;
    }

    public void openDocument(File file) {
        // The authority is the application package name plus ".my.provider". It has to match a
        // FileProvider the app declares, or getUriForFile throws.
        Uri path = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".my.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);

        String mimetype = "";
        // Each test is a substring match on the whole path, checked in this order, and the first
        // match wins; for example, "report.docx" passes the ".doc" test and gets
        // application/msword.
        if (file.toString().contains(".doc") || file.toString().contains(".docx")) {
            // Word document
            mimetype = "application/msword";
        } else if (file.toString().contains(".pdf")) {
            // PDF file
            mimetype = "application/pdf";
        } else if (file.toString().contains(".ppt") || file.toString().contains(".pptx")) {
            // Powerpoint file
            mimetype = "application/vnd.ms-powerpoint";
        } else if (file.toString().contains(".xls") || file.toString().contains(".xlsx")) {
            // Excel file
            mimetype = "application/vnd.ms-excel";
        } else if (file.toString().contains(".zip") || file.toString().contains(".rar")) {
            // ZIP or RAR archive
            mimetype = file.toString().contains(".zip") ? "application/zip" : "application/x-rar-compressed";
        } else if (file.toString().contains(".rtf")) {
            // RTF file
            mimetype = "application/rtf";
        } else if (file.toString().contains(".wav") || file.toString().contains(".mp3")) {
            // WAV or MP3 audio file
            mimetype = "audio/x-wav";
        } else if (file.toString().contains(".gif")) {
            // GIF file
            mimetype = "image/gif";
        } else if (file.toString().contains(".jpg") || file.toString().contains(".jpeg") || file.toString().contains(".png")) {
            // JPG or PNG image
            mimetype = file.toString().contains(".png") ? "image/png" : "image/jpeg";
        } else if (file.toString().contains(".txt")) {
            // Text file
            mimetype = "text/plain";
        } else if (file.toString().contains(".3gp") || file.toString().contains(".mpg") ||
                file.toString().contains(".mpeg") || file.toString().contains(".mpe") || file.toString().contains(".mp4") || file.toString().contains(".avi")) {
            // Video files
            mimetype = "video/*";
        } else {
            // any other extension
            mimetype = "*/*";
        }
        // Sets the URI and type in one call, because setting the data alone would clear the type.
        intent.setDataAndType(path, mimetype);

        try {
            // NEW_TASK lets the start succeed from a non-activity context. The read grant lets the
            // receiving app open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.error("error",""+e.toString());
            showActivityNotFound();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.document_list, parent, false);
        return new DocumentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        DocumentHolder documentHolder = (DocumentHolder) holder;

        final boolean availInLocal;
        // An empty file name means no local copy can exist, so the row shows the download icon.
        if (documents.get(position).getFileName().length() != 0) {
            // The local path is the documents folder joined with the stored file name; the click
            // handler rebuilds the same path.
            File file = new File(App.getInstance().getDocumentsFolder().getPath().concat(File.separator).concat(documents.get(position).getFileName()));
            availInLocal = file.exists();
        } else {
            availInLocal = false;
        }

        // Even positions get a pale gray background and odd positions white, giving striped rows.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.paleGray);
        } else {
            holder.itemView.setBackgroundResource(R.color.white);
        }

        documentHolder.titleText.setText(Base64Utils.decodeBase64(documents.get(position).getDocumentTitle()));
        // The date view is hidden even though its text is still filled in below.
        documentHolder.dateText.setVisibility(View.GONE);
        String date = "";
        // A value in the pattern yyyy-MM-dd HH:mm:ss is reformatted as yyyy/MM/dd, dropping the
        // time. If parsing fails, the error is logged and the date stays empty.
        try {
            org.joda.time.format.DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            LocalDateTime time = LocalDateTime.parse(documents.get(position).getAddedTime(), formatter);
            date = time.toString("yyyy/MM/dd");
        } catch (Exception e) {
            Logger.error(this.toString(), e.toString());
        }
        documentHolder.dateText.setText("Date   : " + date);
        documentHolder.remarksText.setText("Remarks   : " + Base64Utils.decodeBase64(documents.get(position).getRemarks()));
        // The "By" line shows the name held in preferences, not a field of the document.
        documentHolder.byText.setText("By   : " + App.prefs.getName());
        // The eye icon means the file is on disk and the download icon means it is not; the same
        // availInLocal value decides the click action.
        Drawable drawable = context.getResources().getDrawable(availInLocal?R.drawable.ic_visibility_black_24dp:R.drawable.ic_download);
        documentHolder.downloadIcon.setImageDrawable(drawable);

        documentHolder.downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no local copy, the host downloads the file by name. The icon changes only
                // after a rebind, for example through refresh.
                if (!availInLocal) {
                    ((CustomerCallPlan) context).downloadDocument(documents.get(position).getFileName());
                } else {
                    openDocument(new File(App.getInstance().getDocumentsFolder().getPath().concat(File.separator).concat(documents.get(position).getFileName())));
                }
            }
        });
    }

    /**
     * Rebinds every row without reloading from the database, which re-checks which files now exist
     * on disk.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void loadDocuments() {
        // Queries records keyed by the customer id as a string and casts the result to ArrayList.
        documents = (ArrayList<Document>) App.getInstance().getDatabase().recordDao().getByKey(String.valueOf(customerId));
        notifyDataSetChanged();
    }

    private class DocumentHolder extends RecyclerView.ViewHolder {
        CustomTextView titleText;
        CustomTextViewNormal dateText;
        CustomTextViewNormal byText;
        CustomTextViewNormal remarksText;
        ImageView downloadIcon;

        public DocumentHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.doc_title);
            dateText = itemView.findViewById(R.id.doc_date);
            byText = itemView.findViewById(R.id.doc_by);
            CustomTextViewNormal purposeText = itemView.findViewById(R.id.doc_purpose);
            remarksText = itemView.findViewById(R.id.doc_remark);
            downloadIcon = itemView.findViewById(R.id.download);
        }
    }
}
