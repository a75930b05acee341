/*
 * Lists document categories as checkboxes with decoded names. Checking a row passes its name to
 * the host LeadDocumentCreation screen as the document type. Each bind clears the box, so no row
 * appears checked after a rebind.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.Category;

import com.priromex.lead.shell.activity.leadAdditional.LeadDocumentCreation;
import com.priromex.lead.shell.utility.Base64Utils;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.List;

public class SectorListAdapter extends RecyclerView.Adapter<SectorListAdapter.SectorViewHolder> {
    private Context context;

    private ArrayList<Category> sectors;


    public SectorListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return sectors == null ? 0 : sectors.size();
    }


    @Override
    public void onBindViewHolder(SectorViewHolder holder, int position) {
        holder.label.setText(Base64Utils.decodeBase64(sectors.get(position).getName()));
        // Cleared before the new listener is attached. A recycled holder's old listener ignores
        // unchecking, so this reset sends nothing to the host.
        holder.checkBox.setChecked(false);
        holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            // Several boxes can be checked at once; each check calls setDocumentType, so the
            // latest one wins. Unchecking does not clear the type.
            if (b) {
                ((LeadDocumentCreation) context).setDocumentType(Base64Utils.decodeBase64(sectors.get(position).getName()));
            }
        });
    }


    public void setSectors(List<Category> sectors) {
        // The cast needs an ArrayList at runtime; any other List class throws ClassCastException.
        this.sectors = (ArrayList<Category>) sectors;
        notifyDataSetChanged();
    }

    @Override
    public SectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectorViewHolder(LayoutInflater.from(context).inflate(R.layout.sector_list, null));
    }

    class SectorViewHolder extends RecyclerView.ViewHolder {
        public SectorViewHolder(View v) {
            super(v);
            label = v.findViewById(R.id.txt_sector);
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    "fonts/futura_Book.ttf");
            label.setTypeface(typeface);
            checkBox = v.findViewById(R.id.check_sector);
        }

        private TextView label;
        private AppCompatCheckBox checkBox;
    }
}
