/*
 * Shows past visits, held as Lead2 records, in rows that reuse the suggestion screen's
 * frg_sugesstion_visit_adapter layout. Checkbox changes go to an ItemActionListener along with the
 * record's id. setData installs the list and rebinds. onBindViewHolder fills each row straight
 * from the record, with no database lookup: location, decoded customer name, visit month and year,
 * lead status and the record's own day difference. The holder looks up six views once and sets a
 * typeface loaded from assets on the checkbox. setListener must be called before any checkbox
 * changes state.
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
import app.lead.model.Lead2;

import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public final class VisitHistoryAdapter extends RecyclerView.Adapter<VisitHistoryAdapter.HistoryViewHolder> {

    /**
     * Stays null until setListener is called; a checkbox change needs it to be set.
     */
    private ItemActionListener listener;
    private Context context;

    private ArrayList<Lead2> dataList = new ArrayList<>();

    /**
     * Static accessor through which the inner holder reaches the adapter's context to load assets.
     */
    public static final Context access$getContext$p(VisitHistoryAdapter adapter) {
        return adapter.context;
    }

    public VisitHistoryAdapter(Context context) {
        this.context = context;
    }

    public int getItemCount() {
        return this.dataList.size();
    }

    public final void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Backgrounds alternate, with even positions pale gray and odd positions white; both
        // branches run so that a recycled row drops its old colour.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.paleGray);
        } else {
            holder.itemView.setBackgroundResource(R.color.white);
        }

        holder.getLocation().setText(dataList.get(position).getCusLocation());
        // Customer names arrive Base64-encoded and are decoded for display.
        holder.getCustomerName().setText(Base64Utils.decodeBase64(dataList.get(position).getCusName()));

        // The visit start text must follow yyyy-MM-dd HH:mm:ss; text in any other shape makes this
        // parse throw.
        LocalDateTime jODADateformat =
                LocalDateTime.parse(dataList.get(position).getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
        Intrinsics.checkExpressionValueIsNotNull(jODADateformat, "LocalDateTime.parse(data\u2026n(\"yyyy-MM-dd HH:mm:ss\"))");


        // Only the month abbreviation and the four-digit year are shown, separated by a slash, so
        // visits in the same month look alike.
        String displayMOnYearDate = jODADateformat.toString("MMM/yyyy");
        holder.getLastVisitDate().setText(displayMOnYearDate);
        holder.getLov().setText(dataList.get(position).getLeadStatus());

        // The day difference comes precomputed on the record and is shown unchanged, whereas the
        // suggestion list computes it from the latest event.
        holder.getPendingDays().setText(dataList.get(position).getDiff());

        AppCompatCheckBox actionCheckBox = holder.getActionCheckBox();
        // Replaces any listener left from the row's previous bind. It reports the record id, not a
        // lead id, for this bind's position, and throws NullPointerException if no listener has
        // been set.
        actionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (VisitHistoryAdapter.this.getListener() == null) {
                    throw new NullPointerException();
                } else {
                    ItemActionListener actionListener = VisitHistoryAdapter.this.getListener();
                    Intrinsics.checkExpressionValueIsNotNull(compoundButton, "compoundButton");
                    actionListener.onItemSelected(compoundButton, String.valueOf(VisitHistoryAdapter.this.getDataList().get(position).getId()));
                }
            }
        });

    }

    /**
     * Stores the caller's list itself, so the adapter and the caller share it;
     * notifyDataSetChanged rebinds all rows.
     */
    public final void setData(ArrayList<Lead2> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.dataList = data;
        this.notifyDataSetChanged();
    }

    /**
     * Each position is its own view type, so a holder is only ever reused for the same position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The view type is ignored; the shared layout is inflated unattached because RecyclerView adds
     * it to the parent.
     */
    public HistoryViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.frg_sugesstion_visit_adapter, p0, false);
        Intrinsics.checkExpressionValueIsNotNull(itemView, "LayoutInflater.from(c).i\u2026visit_adapter, p0, false)");
        return new HistoryViewHolder(itemView);
    }

    public final ArrayList<Lead2> getDataList() {
        return this.dataList;
    }

    public final ItemActionListener getListener() {
        return this.listener;
    }

    /**
     * Holds the row's six views, found once when the holder is created, and styles the checkbox.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        private View rootView;

        private Typeface typeface;

        private CustomTextViewNormal location;

        private CustomTextViewNormal customerName;

        private CustomTextViewNormal lastVisitDate;

        private CustomTextViewNormal lov;

        private CustomTextViewNormal pendingDays;

        private AppCompatCheckBox actionCheckBox;

        public HistoryViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.rootView = view;
            // The font is loaded from assets for each new holder, using the adapter's context.
            this.typeface = Typeface.createFromAsset(access$getContext$p(VisitHistoryAdapter.this).getAssets(), "fonts/futura_Book.ttf");
            Typeface.createFromAsset(access$getContext$p(VisitHistoryAdapter.this).getAssets(), "fonts/futura_Bold.ttf");

            // A missing id, or a view of another class, fails here during holder creation rather
            // than during binding.
            View child = this.rootView.findViewById(R.id.location);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.location)");
            this.location = (CustomTextViewNormal) child;

            child = this.rootView.findViewById(R.id.customer_name);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.customer_name)");
            this.customerName = (CustomTextViewNormal) child;

            child = this.rootView.findViewById(R.id.last_visit_date);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.last_visit_date)");
            this.lastVisitDate = (CustomTextViewNormal) child;

            child = this.rootView.findViewById(R.id.lov);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.lov)");
            this.lov = (CustomTextViewNormal) child;

            child = this.rootView.findViewById(R.id.pending_days);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.pending_days)");
            this.pendingDays = (CustomTextViewNormal) child;

            child = this.rootView.findViewById(R.id.action);
            Intrinsics.checkExpressionValueIsNotNull(child, "view.findViewById(R.id.action)");
            this.actionCheckBox = (AppCompatCheckBox) child;
            this.actionCheckBox.setTypeface(this.typeface);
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
