/*
 * Shows CategoryRecord entries as checkbox rows whose label is the record's encoded sub-category,
 * decoded with Base64Utils. During bind, a row is checked when its raw sub-category equals,
 * ignoring case, the sub-sector stored on the lead of the host activity; four activity types are
 * handled. Checking a row reports the decoded label to listener and calls onToggleChanged(true),
 * while unchecking reports nothing. Checking one row does not uncheck the others.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.CategoryRecord;
import app.ui.callback.ItemActionListener;

import com.priromex.lead.shell.activity.DFLT.LeadCreationMandatory;
import com.priromex.lead.shell.activity.DFLT.LeadCreationMandatoryUSA;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.util.ArrayList;

class SectorItemAdapter extends RecyclerView.Adapter<SectorItemAdapter.ItemHolder> {

        private Context context;
        private ArrayList<CategoryRecord> items;
        private ItemActionListener listener;

        public SectorItemAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // A null items list shows zero rows.
            return items==null?0:items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {

            // The label shown is the decoded encoded field, while the preselection test below uses
            // getSubCategory, so the two fields are read separately.
            holder.nameView.setText(Base64Utils.decodeBase64(items.get(position).getEncodeSubCategory()));
            holder.nameView.setTextSize(14);
            // Stays empty if the context is none of the four hosts. In that case setChecked is not
            // called at all, and the box keeps whatever state the holder already had.
            String subSector="";
            if (context instanceof LeadCreationMandatory)
            {
                subSector=((LeadCreationMandatory)context).getLeadData().getSubSector();
                // equalsIgnoreCase returns false for a null subSector, so a lead with no
                // sub-sector leaves the row unchecked. getSubCategory itself must be non-null.
                holder.checkBox.setChecked(items.get(position).getSubCategory().equalsIgnoreCase(subSector));

            }
            else if (context instanceof LeadCreationMandatoryUSA)
            {
                subSector=((LeadCreationMandatoryUSA)context).getLeadData().getSubSector();
                holder.checkBox.setChecked(items.get(position).getSubCategory().equalsIgnoreCase(subSector));
                holder.checkBox.setChecked(items.get(position).getSubCategory().equalsIgnoreCase(subSector));
            }
            else if (context instanceof com.priromex.lead.shell.activity.DSR.LeadCreationMandatory)
            {
                subSector=((com.priromex.lead.shell.activity.DSR.LeadCreationMandatory)context).getCurrentLead().getSubSector();
                holder.checkBox.setChecked(items.get(position).getSubCategory().equalsIgnoreCase(subSector));

            }
            else if (context instanceof com.priromex.lead.shell.activity.DSR.LeadCreationMandatoryUSA)
            {
                subSector=((com.priromex.lead.shell.activity.DSR.LeadCreationMandatoryUSA)context).getLeadData().getSubSector();
                holder.checkBox.setChecked(items.get(position).getSubCategory().equalsIgnoreCase(subSector));

            }


            // The listener is attached after the state is set, so preselection on a holder's first
            // bind does not notify the listener.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if(isChecked)
                    if (listener!= null)
                    {listener.onItemSelected(buttonView,Base64Utils.decodeBase64(items.get(position).getEncodeSubCategory()));
                        listener.onToggleChanged(true);
                    }
            });


        }

        public void setSelectionListener(ItemActionListener listener) {
            this.listener = listener;
        }

        /**
         * sector must be non-null, since its size is logged before the refresh.
         */
        public void setItems(ArrayList<CategoryRecord> sector)
        {
            this.items=sector;

            Logger.log("subSectorList size in subsector",""+sector.size());
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Using the position as the view type means a holder created for one position is only
            // ever rebound to that same position. onCreateViewHolder ignores the value.
            return position;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.sector_list,null));
        }

        class ItemHolder extends RecyclerView.ViewHolder
        {

            private TextView nameView;
            private AppCompatCheckBox checkBox;
            public ItemHolder(@NonNull View itemView) {
                super(itemView);

                nameView=itemView.findViewById(R.id.txt_sector);
                nameView.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/futura_Book.ttf"));
                checkBox=itemView.findViewById(R.id.check_sector);
            }
        }
    }
