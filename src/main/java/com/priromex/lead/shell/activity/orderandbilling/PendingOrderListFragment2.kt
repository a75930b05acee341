/*
 * Shows product volume totals from the app database in a list, with a search box that filters the
 * list as the user types and two date fields that narrow it by date range. onCreateView inflates
 * the binding and then calls setupViews, which builds the adapter, loads every row and wires the
 * listeners. The lateinit binding, adapter and textWatcher are shared by all later handlers, so
 * none of them may run before setupViews. Date text moves from the pickers into the fields, and
 * filterByDateRange reads it back to choose a database query.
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
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class PendingOrderListFragment2 : Fragment(), View.OnClickListener {
    private lateinit var binding: FormWithListBinding
    private lateinit var adapter: SalesReportAdapter
    /**
     * Kept as a field so the logo handler can detach and later reattach the same watcher instance.
     */
    private lateinit var textWatcher: TextWatcher

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must be assigned before setupViews, which reads it straight away; a null
        // inflater throws here.
        binding = DataBindingUtil.inflate(inflater!!, R.layout.pending_order_customer_list, container, false)
        val view = binding.root

        setupViews(view)
        return view
    }

    private fun setupViews(view: View) {
        val activity = activity
        Typeface.createFromAsset(activity.assets, "fonts/futura_Book.ttf")
        Typeface.createFromAsset(activity.assets, "fonts/futura_Bold.ttf")

        binding.txtText1.text = resources.getString(R.string.lb_product)
        binding.txtText2.text = resources.getString(R.string.new_tot_volume)

        // The adapter has to exist before loadAllOrders, which pushes the first data into it.
        adapter = SalesReportAdapter(activity!!)
        adapter.setFilterMode(SalesReportAdapter.modeVolume)

        binding.actualList.setLayoutManager(LinearLayoutManager(activity))
        binding.actualList.adapter = adapter

        loadAllOrders()

        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke passes the whole current text to the adapter's filter, so rows
                // are filtered again on every change.
                adapter.getFilter(0).filter(s)
            }
        }
        binding.searchName.addTextChangedListener(textWatcher)

        // Resets the search name and both dates, then reloads the full list
        binding.logoImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The watcher is detached first so that clearing the search text does not start a
                // filter pass while the list is being reloaded.
                binding.searchName.removeTextChangedListener(textWatcher)
                binding.searchName.text!!.clear()
                binding.fromDate.text!!.clear()
                binding.toDate.text!!.clear()

                loadAllOrders()
                // Reattached only after the reload, so typing filters again from then on.
                binding.searchName.addTextChangedListener(textWatcher)
            }
        })

        binding.fromDate.setOnClickListener(this)
        binding.toDate.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
    }

    private fun filterByDateRange() {
        val fromDateText = binding.fromDate.text.toString()
        val toDateText = binding.toDate.text.toString()

        // With both dates blank the list is left exactly as it is.
        if (fromDateText.isEmpty() && toDateText.isEmpty()) {
            return
        }

        val app = App.getInstance()
        var filteredList: ArrayList<KeyValue>

        // Which DAO query runs depends on which fields are filled: only From gives rows since that
        // date, only To gives rows before it, and both give rows between the two.
        if (fromDateText.isNotEmpty() && toDateText.isEmpty()) {
            // Convert From date to ISO format for database query
            val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
            // Parsing uses the same dd/MM/yyyy pattern the date picker writes, and the text is
            // re-printed as yyyy-MM-dd before it goes to the query.
            val fromDate = org.joda.time.LocalDate.parse(fromDateText, formatter).toString("yyyy-MM-dd")

            filteredList = app.database.taskDao().getProductVolumeSince(fromDate) as ArrayList<KeyValue>
        } else if (toDateText.isNotEmpty() && fromDateText.isEmpty()) {
            // Convert To date to ISO format for database query
            val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
            val toDate = org.joda.time.LocalDate.parse(toDateText, formatter).toString("yyyy-MM-dd")

            filteredList = app.database.taskDao().getProductVolumeBefore(toDate) as ArrayList<KeyValue>

        } else {
            // Convert From date to ISO format
            val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
            // Both dates are parsed with the one formatter, since both fields hold text in the
            // same pattern.
            val fromDate = org.joda.time.LocalDate.parse(fromDateText, formatter).toString("yyyy-MM-dd")

            // Convert To date to ISO format for database query
            val toDate = org.joda.time.LocalDate.parse(toDateText, formatter).toString("yyyy-MM-dd")

            filteredList = app.database.taskDao().getProductVolumeBetween(fromDate, toDate) as ArrayList<KeyValue>
        }

        // Update adapter with filtered data
        adapter.updateData(filteredList)
    }

    fun showDatePicker(v: View) {
        val now = LocalDateTime.now()
        val year = now.year
        val month = now.monthOfYear - 1 // DatePickerDialog uses 0-indexed month
        val day = now.dayOfMonth

        val datePickerDialog = DatePickerDialog(
            activity,
            { _, selectedYear, selectedMonth, selectedDay ->
                // Format the selected date as dd/MM/yyyy
                val formattedDate = "$selectedDay/${selectedMonth + 1}/$selectedYear"
                // Month arrives zero-based, so selectedMonth 2 with selectedDay 5 builds 5/3/ plus
                // the year. The parse and re-print turn this into the padded 05/03/ plus the year.
                val dateTime = LocalDateTime.parse(formattedDate, DateTimeFormat.forPattern("dd/MM/yyyy"))
                val dateString = dateTime.toString("dd/MM/yyyy")

                // Only the From field is matched by id; a click from any other view writes into
                // the To field.
                val dateEditText = when (v.id) {
                    binding.fromDate.id -> binding.fromDate
                    else -> binding.toDate
                }
                dateEditText.setText(dateString)
            },
            year,
            month,
            day
        )

        datePickerDialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun loadAllOrders() {
        val app = App.getInstance()
        // Gives the full, unfiltered data set. It is shown on first display and again after the
        // logo reset.
        val data = app.database.taskDao().getProductVolumes() as ArrayList<KeyValue>

        adapter.updateData(data)
        // Set the LayoutManager and Adapter programmatically
        binding.actualList.setLayoutManager(LinearLayoutManager(activity))
        binding.actualList.adapter = adapter
    }

    override fun onClick(view: View?) {
        // Clicks on the two date fields open the picker. The search id runs the range filter, and
        // clicks from any other id are ignored.
        when (view!!.id) {
            R.id.search -> filterByDateRange()
            R.id.fromDate, R.id.toDate -> showDatePicker(view)
        }
    }

}
