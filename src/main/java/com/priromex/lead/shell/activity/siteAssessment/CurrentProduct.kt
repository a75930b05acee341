/*
 * Shows one site assessment's equipment entries, each with a nested list of application records
 * whose current brand and product the user can pick, type or delete. onCreate reads the "sa_id"
 * extra and creates EquipmentAdapter, and setupViews ends by loading the equipment entries for
 * that id from leadEventDao. Each equipment row queries leadDetailDao for its own selections and
 * hands them to a fresh ApplicationAdapter. Every edit in that inner list sets isSyncToServer to 0
 * and writes the record back through leadDetailDao().update right away. Navigation handlers start
 * another step screen and finish this one; all except the home button forward saId.
 */
package com.priromex.lead.shell.activity.siteAssessment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListBinding
import app.ui.binding.RecyclerListBinding
import app.ui.binding.TripleTextBinding
import app.ui.dialog.HintDialog
import app.ui.dialog.LeadCommonDialog
import app.lead.model.EquipmentEntry
import app.lead.model.EquipmentSelection
import app.ui.selection.SearchableSelectionDialog
import app.ui.callback.ItemActionListener
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.CustomEditText
import com.priromex.lead.shell.utility.CustomTextView
import com.lead.pm.nr.R

class CurrentProduct : AppCompatActivity(), View.OnClickListener {

    /**
     * Assessment id from the "sa_id" extra, 0 when the extra is absent; it keys the equipment
     * query in setupViews and is put into every outgoing intent that carries "sa_id".
     */
    private var saId = 0
    /**
     * Loaded from assets in setupViews and applied to the title view there.
     */
    private lateinit var boldTypeface: Typeface
    /**
     * Set by DataBindingUtil.setContentView in onCreate; setupViews uses it for the recyclerView
     * and the button wired to onClick.
     */
    private lateinit var binding: ListBinding
    /**
     * Must be assigned before setupViews runs, because setupViews finishes by calling setListData
     * on it; reading a lateinit before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var equipmentAdapter: EquipmentAdapter

    /**
     * Steps run in a fixed order: content view, saId, adapter, recycler wiring, then setupViews,
     * which fills the adapter from the database.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.current_products_used_siteas)
        saId = intent.getIntExtra("sa_id", 0)
        equipmentAdapter = EquipmentAdapter(this)

        // The layout manager and adapter are attached here, before setupViews hands data to the
        // adapter.
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(equipmentAdapter)

        setupViews()

        // The block is entered only when App.prefs.skipPmAssist3 is false.
        if (!App.prefs.skipPmAssist3) {
            // The hint dialog is configured here but not shown
            var dialog = SiteAssessmentDialog(this)
            dialog.setIcon(resources.getDrawable(R.drawable.current_product))
            dialog.setScreenHint(resources.getString(R.string.lb_current_product_hint))
            dialog.setCheckedListener(object : ItemActionListener {
                override fun onItemSelected(view: View?, data: String) {
                    // Stores true only for the string "true" in any letter case, e.g. "TRUE" gives
                    // true and "yes" gives false.
                    App.prefs.skipPmAssist2 = data.equals("true", ignoreCase = true)
                }

                override fun onToggleChanged(toggle: Boolean) {

                }
            })

            dialog.setListener(object : ActionCallback {

                override fun onAction() {

                }
            })
        }
    }

    // recycler view
    class EquipmentAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Refers to the most recently inflated row; onBindViewHolder writes through the holder's
         * binding instead.
         */
        private lateinit var equipmentBinding: RecyclerListBinding

        /**
         * Keeping the binding on the holder lets onBindViewHolder reach the row's views without
         * findViewById.
         */
        class EquipmentViewHolder(val binding: RecyclerListBinding) : RecyclerView.ViewHolder(binding.getRoot())

        /**
         * Starts empty, so getItemCount returns 0 until setListData is called.
         */
        private var listData = ArrayList<EquipmentEntry>()

        /**
         * Keeps the passed list itself, so later changes made through that reference show up on
         * the next rebind; notifyDataSetChanged redraws every row.
         */
        fun setListData(data: ArrayList<EquipmentEntry>) {
            listData = data
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return listData.size
        }

