/*
 * Shows a list of customer locations with their outlet counts in a RecyclerView, one row per
 * CustomerVisit. setData replaces the whole list and redraws it. A tap on a row's count calls back
 * into the hosting VisitPlanning activity. Checkbox changes go to the listener given to
 * setListener, which must be set before any row is checked.
 */
package com.priromex.lead.shell.activity.visitPlanning

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.lead.model.CustomerVisit
import app.ui.callback.ItemActionListener
import com.priromex.lead.shell.utility.CustomTextViewNormal
import com.lead.pm.nr.R
import org.joda.time.LocalDateTime

class TodayVisitAdapter(private val context: Context) :
    RecyclerView.Adapter<TodayVisitAdapter.TodayVisitViewHolder>() {

    /**
     * The adapter owns this list, and setData copies the items in, so later changes to the
     * caller's list don't show here until setData is called again.
     */
    private val datas = ArrayList<CustomerVisit>()
    private var listener: ItemActionListener? = null

    override fun getItemCount(): Int {
        return datas.size
    }

    fun setListener(l: ItemActionListener) {
        listener = l
    }

    fun setData(arealist: ArrayList<CustomerVisit>) {
        datas.clear()
        datas.addAll(arealist)
        notifyDataSetChanged()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayVisitViewHolder {
        val itemview =
            LayoutInflater.from(context).inflate(R.layout.frg_today_visti_adapter, parent, false)
        return TodayVisitViewHolder(itemview)
    }

    override fun onBindViewHolder(holder: TodayVisitViewHolder, position: Int) {

        val o = datas[position]

        // Even positions get paleGray and odd ones get white; for example, rows 0 and 2 are pale
        // and row 1 is white.
        val colorId = if (position % 2 == 0) R.color.paleGray else R.color.white

        holder.itemView.setBackgroundResource(colorId)
        val dateTime = LocalDateTime.now()
        holder.location.text = if (o.customerLocation != "") o.customerLocation else ""
        holder.outlets.text = o.count.toString()
        // The adapter's context must be a VisitPlanning activity; any other context fails this
        // cast when the count is tapped.
        holder.outlets.setOnClickListener {

            (context as VisitPlanning).showLocationOutlets(
                position,
                o.customerLocation
            )

        }
        // Both checked and unchecked changes send the checkbox and the location text, so the
        // listener must read the box's state itself. The listener is force-unwrapped here.
        holder.addToList.setOnCheckedChangeListener { p0, p1 ->

            if (p1)
                listener!!.onItemSelected(p0, o.customerLocation.toString())
            else
                listener!!.onItemSelected(p0, o.customerLocation.toString())
        }

    }

    inner class TodayVisitViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val location =
            view.findViewById<CustomTextViewNormal>(R.id.location)
        val outlets =
            view.findViewById<CustomTextViewNormal>(R.id.outlets)
        val addToList =
            view.findViewById<AppCompatCheckBox>(R.id.addToList)


    }

}
