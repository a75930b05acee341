/*
 * Binds OpportunityService records to rows that show a decoded name, a selection checkbox and a
 * units field visible only while the record is selected. Toggling the checkbox updates the
 * record's selection, sync and status fields and writes the record through distributorDao. Typing
 * in the units field updates noOfUnits on the record in memory only. The adapter holds the
 * caller's list itself, so getItems and getItemList return the same records the rows edit.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.OpportunityService;
import app.ui.binding.ServiceItemBinding2;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.lead.pm.nr.R;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class ServiceSelectionAdapter extends RecyclerView.Adapter<ServiceHolder> {
    /**
     * Empty until updateItems or setItems supplies a list.
     */
    private ArrayList<OpportunityService> items = new ArrayList<>();

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(final ServiceHolder holder, final int position) {
        holder.getBinding().serviceName.setText(Base64Utils.decodeBase64(this.items.get(position).getOpportunityServiceNameEncoded()));
        // The decoded unit of measure becomes the hint of the units field.
        holder.getBinding().noOfUnit.setHint(Base64Utils.decodeBase64(this.items.get(position).getUnitOfMeasureEncoded()));
        CheckBox checkBox = holder.getBinding().checkService;
        // Checked only when the selection status is "yes", in any case; the state is set before
        // this bind attaches its listener.
        checkBox.setChecked(StringsKt.equals(this.items.get(position).getSelectionStatus(), "yes", true));
        holder.getBinding().checkService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                OpportunityService service;
                String recordStatus;
                // Selecting marks the record "yes", resets syncToServer to "0" and sets status
                // "A"; unselecting also clears the units and uses "no" and "IN".
                if (isChecked) {
                    holder.getBinding().noOfUnit.setVisibility(View.VISIBLE);
                    getItems().get(position).setSelectionStatus("yes");
                    getItems().get(position).setSyncToServer("0");
                    service = getItems().get(position);
                    recordStatus = "A";
                } else {
                    EditText unitText = holder.getBinding().noOfUnit;
                    unitText.setVisibility(View.GONE);
                    unitText.setText("");
                    getItems().get(position).setSelectionStatus("no");
                    getItems().get(position).setSyncToServer("0");
                    getItems().get(position).setNoOfUnits("");
                    service = getItems().get(position);
                    recordStatus = "IN";
                }
                service.setStatus(recordStatus);
                // After each toggle, the whole record is written through distributorDao.
                App.getInstance().getDatabase().distributorDao().insert(getItems().get(position));
            }
        });
        EditText editText2;
        // The units field is visible only for selected records.
        if (StringsKt.equals(this.items.get(position).getSelectionStatus(), "yes", true)) {
            editText2 = holder.getBinding().noOfUnit;
            editText2.setVisibility(View.VISIBLE);
        } else {
            editText2 = holder.getBinding().noOfUnit;
            editText2.setVisibility(View.GONE);
        }
        editText2 = holder.getBinding().noOfUnit;
        editText2.setText(this.items.get(position).getNoOfUnits());
        holder.getBinding().noOfUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit stores the field's full text as the record's unit count; this change
                // is not written to the database here.
                getItems().get(position).setNoOfUnits(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public final void updateItems(ArrayList<OpportunityService> arrayList) {
        // Replaces the list and redraws; setItems below swaps the list without notifying.
        this.items = arrayList;
        notifyDataSetChanged();
    }

    public int getItemViewType(int i) {
        // Each position is its own view type, so a holder is reused only for the same row.
        return i;
    }

    public ServiceHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.service_opportunity_inner_selection, viewGroup, false);
        // The layout's generated binding must be a ServiceItemBinding2, or this cast throws
        // ClassCastException.
        return new ServiceHolder((ServiceItemBinding2) binding);
    }

    public final void setItems(ArrayList<OpportunityService> arrayList) {
        this.items = arrayList;
    }

    public final ArrayList<OpportunityService> getItems() {
        return this.items;
    }

    public final ArrayList<OpportunityService> getItemList() {
        return this.items;
    }
}