        // Every row gets its own view type
        override fun getItemViewType(index: Int): Int {
            // Because the type equals the position, RecyclerView only reuses a holder for the same
            // index, e.g. the row at index 3 only gets holders created with viewType 3.
            return index
        }

        /**
         * The cast expects the binding generated for site_uni_product_adapter to be a
         * RecyclerListBinding; any other type throws ClassCastException.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            equipmentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.site_uni_product_adapter, parent, false
            ) as RecyclerListBinding
            return EquipmentViewHolder(equipmentBinding)
        }

        /**
         * Every bind creates a new LinearLayoutManager and ApplicationAdapter for the nested list
         * and runs the getByPair query synchronously inside this call.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val equipmentBinding = (holder as EquipmentViewHolder).binding
            equipmentBinding.titleText.text = listData[position].equipmentName
            equipmentBinding.recyclerList.setLayoutManager(LinearLayoutManager(context))
            val applicationAdapter = ApplicationAdapter(context)
            equipmentBinding.recyclerList.setAdapter(applicationAdapter)
            var list =
                App.getInstance().database!!.leadDetailDao().getByPair(listData[position].saId, listData[position].globalEquipmentName)
            // The DAO result must be an ArrayList for this cast to succeed; the inner adapter then
            // removes items from this same list object on delete.
            applicationAdapter.setListData(list as ArrayList<EquipmentSelection>)
        }
    }

    // recycler view
    class ApplicationAdapter internal constructor(private val context: Context) :
        RecyclerView.Adapter<ApplicationAdapter.ApplicationViewHolder>() {

        /**
         * Holds the most recently inflated row only; onBindViewHolder works through
         * holder.binding.
         */
        private lateinit var binding: TripleTextBinding

        class ApplicationViewHolder(val binding: TripleTextBinding) :
            RecyclerView.ViewHolder(binding.getRoot())

        /**
         * Starts empty, so no application rows appear until setListData is called.
         */
        private var listData = ArrayList<EquipmentSelection>()

        /**
         * Holds the passed list by reference, so removeAt in the delete handler changes the
         * caller's list too.
         */
        fun setListData(data: ArrayList<EquipmentSelection>) {
            listData = data
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return listData.size
        }

        // Every row gets its own view type
        override fun getItemViewType(index: Int): Int {
            return index
        }

        /**
         * The cast expects site_uni_product_child to generate a TripleTextBinding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationViewHolder {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.site_uni_product_child, parent, false
            ) as TripleTextBinding
            return ApplicationViewHolder(binding)
        }

        /**
         * Each listener below captures the position of this bind and reads listData[position] when
         * it fires, so it relies on a rebind after any removal to keep indexes current.
         */
        override fun onBindViewHolder(holder: ApplicationViewHolder, position: Int) {
            // The long press builds a delete confirmation; the positive button soft-deletes the
            // record, and the negative button only dismisses.
            holder.binding.root.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View): Boolean {
                    var dialog = LeadCommonDialog(context)
                    dialog.setHeadingVisible(true)
                    dialog.setOptionMode(LeadCommonDialog.MODE_OPTION)
                    dialog.setHeading(context.getResources().getString(R.string.lb_alert))
                    dialog.setHint(context.getResources().getString(R.string.alt_are_you_sure_to_delete_application))
                    dialog.setPositiveText(context.getResources().getString(R.string.delete))
                    dialog.setNegativeText(context.getResources().getString(R.string.lb_cancle))

                    // Context.getDrawable exists only from API 21 (LOLLIPOP), so older devices use
                    // the Resources.getDrawable overload.
                    dialog.setPositiveIcon(
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) context.getDrawable(R.drawable.ic_delete) else context.getResources()
                            .getDrawable(R.drawable.ic_delete)
                    )

                    dialog.setPositiveListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // The row is kept in the database with selection status "no" rather
                            // than deleted; update is called before removeAt so it writes the
                            // record at this position.
                            listData[position].setSelectionStatus("no")
                            listData[position].isSyncToServer = 0
                            App.getInstance().database!!.leadDetailDao().update(listData[position])
                            // Removing shifts later items down by one; notifyDataSetChanged below
                            // rebinds all rows so their listeners capture the new positions.
                            listData.removeAt(position)
                            holder.binding.thirdText.setBackground(
                                ResourcesCompat.getDrawable(
                                    context.resources,
                                    R.drawable.bg_rect_edittext,
                                    null
                                )
                            )
                            holder.binding.secondText.setBackground(
                                ResourcesCompat.getDrawable(
                                    context.resources,
                                    R.drawable.bg_rect_edittext,
                                    null
                                )
                            )

