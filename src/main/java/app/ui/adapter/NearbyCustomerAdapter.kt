/*
 * Shows visit events as rows and tracks the device location so each row can show and act on the
 * distance to its customer. Fused-provider fixes go through onLocationChanged into currentLocation
 * and trigger a full rebind, and each bind reads that row's lead and sync item from the app
 * database. The check-in image first runs the system-clock check, then the distance check, and may
 * insert a sync record before opening the visit screen. Updates start in the constructor, restart
 * on resume once permission exists, and stop when the hosting activity is destroyed.
 */
package app.ui.adapter

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lead.model.LeadRecord
import app.lead.model.VisitEvent
import app.ui.binding.ProfileItemBinding
import app.ui.dialog.LeadCommonDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.priromex.lead.shell.activity.B2C.B2CFragment
import com.priromex.lead.shell.activity.callPlan.CustomerCallPlan
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.Logger
import com.priromex.lead.shell.utility.ShellUtils
import com.lead.pm.nr.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The context must be an Activity, because the constructor and several handlers cast it and the
 * lifecycle callbacks compare each activity to it by identity.
 */
class NearbyCustomerAdapter(private val context: Context) : RecyclerView.Adapter<NearbyCustomerAdapter.BindingViewHolder>(), LocationListener
{
    class BindingViewHolder(val binding: ProfileItemBinding) : RecyclerView.ViewHolder(binding.root)

    // setCustomerList replaces this reference with the caller's list rather than copying it.
    private var customerList: ArrayList<VisitEvent> = arrayListOf<VisitEvent>()
    // This is assigned only in startLocationUpdates when a location permission is held, and every
    // use outside that method is guarded by hasLocationClient.
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var binding: ProfileItemBinding
    // Every bind and every check-in measure distance from this last known fix.
    private var currentLocation: Location

    // Timings are in milliseconds: a fix is requested about every 10 s, and one is accepted as
    // often as every 2 s.
    private val updateInterval: Long = 10000
    private val fastestInterval: Long = 2000
    private lateinit var locationRequest:LocationRequest

