/*
 * Collects a document's type, title and remarks, takes a file picked from storage or shot with the
 * camera, uploads that file to Amazon S3, and then saves and posts the document's metadata.
 * Control starts in onClick. Save checks the fields, then uploadFile builds a TransferUtility
 * through getTransferUtility, getS3Client and createCredentialsProvider. When the transfer
 * completes, its listener builds a Document, inserts it locally and calls submitDocumentList,
 * whose reply in onResponse marks records synced and closes the screen. selectedFile is the shared
 * state: onActivityResult and createImageFile set it, and Save reads it.
 */
package com.priromex.lead.shell.activity.leadAdditional

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.google.gson.Gson
import app.config.AppConfig
import app.document.LoadingDialog
import app.lead.download.NetworkHelper
import app.lead.download.ResponseListener
import app.lead.model.Document
import app.response.FileListResponse
import app.ui.dialog.LeadCommonDialog
import app.ui.dialog.SectorListAdapter
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.networkCalls.DataFetcher
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.CustomTextView
import com.priromex.lead.shell.utility.FileUtils
import com.priromex.lead.shell.utility.Logger
import com.lead.pm.nr.R
import org.joda.time.LocalDateTime
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class LeadDocumentCreation : AppCompatActivity(), View.OnClickListener, ResponseListener {
    lateinit  var homeButton: ImageView
    lateinit  var captureButton: ImageView
    lateinit  var titleEdit: EditText
    lateinit  var typeEdit: EditText
    lateinit  var purposeEdit: EditText
    lateinit  var remarksEdit: EditText
    lateinit  var filenameView: CustomTextView
    lateinit  var saveButton: Button
    lateinit  var dialog: Dialog
    lateinit  var normalTypeface: Typeface
    lateinit  var boldTypeface: Typeface
    lateinit var backButton: ImageView
    /**
     * Filled from the "id" intent extra, 0 when absent, and sent as the Document's leadId, not as
     * its documentId.
     */
    var documentId:Int = 0
    lateinit var progressLoader: LoadingDialog
    /**
     * Stays null until a file is picked or a capture starts; Save then shows the file-missing hint
     * instead of uploading.
     */
    private var selectedFile: File? = null
    lateinit var docTypeAdapter: SectorListAdapter
    lateinit var screenTitleView: TextView
    lateinit var browserButton: ImageView
    lateinit var transferUtility: TransferUtility
    lateinit  var s3Client: AmazonS3Client
    lateinit var credentialsProvider: CognitoCachingCredentialsProvider
    private val bucketName = "pipelinemanager"
    /**
     * Used only for the camera permission request; the file chooser's request code 100 goes
     * through startActivityForResult and is matched in onActivityResult instead.
     */
    private var permissionRequestCode = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        // A VmPolicy built with no settings detects nothing, so this replaces any VM policy set
        // before with an empty one.
        val policy = StrictMode.VmPolicy.Builder().build()
        StrictMode.setVmPolicy(policy)
        // The loader only receives its message here; it is shown and hidden by the upload
        // listener's state changes.
        progressLoader = LoadingDialog(this)
        progressLoader.setMessage(resources.getString(R.string.lb_uploading))
        documentId = intent.getIntExtra("id",0)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.lead_document_creation)
        titleEdit =findViewById(R.id.doc_title)
        typeEdit = findViewById(R.id.doc_type)
        typeEdit.setOnClickListener(this)
        purposeEdit =findViewById(R.id.doc_purpose)
        // The purpose field is hidden, but uploadFile still reads and encodes its text.
        purposeEdit.visibility=View.GONE
        remarksEdit = findViewById(R.id.doc_remarks)
        filenameView = findViewById(R.id.filename)
        saveButton = findViewById(R.id.save)
        saveButton.setOnClickListener(this)

        normalTypeface = Typeface.createFromAsset(this.assets, "fonts/futura_Book.ttf")
        boldTypeface = Typeface.createFromAsset(this.assets, "fonts/futura_Bold.ttf")
        saveButton.typeface = boldTypeface
        val titleText = findViewById<TextView>(R.id.txt_title)
        titleText.typeface = boldTypeface
        screenTitleView = findViewById(R.id.subtitle)
        backButton = findViewById(R.id.btn_back)
        captureButton = findViewById(R.id.capture)
        backButton.setOnClickListener(this)
        captureButton.setOnClickListener(this)
        homeButton = findViewById(R.id.btn_home)
        homeButton.setOnClickListener(this)
        screenTitleView.typeface = normalTypeface
        screenTitleView.text = resources.getString(R.string.lb_create_new_document)
        browserButton = findViewById(R.id.browser)
        // Opens a chooser for any MIME type, limited to openable content; the pick returns to
        // onActivityResult with request code 100.
        browserButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val chooseFile: Intent
                chooseFile = Intent(Intent.ACTION_GET_CONTENT)
                chooseFile.setType("*/*")
                chooseFile.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(Intent.createChooser(chooseFile, "Select File To Upload"), 100)
            }

        })
        // The adapter is filled once here from the active rows in documentDao; nothing in this
        // class refills it afterwards.
        DataFetcher(this).fetchDocumentTypes()
        docTypeAdapter=SectorListAdapter(this)
        docTypeAdapter.setSectors(App.getInstance().getDatabase().documentDao().getActiveDocuments())
    }

    /**
     * Each call builds a new dialog and stores it in the dialog field, reusing the same adapter;
     * outside touches do not cancel it.
     */
    private fun showDocumentTypeDialog(view: View) {
        dialog = Dialog(this@LeadDocumentCreation)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.common_list)
        dialog.setCanceledOnTouchOutside(false)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.sectorselect)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val dialogTitle = dialog.findViewById<TextView>(R.id.txt_title)
        dialogTitle.text =resources.getString(R.string.lb_document_type)
        recyclerView.adapter = docTypeAdapter
        dialog.show()
    }

    /**
     * Writes the chosen type name into the type field and closes the picker only while it is
     * showing.
     */
    fun setDocumentType(name: String) {
        typeEdit.setText(name)
        if(dialog!=null)
            if(dialog.isShowing())
                dialog.dismiss()
    }

    /*
     method to initialize the credentials of AWS cloud
  */
    private fun createCredentialsProvider(context: Context): CognitoCachingCredentialsProvider {
        // Initialize the Amazon Cognito credentials provider
        credentialsProvider = CognitoCachingCredentialsProvider(
            context.applicationContext,
            "eu-west-1:IDENTITY_POOL_ID",  // Identity pool ID
            Regions.EU_WEST_1 // Region
        )
        return credentialsProvider
    }

    /**
     * Each call creates a new credentials provider and client, keeps both in fields and sets the
     * same EU_WEST_1 region as the provider.
     */
    fun getS3Client(context: Context): AmazonS3Client? {
        s3Client = AmazonS3Client(createCredentialsProvider(context.applicationContext))
        s3Client.setRegion(Region.getRegion(Regions.EU_WEST_1))
        return s3Client
    }

    private fun navigateToMenu() {
        // Starts the menu with FLAG_ACTIVITY_NEW_TASK and finishes this screen so that back does
        // not return here.
        val intent = Intent(this, LeadMenu::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Only logs; the screen stays open and locally inserted rows keep syncStatus 0.
     */
    override fun onError(result: VolleyError?) {
        Logger.debug("result", "" + result)
    }

    /**
     * Names the photo from the prefs id and the current epoch milliseconds, so id "42" at
     * 1700000000000 gives IMG_42_1700000000000.png in the documents folder.
     */
    private fun createImageFile(): File {
        val timeStamp: String = App.prefs.getId()
        val c: Calendar = Calendar.getInstance()
        val date: Date = c.getTime()

        val storageDir: File = App.getInstance().getDocumentsFolder()
        val path: String = storageDir.getPath() + File.separator
        val image = File(path + "IMG_" + timeStamp + "_" + date.getTime() + ".png")
        selectedFile = image
        return image
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), permissionRequestCode)
    }

    private fun startCameraCapture() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // If no app can handle image capture, the tap does nothing and shows no message.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // getUriForFile throws IllegalArgumentException when no FileProvider with this
                // authority covers the target folder.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    packageName + ".my.provider",
                    photoFile
                )
                // The name is shown before the camera returns; a cancelled capture clears it
                // again.
                filenameView.text = photoFile.name
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // A cancelled capture with request code 101 clears selectedFile in onActivityResult.
                // The photo reaches Save through selectedFile, which createImageFile has already set.
                startActivityForResult(takePictureIntent, 101)
            }
        }
    }

    /**
     * A new TransferUtility is built for every upload; its default bucket is bucketName, so upload
     * calls give only a key.
     */
    fun getTransferUtility(context: Context): TransferUtility {
        val transferUtilityBuilder: TransferUtility.Builder = TransferUtility.builder()
        transferUtilityBuilder.context(context.applicationContext)
        transferUtilityBuilder.s3Client(getS3Client(context.applicationContext))
        transferUtilityBuilder.defaultBucket(bucketName)
        transferUtility = transferUtilityBuilder.build()
        return transferUtility
    }

    fun uploadFile(file: File) {
        try {
            Logger.debug("filename", "" + file.name)
            Logger.debug("file available", "" + file.exists())
            // The S3 key is the bare file name with a private ACL; both naming paths add a
            // millisecond timestamp, which keeps keys apart per user.
            getTransferUtility(this).upload(file.name, file, CannedAccessControlList.Private).setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {

                        Log.d("Your Activity", "state - - ID: $id  $state")

                        // Formatted with the pattern yyyy-MM-dd HH:mm:ss and stored as addedTime.
                        val timeStamp =  LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss")
                        // This local id is the user id from prefs and shadows the listener's
                        // transfer id parameter.
                        val id: String = App.prefs.getId()
                        if (state == TransferState.COMPLETED) {
                            val model = Document()
                            // Takes the current entry count as a local id, and the count is later
                            // stored one lower: if it is -3, this document gets -3 and the next
                            // one gets -4.
                            model.documentId = App.prefs.getNewEntryCount()
                            model.fileName = file.name
                            // Title, remarks, purpose and type are Base64-encoded before they are
                            // stored and posted.
                            model.documentTitle = Base64Utils.encodeBase64(titleEdit.text.toString())
                            model.syncStatus = 0
                            // Whole kilobytes, truncated, so a 2,500-byte file is recorded as "2".
                            model.fileSize = (""+(file.length()/1024)).toString()
                            model.remarks = Base64Utils.encodeBase64(remarksEdit.text.toString())
                            model.purpose=Base64Utils.encodeBase64(purposeEdit.text.toString())
                            model.leadId = documentId.toString()
                            model.addedBy = id
                            model.addedTime = timeStamp
                            model.documentType = Base64Utils.encodeBase64(typeEdit.text.toString())
                            Gson().toJson(model)
                            App.prefs.setNewEntryCount(model.documentId - 1)
                            val postData = model.toJson()
                            // The row is stored locally with syncStatus 0 before the post.
                            // onResponse then pairs each returned id with its dummyId through
                            // markSynced.
                            App.getInstance().getDatabase().recordDao().insert(model)
                            submitDocumentList(postData)
                            // The loader is hidden once the post is queued; the server's answer
                            // arrives later in onResponse or onError.
                            progressLoader.hideDialog()
                        }else if (state == TransferState.IN_PROGRESS){
                            // Shows the loader on each IN_PROGRESS state change.
                            progressLoader.showDialog()
                        }else if (state == TransferState.FAILED || state == TransferState.CANCELED){
                            progressLoader.hideDialog()
                            showStorageAlert()
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        // For 512 of 2048 bytes this gives 25; when bytesTotal is 0 the division
                        // is NaN, which toInt turns into 0.
                        val percentDone = (bytesCurrent.toDouble() / bytesTotal.toDouble() * 100).toInt()

                        Log.d("Your Activity", "UPLOAD - - ID: $id, percent done = $percentDone")
                    }

                    // Only logs; this callback changes neither the loader nor the screen.
                    override fun onError(id: Int, ex: Exception) {
                        Log.d("Your Activity", "UPLOAD ERROR - - ID: $id - - EX: " + ex.message.toString())
                    }
                })
        }catch (e:Exception){
            Logger.debug("file not fount ", ""+e.toString())
            e.printStackTrace()
            showStorageAlert()
        }
    }

    /**
     * Builds an alert with a single OK button that carries the storage hint; OK dismisses it.
     */
    private fun showStorageAlert() {
        val msg = LeadCommonDialog(this)
        msg.setHeading(resources.getString(R.string.lb_alert))
        msg.setOptionMode(LeadCommonDialog.MODE_OK)
        msg.setHint(resources.getString(R.string.alert_storage))
        msg.setOkText(resources.getString(R.string.lb_OK))
        msg.setOkListener { msg.dismiss() }
    }

    /**
     * Headers carry the user and session ids from prefs; because this activity is the listener,
     * the reply tagged "doumentlist" comes back to onResponse or onError.
     */
    private fun submitDocumentList(dataModel: JSONObject?) {
        val headerMap = HashMap<String, String>()
        val userId: String = App.prefs.getId()
        headerMap["user_id"] = userId
        headerMap["url"] = AppConfig.baseUrl + "lead/fetchDFLTLeads"
        val sessionId: String = App.prefs.getSessionId()
        headerMap["session_id"] = sessionId
        headerMap["accept"] = "http/https"
        resources.getString(R.string.lb_syncData)
        val header = JSONObject(headerMap)
        NetworkHelper.sendRequest(
            this,
            AppConfig.baseUrl+"document_upload/upload_document",
            dataModel,
            header,
            "doumentlist"
        )
    }

    /**
     * Parses the reply as a FileListResponse, hands each entry's id and dummyId to markSynced,
     * then finishes the screen; the request name is not checked.
     */
    override fun onResponse(name: String?, result: JSONObject?) {
        val fileList = Gson().fromJson(
            result.toString(),
            FileListResponse::class.java
        ) as FileListResponse
        for (file in fileList.files) {
            App.getInstance().getDatabase().recordDao().markSynced(
                file.id,
                file.dummyId
            )
        }
        finish()
    }


    /**
     * Copies the source into the documents folder as file_<userId>_<millis>.<ext>. For example,
     * scan.pdf from user 7 becomes file_7_<millis>.pdf, and a source with no extension leaves a
     * trailing dot. copyTo does not overwrite, so an existing target makes it throw.
     */
    fun copyToDocumentFolder(file: File): File{
        val DOCUMENT_FOLDER = App.getInstance().getDocumentsFolder()

        val path: String = DOCUMENT_FOLDER.getPath() + File.separator
        val userId: String = App.prefs.getId()
        val c: Calendar = Calendar.getInstance()
        val date: Date = c.getTime()
        val name = "file_" + userId + "_" + date.getTime()+"."+ file.extension
        val newFile: File = File(path + name)
        file.copyTo(newFile)
        return  newFile
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null data, as from a cancelled chooser, leaves any earlier selection in place.
        if (requestCode == 100) {
            if (data != null) {
                Logger.debug("log", "" + data.data.toString())
                val uri= data.data!!
                // When the picked URI cannot be turned into a file path, the storage alert is
                // raised and the selection stays as it was.
                val filePath = FileUtils.getPath(this, uri)
                if (filePath != null) {
                    val file = File(filePath)
                    data.getStringExtra("result")
                    // The copy replaces selectedFile, so Save uploads the copy and not the picked
                    // original; copy errors are not caught here.
                    selectedFile = copyToDocumentFolder(file)
                    filenameView.text = selectedFile!!.name
                }else{
                    showStorageAlert()
                }
            }
        } else if (requestCode == 101 && resultCode != Activity.RESULT_OK) {
            selectedFile = null
            filenameView.text = ""
        }
    }

    override fun onClick(view: View?) {
        view ?: return
        when (view.id) {
            R.id.btn_back -> finish()
            R.id.btn_home -> navigateToMenu()
            R.id.capture -> {
                // Without the permission this only asks for it; this class does not handle the
                // permission result, so the user must tap capture again after granting it.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startCameraCapture()
                } else {
                    requestCameraPermission()
                }
            }
            R.id.doc_type -> showDocumentTypeDialog(view)
            R.id.save -> {
                var message: String
                var msgLength = Toast.LENGTH_SHORT
                // Save needs a type, a title and a file, while remarks may be empty. A missing
                // type or title gives the same short toast, and a missing file gives the long file
                // hint.
                if (typeEdit.text.isNotEmpty()) {
                    if (titleEdit.text.isNotEmpty()) {
                        selectedFile?.let {
                            uploadFile(it)
                            // Returning here skips the toast; everything else happens in the
                            // upload listener.
                            return
                        }
                        message = resources.getString(R.string.hint_file_not_avaliable)
                        msgLength = Toast.LENGTH_LONG
                    } else {
                        message = resources.getString(R.string.lb_enter_document_details)
                    }
                } else {
                    message = resources.getString(R.string.lb_enter_document_details)
                }
                Toast.makeText(this, message, msgLength).show()
            }
        }
    }


}
