/*
 * Backs a filterable ListView of leads. Each row shows the customer, sector, status, volume,
 * opportunity percentage, DSR name and a top-prospect check box. getView reuses rows through a
 * holder kept in the view tag, and tapping a row opens DFLTSAction with that lead's id. The filter
 * matches decoded customer names by case-insensitive prefix against the full list and swaps in the
 * displayed list on publish. Volumes are multiplied by a conversion rate read from preferences
 * when the adapter is created, then shown rounded to whole units.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.lead.model.Lead;

import com.priromex.lead.shell.activity.DFLT.DFLTSAction;
import com.priromex.lead.shell.activity.launcher.SplashScreen;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class LeadListAdapter3 extends BaseAdapter implements ListAdapter, Filterable {

    private LayoutInflater inflater = null;
    private Activity activity;
    /**
     * Read once, when the adapter is built; parseDouble throws if the stored rate is not numeric.
     */
    private Double exchangeRate = Double.parseDouble(App.prefs.getConvertionRate());
    /**
     * Currently displayed leads; this starts as the same list object as allLeads and is replaced
     * by each filter result.
     */
    private ArrayList<Lead> leads;
    private ArrayList<Lead> allLeads;
    private Typeface typeface;


    public LeadListAdapter3(ArrayList<Lead> leadsList, Activity activity) {
        this.leads = leadsList;
        this.allLeads = leadsList;
        this.activity = activity;
    }

    /**
     * The view argument is unused; only the lead id reaches the detail screen, under the key
     * "lead_id".
     */
    public void openLeadDetail(View v, String leadId) {
        Intent i = new Intent(activity, DFLTSAction.class);
        i.putExtra("lead_id", leadId);
        activity.startActivity(i);
    }

    @Override
    public int getCount() {
        return leads.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                ArrayList<Lead> matched;
                // An empty query shows every lead again.
                if (query.isEmpty()) {
                    matched = allLeads;
                } else {
                    ArrayList<Lead> filteredList = new ArrayList<>();
                    for (Lead lead : allLeads) {
                        new Base64Utils();
                        // Case-insensitive prefix test on the decoded name, so "jo" matches "John
                        // Traders" but not "Mojo Inc".
                        if (Base64Utils.decodeBase64(lead.getCustomerName()).toLowerCase().startsWith(query.toString().toLowerCase())) {
                            filteredList.add(lead);
                        }
                    }
                    matched = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = matched;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the filter result on the UI thread; getCount, getItem and getView then
                // read from it.
                leads = (ArrayList<Lead>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public Object getItem(int i) {
        return leads.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids shift whenever the filter changes the list.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View rowView = view;
        LeadListAdapter3.LeadRowHolder holder = null;
        // A row is inflated only when no recycled view is passed in. The typeface is loaded here,
        // and the field keeps it for later binds of reused rows.
        if (rowView == null) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/futura_Book.ttf");
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.dflts_leadlist, viewGroup, false);

            holder = new LeadRowHolder();
            holder.volumeText = rowView.findViewById(R.id.txt_vol);
            holder.sectorText = rowView.findViewById(R.id.txt_sector);
            holder.spanCopText = rowView.findViewById(R.id.txt_spancop);
            holder.customerText = rowView.findViewById(R.id.customer);
            holder.premiumText = rowView.findViewById(R.id.txt_premium);
            holder.topFiveCheck = rowView.findViewById(R.id.cb_topfive);
            holder.dsrText = rowView.findViewById(R.id.txt_dsr);
            // Storing the holder as the view tag lets recycled rows skip the findViewById calls.
            rowView.setTag(holder);
        } else {
            holder = (LeadListAdapter3.LeadRowHolder) rowView.getTag();
        }

        // Only the text "Yes" (in any case) checks the box; any other value unchecks it, which
        // also resets recycled rows.
        if (leads.get(position).getTopProspect().equalsIgnoreCase("Yes")) {
            holder.topFiveCheck.setChecked(true);
        } else {
            holder.topFiveCheck.setChecked(false);
        }
        holder.volumeText.setTypeface(typeface);
        holder.customerText.setTypeface(typeface);
        holder.sectorText.setTypeface(typeface);
        holder.spanCopText.setTypeface(typeface);
        holder.premiumText.setTypeface(typeface);
        holder.dsrText.setTypeface(typeface);

        holder.volumeText.setTextColor(activity.getResources().getColor(R.color.DrakGray));
        holder.customerText.setTextColor(activity.getResources().getColor(R.color.DrakGray));
        holder.sectorText.setTextColor(activity.getResources().getColor(R.color.DrakGray));
        holder.spanCopText.setTextColor(activity.getResources().getColor(R.color.DrakGray));
        holder.premiumText.setTextColor(activity.getResources().getColor(R.color.DrakGray));

        // Leads in "Order" or "Payment" status show their converted volume; all others show their
        // target volume.
        if (leads.get(position).getLeadStatus().equalsIgnoreCase("Order")
                || leads.get(position).getLeadStatus().equalsIgnoreCase("Payment")) {
            // Null, empty and the literal text "null" all count as missing and show 0.
            if (leads.get(position).getVolumeConverted() == null
                    || leads.get(position).getVolumeConverted().length() == 0
                    || leads.get(position).getVolumeConverted().equalsIgnoreCase("null")) {
                holder.volumeText.setText("0");
            } else {
                // The volume times the rate is written as Double text; for example, "1500" at rate
                // 2.0 gives "3000.0", which is rounded further down.
                holder.volumeText.setText(Double.parseDouble(leads.get(position).getVolumeConverted()) * exchangeRate + "");
            }

        } else {
            if (leads.get(position).getTargetVolume() == null
                    || leads.get(position).getTargetVolume().length() == 0
                    || leads.get(position).getTargetVolume().equalsIgnoreCase("null")) {
                holder.volumeText.setText("0");
            } else {
                holder.volumeText.setText(Double.parseDouble(leads.get(position).getTargetVolume()) * exchangeRate + "");
            }
        }

        new Base64Utils();
        holder.customerText.setText(Base64Utils.decodeBase64(leads.get(position).getCustomerName()));
        holder.sectorText.setText(leads.get(position).getSector());
        holder.spanCopText.setText(leads.get(position).getLeadStatus());

        // The percentage is parsed through ShellUtils.parseDoubleOrZero and truncated by intValue,
        // so 62.9 shows as 62.
        final int opportunityInt = ShellUtils.parseDoubleOrZero(leads.get(position).getOpportunityPercent()).intValue();
        holder.premiumText.setText(String.valueOf(opportunityInt));
        holder.dsrText.setText(leads.get(position).getDsrName());

        // re-format the volume shown above without fraction digits
        String shownVolume = holder.volumeText.getText().toString();
        String roundedVolume = "";
        String plainVolume = "";
        // Grouping commas are stripped before parsing, so "3,000.0" parses as 3000.0. The
        // ShellUtils format, limited to zero fraction digits, then shows it with no decimals.
        if (shownVolume.contains(",")) {
            plainVolume = shownVolume.replaceAll(",", "");
        } else {
            plainVolume = shownVolume;
        }
        Double volumeValue = Double.parseDouble(plainVolume);
        DecimalFormat format = ShellUtils.getDecimalFormat(activity);
        format.setMaximumFractionDigits(0);

        roundedVolume = format.format(volumeValue);
        holder.volumeText.setText(roundedVolume);


        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lead id is read from the displayed list at click time, using the position
                // captured when the row was bound.
                openLeadDetail(SplashScreen.splashView, String.valueOf(leads.get(position).getLeadId()));

            }
        });

        // Even positions get pale gray and odd positions white, giving striped rows.
        if (position % 2 == 0) {
            rowView.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.paleGray)));
        } else {
            rowView.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        }

        return rowView;
    }

    /**
     * Caches a row's child views; one instance lives in each inflated row's tag.
     */
    private static class LeadRowHolder {
        public TextView volumeText;
        public TextView sectorText;
        public TextView spanCopText;
        public TextView premiumText;
        public TextView dsrText;
        public AppCompatCheckBox topFiveCheck;
        public TextView customerText;
    }
}
