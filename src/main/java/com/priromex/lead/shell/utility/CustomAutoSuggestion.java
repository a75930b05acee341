/*
 * Provides an edit text that shows a ListPopupWindow of suggestions beneath itself while the user
 * types. Callers pass the candidate strings to setValue, which hands them to the
 * FilterableStringAdapter and wires up the popup. The TextChangeWatcher added in each constructor
 * then filters the adapter on every edit and shows or dismisses the popup. Picking an item writes
 * it into the field with the watcher detached, so the selection does not start a new filter pass.
 */
package com.priromex.lead.shell.utility;

import android.content.Context;
import android.os.Handler;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.lead.pm.nr.R;

import java.util.ArrayList;

public final class CustomAutoSuggestion extends androidx.appcompat.widget.AppCompatEditText {

    public CharSequence searchText;
    private final Context appContext;
    private ArrayList<String> data;
    private FilterableStringAdapter arrayAdapter;
    /**
     * Starts as the shared do-nothing NoOpRunnable. The watcher removes this runnable's pending
     * posts before every edit, so a replacement posted to the handler is cancelled by the next
     * keystroke.
     */
    private Runnable textRunnable;
    private final Handler handler;
    private ListPopupWindow popup;
    private final TextWatcher textWatcher;

    /**
     * All three constructors run the same setup, so a change to one must be copied to the others.
     * setHeight takes pixels, which makes the popup 300 px tall at every density.
     */
    public CustomAutoSuggestion(Context context) {
        super(context);
        this.appContext = this.getContext();
        this.data = new ArrayList<>(0);
        this.arrayAdapter = new FilterableStringAdapter(this.getContext(), R.layout.drop_down_text);
        this.textRunnable = NoOpRunnable.INSTANCE;
        this.handler = new Handler();
        this.popup = new ListPopupWindow(this.appContext);
        this.textWatcher = new TextChangeWatcher(this);
        this.addTextChangedListener(this.textWatcher);
        this.popup.setAnchorView(this);
        this.popup.setHeight(300);
    }

    public CustomAutoSuggestion(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.appContext = this.getContext();
        this.data = new ArrayList<>(0);
        this.arrayAdapter = new FilterableStringAdapter(this.getContext(), R.layout.drop_down_text);
        this.textRunnable = NoOpRunnable.INSTANCE;
        this.handler = new Handler();
        this.popup = new ListPopupWindow(this.appContext);
        this.textWatcher = new TextChangeWatcher(this);
        this.addTextChangedListener(this.textWatcher);
        this.popup.setAnchorView(this);
        this.popup.setHeight(300);
    }

    public CustomAutoSuggestion(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.appContext = this.getContext();
        this.data = new ArrayList<>(0);
        this.arrayAdapter = new FilterableStringAdapter(this.getContext(), R.layout.drop_down_text);
        this.textRunnable = NoOpRunnable.INSTANCE;
        this.handler = new Handler();
        this.popup = new ListPopupWindow(this.appContext);
        this.textWatcher = new TextChangeWatcher(this);
        this.addTextChangedListener(this.textWatcher);
        this.popup.setAnchorView(this);
        this.popup.setHeight(300);
    }

    /**
     * Static so that TextChangeWatcher, in the same package, can reach the private handler.
     */
    public static final Handler getHandler(CustomAutoSuggestion suggestion) {
        return suggestion.handler;
    }

    /**
     * Passes the current data list to the adapter, attaches the adapter to the popup and installs
     * the click handler. The popup has no adapter until this runs.
     */
    public final void setupAdapter() {
        this.arrayAdapter.setAllItems(this.data);
        this.popup.setAdapter(this.arrayAdapter);
        this.popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Detach the watcher so setting the chosen text does not refilter
                CustomAutoSuggestion.this.removeTextChangedListener(CustomAutoSuggestion.this.getTextWatcher());
                // position indexes the filtered list, not data. If filtering [apple, banana,
                // apricot] leaves [apple, apricot], position 1 writes apricot.
                CustomAutoSuggestion.this.setText(CustomAutoSuggestion.this.getArrayAdapter().getDisplayedItems().get(position));
                if (CustomAutoSuggestion.this.getPopup().isShowing()) {
                    CustomAutoSuggestion.this.getPopup().dismiss();
                }

                // Reattached after setText, so later typing filters again.
                CustomAutoSuggestion.this.addTextChangedListener(CustomAutoSuggestion.this.getTextWatcher());
            }
        });
    }

    public final FilterableStringAdapter getArrayAdapter() {
        return this.arrayAdapter;
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    public final ArrayList<String> getData() {
        return this.data;
    }

    public final ListPopupWindow getPopup() {
        return this.popup;
    }

    public final CharSequence getSearchText() {
        return this.searchText;
    }

    public final TextWatcher getTextWatcher() {
        return this.textWatcher;
    }

    public final Runnable getTextRunnable() {
        return this.textRunnable;
    }

    /**
     * Returns the same list object as getData.
     */
    public final ArrayList<String> getvalue() {
        return this.data;
    }

    public final void setArrayAdapter(FilterableStringAdapter arrayAdapter) {
        this.arrayAdapter = arrayAdapter;
    }

    /**
     * Unlike setValue, this does not call setupAdapter, so the adapter keeps its previous items
     * until setupAdapter runs.
     */
    public final void setData(ArrayList<String> data) {
        this.data = data;
    }

    /**
     * Anchor and height are set only in the constructors, so a popup set here needs its own anchor
     * and height. It also needs setupAdapter to receive the adapter and click listener.
     */
    public final void setPopup(ListPopupWindow popup) {
        this.popup = popup;
    }

    public final void setSearchText(CharSequence searchText) {
        this.searchText = searchText;
    }

    public final void setTextRunnable(Runnable textRunnable) {
        this.textRunnable = textRunnable;
    }

    public final void setValue(ArrayList<String> data) {
        this.data = data;
        this.setupAdapter();

    }

}
