/*
 * Binds a list of customer visits to rows of the outlets_adapter layout in a RecyclerView, one row
 * per visit. The caller supplies visits through setData, which replaces the adapter's list and
 * triggers a full rebind. RecyclerView then asks onCreateViewHolder for rows, whose holder looks
 * up the five text views once. onBindViewHolder fills those views from the visit at that position.
 * A conversion rate read from app preferences in the constructor scales each visit's volume into
 * the displayed amount.
 */
package com.priromex.lead.shell.activity.visitPlanning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.dao.SiteDataDao;
import app.lead.model.CustomerVisit;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public final class OutletsAdapter extends RecyclerView.Adapter<OutletsAdapter.OutletViewHolder> {

    private final Context context;

    /**
     * Read once in the constructor, so a rate changed in preferences later only reaches a newly
     * created adapter.
     */
    private final double rate;

    private ArrayList<CustomerVisit> dataList = new ArrayList<>();

    public OutletsAdapter(Context context) {
        this.context = context;
        // Double.parseDouble throws if the stored rate text is null or not a number, so the
        // adapter cannot be built without a parsable rate.
        rate = Double.parseDouble(App.prefs.getConvertionRate());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(OutletViewHolder holder, int position) {

        Intrinsics.checkParameterIsNotNull(holder, "holder");
        SiteDataDao dao = App.getInstance().getDatabase().siteDataDao();
        // The visit event is looked up but its result is not used here.
        dao.getLatestEvent(String.valueOf(dataList.get(position).getId()));
        // Rows alternate shades by index: position 0 is pale gray, 1 white, 2 pale gray again.
        // Both branches set a colour because a recycled row would otherwise keep the background of
        // the row it last showed.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.paleGray);
        } else {
            holder.itemView.setBackgroundResource(R.color.white);
        }

        // An empty location shows the localized not-available label instead; a null location
        // throws here because equals is called on it.
        if(dataList.get(position).getCustomerLocation().equals("")) {
            holder.getLocation().setText( context.getResources().getString(R.string.lb_not_available));
        }else {
            holder.getLocation().setText(dataList.get(position).getCustomerLocation());
        }
        // Customer names are stored Base64-encoded and are decoded only for display.
        holder.getCustomerName().setText(Base64Utils.decodeBase64(dataList.get(position).getCustomerName()));
        // The displayed amount is volume times rate; for example volume "12.5" with a rate of 80
        // gives 1000.0.
        double lovAmount = ShellUtils.parseDoubleOrZero(dataList.get(position).getVolume()) * rate;
        DecimalFormat formatter = ShellUtils.getDecimalFormat(context);
        Intrinsics.checkExpressionValueIsNotNull(formatter, "formatter");
        // Zero fraction digits make the formatter print a whole number, so an amount such as
        // 1000.0 shows without decimals.
        formatter.setMaximumFractionDigits(0);

        String finalValue = formatter.format(lovAmount);

        holder.getLov().setText("" + finalValue);
        // getDiff is shown through toString, so a null value throws here.
        holder.getPendingDays().setText(dataList.get(position).getDiff().toString());

        // The visit start time is turned into text, parsed with the pattern yyyy-MM-dd HH:mm:ss,
        // and printed as its date part with a trailing space; text in any other shape makes the
        // parse throw.
        holder.getLastVisitDate().setText(LocalDateTime.parse(dataList.get(position).getFromDateTime().toString(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")).toString("yyyy-MM-dd "));

    }

    /**
     * Copies the given visits into the adapter's own list instead of keeping the caller's list, so
     * later edits to the argument do not reach the rows until setData runs again.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public final void setData(ArrayList<CustomerVisit> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.dataList.clear();
        this.dataList.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public OutletViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.outlets_adapter, p0, false);
        Intrinsics.checkExpressionValueIsNotNull(itemView, "LayoutInflater.from(cont\u2026tlets_adapter, p0, false)");
        return new OutletViewHolder(itemView);
    }

    /**
     * Caches the row's text views so that binding does not search the view tree on every bind.
     */
    public final class OutletViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view as the inherited itemView; onBindViewHolder sets the row background
         * through it.
         */
        private View itemView;

        private CustomTextViewNormal location;

        private CustomTextViewNormal customerName;

        private CustomTextViewNormal lastVisitDate;

        private CustomTextViewNormal lov;

        private CustomTextViewNormal pendingDays;


        public OutletViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.itemView = view;
            // Each lookup is null-checked and cast to CustomTextViewNormal, so a layout missing
            // one of these ids, or using another view class, fails when the row is created rather
            // than when it is bound.
            View child = this.itemView.findViewById(R.id.location);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.location)");
            this.location = (CustomTextViewNormal) child;
            child = this.itemView.findViewById(R.id.customer_name);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.customer_name)");
            this.customerName = (CustomTextViewNormal) child;
            child = this.itemView.findViewById(R.id.last_visit_date);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.last_visit_date)");
            this.lastVisitDate = (CustomTextViewNormal) child;
            child = this.itemView.findViewById(R.id.lov);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.lov)");
            this.lov = (CustomTextViewNormal) child;
            child = this.itemView.findViewById(R.id.pending_days);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.pending_days)");
            this.pendingDays = (CustomTextViewNormal) child;
        }

        public final CustomTextViewNormal getCustomerName() {
            return this.customerName;
        }

        public final CustomTextViewNormal getLastVisitDate() {
            return this.lastVisitDate;
        }

        public final CustomTextViewNormal getLocation() {
            return this.location;
        }

        public final CustomTextViewNormal getLov() {
            return this.lov;
        }

        public final CustomTextViewNormal getPendingDays() {
            return this.pendingDays;
        }
    }

}
