/*
 * Runs one step of a site assessment, in which the user records photos of where improvement is
 * needed. A photo comes either from the hosted camera fragment, which crops each frame to a
 * square, or from the gallery through a UCrop crop. Either way the result lands in capturedBitmap.
 * saveImprovement then needs that bitmap and a category chosen from the decoded action areas. It
 * writes the image file, an UploadedFile row and a Tally row, and reloads the adapter. Step
 * buttons restart sibling step screens with the same sa_id and finish this one, and onResume
 * re-reads sa_id and refreshes the photo list.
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
import app.ui.dialog.CommonSelectionDialog
import app.ui.dialog.HintDialog
import shell.capture.CameraFragment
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

class ImproveNeeded : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: PhotoActivityBaseBinding
    private var adapter: ImprovePhotoAdapter? = null

    private lateinit var cameraFragment: CameraFragment
    private var boldTypeface: Typeface? = null
    /**
     * Matched in onRequestPermissionsResult to tell the camera permission reply apart from other
     * requests.
     */
    private val cameraRequestCode = 100
    /**
     * Sent with the gallery pick intent and checked in onActivityResult to route the picked image
     * into cropping.
     */
    private var galleryRequestCode = 999
    /**
     * UCrop writes its output to this name inside cacheDir. onActivityResult decodes it, and
     * saveImprovement deletes it after a save.
     */
    private var tempFileName = "temp.jpg"
    /**
     * The photo waiting to be saved. It is set by the camera callback or a finished crop and
     * cleared after a successful save. While it is null, a new entry cannot be saved.
     */
    private var capturedBitmap: Bitmap? = null

    /**
     * When editing is true, saveImprovement updates this record in place instead of creating a new
     * file and rows, and no captured photo is needed.
     */
    var improvementRecord = UploadedFile()
    var editing = false
    private var saId = 0

    /**
     * Queried once when the activity instance is built, before onCreate. It supplies the category
     * labels offered by showCategoryPicker.
     */
    private val actionAreas = App.getInstance().database.accompanyQueryDao().activeActionAreas as ArrayList<ActionAreaRecord>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<PhotoActivityBaseBinding>(this, R.layout.photo_siteas)
        adapter = ImprovePhotoAdapter(this@ImproveNeeded)
        binding.browseGallery.setOnClickListener(this)
        if (adapter!!.itemCount > 0) {
            binding.add.text = resources.getString(R.string.lb_add_another)
        }
        binding.photoList.layoutManager = LinearLayoutManager(this)
        binding.photoList.adapter = adapter
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        cameraFragment = CameraFragment()

        cameraFragment.setCaptureListener(object : BitmapCallback {
            override fun onBitmapReady(bitmap: Bitmap) {
                // Crop the captured frame to a centred square
                capturedBitmap = if (bitmap.width >= bitmap.height) {
                    // Landscape frames keep the full height and take a centred slice of the width.
                    // For 1920x1080 the x offset is 960 - 540 = 420, giving a 1080x1080 square.
                    Bitmap.createBitmap(
                        bitmap,
                        bitmap.width / 2 - bitmap.height / 2,
                        0,
                        bitmap.height,
                        bitmap.height
                    )
                } else {
                    // Portrait frames keep the full width and cut vertically. For 1080x1920 the y
                    // offset is 960 - 540 = 420, giving a 1080x1080 square.
                    Bitmap.createBitmap(
                        bitmap,
                        0,
                        bitmap.height / 2 - bitmap.width / 2,
                        bitmap.width,
                        bitmap.width
                    )
                }
            }
        })

        // The camera fragment is placed inside the iv_photo container, which is where capture,
        // preview and cropped images are shown.
        val transaction = this.supportFragmentManager.beginTransaction()
        transaction.add(R.id.iv_photo, cameraFragment)
        transaction.commit()

        binding.stepIndicator.stepOne.setBackgroundResource(R.drawable.yellow_circle)
        // Falls back to 0 when the launching intent carries no sa_id.
        saId = intent.getIntExtra("sa_id", 0)
        binding.stepIndicator.stepOne.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Every step button follows the same pattern. It brings the target step to the
                // front with REORDER_TO_FRONT, passes the current sa_id so that step opens the
                // same assessment, and finishes this screen.
                val intent = Intent(this@ImproveNeeded, CreateNewSiteAs::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
                intent.putExtra("sa_id", saId)
                startActivity(intent)
                finish()

            }


        })
        binding.stepIndicator.stepTwo.setBackgroundResource(R.drawable.yellow_circle)
        binding.stepIndicator.stepFour.setBackgroundResource(R.drawable.current_circle_focused)
        findViewById<View>(R.id.application).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.application).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@ImproveNeeded, ApplicationSiteAs::class.java)
                intent.putExtra("sa_id", saId)
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                finish()
            }

        })
        findViewById<View>(R.id.good_practices).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.good_practices).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@ImproveNeeded, GoodPractice::class.java)
                intent.putExtra("sa_id", saId)
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                finish()
            }

        })
        findViewById<View>(R.id.current_product).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.current_product).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@ImproveNeeded, CurrentProduct::class.java)
                intent.putExtra("sa_id", saId)
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                finish()
            }

        })
        findViewById<View>(R.id.product_suggesstion).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.product_suggesstion).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@ImproveNeeded, SuggestedProductsSiteAs::class.java)
                intent.putExtra("sa_id", saId)
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                finish()
            }

        })
        findViewById<View>(R.id.site_notes).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.site_notes).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@ImproveNeeded, SiteAssessmentNotes::class.java)
                intent.putExtra("sa_id", saId)
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                finish()
            }

        })
        findViewById<View>(R.id.view_reports).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.view_reports).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@ImproveNeeded, PrepareReportSiteAs::class.java)
                intent.putExtra("sa_id", saId)
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                finish()
            }

        })
        setupViews()
        // The hint dialog is prepared only while skipPmAssist7 is false. Its checkbox listener
        // writes that preference back, so a checked box stops later setup.
        if (!App.prefs.skipPmAssist7) {
            val dialog = SiteAssessmentDialog(this)
            val drawable = resources.getDrawable(R.drawable.improvement)
            dialog.setIcon(drawable)
            dialog.setScreenHint(resources.getString(R.string.lb_improvement_need_hint))
            dialog.setCheckedListener(PreferenceItemListener())
            dialog.setListener(EmptyCallback())
        }
    }

    /**
     * Supplied where the dialog requires an action callback but no action is needed.
     */
    class EmptyCallback : ActionCallback {
        override fun onAction() {
        }
    }

    class PreferenceItemListener : ItemActionListener {
        override fun onToggleChanged(state: Boolean) {

        }

        /**
         * Only the string "true", compared case-insensitively, sets the skip preference. Any other
         * value clears it.
         */
        override fun onItemSelected(v: View, s: String) {
            if (s.equals("true", ignoreCase = true)) {
                App.prefs.skipPmAssist7 = true
            } else {
                App.prefs.skipPmAssist7 = false
            }
        }
    }

    /**
     * Reached from the toolbar back button, so "back" here means the good practice step rather
     * than the previous activity.
     */
    private fun openGoodPractice() {

        val intent = Intent(this, GoodPractice::class.java).setFlags(
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        finish()

    }

    private fun goHome() {
        startActivity(
            Intent(
                this@ImproveNeeded,
                LeadMenu::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        finish()
    }



    /**
     * Unlike the step buttons, this starts CurrentProduct without REORDER_TO_FRONT, and the slide
     * transition is applied after finish.
     */
    private fun openCurrentProduct() {

        val intent = Intent(this, CurrentProduct::class.java)
        intent.putExtra("sa_id", saId)
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
    }


    /**
     * Before Android M the camera permission is granted at install, so nothing is requested. On
     * newer versions the reply arrives in onRequestPermissionsResult under cameraRequestCode.
     */
    private fun requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    cameraRequestCode
                )
            }
        }
    }

    private fun setupViews() {
        Typeface.createFromAsset(this.assets, "fonts/futura_Book.ttf")
        boldTypeface = Typeface.createFromAsset(this.assets, "fonts/futura_Bold.ttf")
        (findViewById<View>(R.id.txt_title) as TextView).typeface = boldTypeface
        binding.toolbar.backButton.setOnClickListener(this)
        binding.toolbar.homeButton.setOnClickListener(this)
        binding.ltPhoto.setOnClickListener(this)
        // The next button stays hidden but keeps its listener, so showNextDialog runs only if
        // something makes it visible.
        binding.nextScreen.visibility = View.GONE
        binding.nextScreen.setOnClickListener(this)
        binding.txtSubtitle.text = resources.getString(R.string.lb_improment_need)
        binding.previousScreen.text = "Site Assessment "
        binding.capture.setOnClickListener(this)
        binding.browseGallery.setOnClickListener(this)
        binding.add.setOnClickListener(this)
        binding.add.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.nextScreen.text = "Next  >"
        binding.hightlightCategory.setHint(R.string.lb_improvemnets_neaded)
        binding.txtCategory.setText(R.string.lb_improvemnets_neaded)


        binding.hightlightCategory.setOnClickListener(this)
    }

    /**
     * Action area names are stored Base64-encoded and are decoded for display. Selecting one
     * copies the label into the category field that saveImprovement reads.
     */
    private fun showCategoryPicker() {
        val labels = ArrayList<String>()
        for (dt in actionAreas) {
            labels.add(Base64Utils.decodeBase64(dt.actionArea))
        }
        val dialog = CommonSelectionDialog(this)
        dialog.setItems(labels)
        dialog.setHeading(resources.getString(R.string.lb_improvemnets_neaded))
        dialog.setSelectable(true)
        dialog.setSelectionListener(object : ItemActionListener {

            override fun onToggleChanged(state: Boolean) {

            }

            override fun onItemSelected(v: View, s: String) {
                binding.hightlightCategory.setText(s)
                dialog.dismiss()
            }
        })
    }

    /**
     * There are three outcomes. In edit mode the existing record is updated with no photo needed.
     * With a photo and a non-empty category, a new entry is created. Otherwise a toast explains
     * what is missing.
     */
    private fun saveImprovement() {
        val category = binding.hightlightCategory.text.toString()
        val report = App.getInstance().database.itemDao2().getById(saId)

        if (editing) {
            improvementRecord.categoryType = category
            // Remarks are stored Base64-encoded; populateFromRecord decodes them for display.
            // syncToServer 0 marks the changed record as not yet uploaded.
            improvementRecord.remarks = Base64Utils.encodeBase64(binding.remark.text.toString())
            improvementRecord.syncToServer = 0
            editing = false
            App.getInstance().database.versionDao().updatePhoto(improvementRecord)
            adapter!!.loadImprovementPhotos(saId)
            binding.remark.setText("")
            binding.hightlightCategory.setText("")


        } else if (capturedBitmap != null && category.length > 0) {

            // The camera returns to live preview and the capture button is reset, so the next
            // photo starts from the capture state.
            cameraFragment.showCameraPreview()
            binding.capture.text = resources.getString(R.string.lb_capture)

            val captureBitmap = capturedBitmap

            // The bitmap is persisted to the images folder first. The temporary crop file is then
            // removed so a later gallery pick cannot reuse a stale crop.
            val file = saveBitmapToFile(captureBitmap!!)
            val cacheFile = File(cacheDir, tempFileName)
            cacheFile.delete()
// database entry

            val id = App.prefs.newEntryCount - 1
            // Each new entry takes an id one below the stored counter, and the counter is then set
            // to that id. For example, a counter of -3 gives id -4, and the next save gets -5.
            val uploadFile = UploadedFile()
            uploadFile.id = id
            uploadFile.saId = report.id.toString()
            uploadFile.customerId = report.pmCustomerId
            uploadFile.fileName = file.name
            // The size is counted by reading the whole written file back into memory and taking
            // its byte length.
            uploadFile.fileSize = file.readBytes().size.toString()
            uploadFile.remarks = Base64Utils.encodeBase64(binding.remark.text.toString())
            uploadFile.useType = "improvement"
            uploadFile.usingReport = "yes"
            uploadFile.categoryType = category
            uploadFile.syncToServer = 0

            App.prefs.newEntryCount = uploadFile.id
            App.getInstance().database.versionDao().updatePhoto(uploadFile)

            // A Tally row ties the file name and path to this assessment id alongside the
            // UploadedFile entry.
            val record = Tally()
            record.fileName = file.name
            record.filePath = file.path
            record.saId = saId.toString()
            App.getInstance().database.documentUploadDao().insert(record)
            adapter!!.loadImprovementPhotos(saId)
            if (adapter!!.itemCount > 0) binding.add.text = resources.getString(R.string.lb_add_another)

            // Clearing the bitmap forces a fresh capture or pick before the next new entry can be
            // saved.
            capturedBitmap = null
            cameraFragment.showCameraPreview()

            binding.hightlightCategory.text!!.clear()
            binding.remark.setText("")

            if (adapter!!.itemCount > 0) {
                binding.add.text = resources.getString(R.string.lb_add_another)
            }

        } else {
            // A missing photo is reported first. The category message appears only when a photo
            // exists but the category field is empty.
            val msg = if (capturedBitmap == null)
                resources.getString(R.string.err_image_not_captured)
            else
                resources.getString(R.string.err_select_best_practice_area)

            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()

        }

    }




    override fun onClick(v: View?) {
        when (v!!.id) {


            R.id.browse_gallery -> pickImageFromGallery()
            R.id.lt_photo -> requestCameraPermission()

            R.id.capture -> {
                val label: String
                // The button's own text decides the mode. Showing "capture" triggers a capture,
                // whose bitmap arrives later through the BitmapCallback, and relabels the button
                // "retake". Any other label discards the shot by returning to live preview.
                if (binding.capture.text.equals(resources.getString(R.string.lb_capture))) {
                    cameraFragment.captureImage()
                    label = resources.getString(R.string.lb_retake)
                } else {
                    label = resources.getString(R.string.lb_capture)
                    cameraFragment.showCameraPreview()
                }

                binding.capture.text = label
            }

            R.id.hightlight_category -> showCategoryPicker()

            // This calls the overridden onBackPressed below.
            R.id.previousScreen -> onBackPressed()
            R.id.btn_back -> {
                openGoodPractice()
            }
            R.id.add -> saveImprovement()
            R.id.nextScreen -> {
                showNextDialog();
            }
            R.id.btn_save -> {
                openCurrentProduct()

            }
            R.id.btn_home -> {
                goHome()
            }

        }
    }

    /**
     * Overridden with an empty body, so the system back key does nothing on this screen. Leaving
     * it goes through the step buttons, toolbar or save.
     */
    override fun onBackPressed() {
    }

    override fun onPause() {
        super.onPause()
        // On pause the fragment switches to showing the captured preview.
        cameraFragment.showCapturedPreview()
    }

    /**
     * This is the first stage of the gallery path. The result comes back in onActivityResult under
     * galleryRequestCode and is then cropped.
     */
    fun pickImageFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, galleryRequestCode)

    }

    private fun startCrop(uri: Uri) {
        val cacheDirPath: File = cacheDir
        Logger.log("cache path ", "" + cacheDirPath.path)
        // The crop result returns to onActivityResult with UCrop.REQUEST_CROP. The cropped image
        // is read from cacheDir/tempFileName rather than from the result intent.
        UCrop.of(uri, Uri.fromFile(File(cacheDir, tempFileName))).start(this)

    }


    /**
     * A cancel of any request is handled first and restores the live preview. After that, an OK
     * gallery pick starts cropping, and an OK crop decodes the temp file into capturedBitmap and
     * displays it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // A cancelled pick or crop returns to the live preview.
        if (resultCode == Activity.RESULT_CANCELED) {
            cameraFragment.showCameraPreview()
            return
        } else if (requestCode == galleryRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a non-null picked URI proceeds. The fragment shows the captured preview
                // while UCrop runs.
                val pickedImageUri: Uri? = intent!!.data
                if (pickedImageUri != null) {
                    cameraFragment.showCapturedPreview()
                    startCrop(pickedImageUri)

                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            val cacheFile = File(cacheDir, tempFileName)
            capturedBitmap = BitmapFactory.decodeFile(cacheFile.path)
            cameraFragment.showCapturedImage(capturedBitmap!!)
        } else if (requestCode == galleryRequestCode) {
            cameraFragment.showCameraPreview()
            val uri: Uri = intent!!.data!!
            val record: UploadedFile = adapter!!.getListData()[requestCode]
            val filename = record.fileName
            Logger.log("file uri", "" + uri)
            val path = "${App.getInstance().imagesFolder.path}${File.separator}$filename"
            val imgFile = File(path)
            if (imgFile.exists()) {
                imgFile.delete()
            }
            imgFile.createNewFile()
            val input = contentResolver.openInputStream(uri)

            val data = input!!.readBytes()

            val output = FileOutputStream(imgFile)
            output.write(data)
            output.flush()
            output.close()


        }

    }

    fun saveBitmapToFile(bitmap: Bitmap): File {
        // The name combines the user id from preferences with the current time in milliseconds, so
        // separate saves get distinct files in the images folder.
        val fn = "${App.getInstance().imagesFolder.path}${File.separator}file_${App.prefs.id}_${Calendar.getInstance().time.time}.png"
        val file = File(fn)
        file.createNewFile()
        //write the bytes in file
        val bos = ByteArrayOutputStream()
        // The image is compressed as JPEG at quality 10 into memory, then the whole byte array is
        // written to the file in one go.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, bos)
        val bitmapdata = bos.toByteArray()
        val fos = FileOutputStream(file)
        fos.write(bitmapdata)


        fos.flush()
        fos.close()
        return file
    }

    /**
     * Fills the category and decoded remark from a stored record so they can be changed. The
     * saving branch for edits reads the same two fields back.
     */
    fun populateFromRecord(record: UploadedFile) {
        binding.hightlightCategory.setText(record.categoryType)
        binding.remark.setText(Base64Utils.decodeBase64(record.remarks))

    }



    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraRequestCode) {
            // Only the first result is checked, since the request asks for the camera permission
            // alone. On grant the live preview starts; otherwise a toast is shown.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) cameraFragment.showCameraPreview()
            else
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show()


        }

    }

    override fun onResume() {
        super.onResume()
        // Re-reading sa_id and reloading here refreshes the photo list whenever the screen returns
        // to the front, including after a REORDER_TO_FRONT navigation.
        saId = intent.getIntExtra("sa_id", 0)
        adapter!!.loadImprovementPhotos(saId)
    }


    /**
     * The hint dialog shows section 1. Confirming dismisses it and moves on to the current product
     * step.
     */
    fun showNextDialog() {
        val dialog = HintDialog(this)
        dialog.showHints(HintDialog.SECTION_1)
        dialog.setConfirmListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
              openCurrentProduct()
            }
        })
        dialog.show()
    }}
