/*
 * Shows the visit report for one event, keyed by the "event_key" intent extra, and lets the user
 * close the visit with a comment. onCreate sets up the view model, binding and progress dialog and
 * reads the key. populateScreen then loads the event, its sync record, ordered products, and
 * promotion and merchandising selections from the app database and renders them. Location fixes
 * come through locationCallback into onLocationChanged, which keeps lastLocation; the save button
 * reads it for checkout coordinates. Saving closes the event, stores the encoded comment and calls
 * the view model's sync; WorkManager observers on two tags show and hide the progress dialog and
 * open the menu once promotion work finishes after a save.
 */
package com.priromex.lead.shell.activity.visitPlanning

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager

import app.ui.binding.CheckableLabelBinding
import app.ui.binding.ImageHeaderBinding
import app.ui.binding.B2CReportBinding
import app.lead.model.OrderItem
import com.priromex.lead.shell.viewmodel.EventViewModel

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.ShellUtils
import com.lead.pm.nr.R

class B2CReport : AppCompatActivity(), LocationListener {

     private lateinit var binding: B2CReportBinding
    private lateinit  var viewModel: EventViewModel
    private  lateinit var eventKey:String
    /**
     * Set by the save click and cleared by the "request_save_promotion" observer, so only a run
     * that finishes after a save on this screen opens the menu; finished work seen before any save
     * leaves the screen open.
     */
    private var saveRequested = false
    private lateinit var progressDialog:ProgressDialog
   /**
    * Placeholder until onLocationChanged supplies a fix; a save made before any fix leaves the
    * checkout position unset.
    */
   private var lastLocation:Location = Location("dummy")
    private var locationClient: FusedLocationProviderClient? = null

