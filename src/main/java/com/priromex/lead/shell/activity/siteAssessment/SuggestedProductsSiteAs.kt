/*
 * Shows the eighth step of a site-assessment flow: it lists the equipment selections stored for
 * one site and lets the user jump to the other steps. The site id arrives as the "sa_id" intent
 * extra and is handed on, under the same key, to every screen opened from here. onCreate sets up
 * the binding and adapter, reads the id, then calls initViews, which wires the buttons and the
 * step footer and loads the list from the database. Each way out starts another activity and then
 * finishes this one, so this screen never stays below the next on the back stack.
 */
package com.priromex.lead.shell.activity.siteAssessment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.lead.model.EquipmentSelection
import app.lead.model.SectorProduct
import app.ui.binding.ListFooterBinding
import app.ui.callback.ItemActionListener
import app.ui.dialog.ProductDetailsDialog
import app.ui.dialog.ProductTableDialog
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.app.App
import com.lead.pm.nr.R

class SuggestedProductsSiteAs : AppCompatActivity(), View.OnClickListener {

    /**
     * Bold font loaded from assets in initViews and applied to the title.
     */
    private lateinit var typefaceBold: Typeface
    private lateinit var binding: ListFooterBinding
    /**
     * Adapter attached to the list in initViews; refreshList attaches a new one instead of reusing
     * this one.
     */
    private lateinit var adapter: SuggestedProductAdapter
    /**
     * Site id from the "sa_id" extra, 0 when the extra is absent; it is passed on to every screen
     * opened from here.
     */
    private var siteId = 0

