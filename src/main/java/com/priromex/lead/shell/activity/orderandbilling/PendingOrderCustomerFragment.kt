/*
 * Lists per-customer volumes from the app's local database. onCreate builds a SalesReportAdapter
 * and puts it in customer filter mode. onCreateView inflates the pending_order_customer_list
 * layout, sets the two column headers and hides the search area. It then calls loadPendingOrders,
 * which queries the customer volumes, hands them to the adapter and attaches the adapter to the
 * RecyclerView.
 */
package com.priromex.lead.shell.activity.orderandbilling

import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.lead.model.KeyValue
import app.ui.adapter.SalesReportAdapter
import app.ui.binding.FormWithListBinding
import com.priromex.lead.shell.app.App
import com.lead.pm.nr.R

class PendingOrderCustomerFragment : Fragment() {

    private lateinit var binding: FormWithListBinding
    lateinit var adapter: SalesReportAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SalesReportAdapter(activity!!)
        // The filter mode is set right after construction, before loadPendingOrders supplies any
        // data.
        adapter.setFilterMode(SalesReportAdapter.modeCustomer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.pending_order_customer_list,
            container,
            false
        )

        val view = binding.root

        // The first column header is the customer label. The second is the total volume label
        // followed by the SI unit, parsed from HTML so that its markup renders.
        binding.txtText1.text = activity!!.resources.getString(R.string.lb_customer)

        binding.txtText2.text =
            TextUtils.concat(resources.getString(R.string.new_tot_volume),
                    Html.fromHtml(App.prefs.siUnit))

        // The layout's search area is hidden, so this screen shows the whole list without
        // filtering.
        binding.ltSearch.visibility = View.GONE

        setupTypefaces(view)

        loadPendingOrders()

        return view
    }

    private fun setupTypefaces(view: View) {

        Typeface.createFromAsset(
            activity!!.assets,
            "fonts/futura_Book.ttf"
        )

        Typeface.createFromAsset(
            activity!!.assets,
            "fonts/futura_Bold.ttf"
        )
    }

    /**
     * Needs binding to be inflated, so it works only from onCreateView onward. Each call also sets
     * a new layout manager on the list.
     */
    fun loadPendingOrders() {

        val db = App.getInstance().database

        val list = db.leadDao().getCustomerVolumes()

        adapter.updateData(list as ArrayList<KeyValue>)

        binding.actualList.run {
            layoutManager = LinearLayoutManager(activity)
            // The qualified name is needed because inside run the plain name adapter would refer
            // to the RecyclerView's adapter property.
            adapter = this@PendingOrderCustomerFragment.adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
