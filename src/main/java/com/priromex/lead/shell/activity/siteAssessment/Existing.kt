/*
 * Lists site assessment reports in a searchable RecyclerView. Each row can open its assessment,
 * download or open its PDF and PPTX reports, or be marked for removal after a confirmation.
 * onCreate gets the two view models, and then initViews connects the adapter to the assessments
 * LiveData and starts a load: an upload call with a filter dialog for "shell" users, or a server
 * fetch for everyone else. The nested ExistingAdapter keeps the full list and a filtered view of
 * it, sets each row's status from the local database and the files in the app's documents folder,
 * and opens files through a FileProvider URI. A long press updates the row in the database and
 * calls back into the activity to enqueue work on the second view model.
 */
package com.priromex.lead.shell.activity.siteAssessment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnLongClickListener
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThreeTextBinding
import app.config.AppConfig
import app.ui.dialog.LeadCommonDialog
import app.ui.dialog.LoaderDialog
import app.lead.download.NetworkHelper
import app.lead.model.CustomerReport
import app.ui.selection.SiteFilterDialog
import app.sync.SiteAssessmentViewModel
import app.sync.SiteUploadViewModel
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.CustomEditText
import com.priromex.lead.shell.utility.Logger
import com.lead.pm.nr.R
import java.io.File
import java.util.Locale
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject

/**
 * The activity is also the click listener for the back and home buttons, and onClick routes their
 * taps by view id.
 */
class Existing : AppCompatActivity(), OnClickListener{

    /**
     * Set in initViews and applied to the screen title; being lateinit, reading it before
     * initViews has run throws UninitializedPropertyAccessException.
     */
    private lateinit var boldTypeface: Typeface
    private lateinit var assessmentList: RecyclerView
    /**
     * Created in initViews, which runs inside onCreate, so it already exists when onResume calls
     * notifyDataSetChanged on it.
     */
    private lateinit var adapter: ExistingAdapter
    /**
     * Both view models are assigned in onCreate before initViews, which subscribes to this one and
     * starts a load straight away.
     */
    private lateinit var viewModel: SiteAssessmentViewModel
    /**
     * ExistingAdapter reads this through its Existing context on a confirmed long press, just
     * before it calls refreshS3Data.
     */
    private  lateinit var s3ViewModel: SiteUploadViewModel

