/*
 * Builds a dialog that lists sector names from the local database and shows it as soon as it is
 * constructed. It also has a second list with its own heading, and an OK button that dismisses the
 * dialog. The constructor inflates the layout and passes it to the overridden setContentView,
 * which attaches it and calls show(); bindViews then wires the views and adapters.
 * updateVisibility fills the first adapter, and the listener setters forward callbacks to the
 * adapters that bindViews creates.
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

public class ListSelectionDialog extends Dialog{
    private Context context;
    private CustomTextView okButton, heading;
    private RecyclerView hintList2, hintList;
    private CustomTextView typeB2cView;
    SectorAdapter secondaryAdapter;
    SectorAdapter primaryAdapter;

    public ListSelectionDialog(Context context) {
        super(context);
        this.context = context;
        View dialogView = LayoutInflater.from(this.context).inflate(R.layout.sector_selection_list, null);
        setContentView(dialogView);
        // Runs after the dialog is already visible, because the setContentView call above also
        // shows it. Every view and adapter field stays null until this returns.
        bindViews(dialogView);
    }

    private void bindViews(View view) {
        heading = view.findViewById(R.id.heading);
        heading.setVisibility(View.VISIBLE);
        okButton = view.findViewById(R.id.btn_ok);
        LinearLayout okLayout = view.findViewById(R.id.lt_ok);
        typeB2cView = view.findViewById(R.id.typeb2c);
        hintList = view.findViewById(R.id.hint);
        hintList2 = view.findViewById(R.id.hint2);
        hintList.setLayoutManager(new LinearLayoutManager(context));
        hintList2.setLayoutManager(new LinearLayoutManager(context));
        primaryAdapter = new SectorAdapter(context);
        secondaryAdapter = new SectorAdapter(context);
        hintList.setAdapter(primaryAdapter);
        hintList2.setAdapter(secondaryAdapter);
        updateVisibility();

        okButton.setOnClickListener(view1 -> dismiss());
    }

    /**
     * Returns this so the heading can be set in a chain straight after construction.
     */
    public ListSelectionDialog setHeading(String text) {
        heading.setText(text);
        return this;
    }

    public void updateVisibility(){

        ArrayList<CategoryRecord> productHint = new ArrayList<>();
        ArrayList<CategoryRecord> equipmentHint = new ArrayList<>();
        // The cast needs the DAO to return an ArrayList at runtime; any other List implementation
        // fails here with ClassCastException.
        ArrayList<String> sectorNames = (ArrayList<String>) App.getInstance().getDatabase().universalProductQueryDao().getSectorNames();
        if(productHint.size() > 0){
            typeB2cView.setVisibility(View.VISIBLE);
            hintList2.setVisibility(View.VISIBLE);

        }
        else {
            typeB2cView.setVisibility(View.GONE);
            hintList2.setVisibility(View.GONE);
        }
        // Only the primary adapter receives the sector names; the secondary adapter is given no
        // data here.
        primaryAdapter.setSectors(sectorNames);
    }

    public void setSelectionListener(ItemActionListener selectionListener) {
        primaryAdapter.setSelectionListener(selectionListener);
        secondaryAdapter.setSelectionListener(selectionListener);
    }

    /**
     * Unlike setSelectionListener, this reaches only the primary adapter.
     */
    public void setSubSelectionListener(ItemActionListener subSelectionListener){
        primaryAdapter.setSubSelectionListener(subSelectionListener);
    }

    /**
     * Overriding this means that setting any content view also shows the dialog, so constructing
     * it is enough to display it.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        show();
    }
}
