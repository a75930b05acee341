/*
 * Shows the orders still to be delivered in a list, narrowed either by typing into the search
 * field or by a from/to date range, with a reset back to the full list. onCreateView inflates the
 * binding, then setupViews fills the adapter and wires the listeners. The date fields open a
 * picker that writes dd/MM/yyyy text into them. onClick routes the date fields to that picker and
 * the search id to performSearch, which turns the text into a yyyy-MM-dd range for the database
 * query.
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
import app.lead.model.OrderItem
import app.ui.adapter.BillingListAdapter
import app.ui.binding.BaseSearchBinding
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Logger
import com.lead.pm.nr.R
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class PendingOrderAllFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: BaseSearchBinding

    private var viewCache: HashMap<Any, Any>? = null

    private lateinit var adapter: BillingListAdapter
    private lateinit var textWatcher: TextWatcher


    private fun setupViews(searchBinding: BaseSearchBinding) {

        Typeface.createFromAsset(
                activity.assets,
                "fonts/futura_Book.ttf"
        )
        Typeface.createFromAsset(
                activity.assets,
                "fonts/futura_Bold.ttf"
        )

        binding.orderList.layoutManager = LinearLayoutManager(activity)
       adapter = BillingListAdapter(activity)
        binding.orderList.adapter = adapter

        // The adapter starts with every to-deliver order, and the name filter and date range only
        // change what it shows from there.
        adapter.updateItems(getAllOrders())

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke runs the adapter's filter with the whole current text, not only
                // the changed characters.
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }

        binding.searchName.addTextChangedListener(textWatcher)

        binding.resetButton.setOnClickListener {
            // The watcher is detached while the search text is cleared, so clearing does not start
            // a filter pass. The full list is then reloaded, and only after that is the watcher
            // attached again.
            binding.searchName.removeTextChangedListener(textWatcher)
            binding.searchName.text!!.clear()
            binding.fromDate.text!!.clear()
            binding.toDate.text!!.clear()
            adapter.updateItems(getAllOrders())
            binding.searchName.addTextChangedListener(textWatcher)
        }

        binding.fromDate.setOnClickListener(this)
        binding.toDate.setOnClickListener(this)
        binding.searchButton.setOnClickListener(this)
    }



    fun clearViewCache() {
        viewCache?.clear()
    }

    private fun performSearch() {
        try {

            val fmt = DateTimeFormat.forPattern("dd/MM/yyyy")

            // Both fields hold dd/MM/yyyy text written by showDatePicker. An empty or hand-edited
            // field fails to parse and ends in the catch, which leaves the list as it was.
            val dateTime = LocalDate.parse(binding.fromDate.text.toString(), fmt)

            val selectedFromTime = dateTime.toString("yyyy-MM-dd")

            val toDate = LocalDate.parse(binding.toDate.text.toString(), fmt)
            // The end date is moved one day later before formatting, so 10/03/2024 reaches the
            // query as 2024-03-11.
            val selectedToTime = toDate.plusDays(1).toString("yyyy-MM-dd")

           val details = App.getInstance().database.taskDao().getToDeliverBetween(selectedFromTime, selectedToTime) as ArrayList<OrderItem>
            adapter.updateItems(details)

        } catch (e: Exception) {
            Logger.error("exxcetion", "" + e.toString())
        }
    }


    fun showDatePicker(v: View) {
        val jodaTime = LocalDateTime.now()
        val mYear = jodaTime.year
        // Joda months run 1–12 while DatePickerDialog expects 0–11, so March (3) is passed as 2.
        val mMonth = jodaTime.monthOfYear - 1
        val mDay = jodaTime.dayOfMonth

        val datePickerDialog = DatePickerDialog(
                activity,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

                    val selectedDate = dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year
                    // The dialog's month is 0-based, hence the +1, and the built string is
                    // unpadded, e.g. 5/3/2024. Parsing and reformatting pads it to 05/03/2024, the
                    // form performSearch parses.
                    val finalDate = LocalDateTime.parse(selectedDate, DateTimeFormat.forPattern("dd/MM/yyyy")).toString("dd/MM/yyyy")

                // Any clicked view other than fromDate writes its date into toDate.
                if (v.id == binding.fromDate.id) binding.fromDate.setText("$finalDate")
                    else binding.toDate.setText(finalDate)
                }, mYear, mMonth, mDay)

        datePickerDialog.show()
    }

      fun getAllOrders() : ArrayList<OrderItem>{
        // Used both for the first fill and for reset.
        return App.getInstance().database.taskDao().allToDeliver as ArrayList<OrderItem>
    }


    override fun onClick(v: View?) {
        // The view must be non-null here, and ids other than the three listed are ignored.
        when (v!!.id) {
            R.id.fromDate, R.id.toDate -> showDatePicker(v)
            R.id.search -> performSearch()
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // setupViews reads the binding field directly rather than its parameter, so it must run
        // after this assignment.
        binding = DataBindingUtil.inflate(inflater!!, R.layout.pending_order_all_list, container, false)

        setupViews(binding)
        val rootView: View = binding.root

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