    // Each batch's last location is forwarded to onLocationChanged, so fused updates and
    // LocationListener updates share one path.
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            onLocationChanged(locationResult.getLastLocation())
        }
    }

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        // Updates restart here when the hosting activity resumes after a permission grant, because
        // the constructor returns without a client when neither permission is held.
        override fun onActivityResumed(activity: Activity) {
            if (activity === context && !hasLocationClient() && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                startLocationUpdates()
            }
        }
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        // Updates stop and these callbacks are unregistered only for the hosting activity, so the
        // application stops calling into this adapter once it is gone.
        override fun onActivityDestroyed(activity: Activity) {
            if (activity === context) {
                if (hasLocationClient()) fusedLocationClient.removeLocationUpdates(locationCallback)
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }
        }
    }

    // Returns true once startLocationUpdates has created the client, which happens only when a
    // permission is granted.
    private fun hasLocationClient() = ::fusedLocationClient.isInitialized

    init {
        // Until the first fix arrives, distances are measured from latitude 0.0 and longitude 0.0.
        currentLocation= Location("dummy").apply { latitude=0.0; longitude=0.0; }
        startLocationUpdates()
        (context as Activity).application.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    private fun toRadians(degree: Double) = degree * Math.PI / 180.0

    // Haversine distance in kilometres
    private fun calculateDistance(lat1: Double, lng1: Double, lat2: Double, lon2: Double): Double {

        Logger.debug("first", "$lat1  $lng1")
        Logger.debug("Second lat", "$lat2  $lon2")
        // These differences are in radians; below, a is the haversine term in 0..1 and c is the
        // central angle.
        val dLat = toRadians(lat2) - toRadians(lat1)
        val dLon = toRadians(lon2) - toRadians(lng1)

        val a = sin(dLat / 2) * sin(dLat / 2) + cos(toRadians(lat1)) * cos(toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        // The angle is scaled by an Earth radius of 6371 km, so a 0.01° latitude difference gives
        // about 1.11 km, inside the 2 km check-in range but outside the 0.3 km highlight.
        return 6371 * c
    }

    override fun getItemCount(): Int
    {
        return customerList.size
    }

     fun setCustomerList(data: ArrayList<VisitEvent>)
    {
        customerList = data
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int)
    {
        // The event's customer name is Base64 text and is decoded only for display, while the raw
        // value is what goes to the visit screen.
        holder.binding.customerName.text= Base64Utils.decodeBase64(customerList[position].customerName)
        holder.binding.status.text="Pending"
        // Both lookups run on every bind, which happens for all rows on each location fix, and the
        // check-in click reuses the syncItem captured here.
        val leadDetails = App.getInstance().database.recordDao2().findOne(customerList[position].cmkey)
        val syncItem=App.getInstance().database.syncItemDao().getSyncItemByKey(customerList[position].cmkey,customerList[position].eventKey.toString())
        // Rows alternate stripes: even positions are pale gray and odd positions are white.
        holder.itemView.setBackgroundResource(if (position % 2 == 0) R.color.paleGray else R.color.white)
        // Opens the call plan in a new task, carrying the lead record fetched above.
        holder.binding.customerName.setOnClickListener{
         context.startActivity(Intent(context, CustomerCallPlan::class.java).putExtra("lead",leadDetails).apply { this.flags = Intent.FLAG_ACTIVITY_NEW_TASK })
        }

        val lead = leadDetails
        // The distance from the lead's stored coordinates to the latest fix decides the highlight
        // below.
        val distance = calculateDistance(ShellUtils.parseDoubleOrZero(lead.latitude), ShellUtils.parseDoubleOrZero(lead.longitude), currentLocation.latitude, currentLocation.longitude)
        // highlight customers closer than 0.3 km
        val color = if (distance<0.3) R.color.colorPrimary else R.color.transparent
        // Resources.getColor(int, Theme) exists only from API 23, so older devices use the
        // one-argument form.
        holder.binding.secondImage.setBackgroundColor(if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){context.resources.getColor(color)}else{context.resources.getColor(color,null)} )
        holder.binding.secondImage.setOnClickListener {
            // Check-in goes on only when showSystemCheckAlert returns true, which happens when
            // the device clock agrees with the server's.
            if(!showSystemCheckAlert()){
                return@setOnClickListener
            }
            try {
                // The lead and distance are read again at click time, so the check uses the newest
                // fix rather than the one from binding.
                val leadData = App.getInstance().database.recordDao2().findOne(customerList[position].cmkey)
                val distance = calculateDistance(ShellUtils.parseDoubleOrZero(leadData.latitude), ShellUtils.parseDoubleOrZero(leadData.longitude), ShellUtils.parseDoubleOrZero(currentLocation.latitude.toString()), ShellUtils.parseDoubleOrZero(currentLocation.longitude.toString()))
                // Check-in is allowed within 2 km, and farther away only an alert is built.
                if (distance < 2) {
                    // The user is marked as checked in, and the event key is stored before any
                    // record is written or the screen opens.
                    App.prefs.setCheckedIn(true)
                    App.prefs.checkedInEventKey=customerList[position].eventKey
                    // A new sync record is written only when none existed for this lead and event
                    // at bind time.
                    if(syncItem==null) {
                        val actualRecord=App.getInstance().database.recordDao2().findOne(customerList[position].cmkey)
                        var record = LeadRecord()
                        record.eventKey = customerList[position].eventKey.toString()
                        record.leadId = customerList[position].cmkey
                        record.customerName = actualRecord.customerName
                        // Record ids count down from newEntryCount: with a count of 0 this record
                        // gets -1, the count becomes -1, and the next record gets -2.
                        record.recordId = App.prefs.newEntryCount - 1
                        App.prefs.newEntryCount=record.recordId
                        record.sessionFlag="0"
                        App.getInstance().database.syncItemDao().insertSyncItem(record)
                    }
                    (context as Activity).startActivity(Intent(context, B2CFragment::class.java).apply {
                        putExtra("lead_id",customerList[position].cmkey )
                        putExtra("cus_name",customerList[position].customerName )
                        putExtra("event_key",customerList[position].eventKey.toString() )
                    })
                } else {
                    LeadCommonDialog(context).apply {
                        setHeading(context.resources.getString(R.string.lb_alert))
                        setHeadingVisible(true)
                        setHint(context.resources.getString(R.string.err_location_to_far))
                        setOptionMode(LeadCommonDialog.MODE_OK)
                        setOkText(context.resources.getString(R.string.close))
                        setOkListener(AlertDismissListener(this))
                    }
                }
            } catch (e: Exception) {
                // failures while checking in are ignored
            }
        }

        // Opens B2cMenuDialog with this row's cmkey and event key.
        holder.binding.firstImage.setOnClickListener {
            var cmkey=customerList[position].cmkey
            var eventKey=customerList[position].eventKey.toString()
            B2cMenuDialog(context,cmkey,eventKey)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder
    {
        // The new binding is also kept in the binding field, which each newly created holder
        // overwrites.
        binding = DataBindingUtil.inflate<ProfileItemBinding>(LayoutInflater.from(context), R.layout.visit_list_adapter, parent, false)
        return BindingViewHolder(binding)
    }

    protected fun startLocationUpdates() {

        locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = updateInterval
        locationRequest.fastestInterval = fastestInterval
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        val locationSettingsRequest = builder.build()

        // Device location settings are checked against the same high-accuracy request before any
        // updates are requested.
        val settingsClient = LocationServices.getSettingsClient(context as Activity)
        settingsClient.checkLocationSettings(locationSettingsRequest)

        // When neither fine nor coarse permission is held, only a permission request is made and
        // the client stays uninitialized until onActivityResumed retries.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        )
        {
            requestLocationPermission();
            return
        } else {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context as Activity)
            // Fixes are delivered on the looper of the thread that calls this method.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
        }

    }

    private fun requestLocationPermission() {
        // Only fine location is requested, and only when it is not already held; request code 99
        // marks the result for the activity.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // After an earlier denial the system asks for a rationale, so an explanation dialog
            // comes before the request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                AlertDialog.Builder(context).setTitle("Location Permission Needed").setMessage("This app needs the Location permission, please accept to use location functionality").setPositiveButton("OK", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface?, i: Int) {
                        ActivityCompat.requestPermissions(context as Activity, arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION), 99)
                    }
                }).create().show()
            } else {
                ActivityCompat.requestPermissions(context as Activity, arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION), 99)
            }
        }
    }

    // Shows the alert and returns false when the device clock differs from the server's.
    private fun showSystemCheckAlert(): Boolean {
        // When a system check is required, the alert is built, and returning false tells the click
        // handler to stop.
        if (App.connectivity.isSystemCheckRequired()) {
            LeadCommonDialog(context).apply {
                setOkText(context.resources.getString(R.string.lb_ok))
                setOptionMode(LeadCommonDialog.MODE_OK)
                setHeading(context.resources.getString(R.string.lb_alert))
                setHint(context.resources.getString(R.string.alt_check_system))
                setHeadingVisible(true)
                setOkListener(MessageDismissListener(this))
            }
            return false
        }
        return true
    }

    // Each fix replaces the stored location and rebinds all rows, so highlights and database
    // lookups refresh on every update.
    override fun onLocationChanged(location: Location) {
        currentLocation=location
        notifyDataSetChanged()
    }
    // The remaining LocationListener callbacks are empty, since only location changes are used.
    override fun onStatusChanged(p0: String?, p1: Int, p2: Bundle?) {
    }

    override fun onProviderEnabled(p0: String?) {
    }

    override fun onProviderDisabled(p0: String?) {
    }

}
