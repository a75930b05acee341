/*
 * Lets the user review the customers already chosen for a visit plan and pick more from a list of
 * nearby customers, then saves visit events for all of them and opens today's visits. The chosen
 * keys arrive as a JSON string whose "cmkey_array" holds comma-joined keys. onCreate builds the
 * dialogs and view model and watches WorkManager work by unique name. onCreateView requests nearby
 * customers, loads the chosen list and wires both adapters' callbacks. Continue stores events
 * locally and queues "saveEvents"; its success queues "request_save_purpose", whose success opens
 * TodayVisits. The eventsSaving and purposeSaving flags gate each step of that chain.
 */
package com.priromex.lead.shell.activity.visitPlanning

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo
import com.priromex.lead.shell.app.App
import app.ui.callback.ItemActionListener
import app.config.AppConfig
import app.ui.binding.ListScreenBinding4
import app.lead.model.VisitEvent
import app.lead.model.Lead
import app.lead.model.Lead2
import app.lead.model.LeadRecord
import com.priromex.lead.shell.utility.Logger
import app.sync.NetworkWorkViewModel
import com.lead.pm.nr.R
import org.joda.time.DateTime
import org.json.JSONObject

class SuggestionPlanningFragment : Fragment() {

    lateinit var viewinflater: LayoutInflater
    lateinit var binding: ListScreenBinding4
    lateinit var viewModel: NetworkWorkViewModel
    lateinit var listLiveData: LiveData<List<Lead2>>
    lateinit var adapter: VisitHistoryAdapter
    lateinit var selectedAdapter: SuggestionVisitAdapter
    /**
     * Set when this screen queues the save or sees "saveEvents" running, and cleared once that
     * work succeeds and the purpose request is queued.
     */
    var eventsSaving = false
    /**
     * Set when the purpose request is queued or seen running; nothing in this class sets it back
     * to false.
     */
    var purposeSaving = false
    /**
     * Holds the count of keys in cmkey_array plus selectedKeys, and drives the selected-customers
     * heading.
     */
    lateinit var noOfSelectedCustomer: MutableLiveData<Int>
    /**
     * A non-cancelable dialog shown while the save chain runs.
     */
    lateinit var loader: ProgressDialog
    /**
     * A separate dialog that covers only the nearby-customer fetch.
     */
    lateinit var pDialog: ProgressDialog

    /**
     * JSON text such as {"cmkey_array":"12,15"}; the toggle callbacks rewrite it as customers are
     * added or removed.
     */
    var selectedArea = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewinflater = LayoutInflater.from(activity!!)
        loader = ProgressDialog(activity)
        loader.setCancelable(false)
        loader.setMessage(resources.getString(R.string.lb_loader))
        viewModel = ViewModelProviders.of(this).get(NetworkWorkViewModel::class.java)
        // The "input" argument must be present and must parse as a JSON object with cmkey_array,
        // or the later JSONObject calls throw.
        selectedArea = arguments!!.getString("input")!!

        noOfSelectedCustomer = MutableLiveData()
        noOfSelectedCustomer.value = 0

        listLiveData = App.getInstance().database.recordDao2().observeAll()

        pDialog = ProgressDialog(activity)
        pDialog.setMessage(activity!!.resources.getString(R.string.lb_loader))

