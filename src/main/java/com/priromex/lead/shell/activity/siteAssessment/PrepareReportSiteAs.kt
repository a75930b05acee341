/*
 * Drives the report step of a site assessment: it loads one assessment record from the local
 * database by the "sa_id" extra, mirrors its yes/no flags into checkboxes, and writes every toggle
 * straight back with the sync flag cleared. Saving the report name stores it on the record and
 * starts a sync, and two WorkManager unique-work streams are observed to react when that sync or
 * the upload chain runs and finishes. Once the record no longer needs saving, the screen offers
 * PDF and PPTX reports that the server generates; they are downloaded into the app's documents
 * folder, named after the record's display name, and opened through a FileProvider. saId and the
 * cached siteAssessmentDetails are shared by all handlers and are replaced after a save or a
 * finished upload, so file paths and queries always use their current values.
 */
package com.priromex.lead.shell.activity.siteAssessment

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.work.WorkInfo
import app.config.AppConfig
import app.ui.dialog.LeadCommonDialog
import app.ui.dialog.CommonSelectionDialog
import app.ui.dialog.LoaderDialog
import app.ui.callback.ItemActionListener
import app.lead.model.CustomerReport
import app.sync.DataSyncViewModel
import app.sync.NetworkWorkViewModel
import app.sync.SiteUploadViewModel
import app.lead.download.NetworkHelper
import app.ui.binding.DetailsFormBinding
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.CustomTextViewNormal
import com.priromex.lead.shell.utility.Logger
import com.priromex.lead.shell.utility.ShellUtils
import com.lead.pm.nr.R
import org.joda.time.LocalDate
import java.io.File
import java.util.ArrayList

/**
 * Expects to be started with an "sa_id" int extra; every query, listener and download below is
 * keyed on that id.
 */
class PrepareReportSiteAs : AppCompatActivity(), View.OnClickListener {

    /**
     * Read from the "sa_id" extra, where a missing extra gives 0, and overwritten by the "sa_id"
     * value the saveSiteAssessment upload work returns.
     */
    private var saId: Int = 0
    private lateinit var typefaceBold: Typeface
    private lateinit var binding: DetailsFormBinding
    /**
     * In-memory copy of the record, refreshed only in onCreate and saveReportName; the PDF/PPTX
     * file names are built from its customerDisplayName.
     */
    private lateinit var siteAssessmentDetails: CustomerReport
    private lateinit var leadModel: DataSyncViewModel
    private lateinit var viewModel: SiteUploadViewModel
    /**
     * Set once request_save_leads is seen RUNNING, so a SUCCEEDED state already present when
     * observation starts does not trigger saveReportName.
     */
    private var workRunning = false
    /**
     * The four request codes are passed to camera and picker intents and are all treated alike in
     * onActivityResult.
     */
    private val cameraRequestCode = 100
    private val galleryRequestCode = 102
    private val attachmentRequestCode = 101
    private val otherRequestCode = 103
    /**
     * Created in onCreate before anything can call showProgressDialog, so the !! uses below rely
     * on that order.
     */
    private var progressDialog: ProgressDialog? = null
    private var generatingDialog: LoaderDialog? = null
    /**
     * Turns true when the saveSiteAssessment work is seen RUNNING and nothing here sets it back,
     * so every later SUCCEEDED emission of that work repeats the id update and file cleanup.
     */
    var uploading = false

