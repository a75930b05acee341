/*
 * Lets a user build order lines for one lead and event, save them to the local database and mark
 * the event completed. onCreate reads the lead id, customer name and event key from the arguments,
 * loads fonts and observes two WorkManager tags. onCreateView creates the adapter, inflates the
 * binding and runs setupViews, which enqueues the SKU master request, seeds the adapter with
 * stored orders and wires the buttons. When that request succeeds, SKU names from the local table
 * become the auto-suggestion values. The add button checks the SKU against the local table and
 * appends a new OrderItem; continue writes every adapter row and hands off to the host activity.
 */
package com.priromex.lead.shell.activity.order

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo

import com.priromex.lead.shell.activity.B2C.B2CFragment
import com.priromex.lead.shell.app.App
import app.config.AppConfig
import app.ui.binding.SearchContentBinding
import app.ui.dialog.LeadCommonDialog
import app.lead.model.OrderItem
import app.lead.model.Product
import com.priromex.lead.shell.utility.Logger
import com.priromex.lead.shell.utility.ShellUtils
import app.sync.NetworkWorkViewModel
import com.lead.pm.nr.R

import org.joda.time.DateTime

class OrderEntryFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: SearchContentBinding

    private lateinit var textNormal: Typeface
    private lateinit var textBold: Typeface
    private lateinit var dialog: Dialog
    /**
     * Filled only by loadSkuSuggestions, so reading it before the SKU request has succeeded throws
     * for an uninitialized lateinit.
     */
    private lateinit var productList: ArrayList<Product>

    /**
     * Replaced with a fresh instance on every valid add, so each adapter entry is its own object
     * rather than one shared, mutated item.
     */
    private var orderItem = OrderItem()
    private lateinit var adapter: OrderAdapter

    /**
     * Assigned in onCreate; setupViews uses it from onCreateView, which runs after onCreate, so
     * the non-null assertions there hold.
     */
    private var viewModel: NetworkWorkViewModel? = null

    /**
     * These three values are set only in onCreate from the fragment arguments and tag every
     * OrderItem built here.
     */
    var leadId: String = ""
        private set
    var customerName: String = ""
        private set
    var eventKey: String = ""
        private set


    /**
     * Shows an untitled popup with two choices; each writes its matching string into the status
     * field and dismisses. A touch outside does not close it, so the status changes only through
     * one of the two rows.
     */
    private fun showStatusDialog() {
        dialog = Dialog(activity!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.order_status_popup)
        dialog!!.setCanceledOnTouchOutside(false)
        val txtTitle = dialog!!.findViewById<TextView>(R.id.txt_title)
        txtTitle.typeface = textBold
        val txtToDeliver = dialog!!.findViewById<TextView>(R.id.txt_to_delivered)
        txtToDeliver.typeface = textNormal
        val txtDelivered = dialog!!.findViewById<TextView>(R.id.txt_delivered)
        txtDelivered.typeface = textNormal
        dialog!!.findViewById<View>(R.id.lt_to_deliver).setOnClickListener {
            binding.status!!.setText(resources.getString(R.string.value_to_be_delivered))
            dialog!!.dismiss()
        }

        dialog!!.findViewById<View>(R.id.lt_delivered).setOnClickListener {
            binding!!.status!!.setText(resources.getString(R.string.chart_delivered))
            dialog!!.dismiss()
        }
        dialog!!.show()
    }

    /**
     * Writes every row the adapter holds, including rows loaded from the database in setupViews,
     * not only the ones added in this session.
     */
    private fun persistOrders() {
        val orders = adapter!!.getProducts()
        App.getInstance().database.taskDao().insertDetails(orders!!)
    }

    /**
     * Fills the form from an existing item and always resets the status to the to-be-delivered
     * text, whatever status the item had.
     */
    fun bindSalesOrder(data: OrderItem) {
        binding.autoSuggestion!!.setText(data.skuName)
        binding.searchInput!!.setText(data.quantity)
        binding.status!!.setText(
            activity!!.getString(R.string.value_to_be_delivered)
        )
    }

    fun fetchSkuDetails() {
        // Sends an empty JSON object under the tag that onCreate observes; that observer calls
        // loadSkuSuggestions when the work succeeds.
        val url = AppConfig.baseUrl + "masters/fetchSkuDetails"
        viewModel!!.enqueueNetworkRequest(url, "{}", "request_sku_master_details")
    }

    /**
     * Needs the binding and adapter to exist already, which onCreateView guarantees by creating
     * both before calling this.
     */
    fun setupViews() {
        fetchSkuDetails()
        binding.continueButton!!.setOnClickListener(this)
        binding.productList!!.layoutManager = LinearLayoutManager(activity!!)
        binding.productList!!.adapter = adapter
        binding.searchInput!!.setOnClickListener(this)

        val orderDao = App.getInstance().database.taskDao()

        // Stored rows for this lead and event seed the adapter, so reopening the screen shows
        // earlier entries.
        val savedOrders = orderDao.getByLeadAndEventKey(leadId, eventKey)

        adapter!!.setProductData(savedOrders as ArrayList<OrderItem>)


        // Runs after seeding so the button style reflects the stored rows.
        updateSubmitButton()
        binding.inputLayout!!.typeface = textNormal
        binding.autoSuggestion!!.typeface = textNormal
        binding.actionButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Both flags are true when the field is empty; the double negation equals isEmpty.
                val skuTextEmpty = !binding.autoSuggestion!!.text!!.isNotEmpty()
                val quantityEditTextEmpty = !binding.searchInput!!.text!!.isNotEmpty()
                // Despite its name, this becomes true when either field is empty; the toast checks
                // below combine it with the individual flags.
                var allInputsEmpty = false

                if (skuTextEmpty || quantityEditTextEmpty) {
                    allInputsEmpty = true
                } else {
                    orderItem = OrderItem()
                    val skuDao = App.getInstance().database.contactDao()
                    val sku = skuDao.getSkuByName(binding.autoSuggestion!!.text.toString())
                    // An unknown SKU returns before anything is added or cleared, so the typed SKU
                    // and quantity stay in the form.
                    if (sku == null) { // the entered SKU is not in the master list
                        val alert = LeadCommonDialog(activity!!)
                        alert.setOptionMode(LeadCommonDialog.MODE_OK)
                        alert.setHint(activity!!.resources.getString(R.string.alt_invalid_sku))
                        alert.setHeading(activity!!.resources.getString(R.string.lb_alert))
                        alert.setOkText(activity!!.resources.getString(R.string.lb_ok))
                        alert.setHeadingVisible(true)
                        alert.setOkListener(SkuAlertDismissListener(alert))
                        return
                    }
                    // Assign a local id to the new entry
                    if (orderItem.id == 0) {
                        // Each new entry takes an id one below the stored counter and writes it
                        // back, so ids keep decreasing: counter 0 gives id -1 and then -2 on the
                        // next add.
                        orderItem.id = App.prefs.newEntryCount - 1
                        App.prefs.newEntryCount = orderItem.id
                    }
                    orderItem.cusName = customerName
                    orderItem.leadId = leadId
                    orderItem.eventKey = eventKey
                    orderItem.skuCode = sku.skuCode
                    orderItem.skuName = sku.skuName
                    orderItem.productName = sku.productName
                    orderItem.dsrId = App.prefs.id
                    orderItem.enteredBy = App.prefs.id
                    // Entry time is the device's local time in this pattern.
                    orderItem.enteredDate = DateTime.now().toString("yyyy-MM-dd HH:mm:ss")
                    orderItem.quantity = binding.searchInput!!.text.toString()
                    // Volume is quantity times the SKU volume; for a quantity of 3 and a SKU
                    // volume of 2.5 the stored string is "7.5".
                    var quantity = ShellUtils.parseDoubleOrZero(binding.searchInput!!.text.toString())
                    var skuVolume = ShellUtils.parseDoubleOrZero(sku.volume)

                    orderItem.volume = (quantity * skuVolume).toString()
                    orderItem.orderTakingStatus = binding.status!!.text.toString()
                    orderItem.status = "A"
                    adapter.addProduct(orderItem)
                    // Clearing both fields leaves the form empty, so a following continue click
                    // takes the direct save path.
                    binding.autoSuggestion!!.text!!.clear()
                    binding.searchInput!!.text!!.clear()


                }

                // When the SKU is empty its message wins, even if the quantity is empty too; the
                // quantity message shows only when a SKU was typed.
                if (skuTextEmpty && allInputsEmpty) {
                    Toast.makeText(
                        activity,
                        resources.getText(R.string.err_enter_sku_details),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (quantityEditTextEmpty && allInputsEmpty) {

                    Toast.makeText(
                        activity,
                        resources.getText(R.string.err_enter_qty),
                        Toast.LENGTH_SHORT
                    ).show()


                }
                // The button returns to the submit style after every click here, including clicks
                // that failed validation or hit an unknown SKU.
                binding.continueButton!!.setText(resources.getString(R.string.lb_submit_orders))
                binding!!.continueButton!!.setBackgroundColor(resources.getColor(R.color.colorPrimary))
                binding!!.continueButton!!.setTextColor(resources.getColor(R.color.white))
            }

        })


    }

    /**
     * Reloads all SKUs from the local table and passes their names, in table order, to the
     * suggestion field, with each name run through ShellUtils.orEmpty.
     */
    fun loadSkuSuggestions() {
        val suggestionList = ArrayList<String>()

        val app = App.getInstance()
        val db = app?.database

        productList=db!!.contactDao().allSkus as ArrayList<Product>
        for (sku in productList) {
            suggestionList.add(ShellUtils.orEmpty(sku.skuName))
        }

        binding.autoSuggestion!!.setValue(suggestionList)

    }

    /**
     * Does nothing when the adapter is empty, leaving the button as the layout defines it. With
     * rows, a pending task for this lead and event gives the submit style; otherwise it shows the
     * submitted text on dark gray.
     */
    fun updateSubmitButton() {
        if (adapter!!.itemCount > 0) {
            if (App.getInstance().database.taskDao().hasPendingTask(leadId, eventKey)) {
                binding!!.continueButton!!.setText(resources.getString(R.string.lb_submit_orders))
                binding!!.continueButton!!.setBackgroundColor(resources.getColor(R.color.colorPrimary))
                binding!!.continueButton!!.setTextColor(resources.getColor(R.color.white))
            } else {
                binding.continueButton!!.setText(resources.getString(R.string.lb_order_submitted))

                binding!!.continueButton!!.setBackgroundColor(resources.getColor(R.color.DrakGray))
                binding!!.continueButton!!.setTextColor(resources.getColor(R.color.white))
            }
        }
    }

    /**
     * Continue has three outcomes: no rows gives an alert and saves nothing; rows plus typed form
     * text asks before discarding that text; rows and an empty form save immediately.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_continue -> {
                if (adapter!!.getProducts()!!.size == 0) { // Nothing is created/added
                    val dialog = LeadCommonDialog(activity!!)
                    dialog.setHeadingVisible(true)
                    dialog.setOptionMode(LeadCommonDialog.MODE_OK)
                    dialog.setHint(activity!!.resources.getString(R.string.alt_no_order_taken))
                    dialog.setHeading(activity!!.resources.getString(R.string.lb_alert))
                    dialog.setOkText(activity!!.resources.getString(R.string.close))
                    dialog.setCancelable(false)
                    dialog.setOkListener(EmptyOrderDismissListener(dialog))
                } else {
                    // Only the adapter rows are saved on confirm; text still in the form is never
                    // turned into an OrderItem.
                    if (binding!!.autoSuggestion!!.text!!.isNotEmpty() || binding.searchInput!!.text!!
                            .isNotEmpty()
                    ) { //form has values, but not created/added

                        val dialog = LeadCommonDialog(activity!!)
                        dialog.setOptionMode(LeadCommonDialog.MODE_OPTION)
                        dialog.setHint(
                            activity!!.resources.getString(
                                R.string.alt_do_you_wnat_to_skip_entered_data
                            )
                        )
                        dialog.setHeadingVisible(true)
                        dialog.setHeading(activity!!.resources.getString(R.string.lb_alert))
                        dialog.setNegativeText(activity!!.resources.getString(R.string.close))
                        dialog.setPositiveText(activity!!.resources.getString(R.string.lb_ok))
                        dialog.setPositiveListener(object : View.OnClickListener {
                            override
                            fun onClick(v: View) {
                                dialog.dismiss()
                                // Order matters: rows are saved and the event marked completed
                                // before the host activity is told to finish; the cast requires
                                // the host to be a B2CFragment.
                                persistOrders()
                                App.getInstance().database.siteDataDao().markEventCompleted(leadId, eventKey)
                                (activity as B2CFragment).completeEventAndReport()
                            }
                        })
                        dialog.setNegativeListener(SkipDataDismissListener(dialog))


                    } else { //form is empty, created/added previously
                        // Same save, mark and hand-off sequence as the confirm branch, without
                        // asking.
                        persistOrders()
                        App.getInstance().database.siteDataDao().markEventCompleted(leadId, eventKey)
                        (activity as B2CFragment).completeEventAndReport()
                    }
                }
            }

            // A click on the view with the quantity id opens the status picker.
            R.id.quantity -> showStatusDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All three argument keys must be present; a missing one fails the non-null assertions
        // during creation.
        leadId = arguments!!.getString("lead_id")!!
        customerName = arguments!!.getString("cus_name")!!
        eventKey = arguments!!.getString("event_key")!!

        textNormal = Typeface.createFromAsset(activity!!.assets, "fonts/futura_Book.ttf")
        textBold = Typeface.createFromAsset(activity!!.assets, "fonts/futura_Bold.ttf")
        // Keeps the soft keyboard hidden when the screen opens.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        viewModel = ViewModelProviders.of(this).get(NetworkWorkViewModel::class.java)



        // Only the first WorkInfo for the tag is checked; it is observed with this fragment as the
        // lifecycle owner, and only SUCCEEDED triggers the suggestion load.
        viewModel!!.workManager.getWorkInfosByTagLiveData("request_sku_master_details").observe(this,
            Observer<List<WorkInfo>> { workStatuses: List<WorkInfo>? ->
                if (workStatuses != null && workStatuses.isNotEmpty()) {
                    workStatuses[0].state
                    if (workStatuses[0].state == WorkInfo.State.SUCCEEDED) {
                        loadSkuSuggestions()


                    }
                }
            })

        // Nothing here enqueues the save-order tag; this observer only logs its state.
        viewModel!!.workManager.getWorkInfosByTagLiveData("request_save_sales_order").observe(this, SaveOrderObserver())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapter must exist before setupViews runs, because setupViews attaches and seeds it.
        adapter = OrderAdapter(this)
        binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.order_entry, container, false)
                    as SearchContentBinding
        setupViews()
        return binding.root
    }

    /**
     * Closes the unknown-SKU alert and changes nothing else, so the user can correct the entry.
     */
    private class SkuAlertDismissListener internal constructor(private val dialog: LeadCommonDialog) :
        View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }

    /**
     * Closes the no-orders alert; nothing is saved and the fragment stays open.
     */
    private class EmptyOrderDismissListener internal constructor(private val dialog: LeadCommonDialog) :
        View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }

    /**
     * Negative choice of the discard prompt: closes it and keeps both the form text and the
     * unsaved rows.
     */
    class SkipDataDismissListener(private val dialog: LeadCommonDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Logs the state of the first WorkInfo for the save-order tag, returning after whichever state
     * matches; it never touches the UI or the adapter.
     */
    private class SaveOrderObserver : Observer<List<WorkInfo>> {
        override fun onChanged(workStatuses: List<WorkInfo>?) {
            if (workStatuses != null && workStatuses.isNotEmpty()) {

                val tag_name = "save order api"
                if (workStatuses[0].state == WorkInfo.State.RUNNING) {

                    Logger.log("save order ", "api running")
                    return
                } else if (workStatuses[0].state == WorkInfo.State.ENQUEUED) {
                    val status = "ENQUEUED"
                    Logger.log(tag_name, status)
                    return
                } else if (workStatuses[0].state == WorkInfo.State.SUCCEEDED) {
                    Logger.log("insert", "suceess")
                    return
                } else if (workStatuses[0].state == WorkInfo.State.FAILED) {
                    val status = "FAILED"
                    Logger.log(tag_name, status)
                    return
                } else if (workStatuses[0].state == WorkInfo.State.CANCELLED) {
                    val status = "CANCELLED"
                    Logger.log(tag_name, status)
                    return
                } else if (workStatuses[0].state == WorkInfo.State.BLOCKED) {
                    val status = "BLOCKED"
                    Logger.log(tag_name, status)
                    return
                }
            }
        }

    }
}
