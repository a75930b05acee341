/*
 * Shows a list of leads as selectable rows of the frg_sugesstion_visit_adapter layout and reports
 * checkbox changes to an ItemActionListener. setData installs the lead list and rebinds. For each
 * row, onBindViewHolder queries the site-data DAO for the lead's latest visit event and derives
 * the pending-days count and last-visit label from it. It then fills in the location, the decoded
 * customer name and the lead status. The holder loads a typeface from assets through the adapter's
 * context and applies it to the checkbox. A listener must be set with setListener before any
 * checkbox changes state.
 */
package com.priromex.lead.shell.activity.visitPlanning;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemActionListener;
import app.data.dao.SiteDataDao;
import app.lead.model.Lead;
import app.lead.model.VisitEvent;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public final class SuggestionVisitAdapter extends RecyclerView.Adapter<SuggestionVisitAdapter.SuggestionViewHolder> {

    /**
     * Receives checkbox changes; it stays null until setListener is called.
     */
    private ItemActionListener listener;

    private Context context;

    private ArrayList<Lead> dataList = new ArrayList<>();

    /**
     * Static accessor the inner view holder uses to reach the adapter's context when it loads
     * fonts.
     */
    public static final Context access$getContext$p(SuggestionVisitAdapter $this) {
        return $this.context;
    }

    public SuggestionVisitAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public final void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");

        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.paleGray);
        } else {
            holder.itemView.setBackgroundResource(R.color.white);
        }

        // The latest event is looked up by the lead id as text, once for every bind of the row.
        SiteDataDao dao = App.getInstance().getDatabase().siteDataDao();
        VisitEvent event = dao.getLatestEvent(String.valueOf(dataList.get(position).getLeadId()));
        // Every row is set to checked on each bind, whatever state the user left it in earlier.
        holder.getActionCheckBox().setChecked(true);
        // With no recorded visit, pending days read "0" and the last-visit text is cleared.
        if (event == null) {
            holder.getPendingDays().setText("0");
            holder.getLastVisitDate().setText("");
        } else {
            // The event start text must match yyyy-MM-dd HH:mm:ss or parsing throws;
            // DateTime.parse places the result in the default time zone.
            DateTime jODADateformat = DateTime.parse(event.getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
            DateTime datenow = DateTime.now();
            Intrinsics.checkExpressionValueIsNotNull(datenow, "datenow");
            long nowMilliseconds = datenow.getMillis();
            Intrinsics.checkExpressionValueIsNotNull(jODADateformat, "jODADateformat");
            // Whole days elapsed since the last visit.
            long pendingDays = (nowMilliseconds - jODADateformat.getMillis())/(24 * 60 * 60 * 1000) ;
            // Integer division truncates: a visit 36 hours ago gives 129,600,000 ms / 86,400,000 =
            // 1 day, and a start time in the future gives a negative count.
            holder.getPendingDays().setText(String.valueOf((int)pendingDays));
            // Shows the abbreviated month and the two-digit day, with no year.
            holder.getLastVisitDate().setText(jODADateformat.toString("MMM dd"));
        }
        // The location is shown as it is; unlike the outlets list, empty text gets no placeholder.
        holder.getLocation().setText(dataList.get(position).getCustomerLocation());

        holder.getCustomerName().setText(Base64Utils.decodeBase64(dataList.get(position).getCustomerName()));
        // In this list the lov view carries the lead status rather than an amount.
        holder.getLov().setText(dataList.get(position).getLeadStatus());
        AppCompatCheckBox actionCheckBox = holder.getActionCheckBox();
        // The new listener replaces the one from the row's previous bind. It captures the position
        // from this bind and sends that lead's id as text together with the checkbox. A change
        // while no listener is set throws NullPointerException.
        actionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (SuggestionVisitAdapter.this.getListener() == null) {
                    throw new NullPointerException();
                } else {
                    ItemActionListener actionListener = SuggestionVisitAdapter.this.getListener();
                    Intrinsics.checkExpressionValueIsNotNull(compoundButton, "compoundButton");
                    actionListener.onItemSelected(compoundButton, String.valueOf(SuggestionVisitAdapter.this.getDataList().get(position).getLeadId()));
                }
            }
        });
    }

    /**
     * Keeps a reference to the caller's list instead of copying it, so edits the caller makes to
     * that list show up at the next bind; notifyDataSetChanged rebinds every row.
     */
    public final void setData(ArrayList<Lead> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.dataList = data;
        this.notifyDataSetChanged();
    }

    /**
     * Returning the position makes every row its own view type; holders are pooled per type, so a
     * holder is only reused for the same position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The view type is ignored and every row inflates the same layout, left unattached for
     * RecyclerView to add.
     */
    public SuggestionVisitAdapter.SuggestionViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.frg_sugesstion_visit_adapter, p0, false);
        Intrinsics.checkExpressionValueIsNotNull(itemView, "LayoutInflater.from(c).i\u2026visit_adapter, p0, false)");
        return new SuggestionViewHolder(itemView);
    }

    public final ArrayList<Lead> getDataList() {
        return this.dataList;
    }

    public final ItemActionListener getListener() {
        return this.listener;
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {

        private View rootView;

        /**
         * The book-weight font that is applied to the checkbox label.
         */
        private Typeface typeface;

        private CustomTextViewNormal location;

        private CustomTextViewNormal customerName;

        private CustomTextViewNormal lastVisitDate;

        private CustomTextViewNormal lov;

        private CustomTextViewNormal pendingDays;

        private AppCompatCheckBox actionCheckBox;

        public SuggestionViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            rootView = view;
            // Each holder loads the font from assets when it is created; with one view type per
            // position, this happens for each distinct position shown.
            typeface = Typeface.createFromAsset(SuggestionVisitAdapter.access$getContext$p(SuggestionVisitAdapter.this).getAssets(), "fonts/futura_Book.ttf");
            Typeface.createFromAsset(SuggestionVisitAdapter.access$getContext$p(SuggestionVisitAdapter.this).getAssets(), "fonts/futura_Bold.ttf");

            // Each lookup is null-checked and cast, so a missing id or a mismatched view class
            // fails while the holder is being built.
            View child = rootView.findViewById(R.id.location);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.location)");
            location = (CustomTextViewNormal) child;

            child = rootView.findViewById(R.id.customer_name);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.customer_name)");
            customerName = (CustomTextViewNormal) child;

            child = rootView.findViewById(R.id.last_visit_date);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.last_visit_date)");
            lastVisitDate = (CustomTextViewNormal) child;

            child = rootView.findViewById(R.id.lov);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.lov)");
            lov = (CustomTextViewNormal) child;

            child = rootView.findViewById(R.id.pending_days);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.pending_days)");
            pendingDays = (CustomTextViewNormal) child;

            child = rootView.findViewById(R.id.action);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.action)");
            actionCheckBox = (AppCompatCheckBox) child;
            actionCheckBox.setTypeface(typeface);
        }

        public final AppCompatCheckBox getActionCheckBox() {
            return this.actionCheckBox;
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
