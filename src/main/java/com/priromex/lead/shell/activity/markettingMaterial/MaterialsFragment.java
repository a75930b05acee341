/*
 * Lists the general material items read from the local database and narrows them as the user types
 * into either of two search fields. The binding is inflated in onCreate with no parent, and
 * onCreateView returns that same root, so the list, adapter and watchers are set up once per
 * fragment instance rather than once per view. Each text change in a field asks the adapter for a
 * new filter, passing a different integer for each field, and runs it with the typed text.
 */
package com.priromex.lead.shell.activity.markettingMaterial;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MaterialListAdapter;
import app.ui.binding.InputFormBaseBinding;
import app.lead.model.MediaItem;

import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class MaterialsFragment extends Fragment {
    private InputFormBaseBinding binding;
    private HashMap _$_findViewCache;
    private MaterialListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated outside onCreateView with a null parent and no attach, so layout params from a
        // container are not applied until the fragment adds the root.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.tab_material_common, null, false);
        this.adapter = new MaterialListAdapter(this.getActivity());
        this.populateMaterials();
        this.setupSearchWatchers();
    }

    /**
     * Needs binding and adapter to exist already, which onCreate ensures by calling this last.
     */
    private final void setupSearchWatchers() {
        this.binding.firstEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A new filter is created on every keystroke and given the whole current text, not
                // just the change.
                MaterialsFragment.getAdapter(MaterialsFragment.this).createFilter(3).filter(s.toString());
            }
        });
        this.binding.secondEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MaterialsFragment.getAdapter(MaterialsFragment.this).createFilter(2).filter(String.valueOf(s));
            }
        });
    }

    /**
     * Static accessor the anonymous watchers use to reach the adapter of their enclosing fragment.
     */
    public static final MaterialListAdapter getAdapter(MaterialsFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedViews();
    }

    private final void populateMaterials() {
        RecyclerView materialList = this.binding.materialList;
        materialList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // The cast requires getGeneralItems to return an ArrayList at runtime.
        ArrayList<MediaItem> materialData = (ArrayList) App.getInstance().getDatabase().subSectorDao().getGeneralItems();
        materialData.size();
        this.adapter.updateItems(materialData);

        materialList = this.binding.materialList;
        materialList.setAdapter(this.adapter);

        this.binding.inputLayoutProduct.setHint(this.getActivity().getResources().getString(R.string.lb_category_serarch));
    }

    /**
     * Safe to call with a null cache; it clears only a map that has been assigned.
     */
    public void clearCachedViews() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }


    /**
     * Lets callers outside the fragment redraw the list through the adapter.
     */
    public final void refreshAdapter() {
        this.adapter.refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
