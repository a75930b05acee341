/*
 * Shows the header for one site assessment and acts as a menu that opens each of its section
 * screens. onCreate first resolves the volume unit, then loads the assessment record by the id
 * from the launching intent. Depending on the user type, it fills the title, sector and volume
 * lines either from that record or from the linked customer record. initViews then makes this
 * activity the click listener, and onClick routes each view id to a helper that starts a screen,
 * passing the same assessment id on under the key "sa_id".
 */
package com.priromex.lead.shell.activity.siteAssessment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.VolumeDetailsBinding
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.AppUtils
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.ShellUtils
import com.lead.pm.nr.R

class MainMenuSiteAs : AppCompatActivity(), View.OnClickListener {
    /**
     * Set in onCreate before any view access, and used for both the header text and the click
     * targets.
     */
    private lateinit var binding: VolumeDetailsBinding
    /**
     * Assessment id read from the intent extra; it stays 0 when the extra is absent and is
     * forwarded to every screen opened from here.
     */
    private var saId = 0
    private var boldTypeface: Typeface? = null
    /**
     * Label chosen in initVolumeUnit; it is lateinit, so reading it before that call throws.
     */
    private lateinit var volumeUnit: String
    /**
     * Multiplier chosen together with volumeUnit and applied to every volume shown in the header.
     */
    private var volumeFactor = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the header texts below, since they read volumeUnit and volumeFactor.
        initVolumeUnit()
        binding = DataBindingUtil.setContentView(this, R.layout.main_menu_siteas)
        saId = intent.getIntExtra("sa_id", 0)

        // The assessment row; its pmCustomerId links to the customer record loaded next.
        var report = App.getInstance().database.itemDao2().getById(saId)
        var pm = App.getInstance().database.recordDao2().findById(report.pmCustomerId)

        // Case-insensitive match: "shell" users see the customer details stored on the assessment
        // itself, and all other users see the linked customer record.
        if(App.prefs.userType.equals("shell",true)){
            // Customer names are stored Base64-encoded, so they are decoded before display.
            binding.titleText!!.setText(resources.getString(R.string.lb_customer) + " : " +
                    Base64Utils.decodeBase64(report.customerName))
            binding.subtitleText!!.text = resources.getString(R.string.lb_sector) + " : " + report.customerSector
            // The stored volume is scaled by volumeFactor before formatting with the app's decimal
            // format; for example, a stored 2.5 with the "(L)" unit shows as 2500.
            binding.noteText!!.text = resources.getString(R.string.lb_Volume) + Html.fromHtml(volumeUnit + " : ") +
                    ShellUtils.getDecimalFormat(this).format(ShellUtils.parseDoubleOrZero(report.customerVolume) * volumeFactor)
        }else{
            binding.titleText!!.setText(resources.getString(R.string.lb_customer) + " : " +
                    Base64Utils.decodeBase64(pm.customerName))
            binding.subtitleText!!.text = resources.getString(R.string.lb_sector) + " : " + pm.sector
            // Same layout as the shell branch, but the volume comes from the customer's
            // targetVolume instead of the assessment.
            binding.noteText!!.text = resources.getString(R.string.lb_Volume) + Html.fromHtml(volumeUnit + " : ") +
                    ShellUtils.getDecimalFormat(this).format(pm.targetVolume.toDouble() * volumeFactor)
        }

