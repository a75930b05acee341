/*
 * Shows a checklist of merchandising items for one lead and event, and saves the user's choices as
 * merchandising events. onCreate reads the lead id, customer name and event key from the
 * arguments. onCreateView then inflates the layout and calls setupList, which loads events already
 * stored for that key and lead and seeds selectedItems from those marked "yes". The nested adapter
 * renders master records from the observed LiveData and checks rows whose names are in the shared
 * selectedItems list, which its listener toggles on each change. On continue, submitMerchandising
 * builds or updates events, writes them with insertAll and hands control back to the hosting
 * activity.
 */
package com.priromex.lead.shell.activity.B2C

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import app.ui.callback.ItemActionListener
import app.ui.binding.CheckableLabelBinding
import app.ui.binding.ContinueListBinding
import app.ui.dialog.LeadCommonDialog
import app.lead.model.MerchandisingEvent
import app.lead.model.MerchandisingRecord
import app.sync.NetworkWorkViewModel
import com.priromex.lead.shell.app.App
import com.lead.pm.nr.R
import org.joda.time.LocalDate

class MerchandisingFragment : Fragment(), View.OnClickListener {

    /**
     * Stays null until setupList creates it, so the !! uses inside setupList depend on that order.
     */
    private var adapter: MerchandisingAdapter? = null
    private lateinit var binding: ContinueListBinding

    private lateinit var networkModel: NetworkWorkViewModel
    private var leadId:String = ""
    private var customerName:String = ""
    private var eventKey:String = ""

    /**
     * Names currently selected; this same instance is handed to the adapter, so toggles made by
     * the listener are seen both by row binding and by submitMerchandising without copying.
     */
    private var selectedItems: ArrayList<String> = ArrayList()

    /**
     * submitMerchandising reads this LiveData's current value, so a first save does nothing until
     * the observer has delivered the master list.
     */
    private var merchandisingData: LiveData<List<MerchandisingRecord>> = App.getInstance().database.merchandisingDao().observeAll()

    /**
     * Events already stored for this event key and lead; when empty, submitMerchandising creates
     * new rows from the master list instead of updating these.
     */
    private var merchandisingList:ArrayList<MerchandisingEvent> = ArrayList()


    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var latoBlack: Typeface = Typeface.createFromAsset(activity!!.assets, "fonts/futura_Book.ttf")
        var latoBold: Typeface = Typeface.createFromAsset(activity!!.assets, "fonts/futura_Bold.ttf")

        networkModel = ViewModelProviders.of(this)[NetworkWorkViewModel::class.java]

