/*
 * Binds a list of Summary rows to check-box rows and tracks which rows are chosen for a lead. In
 * mode 101 a row starts checked when its isSyncedToServer value equals the lead's current brand,
 * and a click on the row or its box passes that Summary and the mode to the hosting activity's
 * onProductPicked. In any other mode, rows matching one of the lead's three product names start
 * checked. selectedPositions then holds the checked positions, with a fourth check refused, and
 * the caller reads it back through getSelectedPositions. Positions double as item ids and view
 * types, so each holder stays tied to one position.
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

import com.priromex.lead.shell.activity.DSR.LeadCreationMandatoryUSA;
import com.lead.pm.nr.R;

import java.util.ArrayList;

/**
 * Sector or brand picker. Mode 101 matches isSyncedToServer against the lead's current brand and
 * reports a pick to the hosting activity. Other modes behave as a checklist of up to three
 * products.
 */
public class MandatorySectorAdapter extends RecyclerView.Adapter<MandatorySectorAdapter.MandatorySectorHolder> {

    /**
     * Rows in list order; each adapter position indexes straight into this list.
     */
    ArrayList<Summary> items;
    private Activity activity;
    private Typeface typeface;
    private Lead lead;
    /**
     * Adapter positions recorded as checked. In product mode the listener refuses a fourth entry;
     * in mode 101 the checked-change listener appends on every change, so entries can repeat
     * there.
     */
    ArrayList<Integer> selectedPositions = new ArrayList<Integer>();
    // 101: pick a single brand; any other value: pick up to three products
    private int mode = -1;

    /**
     * Any mode other than 101 selects product mode. The lead may be null only outside mode 101,
     * since brand mode reads its current brand without a null check.
     */
    public MandatorySectorAdapter(ArrayList<Summary> items, Activity activity, Lead lead,int mode) {
        selectedPositions.clear();
        this.items = items;
        this.activity = activity;
        this.lead = lead;
        this.mode = mode;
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
        // Returning the position gives every row its own view type, so a holder is only ever
        // rebound to the position it was created for, and its earlier listeners capture that same
        // position.
        return position;
    }

    @Override
    public MandatorySectorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sector_list, parent, false);
        return new MandatorySectorHolder(view, parent);
    }

    /**
     * Builds a two-entry ColorStateList where the first entry matches any state without
     * state_checked and the second matches checked. The box button therefore shows defaultTint
     * when unchecked and selectedTint when checked.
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
    public void onBindViewHolder(MandatorySectorHolder holder, final int position) {
        Summary summary = items.get(position);
        // A fresh Typeface is loaded from assets on every bind and kept in the field.
        typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/futura_Book.ttf");

        tintCheckBox(holder.checkBox, Color.GRAY, Color.RED);
        // Brand mode only ever checks a box here and never unchecks one, so a box that does not
        // match keeps whatever state it already had.
        if(this.mode == 101){
            if (items.get(position).getIsSyncedToServer().equalsIgnoreCase(lead.getCurrentBrand())) {
                holder.checkBox.setChecked(true);
            }
        }else{
            // Each of the three product names is tested on its own. The contains check keeps one
            // row from being recorded twice when it matches more than one name or is bound again.
            if (lead != null) {
                if (items.get(position).getName().equalsIgnoreCase(lead.getProductName())) {
                    // setChecked runs before this bind installs its listener, so on a holder's
                    // first bind no listener fires and the position is recorded only by the add
                    // below.
                    holder.checkBox.setChecked(true);
                    if(selectedPositions.contains(position))
                    {

                    }
                    else {
                        selectedPositions.add(position);
                    }
                }
                if (items.get(position).getName().equalsIgnoreCase(lead.getProductName2())) {
                    holder.checkBox.setChecked(true);
                    if(selectedPositions.contains(position))
                    {

                    }
                    else {
                        selectedPositions.add(position);
                    }
                }
                if (items.get(position).getName().equalsIgnoreCase(lead.getProductName3())) {
                    holder.checkBox.setChecked(true);
                    if(selectedPositions.contains(position))
                    {

                    }
                    else {
                        selectedPositions.add(position);
                    }
                }
            }
        }

        holder.title.setTypeface(typeface);
        holder.title.setTextColor(activity.getResources().getColor(R.color.DrakGray));
        // The listener is replaced on every bind; with one view type per position it always refers
        // to the same position.
        if(mode != 101) {
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked == false) {
                        // a rejected selection is unchecked again without ever being added
                        selectedPositions.remove(Integer.valueOf(position));
                        return;
                    }
                    // A size above two means three positions are already held, so this check is
                    // refused. Example: with [0, 2, 5] held, checking row 7 shows the toast and
                    // sets the box back to unchecked.
                    if (selectedPositions.size() > 2) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.alt_product_selection), Toast.LENGTH_SHORT).show();
                        ((AppCompatCheckBox) compoundButton).setChecked(false);
                    } else {
                        selectedPositions.add(position);
                    }
                }
            });
        }else{
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // In brand mode every change is appended, checked or unchecked, so this
                        // list records touched positions rather than a set of checked ones.
                        selectedPositions.add(position);
                }
            });
            // Both the row and its box report the pick. The activity's class name decides the
            // cast: a name containing DSR goes to the LeadCreationMandatoryUSA in the DSR package
            // and any other to the one in the DFLT package, so the host must be one of these two.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(activity.getClass().getName().contains("DSR"))
                        ((LeadCreationMandatoryUSA)activity).onProductPicked(items.get(position),mode);
                    else
                        ((com.priromex.lead.shell.activity.DFLT.LeadCreationMandatoryUSA)activity).onProductPicked(items.get(position),mode);

                }
            });
            // A tap on the box toggles it first, firing the checked-change listener above, and
            // then this click listener reports the pick.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(activity.getClass().getName().contains("DSR"))
                        ((LeadCreationMandatoryUSA)activity).onProductPicked(items.get(position),mode);
                    else
                        ((com.priromex.lead.shell.activity.DFLT.LeadCreationMandatoryUSA)activity).onProductPicked(items.get(position),mode);
                }
            });
        }
        // Brand mode shows isSyncedToServer; other modes show the name.
        holder.title.setText(mode == 101 ? summary.getIsSyncedToServer() : summary.getName());
    }

    /**
     * Returns the adapter's own list, not a copy, so later checks and unchecks show through to the
     * caller.
     */
    public ArrayList<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /**
     * Holds one row's title, check box and container; the container gets a click listener only in
     * brand mode.
     */
    class MandatorySectorHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public AppCompatCheckBox checkBox;
        private LinearLayout container;

        public MandatorySectorHolder(View itemView, ViewGroup parent) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.txt_sector);
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.check_sector);
            // The box is tinted once here and again on every bind.
            tintCheckBox(checkBox, Color.GRAY, Color.RED);
            container = (LinearLayout) itemView.findViewById(R.id.lt_sector);
        }


    }
}
