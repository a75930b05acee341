/*
 * Lists the stored photo records of one appraisal in the "Good Practice" category, one row per
 * UploadedFile, showing decoded remarks, the category and an in-report checkbox.
 * loadGoodPracticePhotos must run first; until then the list is null and the adapter reports no
 * rows. Row actions save straight through versionDao().insertPhoto with syncToServer set to 0. A
 * long press offers edit, which passes the record to the hosting GoodPractice activity, or delete,
 * which saves it with status "IN"; both then drop it from the list.
 */
package com.priromex.lead.shell.activity.siteAssessment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priromex.lead.shell.app.App
import app.ui.binding.ImageTextCheckBinding
import app.ui.dialog.LeadCommonDialog
import app.lead.model.UploadedFile
import com.priromex.lead.shell.utility.Base64Utils
import com.lead.pm.nr.R

/**
 * The context must be the GoodPractice activity, since edit casts it to GoodPractice and pickImage
 * casts it to Activity.
 */
class GoodPracticePhotoAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding : ImageTextCheckBinding
    /**
     * Null until loadGoodPracticePhotos runs; everything below except getItemCount reads it with
     * !!, so using them earlier throws.
     */
    private var listData: ArrayList<UploadedFile>? = null

    override fun getItemCount(): Int = if (listData == null) 0 else listData!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.site_photo_upload_adapter, parent, false)
        return GoodPracticePhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GoodPracticePhotoViewHolder).apply {

            // Alternate row shading by parity: position 0 gets pale gray, position 1 white,
            // position 2 pale gray again.
            if (position % 2 == 0){
                itemView.setBackgroundResource(R.color.paleGray)
            }else{
                itemView.setBackgroundResource(R.color.white)
            }
            binding.imageView.setOnClickListener{
                pickImage(position)
            }

            // Remarks are stored Base64 encoded, so they are decoded before display.
            binding.valueText.text = Base64Utils.decodeBase64(listData!![position].remarks)
            binding.labelText.text = listData!![position].categoryType
            // Checked only when usingReport equals "yes" ignoring case, so "YES" checks the box
            // while null or any other value leaves it clear.
            binding.userInReport.isChecked = listData!![position].usingReport.equals("yes", true)

            itemView.setOnLongClickListener(object : View.OnLongClickListener{
                override fun onLongClick(view: View?): Boolean {
                    // A new dialog on each long press, with delete as the positive button and edit
                    // as the negative one.
                    val dialog = LeadCommonDialog(context)
                    dialog.setHeading(context.resources.getString(R.string.lb_alert))
                    dialog.setOptionMode(LeadCommonDialog.MODE_OPTION)
                    dialog.setPositiveText(context.resources.getString(R.string.lb_delete))
                    dialog.setHeadingVisible(true)
                    dialog.setNegativeText(context.resources.getString(R.string.lb_edit))
                    dialog.setHint(context.resources.getString(R.string.lb_delete_item))
                    dialog.show()
                    // Edit: hand the record back to the activity's form and drop it from the list
                    dialog.setNegativeListener(object : View.OnClickListener{
                        override fun onClick(view: View?) {
                            (context as GoodPractice).editMode = true
                            context.photoRecord = listData!![position]
                            context.showRecord(listData!![position])
                            listData!!.removeAt(position)
                            notifyDataSetChanged()
                            dialog.dismiss()
                        }

                    })
                    // Context.getDrawable(Int) exists only from Lollipop on, so older devices load
                    // the icon through Resources.getDrawable.
                    dialog.setPositiveIcon(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        context.getDrawable(R.drawable.ic_delete)
                    } else {
                        context.resources.getDrawable(R.drawable.ic_delete)
                    })
                    // Delete: mark the record as inactive and save it for the next sync
                    dialog.setPositiveListener(object : View.OnClickListener{
                        override fun onClick(view: View?) {
                            // The record stays in the database with status "IN" and syncToServer
                            // 0, which queues the change for sync; only the in-memory list loses
                            // the row.
                            listData!![position].status = "IN"
                            listData!![position].syncToServer = 0
                            App.getInstance()
                                .database
                                .versionDao()
                                .insertPhoto(listData!![position])
                            listData!!.removeAt(position)
                            dialog.dismiss()
                            notifyDataSetChanged()
                        }
                    })
                    return false
                }

            })
            // Either branch writes "yes" or "no", resets syncToServer to 0 and saves the whole
            // record immediately.
            binding.userInReport.setOnClickListener{
                if (binding.userInReport.isChecked){
                    listData!![position].usingReport = "yes"
                    listData!![position].syncToServer = 0
                    App.getInstance()
                        .database
                        .versionDao()
                        .insertPhoto(listData!![position])
                }else{
                    listData!![position].usingReport = "no"
                    listData!![position].syncToServer = 0
                    App.getInstance()
                        .database
                        .versionDao()
                        .insertPhoto(listData!![position])
                }
            }
        }
    }

    class GoodPracticePhotoViewHolder(val binding : ImageTextCheckBinding)
        : RecyclerView.ViewHolder(binding.root){}

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it show up here;
     * throws if the list was never loaded.
     */
    fun getListData(): ArrayList<UploadedFile> {
        return listData!!
    }

    fun loadGoodPracticePhotos(appraisalIdentity: Int) {

        // Looks up records by the appraisal id as a string and the category "Good Practice"; the
        // cast throws unless the DAO returns an ArrayList.
        listData = App.getInstance().database.versionDao().findByPair(appraisalIdentity.toString(), "Good Practice") as ArrayList<UploadedFile>
        notifyDataSetChanged()
    }

    // The item position is used as the request code of the picker result
    fun pickImage(pos: Int) {
        // ACTION_PICK on the external image content URI lets the user choose an existing image;
        // the cast requires the context to be an Activity.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        (context as Activity).startActivityForResult(intent, pos)
    }

}
