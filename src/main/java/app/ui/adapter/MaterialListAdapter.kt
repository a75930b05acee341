/*
 * Lists media files with a decoded title and subcategory, and an icon telling whether the file is
 * already stored locally. Tapping either icon re-checks storage: a missing file is downloaded
 * through S3FileManager while a shared progress dialog is shown, and a stored file is opened from
 * the documents folder through the API service. A finished download refreshes the whole list, so
 * that row's icon switches to the view icon. updateItems and createFilter share the same pair of
 * lists, with the filter searching by product name, title or subcategory according to its type.
 */
package app.ui.adapter

import android.app.ProgressDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lead.model.MediaItem
import app.transfer.S3FileManager
import app.transfer.TransferCallback
import app.ui.binding.ImageTextBinding
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.Logger
import com.priromex.lead.shell.utility.ShellUtils
import com.lead.pm.nr.R
import java.io.File

class MaterialListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<MediaItem>()
    private lateinit var binding: ImageTextBinding
    private var filteredItems = ArrayList<MediaItem>()
    private var progressDialog: ProgressDialog? = null


    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(data: ArrayList<MediaItem>) {
        items = data
        filteredItems = data
        notifyDataSetChanged()
    }

    /**
     * Both binding and the click handlers call this, so the icon and the click action agree as
     * long as the stored state has not changed in between.
     */
    fun isFileDownloaded(enFileName: String): Boolean {
        val fileName = enFileName
        return App.connectivity.hasStoredFile(fileName)
    }

    /**
     * Using the position as the view type gives each row its own type, so a holder is only reused
     * at the same position; onCreateViewHolder does not read viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.material_list_adapter, parent, false)
        // The dialog is created once and shared by every holder. The transfer callbacks read the
        // field when they fire, so they show and dismiss that same dialog.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog!!.setMessage(context.resources.getString(R.string.lb_downloading))
        }
        return MaterialViewHolder(binding)
    }


    /**
     * Builds the documents folder path plus the separator and the name; it returns null only when
     * building the path throws, for example when getAppInstance gives null.
     */
    fun getDownloadedFile(s: String): File? {

        var file: File? = null
        try {
            file = File(App.getAppInstance()!!.getDocumentsFolder().toString() + File.separator + s)
        } catch (e: Exception) {
            Logger.logError("file exception", e.toString())
        }

        return file

    }


    class MaterialViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each bind to the item's stored file name.
         */
        var fileName = ""
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val vh = holder as MaterialViewHolder
        vh.binding.valueText.text = Base64Utils.decodeBase64(items[position].fileTitle)
        vh.binding.label.text = Base64Utils.decodeBase64(items[position].subCategory)
        vh.fileName = items[position].fileName
        if (isFileDownloaded(vh.fileName)) {
            vh.binding.leftIcon.setImageResource(R.drawable.ic_visibility_black_24dp)
        } else {
            vh.binding.leftIcon.setImageResource(R.drawable.ic_download)
        }

        // The position is captured at bind time, but the item is looked up when the icon is
        // tapped, so it reads whatever sits at that index in the list shown then.
        vh.binding.leftIcon.setOnClickListener {

            // Checking again here rather than relying on the bound icon means a file downloaded
            // since the last bind is opened instead of fetched again.
            if (!isFileDownloaded(items[position].fileName))
            {
                val s3FileManager = S3FileManager(context)
                s3FileManager.setListener(object : TransferCallback {

                    override fun onUploadStarted() {
                        progressDialog!!.show()
                    }

                    override fun onUploadCompleted() {
                        // Rebinds every row so the icon of the newly stored file changes before
                        // the dialog is dismissed.
                        notifyDataSetChanged()
                        progressDialog!!.dismiss()
                    }

                    override fun onError(er:String) {
                        progressDialog!!.dismiss()
                    }
                })
                s3FileManager.downloadFile(items[position].fileName)
            } else {
                val apiService = App.getInstance().createApiService(context)


                apiService.openFile(getDownloadedFile(items[position].fileName)!!)

            }
        }

        // The right icon runs the same download-or-open sequence as the left one.
        vh.binding.rightIcon.setOnClickListener {
            if (!isFileDownloaded(items[position].fileName)) {

                val s3FileManager = S3FileManager(context)
                s3FileManager.setListener(object : TransferCallback {
                    override fun onUploadStarted() {
                        progressDialog!!.show()
                    }

                    override fun onUploadCompleted() {
                        notifyDataSetChanged()
                        progressDialog!!.dismiss()
                    }

                    override fun onError(er: String) {
                        progressDialog!!.dismiss()

                    }
                })

                s3FileManager.downloadFile(items[position].fileName)

            } else {

                val apiService = App.getInstance().createApiService(context)

                apiService.openFile(getDownloadedFile(items[position].fileName)!!)

            }

        }
    }

    /**
     * Rebinds all rows, which also re-checks each file's stored state.
     */
    fun refreshList() {
        notifyDataSetChanged()
    }

    fun createFilter(filterType: Int): Filter {
        return object : Filter() {
            /**
             * With byTitle, this sets the filter types: 1 matches the product name, 2 the file
             * title, and any other value the subcategory.
             */
            private val byName = 1

            override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
                val itemList: ArrayList<MediaItem>

                val text = constraint.toString()
                // Blank text returns the full source list, restoring every row.
                if (ShellUtils.isBlank(text)) {
                    itemList = filteredItems
                } else {
                    itemList = ArrayList()
                    for (item in filteredItems) {
                        if (filterType == byName) {
                            // Both sides are lowercased, so for type 2 the text "Guide" matches a
                            // decoded title "User guide".
                            if (Base64Utils.decodeBase64(item.productName).lowercase().contains(text.lowercase())) itemList.add(item)
                        } else if (filterType == byTitle) {
                            if (Base64Utils.decodeBase64(item.fileTitle).lowercase().contains(text.lowercase())) itemList.add(item)
                        } else {
                            if (Base64Utils.decodeBase64(item.subCategory).lowercase().contains(text.lowercase())) itemList.add(item)
                        }
                    }
                }
                val filterResults = Filter.FilterResults()
                filterResults.values = itemList
                return filterResults
            }


            override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
                // Only the shown list is replaced, so later searches still run over the full list
                // kept by updateItems.
                items = results.values as ArrayList<MediaItem>
                notifyDataSetChanged()
            }

            private val byTitle = 2
        }
    }
}
