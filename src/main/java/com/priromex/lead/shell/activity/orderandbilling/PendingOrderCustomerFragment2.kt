/*
 * Shows a searchable list of per-SKU volume rows read from the app database, with optional from/to
 * date fields that narrow the rows by date. The view is inflated through data binding, and a
 * single SalesReportAdapter instance is created once in initViews and then shared by the text
 * filter, the date search and the reset. Typing in the search field filters the adapter's current
 * data, while the date search and loadOrders replace that data. The adapter must exist before the
 * watcher fires or any list is loaded, which is why initViews creates it first.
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
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.SalesReportAdapter
import app.ui.binding.FormWithListBinding
import app.lead.model.KeyValue
import com.priromex.lead.shell.app.App
import com.lead.pm.nr.R
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class PendingOrderCustomerFragment2 : Fragment(), View.OnClickListener {

    private lateinit var  binding: FormWithListBinding
    private lateinit var adatper: SalesReportAdapter
    /**
     * Kept as a field so the same listener instance can be detached and reattached around the
     * reset in the logo handler.
     */
    private lateinit var  textWatcher: TextWatcher

    override fun onCreateView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it to the container.
        binding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.pending_order_customer_list,
            container,
            false
        )

        val view = binding.root

        initViews(view)

        return view
    }

    private fun initViews(view: View) {
         Typeface.createFromAsset(activity.getAssets(), "fonts/futura_Book.ttf")
         Typeface.createFromAsset(activity.getAssets(), "fonts/futura_Bold.ttf")
        binding.txtText1.setText("SKU")
        binding.txtText2.setText(resources.getString(R.string.new_tot_volume))

        // Created before the text watcher and before loadOrders, since both dereference this
        // lateinit field.
        adatper =  SalesReportAdapter(activity!!)
        adatper.setFilterMode(SalesReportAdapter.modeVolume)

        adatper.setFilterMode(SalesReportAdapter.modeVolume)

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke passes the full current text of the search field to the
                // adapter's filter.
                adatper.getFilter(10001).filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        binding.searchName.addTextChangedListener(textWatcher)

        binding.logoImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The watcher is detached while the three fields are cleared, so clearing the
                // search text does not start a filter pass, and it is reattached after the full
                // list has been reloaded.
                binding.searchName.removeTextChangedListener(textWatcher)
                binding.searchName.text!!.clear()
                binding.fromDate.text!!.clear()
                binding.toDate.text!!.clear()
                loadOrders()
                binding.searchName.addTextChangedListener(textWatcher)
            }
        })

        binding.fromDate.setOnClickListener(this)
        binding.toDate.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)

        loadOrders()
    }

    private fun searchByDate() {

        val fromDate = binding.fromDate.text.toString()
        val toDate = binding.toDate.text.toString()

        // When both fields are empty nothing is queried and the list keeps its current data.
        if (fromDate.isNotEmpty() || toDate.isNotEmpty()) {

            var list : ArrayList<KeyValue>
            // Each date is entered as dd/MM/yyyy and converted to yyyy-MM-dd before the query;
            // which of the three queries runs depends on which fields are filled.
            if (fromDate.isNotEmpty() && toDate.isEmpty()) {
                // startDate only
                list = App.getInstance().database.taskDao().getSkuVolumeSince(LocalDate.parse(fromDate, DateTimeFormat.forPattern("dd/MM/yyyy")).toString("yyyy-MM-dd")) as ArrayList<KeyValue>
            } else if (toDate.isNotEmpty() && fromDate.isEmpty()){
                // end date only
                list = App.getInstance().database.taskDao().getSkuVolumeBefore(LocalDate.parse(toDate, DateTimeFormat.forPattern("dd/MM/yyyy")).toString("yyyy-MM-dd")) as ArrayList<KeyValue>
            } else {
                list = App.getInstance().database.taskDao().getSkuVolumeBetween(LocalDate.parse(fromDate, DateTimeFormat.forPattern("dd/MM/yyyy")).toString("yyyy-MM-dd"),LocalDate.parse(toDate, DateTimeFormat.forPattern("dd/MM/yyyy")).toString("yyyy-MM-dd")) as ArrayList<KeyValue>
            }

            adatper.updateData(list)

        }
    }

    override fun onClick(v: View?) {

        // Throws if the click arrives with a null view.
        val id = v!!.id

        if (id == R.id.fromDate || id == R.id.toDate) {
            showDatePicker(v)
        } else if(id == R.id.search) {
            searchByDate()
        }
    }

    fun showDatePicker(v: View) {
        val lc = org.joda.time.LocalDateTime.now()
        val year = lc.getYear()
        // Joda months run from 1 to 12, but DatePickerDialog takes a 0-based month, so 1 is
        // subtracted here; the callback's month is 0-based as well, so 1 is added back when the
        // text is built.
        val month = lc.getMonthOfYear() - 1
        val day = lc.getDayOfMonth()
        DatePickerDialog(activity, DatePickerDialog.OnDateSetListener { view, year, month, day ->
            val dayOfMonth = day.toString()
            // The same dialog serves both date fields, and the id of the clicked view decides
            // which field gets the result.
            if (v.id == binding.fromDate.id) {
                val date = (dayOfMonth + "/" + (month + 1).toString() + "/" +
                        year.toString())
                // The dialog's numbers are not zero-padded; the parse and re-format writes the
                // date back with two-digit day and month, which is the pattern searchByDate
                // expects.
                val dateTime = org.joda.time.LocalDateTime.parse(date, DateTimeFormat.forPattern("dd/MM/yyyy"))
                binding.fromDate.setText(dateTime.toString("dd/MM/yyyy"))
            } else {
                val date = (dayOfMonth + "/" + (month + 1).toString() + "/" +
                        year.toString())
                val dateTime = org.joda.time.LocalDateTime.parse(date, DateTimeFormat.forPattern("dd/MM/yyyy"))
                binding.toDate.setText(dateTime.toString("dd/MM/yyyy"))
            }
        }, year, month, day).show()
    }

    /**
     * Loads every SKU volume row with no date limit and sets the layout manager and adapter again
     * on each call, both at start-up and after a reset.
     */
    fun loadOrders() {
        val pending = App.getInstance().database.taskDao().getSkuVolumes() as ArrayList<KeyValue>
        adatper.updateData(pending)

        binding.actualList.setLayoutManager(LinearLayoutManager(activity))
        binding.actualList.setAdapter(adatper)
    }
}
