/*
 * Fragment that lists the promotion tracking master entries with one checkbox each and, on
 * continue, stores one PromotionLead record per entry marked "yes" or "no". onCreateView reads
 * lead_id, cus_name and event_key from the arguments, then setupList loads any stored records for
 * that event and lead, seeds selectedIds from those marked "yes", and attaches an adapter that
 * observes the master LiveData. The fragment and adapter share the same selectedIds list, so
 * checkbox toggles change what saveTracking writes. Continue first checks whether order taking is
 * required, then saves and calls the host B2CFragment's completeEventAndReport.
 */
package com.priromex.lead.shell.activity.B2C

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priromex.lead.shell.app.App
import app.ui.binding.CheckableLabelBinding
import app.ui.binding.ContinueListBinding
import app.ui.dialog.LeadCommonDialog
import app.ui.callback.ItemActionListener
import app.lead.model.PromotionLead
import app.lead.model.PromotionTracking
import app.sync.NetworkWorkViewModel
import com.lead.pm.nr.R
import org.joda.time.LocalDate

class PromotionTrackingFragment : Fragment(), View.OnClickListener {
    
    private lateinit var binding: ContinueListBinding // Data binding
    private var adapter: MerchandisingAdapter? = null // Table Adapter
    
    /**
     * Assigned in init and observed in setupList; its value stays null until the first emission,
     * and then saveTracking returns before saving anything.
     */
    private lateinit var promotionTracking : LiveData<List<PromotionTracking>> // Promotion tracking master data
    /**
     * Holds promotionTrackingName values, not ids; the same instance is handed to the adapter, so
     * its toggles land here.
     */
    private var selectedIds = ArrayList<String>() // Selected items
    /**
     * Empty means no stored records exist for this event and lead yet; saveTracking then creates
     * them instead of updating them.
     */
    private var trackingData = ArrayList<PromotionLead>() // Promotion tracking records
    
    private var leadId = "" // Lead Id
    private var customerName = "" // Customer name
    private var eventKey = "" // Event Key
    
    /**
     * Runs at construction, before onCreate, so the LiveData exists before setupList observes it.
     */
    init {
        promotionTracking = App.getInstance().database.promotionTrackingLiveDao().getPromotionsLiveData()
    }
    
    
    // Back and home navigation; currently does nothing
    private fun goBack() {
    }
    
    
    // Save tracking data
    fun saveTracking() {
        // No stored records, so one new record is built for each master entry.
        if (trackingData.size == 0) {
            // The `?: return` leaves saveTracking entirely, so no insert and no host callback
            // happen while the master data is not loaded.
            for (i in promotionTracking.value ?: return) {
                val data = PromotionLead()
                // New ids count down from the stored counter: with newEntryCount 0, the records
                // get -1, -2, -3, because each id is written back before the next record is built.
                data.id = App.prefs.newEntryCount - 1
                data.dsrId = App.prefs.id
                data.leadId = leadId
                data.eventKey = eventKey
                data.cusName = customerName
                data.promotionTrackingId = i.id.toString()
                data.promotionTrackingName = i.promotionTrackingName

                // This membership test is case-sensitive, while the adapter ticks boxes with a
                // case-insensitive comparison.
                if (selectedIds.contains(i.promotionTrackingName)) {
                    data.selectionStatus = "yes"
                }
                else {
                    data.selectionStatus = "no"
                }

                data.status = "A"

                App.prefs.newEntryCount = data.id
                trackingData.add(data)
            }
        }
        else {
            // Records already exist, so only their selection status is refreshed and their sync
            // flag is set back to "0".
            for (i in trackingData) {
                if (selectedIds.contains(i.promotionTrackingName)) {
                    i.selectionStatus = "yes"
                }
                else {
                    i.selectionStatus = "no"
                }

                i.isSyncedToServer = "0"
            }
        }
        
        App.getInstance().database.skuDao().insertPromotions(trackingData)
        refresh()

        // Notify the host activity
        (activity as B2CFragment).completeEventAndReport()
    }
    
    
    // Start Promotion Tracking
    fun setupList() {
        // The cast requires findPromotions to return an ArrayList.
        trackingData = App.getInstance().database.skuDao().findPromotions(eventKey, leadId) as ArrayList<PromotionLead>

        // Adds each stored "yes" row (case-insensitive) once, skipping names already present.
        for (i in trackingData) {
            if (i.selectionStatus.equals("yes", true)
                    && !selectedIds.contains(i.promotionTrackingName)) {
                selectedIds.add(i.promotionTrackingName)
            }
        }

        binding.continueButton.setOnClickListener(this)

        // Display Selected Items
        binding.merchadisingList.layoutManager = LinearLayoutManager(activity)
        adapter = MerchandisingAdapter(activity!!)
        // Tied to the view lifecycle; each emission replaces the adapter's items, and the cast
        // requires an ArrayList.
        promotionTracking.observe(viewLifecycleOwner, object : Observer<List<PromotionTracking>> {
            override fun onChanged(items: List<PromotionTracking>?) {
                adapter!!.setItems(items as ArrayList<PromotionTracking>)
            }
        })

        adapter!!.setSelectedIds(selectedIds)
        adapter!!.setItemListener(object : ItemActionListener {
            override fun onItemSelected(view: View, item: String) {
                // Toggles membership by label text and ignores the checkbox state.
                if (selectedIds.contains(item)) selectedIds.remove(item)
                else selectedIds.add(item)
            }

            override fun onToggleChanged(state: Boolean) {
                // Do nothing
            }
        })

        binding.merchadisingList.adapter = adapter
    }
    
    
    // Called after saving; currently does nothing
    fun refresh() {
    }
    
    
    // Click Handler
    
