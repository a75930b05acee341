/*
 * Builds and immediately shows a dialog that lets the user pick a string from a filterable list
 * or, when the list is empty, type a value instead. The constructor shows the layout first and
 * then creates the list adapter. It wires a checkbox that swaps between the list area and the
 * free-text input. A positive button hands the input field to the listener set by setListener, and
 * a search box filters the adapter on each keystroke. setItems drives the swap by ticking the
 * checkbox when it receives no items.
 */
package app.ui.selection;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.SectorAdapter3;
import app.ui.binding.SearchableSelectionBinding;
import app.ui.callback.ItemActionListener;

import com.lead.pm.nr.R;

import java.util.ArrayList;

/**
 * Dialog showing a searchable selection list.
 */
public class SearchableSelectionDialog extends Dialog {


    private Context context;

    private SearchableSelectionBinding binding;

    private View root;

    SectorAdapter3 adapter;

    private View.OnClickListener listener;

    public SearchableSelectionDialog(Context c) {
        super(c);
        // Create layout and bind views
        this.context = c;
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.common_selection_dialog_with_search, null, false);
        // Also shows the dialog; the adapter is created by initList immediately after.
        setContentView(binding.getRoot());
        initList(root);


        // The list area starts visible; the checkbox listener registered next fires only on later
        // changes.
        binding.selectionLayout.setVisibility(View.VISIBLE);
        // Ticked means free-text entry, so the list area is hidden and the input is shown;
        // unticked reverses this.
        binding.emptyCheck.setOnCheckedChangeListener(((compoundButton, b) -> {
            if (b) {
                binding.selectionLayout.setVisibility(View.GONE);
                binding.inputLayout.setVisibility(View.VISIBLE);
            } else {
                binding.selectionLayout.setVisibility(View.VISIBLE);
                binding.inputLayout.setVisibility(View.GONE);
            }
        }));

        // Replaces the empty handler set in initList. The click passes inputField rather than the
        // button, so the listener can read the typed text. A later setPosListener call replaces
        // this handler and bypasses the listener from setListener.
        binding.posButton.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onClick(binding.inputField);
            }
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int lenght, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence q, int lenght, int i1, int i2) {
                // Every keystroke re-filters the adapter with the full current query.
                adapter.getFilter().filter(q);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void initList(View root) {
        binding.headingText.setVisibility(View.VISIBLE);
        binding.posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SectorAdapter3(context);
        binding.listRecyclerView.setAdapter(adapter);
    }

    public SearchableSelectionDialog setPosVisibility(int visibile) {
        binding.posButton.setVisibility(visibile);
        return this;
    }

    public SearchableSelectionDialog setPosListener(View.OnClickListener l) {
        this.binding.posButton.setOnClickListener(l);
        return this;
    }

    public SearchableSelectionDialog setHeading(String heading) {
        this.binding.headingText.setText(heading);
        return this;
    }

    public void setItemListener(ItemActionListener listener) {
        adapter.setListener(listener);
    }

    public void setItems(ArrayList<String> list) {
        adapter.setItems(list);
        // An empty list ticks the checkbox and switches to the input area; a non-empty list
        // unticks it and restores the list area.
        binding.emptyCheck.setChecked(list.size() == 0);
    }

    /**
     * Hiding the list also hides the input area. Showing the list does not restore the input area,
     * whose state is still set by the checkbox.
     */
    public void setListVisible(boolean visible) {
        if (visible) {
            binding.listLayout.setVisibility(View.VISIBLE);
        } else {
            binding.listLayout.setVisibility(View.GONE);
            binding.inputLayout.setVisibility(View.GONE);
        }
    }

    public SearchableSelectionDialog setPosText(String text) {
        this.binding.posButton.setText(text);
        return this;
    }

    /**
     * Receives inputField when the positive button is tapped, unless setPosListener has replaced
     * that handler.
     */
    public void setListener(View.OnClickListener l) {
        this.listener = l;
    }


    public SearchableSelectionDialog setHint(String s) {
        this.binding.inputField.setHint(s);
        return this;
    }

    public void setFooter(String msg) {
        binding.footerText.setText(msg);
    }

    public SearchableSelectionDialog setSearchHint(String hint) {
        this.binding.searchInput.setHint(hint);
        return this;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        show();
    }
}