                            dialog.dismiss()
                            notifyDataSetChanged()
                        }
                    })
                    dialog.setNegativeListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            dialog.dismiss()
                        }
                    })
                    // Returning false reports the long press to the view system as not consumed.
                    return false
                }
            })
            // Shown as "<globalApplicationName> - <detailedApplication>", e.g. "Cooling - Spray"
            // for those two values.
            holder.binding.firstText.setText(
                listData[position].globalApplicationName.toString()+ " - "+ listData[position].detailedApplication.toString()
            )
            holder.binding.secondText.setText(listData[position].currentBrand)
            holder.binding.thirdText.setText(listData[position].currentProduct)
            // Brand colouring: non-empty text other than the lb_brand placeholder (compared
            // ignoring case) turns yellow, text equal to the placeholder gets the plain edittext
            // box, and empty text leaves the background unchanged.
            when {

                holder.binding.secondText.getText().toString().length > 0 && !holder.binding.secondText.getText().toString().equals(
                    context.getResources().getString(R.string.lb_brand),
                    ignoreCase = true
                ) -> holder.binding.secondText.setBackground(
                    ResourcesCompat.getDrawable(
                        context.getResources(),
                        R.drawable.bg_rect_stock_yellow,
                        null
                    )
                )
                holder.binding.secondText.getText().toString().length > 0 -> holder.binding.secondText.setBackground(
                    ResourcesCompat.getDrawable(
                        context.getResources(),
                        R.drawable.bg_rect_edittext,
                        null
                    )
                )
            }
            when {

                holder.binding.thirdText.getText().toString().length > 0 && !holder.binding.thirdText.getText().toString().equals(
                    context.getResources().getString(R.string.lb_product),
                    ignoreCase = true
                ) -> holder.binding.thirdText.setBackground(
                    ResourcesCompat.getDrawable(
                        context.getResources(),
                        R.drawable.bg_rect_stock_yellow,
                        null
                    )
                )
                holder.binding.thirdText.getText().toString().length > 0 -> holder.binding.thirdText.setBackground(
                    ResourcesCompat.getDrawable(
                        context.getResources(),
                        R.drawable.bg_rect_edittext,
                        null
                    )
                )
            }
            // Opens a searchable brand picker in which choosing from the list and typing a new
            // brand take separate paths below.
            holder.binding.secondText.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    // Stays empty when a product is already set, so the dialog then offers no list
                    // and only the typed entry path can change the brand.
                    var keys = ArrayList<String>()
                    // Brand choices are only offered while no product is set
                    if (holder.binding.thirdText.text.length == 0)
                        keys = App.getInstance().database!!.settingsDao().getNames() as java.util.ArrayList<String>
                    // Nullable so that the dismiss listener can clear it; the listeners below use
                    // the variable before dismissing.
                    var dialog: SearchableSelectionDialog? = SearchableSelectionDialog(context)
                    dialog!!.setHeading(context.getResources().getString(R.string.lb_brand_selction))
                    dialog!!.setHint(context.getResources().getString(R.string.lb_enter_new_brand))
                    dialog!!.setSearchHint(context.getResources().getString(R.string.lb_search_brand))
                    dialog!!.setItems(keys)
                    dialog!!.setFooter(context.getResources().getString(R.string.lb_brand_not_listed))
                    dialog!!.setPosText(context.getResources().getString(R.string.btn_continue))
                    dialog!!.setPosVisibility(View.VISIBLE)
                    // Handles a typed brand: it is saved as entered after trimming, and the
                    // product is cleared only if settingsDao reports that the name exists.
                    dialog!!.setListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Trimming drops leading and trailing characters up to and including
                            // space, e.g. " Acme\n" becomes "Acme".
                            val name = (v as CustomEditText).text.toString().trim { it <= ' ' }
                            holder.binding.secondText.setText(name)
                            listData[position].currentBrand = name
                            if ((App.getInstance().database!!.settingsDao().exists(name) == true)) {
                                listData[position].currentProduct = ""
                                holder.binding.thirdText.setText("")
                            }
                            listData[position].isSyncToServer = 0
                            // A non-empty name marks the brand yellow; an empty name stores "" as
                            // the brand and resets both boxes to the plain background.
                            if (name.length > 0) {
                                holder.binding.secondText.setBackground(
                                    ResourcesCompat.getDrawable(
                                        context.getResources(),
                                        R.drawable.bg_rect_stock_yellow,
                                        null
                                    )
                                )
                            } else {
                                holder.binding.secondText.setBackground(
                                    ResourcesCompat.getDrawable(
                                        context.getResources(),
                                        R.drawable.bg_rect_edittext,
                                        null
                                    )
                                )
                                holder.binding.thirdText.setBackground(
                                    ResourcesCompat.getDrawable(
                                        context.getResources(),
                                        R.drawable.bg_rect_edittext,
                                        null
                                    )
                                )
                            }
                            // Persists the record with isSyncToServer already set to 0.
                            App.getInstance().database!!.leadDetailDao()
                                .update(listData[position])
                            dialog!!.dismiss()
                        }
                    })
                    dialog!!.show()
                    dialog!!.setOnDismissListener(object : DialogInterface.OnDismissListener {
                        override fun onDismiss(dialogInterface: DialogInterface) {
                            dialog = null
                        }
                    })
                    // Handles a brand picked from the list: the product is cleared, because a
                    // product chosen earlier may not belong to the new brand, and both fields are
                    // persisted.
                    dialog!!.setItemListener(object : ItemActionListener {
                        override fun onItemSelected(selection: View, key: String) {
                            holder.binding.secondText.setText(key.trim { it <= ' ' })
                            holder.binding.thirdText.setText("")
                            listData[position].currentProduct = ""
                            listData[position].currentBrand = key
                            listData[position].isSyncToServer = 0
                            holder.binding.secondText.setBackground(
                                ResourcesCompat.getDrawable(
                                    context.getResources(),
                                    R.drawable.bg_rect_stock_yellow,
                                    null
                                )
                            )
                            holder.binding.thirdText.setBackground(
                                ResourcesCompat.getDrawable(
                                    context.getResources(),
                                    R.drawable.bg_rect_edittext,
                                    null
                                )
                            )
                            dialog!!.dismiss()
                            App.getInstance().database!!.leadDetailDao()
                                .update(listData[position])
                        }

                        override fun onToggleChanged(toggle: Boolean) {}
                    })
                }
            })
            // Opens a searchable product picker; the existing brand text decides which names are
            // listed.
            holder.binding.thirdText.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    ArrayList<String>()
                    // Without a brand all products are offered, otherwise only the brand's products
                    val keys =
                        if (holder.binding.secondText.text.length == 0)
                            App.getInstance().database!!.settingsDao().getAllProductNames()
                        else
                            App.getInstance().database!!.settingsDao()
                                .getNamesFor(holder.binding.secondText.text.toString())
                    // Built like the brand dialog, except that its positive listener is attached
                    // after show().
                    var dialog: SearchableSelectionDialog? = SearchableSelectionDialog(context)
                    dialog!!.setPosVisibility(View.VISIBLE)
                    dialog!!.setHeading(context.getResources().getString(R.string.lb_product_selection))
                    dialog!!.setHint(context.getResources().getString(R.string.lb_enter_new_product))
                    dialog!!.setFooter(context.getResources().getString(R.string.lb_product_not_listed))
                    dialog!!.setSearchHint(context.getResources().getString(R.string.lb_product_search))
                    dialog!!.setPosText(context.getResources().getString(R.string.btn_continue))
                    dialog!!.setItems(keys as java.util.ArrayList<String>)
                    dialog!!.show()
                    dialog!!.setOnDismissListener(object : DialogInterface.OnDismissListener {
                        override fun onDismiss(dialogInterface: DialogInterface) {
                            dialog = null
                        }
                    })
                    // Handles a typed product: it is trimmed and saved, and the brand is left as
                    // it is. An empty product stores "" and resets the box to the plain
                    // background.
                    dialog!!.setListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val key = (v as CustomEditText).text.toString().trim { it <= ' ' }
                            holder.binding.thirdText.setText(key)
                            listData[position].currentProduct = key
                            listData[position].isSyncToServer = 0
                            App.getInstance().database!!.leadDetailDao()
                                .update(listData[position])
                            if (key.length > 0)
                                holder.binding.thirdText.setBackground(
                                    ResourcesCompat.getDrawable(
                                        context.getResources(),
                                        R.drawable.bg_rect_stock_yellow,
                                        null
                                    )
                                )
                            else
                                holder.binding.thirdText.setBackground(
                                    ResourcesCompat.getDrawable(
                                        context.getResources(),
                                        R.drawable.bg_rect_edittext,
                                        null
                                    )
                                )
                            App.getInstance().database!!.leadDetailDao()
                                .update(listData[position])
                            dialog!!.dismiss()
                        }
                    })

                    // Handles a product picked from the list: the brand is looked up by product
                    // name through getBrandName, so picking from the all-products list also fills
                    // the brand.
                    dialog!!.setItemListener(object : ItemActionListener {
                        override fun onItemSelected(selection: View, key: String) {
                            val name = App.getInstance().database!!.settingsDao().getBrandName(key)
                            holder.binding.secondText.setText(name)
                            holder.binding.secondText.setBackground(
                                ResourcesCompat.getDrawable(
                                    context.getResources(),
                                    R.drawable.bg_rect_stock_yellow,
                                    null
                                )
                            )
                            holder.binding.thirdText.setText(key.trim { it <= ' ' })
                            listData[position].currentProduct = key
                            listData[position].currentBrand = name

                            listData[position].isSyncToServer = 0
                            App.getInstance().database!!.leadDetailDao()
                                .update(listData[position])
                            holder.binding.thirdText.setBackground(
                                ResourcesCompat.getDrawable(
                                    context.getResources(),
                                    R.drawable.bg_rect_stock_yellow,
                                    null
                                )
                            )
                            App.getInstance().database!!.leadDetailDao()
                                .update(listData[position])
                            dialog!!.dismiss()
                        }

                        override fun onToggleChanged(toggle: Boolean) {

                        }
                    })
                }
            })
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * setupViews registers this listener on nextScreen, binding.button, btn_back and btn_home; a
     * view whose id matches none of the branches does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.previousScreen -> {
                onBackPressed()
            }
            R.id.btn_save -> {
                openSuggestedProducts()
            }
            // setupViews hides nextScreen with GONE, so this branch runs only if that view is made
            // visible again.
            R.id.nextScreen -> {

                showConfirmDialog()
            }
            R.id.btn_back -> {
                openImproveNeeded()
            }
            R.id.btn_home -> {
                openHome()
            }
        }
    }

    /**
     * Shows the section-3 hints, and confirming goes on to the suggested-products screen.
     */
    fun showConfirmDialog() {
        var dialog = HintDialog(this)
        dialog.showHints(HintDialog.SECTION_3)
        dialog.setConfirmListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The dialog is dismissed before openSuggestedProducts finishes this activity, so
                // it is not left attached to a closing window.
                dialog.dismiss()
                openSuggestedProducts()
            }
        })

        dialog.show()
    }


    /**
     * With FLAG_ACTIVITY_REORDER_TO_FRONT, an existing ImproveNeeded instance in the task is
     * brought forward instead of a new one being created.
     */
    private fun openImproveNeeded() {
        val intent = Intent(this, ImproveNeeded::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        finish()
    }

    /**
     * Opens the launcher menu without passing saId and slides the screen in from the left.
     */
    private fun openHome() {
        startActivity(Intent(this, LeadMenu::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        finish()
    }

    /**
     * The transition is set after finish() and still applies to this switch of screens.
     */
    private fun openSuggestedProducts() {
        val intent = Intent(this, SuggestedProductsSiteAs::class.java)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)

    }

    /**
     * Re-reads "sa_id" from getIntent(); when an existing instance is reordered to the front, the
     * new intent arrives through onNewIntent and getIntent() keeps returning the original unless
     * setIntent is called.
     */
    override fun onResume() {
        super.onResume()

        saId = intent.getIntExtra("sa_id", 0)

    }

    /**
     * Sets fonts and labels, wires the buttons and the step indicators, and then loads the
     * equipment list. The current_product indicator is first given yellow_circle and later
     * current_circle_focused; the later call decides what is shown.
     */
    private fun setupViews() {

        saId = intent.getIntExtra("sa_id", 0)
        val normalTypeface = Typeface.createFromAsset(assets, "fonts/futura_Book.ttf")
        // Typeface.createFromAsset throws a RuntimeException if the font file is missing from
        // assets.
        boldTypeface = Typeface.createFromAsset(assets, "fonts/futura_Bold.ttf")

        val txtTitle = findViewById<TextView>(R.id.txt_title)
        txtTitle.setTypeface(boldTypeface)

        val txtSubtitle = findViewById<TextView>(R.id.txt_subtitle)
        txtSubtitle.setText("Current Product In Use")

        // The listener is attached and then the view is hidden, so it takes effect only if
        // nextScreen becomes visible.
        findViewById<View>(R.id.nextScreen).setOnClickListener(this)
        (findViewById<View>(R.id.nextScreen) as View).setVisibility(View.GONE)
        (binding.button as View).setOnClickListener(this)

        findViewById<TextView>(R.id.previousScreen)
            .setText("Site Assessment ")
        findViewById<View>(R.id.btn_back).setOnClickListener(this)
        findViewById<View>(R.id.btn_home).setOnClickListener(this)
        (findViewById(R.id.application) as View).setBackgroundResource(R.drawable.yellow_circle)
        // Each step indicator follows the same pattern: it opens its screen with saId and
        // FLAG_ACTIVITY_REORDER_TO_FRONT, then finishes this activity.
        findViewById<View>(R.id.application).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                val intent = Intent(this@CurrentProduct, ApplicationSiteAs::class.java)
                intent.putExtra("sa_id", saId)
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                finish()
            }
        })

        (findViewById(R.id.good_practices) as View).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.good_practices).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent(this@CurrentProduct, GoodPractice::class.java)
                intent.putExtra("sa_id", saId)
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                finish()
            }
        })

        (findViewById(R.id.improvement_needed) as View).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.improvement_needed).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                val intent = Intent(this@CurrentProduct, ImproveNeeded::class.java)
                intent.putExtra("sa_id", saId)
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                finish()
            }
        })

        (findViewById(R.id.current_product) as View).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.current_product).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                val intent = Intent(this@CurrentProduct, CurrentProduct::class.java)
                intent.putExtra("sa_id", saId)
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                finish()
            }
        })

        (findViewById(R.id.product_suggesstion) as View).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.product_suggesstion).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                val intent = Intent(this@CurrentProduct, SuggestedProductsSiteAs::class.java)
                intent.putExtra("sa_id", saId)
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                finish()
            }
        })

        (findViewById(R.id.site_notes) as View).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.site_notes).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                val intent = Intent(this@CurrentProduct, SiteAssessmentNotes::class.java)
                intent.putExtra("sa_id", saId)
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                finish()
            }
        })

        (findViewById(R.id.view_reports) as View).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.view_reports).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                val intent = Intent(this@CurrentProduct, PrepareReportSiteAs::class.java)
                intent.putExtra("sa_id", saId)
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                finish()
            }
        })

        (findViewById(R.id.basic_customer_details) as CustomTextView).setBackgroundResource(R.drawable.yellow_circle)

        (findViewById(R.id.current_product) as CustomTextView).setBackgroundResource(R.drawable.current_circle_focused)
        (findViewById(R.id.basic_customer_details) as CustomTextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                val intent = Intent(this@CurrentProduct, CreateNewSiteAs::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("sa_id", saId)
                startActivity(intent)
                finish()
            }
        })

        // The equipment entries come from leadEventDao().getEventsByStatus(saId) and are loaded
        // synchronously on this call.
        val app = App.getInstance()
        val equipmentDao = app.database!!.leadEventDao()
        val list = equipmentDao.getEventsByStatus(saId)

        // The result must be an ArrayList for the cast; setListData then triggers the per-row
        // selection queries as rows bind.
        equipmentAdapter.setListData(list as java.util.ArrayList<EquipmentEntry>)
    }
}
