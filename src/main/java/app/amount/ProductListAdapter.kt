/*
 * Shows a list of lead products as editable rows of name, pack and volume, and writes every
 * accepted change straight back through leadProductDao().insertLeadProduct. Volumes are stored in
 * one unit and shown multiplied by conversionRate; typed text is parsed with the same formatter
 * and divided back before it is stored. Volume edits also ask the hosting screen, chosen by the
 * runtime type of context, to refresh its total. When App.prefs.switchCategory is "dflt" or
 * "dflts" (any case), taps, long-presses and the Enter commit do nothing. onCreateViewHolder must
 * run before any bind, because it sets context and formatter, which the bind code and every
 * listener read.
 */
package app.amount

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import app.lead.model.LeadProduct
import app.ui.binding.TextEditBinding
import app.ui.callback.ItemActionListener
import app.ui.dialog.LeadCommonDialog
import app.ui.selection.SearchableSelectionDialog
import com.priromex.lead.shell.activity.DSR.LeadCreationMandatory
import com.priromex.lead.shell.activity.DSR.LeadCreationMandatoryUSA
import com.priromex.lead.shell.activity.DFLT.LeadCreationMandatory as LeadCreationMandatoryDFLT
import com.priromex.lead.shell.activity.DFLT.LeadCreationMandatoryUSA as LeadCreationMandatoryUSADFLT
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Logger
import com.priromex.lead.shell.utility.ShellUtils
import com.lead.pm.nr.R
import org.joda.time.LocalDateTime
import java.text.DecimalFormat
import java.text.ParseException

/**
 * Each row is bound against the position it had at bind time, and every listener closes over that
 * position, so the list must be rebound after any structural change.
 */
class ProductListAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<AmountViewHolder>() {

    /**
     * Replaced whole by setData; edits change its elements in place and deletes remove from it.
     */
    var items = ArrayList<LeadProduct>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Read once when the adapter is built, so a later change to the preference does not reach an
     * existing adapter. Example: a stored volume of "2.0" with a rate of 1.5 is shown as 3, and
     * typing 6 stores "4.0".
     */
    val conversionRate = App.prefs.convertionRate

    /**
     * Hides the soft keyboard of the window that holds the given view; the Enter handler calls it
     * after committing a volume.
     */
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Taken from the parent in onCreateViewHolder, then used for dialogs, resources and the type
     * check that picks which screen's total to refresh.
     */
    lateinit var context: Context

    /**
     * Created per onCreateViewHolder from ShellUtils.getDecimalFormat, and used both to format the
     * shown volume and to parse typed text, so both follow the same pattern.
     */
    lateinit var formatter: DecimalFormat

    /**
     * Keyed by the volume EditText so the watcher from an earlier bind of the same view can be
     * removed before the view is rebound; otherwise the old watcher, holding its old position,
     * would keep writing into that item.
     */
    private val volumeWatchers = HashMap<View, TextWatcher>()
    override fun onBindViewHolder(holder: AmountViewHolder, position: Int) {
        holder.binding.productName.text = items[position].productName
        holder.binding.pack.text = items[position].productPack
        // The old watcher is removed before setText and the new one is added only afterwards, so
        // filling the field here triggers no watcher and writes nothing back.
        volumeWatchers[holder.binding.volume]?.let { holder.binding.volume.removeTextChangedListener(it) }
        holder.binding.volume.setText(formatter.format(items[position].volume.toDouble() * conversionRate.toDouble()))


        // The "dflt" and "dflts" categories show the list read-only
        if (App.prefs.switchCategory.equals("dflt", true) || App.prefs.switchCategory.equals("dflts", true)) {
            // On API 26 and later the integer focusable mode is used; older versions take the
            // boolean property.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                holder.binding.volume.focusable = View.NOT_FOCUSABLE
            } else
                holder.binding.volume.isFocusable = false
        }


