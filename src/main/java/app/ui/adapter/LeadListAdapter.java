/*
 * Shows leads in a RecyclerView, one row per lead with customer, sector, status, products, a
 * percentage and a volume scaled by the stored conversion rate. setLeads or replaceLeads installs
 * one list as both the shown list and the filter source. The Filter from createFilter then
 * replaces only the shown list, so an empty query brings the full set back. Tapping a row opens
 * the lead editor through a static field on the editor screen. The status cell and a long press
 * hand the lead to the host activity, which must be a LeadList for those casts to work.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.transition.Fade;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.CategoryRecord;
import app.lead.model.Lead;

import com.priromex.lead.shell.activity.DSR.LeadCreationView;
import com.priromex.lead.shell.activity.launcher.LeadList;
import com.priromex.lead.shell.activity.reports.TopFiveReportFragment;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeadListAdapter extends RecyclerView.Adapter<LeadListAdapter.LeadViewHolder> {
    /**
     * Level codes for createFilter; any other value makes the filter match on customer name
     * instead.
     */
    public static final int PENDING = 10003;
    public static final int WIN = 10002;
    public static final int ALL = 10001;
    private Activity activity;
    /**
     * Rows currently shown; getItemCount, getLead and the click handlers all index into this list.
     */
    private ArrayList<Lead> leads = new ArrayList<>();
    /**
     * Source list the filter works from; it is the same list object as leads until a filter result
     * is published.
     */
    private ArrayList<Lead> filteredLeads = new ArrayList<>();
    private Typeface boldTypeface;
    private Typeface regularTypeface;
    /**
     * Conversion rate read once at construction and applied to every displayed volume; a value
     * Double.parseDouble cannot read makes the constructor throw NumberFormatException.
     */
    private Double multiplier = Double.parseDouble(App.prefs.getConvertionRate());
    /**
     * Maps a sector key to its local name and is filled by loadCustomerNames; keys with no entry
     * are shown unchanged.
     */
    private HashMap<String, String> customerNames = new HashMap<>();

    public LeadListAdapter(Activity activity) {
        this.activity = activity;
        // Loaded here, before the first bind, because onBindViewHolder looks each sector up in
        // this map.
        loadCustomerNames();
    }

    @Override
    public int getItemCount() {
        return leads.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Starts the lead editor for the tapped row. The row view passed in must contain the six child
     * views looked up below, because on Lollipop and newer each one is paired with a transition
     * name for a shared-element animation.
     */
    public void openLeadCreation(final View view) {
        Activity activity = this.activity;
        final Intent intent = new Intent(activity, LeadCreationView.class);

        // Older releases have no shared-element transition, so a slide animation is used and this
        // activity is finished, which takes the list off the back stack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setEnterTransition(new Fade(Fade.IN));
            activity.getWindow().setExitTransition(new Fade(Fade.OUT));
            ActivityOptions options = android.app.ActivityOptions
                    .makeSceneTransitionAnimation(activity,
                            new Pair<View, String>(view.findViewById(R.id.customer), this.activity.getString(R.string.transition_customer)),
                            new Pair<View, String>(view.findViewById(R.id.txt_sector), this.activity.getString(R.string.transition_sector)),
                            new Pair<View, String>(view.findViewById(R.id.txt_vol), this.activity.getString(R.string.transition_volumn)),
                            new Pair<View, String>(view.findViewById(R.id.txt_product), this.activity.getString(R.string.transition_product)),
                            new Pair<View, String>(view.findViewById(R.id.txt_premium), this.activity.getString(R.string.transition_premium)),
                            new Pair<View, String>(view.findViewById(R.id.txt_spancop), this.activity.getString(R.string.transition_spancop))

                    );
            this.activity.startActivity(intent, options.toBundle());
        } else {
            this.activity.startActivity(intent);
            this.activity.overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
            this.activity.finish();
        }
    }

    @Override
    public void onBindViewHolder(LeadViewHolder holder, int position) {

        // The click listeners below capture this position, so a click uses the position that was
        // current when the row was bound.
        final Lead lead = leads.get(position);
        // Fonts and colours are reset on every bind because a recycled holder may still carry the
        // bold or coloured style set for another lead.
        regularTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/futura_Bold.ttf");
        holder.volumeView.setTypeface(regularTypeface);
        holder.customerView.setTypeface(regularTypeface);
        holder.sectorView.setTypeface(regularTypeface);
        holder.spanCopView.setTypeface(regularTypeface);
        holder.productView.setTypeface(regularTypeface);
        holder.premiumView.setTypeface(regularTypeface);

        holder.volumeView.setTextColor(activity.getResources().getColor(R.color.DrakGray));
        holder.customerView.setTextColor(activity.getResources().getColor(R.color.DrakGray));
        holder.sectorView.setTextColor(activity.getResources().getColor(R.color.DrakGray));
        holder.spanCopView.setTextColor(activity.getResources().getColor(R.color.DrakGray));
        holder.productView.setTextColor(activity.getResources().getColor(R.color.DrakGray));
        holder.premiumView.setTextColor(activity.getResources().getColor(R.color.DrakGray));

        // Tapping the status cell opens the stage dialog for pending leads and does nothing for
        // retention leads. Any other status is passed to selectLead with this row's view and
        // position.
        holder.spanCopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lead.getLeadStatus().equalsIgnoreCase("pending")) {
                    ((LeadList) activity).showStageDialog(lead);
                } else if (!lead.getLeadStatus().equalsIgnoreCase("retention"))
                    ((LeadList) activity).selectLead(getLead(position), view, position);
            }
        });

        // Even positions get a pale grey background and odd positions white, which gives striped
        // rows.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.paleGray);
        } else {
            holder.itemView.setBackgroundResource(R.color.white);
        }

        // Leads for which shouldShowOrder is false get a bold red customer name.
        if (!ShellUtils.shouldShowOrder(lead)) {
            holder.customerView.setTypeface(boldTypeface);
            holder.customerView.setTextColor(activity.getResources().getColor(R.color.red));
        }

        // This check runs after the red case, so a pending lead always ends up bold blue even when
        // the rule above also matched.
        if (lead.getLeadStatus().equalsIgnoreCase("Pending")) {
            holder.customerView.setTypeface(boldTypeface);
            holder.customerView.setTextColor(activity.getResources().getColor(R.color.blue));
        }

        // Orders and payments show the converted volume, other leads the target volume (or the annual potential for b2c)
        if (lead.getLeadStatus().equalsIgnoreCase("Order") || lead.getLeadStatus().equalsIgnoreCase("Payment")) {
            // A converted volume counts only if it is non-empty, not just spaces and not the text
            // "null"; otherwise the row shows 0. Example: "12.5" with a rate of 2 gives the text
            // "25.0".
            if (!TextUtils.isEmpty(lead.getVolumeConverted()) && lead.getVolumeConverted().length() != 0 && !lead.getVolumeConverted().trim().equalsIgnoreCase("") && !(lead.getVolumeConverted().equalsIgnoreCase("null"))) {
                holder.volumeView.setText("" + (((ShellUtils.parseDoubleOrZero((lead.getVolumeConverted()))) * multiplier)));
            } else
                holder.volumeView.setText("0");
        } else if (lead.getTargetVolume() != null && lead.getTargetVolume().length() != 0 && !lead.getTargetVolume().equalsIgnoreCase("null")) {
            // For the b2c business type, the annual potential replaces the target volume as the
            // base figure.
            if (!App.prefs.getBussinessType().equalsIgnoreCase("b2c"))
                holder.volumeView.setText("" + (((ShellUtils.parseDoubleOrZero((lead.getTargetVolume())))) * multiplier));
            else
                holder.volumeView.setText("" + ((ShellUtils.parseDoubleOrZero((lead.getAnnualPotential())) * multiplier)));
        } else {
            // Without a usable target volume, b2c rows still show annual potential times the rate,
            // while other rows show 0.
            if (!App.prefs.getBussinessType().equalsIgnoreCase("b2c"))
                holder.volumeView.setText("0");
            else
                holder.volumeView.setText("" + ((ShellUtils.parseDoubleOrZero((lead.getAnnualPotential())) * multiplier)));
        }
        Base64Utils base64Utils = new Base64Utils();
        // Customer names are stored Base64-encoded and are decoded for display.
        holder.customerView.setText(ShellUtils.orEmpty(Base64Utils.decodeBase64(lead.getCustomerName())));

        String sector = "";
        // Shows the local sector name when the map has one, and the stored sector value otherwise.
        sector = (customerNames.get(lead.getSector()) == null ? lead.getSector() : customerNames.get(lead.getSector()));
        holder.sectorView.setText(sector);

        holder.spanCopView.setText(lead.getLeadStatus());
        String product = "";
        // Products are joined with commas and empty second or third names are skipped; "A", "" and
        // "C" give "A,C".
        product += ShellUtils.orEmpty(lead.getProductName());
        product += (ShellUtils.orEmpty(lead.getProductName2()).length() > 0 ? "," + ShellUtils.orEmpty(lead.getProductName2()) : "");
        product += (ShellUtils.orEmpty(lead.getProductName3()).length() > 0 ? "," + ShellUtils.orEmpty(lead.getProductName3()) : "");
        holder.productView.setText(product);
        // The percentage is parsed as a double and truncated, so "45.9" shows as 45.
        holder.premiumView.setText(String.valueOf(ShellUtils.parseDoubleOrZero(lead.getOpportunityPercent()).intValue()));
        // Reads back the volume text set above and reformats it with no fraction digits, so "25.0"
        // becomes "25".
        String volConverted = holder.volumeView.getText().toString();
        volConverted = volConverted.contains(",") ? "0".replaceAll(",", "") : volConverted;
        Double parsedDouble = 0.0;
        parsedDouble = Double.parseDouble(volConverted);

        DecimalFormat decimalFormat = ShellUtils.getDecimalFormat(activity);
        decimalFormat.setMaximumFractionDigits(0);
        String formattedValue = decimalFormat.format(parsedDouble);
        holder.volumeView.setText(formattedValue);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The size check ignores the tap if the shown list has been emptied since this row
                // was bound.
                if (leads.size() > 0) {
                    // Hands the lead to the editor screen through its static currentLead field
                    // before starting it. Afterwards it sets LeadList's static isCreatingLead and
                    // isDirty flags and clears the report fragment's syncInProgress flag.
                    LeadCreationView.currentLead = leads.get(position);
                    openLeadCreation(view);

                    LeadList.isCreatingLead = true;
                    LeadList.isDirty = true;
                    TopFiveReportFragment.syncInProgress = false;
                }
            }
        });

        // A long press colours the row with the primary colour and asks the activity to confirm
        // deletion. Returning true consumes the event, so the click listener does not also fire.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Lead lead = getLead(position);
                ((LeadList) activity).showDeleteDialog(lead, view, position);
                view.setBackgroundResource(R.color.colorPrimary);
                return true;
            }
        });
    }

    /**
     * Makes the given list both the shown list and the filter source, then redraws every row; the
     * adapter keeps the list by reference and does not copy it.
     */
    public void setLeads(ArrayList<Lead> leads) {
        this.leads = leads;
        this.filteredLeads = leads;
        notifyDataSetChanged();
    }

    @Override
    public LeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lead_list, parent, false);
        return new LeadViewHolder(view);
    }

    /**
     * Behaves exactly like setLeads: both fields point at the given list and every row is redrawn.
     */
    public void replaceLeads(ArrayList<Lead> leads) {
        this.leads = leads;
        this.filteredLeads = leads;
        notifyDataSetChanged();
    }

    /**
     * Builds a filter for the given level. An empty query restores the full source list. With a
     * non-empty query, WIN drops pending leads and leads that shouldShowOrder accepts, and PENDING
     * keeps only pending leads. ALL yields the whole source list, and any other level keeps leads
     * whose decoded customer name contains the query, ignoring case. Only that last case reads the
     * query text.
     */
    public Filter createFilter(final int level) {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<Lead> shown;

                // constraint must not be null, or toString throws a NullPointerException.
                String query = constraint.toString();

                if (query.isEmpty()) {
                    // performFiltering runs on a worker thread, so leads is left alone here and
                    // publishResults sets it on the UI thread.
                    shown = filteredLeads;
                } else {
                    ArrayList<Lead> filteredLeadList = new ArrayList<>();
                    for (Lead lead : filteredLeads) {
                        if (level == WIN) {
                            if (ShellUtils.shouldShowOrder(lead) || lead.getLeadStatus().equalsIgnoreCase("Pending")) {
                                continue;
                            }
                        } else if (level == PENDING) {
                            if (!lead.getLeadStatus().equalsIgnoreCase("Pending"))
                                continue;
                        } else if (level == ALL) {
                            // Every lead takes this branch, so the result is the source list
                            // object itself and not a copy.
                            filteredLeadList = filteredLeads;
                            continue;
                        } else if (!Base64Utils.decodeBase64(lead.getCustomerName()).toLowerCase().contains(query.toString().toLowerCase())) {
                            continue;
                        }
                        filteredLeadList.add(lead);
                    }
                    shown = filteredLeadList;
                }
                results.values = shown;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Only the shown list is swapped; filteredLeads stays untouched, so the next query
                // again starts from the full set.
                leads = (ArrayList<Lead>) filterResults.values;
                notifyDataSetChanged();
            }
        };

    }

    /**
     * Returns the shown list itself, so any change the caller makes affects the adapter directly.
     */
    public ArrayList<Lead> getLeads() {
        return leads;
    }

    public Lead getLead(int position) {
        return leads.get(position);
    }

    /**
     * Fills the sector name map from the records returned by summaryDao().getUnsynced(), keyed by
     * global name. A later record with the same global name overwrites an earlier one. The
     * database is queried on the calling thread.
     */
    public void loadCustomerNames() {
        List<CategoryRecord> categoryRecords = App.getInstance().getDatabase().summaryDao().getUnsynced();
        for (CategoryRecord record : categoryRecords) {
            customerNames.put(record.getGlobalName(), record.getLocalName());
        }
    }

    /**
     * Holds the row's child views, looked up once per inflated row so binding does not repeat
     * findViewById.
     */
    static class LeadViewHolder extends RecyclerView.ViewHolder {
        public TextView volumeView;
        public TextView customerView;
        public TextView sectorView;
        public TextView spanCopView;
        public TextView premiumView;
        public TextView productView;
        public LinearLayout spanCopLayout;

        public LeadViewHolder(View itemView) {
            super(itemView);

            volumeView = (TextView) itemView.findViewById(R.id.txt_vol);
            sectorView = (TextView) itemView.findViewById(R.id.txt_sector);
            spanCopView = (TextView) itemView.findViewById(R.id.txt_spancop);
            productView = (TextView) itemView.findViewById(R.id.txt_product);
            customerView = (TextView) itemView.findViewById(R.id.customer);
            premiumView = (TextView) itemView.findViewById(R.id.txt_premium);
            spanCopLayout = (LinearLayout) itemView.findViewById(R.id.lt_spancop);
        }

    }
}