    /**
     * REORDER_TO_FRONT brings an existing CurrentProduct instance in the task forward instead of
     * creating a new one.
     */
    private fun openCurrentProduct() {
        val intent = Intent(this, CurrentProduct::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("sa_id", siteId)
        startActivity(intent)
        finish()
    }


    /**
     * The slide animation is set after startActivity so that it applies to this transition.
     */
    private fun openLeadMenu() {
        startActivity(Intent(this, LeadMenu::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        finish()
    }

    /**
     * Unlike the footer handlers, this sets no reorder flag, so each call starts a new
     * PrepareReportSiteAs.
     */
    private fun openPrepareReport() {
        val intent = Intent(this, PrepareReportSiteAs::class.java)
            .apply {
                putExtra("sa_id", this@SuggestedProductsSiteAs.siteId)
            }
        startActivity(intent)
        finish()
    }

    /**
     * Public and without a reorder flag, so each call starts a new SiteAssessmentNotes and closes
     * this screen.
     */
    fun openSiteAssessmentNotes() {
        val intent = Intent(this, SiteAssessmentNotes::class.java)
            .apply {
                putExtra("sa_id", this@SuggestedProductsSiteAs.siteId)
            }
        startActivity(intent)
        finish()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    /**
     * The view is force-unwrapped, so a null view throws; ids not listed below are ignored.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btn_back -> openCurrentProduct()
            R.id.btn_home -> openLeadMenu()
            R.id.btn_save -> openSiteAssessmentNotes()
            // Reaches the empty onBackPressed, so this id has no effect.
            R.id.previousScreen -> onBackPressed()
            R.id.nextScreen -> openPrepareReport()
        }
    }

    /**
     * binding, adapter and siteId must be set before initViews, which uses all three.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.suggested_products_siteas);
        adapter = SuggestedProductAdapter(this)
        siteId = intent.getIntExtra("sa_id", 0)
        initViews()

        // The hint dialog is configured only when the skipPmAssist9 preference is false.
        if (!App.prefs.skipPmAssist9) {
            val hintDialog = SiteAssessmentDialog(this)
            val icon = resources.getDrawable(R.drawable.suggestion)
            hintDialog.setIcon(icon)
            val hint = resources.getString(R.string.lb_suggesstion_hint)
            hintDialog.setScreenHint(hint)
            hintDialog.setCheckedListener(HintListener())
            hintDialog.setListener(DismissListener())
        }
    }

    /**
     * Reads the same intent as onCreate, so the id stays the same unless the intent has been
     * replaced.
     */
    override fun onResume() {
        super.onResume()
        siteId = intent.getIntExtra("sa_id", 0)

    }


    private fun initViews() {
        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf")
        typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf")

        val txtTitle = findViewById<TextView>(R.id.txt_title)
        txtTitle.typeface = typefaceBold

        val backButton = findViewById<View>(R.id.btn_back)
        backButton.setOnClickListener(this)

        val imgHome = findViewById<View>(R.id.btn_home)
        imgHome.setOnClickListener(this)

        // The next arrow is hidden but still gets a listener; forward navigation also goes through
        // binding.nextButton.
        var imgNext = findViewById<View>(R.id.nextScreen)
        imgNext.visibility = View.GONE
        findViewById<View>(R.id.nextScreen).setOnClickListener(this)


        // Reads siteId again here, so the list query below uses the current extra even if
        // initViews is called on its own.
        siteId = intent.getIntExtra("sa_id", 0)

        binding.subtitleText.setText("Site Assessment ")
        binding.titleText.setText("Next >  ")
        // Steps one to seven are marked done and step eight is marked current, matching this
        // screen's place in the flow.
        binding.footerBinding.stepOne.setBackgroundResource(R.drawable.yellow_circle)
        binding.footerBinding.stepTwo.setBackgroundResource(R.drawable.yellow_circle)
        binding.footerBinding.stepThree.setBackgroundResource(R.drawable.yellow_circle)
        binding.footerBinding.stepFour.setBackgroundResource(R.drawable.yellow_circle)
        binding.footerBinding.stepFive.setBackgroundResource(R.drawable.yellow_circle)
        binding.footerBinding.stepSix.setBackgroundResource(R.drawable.yellow_circle)
        binding.footerBinding.stepSeven.setBackgroundResource(R.drawable.yellow_circle)
        binding.footerBinding.stepEight.setBackgroundResource(R.drawable.current_circle_focused)

        binding.nextButton.setOnClickListener(this)

        // Each footer step opens its screen with the same site id and then finishes this one, so
        // only one step screen is active at a time.
        binding.footerBinding.stepOne.setOnClickListener {
            val intent = Intent(this@SuggestedProductsSiteAs, CreateNewSiteAs::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("sa_id", this@SuggestedProductsSiteAs.siteId)
            startActivity(intent)
            finish()
        }

        binding.footerBinding.stepTwo.setOnClickListener {
            val intent = Intent(this@SuggestedProductsSiteAs, ApplicationSiteAs::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("sa_id", this@SuggestedProductsSiteAs.siteId)
            startActivity(intent)
            finish()
        }


        binding.footerBinding.stepThree.setOnClickListener {
            val intent = Intent(this@SuggestedProductsSiteAs, GoodPractice::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("sa_id", this@SuggestedProductsSiteAs.siteId)
            startActivity(intent)
            finish()
        }

        binding.footerBinding.stepFour.setOnClickListener {
            val intent = Intent(this@SuggestedProductsSiteAs, ImproveNeeded::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("sa_id", this@SuggestedProductsSiteAs.siteId)
            startActivity(intent)
            finish()
        }

        binding.footerBinding.stepFive.setOnClickListener {
            val intent = Intent(this@SuggestedProductsSiteAs, CurrentProduct::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("sa_id", this@SuggestedProductsSiteAs.siteId)
            startActivity(intent)
            finish()
        }


        binding.footerBinding.stepSix.setOnClickListener {
            val intent = Intent(this@SuggestedProductsSiteAs, SiteAssessmentNotes::class.java)
            intent.putExtra("sa_id", this@SuggestedProductsSiteAs.siteId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()

        }

        binding.footerBinding.stepSeven.setOnClickListener {
            val intent = Intent(this@SuggestedProductsSiteAs, PrepareReportSiteAs::class.java)
            intent.putExtra("sa_id", this@SuggestedProductsSiteAs.siteId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()

        }


        binding.itemList.layoutManager = LinearLayoutManager(this)
        binding.itemList.adapter = adapter


        // Loads the rows stored for this site, using the id as a string, for example 42 becomes
        // "42"; the result is cast to ArrayList before it goes to the adapter.
        val siteApplication: ArrayList<EquipmentSelection> = App.getInstance().getDatabase().leadDetailDao().getByLead(siteId.toString()) as ArrayList<EquipmentSelection>

        adapter.setItems(siteApplication);

    }

    /**
     * Queries the database again and binds the results to a new adapter. After this the adapter
     * field no longer refers to the adapter the list shows.
     */
    fun refreshList() {

        val siteApplication: ArrayList<EquipmentSelection> = App.getInstance().getDatabase().leadDetailDao().getByLead(siteId.toString()) as ArrayList<EquipmentSelection>
        var adapterNew : SuggestedProductAdapter = SuggestedProductAdapter(this)
        binding.itemList.adapter = adapterNew
        adapterNew.setItems(siteApplication)
    }

    /**
     * Opens a dialog showing the products of the chosen selection.
     */
    fun showApplicationInfo(selectedApplication: EquipmentSelection) {
        ProductTableDialog(this, selectedApplication).show()
    }


    /**
     * Opens the product details dialog for one product; tierType is passed through without change.
     */
    fun showEditDialog(selectedProduct: SectorProduct, tierType: Int) {
        ProductDetailsDialog(this, selectedProduct, tierType).show()
    }

    /**
     * Stores the checkbox result as a boolean: the tag "true", in any letter case, gives true and
     * any other tag gives false.
     */
    class HintListener : ItemActionListener {
        override fun onItemSelected(view: View, tag: String) {
            App.prefs.setSkipPmAssist8(tag.equals("true", ignoreCase = true))
        }

        override fun onToggleChanged(checked: Boolean) {
            // DO NOTHING
        }
    }

    /**
     * Dismiss callback with no action, so closing the hint dialog changes nothing on this screen.
     */
    class DismissListener : ActionCallback {
        override fun onAction() {
            // DO NOTHING
        }
    }
}
