/*
 * Lists total volume per SKU. onCreateView inflates the layout, sets both headers and hides the
 * search row before calling setupViews. setupViews creates the adapter and then calls loadItems.
 * loadItems queries the SKU volumes, hands them to the adapter and attaches the adapter to the
 * list.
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

/**
 * Same list layout as the product fragment, but fed from the SKU query with the adapter in
 * modeVolume.
 */
class PendingOrderSkuFragment : Fragment() {

    private lateinit var binding: FormWithListBinding

    private var viewCache: HashMap<Any, Any>? = null


    lateinit var adapter: SalesReportAdapter
        private set


    private fun setupViews(view: View) {

        Typeface.createFromAsset(
                activity!!.assets,
                "fonts/futura_Book.ttf"
        )

        Typeface.createFromAsset(
                activity!!.assets,
                "fonts/futura_Bold.ttf"
        )

        adapter = SalesReportAdapter(activity!!)
        adapter.setFilterMode(SalesReportAdapter.modeVolume)
        // Unlike the product fragment, this class attaches the layout manager and adapter only
        // inside loadItems, so the list has no adapter until that call runs.
        loadItems()
    }


    fun clearViewCache() {
        viewCache?.clear()
    }

    fun loadItems() {
        // Each call swaps in fresh SKU volumes and attaches a new layout manager. It needs the
        // adapter from setupViews and the binding set in onCreateView.
        val sales = App.getInstance().database.leadDao().skuVolumes as ArrayList<KeyValue>
        adapter.updateData(sales)
        binding.actualList.layoutManager = LinearLayoutManager(activity)
        binding.actualList.adapter = adapter
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.pending_order_customer_list, container, false)
        val rootView: View = binding.root
        binding.txtText1.setText(activity!!.resources.getString(R.string.sku))

        // The unit from prefs is read as HTML, so any markup in it shows as styled text after the
        // volume label.
        binding.txtText2.setText(
                TextUtils.concat(getResources().getString(R.string.new_tot_volume), Html.fromHtml(
                        App.prefs.siUnit
                ))
        )

        binding.ltSearch.visibility = View.GONE
        // This call must follow the inflate above, since loadItems inside setupViews reads
        // binding.actualList.
        setupViews(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
