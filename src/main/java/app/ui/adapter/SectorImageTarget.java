/*
 * Picasso target that saves a downloaded sector logo to a file and shows it in the row's image
 * view; it also shows the placeholder while loading and the error drawable on failure.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.priromex.lead.shell.utility.AppUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.priromex.lead.shell.utility.Logger;

import java.io.IOException;

class SectorImageTarget implements Target {
    /**
     * Holds the file path the bitmap is saved to.
     */
    final String url;
    final SectorAdapter.SectorViewHolder holder;

    SectorImageTarget(SectorAdapter adapter, String mFilePath, SectorAdapter.SectorViewHolder holder) {
        this.url = mFilePath;
        this.holder = holder;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        try {
            AppUtils.saveBitmap(bitmap, this.url);
        } catch (IOException e) {
            e.printStackTrace();
            Logger.log("IOException", e.getLocalizedMessage());
        } finally {
            // Runs in finally so the image is shown even when saving fails.
            this.holder.sectorImageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        this.holder.sectorImageView.setImageDrawable(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        this.holder.sectorImageView.setImageDrawable(placeHolderDrawable);
    }
}
