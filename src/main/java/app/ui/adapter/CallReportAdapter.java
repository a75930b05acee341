/*
 * Shows ProgressEntry rows from the call_report_list layout. Each row has the decoded customer
 * name, a formatted date, the target volume converted by a stored rate, the sector, a time-based
 * status label and a read-only top-prospect checkbox. items is the list on screen and allItems the
 * full list given to the constructor. The Filter builds a new list from allItems and swaps it into
 * items, leaving allItems untouched. A row click looks up the matching VisitEvent and starts
 * either a B2C report screen or the call plan form, depending on the stored business type.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.ProgressEntry;

import com.priromex.lead.shell.activity.callPlan.CPR_CreateNewPOPSA;
import com.priromex.lead.shell.activity.visitPlanning.B2CReport;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

import app.lead.model.VisitEvent;

/**
 * Lists ProgressEntry rows as call report rows and filters them by a case-insensitive prefix of
 * the Base64-decoded customer name.
 */
public class CallReportAdapter extends RecyclerView.Adapter<CallReportAdapter.CallReportHolder> implements Filterable {

    /**
     * The list currently shown; publishResults replaces it with the filter's output.
     */
    private ArrayList<ProgressEntry> items = new ArrayList<>();
    /**
     * Source for every filter pass; it stays the list passed to the constructor, so an empty query
     * brings every row back.
     */
    private ArrayList<ProgressEntry> allItems = new ArrayList<>();
    private Activity activity;
    /**
     * Multiplier applied to every target volume, read from preferences once at construction.
     */
    private Double exchangeRate;
    private DecimalFormat numberFormat;