        viewModel.workManager.getWorkInfosForUniqueWorkLiveData("workmanager_netwrok_request").observe(
            this, Observer<List<WorkInfo>> { workInfos ->
                if (workInfos == null || workInfos.isEmpty()) return@Observer

                // Only the first WorkInfo of the unique work is inspected.
                val workInfo = workInfos[0]

                if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                    listLiveData = App.getInstance().database.recordDao2().observeAll()
                }
            }
        )

        viewModel.workManager.getWorkInfosForUniqueWorkLiveData("saveEvents").observe(
            this, Observer<List<WorkInfo>> { workInfos ->
                if (workInfos == null || workInfos.isEmpty()) return@Observer

                val workInfo = workInfos[0]
                Logger.log("${workInfo.state} size ${workInfos.size} ", workInfo.outputData.toString())

                // The flag is set when this screen queues the save (or RUNNING is observed here).
                // LiveData replays the latest state on subscribe, so a SUCCEEDED left from an
                // earlier run does not queue save_purpose by itself.
                if (workInfo.state == WorkInfo.State.RUNNING) {
                    loader.show()
                    eventsSaving = true
                }

                // The Continue click disabled the button, so a failed save re-enables it to allow
                // another try.
                if (workInfo.state == WorkInfo.State.FAILED) {
                    loader.dismiss()
                    binding.btnContinue.isEnabled = true
                }


                if (workInfo.state == WorkInfo.State.SUCCEEDED && eventsSaving) {
                    eventsSaving = false
                    purposeSaving = true
                    // The purpose request is queued only after the events request succeeds, so the
                    // server calls run in order.
                    viewModel.enqueueNetworkRequest("${AppConfig.baseUrl}visit_planning/save_purpose", "", "request_save_purpose")
                }
            }
        )

        viewModel.workManager.getWorkInfosForUniqueWorkLiveData("request_save_purpose").observe(
            this, Observer<List<WorkInfo>> { workInfos ->
                if (workInfos == null || workInfos.isEmpty()) return@Observer

                val workInfo = workInfos[0]
                Logger.log("${workInfo.state} size ${workInfos.size} ", workInfo.outputData.toString())

                if (workInfo.state == WorkInfo.State.RUNNING) {
                    purposeSaving = true
                }

                if (workInfo.state == WorkInfo.State.FAILED) {
                    loader.dismiss()
                    binding.btnContinue.isEnabled = true
                }


                // Today's visits open only after this screen queued the purpose request, so a
                // replayed SUCCEEDED does not navigate on entry.
                if (workInfo.state == WorkInfo.State.SUCCEEDED && purposeSaving) {
                    // The loader may never have been shown if the RUNNING state of "saveEvents"
                    // was not observed, hence the check.
                    if (loader.isShowing) loader.dismiss()
                    openTodayVisits()
                }
            }
        )


        viewModel.workManager.getWorkInfosForUniqueWorkLiveData("request_near_by_customer").observe(
            this, Observer<List<WorkInfo>> { workInfos ->
                if (workInfos == null || workInfos.isEmpty()) return@Observer

                val workInfo = workInfos[0]
                Logger.log("${workInfo.state} size ${workInfos.size} ", workInfo.outputData.toString())

                if (workInfo.state == WorkInfo.State.RUNNING) {
                    // The nearby dialog is dismissed only on SUCCEEDED here, and also in onDetach.
                    pDialog.show()
                }

                if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                    pDialog.dismiss()
                }
            }
        )


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the inflater made in onCreate, not the one passed in.
        binding = DataBindingUtil.inflate(viewinflater, R.layout.frg_sugesstion_planning, container, false)

        // The fetch is queued before the adapters exist; its rows reach the screen through the DAO
        // LiveData observed at the end of this method.
        fetchNearByCustomers(selectedArea)
        binding.subHeading1.subtitle.text = activity!!.resources.getString(R.string.lb_selected_customer)
        binding.subHeading2.subtitle.text = activity!!.resources.getString(R.string.lb_near_by_customer)
        selectedAdapter = SuggestionVisitAdapter(activity!!)

        noOfSelectedCustomer.observe(
            this,
            Observer {
                binding.subHeading1.subtitle.text = "${activity!!.resources.getString(R.string.lb_selected_customer)}($it)"
            }
        )

        binding.todayList.layoutManager = LinearLayoutManager(activity)
        binding.selectedList.layoutManager = LinearLayoutManager(activity)
        binding.selectedList.adapter = selectedAdapter
        // This must run after selectedAdapter is created, because it fills that adapter and resets
        // the counter.
        loadSelectedCustomers()

        binding.btnContinue.setOnClickListener {
            // The button stays disabled until a failure observer re-enables it, which prevents a
            // second save.
            binding.btnContinue.isEnabled = false
            saveSelectedEvents()
        }

        adapter = VisitHistoryAdapter(activity)
        binding.todayList.adapter = adapter

        adapter.setListener(
            object : ItemActionListener {
                override fun onItemSelected(v: View, s: String) {
                    if (selectedKeys.contains(s)) {
                        selectedKeys.remove(s)
                    } else {
                        selectedKeys.add(s)
                    }
                    // Splitting an empty cmkey_array gives one empty entry, so that case counts as
                    // zero. For example, "12,15" with two picked keys gives 4, and "" with one
                    // picked key gives 1.
                    if (JSONObject(selectedArea).getString("cmkey_array").split(",").size == 1) {
                        if (JSONObject(selectedArea).getString("cmkey_array").split(",")[0].isEmpty()) {
                            noOfSelectedCustomer.value = 0 + selectedKeys.size
                        } else {
                            noOfSelectedCustomer.value = JSONObject(selectedArea).getString("cmkey_array").split(",").size + selectedKeys.size
                        }
                    } else {
                        noOfSelectedCustomer.value = JSONObject(selectedArea).getString("cmkey_array").split(",").size + selectedKeys.size
                    }
                }

                override fun onToggleChanged(int: Boolean) {

                }
            }
        )

        selectedAdapter.setListener(
            object : ItemActionListener {
                override fun onItemSelected(view: View, s: String) {
                    // Toggles the tapped key in the preselected list. A key that is present is
                    // removed, and when it is the only entry the list becomes empty. A key that is
                    // absent is put first, and it replaces the lone empty entry that comes from
                    // splitting "".
                    var selectedAreaToArray: List<String> = JSONObject(selectedArea).getString("cmkey_array").split(",")
                    if (selectedAreaToArray.contains(s)) {
                        if (selectedAreaToArray.size == 1) {
                            selectedAreaToArray = ArrayList<String>()
                        } else {
                            (selectedAreaToArray as ArrayList<String>).removeAt(selectedAreaToArray.indexOf(s))
                        }
                    } else {
                        if (selectedAreaToArray.size == 1 && selectedAreaToArray[0].isEmpty()) {
                            val newList = ArrayList<String>()
                            selectedAreaToArray = newList
                            newList.add(s)
                        } else {
                            val newList = ArrayList<String>()
                            newList.add(s)
                            newList.addAll(selectedAreaToArray)
                            selectedAreaToArray = newList
                        }
                    }

                    // For example, tapping 15 in "12,15" leaves "12", and tapping 20 gives
                    // "20,12".
                    noOfSelectedCustomer.value = selectedKeys.size + selectedAreaToArray.size
                    // The list is written back as fresh JSON so that the count, the save and later
                    // toggles all read the updated list.
                    selectedArea = JSONObject().put("cmkey_array", selectedAreaToArray.joinToString(",")).toString()
                    Logger.log("selected data", "" + selectedArea)
                }

                override fun onToggleChanged(int: Boolean) {

                }
            }
        )

        observeNearByList()

        return binding.root
    }

    /**
     * Keys picked from the nearby list, kept in tap order; a second tap removes a key, so a key
     * never appears twice here.
     */
    val selectedKeys = arrayListOf<String>()

    private fun observeNearByList() {
        listLiveData.observe(
            this,
            Observer {
                // Assumes the DAO delivers an ArrayList.
                val data = it as ArrayList<Lead2>
                adapter.setData(data)

                if (data.size == 0) {
                    binding.noNearBy.visibility = View.VISIBLE
                } else {
                    binding.noNearBy.visibility = View.GONE
                }
            }
        )
    }

    fun fetchNearByCustomers(input: String) {
        // Cached rows are cleared before the fetch, so the list shows only the results of this
        // request.
        App.getInstance().database.recordDao2().clearCache()
        viewModel.enqueueNetworkRequest("${AppConfig.baseUrl}visit_planning/fetchNearByCustomer", input, "request_near_by_customer")
    }

    override fun onDetach() {
        super.onDetach()
        // Dismissing the dialog here keeps it from outliving the fragment's window.
        pDialog.dismiss()
    }

    fun saveSelectedEvents() {
        // Builds one comma list of the preselected keys followed by the picked ones, for example
        // "12" plus ["30"] gives "12,30". An empty cmkey_array leaves a leading empty key.
        var selectedCutomer = JSONObject(selectedArea).getString("cmkey_array")
        Logger.log("selected Customer", "" + selectedCutomer)

        for (i in 0..selectedKeys.size - 1) {
            selectedCutomer = selectedCutomer + ",${selectedKeys[i]}"
        }

        val keys = selectedCutomer.split(',')
        // Looks up events for these keys together with the stored App.prefs.id.
        val events = App.getInstance().database.recordDao2().findByNamesAndKey(keys, App.prefs.id.toString()) as ArrayList<VisitEvent>
        val records = ArrayList<LeadRecord>()

        events.forEach {
            // set current date as from_date_time and add 1 hour to ToDate
            it.fromDateTime = DateTime.now().toString("yyyy-MM-dd HH:mm:ss")
            it.toDateTime = DateTime.now().plusHours(1).toString("yyyy-MM-dd HH:mm:ss")

            // Local ids count down from newEntryCount: the event takes count-1 and its record
            // takes the next one down. Starting from 0, the first event gets -1, its record -2,
            // and the next event -3.
            val eventId = App.prefs.newEntryCount - 1

            it.eventKey = eventId
            it.area = "0"
            it.eventCategoryKey = "0"

            // The counter is stored before the record id is taken, so the record id differs from
            // the event id.
            App.prefs.newEntryCount = eventId

            val recordId = App.prefs.newEntryCount - 1
            val record = LeadRecord()

            record.recordId = recordId
            record.eventKey = eventId.toString()
            record.leadId = it.cmkey.toString()
            record.sessionFlag = "0"

            App.prefs.newEntryCount = recordId

            records.add(record)
        }

        // Both tables are written before the save request is queued.
        App.getInstance().database.siteDataDao().insertAll(events)
        App.getInstance().database.syncItemDao().insertAll(records)

        // The flag is set before queuing so that the SUCCEEDED observer acts on this run.
        eventsSaving = true
        viewModel.enqueueNetworkRequest("${AppConfig.baseUrl}events/save_events", "", "saveEvents")
    }

    fun openTodayVisits() {
        startActivity(
            Intent(activity, TodayVisits::class.java).apply {
                var input = ""
                // Passes only the keys picked from the nearby list, each with a leading comma, for
                // example ["30","31"] gives ",30,31".
                selectedKeys.forEach { input += "," + it }
                putExtra("input", input)
            }
        )
    }

    fun loadSelectedCustomers() {
        val keys = JSONObject(selectedArea).getString("cmkey_array").toString().split(",")

        // The counter becomes the number of rows found, which can be fewer than the number of
        // keys.
        val list = App.getInstance().database.recordDao2().findByList(keys) as ArrayList<Lead>
        noOfSelectedCustomer.value = list.size
        selectedAdapter.setData(list)
    }
}
