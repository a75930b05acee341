/*
 * Shows the notes attached to one site assessment and lets the user add or edit them in a popup.
 * onCreate reads the "sa_id" extra, loads the matching CustomerReport through itemDao2 and hands
 * the id to SiteAssessmentNotesAdapter, which fills the notes list. The create and edit popups
 * share one layout, require both fields to be filled, Base64-encode the text, write the note
 * through attachmentDao and then ask the adapter to reload. The step row and the click handler
 * open the other assessment screens, pass "sa_id" along and finish this activity.
 */
package com.priromex.lead.shell.activity.siteAssessment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.lead.model.CustomerReport
import app.lead.model.SiteAssessmentNote
import app.ui.binding.AppListBinding
import app.ui.callback.ItemActionListener
import app.ui.dialog.LeadCommonDialog
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.CustomButtom
import com.priromex.lead.shell.utility.CustomEditText
import com.priromex.lead.shell.utility.CustomTextView
import com.lead.pm.nr.R

/**
 * Acts as the click listener for the views registered in onCreate and routes them by view id in
 * onClick.
 */
class SiteAssessmentNotes : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: AppListBinding
    /**
     * Read from the "sa_id" extra and set to 0 when the extra is missing; every step screen
     * receives it as its own "sa_id".
     */
    private var saId = 0
    /**
     * Stays null until onCreate loads it, and stays null if the lookup returns nothing; both OK
     * handlers then throw NullPointerException.
     */
    private var siteAssessment: CustomerReport? = null
    private lateinit var boldTypeface: Typeface
    /**
     * Assigned in onCreate; both popups call refreshNotes on it after a write, so they only work
     * once onCreate has run.
     */
    private lateinit var adapter: SiteAssessmentNotesAdapter
    /**
     * Prefills the shared popup with the note's decoded title and remarks; on OK it overwrites
     * fields of the same object and saves it with update, so the note keeps its id.
     */
    fun showEditNoteDialog(note: SiteAssessmentNote) {
        val face = Typeface.createFromAsset(this.assets, "fonts/futura_Book.ttf")
        val boldFace = Typeface.createFromAsset(this.assets, "fonts/futura_Bold.ttf")
        val dialog = Dialog(this@SiteAssessmentNotes)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.site_notes_popup)
        dialog.setCanceledOnTouchOutside(false)
        val text: CustomTextView = dialog.findViewById(R.id.txt_title)
        val titleEt: CustomEditText = dialog.findViewById(R.id.note_title)
        val remarksEt: CustomEditText = dialog.findViewById(R.id.Remarks)
        val okButton: CustomButtom = dialog.findViewById(R.id.btn_keynotes)
        okButton.setTypeface(boldFace)
        okButton.setBackgroundColor(this.resources.getColor(R.color.colorPrimary))
        text.setTypeface(boldFace)
        remarksEt.setTypeface(face)
        titleEt.setTypeface(face)

        // Stored title and remarks are Base64 text; they are decoded for display and encoded again
        // on save.
        remarksEt.setText(Base64Utils.decodeBase64(note.remarks))
        titleEt.setText(Base64Utils.decodeBase64(note.title))

        dialog.show()
        // The popup ignores outside touches, so it stays up until OK passes the check below.
        okButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only emptiness is checked, so a field holding just a space counts as filled.
                if (remarksEt.getText().toString().isNotEmpty() && titleEt.getText().toString()
                        .isNotEmpty()
                ) {

                    // customerId and saId come from the loaded assessment, not from the note; a
                    // missing assessment throws here before any field of the note changes.
                    note.customerId = (siteAssessment?.pmCustomerId ?: throw NullPointerException()).toString()
                    note.title = Base64Utils.encodeBase64(titleEt.text.toString())
                    note.saId = siteAssessment!!.id.toString()
                    // Sets the sync flag to 0 on edit as well as on create.
                    note.isSyncToServer = 0
                    note.remarks = Base64Utils.encodeBase64(remarksEt.text.toString())
                    // Writes first, then reloads the list, so the adapter reads the saved values.
                    App.getInstance().database.attachmentDao().update(note)
                    adapter.refreshNotes()
                    dialog.dismiss()
                } else {
                    // With an empty field the popup stays open; an OK-only alert is prepared whose
                    // close button runs EditNoteAlertDismissListener.
                    val commonAlertDialog =
                        LeadCommonDialog(this@SiteAssessmentNotes)
                    commonAlertDialog.setOptionMode(LeadCommonDialog.MODE_OK)
                    commonAlertDialog.setHeading(getString(R.string.lb_alert))
                    commonAlertDialog.setHint(getString(R.string.alt_enter_title_details))
                    commonAlertDialog.setOkText(getString(R.string.close))
                    commonAlertDialog.setOkListener(EditNoteAlertDismissListener(commonAlertDialog))
                    commonAlertDialog.setHeadingVisible(true)
                }
            }
        })
        // The listener is attached after show() and does nothing on dismiss.
        dialog.setOnDismissListener(EditNoteDismissListener)
    }

    /**
     * REORDER_TO_FRONT brings an existing SuggestedProductsSiteAs instance forward instead of
     * stacking a new one; this screen then finishes.
     */
    private fun openSuggestedProducts() {
        val intent = Intent(this, SuggestedProductsSiteAs::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("sa_id", saId)
        this.startActivity(intent)
        finish()
    }

    /**
     * Passes no "sa_id", and replaces the default transition with the slide animations before
     * finishing.
     */
    private fun openLeadMenu() {
        startActivity(
            Intent(this, LeadMenu::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        finish()
    }

    /**
     * Sets no intent flags, unlike the other exits, so a new PrepareReportSiteAs instance is
     * started.
     */
    private fun openPrepareReport() {
        val intent = Intent(this, PrepareReportSiteAs::class.java)
        intent.putExtra("sa_id", saId)
        this.startActivity(intent)
        finish()
    }

    /**
     * Same popup as the edit dialog but empty, and on OK it builds a new SiteAssessmentNote and
     * inserts it.
     */
    private fun showCreateNoteDialog() {
        val face = Typeface.createFromAsset(this.assets, "fonts/futura_Book.ttf")
        val boldFace = Typeface.createFromAsset(this.assets, "fonts/futura_Bold.ttf")
        val dialog = Dialog(this@SiteAssessmentNotes)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.site_notes_popup)
        dialog.setCanceledOnTouchOutside(false)
        val text: CustomTextView = dialog.findViewById(R.id.txt_title)
        val titleEt: CustomEditText = dialog.findViewById(R.id.note_title)
        val remarksEt: CustomEditText = dialog.findViewById(R.id.Remarks)
        val okButton: CustomButtom = dialog.findViewById(R.id.btn_keynotes)
        okButton.setTypeface(boldFace)
        okButton.setBackgroundColor(this.resources.getColor(R.color.colorPrimary))
        text.setTypeface(boldFace)
        remarksEt.setTypeface(face)
        titleEt.setTypeface(face)
        dialog.show()
        okButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (remarksEt.getText().toString().isNotEmpty() && titleEt.getText().toString()
                        .isNotEmpty()
                ) {
                    val siteAssessmentNote = SiteAssessmentNote()
                    // New notes take the next id from a decreasing counter kept in the preferences
                    var id = App.prefs.newEntryCount
                    // Example: a stored counter of 0 gives this note id -1 and saves -1, so the
                    // next note gets -2.
                    id -= 1
                    siteAssessmentNote.id = id
                    App.prefs.newEntryCount = id
                    // The counter is already saved at this point, so a throw here for a missing
                    // assessment still uses up that id.
                    siteAssessmentNote.customerId = (siteAssessment?.pmCustomerId ?: throw NullPointerException()).toString()
                    siteAssessmentNote.title = Base64Utils.encodeBase64(titleEt.text.toString())
                    siteAssessmentNote.saId = siteAssessment!!.id.toString()
                    siteAssessmentNote.isSyncToServer = 0
                    siteAssessmentNote.remarks =
                        Base64Utils.encodeBase64(remarksEt.text.toString())


                    App.prefs.newEntryCount = id
                    // Insert, then reload the list, then close the popup, in that order.
                    App.getInstance().database.attachmentDao().insert(siteAssessmentNote)
                    adapter.refreshNotes()
                    dialog.dismiss()
                } else {
                    val commonAlertDialog =
                        LeadCommonDialog(this@SiteAssessmentNotes)
                    commonAlertDialog.setOptionMode(LeadCommonDialog.MODE_OK)
                    commonAlertDialog.setHeading(getString(R.string.lb_alert))
                    commonAlertDialog.setHint(getString(R.string.alt_enter_title_details))
                    commonAlertDialog.setOkText(getString(R.string.close))
                    commonAlertDialog.setOkListener(CreateNoteAlertDismissListener(commonAlertDialog))
                    commonAlertDialog.setHeadingVisible(true)
                }
            }
        })
        dialog.setOnDismissListener(CreateNoteDismissListener)
    }

    /**
     * Wires the toolbar and step row first, then reads saId, loads the assessment and builds the
     * adapter; the adapter needs saId, so the read must come before it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val regular = Typeface.createFromAsset(assets, "fonts/futura_Book.ttf")
        boldTypeface = Typeface.createFromAsset(assets, "fonts/futura_Bold.ttf")
        binding = DataBindingUtil.setContentView(
            this, R.layout.site_assessment_notes
        )
        binding.iconImage.setOnClickListener(this)
        // The !! throws if the included toolbar binding is null.
        binding.toolbarInclude!!.homeButton.setOnClickListener(this)
        binding.toolbarInclude!!.backButton.setOnClickListener(this)
        val toolbarView = binding.listSelectorInclude!!
        // Step six marks this screen as the current one; every other step gets the plain yellow
        // circle.
        toolbarView.stepOne.setBackgroundResource(R.drawable.yellow_circle)
        toolbarView.stepTwo.setBackgroundResource(R.drawable.yellow_circle)
        toolbarView.stepThree.setBackgroundResource(R.drawable.yellow_circle)
        toolbarView.stepFour.setBackgroundResource(R.drawable.yellow_circle)
        toolbarView.stepFive.setBackgroundResource(R.drawable.yellow_circle)
        toolbarView.stepEight.setBackgroundResource(R.drawable.yellow_circle)
        toolbarView.stepSeven.setBackgroundResource(R.drawable.yellow_circle)
        toolbarView.stepSix.setBackgroundResource(R.drawable.current_circle_focused)

        // Each step handler follows one pattern: open the target screen with REORDER_TO_FRONT,
        // pass saId, finish this one.
        toolbarView.stepOne.setOnClickListener { view: View? ->
            val intent = Intent(this, CreateNewSiteAs::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("sa_id", saId)
            startActivity(intent)
            finish()
        }

        toolbarView.stepTwo.setOnClickListener { view: View? ->
            val intent = Intent(this, ApplicationSiteAs::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("sa_id", saId)
            startActivity(intent)
            finish()
        }
        toolbarView.stepThree.setOnClickListener { view: View? ->
            val intent = Intent(this, GoodPractice::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("sa_id", saId)
            startActivity(intent)
            finish()
        }

        toolbarView.stepFour.setOnClickListener { view: View? ->
            val intent = Intent(this, ImproveNeeded::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("sa_id", saId)
            startActivity(intent)
            finish()
        }

        toolbarView.stepFive.setOnClickListener { view: View? ->
            val intent = Intent(this, CurrentProduct::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("sa_id", saId)
            startActivity(intent)
            finish()
        }

        // stepEight opens SuggestedProductsSiteAs and stepSeven opens PrepareReportSiteAs.
        toolbarView.stepEight.setOnClickListener { view: View? ->
            val intent = Intent(this, SuggestedProductsSiteAs::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("sa_id", saId)
            startActivity(intent)
            finish()
        }

        toolbarView.stepSeven.setOnClickListener { view: View? ->
            val intent = Intent(this, PrepareReportSiteAs::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("sa_id", saId)
            startActivity(intent)
            finish()
        }



        // Looks up txt_title in the activity layout, which is a different view from the popup's
        // txt_title.
        val text: TextView = findViewById(R.id.txt_title)
        text.typeface = boldTypeface
        val appsList = binding.notesList
        appsList.setLayoutManager(LinearLayoutManager(this))
        saId = intent.getIntExtra("sa_id", 0)
        // The result may be null, which leaves siteAssessment null (see that field).
        siteAssessment = App.getInstance().database.itemDao2().getById(saId)
        adapter = SiteAssessmentNotesAdapter(this, saId)
        appsList.setAdapter(adapter)
        binding.backButton.setOnClickListener(this)

        // The guide dialog is built only while this preference returns false.
        if(!App.prefs.getSkipPmAssist8()) {
            val dialog = SiteAssessmentDialog(this)
            dialog.setIcon(resources.getDrawable(R.drawable.general_notes))
            dialog.setScreenHint(getString(R.string.lb_gendrl_notes_hint))
            dialog.setCheckedListener(NoteSettingListener())
            dialog.setListener(NoteGuideCallback())
        }
    }

    /**
     * The !! throws on a null view; ids not listed here are ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_save -> openPrepareReport()
            R.id.btn_home -> openLeadMenu()
            R.id.btn_back -> openSuggestedProducts()
            R.id.create_notes -> showCreateNoteDialog()
        }
    }

    /**
     * The system back key does nothing, so the screen is left only through the toolbar buttons or
     * the step row.
     */
    override fun onBackPressed() {
        //ignored
    }

    override fun onResume() {
        super.onResume()
        // Reads saId again from the activity's current intent each time the screen resumes.
        saId = intent.getIntExtra("sa_id", 0)
    }

    /**
     * Closes only the alert, leaving the note popup open so the user can fill in the missing
     * field.
     */
    private class CreateNoteAlertDismissListener(private val mAlertDialog: LeadCommonDialog) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            mAlertDialog.dismiss()
        }
    }

    /**
     * Same behaviour as CreateNoteAlertDismissListener, used by the edit popup.
     */
    private  class EditNoteAlertDismissListener(private val mAlertDialog: LeadCommonDialog) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            mAlertDialog.dismiss()
        }
    }

    /**
     * Toggle changes are ignored; only onItemSelected stores a value.
     */
    private class NoteSettingListener : ItemActionListener {

        override  fun onToggleChanged(checked: Boolean) {

        }

        override  fun onItemSelected(view: View, value: String) {
            // "true" in any letter case stores true and any other string stores false.
            App.prefs.setSkipPmAssist7(value.equals("true", ignoreCase = true))
        }

    }

    /**
     * Passed to the guide dialog; its action does nothing.
     */
    private class NoteGuideCallback : ActionCallback {

        override fun onAction() {

        }


    }

    /**
     * Attached to the create popup; it does nothing on dismiss.
     */
    private object CreateNoteDismissListener : DialogInterface.OnDismissListener {
        override fun onDismiss(dialogInterface: DialogInterface?) {

        }
    }


    /**
     * Attached to the edit popup; it does nothing on dismiss.
     */
    private object EditNoteDismissListener : DialogInterface.OnDismissListener {
        override  fun onDismiss(dialogInterface: DialogInterface?) {

        }
    }
}
