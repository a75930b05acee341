/*
 * Lists order items as billing rows: a reformatted entry date, the product name, the decoded
 * customer name, an amount and a fixed "Pending" label. The amount is the parsed volume times a
 * conversion rate read from preferences when the adapter is built. updateItems points both the
 * shown list and the filter's source list at the new data. The filter property searches the source
 * list by decoded customer name, ignoring case, and publishes its matches by replacing the shown
 * list.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lead.model.OrderItem
import app.ui.binding.CustomTextBinding
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.Logger
import com.priromex.lead.shell.utility.ShellUtils
import com.lead.pm.nr.R
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class BillingListAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<OrderItem>()
    /**
     * Overwritten by every onCreateViewHolder call; binding always goes through each holder's own
     * binding.
     */
    private lateinit var binding: CustomTextBinding
    /**
     * Read once at construction, so a later change to the stored rate reaches only a newly created
     * adapter.
     */
    private val rate = App.prefs.getConvertionRate().toDouble()
    /**
     * Despite the name, this keeps the full list; the filter searches it while items holds what is
     * shown.
     */
    private var filteredItems = ArrayList<OrderItem>()


    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(data: ArrayList<OrderItem>) {
        items = data
        filteredItems = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.billing_list, parent, false)
        return BillingViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BillingViewHolder
        val pr = items[position]
        if (position % 2 == 0) {
            vh.binding.root.setBackgroundColor(mContext.resources.getColor(R.color.paleGray))
        } else {
            vh.binding.root.setBackgroundColor(mContext.resources.getColor(R.color.white))
        }
        var dt = ""
        try {
            // A value not in the "yyyy-MM-dd HH:mm:ss" pattern throws, which is logged and leaves
            // the date cell empty.
            val dateTime = LocalDateTime.parse(pr.enteredDate, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
            dt = dateTime.toString("dd/MM/yyyy")
        } catch (e: Exception) {
            Logger.logError("salesBillAdapter : ", e.toString())
        }

        vh.binding.date.text = dt
        vh.binding.customer.text = pr.productName
        vh.binding.invoice.text = Base64Utils.decodeBase64(pr.cusName)
        // An unparseable volume counts as 0; a volume of "2.5" with a rate of 80 gives 200.0,
        // which is then formatted with the app's decimal format.
        val amount = ShellUtils.parseDoubleOrZero(pr.volume) * rate
        val amountStr = ShellUtils.getDecimalFormat(mContext).format(amount)
        vh.binding.sukName.text = amountStr
        vh.binding.volume.text = "Pending"

    }


    class BillingViewHolder(val binding: CustomTextBinding) : RecyclerView.ViewHolder(binding.root)


    val filter: Filter
        get() = object : Filter() {
            override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
                val itemList: ArrayList<OrderItem>

                // An empty constraint returns the full source list itself, restoring every row.
                if (constraint.toString().isNullOrEmpty()) {
                    itemList = filteredItems
                } else {
                    itemList = ArrayList<OrderItem>()
                    for (item in filteredItems) {
                        if (Base64Utils.decodeBase64(item.cusName).contains(constraint.toString(), ignoreCase = true)) {
                            itemList.add(item)
                        }
                    }
                }

                val filterResults = Filter.FilterResults()
                filterResults.values = itemList
                return filterResults
            }


            override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
                // Only the shown list changes, so the next search still runs over the full source
                // list.
                items = results.values as ArrayList<OrderItem>
                notifyDataSetChanged()
            }

    }
}
