/*
 * Lets the user attach products with a pack size and a volume to one lead, whose id comes from the
 * "lead_id" argument, and keeps that lead's record in step with the attached products.
 * onCreateView inflates the layout, builds the formatter and then calls setupViews, which wires
 * the list, the click handlers and a live query on the lead's products. Product and pack are
 * picked from searchable dialogs, and the volume is typed in. saveProduct writes a new row, and
 * the live query's observer then sums the volumes and rewrites the lead's totals and product
 * names. Volumes are stored divided by the conversion-rate preference and shown multiplied by it.
 */
package app.amount

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.ListScreenBinding2
import app.ui.callback.ItemActionListener
import app.config.AppConfig
import app.lead.model.LeadProduct
import app.sync.NetworkWorkViewModel
import app.ui.selection.SearchableSelectionDialog

import com.priromex.lead.shell.activity.callPlan.CustomerCallPlan
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.ShellUtils
import com.lead.pm.nr.R

import java.text.DecimalFormat
import java.text.ParseException

import org.joda.time.LocalDateTime

internal class ProductDetailsFragment : Fragment() {
    /**
     * Assigned in onCreateView before anything else runs, so every method here needs the view to
     * exist.
     */
    private lateinit var binding: ListScreenBinding2
    /**
     * Created in setupViews; it is filled both by the live-query observer and directly by
     * saveProduct.
     */
    lateinit var leadProductAdapter: ProductListAdapter
    /**
     * Locale-aware format from getDecimalFormat, assigned in onCreateView before setupViews,
     * because the observer and volumeFormatWatcher both parse and print with it.
     */
    lateinit var formatter: DecimalFormat
    /**
     * Assigned in setupViews; the dialogs and saveProduct detach it before changing fields in code
     * and attach it again afterwards.
     */
    private lateinit var volumeWatcher: TextWatcher

    init {
        val arraySize = arrayOf("Pail - 20L", "Drum - 209L", "IBC - 1000L", "Bulk")
    }

    /**
     * Read once when the fragment is constructed. A typed volume is divided by it before storage,
     * and the summed stored volume is multiplied by it for display.
     */
    val conversionRate = App.prefs.convertionRate

