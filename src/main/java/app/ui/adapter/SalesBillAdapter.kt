/*
 * Lists sales records in a RecyclerView, one row each, showing a reformatted bill date, the
 * Base64-decoded customer name, the invoice number, the product code and the converted volume.
 * Rows alternate between two background colours. updateData sets both the shown list and the full
 * list. The Filter from getFilter searches the full list off the UI thread and then swaps in the
 * shown list, so the full list remains the base for every later query.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lead.model.SalesRecord
import app.ui.binding.CustomTextBinding
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Logger
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.ShellUtils
import com.lead.pm.nr.R
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class SalesBillAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows currently on screen; after filtering this may be a subset of allItems.
     */
    private var items = ArrayList<SalesRecord>()
    /**
     * Holds only the most recently inflated binding; each holder keeps its own, and binding goes
     * through the holder.
     */
    private lateinit var binding: CustomTextBinding
    private var allItems: ArrayList<SalesRecord> = ArrayList()
    /**
     * Read once when the adapter is built, so a later preference change needs a new adapter.
     */
    private val conversionRate: Double = App.prefs.convertionRate.toDouble()

    /**
     * Both fields point at the caller's list object without copying it, so the full list is in
     * place before any filter runs.
     */
    fun updateData(data: ArrayList<SalesRecord>) {
        items = data
        allItems = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.billing_list, parent, false)

        return BillViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder: BillViewHolder = holder as BillViewHolder
        val item: SalesRecord = items[position]
        // Even positions get pale gray and odd ones white; both branches set a colour because
        // recycled rows keep their previous background.
        if ((position % 2) == 0) {
            viewholder.binding.root
                .setBackgroundColor(context.resources.getColor(R.color.paleGray))
        } else {
            viewholder.binding.root.setBackgroundColor(context.resources.getColor(R.color.white))
        }

        // An eight-digit year-month-day string is reordered into day/month/year; on any parse
        // failure the error is logged and the date shows as empty text.
        val billdate: String = try {
            LocalDateTime.parse(item.date, DateTimeFormat.forPattern("yyyyMMdd"))
                .toString("dd/MM/yyyy")
        } catch (e: Exception) {
            Logger.error("salesBillAdapter : ", e.toString())
            ""
        }

        viewholder.binding.date.text = billdate
        viewholder.binding.customer.text = Base64Utils.decodeBase64(item.cusName)

        viewholder.binding.invoice.text = item.invoiceNo

        viewholder.binding.sukName.text = item.productCode

        // The volume text is parsed by parseDoubleOrZero and scaled by the stored conversion rate
        // before locale-aware formatting.
        val volume = ShellUtils.parseDoubleOrZero(item.volume) * conversionRate

        viewholder.binding.volume.text =
            ShellUtils.getDecimalFormat(context).format(volume).toString()
    }

    /**
     * Only filterType 10001 adds matches, so with a non-empty query any other type publishes an
     * empty list.
     */
    fun getFilter(filterType: Int): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filtered = when {
                    // An empty query returns allItems itself, restoring every row.
                    charSequence.toString().isEmpty() -> allItems
                    else -> {
                        val list = ArrayList<SalesRecord>()
                        for (record in allItems) {
                            val r: SalesRecord = record
                            // Only the decoded customer name is searched
                            if (filterType == 10001) {
                                if (Base64Utils.decodeBase64(r.cusName)
                                        .contains(charSequence.toString(), ignoreCase = true)
                                ) {
                                    list.add(r)
                                }
                            }
                        }
                        list
                    }
                }
                // Android runs performFiltering on a worker thread and publishResults on the UI
                // thread.
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Only the shown list is replaced; allItems stays whole for later queries.
                items = filterResults.values as ArrayList<SalesRecord>
                notifyDataSetChanged()
            }
        }
    }

    class BillViewHolder(_binding: CustomTextBinding) : RecyclerView.ViewHolder(_binding.root) {
        val binding: CustomTextBinding = _binding
    }
}
