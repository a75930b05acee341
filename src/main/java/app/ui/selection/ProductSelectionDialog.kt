/*
 * A full-screen dialog that attaches products to one lead. The user picks a product name, then one
 * of that product's pack sizes, types a volume and adds the entry as a LeadProduct row. Back and
 * outside taps do not close it. The constructor shows the dialog as soon as it sets the content. A
 * LiveData query on the lead's products keeps the list and the running volume total current; it is
 * observed while the dialog is started and removed on stop. Volumes are typed in display units and
 * stored divided by a conversion rate read once from preferences, and totals are multiplied back
 * by that rate.
 */
package app.ui.selection

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.amount.ProductListAdapter
import app.ui.binding.ScreenContentBinding
import app.ui.callback.ItemActionListener

import com.priromex.lead.shell.app.App
import app.lead.model.Product
import app.lead.model.LeadProduct
import app.lead.model.Lead
import com.priromex.lead.shell.utility.ShellUtils
import com.lead.pm.nr.R

import java.text.DecimalFormat
import java.text.ParseException

import org.joda.time.LocalDateTime

/**
 * The context must be an AppCompatActivity, because init and onStart cast it to one to use as the
 * LiveData lifecycle owner; any other Context throws ClassCastException there.
 */
class ProductSelectionDialog(private val context: Context, private var leadId: String) : Dialog(context) {
    private val productAdapter: ProductListAdapter = ProductListAdapter()
    private val conversionRate = App.prefs.getConvertionRate()
    /**
     * One formatter serves the volume watcher, both total displays and the parse in addProduct, so
     * the text it writes is the same text it later parses back.
     */
    lateinit var formatter: DecimalFormat
    private lateinit var binding: ScreenContentBinding
    private var okClickListener: View.OnClickListener? = null
    private var headerView: View? = null
    private var volumeWatcher: TextWatcher
    /**
     * The query is bound to the leadId given at construction.
     */
    private val productsLive = App.getInstance().database.leadProductDao().getLeadProductsLive(leadId)
    private var productsObserver: Observer<List<LeadProduct>>? = null

