/*
 * Shows the customer visits stored for one location, read from the local database when the view is
 * created. The location name comes from the fragment arguments. onCreateView inflates the layout
 * and then must call loadArguments before setupList, because setupList queries by locationName.
 */
package com.priromex.lead.shell.activity.visitPlanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.priromex.lead.shell.app.App
import app.ui.binding.RecyclerListBinding3
import app.lead.model.CustomerVisit
import com.lead.pm.nr.R

class OutletDetailsFragment: Fragment() {

    lateinit var viewinflater: LayoutInflater
    lateinit var binding: RecyclerListBinding3
    private lateinit var adapter: OutletsAdapter
    lateinit var todayEvents : ArrayList<CustomerVisit>

    private var position = 0
    private lateinit var locationName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewinflater = LayoutInflater.from(activity)
    }

    private fun loadArguments() {
        arguments?.let {
            position = it.getInt("position")
            // The "location" argument is required: a missing value makes the !! throw, and with no
            // arguments at all locationName stays uninitialised, so setupList then fails.
            locationName = it.getString("location")!!
            println("****************" + position + "\t" + "********************" + locationName)
        }
    }

    private fun setupList() {
        val db = App.getInstance().database
        val dao = db.recordDao2()
        // The DAO result is cast to ArrayList, so it must actually be an ArrayList or this line
        // throws.
        todayEvents = dao.findVisitsByLocation(locationName) as ArrayList<CustomerVisit>
        adapter = OutletsAdapter(activity)
        adapter.setData(todayEvents)

        binding.todayList.layoutManager = LinearLayoutManager(activity)
        binding.todayList.adapter = adapter
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                viewinflater,
                R.layout.frg_outletdetails,
                container,
                false
        )

        // Must precede setupList, which reads locationName.
        loadArguments()
        setupList()

        return binding.root
    }

}
