/*
 * Shows the nearby leads a user can check in to, in a dialog built from the checkin layout. The
 * constructor inflates the layout, builds a CustomerListAdapter and filters it by the initial
 * location. It then wires a LiveData flag whose observer switches the tab highlighting and the
 * adapter's mode between b2b (true) and b2c (false); the tabs only write that flag.
 * setCurrentLocation refilters the list on later fixes. The context is cast both to Activity and
 * to LifecycleOwner, so it must be both, and the observer is detached in onStop and reattached in
 * onStart.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

import java.util.List;

/**
 * Dialog listing nearby leads for check-in, with b2b/b2c tabs shown only when the business type is
 * both. The context must be an Activity that owns a lifecycle (LeadMenu); it is cast to both.
 */
public class CheckinDialog extends Dialog implements View.OnClickListener {

    private CustomTextViewNormal b2cTab;
    private CustomTextViewNormal navigateText;
    private View rootView;
    private RecyclerView recyclerView;
    /**
     * True selects b2b, false b2c; it starts empty and is set to true at the end of the
     * constructor.
     */
    private MutableLiveData<Boolean> modeSelection = new MutableLiveData<>();
    private Observer<Boolean> modeObserver;
    private Context context;
    private CustomerListAdapter adapter;
    /**
     * initialLocation is the location passed in and filters the first list; currentLocation holds
     * the latest value given to setCurrentLocation.
     */
    private Location currentLocation, initialLocation;
    private CustomTextViewNormal b2bTab;

    public CheckinDialog(Context context, Location location) {
        super(context);
        new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                List<Location> locations = locationResult.getLocations();
                if (locations.size() > 0) {
                    Location location = locations.get(locations.size() - 1);
                    currentLocation = location;
                }
            }
        };
        this.context = context;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.checkin, null);
        initialLocation = location;
        setContentView(rootView);
        // initViews must run before the observer is attached, because onChanged reads the tabs and
        // the adapter that initViews creates.
        initViews();
        modeObserver = new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean)
                {
                    b2bTab.setBackground(CheckinDialog.this.context.getResources().getDrawable(R.drawable.bg_rect_stock_yellow));
                    b2cTab.setBackground(CheckinDialog.this.context.getResources().getDrawable(R.drawable.bg_rect_edittext));
                    adapter.mode="b2b";
                }
                else
                {
                    b2bTab.setBackground(CheckinDialog.this.context.getResources().getDrawable(R.drawable.bg_rect_edittext));
                    b2cTab.setBackground(CheckinDialog.this.context.getResources().getDrawable(R.drawable.bg_rect_stock_yellow));

                    adapter.mode="b2c";

                }
            }
        };
        // Bound to the activity's lifecycle, so onChanged is delivered only while that owner is at
        // least started; setting true selects the b2b tab by default.
        modeSelection.observe((LifecycleOwner) context, modeObserver);
        modeSelection.setValue(true);
    }

    private void initViews() {
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.list_callplan);
        this.navigateText = (CustomTextViewNormal) this.rootView.findViewById(R.id.navigate_location);
        this.b2bTab = (CustomTextViewNormal) this.rootView.findViewById(R.id.b2b);
        this.b2cTab = (CustomTextViewNormal) this.rootView.findViewById(R.id.b2c);
        this.navigateText.setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.btn_create_callPlan)).setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/futura_Bold.ttf"));
        this.rootView.findViewById(R.id.btn_create_callPlan).setOnClickListener(view -> {
                CheckinDialog.this.dismiss();
        });
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.adapter = new CustomerListAdapter(this.context, this);
        this.recyclerView.setAdapter(this.adapter);
        if (this.initialLocation != null) {
            this.adapter.updateLocation(this.initialLocation);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;

        // Fixed list size in pixels, 40 px narrower than the screen and 600 px tall: a 1080 px
        // wide screen gives 1040 x 600.
        this.recyclerView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth - 40, 600));
        // The count reflects only the initial filtering, so with no initial location the list is
        // empty and the empty-state text shows; the create-button row is visible in both cases.
        if (this.recyclerView.getAdapter().getItemCount() == 0) {
            this.rootView.findViewById(R.id.lt_create_call_plan).setVisibility(View.VISIBLE);
            this.rootView.findViewById(R.id.text).setVisibility(View.VISIBLE);
        } else {
            this.rootView.findViewById(R.id.lt_create_call_plan).setVisibility(View.VISIBLE);
            this.rootView.findViewById(R.id.text).setVisibility(View.GONE);
        }
        this.b2bTab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                modeSelection.setValue(true);
            }
        });
        this.b2cTab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                modeSelection.setValue(false);
            }
        });

        // The b2b/b2c selector is shown only when the business type is both, in any letter case;
        // otherwise the adapter stays in b2b mode.
        if(!App.prefs.getBussinessType().equalsIgnoreCase("both"))
        rootView.findViewById(R.id.bussiness_type).setVisibility(View.GONE);
    }

    /**
     * Opens turn-by-turn navigation to fixed coordinates in the Google Maps app if it is
     * installed, then closes the dialog either way.
     */
    private void navigateToOffice() {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=10.000000,70.000000");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        try {
            this.context.startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            // Maps app not installed; nothing to open.
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the navigate text is registered with this listener; any other id is ignored.
        switch (v.getId()) {
            case R.id.navigate_location:
                navigateToOffice();
                return;
            default:
                return;
        }
    }

    /**
     * Refilters the adapter around the new location and replaces its list; the adapter exists from
     * construction on.
     */
    public void setCurrentLocation(Location location) {
        this.currentLocation = location;
        this.adapter.updateLocation(this.currentLocation);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so the flag is not observed while the dialog is
        // stopped.
        modeSelection.observe((LifecycleOwner) context, modeObserver);
    }

    @Override
    protected void onStop() {
        modeSelection.removeObserver(modeObserver);
        super.onStop();
    }
}