    // Reformats the volume input with the locale decimal format while it has focus
    private val volumeFormatWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Only edits made while the field has focus are reformatted, so clearing the field in
            // code in saveProduct passes through untouched.
            if (binding.selectVolume.hasFocus()) {
                // Inputs of three characters or fewer are left as typed, so the formatter only
                // steps in once a number is long enough to need it.
                if (s!!.length > 3) {
                    // setText below would fire afterTextChanged again and loop, so the watcher
                    // detaches itself first.
                    binding.selectVolume.removeTextChangedListener(this)
                    try {
                        val inputString = if (s.isNotEmpty()) s.toString() else "0"
                        val parsed = formatter.parse(inputString)
                        val formatted = formatter.format(parsed)
                        binding.selectVolume.text!!.clear()
                        binding.selectVolume.setText(formatted)
                        // Puts the cursor at the end, because replacing the text would otherwise
                        // move it.
                        binding.selectVolume.setSelection(binding.selectVolume.text!!.length)
                    } catch (nfe: NumberFormatException) {
                        nfe.printStackTrace()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    // Reattached outside the try, so the watcher stays active even when parsing
                    // fails.
                    binding.selectVolume.addTextChangedListener(this)
                }
            }
        }

    }

    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 hides the keyboard unconditionally for the window that owns the view.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showPackDialog(skuName: String) {
        // If switchCategory equals either of the two values checked here (ignoring case), the
        // dialog never opens. The same test appears in showProductDialog, in the observer and in
        // onCreateView.
        if (App.prefs.switchCategory.equals("dflt", ignoreCase = true) || App.prefs.switchCategory.equals("dflts", ignoreCase = true)) {
            return
        }
        val dialog = SearchableSelectionDialog(activity!!)
        // The pack choices depend on the product name currently shown, so with no product picked
        // the query runs with an empty name.
        val arrayList = App.getInstance().database.contactDao().getPackSizesByProduct(skuName) as ArrayList<String>
        dialog.setItems(arrayList)
        dialog.setHeading(activity!!.resources.getString(R.string.lb_pack_serarch))
        dialog.setListVisible(false)
        dialog.setPosText(activity!!.resources.getString(R.string.btn_continue))
        dialog.setPosListener(PackPositiveClickListener(dialog))
        dialog.setItemListener(object : ItemActionListener {
            override fun onItemSelected(v: View, string: String) {
                // The pack is set while volumeWatcher is detached, so that watcher does not see
                // this change made in code.
                binding.selectVolume.removeTextChangedListener(volumeWatcher)
                binding.selectPack.text = string
                binding.selectVolume.addTextChangedListener(volumeWatcher)
                // On API 21 and later the two-argument getDrawable is used, passing a null theme.
                // Older versions fall back to the one-argument form. Every background reset in
                // this class follows the same split.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.selectProduct.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text, null)
                    binding.selectPack.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text, null)
                    binding.selectVolume.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text_with_gray, null)
                } else {
                    binding.selectProduct.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text)
                    binding.selectPack.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text)
                    binding.selectVolume.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text_with_gray)
                }
                dialog.dismiss()
            }

            override fun onToggleChanged(isEditable: Boolean) {}
        })
    }

    /**
     * Adds one product row for the lead only if both product and volume are filled. Pack may stay
     * empty. After the insert it refreshes the list, clears the inputs and collapses the input
     * area.
     */
    fun saveProduct() {
        // The product is looked up before the fields are validated, and the saved row takes its id
        // and name from that result.
        val sku = App.getInstance().database.contactDao().findByProductName(binding.selectProduct.text.toString())
        if (!ShellUtils.isBlank(binding.selectProduct.text.toString()) && !ShellUtils.isBlank(binding.selectVolume.text.toString())) {
            val findOne = App.getInstance().database
                .recordDao2()
                .findOne(arguments!!.getString("lead_id"))
            val leadProduct = LeadProduct()
            // Ids count downward from the stored counter, and the new id is written back below.
            // For example, a counter of 0 gives id -1 and leaves the counter at -1, so the next
            // row gets -2.
            leadProduct.id = App.prefs.newEntryCount - 1
            leadProduct.addedBy = App.prefs.id
            leadProduct.cusName = findOne.customerName
            leadProduct.dsrId = App.prefs.id
            leadProduct.productId = sku.recordId.toString()
            leadProduct.productName = sku.productName
            leadProduct.status = "A"
            // Both the added and updated timestamps use local time formatted as "yyyy-MM-dd
            // HH:mm:ss".
            leadProduct.addedDate = LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss")
            leadProduct.syncToServer = "0"
            leadProduct.leadId = arguments!!.getString("lead_id")
            leadProduct.productPack = binding.selectPack.text.toString()
            leadProduct.updatedBy = App.prefs.id
            leadProduct.updatedDate = LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss")
            if (binding.selectVolume.text.toString().isNotEmpty()) {
                try {
                    // Converts to storage units. With a rate of 2, input parsed as 1000 is stored
                    // as "500.0". If parsing fails, the volume is left at LeadProduct's default.
                    leadProduct.volume =
                        (formatter
                            .parse(binding.selectVolume.text.toString())
                            .toDouble() / conversionRate.toDouble()).toString()
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            App.prefs.newEntryCount = leadProduct.id
            App.getInstance().database.leadProductDao().insertLeadProduct(leadProduct)
            // The list is refreshed straight from the DAO here, and the live-query observer in
            // setupViews refreshes it as well.
            leadProductAdapter.setData(
                App.getInstance().database.leadProductDao().getLeadProducts(arguments!!.getString("lead_id")) as ArrayList<LeadProduct>
            )
            // The fields are cleared while volumeWatcher is detached. volumeFormatWatcher stays
            // attached but skips this change because the field loses focus only afterwards.
            binding.selectVolume.removeTextChangedListener(volumeWatcher)
            binding.selectProduct.text = ""
            binding.selectPack.text = ""
            binding.selectVolume.setText("")
            binding.selectVolume.clearFocus()
            binding.selectVolume.addTextChangedListener(volumeWatcher)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.selectPack.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text, null)
                binding.selectVolume.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text_with_gray, null)
            } else {
                binding.selectPack.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text)
                binding.selectVolume.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text_with_gray)
            }
            binding.add.visibility = View.VISIBLE
            binding.ltAddProductLayout.visibility = View.GONE
            // The scroll is posted so that it runs after the layout has absorbed the hidden input
            // area and the new row.
            binding.scrollContainer.post {
                binding.scrollContainer.fullScroll(View.FOCUS_DOWN)
            }
            return
        }
        // When either field is blank, the same product-selection message is shown.
        if (ShellUtils.isBlank(binding.selectProduct.text.toString())) {
            Toast.makeText(activity!!, activity!!.resources.getString(R.string.alt_erron_on_product_selection), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity!!, activity!!.resources.getString(R.string.alt_erron_on_product_selection), Toast.LENGTH_SHORT).show()
        }
    }

    fun fetchSkuDetails() {
        val url = AppConfig.baseUrl + "masters/fetchSkuDetails"
        // Sends an empty JSON object as the body, tagged "request_sku_master_details".
        // skuViewModel must already be set, which onCreate does just before this call.
        skuViewModel!!.enqueueNetworkRequest(url, "{}", "request_sku_master_details")
    }

    fun setupViews() {
        // Each label is the string resource followed by a space and then the unit label.
        binding.summaryText.text = SpannableStringBuilder(activity!!.resources.getString(R.string.lb_Volume) + " ").append(ShellUtils.unitLabel())
        binding.headerText.text = SpannableStringBuilder(activity!!.resources.getString(R.string.lb_annual_targeted_volume) + " ").append(ShellUtils.unitLabel())
        leadProductAdapter = ProductListAdapter()
        volumeWatcher = VolumeWatcher()
        binding.selectVolume.addTextChangedListener(volumeWatcher)
        binding.productList.layoutManager = LinearLayoutManager(context).apply { orientation =
            LinearLayoutManager.VERTICAL }
        binding.productList.adapter = leadProductAdapter
        // This fragment's view lifecycle is the lifecycle owner, so updates follow the view
        // rather than the hosting activity. Each change also rewrites the lead record's
        // totals and product names.
        App.getInstance().database.leadProductDao().getLeadProductsLive(arguments!!.getString("lead_id")).observe(
            viewLifecycleOwner,
            object : Observer<List<LeadProduct>> {
                override fun onChanged(list: List<LeadProduct>?) {
                    // Rows are handed to the adapter before anything else, so the list updates
                    // even when the total is zero.
                    leadProductAdapter.setData(list as ArrayList<LeadProduct>)
                    if (App.prefs.switchCategory.equals("dflt", ignoreCase = true) || App.prefs.switchCategory.equals("dflts", ignoreCase = true)) {
                        binding.add.visibility = View.GONE
                        binding.ltAddProductLayout.visibility = View.GONE
                    } else if (list.isNotEmpty()) {
                        binding.ltAddProductLayout.visibility = View.GONE
                        binding.add.visibility = View.VISIBLE
                    }
                    var volumeSum = 0.0
                    for (leadProduct in list) volumeSum += ShellUtils.doubleFormat(leadProduct.volume)
                    // Shows the total in display units. For example, stored volumes "250.0" and
                    // "250.0" with a rate of 2 sum to 500 and display as formatter.format(1000.0).
                    binding.titleText.text = "" + formatter.format(volumeSum * conversionRate.toDouble())
                    // With no volume the lead record is not read or rewritten.
                    if (volumeSum == 0.0) {
                        return
                    }
                    val findOne =
                        App.getInstance().database.recordDao2().findOne(
                            arguments!!.getString("lead_id")
                        )
                    try {
                        val annualP: Double = ShellUtils.doubleFormat(findOne.annualPotential)
                        // The target always becomes the sum. The annual potential is raised to the
                        // sum only when it is not already greater. For example, a potential of 800
                        // and a sum of 500 set only the target; a potential of 400 sets both to
                        // 500.
                        if (annualP > volumeSum) {
                            // Whole sums are written without a decimal part: 12.0 becomes "12",
                            // while 12.5 stays "12.5".
                            if (volumeSum - volumeSum.toInt() > 0) {
                                findOne.targetVolume = volumeSum.toString()
                            } else {
                                findOne.targetVolume = volumeSum.toInt().toString()
                            }
                        } else {
                            if (volumeSum - volumeSum.toInt() > 0) {
                                findOne.targetVolume = volumeSum.toString()
                                findOne.annualPotential = volumeSum.toString()
                            } else {
                                findOne.targetVolume = volumeSum.toInt().toString()
                                findOne.annualPotential = volumeSum.toInt().toString()
                            }
                        }
                        val summary : String = App.getInstance().database.leadProductDao().getProductFamilySummary(
                            findOne.leadId.toString())
                        // The summary is split on commas, and only the first three entries are
                        // shown as product names.
                        val products = summary.split(",").toTypedArray()
                        findOne.allProducts = App.getInstance().database.leadProductDao().getProductFamilySummary(
                            findOne.leadId.toString())
                        // Later slots are cleared when earlier ones are written. For "A,B,C,D",
                        // productName is A, productNameTwo is B and productNameThree ends as D,
                        // because each entry after the second overwrites the third slot. A single
                        // entry leaves slots two and three empty.
                        for (i in products.indices) {
                            when (i) {
                                0 -> {
                                    findOne.productName = products[i]
                                    findOne.productNameTwo = ""
                                    findOne.productNameThree = ""
                                }
                                1 -> {
                                    findOne.productNameTwo = products[i]
                                    findOne.productNameThree = ""
                                }
                                else -> findOne.productNameThree = products[i]
                            }
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    // Set outside the try, so it is refreshed even when the block above stops
                    // early with a ParseException.
                    findOne.opportunityPercent =
                        App.getInstance().database.contactDao().getPremiumPercentage(findOne.leadId.toString())
                    // Writes the updated lead record back through recordDao2.
                    App.getInstance().database.recordDao2().insertRecord(findOne)

                }
            }
        )
        // Resets the other two field backgrounds before the pack dialog opens, then takes focus
        // away from the volume field.
        binding.selectPack.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.selectProduct.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text, null)
                binding.selectVolume.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text_with_gray, null)
            } else {
                binding.selectProduct.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text)
                binding.selectVolume.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text_with_gray)
            }
            showPackDialog(binding.selectProduct.text.toString())
            binding.selectVolume.clearFocus()
        }
        binding.selectProduct.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.selectPack.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text, null)
                binding.selectVolume.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text_with_gray, null)
            } else {
                binding.selectPack.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text)
                binding.selectVolume.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text_with_gray)
            }
            showProductDialog()
            binding.selectVolume.clearFocus()
        }
        binding.selectVolume.setOnKeyListener { view, i, keyEvent ->
            if (keyEvent!!.action == KeyEvent.ACTION_UP && i == 66) {
                saveProduct()
                hideKeyboard(activity!!, view)
            }
            // Returning false lets the key event continue to the default handling.
            false
        }
        binding.add.setOnClickListener {
            // When 10 or more rows exist, adding is blocked and both the button and the input area
            // are hidden.
            if (leadProductAdapter.itemCount > 9) {
                Toast.makeText(activity!!, resources.getString(R.string.alt_maxmium_prodcut_added), Toast.LENGTH_SHORT).show()
                binding.add.visibility = View.GONE
                binding.ltAddProductLayout.visibility = View.GONE
            } else if (binding.ltAddProductLayout.visibility == View.GONE) {
                binding.ltAddProductLayout.visibility = View.VISIBLE
                binding.add.visibility = View.GONE
            }
        }
        // Tapping the volume field only restores the three default backgrounds; editing goes
        // through the text watchers.
        binding.selectVolume.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.selectProduct.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text, null)
                binding.selectPack.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text, null)
                binding.selectVolume.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text_with_gray, null)
            } else {
                binding.selectProduct.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text)
                binding.selectPack.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text)
                binding.selectVolume.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text_with_gray)
            }
        }
    }

    fun showProductDialog() {
        if (App.prefs.switchCategory.equals("dflt", ignoreCase = true) || App.prefs.switchCategory.equals("dflts", ignoreCase = true)) {
            return
        }
        val dialog = SearchableSelectionDialog(activity!!)
        // Lists every product name from contactDao. The selected string is looked up again so that
        // the field shows the stored productName.
        val arrayList = App.getInstance().database.contactDao().getProductNames() as ArrayList<String>
        dialog.setItems(arrayList)
        dialog.setHeading(activity!!.resources.getString(R.string.lb_prodcut_selection))
        dialog.setListVisible(false)
        dialog.setPosText(activity!!.resources.getString(R.string.btn_continue))
        dialog.setPosListener(ProductPositiveClickListener(dialog))
        dialog.setItemListener(object : ItemActionListener {
            override fun onItemSelected(view: View, string: String) {
                binding.selectVolume.removeTextChangedListener(volumeWatcher)
                val sku = App.getInstance().database.contactDao().findByProductName(string)
                binding.selectProduct.text = sku.productName
                dialog.dismiss()
                // Choosing a new product clears the pack, because pack choices depend on the
                // product.
                binding.selectPack.text = ""
                binding.selectVolume.addTextChangedListener(volumeWatcher)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.selectProduct.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text, null)
                    binding.selectVolume.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text_with_gray, null)
                } else {
                    binding.selectProduct.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text)
                    binding.selectVolume.background = this@ProductDetailsFragment.resources.getDrawable(R.drawable.bg_editt_text_with_gray)
                }
            }

            override fun onToggleChanged(isEnabled: Boolean) {}
        })
    }

    /**
     * Returns true when nothing is pending, meaning all three fields are blank. Returns true after
     * saving when product and volume are filled. Otherwise it shows a message and returns false.
     * Pack is not required for saving.
     */
    fun isInputValid(): Boolean {
        if (ShellUtils.isBlank(binding.selectProduct.text.toString()) && ShellUtils.isBlank(
                binding.selectVolume.text.toString()
            ) && ShellUtils.isBlank(binding.selectPack.text.toString())
        ) {
            return true
        }
        if (!ShellUtils.isBlank(binding.selectProduct.text.toString()) && !ShellUtils.isBlank(
                binding.selectVolume.text.toString()
            )
        ) {
            saveProduct()
            return true
        }
        Toast.makeText(context, activity!!.resources.getString(R.string.alt_product_not_added_list), Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Created in onCreate through ViewModelProviders scoped to this fragment.
     */
    private var skuViewModel: NetworkWorkViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before fetchSkuDetails, which dereferences it with !!.
        skuViewModel = ViewModelProviders.of(this).get(NetworkWorkViewModel::class.java)
        // Runs once per fragment creation, before any view exists.
        fetchSkuDetails()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToParent false; the container then adds the returned
        // root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.product_details, null, false)
        // Must be set before setupViews, whose observer and watchers format with it.
        formatter = ShellUtils.getDecimalFormat(activity)
        setupViews()
        // Hides the add button at view creation for the same category values that block the
        // dialogs.
        if (App.prefs.switchCategory.equals("dflt", ignoreCase = true) || App.prefs.switchCategory.equals("dflts", ignoreCase = true)) {
            binding.add.visibility = View.GONE
        }
        // The numeric filter is applied after setupViews, and volumeFormatWatcher is attached
        // last, after volumeWatcher.
        ShellUtils().setNumericFilter(binding.selectVolume)
        binding.selectVolume.addTextChangedListener(volumeFormatWatcher)
        return binding.root
    }

    /**
     * The dialog's positive button only dismisses it. The pack is set only through the item
     * listener.
     */
    class PackPositiveClickListener(val dialog: SearchableSelectionDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }

    /**
     * Dismisses the product dialog without changing the selection.
     */
    class ProductPositiveClickListener(val spinnerSearcher: SearchableSelectionDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            spinnerSearcher.dismiss()
        }
    }

    /**
     * Every callback is empty. The instance stored in volumeWatcher is the one that is detached
     * and reattached around edits made in code.
     */
    class VolumeWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    }

}