    init {
        val list: Array<String> = arrayOf("Pail - 20L", "Drum - 209L", "IBC - 1000L", "Bulk")
        formatter = ShellUtils.getDecimalFormat(getContext())
        // Without cancel, only code calling dismiss closes this dialog.
        setCancelable(false)
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.common_selection_dialog_with_fragment, null, false) as ScreenContentBinding
        val view: View = binding.root
        // The setContentView override calls show(), so the dialog is already visible while the
        // rest of init wires up the listeners.
        setContentView(view)
        binding.valueText.text = SpannableStringBuilder(context.getResources().getString(R.string.lb_annual_targeted_volume) + " ").append(ShellUtils.unitLabel())
        val metrics: DisplayMetrics = DisplayMetrics()
        getWindow()!!.getWindowManager().getDefaultDisplay().getMetrics(metrics)
        // Both dimensions are stretched so the dialog fills the screen.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // showHeading installs a no-op OK listener, which the next statement replaces.
        showHeading(headerView)
        val contentLayout: View = binding.ltValue
        contentLayout.visibility = View.VISIBLE
        // OK forwards to okClickListener; setOkListener later swaps out this whole listener rather
        // than setting that field.
        binding.btnOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                okClickListener?.onClick(binding.btnOk)
            }
        })
        // Reformats the volume field through the formatter after every edit and keeps the caret at
        // the end.
        volumeWatcher = object : TextWatcher {
            // The last text the watcher accepted or wrote. It starts as "0".
            private var current: String = "0"
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val s1: String = s.toString()
                // Text equal to what was last accepted or written is left alone, which ends the
                // cycle after the watcher's own setText.
                if (s1 == current) {
                    return
                }
                // Clearing the field gives s1 = "", so current becomes "0" and the field is
                // rewritten to "0".
                current = if (!s1.isEmpty())
                    formatter.format(ShellUtils.doubleFormat(s1)).toString()
                else
                    "0"
                if (s1 != current) {
                    // The watcher is detached around setText, because otherwise setText would call
                    // afterTextChanged again from inside itself. The selection then moves the
                    // caret to the end of the new text.
                    binding.selectVolume.removeTextChangedListener(this)
                    binding.selectVolume.setText(current)
                    binding.selectVolume.setSelection(current.length)
                    binding.selectVolume.addTextChangedListener(this)
                }
            }
        }
        binding.selectVolume.addTextChangedListener(volumeWatcher)
        binding.lbVolume.text = SpannableStringBuilder(context.getResources().getString(R.string.lb_Volume) + " ").append(ShellUtils.unitLabel())
        binding.productList.layoutManager = LinearLayoutManager(getContext()).apply { orientation = RecyclerView.VERTICAL }
        binding.productList.adapter = productAdapter
        // Runs on each LiveData delivery: it replaces the adapter data, then recomputes the
        // displayed total from the delivered rows.
        productsObserver = object : Observer<List<LeadProduct>> {
            override fun onChanged(t: List<LeadProduct>?) {
                productAdapter.setData(t as ArrayList<LeadProduct>)
                // A non-empty list collapses the add form and shows the add button. An empty list
                // leaves both views as they are.
                if (!t.isEmpty()) {
                    binding.ltAddProductLayout.visibility = View.GONE
                    binding.add.visibility = View.VISIBLE
                }
                var calc = 0.0
                for (leadProduct in t) {
                    calc += ShellUtils.doubleFormat(leadProduct.volume)
                }
                // Stored volumes are in base units, so the total is scaled back. With rate "2" and
                // stored volumes 50.0 and 25.0, calc is 75.0 and 150.0 is formatted.
                val formatted: String = formatter.format(calc * conversionRate.toDouble())
                binding.titleText.text = "" + formatted
            }
        }
        // LiveData accepts a repeated observe of the same observer with the same owner, so the
        // second call in onStart does not add a duplicate.
        productsLive.observe(context as AppCompatActivity, productsObserver!!)
        // Tapping the pack field opens showProductPicker, which lists the pack sizes of the
        // product currently entered.
        binding.selectPack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // From API 21 the two-argument getDrawable is used with a null theme; older
                    // APIs take the one-argument form. The other fields are reset to their default
                    // backgrounds, with the volume field using the gray variant.
                    binding.selectProduct.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text, null))
                    binding.selectVolume.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text_with_gray, null))
                } else {
                    binding.selectProduct.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text))
                    binding.selectVolume.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text_with_gray))
                }
                showProductPicker()
            }
        })
        // Tapping the product field opens showPackPicker, which lists product names.
        binding.selectProduct.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.selectPack.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text, null))
                    binding.selectVolume.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text_with_gray, null))
                } else {
                    binding.selectPack.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text))
                    binding.selectVolume.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text_with_gray))
                }
                showPackPicker()
            }
        })
        // Enter on the volume field submits the entry and hides the soft keyboard.
        binding.selectVolume.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the key-up half of Enter triggers an add, so one press adds once.
                if (event!!.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    addProduct()
                    hideKeyboard(getContext(), v)
                }
                // Returning false leaves the key event to the field's default handling.
                return false
            }
        })
        binding.add.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The cap is 10 rows: at itemCount 10 or more the toast is shown and both the
                // button and the form are hidden, so no further entry can be started.
                if (productAdapter.itemCount > 9) {
                    Toast.makeText(
                        getHostContext(this@ProductSelectionDialog)!!,
                        getHostContext(this@ProductSelectionDialog)!!.getResources().getString(R.string.alt_maxmium_prodcut_added),
                        Toast.LENGTH_SHORT
                    ).show()

                    // hide the icon image
                    binding.add.visibility = View.GONE
                    binding.ltAddProductLayout.visibility = View.GONE
                    return
                }
                // With fewer rows, the button swaps itself for the add form.
                if (binding.ltAddProductLayout.visibility == View.GONE) {
                    binding.ltAddProductLayout.visibility = View.VISIBLE
                    binding.add.visibility = View.GONE
                }
            }
        })
        // Tapping the volume field only resets the three field backgrounds.
        binding.selectVolume.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.selectProduct.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text, null))
                    binding.selectPack.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text, null))
                    binding.selectVolume.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text_with_gray, null))
                } else {
                    binding.selectProduct.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text))
                    binding.selectPack.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text))
                    binding.selectVolume.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text_with_gray))
                }
            }
        })
    }

    /**
     * The view argument is not read.
     */
    private fun showHeading(view: View?) {
        binding.heading.visibility = View.VISIBLE
        binding.btnOk.setOnClickListener(View.OnClickListener { })
    }

    /**
     * Replaces the OK listener installed in init, and returns the dialog so calls can be chained.
     */
    fun setOkListener(listener: View.OnClickListener): ProductSelectionDialog {
        binding.btnOk.setOnClickListener(listener)
        return this
    }

    fun setHeading(heading: String): ProductSelectionDialog {
        binding.heading.text = heading
        return this
    }

    /**
     * Validates the entry, inserts a LeadProduct for the entered product, pack and volume, reloads
     * the list and resets the form for the next entry.
     */
    fun addProduct() {
        // The SKU is looked up by the product field's text before validation. If no SKU
        // matches a non-blank name, the sku!! below throws.
        val sku: Product? = App.getInstance().database.contactDao().findByProductName(binding.selectProduct.text.toString())
        // Both fields blank returns silently. Exactly one blank shows a toast and keeps the add
        // form open.
        if (ShellUtils.isBlank(binding.selectProduct.text.toString()) || ShellUtils.isBlank(binding.selectVolume.text.toString())) {
            if (ShellUtils.isBlank(binding.selectProduct.text.toString()) &&
                ShellUtils.isBlank(binding.selectVolume.text.toString())
            ) {
                return
            }
            Toast.makeText(
                context,
                if (ShellUtils.isBlank(binding.selectProduct.text.toString())) {
                    getContext()!!.getResources().getString(R.string.alt_erron_on_product_selection)
                } else {
                    getContext()!!.getResources().getString(R.string.alt_erron_on_product_selection)
                },
                Toast.LENGTH_SHORT
            ).show()
            binding.ltAddProductLayout.visibility = View.VISIBLE
            return
        }
        // The lead's customer name is copied onto the row.
        val selectedLead: Lead = App.getInstance().database.recordDao2().findById(leadId)
        val product: LeadProduct = LeadProduct()
        // Each new row takes an id one below the stored count, and that id is then stored as the
        // new count. From 0 the rows get -1, then -2, and so on.
        val id: Int = App.prefs.getNewEntryCount()
        product.setId(id - 1)
        product.setCusName(selectedLead.customerName)
        product.setDsrId(App.prefs.getId())
        product.setProductId(sku!!.getRecordId().toString())
        product.setProductName(sku.getProductName())
        product.setStatus("A")
        product.setSyncToServer("0")
        product.setLeadId(leadId)
        product.setProductPack(binding.selectPack.text.toString())
        product.setAddedBy(App.prefs.getId())
        product.setUpdatedBy(App.prefs.getId())
        // The timestamp uses the device's local time with no zone in the text.
        val currentDateTime: LocalDateTime = LocalDateTime.now()
        val lastUpdated: String =
            currentDateTime.toString("yyyy-MM-dd HH:mm:ss")
        product.setUpdatedDate(lastUpdated)
        // The formatter parses the text the watcher produced, grouping included, and the value is
        // divided by the rate. With rate "2", input 100 is stored as "50.0". On ParseException the
        // volume stays unset and the row is still inserted.
        if (binding.selectVolume.text.toString().length > 0) {
            try {
                product.setVolume(
                    (formatter.parse(binding.selectVolume.text.toString())
                        .toDouble() / conversionRate.toDouble()).toString()
                )
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // The id is persisted before the insert, so the next call starts one lower.
        App.prefs.setNewEntryCount(product.getId())
        App.getInstance().database.leadProductDao().insertLeadProduct(product)
        // A direct, non-live query refreshes the list at once, without waiting for the LiveData
        // delivery.
        productAdapter.setData(
            App.getInstance().database.leadProductDao()
                .getLeadProducts(leadId) as ArrayList<LeadProduct>
        )
        // The watcher is detached so the cleared volume field stays empty; otherwise it would be
        // rewritten to "0".
        binding.selectVolume.removeTextChangedListener(volumeWatcher)
        binding.selectProduct.setText("")
        binding.selectPack.setText("")
        binding.selectVolume.setText("")
        binding.selectVolume.clearFocus()
        binding.selectVolume.addTextChangedListener(volumeWatcher)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.selectPack.background = (context!!.getResources().getDrawable(R.drawable.bg_editt_text, null))
            binding.selectVolume.background = (context!!.getResources().getDrawable(R.drawable.bg_editt_text_with_gray, null))
        } else {
            binding.selectPack.background = (context!!.getResources().getDrawable(R.drawable.bg_editt_text))
            binding.selectVolume.background = (context!!.getResources().getDrawable(R.drawable.bg_editt_text_with_gray))
        }
        binding.ltAddProductLayout.visibility = View.GONE
        binding.add.visibility = View.VISIBLE
        // The scroll is posted so it runs after the new list contents have been laid out.
        binding.scrollView.post(Runnable { binding.scrollView.fullScroll(View.FOCUS_DOWN) })
    }

    /**
     * Takes the window token from the given view, which must be attached for the keyboard to
     * close.
     */
    fun hideKeyboard(context: Context, view: View) {
        val manager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun setOkText(s: String): ProductSelectionDialog {
        binding.btnOk.text = s
        return this
    }

    /**
     * Recomputes the total from the adapter's current items, the same way the LiveData observer
     * does. It serves callers that change adapter rows without a database delivery.
     */
    fun refreshTotal() {
        var calc = 0.0
        var s: String
        for (leadProduct in productAdapter.items) {
            calc += ShellUtils.doubleFormat(leadProduct.volume)
        }
        s = formatter.format(calc * conversionRate.toDouble())
        binding.titleText.text = s
    }

    /**
     * Returns the raw preference text; callers convert it themselves.
     */
    fun getConversionRate(): String {
        return conversionRate
    }

    fun getProductAdapter(): ProductListAdapter {
        return productAdapter
    }

    /**
     * Lists the pack sizes for whatever text is in the product field at the moment of the tap and
     * writes the chosen size into the pack field.
     */
    fun showProductPicker() {
        val searchableSelectionDialog: SearchableSelectionDialog = SearchableSelectionDialog(context!!)
        searchableSelectionDialog.setItems(
            App.getInstance().database.contactDao().getPackSizesByProduct(binding.selectProduct.getText().toString()) as ArrayList<String>
        )
        searchableSelectionDialog.setHeading(context!!.getResources().getString(R.string.lb_pack_serarch))
        searchableSelectionDialog.setListVisible(false)
        searchableSelectionDialog.setPosText(context!!.getResources().getString(R.string.btn_continue))
        // Continue only closes the picker and writes nothing.
        searchableSelectionDialog.setPosListener(View.OnClickListener { searchableSelectionDialog.dismiss() })
        searchableSelectionDialog.setItemListener(object : ItemActionListener {
            override fun onToggleChanged(selected: Boolean) {
            }

            // After a choice, every field background is reset and focus leaves the volume field
            // before the picker closes.
            override fun onItemSelected(v: View, text: String) {
                binding.selectVolume.removeTextChangedListener(volumeWatcher)
                binding.selectPack.setText(text)
                binding.selectVolume.addTextChangedListener(volumeWatcher)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.selectProduct.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text, null))
                    binding.selectPack.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text, null))
                    binding.selectVolume.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text_with_gray, null))
                } else {
                    binding.selectProduct.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text))
                    binding.selectPack.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text))
                    binding.selectVolume.background = (getHostContext(this@ProductSelectionDialog)!!.getResources().getDrawable(R.drawable.bg_editt_text_with_gray))
                }
                binding.selectVolume.clearFocus()
                searchableSelectionDialog.dismiss()
            }
        })
    }

    /**
     * Lists all product names and writes the chosen product's stored name into the product field.
     */
    fun showPackPicker() {
        val searchableSelectionDialog: SearchableSelectionDialog =
            SearchableSelectionDialog(context!!)
        searchableSelectionDialog.setItems(
            App.getInstance().database
                .contactDao().productNames as ArrayList<String>
        )
        searchableSelectionDialog.setHeading(
            (context!!.getResources().getString(
                R.string.lb_prodcut_selection
            ))
        )
        searchableSelectionDialog.setListVisible(false)
        searchableSelectionDialog.setPosText(
            (context!!.getResources()
                .getString(R.string.btn_continue))
        )
        searchableSelectionDialog.setPosListener(View.OnClickListener { searchableSelectionDialog.dismiss() })
        searchableSelectionDialog.setItemListener(object : ItemActionListener {
            override fun onItemSelected(v: View, text: String) {
                binding.selectVolume.removeTextChangedListener(volumeWatcher)
                // Looks the product up again by the chosen text and shows its stored name.
                val c: Product =
                    App.getInstance().database.contactDao().findByProductName(text)
                binding.selectProduct.setText(c.getProductName())
                // The pack is cleared because the available pack sizes depend on the product.
                binding.selectPack.setText("")
                searchableSelectionDialog.dismiss()
                binding.selectVolume.addTextChangedListener(volumeWatcher)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.selectProduct.background = (getHostContext(this@ProductSelectionDialog)!!.getResources()
                        .getDrawable(R.drawable.bg_editt_text, null))
                    binding.selectVolume.background = (getHostContext(this@ProductSelectionDialog)!!.getResources()
                        .getDrawable(R.drawable.bg_editt_text_with_gray, null))
                } else {
                    binding.selectProduct.background = (getHostContext(this@ProductSelectionDialog)!!.getResources()
                        .getDrawable(R.drawable.bg_editt_text))
                    binding.selectVolume.background = (getHostContext(this@ProductSelectionDialog)!!.getResources()
                        .getDrawable(R.drawable.bg_editt_text_with_gray))
                }
                binding.selectVolume.clearFocus()
            }

            override fun onToggleChanged(selected: Boolean) {
            }
        })
    }

    /**
     * Returns true when all three fields are blank, meaning no entry is pending. It adds and
     * returns true when product and volume are both filled; the pack is not required. For any
     * other mix it shows a toast and returns false.
     */
    fun validateOrAdd(): Boolean {
        return if (ShellUtils.isBlank(binding.selectProduct.text.toString()) && ShellUtils.isBlank(
                binding.selectVolume.text.toString()
            ) && ShellUtils.isBlank(binding.selectPack.text.toString())
        ) {
            true
        } else if (!ShellUtils.isBlank(binding.selectProduct.text.toString()) && !ShellUtils.isBlank(
                binding.selectVolume.text.toString()
            )
        ) {
            addProduct()
            true
        } else {
            Toast.makeText(
                getContext(),
                getContext()!!.getResources().getString(R.string.alt_product_not_added_list),
                Toast.LENGTH_SHORT
            ).show()
            false
        }
    }

    /**
     * Every setContentView call also shows the dialog.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        show()
    }

    /**
     * Re-attaches the observer, so the list catches up on rows changed while the dialog was
     * stopped.
     */
    override fun onStart() {
        super.onStart()
        productsObserver?.let { productsLive.observe(context as AppCompatActivity, it) }
    }

    /**
     * Detaching on stop means the list and total stop updating until onStart runs again.
     */
    override fun onStop() {
        super.onStop()
        productsObserver?.let { productsLive.removeObserver(it) }
    }

    companion object {
        /**
         * Gives the anonymous listeners in init and the pickers the context that was passed to
         * this dialog.
         */
        private fun getHostContext(dlg: ProductSelectionDialog): Context? {
            return dlg.context
        }
    }
}
