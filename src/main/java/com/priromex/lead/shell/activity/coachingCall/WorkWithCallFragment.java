/*
 * Shows stored accompaniment events. When its view is created it builds a
 * WorkWithCallReportAdapter, attaches it with a vertical layout and fills it once from
 * skillDao().getActiveByEventKey(). Rows inserted later appear only after the view is created
 * again.
 */
package com.priromex.lead.shell.activity.coachingCall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListHeaderBinding;
import app.lead.model.CustomerEvent;

import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

import java.util.ArrayList;

public class WorkWithCallFragment extends Fragment {

    private ListHeaderBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workwithcallfrag, container, false);
        RecyclerView recyclerView = binding.itemList;
        WorkWithCallReportAdapter adapter = new WorkWithCallReportAdapter(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // This runs right after setAdapter and before the first layout pass, so the adapter's list
        // is set before its count is asked for. The read runs on the calling thread, and the cast
        // needs the DAO to return an ArrayList.
        adapter.setItems((ArrayList<CustomerEvent>) App.getInstance().getDatabase().skillDao().getActiveByEventKey());
        return binding.getRoot();
    }
}