        // The !! calls mean the fragment must be created with all three string arguments,
        // otherwise it throws here.
        leadId = arguments!!.getString("lead_id")!!
        customerName = arguments!!.getString("cus_name")!!
        eventKey = arguments!!.getString("event_key")!!
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater,R.layout.merchandising, container,false);

        setupList()

        return binding.root
    }
    fun setupList() {
        // The cast requires the DAO to return an ArrayList; any other List implementation throws
        // ClassCastException here.
        merchandisingList = App.getInstance().database.getFeatureDao().getByEventKeyAndLeadId(eventKey,leadId) as ArrayList<MerchandisingEvent>

        for (event in merchandisingList){
            // Matches "yes" case-insensitively; the contains guard keeps a name from being added
            // twice if setupList runs again for a recreated view.
            if (event.selectionStatus.equals("yes",true)&&!selectedItems.contains(event.merchandisingName)) {
                selectedItems.add(event.merchandisingName)
            }
        }

        binding.continueButton.setOnClickListener(this)

        binding.merchadisingList.setLayoutManager(LinearLayoutManager(activity!!))
        adapter = MerchandisingAdapter(activity!!);
        // Bound to viewLifecycleOwner so delivery stops with the view; each emission replaces the
        // adapter's whole item list.
        merchandisingData.observe(viewLifecycleOwner, object : Observer<List<MerchandisingRecord>> {
            override fun onChanged(t:List<MerchandisingRecord>?) {
                adapter!!.setItems(t as ArrayList<MerchandisingRecord>)
            }
        })

        adapter!!.setSelectedNames(selectedItems)
        adapter!!.setListener(object : ItemActionListener {
            override fun onItemSelected(v: View, text:String) {
                // Each checked change flips membership: a name already present is removed,
                // otherwise it is added, so two changes on one row return it to its start state.
                if(selectedItems.contains(text)){
                    selectedItems.remove(text)
                }else{
                    selectedItems.add(text)
                }
            }

            override fun onToggleChanged(isOn: Boolean) {

            }
        })
        binding.merchadisingList.adapter = adapter
        // Watches work tagged "request_save_merchandising" for the life of the view; see
        // WorkInfoObserver for how results are read.
        networkModel.workManager.getWorkInfosByTagLiveData("request_save_merchandising").observe(viewLifecycleOwner, WorkInfoObserver())
    }

    fun submitMerchandising() {
        // An empty list means nothing was saved yet, so one event per master record is built;
        // otherwise the stored events only get their status refreshed.
        if (merchandisingList.size == 0) {
            for (record in merchandisingData.value ?: return){
                val merchandisingEvent = MerchandisingEvent().apply {
                    // A fresh event still at id 0 takes the next descending value of
                    // newEntryCount, which is written back; e.g. with the counter at 0 the first
                    // record gets -1 and the next -2.
                    if (id == 0) {
                        id = App.prefs.newEntryCount-1
                        App.prefs.newEntryCount = id
                    }
                    dsrId = App.prefs.id
                    leadId = this@MerchandisingFragment.leadId
                    eventKey = this@MerchandisingFragment.eventKey
                    cusName = customerName
                    merchandisingId = record.id.toString()
                    merchandisingName = record.merchandisingName
                    // selectionStatus is derived from membership, e.g. a record named in
                    // selectedItems becomes "yes", any other "no".
                    if(selectedItems.contains(record.merchandisingName)){
                        selectionStatus = "yes"
                    }else{
                        selectionStatus = "no"
                    }
                    status = "A"
                }
                merchandisingList.add(merchandisingEvent)
            }
        }else{
            for (event in merchandisingList){
                if(selectedItems.contains(event.merchandisingName)){
                    event.selectionStatus = "yes"
                }else{
                    event.selectionStatus = "no"
                }

                // Marks each updated row as "0" for isSyncedToServer, so changed choices count as
                // not yet sent.
                event.isSyncedToServer = "0"
            }
        }
        App.getInstance().database.getFeatureDao().insertAll(merchandisingList)

        App.getInstance().database.syncItemDao().getSyncItemByKey(leadId,eventKey)

        resetState()
        returnToB2CFragment()
    }

    private fun returnToB2CFragment() {
        (activity as B2CFragment).completeEventAndReport()
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun resetState() {

    }

    @Override
    override fun onClick(view:View?) {
        val id = view!!.id
        if (id == R.id.btn_back || id == R.id.btn_home) {
            onHomeClicked()

        } else if (id == R.id.btn_continue) {
            // Continue is blocked when order taking is checked "yes" for this lead and event but
            // no task matches today's date, given as yyyy-MM-dd wrapped in % wildcards.
            if(App.getInstance().database.syncItemDao().getSyncItemByKey(leadId, eventKey).orderTakingChecked.equals("yes",true) &&
                    !App.getInstance().database.taskDao().existsOnDate(leadId, eventKey,"%"+ LocalDate.now().toString("yyyy-MM-dd")+"%")){
                // Builds an OK-only alert whose button closes it through DismissClickListener.
                var dialog = LeadCommonDialog(activity!!)
                dialog.setHeading(resources.getString(R.string.lb_alert))
                dialog.setOptionMode(LeadCommonDialog.MODE_OK)
                dialog.setHint(resources.getString(R.string.lb_order_taking_not_submitted))
                dialog.setOkText(resources.getString(R.string.lb_ok))
                dialog.setOkListener(DismissClickListener(dialog))
            }else{
                submitMerchandising()
            }
        }
    }

    @Override
    override fun onResume() {
        super.onResume()
    }

    private fun onHomeClicked() {
    }
    /**
     * Reads only the first WorkInfo for the tag and returns early when the list is null or empty.
     */
    class WorkInfoObserver : Observer<List<WorkInfo>> {
        override fun onChanged(t:List<WorkInfo>?) {
            if (t == null || t.isEmpty()) return
            val workInfo = t.get(0)
            when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                }
                WorkInfo.State.FAILED -> {
                }
                else -> {
                }
            }
        }
    }
    /**
     * Closes the exact dialog instance it was constructed with.
     */
    class DismissClickListener internal constructor(private val dialog: LeadCommonDialog) : View.OnClickListener {

        @Override
        override fun onClick(view: View?) {
            dialog.dismiss()
        }
    }
    /**
     * Lists master merchandising records as checkable rows, checking a row when its name matches
     * any entry of selectedNames.
     */
    class MerchandisingAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items = ArrayList<MerchandisingRecord>()
        private var selectedNames = ArrayList<String>()
        private var listener: ItemActionListener? = null

        override fun getItemCount():Int {
            return items.size
        }

        fun setListener(l:ItemActionListener){
            listener = l
        }

        fun setSelectedNames(data:ArrayList<String>){
            selectedNames = data
            notifyDataSetChanged()
        }
        /**
         * Returning the position as the view type gives each row its own type, so a holder is only
         * recycled for the same position.
         */
        override fun getItemViewType(p0:Int):Int {
            return p0
        }

        override fun onCreateViewHolder(parent:ViewGroup, viewType:Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<CheckableLabelBinding>(LayoutInflater.from(context),R.layout.visit_marchandising_list, parent, false)

            return MerchandisingViewHolder(binding)
        }

        override fun onBindViewHolder(holder:RecyclerView.ViewHolder, position:Int) {
            val viewholder = holder as MerchandisingViewHolder
            viewholder.binding.name.setText(items.get(position).merchandisingName)
            // Clearing the listener before resetting the checkbox keeps the reset and re-check on
            // a recycled holder from firing onItemSelected and flipping the shared selection.
            viewholder.binding.selection.setOnCheckedChangeListener(null)
            viewholder.binding.selection.setChecked(false)
            for(m in selectedNames){
                // Compares names case-insensitively, e.g. a selected "poster" checks a row shown
                // as "Poster".
                if(m.equals(items.get(position).merchandisingName,true)) {
                    viewholder.binding.selection.setChecked(true)
                }
            }
            // Passes the row's displayed name rather than its position, so selection is tracked by
            // name.
            viewholder.binding.selection.setOnCheckedChangeListener { button, _ -> listener!!.onItemSelected(button,viewholder.binding.name.text.toString()) }
        }

        /**
         * Keeps the passed list reference rather than a copy, then redraws every row.
         */
        public fun setItems(data:ArrayList<MerchandisingRecord>){
            items = data
            notifyDataSetChanged()
        }
        class MerchandisingViewHolder(val binding: CheckableLabelBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
