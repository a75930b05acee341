/*
 * Shows visit events in a RecyclerView. Each row has the decoded customer name, the fixed status
 * "Pending" and the time of day from the visit's start date and time. The list starts empty and is
 * replaced as a whole through setVisits, which also refreshes the view. Rows are built with data
 * binding, and each holder keeps its own ReportTextBinding for reuse at bind time.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.VisitEvent;
import app.ui.binding.ReportTextBinding;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.roomDB.RoomDB;
import com.priromex.lead.shell.utility.Base64Utils;
import com.lead.pm.nr.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public final class VisitListAdapter extends RecyclerView.Adapter<VisitListAdapter.VisitViewHolder> {
    /**
     * Holds only the binding most recently created; binding rows goes through each holder's own
     * binding.
     */
    private ReportTextBinding binding;
    private ArrayList<VisitEvent> visits = new ArrayList<>();
    private Context context;

    public VisitListAdapter(Context c) {

        Intrinsics.checkParameterIsNotNull(c, "c");
        ArrayList<VisitEvent> reports = new ArrayList<>();
        this.context = c;
    }

    @Override
    public int getItemCount() {
        return visits.size();
    }

    @Override
    public void onBindViewHolder(VisitViewHolder h, final int position) {

        Intrinsics.checkParameterIsNotNull(h, "holder");


            h.getBinding().firstText.setText(Base64Utils.decodeBase64(visits.get(position).getCustomerName()));
            h.getBinding().secondText.setText("Pending");
            // The start value must match this pattern exactly, or the parse throws. The row shows
            // only its HH:mm:ss part.
            LocalDateTime time = LocalDateTime.parse(visits.get(position).getFromDateTime(),DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));

            h.getBinding().thirdText.setText(time.toString("HH:mm:ss"));

            App app = App.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(app, "App.get()");
            RoomDB db = app.getDatabase();
            Intrinsics.checkExpressionValueIsNotNull(db, "App.get().db");
            db.recordDao2().findOne(visits.get(position).getCmkey());



        // Even rows are pale gray and odd rows white, matching the striping of the lead list.
        if (position % 2 == 0) {
            h.itemView.setBackgroundResource(R.color.paleGray);
        }else{
            h.itemView.setBackgroundResource(R.color.white);
        }


    }

    public void setVisits( ArrayList<VisitEvent> data) {

        Intrinsics.checkParameterIsNotNull(data, "data");
        // The caller's list is kept by reference, and notifyDataSetChanged rebinds every row.
        this.visits = data;
        notifyDataSetChanged();

    }

    @Override
    public  VisitViewHolder onCreateViewHolder(ViewGroup p0, int p1) {

        Intrinsics.checkParameterIsNotNull(p0, "p0");
        // Inflates with the constructor's context and attachToRoot false, since RecyclerView
        // attaches item views itself.
        ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.b2c_visit_list_adapter,p0,false);
        Intrinsics.checkExpressionValueIsNotNull(b, "DataBindingUtil.inflate(…_list_adapter, p0, false)");
        binding = (ReportTextBinding) b;
        return new VisitViewHolder(binding);
    }


    public static final class VisitViewHolder extends RecyclerView.ViewHolder {
        private ReportTextBinding binding;

        public VisitViewHolder(ReportTextBinding rtb) {

            super(rtb.getRoot());

            this.binding =rtb;
        }

        public final ReportTextBinding getBinding() {
            return binding;
        }

    }


}
