/*
 * Shows customer volume rows from the app database and lets the user narrow them by typed name or
 * by a from/to date range. onCreateView inflates the binding first, then initViews builds the
 * adapter, loads every row through loadAllOrders and attaches the listeners, so each later method
 * relies on binding and adapter already being set. The date fields are filled by a picker in
 * dd/MM/yyyy form, and filterByDate converts them to yyyy-MM-dd before picking one of three DAO
 * queries. Tapping the logo resets the fields and the list.
 */
package com.priromex.lead.shell.activity.orderandbilling

import android.app.DatePickerDialog
import android.app.Fragment
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.SalesReportAdapter
import app.ui.binding.FormWithListBinding
import com.priromex.lead.shell.app.App
import app.lead.model.KeyValue
import com.lead.pm.nr.R
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class PendingOrderListFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: FormWithListBinding
    private lateinit var adapter: SalesReportAdapter

    /**
     * Kept as a field so the logo handler can detach and reattach this same instance.
     */
    private lateinit var textWatcher: TextWatcher
    private fun initViews(view: View) {
        val custom_font_light = Typeface.createFromAsset(activity.assets, "fonts/futura_Book.ttf")
        val custom_font_bold = Typeface.createFromAsset(activity.assets, "fonts/futura_Bold.ttf")

        // The adapter must exist before loadAllOrders runs, since that call feeds it the first
        // data.
        adapter = SalesReportAdapter(activity!!)
        adapter.setFilterMode(SalesReportAdapter.modeCustomer)
        loadAllOrders()

        textWatcher = object: TextWatcher {
            override fun afterTextChanged(p: Editable?) { }
            override fun beforeTextChanged(p: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(p: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke sends the whole current text to the adapter's filter, so the list
                // follows the name field as it changes.
                adapter.getFilter(0).filter(p) }
        }

        binding.fromDate.setOnClickListener(this)
        binding.toDate.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.searchName.addTextChangedListener(textWatcher)

        // Clears the name and date fields and shows the full list again
        binding.logoImage.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Detaching first stops the clear below from sending an empty string to the
                // filter, so the unfiltered list comes only from loadAllOrders.
                binding.searchName.removeTextChangedListener(textWatcher)
                binding.searchName.text!!.clear()
                binding.fromDate.text!!.clear()
                binding.toDate.text!!.clear()
                loadAllOrders()
                binding.searchName.addTextChangedListener(textWatcher)
            }
        })

    }

    /**
     * Does nothing when both fields are empty. Otherwise it reads them as dd/MM/yyyy and passes
     * yyyy-MM-dd strings on, so 05/03/yyyy becomes yyyy-03-05.
     */
    private fun filterByDate()
    {
        val fromDate = binding.fromDate.text.toString()
        val toDate = binding.toDate.text.toString()

        if(fromDate.isEmpty() && toDate.isEmpty())
            return
        // Only the from date is set, so it alone goes to getCustomerVolumeSince.
        if(fromDate.isNotEmpty() && toDate.isEmpty()){
            val format = "yyyy-MM-dd"
            val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
            val selectedFromDate = LocalDate.parse(fromDate, formatter).toString(format)

            val list = App.getInstance().database.taskDao().getCustomerVolumeSince(selectedFromDate)
            adapter.updateData(list as ArrayList<KeyValue>)
        }
        else if(fromDate.isNotEmpty()){
            val format = "yyyy-MM-dd"
            val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
            val selectedFromDate = LocalDate.parse(fromDate, formatter).toString(format)
            val selectedToDate = LocalDate.parse(toDate, formatter).toString(format)

            val list = App.getInstance().database.taskDao().getCustomerVolumeBetween(selectedFromDate, selectedToDate)
            adapter.updateData(list as ArrayList<KeyValue>)
        }
        else {
            val format = "yyyy-MM-dd"
            val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
            val selectedToDate = LocalDate.parse(toDate, formatter).toString(format)

            val list = App.getInstance().database.taskDao().getCustomerVolumeBefore(selectedToDate)
            adapter.updateData(list as ArrayList<KeyValue>)
        }
    }

    fun showDatePicker(v: View) {
        val now      = LocalDateTime.now()
        val year     = now.year
        // Joda counts months from 1 but DatePickerDialog counts from 0, so one is taken off to
        // open on the current month.
        val month    = now.monthOfYear-1
        val day      = now.dayOfMonth

        val onDateSet = object: DatePickerDialog.OnDateSetListener {
            override fun onDateSet(p0: DatePicker?, year: Int, month: Int, day: Int) {
                val fromDateId = binding.fromDate.id
                var selectedDate: String
                val format = "dd/MM/yyyy"
                val formatter = DateTimeFormat.forPattern(format)
                // The view that opened the picker chooses the target field, and any id other than
                // fromDate writes to toDate.
                if(v.id == fromDateId) {
                    // The picker gives unpadded numbers and a zero-based month. For example, day 5
                    // with month index 2 builds 5/3/ plus the year, and the parse and format below
                    // turn it into 05/03/ plus the year.
                    selectedDate =
                        day.toString() + "/" + (month + 1).toString() + "/" + year.toString()
                    selectedDate = LocalDateTime.parse(selectedDate, formatter).toString(format)
                    binding.fromDate.setText(selectedDate)
                }
                else{
                    selectedDate =
                        day.toString() + "/" + (month + 1).toString() + "/" + year.toString()
                    selectedDate = LocalDateTime.parse(selectedDate, formatter).toString(format)
                    binding.toDate.setText(selectedDate)
                }
            }
        }

        val datePicker = DatePickerDialog(activity, onDateSet, year, month, day)
        datePicker.show()
    }

    /**
     * Each call replaces the adapter data with the full list and attaches a new layout manager and
     * the adapter again, so the logo reset can call it as well.
     */
    fun loadAllOrders() {
        val app = App.getInstance()
        val list = app.database.taskDao().customerVolumes
        adapter.updateData(list as ArrayList<KeyValue>)
        binding.actualList.layoutManager = LinearLayoutManager(activity)
        binding.actualList.adapter = adapter
    }

    override fun onClick(view: View?) {
        when(view!!.id){
            // Both date fields open the same picker, which uses the view's id to decide which
            // field gets the result.
            R.id.fromDate,R.id.toDate ->
                showDatePicker(view)
            R.id.search ->
                filterByDate()
            else -> Unit
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater!!, R.layout.pending_order_customer_list,
                container, false)
        initViews(binding.root)
        return binding.root
    }
}
