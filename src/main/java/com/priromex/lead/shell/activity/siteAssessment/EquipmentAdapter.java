/*
 * Shows one checkbox row with a count field per sector product and keeps a list of EquipmentEntry
 * records that tracks what the user ticks and types. Each record holds a selection status of "yes"
 * or "no" and a count string. setData supplies the products and either takes the given entries or
 * builds default ones from the products. While rows are bound, a click listener and a text watcher
 * write each edit straight into that shared list. Callers read the result back through
 * getEquipments and anySelected. An empty-state LiveData reports false after setData and true
 * after clearData.
 */
package com.priromex.lead.shell.activity.siteAssessment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckBoxFormBinding;
import app.lead.model.EquipmentEntry;
import app.lead.model.SectorProduct;

import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.List;

public final class EquipmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Drives the row count; replaced wholesale by setData and emptied by clearData.
     */
    private ArrayList<SectorProduct> sectorProducts;
    /**
     * Holds only the most recently inflated binding; each row uses the binding kept in its own
     * holder.
     */
    private CheckBoxFormBinding checkBoxFormBinding;
    /**
     * Edited in place by the row listeners, and returned by reference from getEquipments, so
     * callers see every edit.
     */
    private ArrayList<EquipmentEntry> equipments;
    private MutableLiveData<Boolean> emptyStateLiveData;

    public EquipmentAdapter(Context c) {
        context = c;
        sectorProducts = new ArrayList();
        equipments = new ArrayList();
        emptyStateLiveData = new MutableLiveData<>();

    }


    @Override
    public int getItemCount() {
        // Rows are counted from sectorProducts but bound from equipments, so equipments must hold
        // at least as many entries as sectorProducts or binding goes out of range.
        return sectorProducts.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public final void setListener(EquipmentListener l) {
        // The listener is not used.
    }


    /**
     * value must be an ArrayList at runtime because of the cast below, and equipment must be
     * non-null. An empty equipment list means "build defaults"; a non-empty one is adopted as is.
     */
    public final void setData(List<? extends SectorProduct> value,ArrayList<EquipmentEntry> equipment) {

        emptyStateLiveData.setValue(false);
        // Assigned before generateEquipments runs, because that method builds one entry per
        // product in this list.
        sectorProducts = (ArrayList<SectorProduct>) value;

        if(equipment.size()==0){
            generateEquipments();
        }
        else {
            equipments=equipment;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        // Inflated rows are not attached to the parent yet; RecyclerView attaches them itself.
        checkBoxFormBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_equipemnt_selection, p0,
                false);
        return new EquipmentViewHolder(checkBoxFormBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p0, int p1) {

        final EquipmentViewHolder holder = ((EquipmentViewHolder) p0);
        // The watcher from an earlier bind is detached first. Otherwise the setText calls below
        // would fire it and write this row's text into the record at its old position.
        if (holder.countWatcher != null) {
            holder.getBinding().noOf.removeTextChangedListener(holder.countWatcher);
        }

       holder.getBinding().optionCheckBox.setText(equipments.get(p1).getEquipmentName());
       holder.getBinding().noOf.setText(equipments.get(p1).getNoOfEquipments());

        // Only a "yes" status (any case) shows the row ticked with its count; any other status
        // shows it unticked with an empty field.
        if ("yes".equalsIgnoreCase(equipments.get(p1).getSelectionStatus())) {

            holder.getBinding().optionCheckBox.setChecked(true);
            holder.getBinding().noOf.setText(equipments.get(p1).getNoOfEquipments());
        }
        else {
            holder.getBinding().optionCheckBox.setChecked(false);
            holder.getBinding().noOf.setText("");
        }

        // The click handler and the watcher both capture p1, so they write to the record at the
        // position this row was bound for.
        holder.getBinding().optionCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unticking clears the field, and the clear fires the watcher, which stores status
                // "no" and count "0". The line after this branch then overwrites the count with
                // the empty text, so the record ends as "no" with "".
                if (!holder.getBinding().optionCheckBox.isChecked()) {
                    holder.getBinding().noOf.getText().clear();
                    equipments.get(p1).setSelectionStatus("no");
                    equipments.get(p1).setNoOfEquipments("");
                } else  {
                    equipments.get(p1).setSelectionStatus("yes");
                    equipments.get(p1).setNoOfEquipments("");
                    holder.getBinding().noOf.setText("1");
                }

                equipments.get(p1).setNoOfEquipments(String.valueOf(holder.getBinding().noOf.getText()));

            }
        });

       // Keeps the checkbox and record in step with typed text. Typing "3" gives "yes" with "3";
       // deleting all text unticks the row and stores "no" with "0".
       holder.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("testing","working");

                if (String.valueOf(holder.getBinding().noOf.getText()).length() == 0) {
                    holder.getBinding().optionCheckBox.setChecked(false);
                } else {
                    holder.getBinding().optionCheckBox.setChecked(true);
                }

                equipments.get(p1).setNoOfEquipments(String.valueOf(holder.getBinding().noOf.getText()));

                // Status is read back from the checkbox that was just set from the text length, so
                // empty text always ends as "no".
                if (holder.getBinding().optionCheckBox.isChecked()) {
                    equipments.get(p1).setSelectionStatus("yes");
                } else {
                    equipments.get(p1).setSelectionStatus("no");
                    equipments.get(p1).setNoOfEquipments("0");
                }
            }
        };
       holder.getBinding().noOf.addTextChangedListener(holder.countWatcher);

    }

    /**
     * Clears only the products; equipments keeps its entries until the next setData.
     */
    public final void clearData() {
        sectorProducts.clear();
        notifyDataSetChanged();
        emptyStateLiveData.setValue(true);
    }
    /**
     * Rebuilds equipments from sectorProducts, with every entry ticked and counted as "1" and
     * tagged with the distributor from App.prefs.
     */
    public final void generateEquipments(){

        equipments.clear();
        EquipmentEntry equipmentEntry;
        for (SectorProduct c:sectorProducts) {
            equipmentEntry=new EquipmentEntry();

            // Each id is one below the stored count, and that id is then saved back as the new
            // count. If the count reads back as written, a start of 0 gives ids -1, -2, -3 and
            // leaves -3 stored.
            equipmentEntry.setId(App.prefs.getNewEntryCount()-1);
            equipmentEntry.setEquipmentName(c.getEquipmentName());
            equipmentEntry.setGlobalEquipmentName(c.getPmEquipmentName());
            equipmentEntry.setNoOfEquipments("1");
            equipmentEntry.setSelectionStatus("yes");
            equipmentEntry.setDistributorId(App.prefs.getDistributorIdText());
            equipmentEntry.setDistributorName(App.prefs.getDistributorName());
            equipments.add(equipmentEntry);
            App.prefs.setNewEntryCount(equipmentEntry.getId());
        }


    }

    /**
     * Returns true if any entry has status "yes" in any case; false for an empty list. Once b is
     * true it stays true.
     */
    public final boolean anySelected() {
        boolean b=false;

        for (EquipmentEntry equipmentEntry:equipments){

            if(b||"yes".equalsIgnoreCase(equipmentEntry.getSelectionStatus()))
            {
                b=true;
            }

        }
        return b;
    }

    public final LiveData<Boolean> getEmptyState() {
        return emptyStateLiveData;
    }
    /**
     * Returns the adapter's own list rather than a copy, so later row edits keep changing what the
     * caller holds.
     */
    public final ArrayList<EquipmentEntry> getEquipments() {
        return equipments;
    }

    public static final class EquipmentViewHolder extends RecyclerView.ViewHolder {
        private final CheckBoxFormBinding binding;
        /**
         * The watcher currently attached to noOf, kept so the next bind can remove it before
         * reusing the row.
         */
        private TextWatcher countWatcher;

        public EquipmentViewHolder(CheckBoxFormBinding v) {
            super(v.getRoot());
            binding = v;

        }

        public final CheckBoxFormBinding getBinding() {
            return binding;
        }
    }

}
