/*
 * Lists report rows, each a name with a converted volume, in a RecyclerView with alternating row
 * colours. Rows come from one of two sources. updateData sets both the shown and full lists, while
 * searchByCustomer and searchByName run a database LIKE query and replace only the shown list.
 * getFilter narrows the full list in memory. filterMode decides at bind time whether names are
 * Base64-decoded, and setFilterMode does not redraw, so the mode must be set before the next data
 * change.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lead.model.KeyValue
import app.ui.binding.SalesReportBinding
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.ShellUtils
import com.lead.pm.nr.R

class SalesReportAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<KeyValue>()
    private lateinit var binding: SalesReportBinding
    private var allItems = ArrayList<KeyValue>()
    private val conversionRate = App.prefs.convertionRate.toDouble()
    /**
     * Starts at 1, the same value as modeCustomer, so names are decoded until setFilterMode picks
     * another mode.
     */
    private var filterMode: Int = 1

    /**
     * Mode codes can be read from anywhere but only changed inside this class.
     */
    companion object {
        var modeCustomer = 1
            private set

        var modeDate = 2
            private set

        var modeVolume = 3
            private set
    }

    /**
     * Both fields share the caller's list, so the filter's full list matches what is first shown.
     */
    fun updateData(data: ArrayList<KeyValue>) {
        items = data
        allItems = data
        notifyDataSetChanged()

    }

    fun searchByCustomer(text: String) {
        // The DAO query runs synchronously on whatever thread calls this method.
        val db = App.getInstance().database
        // The text matches anywhere in the name. Only items is replaced, so an empty filter query
        // later returns to the list from updateData.
        items = db.leadDao().getProductVolumeLike("%$text%") as ArrayList<KeyValue>
        notifyDataSetChanged()
    }

    /**
     * Uses the same pattern as searchByCustomer but a different DAO query, and also leaves
     * allItems untouched.
     */
    fun searchByName(text: String) {
        val db = App.getInstance().database
        items = db.leadDao().getSkuVolumeLike("%$text%") as ArrayList<KeyValue>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.actul_billing_report, parent, false)
        return ReportViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder = holder as ReportViewHolder
        val item: KeyValue = items.get(position)
        if ((position % 2) == 0) {
            viewholder.binding.root
                .setBackgroundColor(context.resources.getColor(R.color.paleGray))
        } else {
            viewholder.binding.root.setBackgroundColor(context.resources.getColor(R.color.white))
        }

        // Names are decoded only in customer mode; in modeDate or modeVolume the stored text is
        // shown as is.
        viewholder.binding.customer.text =
            if (filterMode == modeCustomer) Base64Utils.decodeBase64(item.name)
            else item.name

        // For example, a volume of "12.5" with a conversionRate of 2 shows as 25 in the device's
        // decimal format.
        val volume = ShellUtils.parseDoubleOrZero(item.volume) * conversionRate

        viewholder.binding.volume.text =
            ShellUtils.getDecimalFormat(context).format(volume).toString()
    }

    class ReportViewHolder(v: SalesReportBinding) : RecyclerView.ViewHolder(v.root) {
        val binding = v
    }

    /**
     * With filterType 10001, names are decoded before matching; any other type matches the stored
     * name. Matching ignores case, so "ab" matches "xAbY".
     */
    fun getFilter(filterType: Int): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                // An empty query returns to the full list from updateData.
                val filtered = if (charSequence.toString().isEmpty()) {
                    allItems
                } else {
                    val list = ArrayList<KeyValue>()
                    for (record in allItems) {
                        if (filterType == 10001) {
                            if (Base64Utils.decodeBase64(record.name).contains(charSequence.toString(), ignoreCase = true)) {
                                list.add(record)
                            }
                        } else if (record.name.contains(charSequence.toString(), ignoreCase = true)) {
                            list.add(record)
                        }
                    }
                    list
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Replaces only the shown list, so clearing the query later restores every row.
                items = filterResults.values as ArrayList<KeyValue>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * No notify happens here, so rows already on screen keep their old text until they are bound
     * again.
     */
    fun setFilterMode(mode: Int) {
        filterMode = mode
    }
}