    /**
     * Order matters: the binding and the record must exist before the checkboxes, observers and
     * setupViews touch them, and the checkbox listeners are attached only after the initial
     * setChecked calls so loading the screen does not write to the database.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Uploading Files")
        progressDialog!!.setCancelable(false)
        binding = DataBindingUtil.setContentView(this, R.layout.prepare_report_siteas)
        // Falls back to 0 when the extra is missing, and getById is then called with 0.
        saId = intent.getIntExtra("sa_id", 0)
        siteAssessmentDetails = App.getInstance().database.itemDao2().getById(saId)

        // Flags are stored as "yes"/"no" strings; the case-insensitive compare checks the box for
        // "yes" in any case and leaves it unchecked for any other value, including an empty one.
        binding.checkHsse.setChecked(siteAssessmentDetails.saHsse.equals("yes", ignoreCase = true))
        binding.checkTco.setChecked(siteAssessmentDetails.saTco.equals("yes", ignoreCase = true))
        binding.distributorLogo.setChecked(siteAssessmentDetails.distributorLogo.equals("yes", ignoreCase = true))
        binding.checkSiteAssessment.setChecked(siteAssessmentDetails.siteAssessment.equals("yes", ignoreCase = true))
        // Tapping thirdLabel builds an OK-only alert with the logo warning text whose OK button
        // just dismisses it.
        binding.thirdLabel.setOnClickListener(View.OnClickListener {
            val dialog = LeadCommonDialog(this@PrepareReportSiteAs)
            dialog.setOptionMode(LeadCommonDialog.MODE_OK)
            dialog.setHeadingVisible(true)
            dialog.setHeading(this@PrepareReportSiteAs.resources.getString(R.string.lb_alert))
            dialog.setHint(this@PrepareReportSiteAs.resources.getString(R.string.alt_logo_warning))
            dialog.setOkText(this@PrepareReportSiteAs.resources.getString(R.string.lb_ok))
            dialog.setOkListener(View.OnClickListener { dialog.dismiss() })
        })
        // Logs the same existsByName result that updateButtons uses to choose between the save
        // button and the download row.
        Logger.log("isAnyChangeHappened", "" + App.getInstance().database.itemDao2().existsByName(saId.toString()))

        // View models are scoped to this activity; setSaId hands the upload view model this
        // record's id as a string so its upload chain works on the right record.
        viewModel = ViewModelProviders.of(this).get(SiteUploadViewModel::class.java)
        leadModel = ViewModelProviders.of(this).get(DataSyncViewModel::class.java)
        val nvm = ViewModelProviders.of(this).get(NetworkWorkViewModel::class.java)
        viewModel.setSaId("" + saId)

        // The distributor field is clickable for every user, but onClick opens the picker only for
        // the one user type that may pick a distributor, and only that type gets the pale gray
        // background and left padding.
        binding.distributorId.setOnClickListener(this)
        if (App.prefs.userType.equals("shell", ignoreCase = true)) {
            binding.distributorId.setBackgroundColor(resources.getColor(R.color.paleGray))
            binding.distributorId.setPadding(10, 0, 0, 0)
        }

        // Only the first WorkInfo of the unique work is read. For a run seen as ENQUEUED, then
        // RUNNING, then SUCCEEDED, the RUNNING emission sets workRunning and the SUCCEEDED one
        // calls saveReportName once and clears the flag; an empty list returns without changes.
        leadModel.workManager.getWorkInfosForUniqueWorkLiveData("request_save_leads").observe(this, Observer<List<WorkInfo>> { workInfos ->
            if (workInfos != null && workInfos.isEmpty()) {
                return@Observer
            }
            var state = workInfos!![0].state
            if (state == WorkInfo.State.RUNNING) {
                workRunning = true
            }
            // Re-reads the same list element, so this is the same state checked just above.
            state = workInfos[0].state
            if (state == WorkInfo.State.SUCCEEDED) {
                if (workRunning) {
                    // saveReportName starts syncLeads again, so each observed run that succeeds
                    // leads to another save and sync pass.
                    saveReportName()
                }
                workRunning = false
            }
        })
        // The customer name is stored Base64-encoded and is decoded only for display.
        binding.customerName.setText(Base64Utils.decodeBase64(App.getInstance().database.itemDao2().getById(saId).customerName))
        (binding.distributorId as CustomTextViewNormal).setText(if (App.prefs.userType.equals("shell", ignoreCase = true)) if (siteAssessmentDetails.distributorId.isEmpty()) "Acme Site Assessment" else siteAssessmentDetails.distributorName else App.prefs.distributorName)
        (binding.fourthLabel as CustomTextViewNormal).setText(App.prefs.name)
        // With no saved display name, a default is built from the decoded customer name, the
        // literal "_SA_" and today's date in the given Joda pattern, so a customer decoded as
        // "Delta Motors" gets "Delta Motors_SA_" followed by the formatted date; otherwise the
        // stored name is re-read from the database, with null turned into empty text.
        binding.reportDisplayName.setText(if (siteAssessmentDetails.customerDisplayName.isEmpty()) Base64Utils.decodeBase64(siteAssessmentDetails.customerName) + "_SA_" + LocalDate.now().toString("dd.MM.YYY") else ShellUtils.orEmpty(App.getInstance().database.itemDao2().getById(saId).customerDisplayName))
        // Removes eligible finished work records from WorkManager's own database, so old finished
        // runs are less likely to reach the observers.
        viewModel.workManager.pruneWork()

        // Walks every WorkInfo of the upload chain and acts only on the saveSiteAssessment and
        // output tags; the other tags are skipped explicitly.
        viewModel.workManager.getWorkInfosForUniqueWorkLiveData("upload_work_manager").observe(this, Observer { works ->
            if (works == null || works.isEmpty()) {
                return@Observer
            }
            for (workInfo in works) {
                // RUNNING shows the blocking progress dialog; SUCCEEDED is acted on only after a
                // RUNNING state has been seen in this activity.
                if (workInfo.getTags().contains("saveSiteAssessment")) {
                    if (workInfo.state == WorkInfo.State.RUNNING) {
                        showProgressDialog()
                        uploading = true
                    }

                    if (workInfo.state == WorkInfo.State.SUCCEEDED && uploading) {
                        // The upload's output carries the record id as a string; parseInt throws
                        // if it is missing or not a number, and the new id is pushed back into the
                        // view model so later chains use it.
                        val resultString = workInfo.outputData.getString("sa_id")
                        saId = Integer.parseInt(resultString!!)
                        viewModel.setSaId(saId.toString() + "")
                        // siteAssessmentDetails is not reloaded here, so the cached file names
                        // still come from the display name held in memory.
                        Logger.log("document_file", siteAssessmentDetails.customerDisplayName)
                        // Cached report files are deleted after an upload so the next tap
                        // downloads a fresh copy. The path uses the display name saved with the
                        // report.
                        if (pdfExists()) {
                            val source = File(App.getInstance().documentsFolder, siteAssessmentDetails.customerDisplayName + ".pdf")
                            source.delete()
                        }
                        if (pptExists()) {
                            val source = File(App.getInstance().documentsFolder, siteAssessmentDetails.customerDisplayName + ".pptx")
                            source.delete()
                        }
                    }
                } else if (workInfo.getTags().contains("saveEqupiments")) {
                    continue
                } else if (workInfo.getTags().contains("saveApplication")) {
                    continue
                } else if (workInfo.getTags().contains("addition_action")) {
                    continue
                } else if (workInfo.getTags().contains("savePhoto")) {
                    continue
                } else if (workInfo.getTags().contains("output")) {
                    if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                        hideProgress()
                        updateButtons()
                    }
                }
            }
        })

        // setupViews must run before anything uses typefaceBold, and updateButtons reads the files
        // and record state that the earlier steps rely on.
        setupViews()
        bindCounts()
        updateButtons()
        // The intro dialog is only set up while skipPmAssist is false; its checkbox listener
        // stores the user's choice, so an item of "true" (any case) skips it on later visits.
        if (!App.prefs.skipPmAssist) {
            val dialog = SiteAssessmentDialog(this)
            dialog.setIcon(resources.getDrawable(R.drawable.prepare))
            dialog.setScreenHint(resources.getString(R.string.lb_prepare_hint))
            dialog.setCheckedListener(object : ItemActionListener {
                override fun onItemSelected(view: View, item: String) {
                    App.prefs.skipPmAssist = item.equals("true", ignoreCase = true)
                }

                override fun onToggleChanged(on: Boolean) {}
            })
            dialog.setListener(object : ActionCallback {
                override fun onAction() {

                }
            })
        }

        // Each listener re-reads the record from the database instead of using
        // siteAssessmentDetails, so it changes only its own field on the newest row, clears
        // isSyncToServer so the row is picked up for upload, writes it back, and refreshes the
        // buttons because their state is read from the database.
        binding.checkHsse.setOnCheckedChangeListener { buttonView, isChecked ->
            val item = App.getInstance().database.itemDao2().getById(saId)
            item.saHsse = if (isChecked) "yes" else "no"
            item.isSyncToServer = 0
            App.getInstance().database.itemDao2().insert(item)
            updateButtons()
        }
        binding.checkTco.setOnCheckedChangeListener { buttonView, isChecked ->
            val item = App.getInstance().database.itemDao2().getById(saId)
            item.saTco = if (isChecked) "yes" else "no"
            item.isSyncToServer = 0
            App.getInstance().database.itemDao2().insert(item)
            updateButtons()
        }
        // fifthCheckBox and sixthCheckBox are not set from the record in onCreate; their listeners
        // only write distributorProfile and siteAssessmentService when toggled.
        binding.fifthCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            val item = App.getInstance().database.itemDao2().getById(saId)
            item.distributorProfile = if (isChecked) "yes" else "no"
            item.isSyncToServer = 0
            App.getInstance().database.itemDao2().insert(item)
            updateButtons()
        }
        binding.distributorLogo.setOnCheckedChangeListener { buttonView, isChecked ->
            val item = App.getInstance().database.itemDao2().getById(saId)
            item.distributorLogo = if (isChecked) "yes" else "no"
            item.isSyncToServer = 0
            App.getInstance().database.itemDao2().insert(item)
            updateButtons()
        }
        binding.checkHsse.setOnCheckedChangeListener { buttonView, isChecked ->
            val item = App.getInstance().database.itemDao2().getById(saId)
            item.saHsse = if (isChecked) "yes" else "no"
            item.isSyncToServer = 0
            App.getInstance().database.itemDao2().insert(item)
            updateButtons()
        }
        binding.checkSiteAssessment.setOnCheckedChangeListener { buttonView, isChecked ->
            val item = App.getInstance().database.itemDao2().getById(saId)
            item.siteAssessment = if (isChecked) "yes" else "no"
            item.isSyncToServer = 0
            App.getInstance().database.itemDao2().insert(item)
            updateButtons()
        }
        binding.sixthCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            val item = App.getInstance().database.itemDao2().getById(saId)
            item.siteAssessmentService = if (isChecked) "yes" else "no"
            item.isSyncToServer = 0
            App.getInstance().database.itemDao2().insert(item)
            updateButtons()
        }
        // The listener is already attached, so checking the logo box here for a negative id also
        // writes distributorLogo = "yes" to the database; if the box is already checked, no change
        // event fires and nothing is written.
        if (saId!! < 0) {
            binding.distributorLogo.setChecked(true)
        }
    }

    /**
     * The isShowing guard keeps repeated RUNNING emissions from calling show on a dialog that is
     * already visible.
     */
    private fun showProgressDialog() {
        if (!progressDialog!!.isShowing()) {
            progressDialog!!.show()
        }
    }

