/*
 * Dialog that listens for GPS fixes while shown and writes the latest one to a Lead. show resets
 * the dialog and subscribes it to GPS_PROVIDER updates. Each onLocationChanged replaces the held
 * fix and enables saving, and dismiss unsubscribes. save stores the coordinates as strings, flags
 * the lead for sync and starts LeadServiceSyncViewModel's sync only when the database row was
 * updated.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import app.lead.model.Lead;
import app.sync.LeadServiceSyncViewModel;

import com.lead.pm.nr.R;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Records where the lead's customer is: it waits for a GPS fix and, on save, stores the position
 * on the lead, marks the lead unsynced and starts the lead sync. The check-in dialog later finds
 * nearby customers by this position.
 */
public class LocationPickerDialog extends Dialog implements LocationListener {

    private final Activity activity;
    private final Lead lead;
    private final CustomTextViewNormal positionText;
    private final CustomTextView saveButton;
    private Location fix;

    public LocationPickerDialog(Activity activity, Lead lead) {
        super(activity);
        this.activity = activity;
        this.lead = lead;
        View root = LayoutInflater.from(activity).inflate(R.layout.lead_commom_dialog, null);
        CustomTextView heading = root.findViewById(R.id.heading);
        heading.setVisibility(View.VISIBLE);
        heading.setText(Base64Utils.decodeBase64(lead.getCustomerName()));
        positionText = root.findViewById(R.id.hint);
        saveButton = root.findViewById(R.id.pos_button);
        saveButton.setText(activity.getString(R.string.lb_save_location));
        // Save stays disabled until onLocationChanged delivers a fix, so save never reads a null
        // fix.
        saveButton.setEnabled(false);
        saveButton.setOnClickListener(v -> save());
        CustomTextView cancelButton = root.findViewById(R.id.neg_buttom);
        cancelButton.setText(activity.getString(R.string.lb_cancle));
        cancelButton.setOnClickListener(v -> dismiss());
        root.findViewById(R.id.lt_ok).setVisibility(View.GONE);
        setContentView(root);
    }

    @Override
    public void show() {
        super.show();
        // Clears any fix from an earlier showing, so a reopened dialog cannot save a stale
        // position.
        fix = null;
        saveButton.setEnabled(false);
        positionText.setText(activity.getString(R.string.lb_locating));
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Zero time and zero distance ask for every update the GPS gives; each one overwrites
            // fix, so save uses the latest.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        } catch (SecurityException e) {
            positionText.setText(activity.getString(R.string.err_gps_off));
        }
    }

    @Override
    public void dismiss() {
        ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        super.dismiss();
    }

    @Override
    public void onLocationChanged(Location location) {
        fix = location;
        positionText.setText(location.getLatitude() + ", " + location.getLongitude());
        saveButton.setEnabled(true);
    }

    private void save() {
        // Coordinates are stored as decimal strings; for example, latitude 12.5 becomes "12.5".
        lead.setLatitude(String.valueOf(fix.getLatitude()));
        lead.setLongitude(String.valueOf(fix.getLongitude()));
        lead.setSyncedToServer("0");
        // A positive row count means the lead was written, and only then is the sync started. The
        // cast requires the activity to be a FragmentActivity.
        if (App.getInstance().getDatabase().recordDao2().updateRecord(lead) > 0) {
            ViewModelProviders.of((FragmentActivity) activity).get(LeadServiceSyncViewModel.class).syncLeadProducts();
        } else {
            Toast.makeText(activity, activity.getString(R.string.lb_timelt_failed), Toast.LENGTH_LONG).show();
        }
        dismiss();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
