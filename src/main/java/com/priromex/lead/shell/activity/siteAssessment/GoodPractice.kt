/*
 * Runs one step of a site assessment, where the user captures or picks a photo, crops it, tags it
 * with an action area and a remark, and saves it as a "Good Practice" upload record. A camera shot
 * reaches capturedBitmap through the capture listener, which crops it to a centred square. A
 * gallery pick goes through UCrop into a temp file in the cache, and onActivityResult decodes that
 * file into capturedBitmap. Pressing "add" calls saveRecord, which writes the image file and the
 * database rows and then reloads the photo list. The binding and cameraFragment are created in
 * onCreate and must exist before any click handler runs. Every navigation path passes saId to the
 * target activity and finishes this one.
 */
package com.priromex.lead.shell.activity.siteAssessment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.PhotoActivityBaseBinding
import app.ui.callback.ItemActionListener
import shell.capture.CameraFragment
import app.ui.dialog.CommonSelectionDialog
import app.ui.dialog.HintDialog
import app.lead.model.ActionAreaRecord
import app.lead.model.Tally
import app.lead.model.UploadedFile
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.Logger
import com.lead.pm.nr.R
import com.yalantis.ucrop.UCrop
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

class GoodPractice : AppCompatActivity(), View.OnClickListener {

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val cameraRequestCode: Int = 100
    /**
     * UCrop writes its output to this name in the cache dir, onActivityResult reads it back from
     * there, and saveRecord deletes it once the image is stored.
     */
    private var tempFileName = "temp.jpg"
    /**
     * saveRecord changes this record in place only while editMode is true.
     */
    var photoRecord = UploadedFile()
    private var galleryRequestCode = 999
    /**
     * Read once, when the activity object is constructed, so areas added later only appear after
     * the activity is recreated.
     */
    private val actionAreas = App.getInstance().database.accompanyQueryDao().activeActionAreas as ArrayList<ActionAreaRecord>
    var editMode = false
    /**
     * Read from the "sa_id" extra in onCreate and again in onResume, and 0 when the extra is
     * absent; every other step receives it under the same key.
     */
    private var saId = 0

    /**
     * Square image waiting to be saved. It is set by the capture listener or the crop result and
     * cleared after saveRecord stores it; null means there is nothing to save.
     */
    private var capturedBitmap: Bitmap?=null

    private var photoAdapter: GoodPracticePhotoAdapter? = null

    private lateinit var binding: PhotoActivityBaseBinding
    private var boldTypeface: Typeface? = null


    private lateinit var cameraFragment: CameraFragment


    /**
     * Compresses the bitmap as JPEG at quality 10 into memory, then writes it to imagesFolder as
     * file_<prefs id>_<epoch millis>.png. The file is returned so the caller can record its name,
     * path and size.
     */
    fun saveBitmap(bitmap: Bitmap): File {
        val imageOutStream: FileOutputStream
        val imageFilePath = App.getInstance().imagesFolder.path + File.separator
        val fileName = imageFilePath +
                "file_" +
                App.prefs.id +
                "_" +
                Calendar.getInstance().time.time +
                ".png"


        val outputFile = File(fileName)
        // If the name already exists, createNewFile returns false and the FileOutputStream below
        // truncates the existing file.
        outputFile.createNewFile()


        // The whole image is compressed into memory first, so its size can be logged before the
        // single write.
        var outStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, outStream)
        var photoArray = outStream.toByteArray()

        Logger.debug("photo size", "" + photoArray.size / 8 / 1000)