    /**
     * The adapter must exist before the LiveData observer is attached, because the first emission
     * calls setData on it.
     */
    private fun initViews() {
        val regularTypeface = Typeface.createFromAsset(assets, "fonts/futura_Book.ttf")
        boldTypeface = Typeface.createFromAsset(assets, "fonts/futura_Bold.ttf")
        val title: TextView = findViewById(R.id.txt_title)
        title.typeface = boldTypeface
        findViewById<View>(R.id.btn_back).setOnClickListener(this)
        findViewById<View>(R.id.btn_home).setOnClickListener(this)
        adapter = ExistingAdapter(this)
        assessmentList = findViewById(R.id.assessmnet_list)
        assessmentList.layoutManager = LinearLayoutManager(this)

        // Each emission replaces the adapter's full list and its filtered list together. The cast
        // requires the emitted list to be an ArrayList, since setData takes one. The observer is
        // bound to this activity's lifecycle.
        viewModel.observeAssessments().observe(this, object : Observer<List<CustomerReport?>?> {
            override fun onChanged(customerReports: List<CustomerReport?>?) {
                adapter.setData(customerReports as ArrayList<CustomerReport>)
            }
        })

        assessmentList.adapter = adapter

        // The user type is compared ignoring case, so "Shell" also takes this branch. Shell users
        // start with an empty JSON body and keep the filter button. Other users lose the filter
        // button and load from the fetchSiteAssement endpoint under AppConfig.baseUrl.
        if (App.prefs.getUserType().equals("shell", true)) {
            viewModel.uploadSiteAssessment(JSONObject())
        } else {
            findViewById<View>(R.id.filter).visibility = View.GONE
            viewModel.fetchAllSiteData(AppConfig.baseUrl + "site_assessment/fetchSiteAssement", JSONObject())
        }
        // For non-shell users the filter view is GONE, so this listener can only be reached by
        // shell users.
        findViewById<View>(R.id.filter).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                val b = SiteFilterDialog(this@Existing)
                val title = resources.getString(R.string.search)
                b.setHeader(title)
                val filter = resources.getString(R.string.lb_OK)
                b.setFilterText(filter)
                // The dialog hands back its criteria as a string. JSONObject(query) throws
                // JSONException when the string is not valid JSON, and in that case the dialog is
                // not dismissed.
                b.setFilterListener(object : SiteFilterDialog.FilterListener {
                    override fun onFilterSelected(query: String ) {
                        viewModel.uploadSiteAssessment(JSONObject(query))
                        b.dismiss()
                    }
                })
                b.show()
            }
        })
        // Every text change, including deleting back to an empty box, reruns the adapter's name
        // filter. An empty query restores the full list.
        findViewById<CustomEditText>(R.id.search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                adapter.filter.filter(charSequence)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * The adapter's delete confirmation calls this right after it sets the sa_id on s3ViewModel.
     */
    fun refreshS3Data(){
        s3ViewModel.enqueueSiteAssessment()

    }
    /**
     * Only the back and home buttons register this listener; any other id falls through and does
     * nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> openSiteAssessment()
            R.id.btn_home -> openLeadMenu()
            else -> {}
        }
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing SiteAssessment instance forward instead of
     * stacking a new one. This screen then finishes, so pressing back does not return to it.
     */
    private fun openSiteAssessment() {
        startActivity(Intent(this, SiteAssessment::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        finish()
    }

    /**
     * Follows the same pattern as openSiteAssessment, with LeadMenu as the target.
     */
    private fun openLeadMenu() {
        startActivity(Intent(this, LeadMenu::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        finish()
    }

    /**
     * The layout must be set before the view models and initViews, because initViews looks up
     * views with findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.existing)
        viewModel = ViewModelProviders.of(this).get(SiteAssessmentViewModel::class.java)
        s3ViewModel = ViewModelProviders.of(this).get(SiteUploadViewModel::class.java)
        initViews()
    }


    /**
     * onBindViewHolder checks the database and the report files each time it runs. Rebinding here
     * refreshes row labels and icons after files are downloaded or opened away from this screen.
     */
    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    /**
     * A single Context is used for inflating, resources, dialogs and starting activities. Casting
     * it to Existing on long press requires that the adapter is built with the activity.
     */
    class ExistingAdapter
        (private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // setData makes both fields point to the same list, and the filter then replaces only
        // listData with its result. The filter always searches originalData, so narrowing never
        // compounds.
        private var listData = ArrayList<CustomerReport>()
        private var originalData = ArrayList<CustomerReport>()
        // This stays null until the first onCreateViewHolder, and each later call replaces it, so
        // showProgress and hideProgress act on the most recently created dialog and do nothing
        // before that.
        private var progressDialog: LoaderDialog? = null
        // Overwritten on every onCreateViewHolder; each ExistingViewHolder keeps its own binding,
        // and that one is what onBindViewHolder uses.
        private lateinit var binding: ThreeTextBinding

        // The report URL is AppConfig.baseUrl with every "/restphp" removed, followed by
        // generatepdf.php and the sa_id query parameter. For example, id 12 ends the URL with
        // "generatepdf.php?sa_id=12".
        private fun downloadPdf(saId: String, name: String?) {
            val url =
                AppConfig.baseUrl.replace("/restphp", "") + "generatepdf.php?sa_id=" + saId;

            // Kotlin string concatenation turns a null name into "null", so a row without a
            // display name requests and opens "null.pdf".
            NetworkHelper.downloadFile(context, url,
                name + ".pdf", "1", object : NetworkHelper.DownloadCallback {
                    // For PDFs the progress dialog starts only when the download reports that it
                    // has started.
                    override fun onStart() {
                        Logger.log("file stared", "PDF")
                        showProgress()
                    }

                    // The file is looked up in documentsFolder under the same name that was passed
                    // to downloadFile, and then opened.
                    override fun onSuccess() {
                        Logger.log("file Downloaded", "PDF")
                        hideProgress()
                        try {

                            val file = File(
                                App.getInstance().documentsFolder, name + ".pdf"
                            )
                            // A failure building or opening the file is logged and shown in a toast;
                            // the progress dialog has already been dismissed.
                            openFile(file)
                        } catch (e: Exception) {
                            showOpenError(e)
                        }
                    }

                    // On failure the dialog is closed and the error is only logged; the user sees
                    // no message.
                    override fun onError() {
                        Logger.log("file failed", "PDF")
                        hideProgress()
                    }
                })
        }

        // The download runs inside the action handed to initAction, so it starts only once that
        // dialog's OK button runs the action.
        private fun downloadPpt(saId: String, name: String?) {
            initAction {
                // Unlike the PDF path, progress is shown before the request is made and is
                // switched to the UI thread through ThreadUtils.
                ThreadUtils.runOnUiThread { showProgress() }
                val url = AppConfig.baseUrl.replace(
                    "/restphp", ""
                ) + "generate_site_assessment_ppt.php?sa_id=" + saId;

                NetworkHelper.downloadFile(context, url,
                    name + ".pptx", "1", object : NetworkHelper.DownloadCallback {
                        override fun onStart() {
                            Logger.log("file stared", "ppt")
                        }

                        // Mirrors the PDF success path, with the ".pptx" extension.
                        override fun onSuccess() {
                            Logger.log("file Downloaded", "ppt")
                            hideProgress()
                            try {

                                val file = File(
                                    App.getInstance().documentsFolder,
                                    name + ".pptx"
                                )
                                openFile(file)
                            } catch (e: Exception) {
                                showOpenError(e)
                            }
                        }

                        override fun onError() {
                            Logger.log("file failed", "ppt")
                            hideProgress()
                        }
                    })
            }
        }


        override fun getItemCount(): Int {
            return listData.size
        }

        // Exposes a local file to a viewer app and asks the system to open it.
        fun openFile(f: File) {
            // The authority must match a FileProvider declared with the package name plus
            // ".my.provider". getUriForFile throws IllegalArgumentException for files outside that
            // provider's configured paths.
            val uri = FileProvider.getUriForFile(
                context, context.applicationContext.packageName + ".my.provider", f
            )

            val intent = Intent(Intent.ACTION_VIEW)

            if (f.toString().contains(".doc")) {run {
                // Word document
                intent.setDataAndType(uri, "application/msword")
            }
            }

            else if (uri.toString().contains(".docx")) {run {
                // Word document
                intent.setDataAndType(uri, "application/msword")
            }
            }

            else if (f.toString().contains(".pdf")) {run {
                // PDF file
                intent.setDataAndType(uri, "application/pdf")
            }
            }

            else if (f.toString().contains(".ppt")) {run {
                // Powerpoint file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
            }
            }

            else if (uri.toString().contains(".pptx")) {run {
                // Powerpoint file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
            }
            }

            else if (f.toString().contains(".xls")) {run {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel")
            }
            }

            else if (uri.toString().contains(".xlsx")) {run {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel")
            }
            }


            else if (f.toString().contains(".zip")) {run {
                // ZIP file
                intent.setDataAndType(uri, "application/zip")
            }
            }

            else if (uri.toString().contains(".rar")) {run {
                // RAR file
                intent.setDataAndType(uri, "application/x-rar-compressed")
            }
            }

            else if (f.toString().contains(".rtf")) {run {
                // RTF file
                intent.setDataAndType(uri, "application/rtf")
            }
            }
            else if (f.toString().contains(".wav")) {run {
                // WAV audio file
                intent.setDataAndType(uri, "audio/x-wav")
            }
            }

            else if (uri.toString().contains(".mp3")) {run {
                // MP3 audio file
                intent.setDataAndType(uri, "audio/x-wav")
            }
            }

            else if (f.toString().contains(".gif")) {run {
                // GIF file
                intent.setDataAndType(uri, "image/gif")
            }
            }
            else if (f.toString().contains(".jpg")) {run {
                // JPG file
                intent.setDataAndType(uri, "image/jpeg")
            }
            }

            else if (uri.toString().contains(".jpeg")) {run {
                // JPG file
                intent.setDataAndType(uri, "image/jpeg")
            }
            }

            else if (uri.toString().contains(".png")) {run {
                // PNG file
                intent.setDataAndType(uri, "image/jpeg")
            }
            }

            else if (f.toString().contains(".txt")) {run {
                // Text file
                intent.setDataAndType(uri, "text/plain")
            }
            }

            else if (f.toString().contains(".3gp")) {run {
                // 3GP Video file
                intent.setDataAndType(uri, "video/*")
            }
            }

            else if (uri.toString().contains(".mpg")) {run {
                // MPG Video file
                intent.setDataAndType(uri, "video/*")
            }
            }

            else if (uri.toString().contains(".mpeg")) {run {
                // MPEG Video file
                intent.setDataAndType(uri, "video/*")
            }
            }

            else if (uri.toString().contains(".mpe")) {run {
                // MPE Video file
                intent.setDataAndType(uri, "video/*")
            }
            }

            else if (uri.toString().contains(".mp4")) {run {
                // MP4 Video file
                intent.setDataAndType(uri, "video/*")
            }
            }

            else if (uri.toString().contains(".avi")) {run {
                // AVI Video file
                intent.setDataAndType(uri, "video/*")
            }
            } else {
                // Other formates
                intent.setDataAndType(uri, "*/*")
            }
            // NEW_TASK lets startActivity work from this Context. The read grant lets the viewer
            // read the content URI. A failure, such as no app handling the type, is only logged.
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            } catch (e: Exception) {
                Logger.log("error", "" + e.toString())
            }
        }

        // Callers keep no separate copy: the same list object becomes both the shown list and the
        // filter source.
        fun setData(data: java.util.ArrayList<CustomerReport>) {
            this.listData = data
            this.originalData = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            // The field's binding is handed to a new holder, so the holder keeps its own reference
            // even after the field is overwritten.
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.existing_adapter, parent, false
            )

            // A new non-cancellable loader is made on every holder creation.
            progressDialog = LoaderDialog(context)
            progressDialog?.setCancelable(false)
            return ExistingViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever returns ExistingViewHolder.
            val c = holder as ExistingViewHolder

            // Rows alternate colours: even positions are pale gray and odd positions are white.
            c.itemView.setBackgroundResource(if (position % 2 == 0) R.color.paleGray else R.color.white)
            // Customer names are stored Base64-encoded and decoded only for display.
            c.binding.firstText.text = Base64Utils.decodeBase64(listData[position].customerName)

            // addedDate must match "yyyy-MM-dd HH:mm:ss" exactly, or parse throws. It is shown as
            // month/day/year with the time dropped.
            var date: String = LocalDateTime.parse(
                listData.get(position).addedDate, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            ).toString("MM/dd/yyyy")

            c.binding.secondText.text = date

            //pdf download

            if (App.getInstance().getDatabase().itemDao2()
                    .existsByKey(listData!![position].id.toString())
            ) {
                // The PDF is expected in documentsFolder under customerDisplayName plus ".pdf".
                // Rows without a database entry skip the file checks and show reportStatus
                // instead.
                if (File(
                        App.getInstance().documentsFolder, listData!![position].customerDisplayName+ ".pdf"
                    ).exists()
                ) {
                    c.binding.thirdText.text = context.resources.getString(R.string.lb_report_generated)
                    c.binding.firstImage.setImageDrawable(
                        context.resources.getDrawable(
                            R.drawable.ic_pdf_icon
                        )
                    )
                    c.binding.container.visibility = View.VISIBLE
                } else {

                    // Here the row is in the database but has no PDF. The download icon and the
                    // completed label are set, and the PPT block below may still raise the label
                    // to generated.
                    c.binding.container.visibility = View.INVISIBLE
                    c.binding.firstImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_download))
                    c.binding.thirdText.text = context.resources.getString(R.string.lb_completed)
                }

            } else {

                c.binding.thirdText.text = listData!![position].reportStatus
                c.binding.container.visibility = View.INVISIBLE
            }

            // The file icons do nothing unless the label reads "report generated", compared
            // ignoring case. So with only a PPTX present, tapping the PDF icon starts a PDF
            // download.
            c.binding.firstImage.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    if (c.binding.thirdText.text.toString().equals(context.resources.getString(R.string.lb_report_generated), true)) {
                        if (File(
                                App.getInstance().documentsFolder, listData!![position].customerDisplayName+ ".pdf"
                            ).exists()) {
                            val file = File(
                            App.getInstance().documentsFolder, listData!![position].customerDisplayName+ ".pdf")
                            openFile(file)
                        } else {
                            downloadPdf(listData[position].id.toString(), listData[position].customerDisplayName)
                        }

                    }
                }
            })

            //ppt download
            if (App.getInstance().getDatabase().itemDao2()
                    .existsByKey(listData!![position].id.toString())
            ) {
                // This block runs after the PDF block. A present PPTX marks the report generated;
                // a missing PPTX keeps the PDF block's label and visibility when the PDF exists.
                if (File(
                        App.getInstance().documentsFolder, listData!![position].customerDisplayName+ ".pptx"
                ).exists()) {
                    c.binding.thirdText.text = context.resources.getString(R.string.lb_report_generated)
                    c.binding.secondImage.setImageDrawable(
                        context.resources.getDrawable(
                            R.drawable.ic_ppt_icon
                        )
                    )
                    c.binding.container.visibility = View.VISIBLE
                } else {

                    c.binding.secondImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_download))
                    // The PDF block has already set the label, so this reset runs only when
                    // neither report file exists. In that case the row is completed, with no icons
                    // shown.
                    if (!File(
                            App.getInstance().documentsFolder, listData!![position].customerDisplayName+ ".pdf"
                        ).exists()) {
                        c.binding.thirdText.text =
                            context.resources.getString(R.string.lb_completed)
                        c.binding.container.visibility = View.INVISIBLE
                    }
                }

            } else {
                // Rows that are not in the database show whatever reportStatus the server list
                // carries.
                c.binding.thirdText.text = listData!![position].reportStatus

                c.binding.container.visibility = View.INVISIBLE

            }

            // Follows the same rules as the PDF icon: a PPTX that is present opens directly, and
            // one that is missing goes through downloadPpt and its warning dialog.
            c.binding.secondImage.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    if (c.binding.thirdText.text.toString().equals(context.resources.getString(R.string.lb_report_generated), true)) {
                        if (File(
                                App.getInstance().documentsFolder, listData!![position].customerDisplayName+ ".pptx"
                            ).exists()) {
                        val file = File(
                        App.getInstance().documentsFolder, listData!![position].customerDisplayName+ ".pptx")
                        openFile(file)
                    } else {
                        downloadPpt(listData[position].id.toString(), listData[position].customerDisplayName)
                        }
                    }
                }
            })



            // Opens MainMenuSiteAs for this row and passes its id as the "sa_id" extra.
            c.itemView.setOnClickListener {
                val intent = Intent(context, MainMenuSiteAs::class.java)
                intent.putExtra("sa_id", listData[position].id)
                context.startActivity(intent)
            }

            // Returning true consumes the long press, so it does not also fire the row's normal
            // click.
            c.itemView.setOnLongClickListener(object : OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    val m = LeadCommonDialog(context)
                    m.setOptionMode(LeadCommonDialog.MODE_OPTION)
                    m.setHeadingVisible(true)
                    m.setHint(context.resources.getString(R.string.alt_siteassessment_delete_report))
                    m.setHeading(context.resources.getString(R.string.lb_alert))
                    m.setPositiveText(context.resources.getString(R.string.lb_yes))
                    m.setNegativeText(context.resources.getString(R.string.lb_no))
                    m.setPositiveIcon(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            context.getDrawable(R.drawable.ic_delete)
                        else
                            context.resources.getDrawable(R.drawable.ic_delete)
                    )
                    // "No" only closes the dialog and leaves the row unchanged.
                    m.setNegativeListener(DismissClickListener(m))
                    m.setPositiveListener(object : OnClickListener {
                        override fun onClick(v: View?) {
                            // "IN" and a sync flag of 0 mark the record as changed locally. The
                            // insert writes the updated row back through itemDao2.
                            listData!![position].status = "IN"
                            listData!![position].isSyncToServer = 0
                            App.getInstance().getDatabase().itemDao2().insert(listData!![position])
                            (context as Existing).s3ViewModel.setSaId(listData[position].id.toString())
                            (context as Existing).refreshS3Data()
                            m.dismiss()
                        }
                    })
                    return true
                }
            })
        }

        // Keeps the row's binding so onBindViewHolder can reach its text and image views without
        // looking them up again.
        class ExistingViewHolder(val binding: ThreeTextBinding) :
            RecyclerView.ViewHolder(binding.root)

        // Every read of this property builds a new Filter object, so each keystroke gets a fresh
        // one.
        val filter: Filter
            get() = object : Filter() {
                // android.widget.Filter calls this off the UI thread, so it only reads
                // originalData and builds a new result list.
                override fun performFiltering(charSequence: CharSequence): FilterResults {
                    val charString = charSequence.toString()
                    // An empty query returns originalData itself, not a copy, and that becomes
                    // listData again.
                    val result = if (charString.isEmpty()) {
                        originalData
                    } else {
                        val filteredList = java.util.ArrayList<CustomerReport>()
                        for (model in originalData) {
                            // The match is a case-insensitive substring test on the decoded name.
                            // For example, the query "AB" matches the decoded name "Grabber",
                            // since lowercased "ab" appears in "grabber".
                            if (Base64Utils.decodeBase64(model.customerName).lowercase(Locale.getDefault())
                                    .contains(charString.lowercase(Locale.getDefault()))
                            ) {
                                filteredList.add(model)
                            }
                        }
                        filteredList
                    }
                    val filterResults = FilterResults()
                    filterResults.values = result
                    return filterResults
                }

                // This runs on the UI thread, so swapping listData and notifying the adapter here
                // is allowed.
                override fun publishResults(
                    charSequence: CharSequence,
                    filterResults: FilterResults,
                ) {
                    listData = filterResults.values as ArrayList<CustomerReport>
                    notifyDataSetChanged()
                }
            }


        // Does nothing while progressDialog is still null, that is, before any holder has been
        // created.
        fun hideProgress() {
            progressDialog?.dismissTimer()
        }

        fun showProgress() {
            progressDialog?.startCountdown()
        }

        // Logs the exception and shows its text in a short toast. The toast is posted to the UI
        // thread because download callbacks may run elsewhere.
        private fun showOpenError(e: Exception) {
            Logger.log("error", "" + e.toString())
            ThreadUtils.runOnUiThread { Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show() }
        }


        // Sets up the warning dialog whose OK button runs the given action.
        private fun initAction(b: () -> Unit) {
            // The dialog is an OK-only alert with a heading, and its hint is the PPT warning text.
            val m = LeadCommonDialog(context)
            m.setOptionMode(LeadCommonDialog.MODE_OK)
            m.setHeadingVisible(true)
            m.setHeading(context.resources.getString(R.string.lb_alert))
            m.setHint(context.resources.getString(R.string.alt_ppt_warning))
            m.setOkText(context.resources.getString(R.string.lb_ok))
            // Only the OK listener holds the action; nothing else in the adapter runs it.
            m.setOkListener(ConfirmClickListener(b, m))
        }

        // Used for the "No" button of the delete confirmation and only closes the given dialog.
        class DismissClickListener(private val m: LeadCommonDialog) : OnClickListener {
            override fun onClick(v: View?) {
                m.dismiss()
            }
        }

        // The action runs first, and the dialog is dismissed only after the action returns.
        class ConfirmClickListener(
            private val b: () -> Unit, private val m: LeadCommonDialog,
        ) : OnClickListener {
            override fun onClick(v: View) {
                b()
                m.dismiss()
            }
        }
    }
}
