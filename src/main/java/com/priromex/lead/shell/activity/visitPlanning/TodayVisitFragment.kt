/*
 * Lets the user pick locations from today's visit list and passes the names stored under them to
 * the hosting VisitPlanning activity as JSON. onCreate cancels earlier work under two tags and
 * observes work tagged "request_today_visits" to drive a blocking loader. onCreateView then
 * enqueues that same request. The list is fed by a LiveData from the DAO, observed with the view
 * lifecycle. Row taps toggle entries in pickedAreas, which is emptied on every resume. The
 * continue button either warns that nothing is picked or hands the JSON to the activity.
 */
package com.priromex.lead.shell.activity.visitPlanning

import android.app.ProgressDialog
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
import androidx.work.WorkInfo
import com.priromex.lead.shell.app.App
import app.config.AppConfig
import app.ui.binding.ButtonListBinding
import app.ui.dialog.LeadCommonDialog
import app.ui.callback.ItemActionListener
import app.lead.model.CustomerVisit
import com.priromex.lead.shell.utility.Logger
import app.sync.NetworkWorkViewModel
import com.lead.pm.nr.R
import org.json.JSONObject

class TodayVisitFragment: Fragment(), View.OnClickListener {

    lateinit var viewinflater: LayoutInflater
    lateinit var binding: ButtonListBinding
    private lateinit var adapter: TodayVisitAdapter
    /**
     * Holds each picked location once, because togglePickedArea removes a name that is already
     * present instead of adding it again.
     */
    private val pickedAreas= ArrayList<String>()
    val TAG = "TodayVisitFragment"

    private lateinit var viewModel: NetworkWorkViewModel
    private lateinit var loader: ProgressDialog
    private lateinit var todayVisits: LiveData<List<CustomerVisit>>

    /**
     * The LiveData is taken at construction, so onCreateView can observe it later.
     */
    init {
        todayVisits = App.getInstance().database.nameListDao().observeAll()
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btn_continue ->  {
                val list = ArrayList<String>()
                pickedAreas.forEach {
                    val dao = App.getInstance().database.nameListDao()
                    list.addAll(dao.getNamesByArea(it))
                }

                // Example: picked areas A and B whose names are [x, y] and [z] give "x,y,z", sent
                // as {"cmkey_array":"x,y,z"}.
                val namesList = list.joinToString(separator = ",")
                val jsonObject = JSONObject().put("cmkey_array", namesList)
                Logger.log("output Json", jsonObject.toString())

                // The JSON is built before this check, but with no picks it is only logged and the
                // alert dialog is shown instead.
                if (pickedAreas.isNullOrEmpty()) {
                    val dialog = LeadCommonDialog(activity!!)
                    dialog.setHeading(resources.getString(R.string.lb_alert))
                    dialog.setHeadingVisible(true)
                    dialog.setHint(resources.getString(R.string.alt_value_not_selected))
                    dialog.setOptionMode(LeadCommonDialog.MODE_OK)
                    dialog.setOkText(resources.getString(R.string.close))
                    dialog.setOkListener(DialogDismissListener(dialog))
                    dialog.show()
                } else {
                    (activity as VisitPlanning).showSuggestions(jsonObject.toString())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewinflater = LayoutInflater.from(activity)
        App.getInstance().database.nameListDao().refresh()

        viewModel = ViewModelProviders.of(this).get(NetworkWorkViewModel::class.java)
        // Cancels any work still queued under this separate tag before this screen starts its own
        // request.
        viewModel.workManager.cancelAllWorkByTag("workmanager_netwrok_request")

        loader = ProgressDialog(activity)
        loader.setCancelable(false)
        loader.setMessage(activity!!.resources.getString(R.string.Loading))

        val tagString = "request_today_visits"
        // Earlier work with the same tag is cancelled before observing, so the loader follows the
        // request enqueued from onCreateView.
        viewModel.workManager.cancelAllWorkByTag(tagString)
        viewModel.workManager.getWorkInfosByTagLiveData(tagString).observe(
                this, object : Observer<List<WorkInfo>> {
            override fun onChanged(input: List<WorkInfo>?) {
                // Only the first WorkInfo for the tag is inspected. RUNNING shows the loader, and
                // SUCCEEDED dismisses it if it is showing.
                if (input.isNullOrEmpty()) return
                Logger.log(TAG + " workmanager network status", "" + input[0].state)
                if (input[0].state == WorkInfo.State.RUNNING) loader.show()
                if (input[0].state == WorkInfo.State.SUCCEEDED) {
                    if (loader.isShowing) loader.dismiss()
                    todayVisits = App.getInstance().database.nameListDao().observeAll()
                }
            }
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(viewinflater, R.layout.frg_today_visti, container, false)
        // This fragment's onClick handles the action button's clicks and reacts only to
        // R.id.btn_continue.
        binding.actionButton.setOnClickListener(this)

        adapter = TodayVisitAdapter(activity!!)
        binding.todayList.layoutManager = LinearLayoutManager(activity)
        binding.todayList.adapter = adapter
        adapter.setListener(object: ItemActionListener {
            override fun onItemSelected(view: View, param: String) = togglePickedArea(param)
            override fun onToggleChanged(checked: Boolean) {}
        })

        todayVisits.observe(viewLifecycleOwner, object : Observer<List<CustomerVisit>?> {
            // The list is cast to ArrayList before the adapter gets it, so a null or other list
            // type throws here.
            override fun onChanged(input: List<CustomerVisit>?) = adapter.setData(input as ArrayList<CustomerVisit>)
        })

        // Runs after the observers are in place, so the loader and the list react to this request.
        requestTodayVisits()
        return binding.root
    }

    private fun requestTodayVisits() {
        val url = AppConfig.baseUrl + "visit_planning/fetchCustomerVisits"
        // The tag must match the one observed in onCreate, and the body is an empty JSON object.
        viewModel.enqueueNetworkRequest(url, "{}", "request_today_visits")
    }

    fun togglePickedArea(locationName: String) {
        // Example: tapping "North" twice adds it and then removes it, leaving it unpicked.
        if (pickedAreas.contains(locationName)) pickedAreas.remove(locationName)
        else pickedAreas.add(locationName)
    }

    override fun onResume() {
        super.onResume()
        // Selections are discarded every time the fragment resumes, so picks do not carry over
        // after returning to it.
        pickedAreas.clear()
    }

    /**
     * Closes the alert dialog when its OK button is pressed.
     */
    class DialogDismissListener(val dialog:LeadCommonDialog): View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.dismiss()
        }
    }

}
