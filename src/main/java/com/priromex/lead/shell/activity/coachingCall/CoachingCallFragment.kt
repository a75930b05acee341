/*
 * Fragment that shows coaching call records from the app database in a vertical list. When its
 * view is created, it inflates the layout through data binding and attaches a
 * CoachingRecordAdapter to the RecyclerView. It then loads the rows from the coaching call DAO and
 * hands them to the adapter in one step.
 */
package com.priromex.lead.shell.activity.coachingCall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.lead.model.OptionRecord
import app.ui.binding.RecyclerListBinding2
import com.priromex.lead.shell.app.App
import com.lead.pm.nr.R

class CoachingCallFragment  : Fragment() {


    private var binding: RecyclerListBinding2? = null
    private lateinit var adapter: CoachingRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coachingfrag, container, false)
        val context = getActivity() as Context

        adapter = CoachingRecordAdapter(context)

        //recycler view start

        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(getActivity())

        binding!!.recyclerView.adapter = adapter

        //recycler view end

        val db = App.getInstance().database


        // The query runs once per view creation, and nothing here reloads it later.
        val l = db.coachingCallDao().getCallsWithSkill()
        // The cast requires the DAO result to be an ArrayList whose items are OptionRecord.
        adapter.setItems(l as ArrayList<OptionRecord>)

        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
