/*
 * Shows every sales record from the app's local database in a list. onCreate creates the adapter
 * so that it exists before onCreateView runs. onCreateView inflates the billed_all_list layout,
 * writes the volume header with the unit from App.prefs, and calls loadActualSales to fill the
 * adapter and attach it to the RecyclerView.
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
import app.lead.model.SalesRecord
import app.ui.adapter.SalesBillAdapter
import app.ui.binding.BilledAllListBinding
import com.priromex.lead.shell.app.App
import com.lead.pm.nr.R

class ActualSalesFragment : Fragment() {

    private lateinit var binding: BilledAllListBinding
    lateinit var adapter: SalesBillAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built once for each fragment instance, and every later onCreateView and
        // loadActualSales reuses it.
        adapter = SalesBillAdapter(activity!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.billed_all_list,
            container,
            false
        )

        // The header is the volume label followed by the SI unit parsed as HTML, so markup in
        // siUnit appears as styled text.
        binding.txtPremium.text =
            TextUtils.concat(resources.getString(R.string.volume),
                    Html.fromHtml(App.prefs.siUnit))

        val view = binding.root

        setupTypefaces(view)

        loadActualSales()

        return binding.root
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
     * Queries all sales, passes them to the adapter, then gives the list a new linear layout
     * manager and the adapter. It needs binding to be inflated first, so it works only from
     * onCreateView onward.
     */
    fun loadActualSales() {

        val db = App.getInstance().database

        val list = db.leadDao().getAllSales()

        adapter.updateData(list as ArrayList<SalesRecord>)

        binding.list.run {
            layoutManager = LinearLayoutManager(activity!!)
            // The qualified name is needed here because inside run the plain name adapter refers
            // to the RecyclerView's own adapter property.
            adapter = this@ActualSalesFragment.adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