        initViews()
    }

    private fun initViews() {
        Typeface.createFromAsset(assets, "fonts/futura_Book.ttf")
        // Only the bold face is kept, and it is applied to the toolbar title.
        boldTypeface = Typeface.createFromAsset(assets, "fonts/futura_Bold.ttf")

        val txtTitle = findViewById<View>(R.id.txt_title) as TextView
        txtTitle.typeface = boldTypeface

        // The toolbar back and home buttons also go through onClick.
        binding.toolbarBinding.backButton.setOnClickListener(this)
        binding.toolbarBinding.homeButton.setOnClickListener(this)

        // Each row reports its clicks to onClick, which dispatches on the clicked view's id.
        binding.rowThree.setOnClickListener(this)
        binding.rowEight.setOnClickListener(this)
        binding.rowFour.setOnClickListener(this)
        binding.rowSeven.setOnClickListener(this)
        binding.rowNine.setOnClickListener(this)
        binding.rowFive.setOnClickListener(this)
        binding.rowTwo.setOnClickListener(this)
        binding.rowTen.setOnClickListener(this)
        binding.rowOne.setOnClickListener(this)
        binding.rowEleven.setOnClickListener(this)
        binding.rowSix.setOnClickListener(this)
        binding.rowNine.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // v is asserted non-null; any id not listed below falls through with no action.
        when (v!!.getId()) {
            R.id.lt_customer -> openCreateNewSite()
            R.id.lt_application -> openApplication()
            R.id.lt_advantage -> openAdvantage()
            R.id.lt_competitor_lubricants -> openCurrentProduct()
            R.id.lt_current_issues -> openCustomerChallenges()
            R.id.lt_additional_remarks -> openCompetitorLubricants()
            R.id.lt_good_practices -> openGoodPractice()
            R.id.lt_prepare_report -> openNotes()
            R.id.lt_suggested_products -> openSuggestedProducts()
            R.id.lt_photo -> openImproveNeeded()
            R.id.lt_view_report -> openReport()
            R.id.btn_back -> openSiteAssessment()
            R.id.btn_home -> openLeadMenu()
        }
    }

    /**
     * Back and home both finish this screen and slide the opposite way, so the menu is not left on
     * the back stack.
     */
    private fun openSiteAssessment() {
        val intent = Intent(this, SiteAssessment::class.java)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        finish()
    }

    private fun openLeadMenu() {
        val intent = Intent(this, LeadMenu::class.java)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        finish()
    }

    /**
     * Section screens open over this menu without finishing it, so returning from them lands back
     * here.
     */
    private fun openReport() {
        val intent = Intent(this, ViewReportSiteAs::class.java)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft)
    }

    private fun openNotes() {
        val intent = Intent(this, SiteAssessmentNotes::class.java)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft)
    }

    private fun openImproveNeeded() {
        val intent = Intent(this, ImproveNeeded::class.java)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft)
    }

    private fun openAdvantage() {
        val intent = Intent(this, AdvantageSiteAs::class.java)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft)
    }

    private fun openGoodPractice() {
        val intent = Intent(this, GoodPractice::class.java)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft)
    }

    private fun openCompetitorLubricants() {
        val intent = Intent(this, CompetitorLibricants::class.java)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft)
    }

    private fun openCustomerChallenges() {
        val intent = Intent(this, CustomerChallenges::class.java)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft)
    }

    private fun openCurrentProduct() {
        val intent = Intent(this, CurrentProduct::class.java)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft)
    }

    /**
     * Unlike the other sections, this one is started with FLAG_ACTIVITY_NEW_TASK.
     */
    private fun openCreateNewSite() {
        val intent = Intent(this, CreateNewSiteAs::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft)
    }

    private fun openApplication() {
        val intent = Intent(this, ApplicationSiteAs::class.java)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft)
    }

    private fun openSuggestedProducts() {
        val intent = Intent(this, SuggestedProductsSiteAs::class.java)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft)
    }

    // Picks the volume unit label and conversion factor from the user's unit preferences.
    private fun initVolumeUnit(){
        // Gallons win if either the unit-of-measure or the SI-unit preference asks for them, and
        // both comparisons ignore case. The factors treat the stored volume as kilolitres (one
        // cubic metre), so 264.172 is gallons per kilolitre.
        if(App.prefs.uom.equals("Gallon",true) || App.prefs.siUnit.equals("(gal)",true)){
            volumeUnit = "(gal)"
            volumeFactor = 264.172
        }else if(App.prefs.siUnit.equals("(kL)",true)){
            volumeUnit = "(kL)"
            volumeFactor = 1.0
        }else if(App.prefs.siUnit.equals("(L)",true)){
            volumeUnit = "(L)"
            // 1000 litres per kilolitre, so a stored 0.75 displays as 750.
            volumeFactor = 1000.0
        }else{
            // Fallback for any other or unset preference: cubic metres with factor 1.0, with the
            // label written as HTML markup that superscripts the 3.
            volumeUnit = "(m<font size=10><sup>3</sup>)\t</font>"
            volumeFactor = 1.0
        }
    }
}