    public CallReportAdapter(Activity context,
                             ArrayList<ProgressEntry> items) {
        this.activity = context;
        this.items = items;
        // Both fields point at the same list until the first filter result replaces items.
        allItems = this.items;
        numberFormat = ShellUtils.getDecimalFormat(context);
        // With zero fraction digits, a converted volume of 1234.6 is shown rounded to a whole
        // number.
        numberFormat.setMaximumFractionDigits(0);
        // The stored rate must parse as a number, or the constructor throws NumberFormatException.
        exchangeRate = Double.parseDouble(App.prefs.getConvertionRate());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    /**
     * Sets the checkbox button tint per state; a ColorStateList uses the first state set that
     * matches, so a checked box gets the checked color and any other box gets the unchecked one.
     */
    public void tintCheckBox(AppCompatCheckBox checkBox, int unchecked, int checked) {
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_checked }, // unchecked
                new int[] {  android.R.attr.state_checked }  // checked
        };
        int[] colors = new int[] {
                unchecked,
                checked
        };
        checkBox.setSupportButtonTintList(new ColorStateList(states, colors));
    }

    @Override
    public void onBindViewHolder(CallReportHolder holder, int position) {
        final ProgressEntry entry = items.get(position);
        Base64Utils coder = new Base64Utils();
        holder.customerName.setText(coder.decodeBase64(entry.getCustomerName()));
        holder.date.setText(entry.getFromDateTime());
        // targetVolume must be a numeric string. For example, "2000" at a rate of 0.5 shows 1000, grouped
        // as the decimal format decides.
        holder.volume.setText(numberFormat.format(Double.parseDouble(entry.getTargetVolume()) * exchangeRate));
        holder.sector.setText(entry.getSector());
        // The checkbox only displays the topProspect flag, so clicks fall through to the row.
        holder.topCheckBox.setFocusable(false);
        holder.topCheckBox.setClickable(false);

        // Loaded on each bind; the branches below read indexes 0 to 2.
        String[] statusArray = activity.getResources().getStringArray(R.array.call_status);

        LocalDateTime currentTime = LocalDateTime.now();
        // fromDateTime must match "yyyy-MM-dd HH:mm:ss" or parse throws. The raw text set above is
        // replaced by the formatted date.
        LocalDateTime leadDate = LocalDateTime.parse(entry.getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        holder.date.setText(leadDate.toString("dd-MM-yyy"));


        // Closed entries show the literal text Closed instead of an entry from the array.
        if (entry.getStatus().equalsIgnoreCase("Closed")) {
            holder.status.setText("Closed");
        } else if (leadDate.isBefore(currentTime) && leadDate.isAfter(currentTime.minusDays(7))) {
            // Start times within the last seven days get statusArray[1]; for example, an entry
            // three days old lands here.
            holder.status.setText(statusArray[1]);
        } else if (leadDate.isAfter(currentTime)) {
            // Start times strictly after now get statusArray[0].
            holder.status.setText(statusArray[0]);
        } else if (leadDate.isBefore(currentTime.minusDays(7))) {
            // Start times more than seven days in the past get statusArray[2].
            holder.status.setText(statusArray[2]);
        }

        // The tint is applied on every bind: gray when unchecked, red when checked.
        tintCheckBox(holder.topCheckBox, Color.GRAY, Color.RED);

        // Only "yes", in any case, checks the box; any other value clears it, which also resets a
        // recycled holder.
        if (entry.getTopProspect().equalsIgnoreCase("yes")) {
            holder.topCheckBox.setChecked(true);
        } else {
            holder.topCheckBox.setChecked(false);
        }

        // Even positions get pale gray and odd positions white, the same striping CallPlanAdapter
        // uses.
        if (position % 2 == 0) {
            holder.rootView.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.paleGray)));
        } else {
            holder.rootView.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is looked up by the event key at click time. Only the non-b2c branch
                // uses it.
                VisitEvent visitEvent = App.getInstance().getDatabase().siteDataDao().getEventByKey(entry.getEventKey());
                // The screen is chosen from the business type preference as it stands at click
                // time.
                if (App.prefs.getBussinessType().equalsIgnoreCase("b2c")) {
                    Intent intent = new Intent(activity, B2CReport.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The B2C screen receives only the event key, as the "event_key" extra, not
                    // the event object.
                    intent.putExtra("event_key", entry.getEventKey());
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, CPR_CreateNewPOPSA.class);
                    // The form reads its event and close-only flag from static fields, so both are
                    // set before the activity starts.
                    CPR_CreateNewPOPSA.currentPopsa = visitEvent;
                    CPR_CreateNewPOPSA.closeOnly = true;
                    activity.startActivity(intent);
                }
            }
        });
    }

    @Override
    public CallReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context and not attached; RecyclerView attaches the row.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.call_report_list, parent, false);
        return new CallReportHolder(itemView);
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter; performFiltering runs on a worker thread and
        // publishResults on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<ProgressEntry> result;
                if (charString.isEmpty()) {
                    result = allItems;
                } else {
                    // Matching rows of allItems are kept in their original order; for example, the
                    // query "ab" keeps "Abbott" but not "Mabel".
                    ArrayList<ProgressEntry> filteredList = new ArrayList<>();
                    for (ProgressEntry row : allItems) {
                        Base64Utils coder = new Base64Utils();
                        // This is a prefix match on the decoded customer name and ignores case.
                        if (coder.decodeBase64(row.getCustomerName()).toLowerCase().startsWith(charString.toString().toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the result and redraws every row; allItems does not change.
                items = (ArrayList<ProgressEntry>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Caches the row's views by id; unlike CallPlanHolder, it sets no fonts.
     */
    public class CallReportHolder extends RecyclerView.ViewHolder {
        CustomTextViewNormal customerName, date, sector, volume, status;
        AppCompatCheckBox topCheckBox;
        View rootView;


        public CallReportHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            customerName = (CustomTextViewNormal) itemView.findViewById(R.id.customer_name);
            sector = (CustomTextViewNormal) itemView.findViewById(R.id.sector);
            volume = (CustomTextViewNormal) itemView.findViewById(R.id.volume);
            topCheckBox = (AppCompatCheckBox) itemView.findViewById(R.id.top5);
            date = (CustomTextViewNormal) itemView.findViewById(R.id.date);
            status = (CustomTextViewNormal) itemView.findViewById(R.id.status);
        }
    }
}