        // Both taps open a search dialog only in editable categories; the dialog methods repeat
        // the same category check.
        holder.binding.productName.setOnClickListener {
            if (!App.prefs.switchCategory.equals("dflt", true) && !App.prefs.switchCategory.equals("dflts", true))
                showProductSearch(holder, position)
        }

        holder.binding.pack.setOnClickListener {
            if (!App.prefs.switchCategory.equals("dflt", true) && !App.prefs.switchCategory.equals("dflts", true))
                showPackSearch(holder, position)
        }

        // Closes over position and writes into items[position] on every keystroke.
        val volumeWatcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Parses on every change, so partial or empty text fails to parse. The
                    // exception is caught and logged, and the item keeps its previous volume. Only
                    // after a successful parse does the screen's refreshTotal run.
                    items[position].volume = (formatter.parse(s.toString()).toDouble() / conversionRate.toDouble()).toString()
                    // Only these four screen types get a total refresh; with any other context,
                    // only the item changes.
                    when (context) {

                        is LeadCreationMandatory -> {

                            (context as LeadCreationMandatory).productDialog.refreshTotal()
                        }
                        is LeadCreationMandatoryDFLT -> {
                            (context as LeadCreationMandatoryDFLT).popupCheckbox.refreshTotal()

                        }

                        is LeadCreationMandatoryUSA -> {

                            (context as LeadCreationMandatoryUSA).productSelector.refreshTotal()
                        }
                        is LeadCreationMandatoryUSADFLT -> {
                            (context as LeadCreationMandatoryUSADFLT).productSelector.refreshTotal()

                        }
                    }
                } catch (ex: Exception) {

                    Logger.log("exe", ex.toString() + "")

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        // Added after setText so that only user edits reach it, and recorded so the next bind of
        // this view can remove it.
        holder.binding.volume.addTextChangedListener(volumeWatcher)
        volumeWatchers[holder.binding.volume] = volumeWatcher

        // Both focus states set the same gray-edged drawable; the version check only picks the
        // getDrawable overload that takes a theme on Lollipop and later.
        holder.binding.volume.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.binding.volume.background = context.resources.getDrawable(R.drawable.bg_editt_text_with_gray, null)
                } else
                    holder.binding.volume.background = context.resources.getDrawable(R.drawable.bg_editt_text_with_gray)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.binding.volume.background = context.resources.getDrawable(R.drawable.bg_editt_text_with_gray, null)
                } else
                    holder.binding.volume.background = context.resources.getDrawable(R.drawable.bg_editt_text_with_gray)
            }

        })



        // Enter on key-down commits the row in editable categories: the text is parsed again,
        // syncToServer is set to "0", addedDate is stamped, the item is saved, and then focus and
        // keyboard are dropped.
        holder.binding.volume.setOnKeyListener(View.OnKeyListener { view, i, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_ENTER) {
                if (!App.prefs.switchCategory.equals("dflt", true) && !App.prefs.switchCategory.equals("dflts", true)) {
                    // Empty text skips the parse, but the item is still saved with its previous
                    // volume.
                    if (holder.binding.volume.text.toString().isNotEmpty()) {
                        try {
                            items[position].volume = (formatter.parse(holder.binding.volume.text.toString()).toDouble() / conversionRate.toDouble()).toString()
                        } catch (e: ParseException) {
                            e.printStackTrace()

                        }

                    }
                    items[position].syncToServer = "0"
                    // Stamped as local time in "yyyy-MM-dd HH:mm:ss"; the pack, product and delete
                    // paths use the same format.
                    items[position].addedDate = LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss")
                    App.getInstance().database.leadProductDao().insertLeadProduct(items[position])
                    holder.binding.volume.clearFocus()
                    hideKeyboard(context, view)
                    // Rebinds every row, so the field is reformatted from the stored value and the
                    // watchers get fresh positions.
                    notifyDataSetChanged()

                }
            }
            // The key event is never consumed, so the EditText still handles Enter as well.
            false
        })


        // A long-press builds a confirm dialog. Confirming does not delete the row from storage:
        // the row is saved with status "IN", syncToServer "0" and a new addedDate, and only then
        // is it dropped from the in-memory list.
        holder.binding.productName.setOnLongClickListener {
            if (!App.prefs.switchCategory.equals("dflt", true) && !App.prefs.switchCategory.equals("dflts", true)) {
                val deleteDialog = LeadCommonDialog(context)
                deleteDialog.setHeading(context.resources.getString(R.string.lb_alert))
                deleteDialog.setHeadingVisible(true)
                deleteDialog.setHint(context.resources.getString(R.string.lb_delete_item))
                deleteDialog.setPositiveText(context.getString(R.string.lb_ok))
                deleteDialog.setNegativeText(context.getString(R.string.lb_cancle))
                deleteDialog.setOptionMode(LeadCommonDialog.MODE_OPTION)

                deleteDialog.setPositiveListener {
                    items[position].status = "IN"
                    items[position].syncToServer = "0"
                    items[position].addedDate = LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss")
                    App.getInstance().database.leadProductDao().insertLeadProduct(items[position])
                    // Removes by the position captured at bind; the full rebind that follows gives
                    // the rows after it their new positions.
                    items.removeAt(position)
                    notifyDataSetChanged()
                    deleteDialog.dismiss()
                }

                deleteDialog.setNegativeListener {
                    deleteDialog.dismiss()
                }
            }
            // Returning false leaves the long-press unconsumed, so the view's own click handling
            // still runs when it is released.
            false
        }

        // Same confirm-and-mark flow as the product name long-press, started from the pack field.
        holder.binding.pack.setOnLongClickListener {
            if (!App.prefs.switchCategory.equals("dflt", true) && !App.prefs.switchCategory.equals("dflts", true)) {
                val deleteDialog = LeadCommonDialog(context)
                deleteDialog.setHeading(context.resources.getString(R.string.lb_alert))
                deleteDialog.setHeadingVisible(true)
                deleteDialog.setHint(context.resources.getString(R.string.lb_delete_item))
                deleteDialog.setPositiveText(context.getString(R.string.lb_ok))
                deleteDialog.setNegativeText(context.getString(R.string.lb_cancle))
                deleteDialog.setOptionMode(LeadCommonDialog.MODE_OPTION)

                deleteDialog.setPositiveListener {
                    items[position].status = "IN"
                    items[position].syncToServer = "0"
                    items[position].addedDate = LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss")
                    App.getInstance().database.leadProductDao().insertLeadProduct(items[position])
                    items.removeAt(position)
                    notifyDataSetChanged()
                    deleteDialog.dismiss()
                }

                deleteDialog.setNegativeListener {
                    deleteDialog.dismiss()
                }
            }
            false
        }

        // Same confirm-and-mark flow again, started from the volume field.
        holder.binding.volume.setOnLongClickListener {
            if (!App.prefs.switchCategory.equals("dflt", true) && !App.prefs.switchCategory.equals("dflts", true)) {
                val deleteDialog = LeadCommonDialog(context)
                deleteDialog.setHeading(context.resources.getString(R.string.lb_alert))
                deleteDialog.setHeadingVisible(true)
                deleteDialog.setHint(context.resources.getString(R.string.lb_delete_item))
                deleteDialog.setPositiveText(context.getString(R.string.lb_ok))
                deleteDialog.setNegativeText(context.getString(R.string.lb_cancle))
                deleteDialog.setOptionMode(LeadCommonDialog.MODE_OPTION)

                deleteDialog.setPositiveListener {
                    items[position].status = "IN"
                    items[position].syncToServer = "0"
                    items[position].addedDate = LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss")
                    App.getInstance().database.leadProductDao().insertLeadProduct(items[position])
                    items.removeAt(position)
                    notifyDataSetChanged()
                    deleteDialog.dismiss()
                }

                deleteDialog.setNegativeListener {
                    deleteDialog.dismiss()
                }
            }
            false
        }
    }

    /**
     * Keeps the caller's list by reference, so later edits and removals change that same list.
     */
    fun setData(data: ArrayList<LeadProduct>) {
        this.items = data
        notifyDataSetChanged()
    }

    /**
     * The product ids of the rows, comma-joined, in list order.
     */
    fun getSelectedIds(): String {
        // Order follows the list as it is displayed; an empty list gives an empty string.
        return items.joinToString(",") { it.productId }
    }

    /**
     * Every position is its own view type, so RecyclerView only reuses a holder for the same
     * position, and onCreateViewHolder runs once for each distinct position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Runs once per position, because each position has its own view type; each call overwrites
     * context and formatter with values from the same parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountViewHolder {

        context = parent.context

        this.formatter = ShellUtils.getDecimalFormat(context)

        val binding: TextEditBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.product_list_apater, parent, false)

        return AmountViewHolder(binding)
    }

    /**
     * Offers the pack sizes of the product name the row currently shows. Picking one updates the
     * view and the item, stamps addedDate and saves the item; syncToServer is left unchanged.
     */
    fun showPackSearch(holder: AmountViewHolder, position: Int) {
        if (!App.prefs.switchCategory.equals("dflt", true) && !App.prefs.switchCategory.equals("dflts", true)) {
            val dialog = SearchableSelectionDialog(context)
            // The DAO result is cast to ArrayList; a different List implementation would throw
            // ClassCastException here.
            dialog.setItems(App.getInstance().database.contactDao().getPackSizesByProduct(holder.binding.productName.text.toString()) as ArrayList<String>)
            dialog.setHeading(context.resources.getString(R.string.lb_pack_serarch))
            dialog.setListVisible(false)
            dialog.setPosText(context.resources.getString(R.string.btn_continue))
            dialog.setPosListener {
                dialog.dismiss()
            }

            dialog.setItemListener(object : ItemActionListener {
                override fun onItemSelected(v: View, s: String) {
                    holder.binding.pack.text = s
                    items[position].productPack = s
                    items[position].addedDate = LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss")
                    App.getInstance().database.leadProductDao().insertLeadProduct(items[position])
                    dialog.dismiss()
                }

                override fun onToggleChanged(enabled: Boolean) {

                }

            })
        }
    }


    /**
     * Offers every product name. Picking one looks up that product, copies its name and its
     * recordId (as text) into the item, and blanks the pack. The row then shows the new name with
     * an empty pack, and the item is saved.
     */
    fun showProductSearch(holder: AmountViewHolder, position: Int) {
        if (!App.prefs.switchCategory.equals("dflt", true) && !App.prefs.switchCategory.equals("dflts", true)) {
            val dialog = SearchableSelectionDialog(context)
            dialog.setItems(App.getInstance().database.contactDao().getProductNames() as ArrayList<String>)
            dialog.setHeading(context.resources.getString(R.string.lb_prodcutc_serarch))
            dialog.setListVisible(false)
            dialog.setPosText(context.resources.getString(R.string.btn_continue))
            dialog.setPosListener {
                dialog.dismiss()
            }

            dialog.setItemListener(object : ItemActionListener {
                override fun onItemSelected(v: View, s: String) {
                    // Looked up by the selected name, so if two products share that name, the DAO
                    // decides which one is used.
                    val product = App.getInstance().database.contactDao().findByProductName(s)

                    items.get(position).productName = product.productName
                    items.get(position).productId = product.recordId.toString()
                    items.get(position).addedDate = LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss")
                    items.get(position).productPack = ""
                    holder.binding.productName.text = items[position].productName
                    holder.binding.pack.text = items[position].productPack
                    App.getInstance().database.leadProductDao().insertLeadProduct(items[position])
                    dialog.dismiss()
                }

                override fun onToggleChanged(enabled: Boolean) {


                }

            })
        }
    }


}
