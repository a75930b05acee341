/*
 * Shows total volume per product in a list, with the layout's search row hidden. onCreateView
 * inflates the shared layout and sets both header texts. It then calls setupViews, which builds a
 * SalesReportAdapter in volume mode. loadItems fills the adapter from the product-volume query and
 * can be called again later to reload the list.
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

class PendingOrderProductFragment : Fragment() {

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

        // The adapter has to exist before loadItems, which calls updateData on it.
        adapter = SalesReportAdapter(activity!!)
        adapter.setFilterMode(SalesReportAdapter.modeVolume)

        binding.actualList.layoutManager = LinearLayoutManager(activity)
        binding.actualList.adapter = adapter
        loadItems()
    }


    fun clearViewCache() {
        viewCache?.clear()
    }

    fun loadItems() {
        // Each call replaces the adapter's data with fresh product volumes. It also reassigns the
        // layout manager and adapter, so a repeated call starts the list from a new layout
        // manager.
        val sales = App.getInstance().database.leadDao().productVolumes as ArrayList<KeyValue>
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
        // The first header labels the column as products, and the second carries the volume label
        // with the unit.
        binding.txtText1.setText(activity!!.resources.getString(R.string.product))

        // This list has no filter input, so the shared layout's search row is hidden.
        binding.ltSearch.visibility = View.GONE


        // TextUtils.concat keeps the spans Html.fromHtml makes from the markup in siUnit.
        binding.txtText2.setText(
                TextUtils.concat(getResources().getString(R.string.new_tot_volume), Html.fromHtml(
                        App.prefs.siUnit
                ))
        )

        // setupViews runs only after binding is assigned, because loadItems reads
        // binding.actualList.
        setupViews(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
