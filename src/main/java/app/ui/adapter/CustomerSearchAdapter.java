/*
 * Shows a searchable list of leads by decoded customer name and hands the tapped lead back to the
 * hosting activity. The filter narrows the full list into the displayed list by case-insensitive
 * prefix match, and publishing swaps in the displayed list and redraws. Tapping a row stores that
 * lead in a static field of CPR_CreateNewPOPSA, puts its lead id into a result intent and finishes
 * the activity, so the list belongs in an activity started for a result.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.Lead;

import com.priromex.lead.shell.activity.callPlan.CPR_CreateNewPOPSA;
import com.priromex.lead.shell.utility.Base64Utils;
import com.lead.pm.nr.R;

import java.util.ArrayList;

public class CustomerSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private Typeface typeface;
    /**
     * Displayed subset; it starts as the same list object as allCustomers and is replaced by each
     * published filter result.
     */
    private ArrayList<Lead> filteredCustomers;
    /**
     * Unfiltered source that every search runs against, so both narrowing and widening the query
     * work from the full set.
     */
    private ArrayList<Lead> allCustomers;
    private Activity activity;

    public CustomerSearchAdapter(ArrayList<Lead> custList, Activity activity) {
        filteredCustomers = custList;
        allCustomers = custList;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count follows the last published search.
        return filteredCustomers.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_search_naem, parent, false);
        return new CustomerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CustomerHolder customerHolder = (CustomerHolder) holder;

        // Styles the name with the book-weight font and dark gray colour on every bind, so
        // recycled holders always get the same look.
        typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/futura_Book.ttf");
        Typeface.createFromAsset(activity.getAssets(), "fonts/futura_Bold.ttf");
        customerHolder.nameText.setTypeface(typeface);
        customerHolder.nameText.setTextColor(activity.getResources().getColor(R.color.DrakGray));

        Lead lead = filteredCustomers.get(position);
        // Customer names are stored Base64-encoded and are decoded only for display.
        customerHolder.nameText.setText(Base64Utils.decodeBase64(lead.getCustomerName()));

        customerHolder.itemView.setOnClickListener(v -> {
            // Reads from the filtered list at the position captured at bind time, so the chosen
            // lead is the one shown in that row when it was bound.
            CPR_CreateNewPOPSA.selectedCustomer = filteredCustomers.get(position);
            Intent i = new Intent();
            i.putExtra("data", String.valueOf(filteredCustomers.get(position).getLeadId()));
            // Result code 100 carries the lead id as a string under "data"; for example, lead id
            // 42 becomes "42".
            activity.setResult(100, i);
            activity.finish();
        });
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                ArrayList<Lead> result;
                // An empty query restores the whole list instead of running a prefix match.
                if (query.isEmpty()) {
                    result = allCustomers;
                } else {
                    ArrayList<Lead> filteredList = new ArrayList<>();
                    for (Lead customer : allCustomers) {
                        new Base64Utils();
                        // Both sides are lowercased and only prefixes match, so the query "ac"
                        // matches "Acme Ltd" but not "The Acme".
                        if (Base64Utils.decodeBase64(customer.getCustomerName()).toLowerCase().startsWith(query.toString().toLowerCase())) {
                            filteredList.add(customer);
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
                // Runs on the UI thread; replacing the list reference and calling
                // notifyDataSetChanged redraws every row.
                filteredCustomers = (ArrayList<Lead>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    static class CustomerHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public CustomerHolder(View itemView) {
            super(itemView);
            // Caches the name view so that binding does not repeat the lookup.
            nameText = itemView.findViewById(R.id.customer_name);
        }
    }
}
