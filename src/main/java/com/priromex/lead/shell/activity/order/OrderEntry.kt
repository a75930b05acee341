/*
 * Runs the order-entry screen, where the user builds order lines by picking a SKU from a
 * suggestion list, typing a quantity and choosing a delivery status. On creation the activity asks
 * for the SKU master through a tagged background request and fills the suggestions once that work
 * succeeds. Each added line lives in the adapter until continue is pressed. Continue stores all
 * lines in the local database, queues the save-order request, and then moves on to merchandising,
 * promotion tracking, event closing or today's visits, based on the lead's sync record.
 */
package com.priromex.lead.shell.activity.order

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo

import app.config.AppConfig
import app.ui.binding.SearchContentBinding
import app.lead.model.OrderItem
import app.lead.model.Product
import app.sync.NetworkWorkViewModel

import com.priromex.lead.shell.activity.B2C.B2CFragment
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.activity.visitPlanning.TodayVisits
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Logger
import com.priromex.lead.shell.utility.ShellUtils
import com.lead.pm.nr.R

import org.joda.time.DateTime

/**
 * Every way off this screen calls finish(), and most start their target with NEW_TASK plus
 * REORDER_TO_FRONT.
 */
class OrderEntry : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: SearchContentBinding
    private var viewModel: NetworkWorkViewModel? = null
    private lateinit var productList: ArrayList<Product>
    init {
        OrderItem()
    }
    /**
     * The adapter is created with the activity, before onCreate. Its products list is the only
     * store of unsaved lines, so rotation or finishing the activity loses them.
     */
    val adapter = OrderProductAdapter(this)
    var leadId: String? = ""
    var customerName: String? = ""
    private var eventKey: String? = ""
    private lateinit var dialog: Dialog
    private lateinit var textNormal: Typeface
    private lateinit var textBold: Typeface
    /**
     * This is read from the launching intent and passed on only when opening merchandising.
     */
    private var promotion = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lead_id, cus_name and event_key come from the launching intent; B2cMenu, opened from the
        // orders hub, has none to pass on, and then they stay null.
        leadId = intent.getStringExtra("lead_id")
        customerName = intent.getStringExtra("cus_name")
        eventKey = intent.getStringExtra("event_key")
        promotion = intent.getBooleanExtra("promotion", false)
        textNormal = Typeface.createFromAsset(assets, "fonts/futura_Book.ttf")
        textBold = Typeface.createFromAsset(assets, "fonts/futura_Bold.ttf")
        binding = DataBindingUtil.setContentView(this, R.layout.order_entry)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        viewModel = ViewModelProviders.of(this).get(NetworkWorkViewModel::class.java)
        fetchSkuDetails()
        setupViews()
        // The request is queued before this observer is attached, but LiveData hands the current
        // state to a new observer, so a request that has already succeeded still fills the
        // suggestions. Only the first WorkInfo for the tag is checked.
        viewModel!!.workManager
            .getWorkInfosByTagLiveData("request_sku_master_details")
            .observe(this) { t ->
                if (t != null && !t.isEmpty()) {
                    if (t[0].state == WorkInfo.State.SUCCEEDED) {
                        populateProductList()
                    }
                }
            }
        // The save-order tag is observed from the start, although that request is queued only by
        // saveOrder.
        viewModel!!.workManager
            .getWorkInfosByTagLiveData("request_save_sales_order")
            .observe(this, SaveOrderObserver())
    }

    /**
     * Back does nothing here, so the screen is left only through btn_back, btn_home or continue.
     */
    override fun onBackPressed() {
        //Do nothing
    }

    fun fetchSkuDetails() {
        // The body is an empty JSON object, and the response is not read here. populateProductList
        // reads the SKUs from the local database instead.
        val url = AppConfig.baseUrl + "masters/fetchSkuDetails"
        val content = "{}"
        viewModel!!.enqueueNetworkRequest(
            url,
            content,
            "request_sku_master_details"
        )
    }

    fun setupViews() {
        binding.continueButton.setOnClickListener(this)
        binding.productList.layoutManager = LinearLayoutManager(this)
        binding.productList.adapter = adapter
        binding.searchInput.setOnClickListener(this)
        // Adds the selected SKU with the entered quantity as a new order line
        binding.actionButton.setOnClickListener {
            // Both the SKU text and the quantity text must be non-empty. The status may be blank,
            // and the line then gets an empty orderTakingStatus.
            if (binding.autoSuggestion.text!!.isNotEmpty() && binding.searchInput.text!!.isNotEmpty()) {
                val item = OrderItem()
                // The typed text must match a stored SKU name exactly as the DAO compares it. Free
                // text that was not picked from the suggestions gives null and the invalid-SKU
                // toast.
                val skuDetails = App.getInstance().database.contactDao()
                    .getSkuByName(binding.autoSuggestion.text.toString())
                if (skuDetails == null) {
                    Toast.makeText(this, resources.getText(R.string.alt_invalid_sku), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Local ids count down from the stored counter, which is written back below. A
                // counter of 0 gives the ids -1, -2, -3 for three lines in a row, so each new line
                // gets a fresh id across sessions.
                item.id = App.prefs.newEntryCount - 1
                item.cusName = customerName
                item.leadId = leadId
                item.skuCode = skuDetails.skuCode
                item.skuName = skuDetails.skuName
                item.productName = skuDetails.productName
                item.dsrId = App.prefs.id
                item.enteredBy = App.prefs.id
                item.enteredDate = DateTime.now().toString("yyyy-MM-dd HH:mm:ss")
                item.quantity = binding.searchInput.text.toString()
                val quantity = ShellUtils.parseDoubleOrZero(binding.searchInput.text.toString())
                val skuVolume = ShellUtils.parseDoubleOrZero(skuDetails.getVolume())
                // The volume is stored as a string of the product. For example, quantity "4" with
                // SKU volume "0.5" gives "2.0".
                item.volume = "" + quantity * skuVolume
                item.orderTakingStatus = binding.status.text.toString()
                item.status = "A"
                adapter.addProduct(item)
                // The counter is saved only after the line reaches the adapter, so an invalid SKU
                // does not use up an id.
                App.prefs.newEntryCount = item.id
                // The inputs are cleared so the next line starts empty. The status must be picked
                // again for each line.
                binding.autoSuggestion.text!!.clear()
                binding.searchInput.text!!.clear()
                binding.status.text!!.clear()
            } else {
                // When both fields are empty, the SKU message wins.
                val resource = if (binding.autoSuggestion.text!!.isEmpty()) {
                    R.string.err_enter_sku_details
                } else {
                    R.string.err_enter_qty
                }
                Toast.makeText(this, resources.getText(resource), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view would throw here.
        when (v!!.id) {
            R.id.btn_back, R.id.btn_home -> openLeadMenu()
            R.id.btn_continue -> {
                // Continue does nothing when there are no lines.
                if (adapter.products.size != 0) {
                    // The save runs before the lead record is read, so the order is stored
                    // whichever screen comes next.
                    saveOrder()
                    val database = App
                        .getInstance()
                        .database
                    val leadRecord =
                        database.syncItemDao().getSyncItemByKey(leadId, eventKey)
                    // With no lead record (no visit, as from the orders hub), go to today's
                    // visits. Merchandising is next when checked; promotion tracking only when
                    // merchandising is not checked. The event is closed only when neither is.
                    if (leadRecord == null) {
                        startActivity(Intent(this, TodayVisits::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                        finish()
                    } else if (leadRecord.merchandisingChecked.equals("yes", true)) {
                        openMerchandising()
                    } else if (leadRecord.promotionTrackingChecked.equals("yes", true)) {
                        openPromotionTracking()
                    } else {
                        markEventClosed()
                    }
                }
            }
            // This opens the delivery-status picker, whose choice is written into binding.status.
            R.id.quantity -> showStatusDialog()
        }
    }

    private fun showStatusDialog() {
        // A new dialog is built on each call and replaces the field. The field is used only by the
        // row handlers below to dismiss it.
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.order_status_popup)
        // Tapping outside does not close the dialog, so it is left by picking one of the two
        // statuses.
        dialog.setCanceledOnTouchOutside(false)
        val text = dialog.findViewById<TextView>(R.id.txt_title)
        text.typeface = textBold
        val text2 = dialog.findViewById<TextView>(R.id.txt_to_delivered)
        text2.typeface = textNormal
        val text3 = dialog.findViewById<TextView>(R.id.txt_delivered)
        text3.typeface = textNormal
        val toDeliveredListener = dialog.findViewById<View>(R.id.lt_to_deliver)
        toDeliveredListener.setOnClickListener {
            binding.status.setText(resources.getString(R.string.value_to_be_delivered))
            dialog.dismiss()
        }
        val deliveredListener = dialog.findViewById<View>(R.id.lt_delivered)
        deliveredListener.setOnClickListener {
            binding.status.setText(resources.getString(R.string.chart_delivered))
            dialog.dismiss()
        }

        dialog.show()
    }

    fun markEventClosed() {
        // The event is looked up by the eventKey from the launching intent.
        val event = App
            .getInstance()
            .database
            .siteDataDao()
            .getEventByKey(eventKey)
        // The status is set on the loaded object and then written back with update.
        event.status = "Closed"
        App
            .getInstance()
            .database
            .siteDataDao()
            .update(event)
        val intent = Intent(this, TodayVisits::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
        finish()
    }

    private fun saveOrder() {
        // These are the same objects held by the adapter, inserted as a batch.
        val orderProducts = adapter.products
        App.getInstance().database.taskDao().insertDetails(orderProducts)
        val url = AppConfig.baseUrl + "lead/save_order"
        // The content is empty. The result of this request shows up only as log lines from
        // SaveOrderObserver.
        viewModel!!.enqueueNetworkRequest(url, "", "request_save_sales_order")
    }

    private fun openLeadMenu() {
        val homeIntent = Intent(this, LeadMenu::class.java)
        homeIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(homeIntent)
        finish()
    }

    private fun openMerchandising() {
        val intent = Intent(this, B2CFragment::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("lead_id", leadId)
        intent.putExtra("cus_name", customerName)
        intent.putExtra("event_key", eventKey)
        intent.putExtra("promotionTracking", promotion)
        // This assignment replaces the flags set in the builder above, so the launch uses NEW_TASK
        // plus REORDER_TO_FRONT.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft)
        finish()
    }

    /**
     * This opens the same activity as merchandising, without the promotion extra.
     */
    private fun openPromotionTracking() {
        val intent = Intent(this, B2CFragment::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("lead_id", leadId)
        intent.putExtra("cus_name", customerName)
        intent.putExtra("event_key", eventKey)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft)
        finish()
    }

    fun populateProductList() {
        val values = ArrayList<String>()
        // The cached list keeps the DAO's order, and the suggestions are built from it in that
        // same order.
        productList = App.getInstance().database.contactDao().allSkus as ArrayList<Product>
        for (i in productList.indices) {
            values.add(productList[i].skuName)
        }
        // This replaces the suggestion values with one skuName for each stored SKU.
        binding.autoSuggestion.setValue(values)
    }

    /**
     * This observer only logs the state of the first save-order WorkInfo. It changes no screen
     * state and starts no navigation.
     */
    class SaveOrderObserver : Observer<List<WorkInfo>> {
        override fun onChanged(workInfoList: List<WorkInfo>?) {
            if (workInfoList == null || workInfoList.isEmpty()) {
                return
            }
            if (workInfoList[0].state == WorkInfo.State.RUNNING) {
                Logger.d("save order ", "api running")
            } else if (workInfoList[0].state == WorkInfo.State.SUCCEEDED) {
                Logger.d("insert", "suceess")
            } else if (workInfoList[0]
                    .state == WorkInfo.State.ENQUEUED) {
                Logger.d("save order api", "ENQUEUED")
            } else if (workInfoList[0]
                    .state == WorkInfo.State.FAILED) {
                Logger.d("save order api", "FAILED")
            } else if (workInfoList[0]
                    .state == WorkInfo.State.BLOCKED) {
                Logger.d("save order api", "BLOCKED")
            } else if (workInfoList[0]
                    .state == WorkInfo.State.CANCELLED) {
                Logger.d("save order api", "CANCELLED")
            }
        }
    }
}
