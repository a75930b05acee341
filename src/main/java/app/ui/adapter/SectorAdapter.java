/*
 * Lists material sectors with a title and a logo, and reports the sector id to the listener when a
 * title is tapped. The logo is first looked for in the documents folder under the last path
 * segment of its URL. Failing that, it is loaded from the image cache path AppUtils derives from
 * the URL. Only then is it downloaded with Picasso into a SectorImageTarget, which saves the
 * bitmap to that cache path for later binds.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.lead.model.MaterialMedia;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.AppUtils;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.io.File;
import java.util.ArrayList;

public class SectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private SectorClickListener clickListener;
    private ArrayList<MaterialMedia> materials;

    public SectorAdapter(Context context, ArrayList<MaterialMedia> materials, SectorClickListener clickListener) {
        this.context = context;
        this.materials = materials;
        this.clickListener = clickListener;
    }

    /**
     * Keeps only the text after the last "/", so "a/b/logo.png" maps to logo.png in the documents
     * folder; a URL with no slash is used whole.
     */
    private File getLocalFile(SectorViewHolder holder, String url) {
        String fileName = url.split("/")[url.split("/").length - 1];
        String path = App.getAppInstance().getDocumentsFolder().getPath().concat(File.separator).concat(fileName);
        return new File(path);
    }

    private void loadImage(SectorViewHolder holder, String url) {
        // For an empty or null URL the image is set to transparent, so a recycled row does not
        // keep another sector's logo.
        if (TextUtils.isEmpty(url)) {
            Drawable drawable = ContextCompat.getDrawable(context, android.R.color.transparent);
            holder.sectorImageView.setImageDrawable(drawable);
            return;
        }
        Logger.log("Image Url : ", url);

        String mFilePath = AppUtils.getImageFilePath(url);

        boolean result = AppUtils.fileExists(mFilePath);
        // Check file exists or not
        if (result) {
            // A cached copy exists, so it is loaded from disk without a network request.
            Picasso.with(context).load(new File(mFilePath)).into(holder.sectorImageView);
        } else {
            // Otherwise the request is posted to the main thread. Transparent placeholder and
            // error images leave the view blank while the logo loads or after a failure.
            new Handler(Looper.getMainLooper()).post(() -> {
                RequestCreator imageTarget = Picasso.with(context).load(url);
                imageTarget.error(android.R.color.transparent);
                imageTarget.placeholder(android.R.color.transparent);

                imageTarget.into(new SectorImageTarget(this, mFilePath, holder));
            });
        }
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.lt_marketing_sector, parent, false);
        return new SectorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SectorViewHolder holder = (SectorViewHolder) viewHolder;
        MaterialMedia sector = this.materials.get(position);
        holder.titleView.setText(Base64Utils.decodeBase64(sector.getSecDisplayName()));

        // A sector with no logo URL skips the file check and goes straight to loadImage, which
        // blanks the image.
        File localFile = sector.getSecLogo() == null ? null : getLocalFile(holder, sector.getSecLogo());
        if (localFile != null && localFile.exists())
            holder.sectorImageView.setImageDrawable(Drawable.createFromPath(localFile.getPath()));
        else
            this.loadImage(holder, sector.getSecLogo());

        // Only the title is clickable, and the sector captured at bind time supplies the id.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(v, sector.getSecId());
            }
        });
    }

    /**
     * Receives the tapped view and the sector id.
     */
    public interface SectorClickListener {
        void onItemClick(View view, String id);
    }

    public class SectorViewHolder extends RecyclerView.ViewHolder {
        public CustomTextViewNormal titleView;
        public ImageView sectorImageView;

        public SectorViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            LinearLayout sector = view.findViewById(R.id.lt_list);
            sectorImageView = view.findViewById(R.id.sector_image);
        }
    }
}
