/*
 * Binds a list of VisitEvent call plans to rows of the customer_call_plan_details layout for a
 * RecyclerView. Each bind gives the row a striped background by position and shows the event's
 * start date, a status label and the Base64-decoded objective. It also hides the sector field and
 * sets a row click that opens one of two screens through ScreenLauncher, depending on a stored
 * preference. The status labels come from the call_status string array, loaded once in the
 * constructor, and each holder sets its fonts as it is created.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.VisitEvent;
import app.navigation.ScreenLauncher;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.lead.pm.nr.R;

import java.util.ArrayList;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public class CallPlanAdapter extends RecyclerView.Adapter<CallPlanAdapter.CallPlanHolder> {
    Context context;
    /**
     * Rows are read from this list by index, so changes to it show only after the caller notifies
     * the adapter.
     */
    ArrayList<VisitEvent> callPlans;
    /**
     * Every CallPlanHolder constructor writes both fields, loading the two faces from assets again
     * each time a holder is created.
     */
    Typeface regularFont, boldFont;
    String[] statusArray;

    public CallPlanAdapter(Context context,
                           ArrayList<VisitEvent> callPlans) {
        this.context = context;
        this.callPlans = callPlans;
        // Loaded once; onBindViewHolder reads indexes 0 to 2, so the array needs at least three
        // entries.
        statusArray = context.getResources().getStringArray(R.array.call_status);
    }

    @Override
    public int getItemCount() {
        return callPlans.size();
    }

    @Override
    public long getItemId(int position) {
        // Defers to the base class, so the adapter reports no stable ids.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(CallPlanHolder holder, int position) {
        final VisitEvent visitEvent = callPlans.get(position);

        // Even positions get pale gray and odd ones white: position 0 is gray, 1 is white, 2 is
        // gray.
        if (position % 2 == 0) {
            holder.rootView.setBackground(new ColorDrawable(context.getResources().getColor(R.color.paleGray)));
        } else {
            holder.rootView.setBackground(new ColorDrawable(context.getResources().getColor(R.color.white)));
        }

        holder.date.setText(context.getResources().getString(R.string.lb_date) + " : "
                + visitEvent.getFromDateTime());

        // Closed events show their stored status text after the status label; every other event
        // gets a label chosen from its start time.
        if (visitEvent.getStatus().equalsIgnoreCase("Closed")) {
            holder.status.setText(context.getResources().getString(R.string.lb_status) + " : "
                    + visitEvent.getStatus());
        } else {
            LocalDateTime now = LocalDateTime.now();
            // fromDateTime must match this pattern or parse throws.
            LocalDateTime when = LocalDateTime.parse(visitEvent.getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));

            // Past dates 7 or more days old get statusArray[2], so every date sets the status
            // text.
            if (when.isBefore(now) && when.isAfter(now.minusDays(7))) {
                holder.status.setText(statusArray[1]);
            } else if (!when.isBefore(now)) {
                // Reached when the start time is now or later, so an event starting later today
                // gets statusArray[0]; an event three days past took statusArray[1] above.
                holder.status.setText(statusArray[0]);
            } else {
                holder.status.setText(statusArray[2]);
            }
        }

        holder.sector.setVisibility(View.GONE);


        Base64Utils coder = new Base64Utils();
        // The decoded objective is appended directly after the title string, with no separator
        // added here.
        holder.leadStatus.setText(context.getResources().getString(R.string.ttl_obj) + coder.decodeBase64(visitEvent.getObjective()));

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This checks the b2c preference for "yes", not the business type preference.
                if (App.prefs.getB2c().equalsIgnoreCase("yes")) {
                    new ScreenLauncher(context).openB2CReport(visitEvent);
                } else {
                    new ScreenLauncher(context).openCreateNewPopsa(visitEvent);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public CallPlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params without attaching; RecyclerView attaches
        // the row itself.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.customer_call_plan_details, parent, false);
        return new CallPlanHolder(itemView);
    }


    /**
     * Caches the row's four text views and root view so that binds avoid repeated findViewById
     * calls.
     */
    public class CallPlanHolder extends RecyclerView.ViewHolder {
        TextView date, status, sector, leadStatus;
        View rootView;


        public CallPlanHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            date = (TextView) itemView.findViewById(R.id.date);
            status = (TextView) itemView.findViewById(R.id.status);
            sector = (TextView) itemView.findViewById(R.id.sector);
            leadStatus = (TextView) itemView.findViewById(R.id.lead_status);
            regularFont = Typeface.createFromAsset(context.getAssets(), "fonts/futura_Book.ttf");
            boldFont = Typeface.createFromAsset(context.getAssets(), "fonts/futura_Bold.ttf");
            // All four text views get the regular face; the bold face is loaded but not applied
            // here.
            date.setTypeface(regularFont);
            status.setTypeface(regularFont);
            sector.setTypeface(regularFont);
            leadStatus.setTypeface(regularFont);
        }
    }
}
