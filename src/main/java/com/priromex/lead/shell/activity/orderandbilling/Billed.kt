/*
 * Shows sales figures in four tabs (all sales, per customer, per product and per SKU), each a
 * fragment swapped into the billed_container layout. Touching a tab replaces the fragment under a
 * fixed tag, marks that tab focused and changes the search hint. Every other step finds the
 * visible tab by looking up those tags in order and then calls that fragment's adapter or loader.
 * Typing in the search field filters the visible list as each character is entered. Two date
 * fields, filled from a picker, bound a database query when search is clicked, and clear reloads
 * the full list. onCreate must run initViews before setupTabListeners, because slidingTabs is only
 * assigned in initViews.
 */
package com.priromex.lead.shell.activity.orderandbilling

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.lead.model.KeyValue
import app.lead.model.SalesRecord
import app.ui.binding.BaseCustomerFormBinding
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.app.App
import com.lead.pm.nr.R
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class Billed : AppCompatActivity(), View.OnClickListener {

    /**
     * Set once in onCreate and read with !! everywhere after, so no method here may run before
     * setContentView.
     */
    private var binding: BaseCustomerFormBinding? = null
    /**
     * The four fragments are created with the activity and reused on each tab switch, so their
     * adapters keep living between switches and can be reached directly from the watcher and the
     * search code.
     */
    private var ActualSales = ActualSalesFragment()
    private var CustomerSales = PendingOrderCustomerFragment()
    private var ProductSales = PendingOrderProductFragment()
    private var SKUSales = PendingOrderSkuFragment()

    /**
     * Tags passed to replace and later to findFragmentByTag; the tag found decides which
     * fragment's adapter a search or clear goes to.
     */
    private var tagAll = "ALL"
    private var tagCustomer = "CUSTOMER"
    private var tagProduct = "PRODUCT"
    private var tagSku = "SKU"

    /**
     * Tab strip whose children at indices 0, 2, 4 and 6 are the tabs; only those four indices get
     * listeners or backgrounds.
     */
    private var slidingTabs: LinearLayout? = null
    private var textBold: Typeface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.billed)
        binding!!.submitButton.setOnClickListener(this)
        val typefaceBold2= Typeface.createFromAsset(assets, "fonts/futura_Bold.ttf")
        binding!!.submitButton.setTypeface(typefaceBold2)

        initViews()
        setupTabListeners()

        // Added after initViews has put the first fragment in place, so the watcher always has an
        // adapter to route typed text to.
        binding!!.contactEditText.addTextChangedListener(createSearchWatcher())

        binding!!.nameEditText.setOnClickListener(this)
        binding!!.dateEditText.setOnClickListener(this)
        binding!!.logoImage.setOnClickListener(this)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK starts the menu, and finish removes this screen so Back does not
     * return to it.
     */
    private fun navigateHome() {
        startActivity(Intent(this, LeadMenu::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    private fun navigateBackToOrderAndBilling() {
        // The slide-in-left and slide-out-right animations make this look like a step back, and
        // finish drops this screen from the back stack.
        startActivity(Intent(this, OrderAndBilling::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        finish()
    }

    private fun setupTabListeners() {
        // Each of the four listeners repaints all four tabs, so exactly one shows the focused
        // background, and then replaces the container's fragment under its tag. Returning false
        // leaves the touch unconsumed so the view's own handling still runs, and the listener runs
        // for every touch event it receives, not only the first.
        slidingTabs!!.getChildAt(0)
                .setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        slidingTabs!!.getChildAt(0).setBackgroundResource(R.drawable.tab_focused_bg)
                        slidingTabs!!.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg)
                        slidingTabs!!.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg)
                        slidingTabs!!.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg)
                        // The all-sales tab and the customer tab both use the customer hint,
                        // because their filters search by customer.
                        binding!!.inputLayout.hint=resources.getString(R.string.lb_customer)
                        val fragmentTransaction = supportFragmentManager.beginTransaction()
                        fragmentTransaction.replace(R.id.billed_container, ActualSales, tagAll)
                        fragmentTransaction.commit()
                        return false
                    }
                })

        slidingTabs!!.getChildAt(2)
                .setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        slidingTabs!!.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg)
                        slidingTabs!!.getChildAt(2).setBackgroundResource(R.drawable.tab_focused_bg)
                        slidingTabs!!.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg)
                        slidingTabs!!.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg)
                        binding!!.inputLayout.hint=resources.getString(R.string.lb_customer)
                        val fragmentTransaction = supportFragmentManager.beginTransaction()
                        fragmentTransaction.replace(R.id.billed_container, CustomerSales, tagCustomer)
                        fragmentTransaction.commit()
                        return false
                    }
                })

        slidingTabs!!.getChildAt(4)
                .setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        slidingTabs!!.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg)
                        slidingTabs!!.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg)
                        slidingTabs!!.getChildAt(4).setBackgroundResource(R.drawable.tab_focused_bg)
                        slidingTabs!!.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg)
                        // The product tab switches the hint to product, matching the product
                        // search that the watcher calls for this tab.
                        binding!!.inputLayout.hint=resources.getString(R.string.product)

                        val fragmentTransaction = supportFragmentManager.beginTransaction()
                        fragmentTransaction.replace(R.id.billed_container, ProductSales, tagProduct)
                        fragmentTransaction.commit()

                        return false
                    }
                })

        slidingTabs!!.getChildAt(6)
                .setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        slidingTabs!!.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg)
                        slidingTabs!!.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg)
                        slidingTabs!!.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg)
                        slidingTabs!!.getChildAt(6).setBackgroundResource(R.drawable.tab_focused_bg)
                        // The SKU tab switches the hint to SKU, matching the name search that the
                        // watcher calls for this tab.
                        binding!!.inputLayout.hint=resources.getString(R.string.sku)
                        val fragmentTransaction = supportFragmentManager.beginTransaction()
                        fragmentTransaction.replace(R.id.billed_container, SKUSales, tagSku)
                        fragmentTransaction.commit()

                        return false
                    }
                })
    }

    private fun initViews() {
        binding!!.customerToolbarBinding.backButton.setOnClickListener(this)
        binding!!.customerToolbarBinding.homeButton.setOnClickListener(this)

        val tfRegular = Typeface.createFromAsset(assets, "fonts/futura_Book.ttf")
        textBold = Typeface.createFromAsset(assets, "fonts/futura_Bold.ttf")
        binding!!.customerToolbarBinding.title.typeface = textBold

        binding!!.toolbarBinding.subtitle.text= resources.getString(R.string.lb_actual_sales_reports)
        // Must be assigned here, before setupTabListeners reads it with !! in onCreate.
        slidingTabs = findViewById(R.id.sliding_tabs)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Shows the all-sales fragment first under tagAll, so searches and clears go to
        // ActualSales until another tab is touched.
        fragmentTransaction.replace(R.id.billed_container, ActualSales, tagAll)
        fragmentTransaction.commit()

        // Matches the hint that the all-sales tab listener sets, so the first screen looks the
        // same as after touching that tab.
        binding!!.inputLayout.hint=resources.getString(R.string.lb_customer)
    }

    // Reloads the visible tab's data for the entered from/to dates
    private fun loadSalesData() {
        // Picks a query from the fields that hold text. With both filled it uses a between query;
        // with only the from field filled it uses a since query; otherwise it uses a before query
        // built from the to field. Inside each case the same tag order (ALL, CUSTOMER, PRODUCT,
        // SKU) picks the fragment, and the first match gets its adapter's data replaced.
        if (binding!!.nameEditText.text!!.length > 0 && binding!!.dateEditText.text!!.length > 0) {
            if (supportFragmentManager.findFragmentByTag(tagAll) is ActualSalesFragment) {
                // Both dates go through toApiDate before the DAO call, so the query always
                // receives the yyyyMMdd form and never the shown dd/MM/yyyy text.
                ActualSales.adapter.updateData(App.getInstance().database.leadDao().getSalesBetween(toApiDate(binding!!.nameEditText.text.toString()), toApiDate(binding!!.dateEditText.text.toString())) as ArrayList<SalesRecord>)
            } else if (supportFragmentManager.findFragmentByTag(tagCustomer) is PendingOrderCustomerFragment) {
                CustomerSales.adapter.updateData(App.getInstance().database.leadDao().getCustomerVolumeBetween(toApiDate(binding!!.nameEditText.text.toString()), toApiDate(binding!!.dateEditText.text.toString())) as ArrayList<KeyValue>)
            } else if (supportFragmentManager.findFragmentByTag(tagProduct) is PendingOrderProductFragment) {
                ProductSales.adapter.updateData(App.getInstance().database.leadDao().getProductVolumeBetween(toApiDate(binding!!.nameEditText.text.toString()), toApiDate(binding!!.dateEditText.text.toString())) as ArrayList<KeyValue>)
            } else if (supportFragmentManager.findFragmentByTag(tagSku) is PendingOrderSkuFragment) {
                SKUSales.adapter.updateData(App.getInstance().database.leadDao().getSkuVolumeBetween(toApiDate(binding!!.nameEditText.text.toString()), toApiDate(binding!!.dateEditText.text.toString())) as ArrayList<KeyValue>)
            }
        } else  if (binding!!.nameEditText.text!!.length > 0) {
                if (supportFragmentManager.findFragmentByTag(tagAll) is ActualSalesFragment) {
                    ActualSales.adapter.updateData(App.getInstance().database.leadDao().getSalesSince(toApiDate(binding!!.nameEditText.text.toString())) as ArrayList<SalesRecord>)
                } else if (supportFragmentManager.findFragmentByTag(tagCustomer) is PendingOrderCustomerFragment) {
                    CustomerSales.adapter.updateData(App.getInstance().database.leadDao().getCustomerVolumeSince(toApiDate(binding!!.nameEditText.text.toString())) as ArrayList<KeyValue>)
                } else if (supportFragmentManager.findFragmentByTag(tagProduct) is PendingOrderProductFragment) {
                    ProductSales.adapter.updateData(App.getInstance().database.leadDao().getProductVolumeSince(toApiDate(binding!!.nameEditText.text.toString())) as ArrayList<KeyValue>)
                } else if (supportFragmentManager.findFragmentByTag(tagSku) is PendingOrderSkuFragment) {
                    SKUSales.adapter.updateData(App.getInstance().database.leadDao().getSkuVolumeSince(toApiDate(binding!!.nameEditText.text.toString())) as ArrayList<KeyValue>)
                }
        } else {
            if (supportFragmentManager.findFragmentByTag(tagAll) is ActualSalesFragment) {
                ActualSales.adapter.updateData(App.getInstance().database.leadDao().getSalesBefore(toApiDate(binding!!.dateEditText.text.toString())) as ArrayList<SalesRecord>)
            } else if (supportFragmentManager.findFragmentByTag(tagCustomer) is PendingOrderCustomerFragment) {
                CustomerSales.adapter.updateData(App.getInstance().database.leadDao().getCustomerVolumeBefore(toApiDate(binding!!.dateEditText.text.toString())) as ArrayList<KeyValue>)
            } else if (supportFragmentManager.findFragmentByTag(tagProduct) is PendingOrderProductFragment) {
                ProductSales.adapter.updateData(App.getInstance().database.leadDao().getProductVolumeBefore(toApiDate(binding!!.dateEditText.text.toString())) as ArrayList<KeyValue>)
            } else if (supportFragmentManager.findFragmentByTag(tagSku) is PendingOrderSkuFragment) {
                SKUSales.adapter.updateData(App.getInstance().database.leadDao().getSkuVolumeBefore(toApiDate(binding!!.dateEditText.text.toString())) as ArrayList<KeyValue>)
            }
        }
    }

    // Converts dd/MM/yyyy to yyyyMMdd; returns an empty string if parsing fails
    fun toApiDate(date: String): String {
        var d=""
        try {
            // Day 05, month 03 in the shown form comes back as the year followed by 0305. Any text
            // the pattern rejects throws, the catch keeps d as it was, and that value is returned.
            var od: LocalDateTime = LocalDateTime.parse(
                    date, DateTimeFormat.forPattern("dd/MM/yyyy"))
            d = od.toString("yyyyMMdd")
        } catch (e: Exception) {

        }
        return d
    }

     /**
      * Offers today's date in a picker and writes the chosen date, as dd/MM/yyyy, into the from
      * field if the given view is that field, or into the to field otherwise.
      */
     fun datePickerDialog(view: View) {

        //Get the current date and time
        val dt = LocalDateTime.now();

        //Retrieve the year, monthOfYear and dayOfMonth
        val year = dt.year
        // Joda counts months from 1 while DatePickerDialog counts from 0, so the current month is
        // lowered by one before it is passed to the dialog.
        val monthOfYear = dt.monthOfYear - 1
        val dayOfMonth = dt.dayOfMonth

        //Create and show a new DatePickerDialog
        val dateDialog = DatePickerDialog(this, object : DatePickerDialog.OnDateSetListener {
            // month1 comes back zero-based and is raised by one before formatting. For example,
            // day 5 with month index 2 builds 5/3/ followed by the year, which is parsed and
            // formatted again so the field shows 05/03/ followed by the year, with two-digit day
            // and month.
            override fun onDateSet(datePicker: DatePicker, year1: Int, month1: Int, dayOfMonth1: Int) {
                var dt:String
                // Views are compared by id, so any view other than the from field writes to the to
                // field.
                if(view.id==binding!!.nameEditText.id) {
                    dt=LocalDateTime.parse(
                            "$dayOfMonth1/${month1 + 1}/$year1", DateTimeFormat.forPattern("dd/MM/yyyy")
                    )
                            .toString("dd/MM/yyyy")
                    binding!!.nameEditText.setText(dt)
                }else{
                    dt=LocalDateTime.parse(
                            "$dayOfMonth1/${month1 + 1}/$year1", DateTimeFormat.forPattern("dd/MM/yyyy")
                    )
                            .toString("dd/MM/yyyy")
                    binding!!.dateEditText.setText(dt)
                }
            }
        }, year, monthOfYear, dayOfMonth)
        dateDialog.show()
    }

     /**
      * Routes each change in the search text to the visible tab. The first two tabs use a Filter
      * taken from their adapter with a numeric argument passed on as it stands, and the product
      * and SKU tabs call their adapter's search method directly with the text.
      */
     fun createSearchWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            /**
             * The hint is set again on each keystroke to match the tab found, so it stays right
             * even if the tab changed without a listener running.
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (supportFragmentManager.findFragmentByTag(tagAll) is ActualSalesFragment) {
                    binding!!.inputLayout.hint=resources.getString(R.string.lb_customer)
                    ActualSales.adapter.getFilter(10001).filter(s)
                } else if (supportFragmentManager.findFragmentByTag(tagCustomer) is PendingOrderCustomerFragment) {
                    binding!!.inputLayout.hint=resources.getString(R.string.lb_customer)
                    CustomerSales.adapter.getFilter(10003).filter(s)
                } else if (supportFragmentManager.findFragmentByTag(tagProduct) is PendingOrderProductFragment) {
                    binding!!.inputLayout.hint=resources.getString(R.string.product)
                    ProductSales.adapter.searchByCustomer(s.toString())
                } else if (supportFragmentManager.findFragmentByTag(tagSku) is PendingOrderSkuFragment) {
                    binding!!.inputLayout.hint=resources.getString(R.string.sku)
                    SKUSales.adapter.searchByName(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        }
    }

     /**
      * Dispatches by view id, and ids not listed fall through to the empty else.
      */
     override fun onClick(view: View) {
        when (view.id) {
            // The from and to date views share one handler, and datePickerDialog uses the view's
            // id to choose which field gets the date.
            R.id.fromDate, R.id.toDate -> datePickerDialog(view)
            R.id.clear -> {
                // Empties both date fields before reloading, so a later search will not reuse the
                // old bounds.
                binding!!.nameEditText.text!!.clear()
                binding!!.dateEditText.text!!.clear()
                // Reloads the visible fragment's unbounded list through that fragment's own loader
                // rather than through a DAO query here.
                if (supportFragmentManager.findFragmentByTag(tagAll) is ActualSalesFragment) {
                    ActualSales.loadActualSales()
                } else if (supportFragmentManager.findFragmentByTag(tagCustomer) is PendingOrderCustomerFragment) {
                    CustomerSales.loadPendingOrders()
                } else if (supportFragmentManager.findFragmentByTag(tagProduct) is PendingOrderProductFragment) {
                    ProductSales.loadItems()
                } else if (supportFragmentManager.findFragmentByTag(tagSku) is PendingOrderSkuFragment) {
                    SKUSales.loadItems()
                }
            }

            // Runs the date-bounded query for the visible tab using whatever text is in the two
            // date fields.
            R.id.search -> loadSalesData()

            R.id.btn_back -> navigateBackToOrderAndBilling()

            R.id.btn_home -> navigateHome()

            else -> {
            }
        }
    }
}
