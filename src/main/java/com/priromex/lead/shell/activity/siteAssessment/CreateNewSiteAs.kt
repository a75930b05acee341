/*
 * Drives the first step of a site assessment: the user picks a customer, a sector, an optional sub
 * sector and segment, and marks equipment, which is then saved to the local database as a
 * CustomerReport with EquipmentEntry and EquipmentSelection rows. The sector, sub sector and
 * segment dialogs each narrow the equipment query and reload the list through loadEquipment and
 * loadEquipmentList, which feed EquipmentAdapter. siteAssessmentId, read from the "sa_id" extra,
 * is the shared state that chooses between creating a new report and updating a stored one. Zero
 * means nothing is saved yet, and createSiteAssessment replaces it with the new id. onResume
 * refills the form from the stored report, and each step button saves first and only then opens
 * the next screen with that id.
 */
package com.priromex.lead.shell.activity.siteAssessment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.ProductSelectionBinding
import app.ui.dialog.CommonSelectionDialog
import app.ui.dialog.HintDialog
import app.ui.callback.ItemActionListener
import app.lead.model.CustomerReport
import app.lead.model.EquipmentEntry
import app.lead.model.EquipmentSelection
import app.lead.model.Lead
import app.lead.model.SectorProduct
import app.ui.selection.LeadCommonDialog

import com.priromex.lead.shell.activity.DFLTSMyReport.CustomerNameSelection
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.ShellUtils
import com.lead.pm.nr.R

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

/**
 * Implements View.OnClickListener so that one onClick handles the form's views by id; the step
 * buttons wired in onCreate use their own listeners instead.
 */
class CreateNewSiteAs : AppCompatActivity(), View.OnClickListener {

    /**
     * Stored EquipmentEntry rows for the current report. They are loaded in onResume and handed to
     * the adapter with every query result. clearSiteAssessment resets this to empty, so later
     * loads pass an empty list. The save methods work on a local list taken from the adapter
     * instead.
     */
    private var equipmentList: ArrayList<EquipmentEntry> = ArrayList()
    private lateinit var binding: ProductSelectionBinding
    private lateinit var equipmentSelectionAdapter: EquipmentAdapter
    private lateinit var typefaceBold: Typeface

    /**
     * Request code for the customer picker started in pickCustomer; onActivityResult compares the
     * returned result code against this value.
     */
    private val requestCode = 100
    /**
     * Report being edited. It is read from the database in onResume and updateSiteAssessment, or
     * built fresh in createSiteAssessment, and is accessed with !! on those paths, so it must be
     * loaded before they run.
     */
    private var siteAssessmentData: CustomerReport? = null
    /**
     * Lead of the picked customer, filled by onActivityResult or from the report's pmCustomerId in
     * onResume. For users whose type is not "shell", both save methods dereference it with !!, so
     * a customer must be picked or loaded first.
     */
    private var lead_Details: Lead? = null
    /**
     * Zero means no report is stored yet. The save dispatch in onClick and saveSiteAssessment
     * creates a report when the id is zero and updates it otherwise, and createSiteAssessment
     * overwrites this with the new report's id.
     */
    private var siteAssessmentId: Int = 0