    /**
     * Needs binding and eventKey set first, as onCreate does before calling it. All database reads
     * run on the calling thread, and each call adds another row per promotion and merchandising
     * name because the containers are never cleared.
     */
    fun populateScreen() {

        binding.header.subtitle.text=resources.getText(R.string.lb_visit_report)
        val layoutManager = LinearLayoutManager(this@B2CReport)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val event = App.getInstance().database.siteDataDao().getEventByKey(eventKey)
         // The status compare ignores case, so both "closed" and the "Closed" written by save hide
         // the save button and keep the comment from taking focus.
         if (event.status.equals("closed",true)){
             binding.save.visibility=View.GONE
             binding.comment.isFocusable=false
         }
        // leadRecord is the sync item found by the event's cmkey and event key; the save click
        // edits and reinserts this same object.
        val leadRecord =   App.getInstance().database.syncItemDao().getSyncItemByKey(event.cmkey, event.eventKey.toString())

        // The stored comment is Base64. A null is passed through ShellUtils.orEmpty before
        // decoding, and any decoding failure leaves the field empty instead of stopping the
        // screen.
        try {
            binding.comment.setText(Base64Utils.decodeBase64(ShellUtils.orEmpty(leadRecord.comment)))
        }catch (e:Exception){
            binding.comment.setText("")
        }

        binding.customerName.text = Base64Utils.decodeBase64(event.customerName)
        binding.eventDate.text=event.fromDateTime
        binding.orderList.layoutManager = layoutManager
        binding.footer.title.typeface = Typeface.createFromAsset(assets, "fonts/futura_Bold.ttf")
        val productsList = App.getInstance().database.taskDao().findByEventKey(eventKey)
        val promotion= App.getInstance().database.skuDao().getPromotionNames(eventKey)
        val merchandisingList = App.getInstance().database.getFeatureDao().getSelectedNamesByEventKey(eventKey)
        val adapter = OrderListAdapter(this@B2CReport)
        binding.orderList.adapter = adapter
        // The cast expects findByEventKey to return an ArrayList; any other List type throws
        // ClassCastException here.
        adapter.setProducts(productsList as ArrayList<OrderItem> )

        binding.save.setOnClickListener {
            saveRequested= true
            leadRecord.comment = Base64Utils.encodeBase64(binding.comment.text.toString())

            // The event is read again at click time, so the update writes the row as stored then
            // plus the changes below.
            val eventData = App.getInstance().database.siteDataDao().getEventByKey(eventKey)
            eventData.status = "Closed"
            // Coordinates are written only after a real fix has replaced the "dummy" placeholder;
            // without one the stored checkout values stay as they were.
            if (lastLocation.provider != "dummy") {
                eventData.checkOutLatitude = lastLocation.latitude.toString()
                eventData.checkOutLongitude = lastLocation.longitude.toString()
            }
            // "0" marks the event as not yet sent to the server.
            eventData.isSyncedToServer = "0"
            eventData.eventCategoryKey = "0"
            App.getInstance().database.siteDataDao().update(eventData)
            App.getInstance().database.syncItemDao().insertSyncItem(leadRecord)
            // The progress dialog and the move to the menu are driven by the WorkManager observers
            // set up in onCreate, not by this call itself.
            viewModel.syncEvents()

        }

        // Each known promotion name gets a disabled checkbox row, ticked when it is among this
        // event's promotions; names A, B, C with event promotions [B] give three rows with only B
        // ticked.
        for (item in   App.getInstance().database.promotionTrackingLiveDao().promotionNames){
            val promotionLayout =
                DataBindingUtil.inflate<CheckableLabelBinding>(LayoutInflater.from(this), R.layout.visit_marchandising_list,null,false)
            promotionLayout.selection.isChecked = promotion.contains(item)
            promotionLayout.selection.isEnabled = false
            promotionLayout.name.text = item
            binding.promotionLayout.addView(promotionLayout.root)
        }

        // Same pattern for merchandising, matched against the names selected for this event.
        for (item in   App.getInstance().database.merchandisingDao().merchandisingNames){
            val merchandisingLayout =
                DataBindingUtil.inflate<CheckableLabelBinding>(LayoutInflater.from(this), R.layout.visit_marchandising_list,null,false)
            merchandisingLayout.selection.isChecked = merchandisingList.contains(item)
            merchandisingLayout.selection.isEnabled = false
            merchandisingLayout.name.text = item
            binding.merchandisingLayout.addView(merchandisingLayout.root)
        }

        binding.footer.backButton.setOnClickListener {
            finish()
        }

        binding.footer.homeButton.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK alone does not clear this activity, so it stays on the back
            // stack beneath the menu.
            startActivity(Intent(this, LeadMenu::class.java).setFlags(FLAG_ACTIVITY_NEW_TASK))
        }

    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this)[EventViewModel::class.java]
        binding=  DataBindingUtil.setContentView(this, R.layout.layout_b2_creport)
        progressDialog= ProgressDialog(this)
        progressDialog.setMessage(resources.getString(R.string.lb_loader))
        // The extra must be present; the !! throws NullPointerException before anything is shown.
        eventKey=intent.getStringExtra("event_key")!!
        populateScreen()
        // Fixes reach locationCallback about every 10 seconds at high accuracy, as on the menu and
        // the call report, while a location permission is held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The client is kept so onDestroy can remove the same callback; it stays null when no
            // permission is held.
            locationClient = LocationServices.getFusedLocationProviderClient(this)
            locationClient!!.requestLocationUpdates(LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(10000).setFastestInterval(2000), locationCallback, Looper.myLooper())
        }

        // Only the first WorkInfo for the tag decides: ENQUEUED shows the dialog, FAILED hides it,
        // and any other state leaves it as it is.
        WorkManager.getInstance().getWorkInfosByTagLiveData("saveEvents")
            .observe(this, Observer { workInfoList: List<WorkInfo>? ->
                if (!workInfoList.isNullOrEmpty()) {
                    if (workInfoList[0].state == WorkInfo.State.ENQUEUED) {
                        progressDialog.show()
                    } else if (workInfoList[0].state == WorkInfo.State.FAILED) {
                        progressDialog.dismiss()
                    }

                }
            })

        WorkManager.getInstance().getWorkInfosByTagLiveData("request_save_promotion")
            .observe(this, Observer { workInfoList: List<WorkInfo>? ->
                if (!workInfoList.isNullOrEmpty()) {
                    if (workInfoList[0].state == WorkInfo.State.ENQUEUED) {
                        progressDialog.show()
                    } else if (workInfoList[0].state == WorkInfo.State.FAILED) {
                        progressDialog.dismiss()
                    }else if (workInfoList[0].state.isFinished && saveRequested) {
                        saveRequested = false
                        progressDialog.dismiss()
                        this.startActivity( Intent(baseContext, LeadMenu::class.java).setFlags(FLAG_ACTIVITY_NEW_TASK))

                    }

                }
            })

    }

    /**
     * Removing updates stops fixes from arriving after the activity is gone; nothing is removed if
     * updates were never requested.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialog.dismiss()
        locationClient?.removeLocationUpdates(locationCallback)
    }

    override fun onLocationChanged(location: Location?) {
        // The !! throws if a null location is delivered.
        lastLocation = location!!
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String?) {

    }

    override fun onProviderDisabled(provider: String?) {

    }

    override fun onPause() {
        super.onPause()
        // The dialog is hidden whenever the screen leaves the foreground; a later ENQUEUED state
        // shows it again.
        progressDialog.dismiss()
    }

    /**
     * The fused client delivers results here and each one is forwarded to onLocationChanged; the
     * same object is passed to both the request and the removal so they match.
     */
    var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            onLocationChanged(locationResult.lastLocation)
        }
    }

    class OrderListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

        private var products: ArrayList<OrderItem> = ArrayList()
        private lateinit var binding: ImageHeaderBinding

        override fun getItemCount(): Int {
            return products.size
        }

        /**
         * The list is kept by reference, not copied, and the whole list is redrawn.
         */
        fun setProducts(product: ArrayList<OrderItem>) {
            products = product
            notifyDataSetChanged()
        }

        /**
         * Returning the position makes every row its own view type, so RecyclerView never reuses a
         * holder across positions; onCreateViewHolder ignores the type.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }



        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(context)

            // The field is overwritten on each inflate; each holder keeps its own binding, which
            // onBindViewHolder uses.
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.orderlist, viewGroup, false)
            return OrderViewHolder(binding)

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val orderViewHolder = holder as OrderViewHolder
            orderViewHolder.binding.productName.text = products[position].skuName
            orderViewHolder.binding.productName.text = products[position].skuName
            // Quantity and status are shown as stored; volume is prefixed with the localized
            // label, giving for example "Volume : 12".
            orderViewHolder.binding.quantity.text=products[position].quantity
            orderViewHolder.binding.rate.text=context.resources.getString(R.string.volume)+" : "+products[position].volume
            orderViewHolder.binding.status.text=products[position].orderTakingStatus
            orderViewHolder.binding.delete.visibility=View.GONE
            // Rows alternate colours: even positions pale gray, odd ones white.
            orderViewHolder.itemView.setBackgroundResource(if (position % 2 == 0) R.color.paleGray else R.color.white)
        }

        class OrderViewHolder(val binding: ImageHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    }

}
