/*
 * Lists sectors as checkboxes, and each one can expand a nested list of its sub-sectors loaded
 * from the local database. On bind, a row is pre-checked when its decoded name matches the sector
 * of the lead held by the host activity, which must be one of four lead creation screens. Checking
 * a row unchecks the others through the retained holder list, fills its nested list with a new
 * SectorItemAdapter, and reports the sector name and whether it has sub-sectors to the selection
 * listener. Unchecking clears the nested list. The fields selectedPosition and viewHolders carry
 * the single-selection state across binds and listener calls.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.CategoryRecord;
import app.ui.callback.ItemActionListener;

import com.priromex.lead.shell.activity.DFLT.LeadCreationMandatory;
import com.priromex.lead.shell.activity.DFLT.LeadCreationMandatoryUSA;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.util.ArrayList;

class ExpandableSectorAdapter extends RecyclerView.Adapter<ExpandableSectorAdapter.ExpandableViewHolder> {
    private ArrayList<CategoryRecord> sectors;
    private Context context;
    /**
     * Position of the checked sector, or -1 when none. Bind uses it so only one row is
     * pre-checked, and the check listener resets it to -1 on uncheck.
     */
    private int selectedPosition = -1;

    private ItemActionListener selectionListener;
    /**
     * Handed to each nested SectorItemAdapter when it is created. Set it before rows are bound or
     * checked, because adapters that already exist keep the value they received.
     */
    private ItemActionListener subSectorListener;


    /**
     * Each holder is added on its first bind and never removed. Checking a new sector unchecks any
     * other checked holder found here.
     */
    private ArrayList<ExpandableViewHolder> viewHolders = new ArrayList<>();

    public ExpandableSectorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setSectors is called, so nothing is bound against a null list.
        return sectors == null ? 0 : sectors.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    @Override
    public void onBindViewHolder(ExpandableViewHolder holder, int position) {
        // The contains check keeps each holder in the list once, however often it is rebound.
        if (!viewHolders.contains(holder)) viewHolders.add(holder);

        // Pre-check branch: each host type resolves its lead's sector to a display name in its own
        // way, and the row matches when its decoded name equals that name ignoring case. Example:
        // with selectedPosition at -1, the first matching row bound is checked and claims the
        // position, so a later row with the same name is skipped.
        if (context instanceof LeadCreationMandatory) {
            String selected = ((LeadCreationMandatory) context).localizeSectorName(((LeadCreationMandatory) context).getLeadData().getSector());
            if ((selectedPosition == -1 || selectedPosition == position) && Base64Utils.decodeBase64(sectors.get(position).getEncodeLocalName()).equalsIgnoreCase(selected)) {
                // The box is checked before the listener below is attached, so on a holder's first
                // bind this pre-check does not call selectionListener.
                holder.checkBox.setChecked(true);
                selectedPosition = position;
                holder.subSectorList.setLayoutManager(new LinearLayoutManager(context));
                SectorItemAdapter subSectorAdapter = new SectorItemAdapter(context);
                holder.subSectorList.setAdapter(subSectorAdapter);
                // The cast requires the DAO to return an ArrayList. Sub-sectors are looked up by
                // the sector's local name, not its encoded name.
                ArrayList<CategoryRecord> subList = (ArrayList<CategoryRecord>)
                        App.getInstance().getDatabase().summaryDao().getSubSectors(sectors.get(position).getLocalName());

                Logger.log("subLIst size ", "" + subList.size());
                subSectorAdapter.setItems(subList);
                subSectorAdapter.setSelectionListener(subSectorListener);
            }
        } else if (context instanceof LeadCreationMandatoryUSA) {
            String selected = ((LeadCreationMandatoryUSA) context).lookupSectorName(((LeadCreationMandatoryUSA) context).getLeadData().getSector());
            if ((selectedPosition == -1 || selectedPosition == position) && Base64Utils.decodeBase64(sectors.get(position).getEncodeLocalName()).equalsIgnoreCase(selected)) {
                holder.checkBox.setChecked(true);
                selectedPosition = position;
                holder.subSectorList.setLayoutManager(new LinearLayoutManager(context));
                SectorItemAdapter subSectorAdapter = new SectorItemAdapter(context);
                holder.subSectorList.setAdapter(subSectorAdapter);
                ArrayList<CategoryRecord> subList = (ArrayList<CategoryRecord>)
                        App.getInstance().getDatabase().summaryDao().getSubSectors(sectors.get(position).getLocalName());

                Logger.log("subLIst size ", "" + subList.size());
                subSectorAdapter.setItems(subList);
                subSectorAdapter.setSelectionListener(subSectorListener);
            }
        } else if (context instanceof com.priromex.lead.shell.activity.DSR.LeadCreationMandatory) {
            String selected = ((com.priromex.lead.shell.activity.DSR.LeadCreationMandatory) context).formatSectorName(((com.priromex.lead.shell.activity.DSR.LeadCreationMandatory) context).getCurrentLead().getSector());
            if ((selectedPosition == -1 || selectedPosition == position) && Base64Utils.decodeBase64(sectors.get(position).getEncodeLocalName()).equalsIgnoreCase(selected)) {
                holder.checkBox.setChecked(true);
                selectedPosition = position;
                holder.subSectorList.setLayoutManager(new LinearLayoutManager(context));
                SectorItemAdapter subSectorAdapter = new SectorItemAdapter(context);
                holder.subSectorList.setAdapter(subSectorAdapter);
                ArrayList<CategoryRecord> subList = (ArrayList<CategoryRecord>)
                        App.getInstance().getDatabase().summaryDao().getSubSectors(sectors.get(position).getLocalName());

                Logger.log("subLIst size ", "" + subList.size());
                subSectorAdapter.setItems(subList);
                subSectorAdapter.setSelectionListener(subSectorListener);
            }
        } else if (context instanceof com.priromex.lead.shell.activity.DSR.LeadCreationMandatoryUSA) {
            String selected = ((com.priromex.lead.shell.activity.DSR.LeadCreationMandatoryUSA) context).lookupSectorName(((com.priromex.lead.shell.activity.DSR.LeadCreationMandatoryUSA) context).getLeadData().getSector());
            if ((selectedPosition == -1 || selectedPosition == position) && Base64Utils.decodeBase64(sectors.get(position).getEncodeLocalName()).equalsIgnoreCase(selected)) {
                holder.checkBox.setChecked(true);
                selectedPosition = position;
                holder.subSectorList.setLayoutManager(new LinearLayoutManager(context));
                SectorItemAdapter subSectorAdapter = new SectorItemAdapter(context);
                holder.subSectorList.setAdapter(subSectorAdapter);
                ArrayList<CategoryRecord> subList = (ArrayList<CategoryRecord>)
                        App.getInstance().getDatabase().summaryDao().getSubSectors(sectors.get(position).getLocalName());

                Logger.log("subLIst size ", "" + subList.size());
                subSectorAdapter.setItems(subList);
                subSectorAdapter.setSelectionListener(subSectorListener);
            }
        }

        // The label text is set on every bind, whether or not the row was pre-checked.
        holder.label.setText(Base64Utils.decodeBase64(sectors.get(position).getEncodeLocalName()));
        holder.label.setTextSize(15);


        holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {


                // Unchecking another holder runs that holder's own listener, which clears its
                // nested list and sets selectedPosition to -1.
                if (selectedPosition != -1) {
                    for (ExpandableViewHolder other : viewHolders) {
                        if (other != holder && other.checkBox.isChecked()) {
                            other.checkBox.setChecked(false);
                        }
                    }
                }

                // Assigned after the loop because the listeners of the unchecked holders have just
                // reset selectedPosition to -1.
                selectedPosition = position;
                holder.subSectorList.setLayoutManager(new LinearLayoutManager(context));

                // A fresh adapter is built on every check, so the sub-sector list is reloaded from
                // the database each time.
                SectorItemAdapter adapter = new SectorItemAdapter(context);
                holder.subSectorList.setAdapter(adapter);

                ArrayList<CategoryRecord> subList =
                        (ArrayList<CategoryRecord>) App.getInstance().getDatabase().summaryDao().getSubSectors(sectors.get(position).getLocalName());

                Logger.log("subLIst size ", "" + subList.size());


                adapter.setItems(subList);
                adapter.setSelectionListener(subSectorListener);

                if (selectionListener != null) {
                    selectionListener.onItemSelected(compoundButton, Base64Utils.decodeBase64(sectors.get(position).getEncodeLocalName()));

                    // Example: a sector with no sub-sectors gives getItemCount 0 and
                    // onToggleChanged(true); one with three sub-sectors gives
                    // onToggleChanged(false).
                    if (adapter.getItemCount() == 0) {
                        selectionListener.onToggleChanged(true);
                    } else {
                        selectionListener.onToggleChanged(false);
                    }
                }
            } else {
                // Dropping the adapter empties the nested list; selectionListener is not told
                // about the uncheck.
                holder.subSectorList.setAdapter(null);
                selectedPosition = -1;
            }
        });
    }

    public void setSelectionListener(ItemActionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setSectors(ArrayList<CategoryRecord> sectors) {
        this.sectors = sectors;
        // Only the list is replaced; selectedPosition and the retained holders are kept.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position, and each row keeps its own holder and checkbox state.
        return position;
    }

    @Override
    public ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent. The sector_list layout holds the label, the checkbox and the
        // nested sub-sector list.
        return new ExpandableViewHolder(LayoutInflater.from(context).inflate(R.layout.sector_list, null));
    }


    class ExpandableViewHolder extends RecyclerView.ViewHolder {
        public ExpandableViewHolder(View v) {
            super(v);
            subSectorList = v.findViewById(R.id.sub_sector);

            CustomTextView type = v.findViewById(R.id.type);
            label = v.findViewById(R.id.txt_sector);
            // The bold font is read from assets again for every holder created.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    "fonts/futura_Bold.ttf");
            label.setTypeface(typeface);
            checkBox = v.findViewById(R.id.check_sector);
        }

        private RecyclerView subSectorList;
        private TextView label;
        private AppCompatCheckBox checkBox;
    }

    public void setSubSectorListener(ItemActionListener subSectorListener) {
        this.subSectorListener = subSectorListener;
    }
}