    // Shows the segment row only when the chosen sector and sub sector have segments
    private val segmentWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Fires on every change to the sub sector text, including the setText and clear calls made
        // by this class, so the programmatic fills in onResume and the dialogs also toggle the
        // segment row. The query pairs the sector held in etContactPerson with the new sub sector
        // text.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            val list = App.getInstance().database.universalProductQueryDao().getSegments(
                binding.etContactPerson.text.toString(),
                binding.etSubSector.text.toString()
            ) as ArrayList<String>

            if (!list.isEmpty()) {
                binding.ltSegment.visibility = View.VISIBLE
            } else {
                binding.ltSegment.visibility = View.GONE
            }
        }


    }

    override fun onBackPressed() {
    }

    /**
     * Wires the views and then, in this order, reads sa_id, builds the adapter and calls
     * initViews, which needs typefaceBold and siteAssessmentId to be set already. The form's
     * contents are filled later, in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.create_new_siteas)

        // Both rows start hidden. The sector dialog, the segment watcher and onResume show them
        // once the chosen data has sub sectors or segments.
        binding.ltSegment.visibility = View.GONE
        binding.ltSubSector.visibility = View.GONE

        // Registered before any setText, so the sub sector fill in onResume also triggers the
        // segment check.
        binding.etSubSector.addTextChangedListener(segmentWatcher)

        val typefaceBook: Typeface = Typeface.createFromAsset(assets, "fonts/futura_Book.ttf")
        typefaceBold = Typeface.createFromAsset(assets, "fonts/futura_Bold.ttf")

        binding.titleText.text = resources.getString(R.string.lb_site_assessment)

        binding.listSelectorInclude!!.stepOne.setBackgroundResource(R.drawable.current_circle_focused)
        binding.etCustomername.setOnClickListener(this)

        // Only users whose type is "shell", ignoring case, can type a customer name. For other
        // users the field cannot take focus, and a tap opens the customer picker through
        // pickCustomer.
        binding.etCustomername.isFocusable = "shell".equals(App.prefs.userType, ignoreCase = true)
        binding.etSegment.setOnClickListener(this)
        binding.continueButton!!.setOnClickListener(this)

        // Read here as well as in onResume because initViews, called below, sets today's date and
        // time only when the id is 0.
        siteAssessmentId = intent.getIntExtra("sa_id", 0)

        binding.btnGetEquipment.setOnClickListener(this)
        binding.btnGetEquipment.visibility = View.GONE

        equipmentSelectionAdapter = EquipmentAdapter(this)
        // Hides the equipment label whenever the adapter reports that it is empty; the !! assumes
        // the emitted value is never null.
        equipmentSelectionAdapter.emptyState.observe(this, Observer {
            binding.ltLbEquipment.visibility = if (it!!) View.GONE else View.VISIBLE
        })

        this@CreateNewSiteAs.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)

        equipmentSelectionAdapter.setListener(object : EquipmentListener {


        })

        binding.equipmentsDetails!!.layoutManager = LinearLayoutManager(this)
        binding.equipmentsDetails!!.adapter = equipmentSelectionAdapter

        initViews()


        // The hint dialog is set up only while the skipPmAssist4 preference is false.
        if (!App.prefs.skipPmAssist4) {
            var dialog = SiteAssessmentDialog(this)
            val icon = resources.getDrawable(R.drawable.cus_details)
            dialog.setIcon(icon)
            dialog.setScreenHint(resources.getString(R.string.lb_pmassist_customer_selection))
            dialog.setCheckedListener(object : ItemActionListener {
                override fun onItemSelected(v: View, s: String) {
                    App.prefs.skipPmAssist3 = s.equals("true", true)
                }

                override fun onToggleChanged(isChecked: Boolean) {

                }
            })
            dialog.setListener(object: ActionCallback {
                override fun onAction() {

                }

            })
        }



        // Set an OnClickListener to the "application" button
        val applicationButton = findViewById<View>(R.id.application)
        // Each step button below follows the same pattern: save first, and navigate only if the
        // save returns true. A failed save leaves the user on this screen with the toast the save
        // method showed.
        applicationButton.setBackgroundResource(R.drawable.yellow_circle)
        applicationButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Check if the current site assessment can be saved
                if (saveSiteAssessment()) {
                    // Create an intent to open the "ApplicationSiteAs" activity
                    val intent = Intent(this@CreateNewSiteAs, ApplicationSiteAs::class.java)
                    // The id must be read after the save: on a first save, createSiteAssessment
                    // has just replaced 0 with the new report id, so the next screen opens that
                    // report.
                    intent.putExtra("sa_id", siteAssessmentId) // Pass the site assessment ID to the new activity
                    startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)) // Start the new activity
                    finish() // Finish the current activity
                }
            }
        })

        // Set an OnClickListener to the "good_practices" button
        val goodPracticesButton = findViewById<View>(R.id.good_practices)
        goodPracticesButton.setBackgroundResource(R.drawable.yellow_circle)
        goodPracticesButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Check if the current site assessment can be saved
                if (saveSiteAssessment()) {
                    // Create an intent to open the "GoodPractice" activity
                    val intent = Intent(this@CreateNewSiteAs, GoodPractice::class.java)
                    intent.putExtra("sa_id", siteAssessmentId) // Pass the site assessment ID to the new activity
                    // REORDER_TO_FRONT brings an existing instance of the target activity forward
                    // instead of stacking a new one, and this activity then finishes.
                    startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)) // Start the new activity
                    finish() // Finish the current activity
                }
            }
        })

        // Set an OnClickListener to the "improvement_needed" button
        val improvementNeededButton = findViewById<View>(R.id.improvement_needed)
        improvementNeededButton.setBackgroundResource(R.drawable.yellow_circle)
        improvementNeededButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Check if the current site assessment can be saved
                if (saveSiteAssessment()) {
                    // Create an intent to open the "ImproveNeeded" activity
                    val intent = Intent(this@CreateNewSiteAs, ImproveNeeded::class.java)
                    intent.putExtra("sa_id", siteAssessmentId) // Pass the site assessment ID to the new activity
                    startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)) // Start the new activity
                    finish() // Finish the current activity
                }
            }
        })

        // Set an OnClickListener to the "current_product" button
        val currentProductButton = findViewById<View>(R.id.current_product)
        currentProductButton.setBackgroundResource(R.drawable.yellow_circle)
        currentProductButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Check if the current site assessment can be saved
                if (saveSiteAssessment()) {
                    // Create an intent to open the "CurrentProduct" activity
                    val intent = Intent(this@CreateNewSiteAs, CurrentProduct::class.java)
                    intent.putExtra("sa_id", siteAssessmentId) // Pass the site assessment ID to the new activity
                    startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)) // Start the new activity
                    finish() // Finish the current activity
                }
            }
        })

        // Set an OnClickListener to the "product_suggestion" button
        val productSuggestionButton = findViewById<View>(R.id.product_suggesstion)
        productSuggestionButton.setBackgroundResource(R.drawable.yellow_circle)
        productSuggestionButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Check if the current site assessment can be saved
                if (saveSiteAssessment()) {
                    // Create an intent to open the "SuggestedProductsSiteAs" activity
                    val intent = Intent(this@CreateNewSiteAs, SuggestedProductsSiteAs::class.java)
                    intent.putExtra("sa_id", siteAssessmentId) // Pass the site assessment ID to the new activity
                    startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)) // Start the new activity
                    finish() // Finish the current activity
                }
            }
        })

        // Set an OnClickListener to the "site_notes" button
        val siteNotesButton = findViewById<View>(R.id.site_notes)
        siteNotesButton.setBackgroundResource(R.drawable.yellow_circle)
        siteNotesButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Check if the current site assessment can be saved
                if (saveSiteAssessment()) {
                    // Create an intent to open the "SiteAssessmentNotes" activity
                    val intent = Intent(this@CreateNewSiteAs, SiteAssessmentNotes::class.java)
                    intent.putExtra("sa_id", siteAssessmentId) // Pass the site assessment ID to the new activity
                    startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)) // Start the new activity
                    finish() // Finish the current activity
                }
            }
        })

        // Set an OnClickListener to the "view_reports" button
        val viewReportsButton = findViewById<View>(R.id.view_reports)
        viewReportsButton.setBackgroundResource(R.drawable.yellow_circle)
        viewReportsButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Check if the current site assessment can be saved
                if (saveSiteAssessment()) {
                    // Create an intent to open the "PrepareReportSiteAs" activity
                    val intent = Intent(this@CreateNewSiteAs, PrepareReportSiteAs::class.java)
                    intent.putExtra("sa_id", siteAssessmentId) // Pass the site assessment ID to the new activity
                    startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)) // Start the new activity
                    finish() // Finish the current activity
                }
            }
        })

    }

    /**
     * Runs after onCreate and again whenever the screen comes back, for example from the customer
     * picker, so a stored report is reloaded each time when an id is present.
     */
    override fun onResume() {
        super.onResume()
        siteAssessmentId = intent.getIntExtra("sa_id", 0)
        if (siteAssessmentId != 0) {
            // Stored equipment entries are loaded first, so the loadEquipmentList call at the end
            // can pass them to the adapter along with the query result.
            equipmentList = App.getInstance().database.leadEventDao().getEventsByType(siteAssessmentId) as ArrayList<EquipmentEntry>
            siteAssessmentData = App.getInstance().database.itemDao2().getById(siteAssessmentId)

            // getById's result is dereferenced with !!, so an id with no stored report throws
            // here.
            binding.ltSubSector.visibility = if (siteAssessmentData!!.customerSubsector.isEmpty()) View.GONE else View.VISIBLE

            // addedDate is stored as "yyyy-MM-dd HH:mm:ss" and is parsed twice: once for the
            // MM/dd/yyyy date field and once for the HH:mm time field. These are the formats the
            // save methods parse back.
            val currentDate =
                LocalDate.parse(siteAssessmentData!!.addedDate, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
            binding.etStartdate.setText(currentDate.toString("MM/dd/yyyy"))

            val currentTime =
                LocalDateTime.parse(siteAssessmentData!!.addedDate, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
            binding.etStarttime.setText(currentTime.toString("HH:mm"))

            // onActivityResult runs before onResume. When the user has just picked a customer
            // whose name differs from the stored decoded one, this return keeps the picked
            // customer, sector and sub sector instead of overwriting them with the stored values.
            // The date and time above are still refreshed.
            if(binding.etCustomername.text!!.isNotEmpty() && (!Base64Utils.decodeBase64(siteAssessmentData!!.customerName).equals(binding.etCustomername.text.toString(),true))){
                return
            }

            // pmCustomerId is looked up as a lead id, so that the update path can take the
            // customer id and name from lead_Details.
            lead_Details = App.getInstance().database.recordDao2().findById(siteAssessmentData!!.pmCustomerId)
            binding.etCustomername.setText(Base64Utils.decodeBase64(siteAssessmentData!!.customerName))

            binding.etContactPerson.setText(siteAssessmentData!!.customerSector)
            // Removing and then adding keeps exactly one registration of the watcher, however many
            // times onResume runs.
            binding.etSubSector.removeTextChangedListener(segmentWatcher)
            binding.etSubSector.addTextChangedListener(segmentWatcher)
            // The sub sector is set after the sector, so the watcher queries segments with both
            // values already in place.
            binding.etSubSector.setText(siteAssessmentData!!.customerSubsector)
            binding.etSegment.setText(siteAssessmentData!!.sectorSegment)

            // Loads equipment for the stored sector, sub sector and segment directly, skipping
            // loadEquipment's changed-sector check, since the fields now hold the stored values.
            loadEquipmentList(
                binding.etContactPerson.text.toString(),
                binding.etSubSector.text.toString(),
                binding.etSegment.text.toString()
            )
        }
    }

    /**
     * Dispatches clicks from the views registered with this listener in onCreate and initViews.
     * Ids not listed fall through to the empty else branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> goBack()
            R.id.btn_get_equipment -> loadEquipment()
            R.id.btn_home -> goHome()

            R.id.previousScreen -> onBackPressed()
            R.id.et_contact_person -> {
                showSectorDialog()
            }

            R.id.et_segment -> {
                showSegmentDialog()
            }

            R.id.et_sub_sector -> {
                showSubSectorDialog()
            }

            R.id.et_customername -> pickCustomer()
            R.id.nextScreen -> showConfirmDialog()

            R.id.btn_save -> {
                // Saving is refused while the adapter has no rows at all. The create and update
                // methods then apply their own stricter checks, such as requiring a selected row.
                if (equipmentSelectionAdapter.itemCount == 0) {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.err_eqipment_not_selected),
                        Toast.LENGTH_SHORT
                    ).show()

                } else {
                    // A new report is created while the id is still 0. createSiteAssessment sets
                    // siteAssessmentId, so openSiteAssessment receives the new id.
                    val saved = if (siteAssessmentId == 0) {
                        createSiteAssessment()
                    } else {
                        updateSiteAssessment()
                    }
                    if (saved) {
                        openSiteAssessment(siteAssessmentId)
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Reloads equipment for the current sector, sub sector and segment fields. For a stored report
     * whose saved sector or sub sector differs from the fields, it first asks for confirmation,
     * because accepting deletes the report's stored equipment rows. Cancelling only closes the
     * dialog and loads nothing. New reports (id 0) skip the check.
     */
    private fun loadEquipment() {

        if(siteAssessmentId!=0){
            var siteAssessment = App.getInstance().database.itemDao2().getById(siteAssessmentId)

            // Only sector and sub sector are compared, ignoring case, so a changed segment alone
            // reloads without asking. The stored values are dereferenced with !!.
            if(!siteAssessment.customerSector!!.equals(binding.etContactPerson.text.toString(),true)
                || !siteAssessment.customerSubsector!!.equals(binding.etSubSector.text.toString(),true)){

                var dialog = LeadCommonDialog(this)
                dialog.setHeading(resources.getString(R.string.lb_alert))
                dialog.setHint(resources.getString(R.string.alt_sector_change))
                dialog.setPosText(resources.getString(R.string.lb_ok))
                dialog.setNegText(resources.getString(R.string.lb_cancle))
                dialog.setOption(LeadCommonDialog.defaultOption)
                dialog.setNegListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.dismiss()
                    }
                })
                dialog.setPosListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Stored rows are cleared before the reload, so loadEquipmentList passes
                        // an empty equipmentList to the adapter.
                        clearSiteAssessment()
                        loadEquipmentList(
                            binding.etContactPerson.text.toString(),
                            binding.etSubSector.text.toString(),
                            binding.etSegment.text.toString()
                        )

                        dialog.dismiss()
                    }
                })

                return
            }
        }

        loadEquipmentList(
            binding.etContactPerson.text.toString(),
            binding.etSubSector.text.toString(),
            binding.etSegment.text.toString()
        )
    }

    /**
     * Shared by the step buttons and openApplicationSiteAs. It returns false, after a toast, when
     * validation fails. On success siteAssessmentId holds the saved report's id.
     */
    fun saveSiteAssessment(): Boolean {

        if(siteAssessmentId==0){
            return createSiteAssessment()
        }else{
            return updateSiteAssessment()
        }
    }

    /**
     * Rewrites a stored report from the form and its equipment selections. At least one adapter
     * row and one selected row are required; otherwise it shows a toast and returns false before
     * touching the database. The writes happen in this order: selection rows, then the report,
     * then the equipment entries.
     */
    private fun updateSiteAssessment(): Boolean {

        if (equipmentSelectionAdapter.equipments.size == 0) {
            Toast.makeText(
                this,
                resources.getString(R.string.err_equipment_selection),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }


        val anySelected = equipmentSelectionAdapter.anySelected()
        if (!anySelected) {
            Toast.makeText(
                this,
                resources.getString(R.string.err_eqipment_not_selected),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        // This local list shadows the field and holds the adapter's current rows, which are the
        // ones written back at the end.
        val equipmentList = equipmentSelectionAdapter.equipments


        val enteries = ArrayList<EquipmentSelection>()

        // For "shell" users the customer is the typed name, Base64-encoded, with an empty id and
        // empty distributor fields. For other users the id and name come from lead_Details and the
        // distributor from prefs, so lead_Details must be non-null here.
        val customerId = if ("shell".equals(App.prefs.userType, ignoreCase = true)) ""
        else lead_Details!!.leadId.toString()
        val customerName = if ("shell".equals(App.prefs.userType, ignoreCase = true)) Base64Utils.encodeBase64(binding.etCustomername.text.toString())
        else lead_Details!!.customerName
        val distributorId = if ("shell".equals(App.prefs.userType, ignoreCase = true)) ""
        else App.prefs.getDistributorId()
        val distributorName = if ("shell".equals(App.prefs.userType, ignoreCase = true)) ""
        else App.prefs.distributorName

        val userId = App.prefs.getId()
        val countryId = App.prefs.getCountryId()
        val countryName = App.prefs.getCountryName()

        val sector = binding.etContactPerson.text.toString()
        val segment = binding.etSegment.text.toString()
        val subSector = binding.etSubSector.text.toString()

        val creationTime: String =
            LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss")

        // The report is read again from the database and then overwritten field by field, so any
        // stored field not set below keeps its saved value.
        siteAssessmentData = App.getInstance().database.itemDao2().getById(siteAssessmentId)
        siteAssessmentData!!.distributorId = distributorId
        siteAssessmentData!!.distributorName = distributorName
        siteAssessmentData!!.pmCustomerId = customerId
        siteAssessmentData!!.customerName = customerName
        // Joins the two fields into "MM/dd/yyyy HH:mm" text and converts it to the stored
        // "yyyy-MM-dd HH:mm:ss" form. Text that does not match the pattern makes Joda's parse
        // throw.
        var date = binding.etStartdate.text.toString()+" "+binding.etStarttime.text.toString()
        var dateTime = LocalDateTime.parse(date, DateTimeFormat.forPattern("MM/dd/yyyy HH:mm"))
        var databaseDate = dateTime.toString("yyyy-MM-dd HH:mm:ss")
        siteAssessmentData!!.addedBy = userId
        siteAssessmentData!!.addedDate = databaseDate
        siteAssessmentData!!.countryId = countryId
        siteAssessmentData!!.countryName = countryName
        siteAssessmentData!!.customerSector = sector
        siteAssessmentData!!.customerSubsector = subSector
        siteAssessmentData!!.reportCreationTime = creationTime
        siteAssessmentData!!.pmSectorSegment = segment
        siteAssessmentData!!.sectorSegment = segment
        // isSyncToServer is reset to 0 on every update, here on the report and below on each
        // selection row.
        siteAssessmentData!!.isSyncToServer = 0

        for (equipment in equipmentList) {

            equipment.saId = siteAssessmentData!!.id.toString()
            equipment.customerId = siteAssessmentData!!.pmCustomerId.toString()
            equipment.distributorId = distributorId
            equipment.distributorName = distributorName
        }

        // Collects every equipment name for the product lookup and, separately, the names whose
        // selectionStatus is "yes", ignoring case. A selection row's status is then derived from
        // membership in that second list.
        var equipmentNames = ArrayList<String>()
        var selectedEquipments = ArrayList<String>()
        for (equipment in equipmentList) {

            if (equipment.selectionStatus.equals("yes", true)) {
                selectedEquipments.add(equipment.globalEquipmentName)
            }

            equipmentNames.add(equipment.globalEquipmentName)
        }

        // If no selection rows are stored for this report, they are built fresh from the product
        // table; otherwise the existing rows only get their status and sync flag reset.
        val initialList = App.getInstance().database.leadDetailDao().getByCode(
            siteAssessmentId.toString()
        )

        if (initialList.isEmpty()) {
            val equipmentDao = App.getInstance().database.universalProductQueryDao()

            // Example: adapter names X and Y with only X marked "yes" give one selection row per
            // product matching either name in the report's sector, with status "yes" for X's
            // products and "no" for Y's.
            val equipments: List<SectorProduct> =
                equipmentDao.getByEquipmentNames(equipmentNames, siteAssessmentData!!.customerSector)

            for (listItem in equipments) {

                var selection = EquipmentSelection()
                // Ids count down from the stored counter: each new row takes one less than
                // newEntryCount and writes its id back. A counter of 10 therefore gives rows 9, 8
                // and 7, and no two rows made in this loop share an id.
                selection.id = App.prefs.newEntryCount - 1
                selection.detailedApplication = listItem.detailedApplication
                selection.customerId = siteAssessmentData!!.pmCustomerId
                selection.equipmentName = listItem.equipmentName
                selection.globalEquipmentName = listItem.pmEquipmentName
                selection.globalApplicationName = listItem.pmApplicationName
                selection.detailedApplication = listItem.detailedApplication

                selection.saId = siteAssessmentData!!.id.toString()
                selection.selectionStatus =
                    if (selectedEquipments.contains(listItem.pmEquipmentName)) "yes" else "no"
                selection.isSyncToServer = 0

                App.prefs.newEntryCount = selection.id

                enteries.add(selection)
            }

            App.getInstance().database.leadDetailDao().insertAll(enteries)
        } else {
            // Existing rows are matched by globalEquipmentName, so a row whose name is not among
            // the selected names becomes "no".
            val existingList = App.getInstance().database.leadDetailDao().getAllById(
                siteAssessmentData!!.id
            )

            for (selection in existingList) {

                selection.selectionStatus =
                    if (selectedEquipments.contains(selection.globalEquipmentName)) "yes" else "no"
                selection.isSyncToServer = 0

                enteries.add(selection)
            }

            App.getInstance().database.leadDetailDao().insertAll(enteries)
        }

        App.getInstance().database.itemDao2().insert(siteAssessmentData!!)
        App.getInstance().database.leadEventDao().insertAll(equipmentList)

        return true
    }

    /**
     * Creates a new report from the form, gives it the next local id, and writes the report, its
     * equipment entries and one selection row per matching product. It returns false after a toast
     * when the customer name or sector is blank or no equipment is selected; in that case nothing
     * is written and the id does not change.
     */
    private fun createSiteAssessment(): Boolean {

        if (ShellUtils.isBlank(binding.etCustomername.text.toString())
            || ShellUtils.isBlank(binding.etContactPerson.text.toString())) {

            if (ShellUtils.isBlank(binding.etCustomername.text.toString())) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.error_hint_customer_name),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }

            // Reached when the name is filled but the sector is blank. With a lead loaded, the
            // sector message is shown; without one, the customer-name message below is shown
            // instead.
            if (lead_Details != null) {
                if (ShellUtils.isBlank(binding.etContactPerson.text.toString())) {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.err_on_sector_selection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return false
            }

            Toast.makeText(
                this,
                resources.getString(R.string.error_hint_customer_name),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        // Unlike update, an empty list and a list with nothing selected produce the same message
        // here.
        if (equipmentSelectionAdapter.equipments.size == 0 || !equipmentSelectionAdapter.anySelected()) {
            Toast.makeText(
                this,
                resources.getString(R.string.err_eqipment_not_selected),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        var equipmentList = equipmentSelectionAdapter.equipments
        val enteries = ArrayList<EquipmentSelection>()

        // Same customer split as in update; for "shell" users the id is empty and the name is the
        // encoded typed text, and for others lead_Details must be set.
        val customerId = if ("shell".equals(App.prefs.userType, ignoreCase = true)) ""
        else lead_Details!!.leadId.toString()
        val customerName = if ("shell".equals(App.prefs.userType, ignoreCase = true)) Base64Utils.encodeBase64(binding.etCustomername.text.toString())
        else lead_Details!!.customerName


        val userId = App.prefs.getId()
        val countryId = App.prefs.getCountryId()
        val countryName = App.prefs.getCountryName()

        val sector = binding.etContactPerson.text.toString()
        val segment = binding.etSegment.text.toString()
        val subSector = binding.etSubSector.text.toString()

        val creationTime: String =
            LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss")

        // newlyCreated 1, reportStatus "Pending" and status "A" are set only here, not by update.
        // The report's id is one below the current newEntryCount, and the counter itself is
        // written back further down.
        siteAssessmentData = CustomerReport()
        siteAssessmentData!!.id = App.prefs.newEntryCount - 1
        siteAssessmentData!!.pmCustomerId = customerId
        siteAssessmentData!!.customerName = customerName
        siteAssessmentData!!.addedBy = userId
        var date = binding.etStartdate.text.toString()+" "+binding.etStarttime.text.toString()
        var dateTime = LocalDateTime.parse(date, DateTimeFormat.forPattern("MM/dd/yyyy HH:mm"))
        var databaseDate = dateTime.toString("yyyy-MM-dd HH:mm:ss")
        siteAssessmentData!!.addedDate = databaseDate
        siteAssessmentData!!.countryId = countryId
        siteAssessmentData!!.countryName = countryName
        siteAssessmentData!!.customerSector = sector
        siteAssessmentData!!.customerSubsector = subSector

        siteAssessmentData!!.newlyCreated = 1
        siteAssessmentData!!.reportStatus = "Pending"

        siteAssessmentData!!.sectorSegment = segment
        siteAssessmentData!!.pmSectorSegment = segment
        siteAssessmentData!!.status = "A"
        siteAssessmentData!!.reportCreationTime = creationTime
        siteAssessmentData!!.isSyncToServer = 0


        // When the adapter gives no rows, unselected ("no") equipment entries are built from
        // queryEquipment. Otherwise, the adapter's rows are tagged with the new report id and
        // customer id.
        if (equipmentList.isEmpty()) {
            equipmentList = ArrayList<EquipmentEntry>()

            val equipments: List<SectorProduct> =
                queryEquipment(
                    binding.etContactPerson.text.toString(),
                    binding.etSubSector.text.toString(),
                    binding.etSegment.text.toString()
                )

            for (listItem in equipments) {

                var equipmentEntry = EquipmentEntry()
                // Entries take ids from the same countdown counter, each writing its id back to
                // newEntryCount.
                equipmentEntry.id = App.prefs.newEntryCount - 1
                equipmentEntry.equipmentName = listItem.equipmentName
                equipmentEntry.globalEquipmentName = listItem.pmEquipmentName
                equipmentEntry.nonSelectionReason = ""
                equipmentEntry.selectionStatus = "no"
                equipmentEntry.saId = siteAssessmentData!!.id.toString()
                equipmentEntry.customerId = siteAssessmentData!!.pmCustomerId.toString()

                equipmentList.add(equipmentEntry)

                App.prefs.newEntryCount = equipmentEntry.id
            }
        } else {
            for (equipment in equipmentList) {

                equipment.saId = siteAssessmentData!!.id.toString()
                equipment.customerId = siteAssessmentData!!.pmCustomerId.toString()
            }
        }


        // Sets the counter to the report's id and records that id in siteAssessmentId, which
        // callers read after a successful save. When the adapter supplied rows, a starting counter
        // of 10 makes the report 9, so the selection rows below start at 8.
        App.prefs.newEntryCount = siteAssessmentData!!.id
        siteAssessmentId = siteAssessmentData!!.id

        var equipmentNames = ArrayList<String>()
        var selectedEquipments = ArrayList<String>()
        for (equipment in equipmentList) {
            if (equipment.selectionStatus.equals("yes", true)) {
                selectedEquipments.add(equipment.globalEquipmentName)
            }

            equipmentNames.add(equipment.globalEquipmentName)
        }



        // Selection rows come from every product matching the gathered names in the report's
        // sector. Unlike in update, they also carry the distributor from prefs, and their status
        // follows the selected names.
        val equipmentDao = App.getInstance().database.universalProductQueryDao()
        val equipments: List<SectorProduct> =
            equipmentDao.getByEquipmentNames(equipmentNames, siteAssessmentData!!.customerSector)

        for (listItem in equipments) {

            var selection = EquipmentSelection()
            selection.id = App.prefs.newEntryCount - 1
            selection.detailedApplication = listItem.detailedApplication
            selection.customerId = siteAssessmentData!!.pmCustomerId
            selection.equipmentName = listItem.equipmentName
            selection.globalEquipmentName = listItem.pmEquipmentName
            selection.globalApplicationName = listItem.pmApplicationName

            selection.distributorId = App.prefs.getDistributorId()
            selection.distributorName = App.prefs.distributorName

            selection.saId = siteAssessmentData!!.id.toString()
            selection.isSyncToServer = 0
            selection.selectionStatus =
                if (selectedEquipments.contains(listItem.pmEquipmentName)) "yes" else "no"

            App.prefs.newEntryCount = selection.id

            enteries.add(selection)
        }


        // Writes the report, then its equipment entries, then the selection rows; update writes
        // the selection rows first.
        App.getInstance().database.itemDao2().insert(siteAssessmentData!!)
        App.getInstance().database.leadEventDao().insertAll(equipmentList)
        App.getInstance().database.leadDetailDao().insertAll(enteries)

        return true
    }

    /**
     * Deletes the report's detail, version and equipment-event rows by siteAssessmentId and
     * empties equipmentList. The report row itself stays, and siteAssessmentId is kept.
     */
    private fun clearSiteAssessment() {
        App.getInstance().database.leadDetailDao().deleteById(siteAssessmentId)
        App.getInstance().database.versionDao().deleteById(siteAssessmentId)
        App.getInstance().database.leadEventDao().deleteById(siteAssessmentId)

        equipmentList = ArrayList<EquipmentEntry>()
    }

    /**
     * Picks the narrowest equipment query that the filled values allow. A sector with an empty
     * second value queries by sector only, even if the third value is set. All three values filled
     * queries by segment, sector plus second value queries by sub sector, and a blank sector
     * returns an empty list. Its one caller passes the sub sector text second and the segment text
     * third.
     */
    private fun queryEquipment(
        sector: String,
        region: String,
        detailedApplication: String
    ): List<SectorProduct> {

        val equipmentDao = App.getInstance().database.universalProductQueryDao()

        if (sector.isNotEmpty() && region.isEmpty()) {
            return equipmentDao.getBySector(sector)

        } else if (sector.isNotEmpty() && region.isNotEmpty() && detailedApplication.isNotEmpty()) {
            return equipmentDao.getBySegment(sector, region, detailedApplication)

        } else if (sector.isNotEmpty() && region.isNotEmpty()) {
            return equipmentDao.getBySubsector(sector, region)

        } else {
            return ArrayList<SectorProduct>()
        }
    }

    /**
     * Uses the same selection rules as queryEquipment, but also pushes the result together with
     * equipmentList into the adapter and shows the equipment label. With a blank sector, setData
     * is not called and an empty list is returned, so the adapter keeps whatever it held before.
     */
    private fun loadEquipmentList(
        sector: String,
        segment: String,
        detailedApplication: String
    ): List<SectorProduct> {

        if (sector.isNotEmpty() && segment.isEmpty()) {
            val equipmentDao = App.getInstance().database.universalProductQueryDao()
            val equipments: List<SectorProduct> = equipmentDao.getBySector(sector)

            equipmentSelectionAdapter.setData(equipments, equipmentList)
            binding.ltLbEquipment!!.visibility = View.VISIBLE

            return equipments
        }


        if (sector.isNotEmpty() && segment.isNotEmpty()) {
            val equipmentDao = App.getInstance().database.universalProductQueryDao()
            val equipments: List<SectorProduct> = if (detailedApplication.isNotEmpty())
                equipmentDao.getBySegment(sector, segment, detailedApplication)
            else equipmentDao.getBySubsector(sector, segment)

            equipmentSelectionAdapter.setData(equipments, equipmentList)
            binding.ltLbEquipment!!.visibility = View.VISIBLE


            return equipments
        }

        return ArrayList<SectorProduct>()
    }

    /**
     * Users whose type is "shell" type the name instead, so no picker is opened for them. Other
     * users get CustomerNameSelection with the "isHaveingCreateOpporunity" flag, and the chosen
     * lead id comes back in onActivityResult.
     */
    private fun pickCustomer() {

        if ("shell".equals(App.prefs.userType, ignoreCase = true)) {
            return
        }

        val intent = Intent(this, CustomerNameSelection::class.java)
        intent.putExtra("isHaveingCreateOpporunity",true)
        startActivityForResult(intent, requestCode)
    }

    private fun goBack() {
        finish()
    }

    /**
     * Returns to the menu, reusing an existing instance through REORDER_TO_FRONT, with a slide
     * animation, and closes this screen without saving.
     */
    private fun goHome() {

        val intent = Intent(
            this,
            LeadMenu::class.java
        )
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        finish()
    }

    /**
     * Called from the confirm dialog. The save must succeed first. Unlike openSiteAssessment, it
     * reorders an existing target to the front and slides the next screen in from the right.
     */
    private fun openApplicationSiteAs() {

        if (!saveSiteAssessment()) return
        val intent = Intent(
            this,
            ApplicationSiteAs::class.java
        )
        intent.putExtra("sa_id", siteAssessmentId)
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft)
        finish()
    }


    /**
     * Needs typefaceBold, which onCreate sets before calling this. Date and time default to now
     * only for a new report; a stored report gets its values in onResume.
     */
    private fun initViews() {

        val subtitle: TextView = findViewById(R.id.txt_subtitle)
        subtitle.typeface = typefaceBold


        val title: TextView = findViewById(R.id.txt_title)
        title.typeface = typefaceBold

        val backbutton: View = findViewById(R.id.btn_back)
        backbutton.setOnClickListener(this)

        val previous: View = findViewById(R.id.btn_home)
        previous.setOnClickListener(this)

        val next: View = findViewById(R.id.nextScreen)
        next.setOnClickListener(this)

        binding.etContactPerson.setOnClickListener(this)
        binding.etSubSector.setOnClickListener(this)

        binding.etStartdate.setOnClickListener(this)
        binding.etStarttime.setOnClickListener(this)

        if (siteAssessmentId == 0) {
            binding.etStartdate.setText(LocalDate.now().toString("MM/dd/yyyy"))
            binding.etStarttime.setText(LocalDateTime.now().toString("HH:mm"))
        }
    }

    /**
     * Lists all sector names. A pick clears the adapter, sets the sector and empties the sub
     * sector, which fires the segment watcher. If the sector has sub sectors, the row is shown and
     * loading waits for a sub sector pick. If it has none, equipment loads at once by sector.
     */
    private fun showSectorDialog(){

        val sectorList = App.getInstance().database.universalProductQueryDao().getSectorNames()

        var dialog = CommonSelectionDialog(this)
        dialog.setHeading(resources.getString(R.string.lb_sector_selection))
        dialog.setSelectionListener(object: ItemActionListener {
            override fun onItemSelected(v: View, s: String) {
                dialog.dismiss()

                this@CreateNewSiteAs.equipmentSelectionAdapter.clearData()

                binding.etContactPerson.setText(s)
                // Clearing the sub sector means a later loadEquipment queries by sector alone
                // unless a sub sector is picked.
                binding.etSubSector.text!!.clear()

                val list = App.getInstance().database.universalProductQueryDao().getSubsectors(
                    binding.etContactPerson.text.toString()
                ) as ArrayList<String>

                if (!list.isEmpty()) {
                    binding.ltSubSector.visibility = View.VISIBLE
                } else {
                    binding.ltSubSector.visibility = View.GONE

                    loadEquipment()
                }
            }

            override fun onToggleChanged(isChecked: Boolean) {

            }
        })

        dialog.setItems(sectorList as ArrayList<String>)
    }

    /**
     * Offers the segments that exist for the current sector and sub sector texts; a pick sets the
     * segment, which makes the reload query by segment.
     */
    private fun showSegmentDialog(){

        val segmentList = App.getInstance().database.universalProductQueryDao().getSegments(
            binding.etContactPerson.text.toString(),
            binding.etSubSector.text.toString()
        ) as ArrayList<String>

        var dialog = CommonSelectionDialog(this)
        dialog.setHeading(resources.getString(R.string.lb_segment_selection))
        dialog.setSelectionListener(object: ItemActionListener {
            override fun onItemSelected(v: View, s: String) {
                dialog.dismiss()
                binding.etSegment!!.setText(s)

                // A segment pick clears the equipment list and loads it again.
                this@CreateNewSiteAs.equipmentSelectionAdapter.clearData()
                loadEquipment()
            }

            override fun onToggleChanged(isChecked: Boolean) {

            }
        })

        dialog.setItems(segmentList)
    }

    /**
     * Returns without showing a dialog when the current sector has no sub sectors.
     */
    private fun showSubSectorDialog(){

        val subSectorList = App.getInstance().database.universalProductQueryDao().getSubsectors(
            binding.etContactPerson.text.toString()
        ) as ArrayList<String>

        if(subSectorList.isEmpty()){
            return
        }

        var dialog = CommonSelectionDialog(this)
        dialog.setHeading(resources.getString(R.string.lb_sub_sector_selection))
        dialog.setSelectionListener(object: ItemActionListener {
            override fun onItemSelected(v: View, s: String) {
                dialog.dismiss()

                this@CreateNewSiteAs.equipmentSelectionAdapter.clearData()

                binding.etSubSector!!.setText(s)
                // Clearing the segment makes the reload below query by sector and sub sector,
                // until a segment is picked afterwards.
                binding.etSegment.text!!.clear()

                loadEquipment()
            }

            override fun onToggleChanged(isChecked: Boolean) {

            }
        })

        dialog.setItems(subSectorList)
    }

    /**
     * Opens the application step for the given id, with no flags or animation, and closes this
     * screen. It is used after btn_save succeeds.
     */
    fun openSiteAssessment(id: Int) {
        val intent = Intent(
            this,
            ApplicationSiteAs::class.java
        )

        intent.putExtra("sa_id", id)
        startActivity(intent)
        finish()
    }

    /**
     * Shows the hints for SECTION_2. Confirming dismisses the dialog and goes through
     * openApplicationSiteAs, so the report is saved before the screen changes.
     */
    fun showConfirmDialog(){

        var dialog = HintDialog(this)
        dialog.showHints(HintDialog.SECTION_2)
        dialog.setConfirmListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                dialog.dismiss()
                openApplicationSiteAs()
            }
        })
        dialog.show()

    }

    /**
     * Handles the customer picker's result. It acts only when the result code equals requestCode
     * (100), and then expects extras carrying a non-null "data" string, which is dereferenced with
     * !!. An id with no matching lead leaves the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == this.requestCode) {
            val bundle = data!!.extras
            val recordId = bundle!!.getString("data")

            if (recordId!!.isNotEmpty()) {

                // The lead's name, sector and sub sector replace the form's values. The adapter is
                // then cleared and the stored equipment rows deleted before loadEquipment, so the
                // reload starts from an empty equipmentList.
                lead_Details = App.getInstance().database.recordDao2().findById(recordId)

                if(lead_Details!=null){
                    binding.etCustomername.setText(Base64Utils.decodeBase64(lead_Details!!.customerName))
                    binding.etContactPerson.setText(lead_Details!!.sector)
                    // Setting the sub sector fires the segment watcher, which shows or hides the
                    // segment row for the lead's sector and sub sector.
                    binding.etSubSector.setText(lead_Details!!.subSector)

                    val list = App.getInstance().database.universalProductQueryDao().getSegments(
                        lead_Details!!.sector,
                        lead_Details!!.subSector
                    ) as ArrayList<String>

                    equipmentSelectionAdapter.clearData()
                    clearSiteAssessment()

                    // For a stored report whose saved sector or sub sector differs from the
                    // lead's, loadEquipment still shows its confirmation dialog before loading.
                    loadEquipment()

                    if (lead_Details!!.subSector.isNotEmpty()) {
                        binding.ltSubSector.visibility = View.VISIBLE
                    } else {
                        binding.ltSubSector.visibility = View.GONE
                    }


                }

            }
        }
    }

}
