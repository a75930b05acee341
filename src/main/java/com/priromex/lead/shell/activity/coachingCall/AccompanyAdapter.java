/*
 * Shows the TextBundle records stored for one event key as checkbox rows, each labelled with its
 * accompanied-user category. The constructor loads the rows once. Toggling a row writes the new
 * state straight into the shared items list. getItems returns that same list, so a caller that
 * reads it later, such as the dialog confirm path, sees every toggle. Nothing in this adapter
 * writes the edits back to the database.
 */
package com.priromex.lead.shell.activity.coachingCall;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.TextBundle;
import app.ui.binding.CheckBoxTextBinding;

import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.List;

public final class AccompanyAdapter extends RecyclerView.Adapter<AccompanyAdapter.AccompanyViewHolder> {
    /**
     * Loaded once in the constructor and then edited in place by the checkbox listener. Its size
     * gives the row count.
     */
    private final List<TextBundle> items;

    private ArrayList<String> selectedNames = new ArrayList<>();

    public static final class AccompanyViewHolder extends RecyclerView.ViewHolder {
        private final CheckBoxTextBinding binding;

        public AccompanyViewHolder(CheckBoxTextBinding v) {
            super(v.getRoot());
            this.binding = v;
        }

        public final CheckBoxTextBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public AccompanyViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        // The cast below holds only while the accompany_adapter layout generates a
        // CheckBoxTextBinding. Any other binding type would throw ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(p.getContext()), R.layout.accompany_adapter, p, false);
        return new AccompanyAdapter.AccompanyViewHolder((CheckBoxTextBinding) binding);
    }

    @Override
    public void onBindViewHolder(AccompanyViewHolder p, int position) {
        p.getBinding().labelText.setText(items.get(position).getAccompaniedUserCategory());
        CheckBox optionCheckBox = p.getBinding().optionCheckBox;
        String isChecked = (items.get(position)).getIsChecked();
        // isChecked must be an integer string: 1 means checked, and any other number means
        // unchecked.
        optionCheckBox.setChecked(Integer.parseInt(isChecked ) == 1);
        // Checking writes isChecked "1" and accompStatus "A", and unchecking writes "0"
        // and "IN".
        // selectedNames only grows here. A name is added once and is not removed on uncheck.
        p.getBinding().optionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    items.get(position).setIsChecked("1");
                    items.get(position).ignoreAccompStatus("A");
                    if(!selectedNames.contains(items.get(position).getAccompaniedUserCategory()))
                        selectedNames.add(items.get(position).getAccompaniedUserCategory());
                } else {
                    items.get(position).setIsChecked("0");
                    items.get(position).ignoreAccompStatus("IN");
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same row. A
        // checkbox and its listener therefore stay tied to one record.
        return position;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final List<TextBundle> getItems() {
        return this.items;
    }

    /**
     * getRecords returns a List directly, so the read runs on the calling thread. The returned
     * list becomes items itself and is not copied here.
     */
    public AccompanyAdapter(String eventkey) {
        super();
        this.items = App.getInstance().getDatabase().remoteRecordDao().getRecords(eventkey);
    }
}
