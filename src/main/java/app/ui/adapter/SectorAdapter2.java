/*
 * Shows Summary names as check-box rows for choosing up to three products for a lead. Rows whose
 * name matches one of the lead's three product names, once spaces are removed from those names,
 * start checked and have their positions recorded in selectedPositions. Checking or unchecking a
 * box adds or removes its position, a fourth check is refused with a toast, and the caller reads
 * the result through getSelectedPositions. Positions double as item ids and view types, so each
 * holder is only rebound to its own position.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.Lead;
import app.lead.model.Summary;

import com.lead.pm.nr.R;

import java.util.ArrayList;

public class SectorAdapter2  extends RecyclerView.Adapter<SectorAdapter2.SectorHolder> {

    ArrayList<Summary> items;
    private Activity activity;
    private Typeface typeface;
    private Lead lead;
    /**
     * Checked positions, filled by the bind step and by the checked-change listener, and read live
     * by the caller.
     */
    ArrayList<Integer> selectedPositions = new ArrayList<Integer>();

    public SectorAdapter2(ArrayList<Summary> items, Activity activity, Lead lead) {
        selectedPositions.clear();
        this.items = items;
        this.activity = activity;
        this.lead = lead;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public SectorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sector_list, parent, false);
        return new SectorHolder(view, parent);
    }

    /**
     * The first matching state wins: entry one covers unchecked and entry two checked, which gives
     * the gray and red boxes requested from onBindViewHolder.
     */
    public void tintCheckBox(AppCompatCheckBox check, int defaultTint, int selectedTint) {
        int[][] states = new int[][]{new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };
        int[] colors = new int[]{defaultTint, selectedTint};
        ColorStateList csl = new ColorStateList(states, colors);
        check.setSupportButtonTintList(csl);
    }

    @Override
    public void onBindViewHolder(SectorHolder holder, final int position) {
        Summary summary = items.get(position);
        // A fresh Typeface is loaded from assets on every bind.
        typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/futura_Book.ttf");

        tintCheckBox(holder.checkBox, Color.GRAY, Color.RED);
        // With a null lead no row starts checked, and only user clicks fill the list.
        if (lead != null) {
            // Case is ignored and spaces are stripped from the product name only. Name "ABC"
            // matches "A B C", but a name containing spaces never matches. Product names must be
            // non-null.
            if (items.get(position).getName().equalsIgnoreCase(lead.getProductName().replace(" ", ""))) {
               holder.checkBox.setChecked(true);
                // The contains check stops a row that matches more than one product name, or is
                // bound again, from being recorded twice.
                if(selectedPositions.contains(position))
                {

                }
                else {
                    selectedPositions.add(position);
                }
            }
            if (items.get(position).getName().equalsIgnoreCase(lead.getProductName2().replace(" ", ""))) {
                holder.checkBox.setChecked(true);
                if(selectedPositions.contains(position))
                {

                }
                else {
                    selectedPositions.add(position);
                }
            }
            if (items.get(position).getName().equalsIgnoreCase(lead.getProductName3().replace(" ", ""))) {
                holder.checkBox.setChecked(true);
                if(selectedPositions.contains(position))
                {

                }
                else {
                    selectedPositions.add(position);
                }
            }
        }
        holder.title.setTypeface(typeface);
        holder.title.setTextColor(activity.getResources().getColor(R.color.DrakGray));
        // Replaced on every bind; with one view type per position it always captures the holder's
        // own position.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked == false) {
                    // a rejected selection is unchecked again without ever being added
                    selectedPositions.remove(Integer.valueOf(position));
                    return;
                }
                // A size above two means three positions are already held. Example: with [1, 4, 6]
                // held, checking row 9 shows the toast and sets the box back to unchecked.
                if (selectedPositions.size() > 2) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.alt_product_selection), Toast.LENGTH_SHORT).show();
                    ((AppCompatCheckBox) compoundButton).setChecked(false);
                } else {
                    selectedPositions.add(position);
                }


            }
        });

        holder.title.setText(summary.getName());
    }

    /**
     * The adapter's own list is returned, not a copy.
     */
    public ArrayList<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /**
     * Holds one row's views; the box is tinted here and again on each bind.
     */
    class SectorHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public AppCompatCheckBox checkBox;
        private LinearLayout container;

        public SectorHolder(View itemView, ViewGroup parent) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.txt_sector);
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.check_sector);
            tintCheckBox(checkBox, Color.GRAY, Color.RED);
            container = (LinearLayout) itemView.findViewById(R.id.lt_sector);
        }


    }
}
