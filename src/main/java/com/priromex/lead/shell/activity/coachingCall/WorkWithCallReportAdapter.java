/*
 * Shows CustomerEvent rows with the decoded customer name, the added date-time and the accompanied
 * category, shading even rows pale gray. items has no starting value, so setItems must run before
 * the RecyclerView asks for the count, or getItemCount throws NullPointerException.
 * WorkWithCallFragment calls setItems right after attaching the adapter.
 */
package com.priromex.lead.shell.activity.coachingCall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.CustomerEvent;

import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

import java.util.ArrayList;

public class WorkWithCallReportAdapter extends RecyclerView.Adapter<WorkWithCallReportAdapter.WorkWithCallReportViewHolder> {
    private ArrayList<CustomerEvent> items;
    private Context context;

    WorkWithCallReportAdapter(Context context) {
        this.context = context;
    }

    public class WorkWithCallReportViewHolder extends RecyclerView.ViewHolder {
        private CustomTextView nameView;
        private CustomTextView dateView;
        private CustomTextView accompanyView;

        public WorkWithCallReportViewHolder(View view) {
            super(view);
            this.nameView = (CustomTextView) view.findViewById(R.id.Work_with_call_name);
            this.dateView = (CustomTextView) view.findViewById(R.id.Work_with_call_date);
            this.accompanyView = (CustomTextView) view.findViewById(R.id.Work_with_call_accompany);
        }
    }

    @Override
    public WorkWithCallReportViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.work_with_call_report_adapter, viewGroup, false);
        return new WorkWithCallReportViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WorkWithCallReportViewHolder holder, int i) {
        if (i % 2 == 0) {
            // Only rows 0, 2, 4 and so on are painted. Odd rows keep the layout's own background.
            holder.itemView.setBackgroundColor(context.getResources().getColor(com.lead.pm.nr.R.color.paleGray));
        }
       CustomerEvent event = items.get(i);

        holder.nameView.setText(Base64Utils.decodeBase64(event.getCustomerName()));
        holder.dateView.setText(event.getAddedDateTime());
        holder.accompanyView.setText(event.getAccompaniedUserCategory());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    void setItems(ArrayList<CustomerEvent> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so holders are reused only for the same row. This
        // keeps the even-row shade from spreading to odd rows, which are never reset.
        return i;
    }


}
