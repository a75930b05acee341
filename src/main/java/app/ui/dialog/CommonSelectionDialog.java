/*
 * Shows a dialog with a heading, a RecyclerView of strings driven by SectorAdapter3, and an OK
 * button row. The constructor inflates the layout and shows the dialog at once, because the
 * overridden setContentView calls show(). The views are found only after that, so the chained
 * setters fill in a dialog that is already on screen. Items, the selection listener and the
 * selectable flag all go straight to the adapter, which holds the list state.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SectorAdapter3;
import app.ui.callback.ItemActionListener;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.List;

public class CommonSelectionDialog extends Dialog {
    private View contentView;
    private CustomTextView okButton;
    private CustomTextView heading;
    private Context context;
    private LinearLayout okLayout;
    private RecyclerView list;
    SectorAdapter3 adapter;

    public CommonSelectionDialog(Context c) {
        super(c);

        context = c;
        contentView = LayoutInflater.from(context).inflate(R.layout.common_selection_dialog, null);
        setContentView(contentView);
        initViews(contentView);
    }

    private void initViews(View contentView) {
        heading = (CustomTextView) contentView.findViewById(R.id.heading);
        heading.setVisibility(View.VISIBLE);
        okButton = contentView.findViewById(R.id.btn_ok);
        okLayout = contentView.findViewById(R.id.lt_ok);
        // The list is looked up under the id hint. Its layout manager and adapter must be in place
        // before any setItems call, since setItems goes straight to the adapter.
        list = contentView.findViewById(R.id.hint);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SectorAdapter3(context);
        list.setAdapter(adapter);
    }


    public CommonSelectionDialog setOkVisibility(int visibility){
        okLayout.setVisibility(visibility);
        return this;
    }

    public CommonSelectionDialog setOkListener(View.OnClickListener l) {
        okButton.setOnClickListener(l);
        return this;
    }

    public CommonSelectionDialog setHeading(String heading) {
        this.heading.setText(heading);
        return this;
    }
    public CommonSelectionDialog setItems(List<String> items) {
        // The cast needs the caller's list to be an ArrayList at runtime; any other List class
        // throws ClassCastException here.
        adapter.setItems((ArrayList<String>) items);
        return this;
    }

    public void setSelectionListener(ItemActionListener selectionListener){
        adapter.setListener(selectionListener);
    }

    public void setSelectable(Boolean b){
        adapter.setShowInfo(b);
    }

    public void setSelectedItems(ArrayList<String> items){
            // Calls the same adapter method as setItems, so it behaves like setItems except that
            // it does not return the dialog for chaining.
            adapter.setItems(items);
    }

    public CommonSelectionDialog setOkText(String s) {
        this.okButton.setText(s);
        return this;
    }

    @Override
    public void setContentView(View view) {
        // Every call shows the dialog, including the one made from the constructor.
        super.setContentView(view);
        show();
    }

}
