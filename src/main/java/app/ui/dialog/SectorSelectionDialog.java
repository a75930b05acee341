/*
 * Builds a dialog with two expandable sector lists, one for B2B and one for B2C, filled from the
 * summary table by business type. setContentView is overridden to call show(), so the dialog is
 * visible before bindViews wires the views and adapters. updateVisibility picks which lists and
 * headings appear from two preference flags, and the listener setters forward callbacks to the
 * adapters.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.CategoryRecord;
import app.ui.callback.ItemActionListener;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

import java.util.ArrayList;

public class SectorSelectionDialog extends Dialog{
    private Context context;
    private CustomTextView okButton, heading;
    private RecyclerView hintList2, hintList;
    private CustomTextView b2cHeading, b2bHeading;
    ExpandableSectorAdapter b2cAdapter, b2bAdapter;

    public SectorSelectionDialog(Context context) {
        super(context);
        this.context = context;
        View dialogView = LayoutInflater.from(this.context).inflate(R.layout.sector_selection_list, null);
        setContentView(dialogView);
        bindViews(dialogView);
    }

    private void bindViews(View view) {
        heading = view.findViewById(R.id.heading);
        heading.setVisibility(View.VISIBLE);
        okButton = view.findViewById(R.id.btn_ok);
        LinearLayout okLayout = view.findViewById(R.id.lt_ok);
        b2cHeading = view.findViewById(R.id.typeb2c);
        b2bHeading = view.findViewById(R.id.typeb2b);
        hintList = view.findViewById(R.id.hint);
        hintList2 = view.findViewById(R.id.hint2);
        hintList.setLayoutManager(new LinearLayoutManager(context));
        hintList2.setLayoutManager(new LinearLayoutManager(context));
        b2bAdapter = new ExpandableSectorAdapter(context);
        b2cAdapter = new ExpandableSectorAdapter(context);
        // The first list (hint) holds B2B sectors and the second (hint2) holds B2C, each paired
        // with its typeb2b or typeb2c heading.
        hintList.setAdapter(b2bAdapter);
        hintList2.setAdapter(b2cAdapter);
        updateVisibility();

        okButton.setOnClickListener(view1 -> dismiss());
    }

    public SectorSelectionDialog setHeading(String text) {
        heading.setText(text);
        return this;
    }

    // Shows the B2B and B2C sections according to the app settings
    public void updateVisibility(){

        ArrayList<CategoryRecord> productHint = new ArrayList<>();
        ArrayList<CategoryRecord> equipmentHint = new ArrayList<>();
        ArrayList<CategoryRecord> b2B_parent = (ArrayList<CategoryRecord>) App.getInstance().getDatabase().summaryDao().getByBusinessType("B2B");
        ArrayList<CategoryRecord> b2C_parent = (ArrayList<CategoryRecord>) App.getInstance().getDatabase().summaryDao().getByBusinessType("B2C");
        // Flags are compared with yes ignoring case. Example: B2B set to Yes and B2C set to no
        // shows only B2B and returns early. Both set to yes shows both sections and falls through,
        // so each adapter receives its data a second time below.
        if(App.prefs.getB2bSector().equalsIgnoreCase("yes")){
            b2cHeading.setVisibility(View.GONE);
            hintList2.setVisibility(View.GONE);
            b2bHeading.setVisibility(View.VISIBLE);
            hintList.setVisibility(View.VISIBLE);
            b2bAdapter.setSectors(b2B_parent);
            b2cAdapter.setSectors(b2C_parent);
            // Returning here skips the final setSectors calls, which have already been made above.
            if(!App.prefs.getB2cSector().equalsIgnoreCase("yes")){
                return;
            }
            b2cHeading.setVisibility(View.VISIBLE);
            hintList2.setVisibility(View.VISIBLE);
        }
        else if(App.prefs.getB2cSector().equalsIgnoreCase("yes")){
            b2cHeading.setVisibility(View.VISIBLE);
            hintList2.setVisibility(View.VISIBLE);
            b2bHeading.setVisibility(View.GONE);
            hintList.setVisibility(View.GONE);
        }
        else if(App.prefs.getB2bSector().equalsIgnoreCase("no") && App.prefs.getB2cSector().equalsIgnoreCase("no")){
            b2cHeading.setVisibility(View.GONE);
            hintList2.setVisibility(View.GONE);
            b2bHeading.setVisibility(View.GONE);
            hintList.setVisibility(View.GONE);
        }
        else {
            b2cHeading.setVisibility(View.VISIBLE);
            hintList2.setVisibility(View.VISIBLE);
            b2bHeading.setVisibility(View.VISIBLE);
            hintList.setVisibility(View.VISIBLE);
        }
        b2bAdapter.setSectors(b2B_parent);
        b2cAdapter.setSectors(b2C_parent);
    }

    public void setSelectionListener(ItemActionListener selectionListener) {
        b2bAdapter.setSelectionListener(selectionListener);
        b2cAdapter.setSelectionListener(selectionListener);
    }

    public void setSubSelectionListener(ItemActionListener subSelectionListener){
        // Only the B2B adapter gets the sub-sector callback.
        b2bAdapter.setSubSectorListener(subSelectionListener);
    }

    /**
     * Showing on every content change means construction alone displays the dialog.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        show();
    }
}
