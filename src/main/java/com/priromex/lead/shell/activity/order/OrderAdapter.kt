/*
 * Shows a list of order items in a RecyclerView, with each row inflated from the orderlist layout
 * and bound through an ImageHeaderBinding. The caller fills the list with setProductData or grows
 * it with addProduct, and each call redraws the whole list. getProducts returns the same list
 * object the adapter holds, so edits on either side are shared. Tapping a row's delete control
 * opens a dialog that offers delete or edit. Delete asks for a second confirmation before it
 * removes the row, while edit hands the item to the fragment's bindSalesOrder and then removes it.
 */
package com.priromex.lead.shell.activity.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lead.model.OrderItem
import app.ui.binding.ImageHeaderBinding
import app.ui.dialog.LeadCommonDialog
import com.lead.pm.nr.R

class OrderAdapter(
    private val fragment: OrderEntryFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The holder keeps the row's binding so onBindViewHolder can reach the row's views without
     * looking them up.
     */
    class ViewHolder(val binding: ImageHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Backing list for the rows. setProductData replaces it whole, while addProduct and the row
     * dialogs change it in place.
     */
    private var productData = ArrayList<OrderItem>()
    private lateinit var binding: ImageHeaderBinding

    /**
     * Appends the item at the end and redraws every row instead of notifying a single insertion.
     */
    fun addProduct(product: OrderItem) {
        productData.add(product)
        notifyDataSetChanged()
    }

    /**
     * Every row uses the same layout and viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.activity),
            R.layout.orderlist,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = productData.size

    /**
     * Keeps the caller's list itself, not a copy, so later changes made through either reference
     * affect the other.
     */
    fun setProductData(data: ArrayList<OrderItem>) {
        productData = data
        notifyDataSetChanged()
    }

    fun getProducts(): ArrayList<OrderItem> = productData

    override fun onBindViewHolder(holder_: RecyclerView.ViewHolder, position: Int) {

        // This cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        val holder = holder_ as OrderAdapter.ViewHolder

        val binding = holder.binding
        binding.productName.text = productData[position].skuName
        binding.productName.text = productData[position].skuName
        binding.quantity.text = productData[position].quantity
        // The rate view shows the volume label, a colon and the item's volume, for example
        // "<volume label> : 12".
        binding.rate.text = "${fragment.resources.getString(R.string.volume)} : ${productData[position].volume}"

        binding.status.text =  productData[position].orderTakingStatus
        // Alternates row backgrounds: even positions (0, 2, 4) are pale gray and odd positions (1,
        // 3) are white.
        if (position %2 == 0){
            holder.itemView.setBackgroundResource(R.color.paleGray)
        }else{
            holder.itemView.setBackgroundResource(R.color.white)

        }
        // A new listener is set on every bind and replaces the one left from the row's previous
        // binding.
        binding.delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                var dialog: LeadCommonDialog = LeadCommonDialog(fragment.activity!!)
                dialog.setHeadingVisible(true)
                // In option mode the negative button is labelled delete and the positive button
                // edit.
                dialog.setOptionMode(LeadCommonDialog.MODE_OPTION)
                dialog.setHint(fragment.activity!!.resources.getString(R.string.alt_do_yout_want_to_delete_or_edit))
                dialog.setHeading(fragment.activity!!.resources.getString(R.string.lb_alert))
                dialog.setNegativeText(fragment.activity!!.resources.getString(R.string.lb_delete))
                dialog.setPositiveText(fragment.activity!!.resources.getString(R.string.lb_edit))

                // The delete path closes the option dialog and opens an OK-mode confirmation, and
                // only its OK button removes the item.
                dialog.setNegativeListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dialog.dismiss()

                        var dialog: LeadCommonDialog = LeadCommonDialog(fragment.activity!!)
                        dialog.setHeadingVisible(true)
                        dialog.setOptionMode(LeadCommonDialog.MODE_OK)
                        dialog.setHint(fragment.activity!!.resources.getString(R.string.alt_are_you_sure_to_delete))
                        dialog.setHeading(fragment.activity!!.resources.getString(R.string.lb_alert))
                        dialog.setOkText(fragment.activity!!.resources.getString(R.string.lb_delete))

                        dialog.setOkListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                // Removes the item at this row's bound position, then redraws all
                                // rows.
                                productData.removeAt(position)
                                notifyDataSetChanged()
                                dialog.dismiss()
                            }
                        })
                    }
                })

                // The edit path reads the item and passes it to bindSalesOrder before removeAt,
                // because removing first would shift the list and lose that item.
                dialog.setPositiveListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        fragment.bindSalesOrder(productData[position])
                        productData.removeAt(position)
                        notifyDataSetChanged()
                        dialog.dismiss()
                    }
                })
            }
        })
    }
}