        imageOutStream = FileOutputStream(outputFile)
        imageOutStream.write(photoArray)
        imageOutStream.flush()
        imageOutStream.close()
        return outputFile
    }


    /**
     * Starts UCrop with its output set to the temp file in the cache dir. The result comes back to
     * onActivityResult as UCrop.REQUEST_CROP, which rebuilds the same path.
     */
    private fun cropImage(uri: Uri) {
        val cacheDir = cacheDir
        Logger.debug("cache path ", "" + cacheDir.path)
        val destUri = Uri.fromFile(File(cacheDir, tempFileName))

        UCrop.of(uri, destUri)
            .start(this)
    }


    /**
     * Returns to the ApplicationSiteAs step with the same sa_id. REORDER_TO_FRONT brings an
     * existing instance forward instead of stacking a new one.
     */
    private fun openApplication() {

        val intent = Intent(this, ApplicationSiteAs::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        this.finish()
    }

    /**
     * Returns to the menu with a slide-out animation and closes this step.
     */
    private fun goHome() {
        startActivity(Intent(this, LeadMenu::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        this.finish()
    }

    /**
     * Moves on to the ImproveNeeded step. Unlike the step indicator handlers, it sets no reorder
     * flag.
     */
    private fun openImproveNeeded() {
        val intent = Intent(this, ImproveNeeded::class.java)
        intent.putExtra("sa_id", saId)
        this.startActivity(intent)
        this.finish()
    }

    /**
     * Asks only on API 23 and above, and only when the camera is not yet granted. A grant is
     * answered in onRequestPermissionsResult by starting the preview; when the permission is
     * already held, this does nothing.
     */
    private fun requestCameraPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                val list = listOf(
                        Manifest.permission.CAMERA)
                requestPermissions(list.toTypedArray(), cameraRequestCode)

            }
        }
    }


    /**
     * Must run after binding is set in onCreate. It routes button clicks to onClick, marks step
     * three as current and the others yellow, and makes each step circle open its activity with
     * saId and finish this one.
     */
    private fun initViews()

    {
        val futuraTypeFace = Typeface.createFromAsset(assets, "fonts/futura_Book.ttf")
        boldTypeface = Typeface.createFromAsset(assets, "fonts/futura_Bold.ttf")
        val txtTitle        = findViewById<View>(R.id.txt_title) as TextView

        txtTitle.setTypeface(boldTypeface)

        binding.toolbar.backButton.setOnClickListener(this)
        binding.toolbar.homeButton.setOnClickListener(this)
        binding.previousScreen.setOnClickListener(this)
        binding.nextScreen.setOnClickListener(this)
        binding.nextScreen.visibility = View.GONE

        binding.capture.setOnClickListener(this)
        binding.browseGallery.setOnClickListener(this)
        binding.txtSubtitle.text = "Site Assessment "
        binding.btnSave.setOnClickListener(this)
        binding.add.setOnClickListener(this)
        binding.ltPhoto.setOnClickListener(this)
        // stepIndicator is nullable on the binding, so each access asserts non-null.
        binding.stepIndicator!!.stepThree.setBackgroundResource(R.drawable.current_circle_focused)
        binding.stepIndicator!!.stepOne.setBackgroundResource(R.drawable.yellow_circle)
        binding.stepIndicator!!.stepOne.setOnClickListener {
            val intent = Intent(this, CreateNewSiteAs::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("sa_id", saId)
            startActivity(intent)
            this.finish()
        }

        binding.hightlightCategory.setOnClickListener(this)
        findViewById<View>(R.id.application).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.application).setOnClickListener {
            val intent = Intent(this, ApplicationSiteAs::class.java)
            intent.putExtra("sa_id", saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            this.finish()
        }
        findViewById<View>(R.id.improvement_needed).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.improvement_needed).setOnClickListener {
            val intent = Intent(this, ImproveNeeded::class.java)
            intent.putExtra("sa_id", saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            this.finish()
        }
        findViewById<View>(R.id.current_product).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.current_product).setOnClickListener {
            val intent = Intent(this, CurrentProduct::class.java)
            intent.putExtra("sa_id", saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            this.finish()
        }
        findViewById<View>(R.id.product_suggesstion).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.product_suggesstion).setOnClickListener {
            val intent = Intent(this, SuggestedProductsSiteAs::class.java)
            intent.putExtra("sa_id", saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            this.finish()
        }
        findViewById<View>(R.id.site_notes).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.site_notes).setOnClickListener {
            val intent = Intent(this, SiteAssessmentNotes::class.java)
            intent.putExtra("sa_id", saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            this.finish()
        }
        findViewById<View>(R.id.view_reports).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.view_reports).setOnClickListener {
            val intent = Intent(this, PrepareReportSiteAs::class.java)
            intent.putExtra("sa_id", saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            this.finish()
        }
    }

    /**
     * Action area names are stored Base64 encoded and decoded here for display. Choosing one
     * writes it into the category field and closes the dialog.
     */
    private fun showActionAreaPicker() {
        val areaList = actionAreas.map { Base64Utils.decodeBase64(it.actionArea) }

        val dialog = CommonSelectionDialog(this)
        dialog.setHeading(resources.getString(R.string.lb_action_area))
        dialog.setSelectedItems(areaList as ArrayList<String>)
        dialog.setSelectable(true)
        dialog.setSelectionListener(object : ItemActionListener{
            override fun onItemSelected(view: View, item: String) {
                binding.hightlightCategory.setText(item)
                dialog.dismiss()
            }

            override fun onToggleChanged(checked: Boolean) {

            }

        })
    }

    /**
     * Has two paths. In edit mode it updates photoRecord's category and remark, leaves edit mode
     * and clears the form. Otherwise it needs both an image and a category before it writes the
     * file, the photo record and the tally row.
     */
    private fun saveRecord() {
        val category = binding.hightlightCategory.text.toString()
        val report = App.getInstance().database.itemDao2().getById(saId)

        if (editMode) {
            photoRecord.categoryType = category
            // Remarks are stored Base64 encoded, and showRecord decodes them.
            photoRecord.remarks = Base64Utils.encodeBase64(binding.remark.text.toString())
            // Reset to 0, the same value new records get in the path below.
            photoRecord.syncToServer = 0

            editMode = false

            App.getInstance().database.versionDao().updatePhoto(photoRecord)
            photoAdapter!!.loadGoodPracticePhotos(saId)
            binding.remark.setText("")
            binding.hightlightCategory.setText("")
            return
        }

        // When both are missing, only the missing-image message is shown, because the image check
        // comes first.
        if (capturedBitmap==null||category.isEmpty()) {
            Toast.makeText(this, if(capturedBitmap==null) resources.getString(R.string.err_image_not_captured)
                    else resources.getString(R.string.err_select_best_practice_area), Toast.LENGTH_LONG)
                .show()
            return
        }

        cameraFragment.showCameraPreview()
        binding.capture.text = resources.getString(R.string.lb_capture)
        // The file is written before the rows so its name and size can be recorded. The crop temp
        // file is no longer needed after that.
        val file = saveBitmap(capturedBitmap!!)
        File(cacheDir, tempFileName).delete()


        // The new record's id is one less than App.prefs.newEntryCount.
        var newEntryId = App.prefs.newEntryCount - 1
        val record = UploadedFile()
        record.id = newEntryId
        record.saId = report.id.toString()
        record.customerId = report.pmCustomerId
        record.fileName = file.name
        // Byte count stored as a decimal string, found by reading the saved file back.
        record.fileSize = file.readBytes().size.toString()
        record.remarks = Base64Utils.encodeBase64(binding.remark.text.toString())
        record.useType = "Good Practice"
        record.usingReport = "yes"
        record.categoryType = category
        record.syncToServer = 0
        // Storing the id back makes the counter step down by one per saved photo. With
        // newEntryCount at 0, the record gets id -1 and the counter becomes -1, so the next photo
        // gets -2.
        App.prefs.newEntryCount = record.id

        App.getInstance().database.versionDao().updatePhoto(record)
        // The tally row points at the saved image: fileName is the file name, filePath is the full
        // path, saId is the assessment id as text.
        val tally = Tally()
        tally.fileName = file.name
        tally.filePath = file.path
        tally.saId = saId.toString()

        App.getInstance().database.documentUploadDao().insert(tally)


        // Reloads the list, drops the saved bitmap and goes back to live preview so the next photo
        // starts fresh.
        photoAdapter!!.loadGoodPracticePhotos(saId)
        capturedBitmap = null
        cameraFragment.showCameraPreview()


        binding.hightlightCategory.text!!.clear()
        binding.remark.setText("")
        // The add button reads "add another" once the list holds at least one photo.
        if (photoAdapter!!.itemCount > 0) {
            binding.add.text = resources.getString(R.string.lb_add_another)
        }


    }

    /**
     * Fills the form from a record, decoding the remark from Base64 to match saveRecord. It does
     * not change editMode or photoRecord.
     */
    fun showRecord(record: UploadedFile) {
        binding.hightlightCategory.setText(record.categoryType)
        binding.remark.setText(Base64Utils.decodeBase64(record.remarks))
    }


    /**
     * The pick result returns to onActivityResult under galleryRequestCode.
     */
    fun pickFromGallery(){
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, galleryRequestCode)
    }

    /**
     * A cancel from any request goes back to live preview. A successful gallery pick shows the
     * captured preview and starts cropping. A crop result is decoded from the temp file into
     * capturedBitmap.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        Logger.debug("requestCode", "" + requestCode)
        Logger.debug("resultCode", "" + resultCode)

        if(resultCode == Activity.RESULT_CANCELED){
            cameraFragment.showCameraPreview()
            return
        }

        if(requestCode == galleryRequestCode)
        {
            if(resultCode != Activity.RESULT_OK)
                return
            val fileUri = intent!!.data!!
            if(fileUri !=null)
            {
                cameraFragment.showCapturedPreview()
               cropImage(fileUri)
            }
            return
        }


        //request code for crop activity
        if (requestCode == UCrop.REQUEST_CROP) {

            val cacheDir = cacheDir
            val destUri = Uri.fromFile(File(cacheDir, tempFileName))
            // decodeFile returns null when the file is missing or cannot be decoded, and in that
            // case the fragment falls back to live preview.
            capturedBitmap = BitmapFactory.decodeFile(destUri.path)
            val croppedBitmap = capturedBitmap
            if (croppedBitmap != null)
                cameraFragment.showCapturedImage(croppedBitmap)
            else
                cameraFragment.showCameraPreview()

            return
        }

        //called when image is taken from gallery
        //image is saved at same file location
        if (requestCode == galleryRequestCode) {
            cameraFragment.showCameraPreview()
            val uri = intent!!.data!!
            val fName = photoAdapter!!.getListData()[requestCode].fileName
            Logger.debug("file uri", "" + uri)

            val imageFilePath = App.getInstance().imagesFolder.path + File.separator

            val outputFile = File(imageFilePath + fName)
            if (outputFile.exists())
                outputFile.delete()
            outputFile.createNewFile()

            val inputStream = contentResolver.openInputStream(uri)!!
            val data = inputStream.readBytes()

            val imageOutStream = FileOutputStream(outputFile)
            imageOutStream.write(data)
            imageOutStream.flush()
            imageOutStream.close()

        }

    }

    /**
     * The system back button is ignored, so leaving this step goes only through the toolbar and
     * step controls.
     */
    override fun onBackPressed() {
        //do nothing when back button is pressed
    }

    /**
     * btn_save moves to the next step without saving, while "add" saves the current photo. The
     * capture button switches on its own label: "capture" takes a shot and becomes "retake", and
     * any other label returns to live preview.
     */
    override fun onClick(view: View?) {

        when (view!!.id) {
            R.id.btn_back -> {
                openApplication()
            }
            R.id.btn_home -> {
                goHome()
            }
            R.id.previousScreen ->{
                openApplication()
            }
            R.id.nextScreen ->{
                showConfirmDialog()
            }
            R.id.btn_save -> {
                openImproveNeeded()

            }
            R.id.lt_photo -> {
                requestCameraPermission()
            }
            R.id.add->{
                saveRecord()

            }
            R.id.hightlight_category->{
                showActionAreaPicker()
            }
            R.id.capture -> {
                if (binding.capture.text.equals(resources.getString(R.string.lb_capture))) {

                    //capture image and get it in listener
                    cameraFragment.captureImage()
                    binding.capture.text = resources.getString(R.string.lb_retake)
                } else {
                    cameraFragment.showCameraPreview()
                    binding.capture.text = resources.getString(R.string.lb_capture)
                }

            }
            R.id.browse_gallery ->{
                pickFromGallery()
            }


        }
    }

    /**
     * Creates the adapter, binding and photo list first, then the camera fragment with its capture
     * listener placed into iv_photo. saId is read before initViews wires the navigation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoAdapter = GoodPracticePhotoAdapter(this)
        binding        = DataBindingUtil.setContentView(this, R.layout.photo_siteas)

        binding.photoList.layoutManager = LinearLayoutManager(this)
        binding.photoList.adapter = photoAdapter
        binding.btnSave.setOnClickListener(this)
        if (photoAdapter!!.itemCount > 0) {
            binding.add.text = resources.getString(R.string.lb_add_another)
        }
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        cameraFragment = CameraFragment()
        // crops the captured bitmap to a centred square
        cameraFragment.setCaptureListener(object:BitmapCallback{
            override fun onBitmapReady(bitmap: Bitmap) {

               // Landscape example: 4000x3000 gives x = 2000 - 1500 = 500, so the square is
               // 3000x3000 from x 500 to 3499. Portrait 3000x4000 gives y = 500 in the same way.
               capturedBitmap =  if(bitmap.width>=bitmap.height)
                    Bitmap.createBitmap(
                            bitmap,
                            bitmap.width / 2 - bitmap.height / 2,
                            0,
                            bitmap.height,
                            bitmap.height
                    )
                else
                    Bitmap.createBitmap(
                            bitmap,
                            0,
                            bitmap.height / 2 - bitmap.width / 2,
                            bitmap.width,
                            bitmap.width
                    )

            }

        })

        supportFragmentManager.beginTransaction()
                .add(R.id.iv_photo, cameraFragment)
                .commit()

        saId = intent.getIntExtra("sa_id", 0)
        initViews()


        // The hint is set up only while skipPmAssist6 is false.
        if (!App.prefs.skipPmAssist6) {
            val hintDialog = SiteAssessmentDialog(this)

            val hintImg = resources.getDrawable(R.drawable.good_pratice)
            hintDialog.setIcon(hintImg)

            val hintText = resources.getString(R.string.lb_good_practie_hint)
            hintDialog.setScreenHint(hintText)

            hintDialog.setCheckedListener(HintPreferenceListener())
            hintDialog.setListener(HintDismissListener())

        }
    }

    /**
     * Leaves live preview whenever the activity is paused.
     */
    override fun onPause() {
        super.onPause()
        cameraFragment.showCapturedPreview()
    }

    /**
     * Reads only grantResults[0], since requestCameraPermission asks for the camera alone.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Logger.debug("permission", "req Code" + requestCode + "  " + grantResults)

        if (requestCode == cameraRequestCode) {

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                cameraFragment.showCameraPreview()
            else
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Re-reads sa_id and reloads the saved photos each time the activity comes to the front,
     * including after a REORDER_TO_FRONT return.
     */
    override fun onResume() {
        super.onResume()
        saId = intent.getIntExtra("sa_id", 0)
        photoAdapter!!.loadGoodPracticePhotos(saId)
    }


    /**
     * Shows the section 5 hints, and confirming closes the dialog and moves on to ImproveNeeded.
     */
    fun showConfirmDialog(){
        val recordDialog = HintDialog(this)
        recordDialog.showHints(HintDialog.SECTION_5)
        recordDialog.setConfirmListener {
            recordDialog.dismiss()
            openImproveNeeded()

        }
        recordDialog.show()
    }

    /**
     * Sets skipPmAssist5 to true when the item equals "true", ignoring case; any other string sets
     * it to false.
     */
    class HintPreferenceListener : ItemActionListener{
        override fun onItemSelected(view: View, item: String) {
            App.prefs.skipPmAssist5 = item.equals("true", true)
        }

        override fun onToggleChanged(checked: Boolean) {

        }

    }

    /**
     * Accepts the dismiss callback and does nothing with it.
     */
    class HintDismissListener : ActionCallback{
        override fun onAction() {
            //no action required
        }

    }


}
