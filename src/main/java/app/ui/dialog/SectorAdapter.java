/*
 * Shows a list of sector names, each with a checkbox and a nested list that appears under the
 * checked row. selectedPosition records the checked row, and checking a row unchecks the one
 * recorded before it through the holders list. Checking a row queries the app database for that
 * sector's sub-sectors and shows them with a new SubSectorAdapter that reports to subListener. It
 * also tells listener which sector was picked and whether that sector has no sub-sectors. When the
 * context is one of four lead-creation activities, the row matching the lead's saved sector is
 * checked during bind.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemActionListener;

import com.priromex.lead.shell.activity.DFLT.LeadCreationMandatory;
import com.priromex.lead.shell.activity.DFLT.LeadCreationMandatoryUSA;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.util.ArrayList;

    class SectorAdapter extends RecyclerView.Adapter<SectorAdapter.SectorHolder>
    {
        private Context context;
        private ArrayList<String> sectors;
        private ItemActionListener listener,subListener;
        /**
         * Adapter position of the checked sector, or -1 when none is checked. Both preselection
         * during bind and the check handler write it.
         */
        private int selectedPosition=-1;
        /**
         * Every bound holder is kept here once; the check handler looks up the previously
         * checked row in this list by its adapter position.
         */
        private ArrayList<SectorHolder> holders=new ArrayList<>();

        public SectorAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // With no list set yet, the adapter shows zero rows.
            return sectors==null?0:sectors.size();
        }

        @Override
        public long getItemId(int position) {
            // Defers to RecyclerView's default, so rows have no stable ids.
            return super.getItemId(position);
        }

        @Override
        public void onBindViewHolder(@NonNull SectorHolder holder, int position) {
            // Holders are added once and never removed, so this list grows to the number of
            // holders RecyclerView ever creates.
            if (!holders.contains(holder))
                holders.add(holder);
            // The old listener captured an earlier position, so it is detached first. Restoring
            // the checked state below then cannot run the selection logic for a stale row.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(position==selectedPosition);
            // Each host activity type turns the lead's stored sector into a display name in its
            // own way. A row whose text matches that name, ignoring case, is checked and recorded
            // as selected. Contexts of any other type skip preselection.
            if (context instanceof LeadCreationMandatory)
            {
                String selectedSector=((LeadCreationMandatory)context).localizeSectorName(((LeadCreationMandatory)context).getLeadData().getSector());
                if (sectors.get(position).equalsIgnoreCase(selectedSector))
                {
                    // This is checked before the listener below is attached, so preselection
                    // neither loads sub-sectors nor notifies listeners.
                    holder.checkBox.setChecked(true);

                    selectedPosition=position;
                }
            }
            else if (context instanceof LeadCreationMandatoryUSA)
            {
                String selectedSector=((LeadCreationMandatoryUSA)context).lookupSectorName(((LeadCreationMandatoryUSA)context).getLeadData().getSector());
                if (sectors.get(position).equalsIgnoreCase(selectedSector))
                {
                    holder.checkBox.setChecked(true);
                    selectedPosition=position;
                }
            }
            else if (context instanceof com.priromex.lead.shell.activity.DSR.LeadCreationMandatory)
            {
                String selectedSector=((com.priromex.lead.shell.activity.DSR.LeadCreationMandatory)context).formatSectorName(((com.priromex.lead.shell.activity.DSR.LeadCreationMandatory)context).getCurrentLead().getSector());
                if (sectors.get(position).equalsIgnoreCase(selectedSector))
                {
                    holder.checkBox.setChecked(true);
                    selectedPosition=position;
                }
            }
            else if (context instanceof com.priromex.lead.shell.activity.DSR.LeadCreationMandatoryUSA)
            {
                String selectedSector=(((com.priromex.lead.shell.activity.DSR.LeadCreationMandatoryUSA)context).lookupSectorName(((com.priromex.lead.shell.activity.DSR.LeadCreationMandatoryUSA)context).getLeadData().getSector()));
                if (sectors.get(position).equalsIgnoreCase(selectedSector))
                {
                    holder.checkBox.setChecked(true);
                    selectedPosition=position;
                }
            }
            holder.nameView.setText(sectors.get(position));
            holder.nameView.setTextSize(15);
            // The lambda captures this bind's position and holder, which is why every bind
            // replaces it.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

                if(isChecked){

                    // Only one sector stays checked: clear the previous one
                    if (selectedPosition!=-1)
                    {
                        // Unchecking the earlier row fires that row's own listener, which drops
                        // its sub-list and sets selectedPosition to -1. That is why the new
                        // position is stored only after this loop. With row 0 checked and row 2
                        // tapped, row 0's handler resets the index to -1, and then it becomes 2.
                        // If no kept holder currently sits at the earlier position, nothing is
                        // unchecked.
                        int previous=selectedPosition;
                        for (SectorHolder other : holders)
                        {
                            if (other!=holder && other.getAdapterPosition()==previous)
                            {
                                other.checkBox.setChecked(false);
                                break;
                            }
                        }

                    }

                    selectedPosition=position;

                    // Each check builds a fresh layout manager and SubSectorAdapter, so sub-sector
                    // choices made under an earlier check are not kept.
                    LinearLayoutManager layoutManager=new LinearLayoutManager(context);
                    holder.subList.setLayoutManager(layoutManager);
                    SubSectorAdapter subSectorAdapter=new SubSectorAdapter(context);
                    holder.subList.setAdapter(subSectorAdapter);
                    // The DAO result is cast to ArrayList, so its runtime type must be an
                    // ArrayList. The query runs inside the checkbox callback.
                    ArrayList<String> subSectorList = (ArrayList<String>) (App.getInstance().getDatabase().universalProductQueryDao().getSubsectors(sectors.get(position)));

                    Logger.log("subLIst size ",""+subSectorList.size());
                    subSectorAdapter.setSubSectors(subSectorList);
                    // subListener is read when a box is checked, so setSubSelectionListener
                    // affects only sub-lists built after it is called.
                    subSectorAdapter.setSelectionListener(subListener);
                    // Without a listener, the sub-list is still shown but nothing is notified.
                    // Otherwise the sector name is reported first. Then onToggleChanged(true) is
                    // called when the sector has no sub-sectors, and false when it has some.
                    if (listener!= null)
                    {listener.onItemSelected(buttonView,sectors.get(position));
                        if (subSectorAdapter.getItemCount()==0)
                        {
                            if (listener!=null)
                                listener.onToggleChanged(true);
                        }
                        else {
                            if (listener!=null)
                                listener.onToggleChanged(false);
                        }
                    }

                }
                else
                {
                    // Unchecking removes the nested list's adapter and clears the selection index.
                    holder.subList.setAdapter(null);
                    selectedPosition=-1;
                }
            });


        }

        public void setSelectionListener(ItemActionListener listener) {
            this.listener = listener;
        }

        public void setSectors(ArrayList<String> sector)
        {
            this.sectors=sector;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public SectorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SectorHolder(LayoutInflater.from(context).inflate(R.layout.sector_list,null));
        }

        class SectorHolder extends RecyclerView.ViewHolder
        {

            private TextView nameView;
            private AppCompatCheckBox checkBox;
            private RecyclerView subList;
            /**
             * Each new holder loads the bold Futura face from the app's assets.
             */
            public SectorHolder(@NonNull View itemView) {
                super(itemView);
                subList=itemView.findViewById(R.id.sub_sector);
                CustomTextView customTextView=itemView.findViewById(R.id.type);
                nameView=itemView.findViewById(R.id.txt_sector);
                nameView.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/futura_Bold.ttf"));

                checkBox=itemView.findViewById(R.id.check_sector);

            }
        }

        public void setSubSelectionListener(ItemActionListener listener) {
            this.subListener = listener;
        }
    }