    override fun onClick(view: View?) {
        // The `!!` throws if the view is null.
        when (view!!.id) {
            R.id.btn_back -> {
                goBack()
            }
            R.id.btn_continue -> {
                // Condition to check if Order is taken
                var orderTaken = true
                val visit = App.getInstance().database.syncItemDao().getSyncItemByKey(leadId, eventKey)

                if (visit.orderTakingChecked.equals("yes", true)) {
                    // The date is formatted yyyy-MM-dd and wrapped in % wildcards for a pattern
                    // match.
                    val marchandising = App.getInstance().database.taskDao().existsOnDate(leadId, eventKey,
                        "%${ LocalDate.now().toString("yyyy-MM-dd") }%")
                    orderTaken = marchandising
                }

                if (orderTaken) saveTracking()
                else {
                    // Alert that order taking is not submitted
                    val dialog = LeadCommonDialog(activity!!)
                    dialog.setHeading(resources.getString(R.string.lb_alert))

                    dialog.setOptionMode(LeadCommonDialog.MODE_OK)

                    dialog.setHint(resources.getString(R.string.lb_order_taking_not_submitted))

                    dialog.setOkText(resources.getString(R.string.lb_ok))

                    dialog.setOkListener(DismissClickListener(dialog))
                }
            }
            R.id.btn_home -> {
                goBack()
            }
        }
    }
    
    
    // Page Listeners
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val networkViewModel = ViewModelProviders.of(this).get(NetworkWorkViewModel::class.java)

        val typeface = Typeface.createFromAsset(activity!!.assets, "fonts/futura_Book.ttf")
        val typefaceBold = Typeface.createFromAsset(activity!!.assets, "fonts/futura_Bold.ttf")
    }
    
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be inflated before setupList runs, because setupList wires the button
        // and list on it.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.promotion_tracking, container, false)
        // Each of the three argument keys must be present; a missing bundle or key throws through
        // `!!`.
        leadId = arguments!!.getString("lead_id")!!
        customerName = arguments!!.getString("cus_name")!!
        eventKey = arguments!!.getString("event_key")!!

        // Runs on every view creation, so the stored records and selections are reloaded from the
        // database each time.
        setupList()
        return binding.root
    }
    
    
    // Promotion Tracking Adapter
    class MerchandisingAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var itemListener: ItemActionListener? = null // Item Listener
        private var items = ArrayList<PromotionTracking>() // Table items
        /**
         * Replaced by the fragment's list in setSelectedIds, not copied.
         */
        private var selectedIds = ArrayList<String>() // Selected ids

        
        // Setters & Getters

        override fun getItemCount(): Int {
            return items.size
        }

        fun setItemListener(listener: ItemActionListener) {
            this.itemListener = listener
        }

        fun setSelectedIds(selectedIds: ArrayList<String>) {
            this.selectedIds = selectedIds

            notifyDataSetChanged()
        }

        fun setItems(items: List<PromotionTracking>) {
            // Requires an ArrayList, and notifyDataSetChanged rebinds every row.
            this.items = items as ArrayList<PromotionTracking>

            notifyDataSetChanged()
        }


        // View Overrides
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<CheckableLabelBinding>(LayoutInflater.from(context),
                R.layout.visit_marchandising_list, parent, false)

            return MerchandisingViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as MerchandisingViewHolder
            viewHolder.binding.name.text = items[position].promotionTrackingName
            // The listener is cleared first, so setting isChecked on a recycled row does not fire
            // the previous row's listener and toggle its name.
            viewHolder.binding.selection.setOnCheckedChangeListener(null)
            viewHolder.binding.selection.isChecked = false

            // A row is checked when any selected name matches its label, ignoring case.
            for (id in selectedIds) {
                if (id.equals(items[position].promotionTrackingName, true)) {
                    viewHolder.binding.selection.isChecked = true
                }
            }

            // Passes the row's label text to the listener, which toggles rather than sets, so the
            // list stays in step only while every change goes through here.
            viewHolder.binding.selection.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(checkBox: CompoundButton, state: Boolean) {
                    // The `!!` throws if no listener was set; setupList sets one before attaching
                    // the adapter.
                    itemListener!!.onItemSelected(checkBox, viewHolder.binding.name.text.toString())
                }
            })
        }
        
        
        // ViewHolder Class
        class MerchandisingViewHolder (val binding: CheckableLabelBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