    /**
     * The path is documents folder + separator + display name + ".pdf", the same file that
     * generatePdf downloads and the upload observer deletes.
     */
    private fun pdfExists(): Boolean {
        return App.getInstance().fileExists(
                App.getInstance().documentsFolder.toString() + File.separator + siteAssessmentDetails.customerDisplayName + ".pdf")
    }

    /**
     * Same path rule as pdfExists, with the ".pptx" extension.
     */
    private fun pptExists(): Boolean {
        return App.getInstance().fileExists(
                App.getInstance().documentsFolder.toString() + File.separator + siteAssessmentDetails.customerDisplayName + ".pptx")
    }

    /**
     * When recordDao2 has records, the lead sync view model runs; otherwise the upload chain is
     * enqueued directly through fetchData.
     */
    private fun syncLeads() {
        if (App.getInstance().database.recordDao2().hasRecords()) {
            leadModel.syncLeads()
        } else {
            fetchData()
        }
    }

    /**
     * The result comes back through onActivityResult with the given request code.
     */
    private fun openImagePicker(request: Int) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.type = "image/*"
        startActivityForResult(intent, request)
    }

    /**
     * Called from the Save button and from the request_save_leads observer. It reloads the row,
     * takes the name from the text field, stamps the distributor from preferences for users who
     * cannot pick one, clears the sync flag and updates the row.
     */
    private fun saveReportName() {
        val assessment = App.getInstance().database.itemDao2().getById(saId)
        assessment.customerDisplayName = binding.reportDisplayName.getText().toString()
        if (!App.prefs.userType.equals("shell", ignoreCase = true)) {
            assessment.distributorId = App.prefs.distributorIdText
            assessment.distributorName = App.prefs.distributorName
        }
        assessment.isSyncToServer = 0
        App.getInstance().database.itemDao2().update(assessment)
        // Refreshing the cached record here makes pdfExists, pptExists and the download names use
        // the new display name from now on.
        siteAssessmentDetails = assessment
        syncLeads()
        hideProgress()
        updateButtons()
    }

    /**
     * Enqueues the upload chain for whatever id was last passed to viewModel.setSaId.
     */
    private fun fetchData() {
        viewModel.enqueueUploadChain()
    }

    /**
     * Tolerates a null or already hidden dialog, since it is reached both from saveReportName and
     * from the output work's success.
     */
    private fun hideProgress() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing()) {
                progressDialog!!.dismiss()
            }
        }
    }

    /**
     * Each count comes from its own DAO query for this saId and is written as text into its label;
     * the "" + prefix turns the numbers into strings.
     */
    private fun bindCounts() {
        val db = App.getInstance().database
        val business_size = db.leadDetailDao().countById(saId)
        val estimated_revenue_size = db.leadDetailDao().countByKeyStatus(saId)
        val business_type = db.leadDetailDao().getCountById(saId)
        val business_groups = db.leadDetailDao().getLastById(saId)
        val profile_remarks = db.versionDao().getPriorityById(saId)
        val business_lacations = db.versionDao().getLevelById(saId)
        val countries = db.versionDao().getCountById(saId)
        val states = db.versionDao().getStatusById(saId)
        val company_signature = db.leadDetailDao().getCountById(saId)
        val screenshots = db.leadDetailDao().getValueById(saId)
        val layal_lubes = db.leadDetailDao().getCountById(saId)
        val requirements = db.leadDetailDao().getFlagById(saId)
        binding.thirteenthLabel.text = "" + business_size
        binding.eighthLabel.text = "" + estimated_revenue_size
        binding.eleventhLabel.text = "" + business_type
        binding.sixthLabel.text = "" + business_groups
        binding.fourteenthLabel.text = "" + profile_remarks
        binding.ninthLabel.text = "" + business_lacations
        binding.fifteenthLabel.text = "" + countries
        binding.fifthLabel.text = "" + states
        binding.twelfthLabel.text = "" + company_signature
        binding.seventhLabel.text = "" + screenshots
        binding.sixteenthLabel.text = "" + layal_lubes
        binding.tenthLabel.text = "" + requirements
    }

    /**
     * No output URI is passed, so a camera app that follows the standard contract returns only a
     * thumbnail Bitmap in the "data" extra that onActivityResult reads.
     */
    fun openCamera(request: Int) {
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), request)
    }

    /**
     * Target of the back button: opens the notes step for this record and finishes this screen.
     */
    private fun openNotes() {
        val intent = Intent(this, SiteAssessmentNotes::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        finish()
    }

    /**
     * Loads the fonts from assets and wires every step shortcut. Each one passes sa_id, uses
     * FLAG_ACTIVITY_REORDER_TO_FRONT so an existing instance of that step is brought forward
     * instead of a new one being stacked, and then finishes this screen.
     */
    private fun setupViews() {
        val typefaceNormal = Typeface.createFromAsset(assets, "fonts/futura_Book.ttf")
        typefaceBold = Typeface.createFromAsset(assets, "fonts/futura_Bold.ttf")
        binding.leftImage.setOnClickListener(this)
        binding.rightImage.setOnClickListener(this)

        (findViewById<View>(R.id.txt_title) as TextView).setTypeface(typefaceBold)
        findViewById<View>(R.id.btn_back).setOnClickListener(this)
        findViewById<View>(R.id.btn_home).setOnClickListener(this)
        findViewById<View>(R.id.save).setOnClickListener(this)
        // The other steps get the yellow circle and view_reports gets the focused circle, marking
        // this screen as the current step.
        findViewById<View>(R.id.basic_customer_details).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.basic_customer_details).setOnClickListener { v: View? ->
            val intent = Intent(this@PrepareReportSiteAs, CreateNewSiteAs::class.java)
            intent.putExtra("sa_id", saId)
            Logger.log("sa_id", "" + saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.application).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.application).setOnClickListener { v: View? ->
            val intent = Intent(this@PrepareReportSiteAs, ApplicationSiteAs::class.java)
            intent.putExtra("sa_id", saId)
            Logger.log("sa_id", "" + saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.good_practices).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.good_practices).setOnClickListener { v: View? ->
            val intent = Intent(this@PrepareReportSiteAs, GoodPractice::class.java)
            intent.putExtra("sa_id", saId)
            Logger.log("sa_id", "" + saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.improvement_needed).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.improvement_needed).setOnClickListener { v: View? ->
            val intent = Intent(this@PrepareReportSiteAs, ImproveNeeded::class.java)
            intent.putExtra("sa_id", saId)
            Logger.log("sa_id", "" + saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.current_product).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.current_product).setOnClickListener { v: View? ->
            val intent = Intent(this@PrepareReportSiteAs, CurrentProduct::class.java)
            intent.putExtra("sa_id", saId)
            Logger.log("sa_id", "" + saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.product_suggesstion).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.product_suggesstion).setOnClickListener { v: View? ->
            val intent = Intent(this@PrepareReportSiteAs, SuggestedProductsSiteAs::class.java)
            intent.putExtra("sa_id", saId)
            Logger.log("sa_id", "" + saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.site_notes).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.site_notes).setOnClickListener { v: View? ->
            val intent = Intent(this@PrepareReportSiteAs, SiteAssessmentNotes::class.java)
            intent.putExtra("sa_id", saId)
            Logger.log("sa_id", "" + saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        // The text labels open the same screens as their circles; there are no text shortcuts for
        // basic details or site notes.
        findViewById<View>(R.id.txt_application).setOnClickListener { v: View? ->
            val intent = Intent(this@PrepareReportSiteAs, ApplicationSiteAs::class.java)
            intent.putExtra("sa_id", saId)
            Logger.log("sa_id", "" + saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.txt_good_practices).setOnClickListener { v: View? ->
            val intent = Intent(this@PrepareReportSiteAs, GoodPractice::class.java)
            intent.putExtra("sa_id", saId)
            Logger.log("sa_id", "" + saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.txt_improvement_needed).setOnClickListener { v: View? ->
            val intent = Intent(this@PrepareReportSiteAs, ImproveNeeded::class.java)
            intent.putExtra("sa_id", saId)
            Logger.log("sa_id", "" + saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.txt_current_product).setOnClickListener { v: View? ->
            val intent = Intent(this@PrepareReportSiteAs, CurrentProduct::class.java)
            intent.putExtra("sa_id", saId)
            Logger.log("sa_id", "" + saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.txt_suggesstion).setOnClickListener { v: View? ->
            val intent = Intent(this@PrepareReportSiteAs, SuggestedProductsSiteAs::class.java)
            intent.putExtra("sa_id", saId)
            Logger.log("sa_id", "" + saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.view_reports).setBackgroundResource(R.drawable.current_circle_focused)
        binding.downloadPpt.setOnClickListener(this)
        binding.downloadPdf.setOnClickListener(this)
    }

    /**
     * The loader is posted to the UI thread. The URL drops "/restphp" from the base URL and
     * appends the PDF script, so a base ending in /restphp/ with saId 42 becomes the base ending
     * in / followed by generatepdf.php?sa_id=42.
     */
    private fun generatePdf() {
        runOnUiThread(Runnable { showGeneratingDialog() })
        val url: String = AppConfig.baseUrl.replace("/restphp", "") + "generatepdf.php?sa_id=" + saId
        // The download is named after the current display name, so it lands on the path pdfExists
        // checks; once it exists, the next tap opens it without downloading again.
        NetworkHelper.downloadFile(this, url, siteAssessmentDetails.customerDisplayName + ".pdf", "1", object : NetworkHelper.DownloadCallback {
            override fun onSuccess() {
                Logger.log("file Downloaded", "PDF")
                dismissGeneratingDialog()
                // Exceptions while opening the downloaded file are swallowed; the loader has
                // already been dismissed.
                try {
                    val file = File(App.getInstance().documentsFolder, siteAssessmentDetails.customerDisplayName + ".pdf")
                    openFile(file)
                } catch (e: Exception) {
                }
            }

            // A failed download only closes the loader; no file is opened and the button label
            // stays as it was.
            override fun onError() {
                Logger.log("file failed", "PDF")
                dismissGeneratingDialog()
            }

            override fun onStart() {
                Logger.log("file stared", "PDF")
            }
        })
    }

    /**
     * Opens the main menu with a slide-out animation and closes this screen.
     */
    private fun openLeadMenu() {
        startActivity(Intent(this, LeadMenu::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        finish()
    }

    override fun onClick(view: View) {
        when (view.getId()) {
            R.id.btn_back -> openNotes()
            R.id.btn_home -> openLeadMenu()
            // A cached PDF opens straight away; otherwise it is generated and downloaded first.
            R.id.download_pdf -> if (pdfExists()) {
                openFile(File(App.getInstance().documentsFolder, siteAssessmentDetails.customerDisplayName + ".pdf"))
            } else {
                generatePdf()
            }
            // Unlike the PDF, a missing PPTX shows a warning first, and the download starts only
            // when its OK button is pressed.
            R.id.download_ppt -> if (pptExists()) {
                openFile(File(App.getInstance().documentsFolder, siteAssessmentDetails.customerDisplayName + ".pptx"))
            } else {
                showPptWarning()
            }
            // An empty name shows an alert. With no network, the Existing screen opens and this
            // one finishes without saving; with a network, the name is saved and synced.
            R.id.save -> if (binding.reportDisplayName.getText()!!.length > 0) {
                if (!App.connectivity.isNetworkAvailable()) {
                    startActivity(Intent(this, Existing::class.java))
                    finish()
                } else {
                    saveReportName()
                }
            } else {
                val dialog = LeadCommonDialog(this)
                dialog.setOptionMode(LeadCommonDialog.MODE_OK)
                dialog.setHeading(resources.getString(R.string.lb_alert))
                dialog.setHeadingVisible(true)
                dialog.setOkText(resources.getString(R.string.close))
                dialog.setHint(resources.getString(R.string.alt_enter_report_name))
                dialog.setOkListener(View.OnClickListener { dialog.dismiss() })
            }
            // For every other user type, tapping the distributor field does nothing.
            R.id.distributor_id -> if (App.prefs.userType.equals("shell", ignoreCase = true)) {
                showDistributorPicker()
            }
            R.id.company_logo_pic -> openCamera(cameraRequestCode)
            R.id.company_logo_attachment -> openImagePicker(galleryRequestCode)
        }
    }

    /**
     * Lists every name from countryDao. A pick writes the distributor's id and name onto the
     * record, clears its sync flag, and pushes the same pair to the related tables keyed by the
     * record id as a string, so the linked rows keep the same distributor.
     */
    private fun showDistributorPicker() {
        val distributors = App.getInstance().database.countryDao().getAllNames() as ArrayList<String>
        val dialog = CommonSelectionDialog(this)
        dialog.setHeading(resources.getString(R.string.lb_select_distributor))
        dialog.setSelectedItems(distributors)
        dialog.setSelectable(false)
        dialog.setOkVisibility(View.VISIBLE)
        dialog.setOkText(resources.getString(R.string.lb_OK))
        dialog.setOkListener(View.OnClickListener { dialog.dismiss() })
        dialog.setSelectionListener(object : ItemActionListener {
            override fun onItemSelected(view: View, item: String) {
                binding.distributorId.setText(item)
                val distributor = App.getInstance().database.countryDao().findByName(item)
                val saItem = App.getInstance().database.itemDao2().getById(saId)
                saItem.distributorId = distributor.id.toString()
                saItem.distributorName = distributor.name
                saItem.isSyncToServer = 0
                App.getInstance().database.itemDao2().insert(saItem)
                App.getInstance().database.leadEventDao().updateDistributor(saItem.distributorId, saItem.distributorName, saItem.id.toString())
                App.getInstance().database.leadDetailDao().updateDistributor(saItem.distributorId, saItem.distributorName, saItem.id.toString())
                App.getInstance().database.versionDao().updateDistributor(saItem.distributorId, saItem.distributorName, saItem.id.toString())
                App.getInstance().database.attachmentDao().updateFields(saItem.distributorId, saItem.distributorName, saItem.id.toString())
                updateButtons()
                dialog.dismiss()
            }

            override fun onToggleChanged(on: Boolean) {}
        })
    }

    /**
     * While existsByName is true only Save is offered; once it is false, the download row appears
     * and each label shows whether a cached file exists. For example, a cached PDF and no PPTX
     * show the view-downloaded-PDF label and the download-PPT label.
     */
    private fun updateButtons() {
        if (App.getInstance().database.itemDao2().existsByName(saId.toString())) {
            binding.save.setVisibility(View.VISIBLE)
            binding.ltDownload.setVisibility(View.GONE)
        } else {
            binding.save.setVisibility(View.GONE)
            binding.ltDownload.setVisibility(View.VISIBLE)
            binding.downloadPdf.setText(resources.getString(if (pdfExists()) R.string.lb_view_downloaded_pdf else R.string.lb_download_pdf))
            binding.downloadPpt.setText(resources.getString(if (pptExists()) R.string.lb_view_downloaded_ppt else R.string.lb_download_ppt))
        }
    }

    /**
     * The authority, package name + ".my.provider", must match a FileProvider declared for the
     * app, and getUriForFile throws if the file is outside that provider's configured paths.
     */
    fun openFile(file: File) {
        val uri = FileProvider.getUriForFile(this@PrepareReportSiteAs, applicationContext.packageName + ".my.provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        val urlString = file.toString() + ""
        if (urlString.contains(".doc") || uri.toString().contains(".docx")) {
            intent.setDataAndType(uri, "application/msword") // Word document
        } else if (urlString.contains(".pdf")) {
            intent.setDataAndType(uri, "application/pdf") // PDF file
        } else if (urlString.contains(".ppt") || uri.toString().contains(".pptx")) {
            // ppt or pptx, PowerPoint file
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
        } else if (urlString.contains(".xls") || uri.toString().contains(".xlsx")) {
            intent.setDataAndType(uri, "application/vnd.ms-excel") // Excel file
        } else if (urlString.contains(".zip") || uri.toString().contains(".rar")) {
            intent.setDataAndType(uri, "application/zip") // ZIP file
        } else if (urlString.contains(".rtf")) {
            intent.setDataAndType(uri, "application/rtf") // RTF file
        } else if (urlString.contains(".wav") || uri.toString().contains(".mp3")) {
            intent.setDataAndType(uri, "audio/x-wav") // WAV audio file
        } else if (urlString.contains(".gif")) {
            intent.setDataAndType(uri, "image/gif") // GIF file
        } else if (urlString.contains(".jpg") || uri.toString().contains(".jpeg") || uri.toString().contains(".png")) {
            intent.setDataAndType(uri, "image/jpeg") // JPG file
        } else if (urlString.contains(".txt")) {
            intent.setDataAndType(uri, "text/plain") // Text file
        } else if (urlString.contains(".3gp") || uri.toString().contains(".mpg") || uri.toString().contains(".mpeg") || uri.toString().contains(".mpe") || uri.toString().contains(".mp4") || uri.toString().contains(
                        ".avi")) {
            intent.setDataAndType(uri, "video/*") // Video files
        } else {
            intent.setDataAndType(uri, "*/*")
        }
        // The read grant lets the viewer app open the content URI; failures such as no app
        // handling the type are only logged.
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            Logger.log("error", "" + e.toString())
        }
    }

    /**
     * Each call creates a new non-cancelable LoaderDialog and starts its countdown; the
     * generatingDialog field keeps only the latest one.
     */
    fun showGeneratingDialog() {
        generatingDialog = LoaderDialog(this)
        generatingDialog!!.setCancelable(false)
        if (generatingDialog != null) {
            generatingDialog!!.startCountdown()
        }
    }

    /**
     * Does nothing if no loader has been created; it is also called from onDestroy so a running
     * countdown is stopped when the screen goes away.
     */
    fun dismissGeneratingDialog() {
        if (generatingDialog != null) {
            generatingDialog!!.dismissTimer()
        }
    }

    /**
     * The download lambda only runs from the warning's OK handler. It mirrors generatePdf but
     * calls the PPT script and saves display name + ".pptx", the path pptExists checks.
     */
    private fun showPptWarning() {
        val download = {
            runOnUiThread { showGeneratingDialog() }
            val url: String = AppConfig.baseUrl.replace("/restphp", "") + "generate_site_assessment_ppt.php?sa_id=" + saId
            NetworkHelper.downloadFile(this, url, siteAssessmentDetails.customerDisplayName + ".pptx", "1", object : NetworkHelper.DownloadCallback {
                override fun onSuccess() {
                    Logger.log("file Downloaded", "ppt")
                    dismissGeneratingDialog()
                    try {
                        val file = File(App.getInstance().documentsFolder, siteAssessmentDetails.customerDisplayName + ".pptx")
                        openFile(file)
                    } catch (e: Exception) {
                    }
                }

                override fun onError() {
                    Logger.log("file failed", "ppt")
                    dismissGeneratingDialog()
                }

                override fun onStart() {
                    Logger.log("file stared", "ppt")
                }
            })
        }
        val dialog = LeadCommonDialog(this)
        dialog.setOptionMode(LeadCommonDialog.MODE_OK)
        dialog.setHeadingVisible(true)
        dialog.setHeading(resources.getString(R.string.lb_alert))
        dialog.setHint(resources.getString(R.string.alt_ppt_warning))
        dialog.setOkText(resources.getString(R.string.lb_ok))
        dialog.setOkListener(View.OnClickListener { view ->
            download()
            dialog.dismiss()
        })
    }

    /**
     * Since super is not called, the system back action is ignored; the screen is left through
     * btn_back, btn_home, Save when offline, or a step shortcut.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * Only a result that carries a "data" extra is looked at, so cancelled captures or pickers
     * that return no thumbnail fall through without action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data?.extras?.get("data") != null) {
            when (requestCode) {
                cameraRequestCode, attachmentRequestCode, galleryRequestCode, otherRequestCode -> {
                    // The returned bitmap is read but not used further
                    val pic = data.extras!!["data"] as Bitmap
                }
            }
        }
    }

    /**
     * Closes the loader if a download is still running when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissGeneratingDialog()
    }

    /**
     * Re-evaluates the buttons on every return, because files may have been downloaded or the
     * record changed by another step while this screen was in the background.
     */
    override fun onResume() {
        super.onResume()
        Logger.log("sa_id", "" + saId)
        updateButtons()
    }
}
