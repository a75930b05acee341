/*
 * Lists Settings notifications and builds each row's text, badge and click action from its type:
 * callplan rows read a VisitEvent, opportunities rows read a Lead, and general rows show their own
 * decoded text. The holder keeps its inflated background so new rows can get it back, while viewed
 * rows turn pale gray. Opening a row of one of these three types sets its status to viewed, its
 * viewedTime to the bind-time stamp and its isSyncedToServer flag to "0", and saves it. It then
 * goes on to that type's screen or dialog. A long press hands the row to the hosting
 * Notification_list for deletion.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.Lead;
import app.lead.model.Settings;
import app.lead.model.VisitEvent;
import app.ui.dialog.LeadCommonDialog;

import com.priromex.lead.shell.activity.DFLT.DFLTSAction;
import com.priromex.lead.shell.activity.DSR.LeadCreationView;
import com.priromex.lead.shell.activity.callPlan.CPR_CreateNewPOPSA;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.notification.Notification_list;
import com.priromex.lead.shell.utility.Base64Utils;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Shows Settings rows as notifications. Type picks the category, status is "new" or "viewed",
 * and enteredDate holds the arrival time as "yyyy-MM-dd HH:mm:ss". Opening a row marks it viewed and
 * starts that category's screen.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {
    /**
     * Replaced wholesale by setItems; it starts empty, so getItemCount is zero before any data
     * arrives.
     */
    ArrayList<Settings> items = new ArrayList<>();
    /**
     * Set from the parent in onCreateViewHolder and used by binds, click handlers and the
     * long-press cast, so it is null until the first holder is created.
     */
    Context context;
    /**
     * Maps a lower-case type to its two-letter badge text. The lookup is case-sensitive, so a
     * type like "CallPlan" still enters its branch through equalsIgnoreCase but gets null
     * badge text.
     */
    HashMap<String,String> codes = new HashMap<>();

    public NotificationAdapter(){
        codes.put("opportunities","OP");
        codes.put("callplan","CP");
        codes.put("general","GN");
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a recycled holder only ever returns to the same
        // position.
        return position;
    }

    /**
     * The holder constructor reloads both on each creation and applies regularTypeface to all
     * three text views.
     */
    Typeface regularTypeface;
    Typeface boldTypeface;

    public class NotificationHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView message;
        TextView icon;
        View root;
        /**
         * Saved as constant state so each new row can get a fresh copy of the inflated background
         * through newDrawable.
         */
        Drawable.ConstantState defaultBackground;

        public NotificationHolder(View itemView) {
            super(itemView);
            root = itemView;
            defaultBackground = itemView.getBackground() == null ? null : itemView.getBackground().getConstantState();
            title = (TextView) itemView.findViewById(R.id.title);
            message = (TextView) itemView.findViewById(R.id.message);
            icon = (TextView) itemView.findViewById(R.id.icon);
            // Reads the adapter's context, which onCreateViewHolder sets before calling this
            // constructor.
            regularTypeface =Typeface.createFromAsset(context.getAssets(),"fonts/futura_Book.ttf");
            boldTypeface = Typeface.createFromAsset(context.getAssets(),"fonts/futura_Bold.ttf");
            title.setTypeface(regularTypeface);
            message.setTypeface(regularTypeface);
            icon.setTypeface(regularTypeface);
        }
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.natification_list_adapter,parent,false);
        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, final int position) {
        // Indexes 0, 1 and 2 of this array label upcoming, recent and overdue call plans in the
        // status choice below.
        String[] status = context.getResources().getStringArray(R.array.call_status);
        // Only the instant is used for row age. getMillis ignores this zone, while the enteredDate time
        // below is parsed in the device default zone.
        DateTime presentTime = DateTime.now(DateTimeZone.forTimeZone(TimeZone.getTimeZone("Asia/Kolkata")));
        final Settings settings = items.get(position);
        // Captured at bind time, so a later click stores the bind time as the viewedTime, not the
        // click time.
        String now = ""+DateTime.now(DateTimeZone.forTimeZone(TimeZone.getTimeZone("Asia/Kolkata"))).toString("yyyy-MM-dd HH:mm:ss");
        // A status other than new or viewed leaves the background as it was.
        if(settings.getStatus().equalsIgnoreCase("new")){
            holder.root.setBackground(holder.defaultBackground == null ? null : holder.defaultBackground.newDrawable());
        }else if (settings.getStatus().equalsIgnoreCase("viewed")){
            holder.root.setBackgroundColor(context.getResources().getColor(R.color.paleGray));
        }
        holder.icon.setTextColor(context.getResources().getColor(R.color.white));

        if(settings.getType().equalsIgnoreCase("callplan")){

            // The refId is turned into a string key by concatenating it with an empty string.
            VisitEvent visitEvent = App.getInstance().getDatabase().siteDataDao().getEventByKey(""+settings.getRefId());

            LocalDateTime callPlanDate;
            // Taken in the device default zone, to be compared with callPlanDate, which is parsed
            // without any zone.
            LocalDateTime presentDateTime = LocalDateTime.now();


            if(visitEvent != null){

                callPlanDate = LocalDateTime.parse(visitEvent.getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                String callStatus = "";
                String text= Base64Utils.decodeBase64(visitEvent.getCustomerName()) +" [" + context.getResources().getString(R.string.lb_call_status) + " : ";

                // Status is chosen in this order. Example, for a plan that is not closed: three
                // days ago gives status[1], tomorrow gives status[0], and ten days ago gives
                // status[2]. Seven and a half days ago falls between the seven-day and eight-day
                // bounds and gives Pending.
                if(visitEvent.getStatus().equalsIgnoreCase("closed")){
                    callStatus = "closed";
                }else if(callPlanDate.isBefore(presentDateTime) && callPlanDate.isAfter(presentDateTime.minusDays(7))){
                    callStatus= status[1];
                }else if(callPlanDate.isAfter(presentDateTime)){
                    callStatus = status[0];
                }else if(callPlanDate.isBefore(presentDateTime.minusDays(8))){
                    callStatus= status[2];
                }else{
                    callStatus="Pending";
                }
                // An enteredDate containing "0000" skips the age label and, for call plans, the title
                // text as well.
                if(!settings.getEnteredDate().contains("0000"))
                {
                    // Parsed in the device default zone, since the formatter carries none.
                    DateTime incommingDate = DateTime.parse(settings.getEnteredDate(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                    // hours elapsed since the notification arrived
                    Long diff = (presentTime.getMillis() - incommingDate.getMillis())/3600000;

                    // Whole hours, truncated by integer division. Example: 30 hours gives 30/24 =
                    // 1, which shows yesterday, 50 hours shows 2 days, and exactly 24 hours fails
                    // this test and shows 24 hours. An enteredDate later than presentTime gives a
                    // negative hour count.
                    if(diff > 24){
                        if (diff / 24 == 1) {
                            holder.message.setText(context.getResources().getString(R.string.lb_yesterday));
                            holder.message.setTextColor(context.getResources().getColor(R.color.LightBlue));
                        } else if (diff / 24 > 1) {
                            holder.message.setText(diff / 24 + " " +context.getResources().getString(R.string.lb_days));
                            holder.message.setTextColor(context.getResources().getColor(R.color.red));
                        }
                    }else{
                        holder.message.setText(diff + " " +context.getResources().getString(R.string.lb_hours));
                        holder.message.setTextColor(context.getResources().getColor(R.color.red));
                    }
                    text += callStatus+" ]";
                    holder.title.setText(text);
                }
                // Badge text and background are set only when the event exists.
                holder.icon.setText(codes.get(settings.getType()));
                holder.icon.setBackground(context.getResources().getDrawable(R.drawable.red_circlr));
            }
            // The event is looked up again at click time and handed to the next screen through the
            // static currentPopsa field rather than through the intent.
            holder.root.setOnClickListener(v -> {
                VisitEvent visitEvent1 = App.getInstance().getDatabase().siteDataDao().getEventByKey(""+settings.getRefId());
                settings.setIsSyncedToServer("0");
                settings.setViewedTime(now);
                settings.setStatus("viewed");
                App.getInstance().getDatabase().getLeadItemDao().update(settings);
                CPR_CreateNewPOPSA.currentPopsa = visitEvent1;
                Intent intent = new Intent(context, CPR_CreateNewPOPSA.class);
                intent.putExtra("is_from_notification",true);
                // With REORDER_TO_FRONT, an instance of the screen already in the task is brought
                // forward instead of a new one being started.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            });
        }else if(settings.getType().equalsIgnoreCase("opportunities")){
            // Badge text is set even when the lead is missing, unlike in the callplan branch.
            holder.icon.setText(codes.get(settings.getType()));

            Lead lead = App.getInstance().getDatabase().recordDao2().findById(""+settings.getRefId());

            if(lead != null){
                Base64Utils base64Utils = new Base64Utils();
                // The title joins the decoded customer name, a fixed label and the lead's dsrName.
                String text =  base64Utils.decodeBase64(lead.getCustomerName()) +" "+context.getResources().getString(R.string.lb_opp_added_by)+ " "+lead.getDsrName();
                holder.title.setText(text);
                if(!settings.getEnteredDate().contains("0000"))
                {
                    DateTime incommingDate = DateTime.parse(settings.getEnteredDate(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                    Long diff = (presentTime.getMillis() - incommingDate.getMillis())/3600000;

                    // Same hour-to-day labelling as for call plans.
                    if(diff > 24){
                        if (diff / 24 == 1) {
                            holder.message.setText(context.getResources().getString(R.string.lb_yesterday));
                            holder.message.setTextColor(context.getResources().getColor(R.color.LightBlue));
                        } else {
                            holder.message.setText(diff / 24 + " " +context.getResources().getString(R.string.lb_days));
                            holder.message.setTextColor(context.getResources().getColor(R.color.red));
                        }
                    }else{
                        holder.message.setText(diff + " " +context.getResources().getString(R.string.lb_hours));
                        holder.message.setTextColor(context.getResources().getColor(R.color.red));
                    }
                }
            }

            holder.icon.setBackground(context.getResources().getDrawable(R.drawable.red_circl2));
            holder.root.setOnClickListener(v -> {
                Lead lead1 = App.getInstance().getDatabase().recordDao2().findById(settings.getRefId());
                // The row is marked viewed and saved before the user-type check, so it stays
                // viewed even when the missing-lead return below opens no screen.
                settings.setIsSyncedToServer("0");
                settings.setStatus("viewed");
                settings.setViewedTime(now);
                App.getInstance().getDatabase().getLeadItemDao().update(settings);
                Intent intent = null;
                // Users of any type other than dflt or dflts open the lead view, with the lead
                // passed through a static field. Those two types need a found lead and pass only
                // its id in the intent.
                if(!App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflt") && !App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflts")) {

                    LeadCreationView.currentLead = lead1;
                    intent = new Intent(context, LeadCreationView.class)
                            .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("isFromNotificaiton", true);
                }else{
                    if (lead1 == null) {
                        return;
                    }
                    intent = new Intent(context, DFLTSAction.class)
                            .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("lead_id",String.valueOf(lead1.getLeadId()));
                }
                context.startActivity(intent);
            });
        }else if(settings.getType().equalsIgnoreCase("general")){
            holder.icon.setText(codes.get(settings.getType()));
            holder.icon.setBackground(context.getResources().getDrawable(R.drawable.red_circlr3));
            holder.title.setText(context.getResources().getString(R.string.lb_notification));
            holder.message.setText(Base64Utils.decodeBase64(settings.getNotificationText()));
            holder.message.setTextColor(context.getResources().getColor(R.color.DrakGray));
            // General rows need no lookup; the dialog is filled from the notification's own
            // decoded text.
            holder.root.setOnClickListener(v -> {
                settings.setIsSyncedToServer("0");
                settings.setViewedTime(now);
                settings.setStatus("viewed");
                App.getInstance().getDatabase().getLeadItemDao().update(settings);
                LeadCommonDialog leadCommonDialog = new LeadCommonDialog(context);
                leadCommonDialog.setHint(Base64Utils.decodeBase64(settings.getNotificationText()));
                leadCommonDialog.setHeadingVisible(true);
                leadCommonDialog.setHeading(context.getResources().getString(R.string.lb_notification));
                leadCommonDialog.setOkText(context.getResources().getString(R.string.close));
                leadCommonDialog.setOptionMode(LeadCommonDialog.MODE_OK);
                // Inside this lambda, this refers to the adapter, since a lambda does not bind its
                // own this.
                leadCommonDialog.setOkListener(new DialogDismissListener(this,leadCommonDialog));
            });
        }


        // Returning true consumes the long press so that no click follows it. The context must be
        // a Notification_list for the cast to hold.
        holder.root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((Notification_list)context).showDeleteDialog(settings,v,position);
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the given list itself rather than a copy, and the cast requires the caller to pass an
     * ArrayList.
     */
    public void setItems(List<Settings> items) {
        this.items = (ArrayList<Settings>) items;
        notifyDataSetChanged();
    }

    /**
     * Removes by index, then rebinds every row so the click and long-press listeners pick up the
     * shifted positions.
     */
    public void removeItem(int position){
        items.remove(position);
        notifyDataSetChanged();
    }
}
