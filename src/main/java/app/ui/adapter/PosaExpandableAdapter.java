/*
 * Backs an ExpandableListView of visit events. Each VisitEvent is one group row, and each group
 * has exactly one child that shows the same event's details. Group rows show the decoded customer
 * name, the sector from the matching lead record, the start time and an edit icon that opens
 * CPR_CreateNewPOPSA for that event. Child rows show five Base64-decoded fields as non-focusable
 * EditTexts. In both row kinds a status of "completed" changes what is shown: it hides the edit
 * icon and reveals every detail section. Positions serve as ids, and the items list is held by
 * reference.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priromex.lead.shell.activity.callPlan.CPR_CreateNewPOPSA;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.lead.pm.nr.R;

import java.util.ArrayList;

import app.lead.model.Lead;
import app.lead.model.VisitEvent;

public class PosaExpandableAdapter implements ExpandableListAdapter {


    private Activity activity;
    /**
     * A book-weight font loaded once from assets and applied to the text views in both row kinds.
     */
    private Typeface typeface;
    /**
     * One entry per group. Its index is also the group id and, through getChild, the source of
     * that group's single child.
     */
    private ArrayList<VisitEvent> items;

    public PosaExpandableAdapter(Activity activity, ArrayList<VisitEvent> items) {

        typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/futura_Book.ttf");
        Typeface.createFromAsset(activity.getAssets(), "fonts/futura_Bold.ttf");

        this.activity = activity;
        this.items = items;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        // The group count equals the number of events.
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each event contributes exactly one child row, its detail panel.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the group's own event, so childPosition does not affect the result.
        return items.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which matches hasStableIds reporting false: after the list
        // changes, the same id can refer to a different event.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    class GroupViewHolder {
        public TextView customerName;
        public TextView sector;
        public TextView fromDate;
        public ImageView editIcon;
    }

    class ChildViewHolder {
        public EditText objectiveEdit;
        public EditText premiseEdit;
        public EditText anticipateEdit;
        public EditText meetingEdit;
        public EditText actionEdit;
        public LinearLayout anticipateLayout;
        public LinearLayout premiseLayout;
        public LinearLayout objectiveLayout;
        public LinearLayout actionLayout;
        public LinearLayout meetingLayout;
    }

    @Override
    public View getGroupView(final int position, boolean isExpanded, View convertView, ViewGroup parent) {

        final GroupViewHolder groupHolder = new GroupViewHolder();

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
            // A row is inflated only when no recycled view is offered; otherwise the offered view
            // is rebound below.
            convertView = inflater.inflate(R.layout.existing_posa_list, parent, false);
        } else {
            convertView.setTag(groupHolder);
        }

        if (items != null && items.size() > 0 && items.get(position).getCmkey().length() >= 0) {

            Lead visit = new Lead();

            // The event's cmkey is matched against lead records, and the first match supplies the
            // sector. With no match, the blank Lead created above is used.
            if (App.getInstance().getDatabase().recordDao2().findByKey(items.get(position).getCmkey()).size() > 0) {
                visit = App.getInstance().getDatabase().recordDao2().findByKey(items.get(position).getCmkey()).get(0);
            }

            groupHolder.customerName = (TextView) convertView.findViewById(R.id.customer_name);
            groupHolder.customerName.setTypeface(typeface);

            groupHolder.editIcon = (ImageView) convertView.findViewById(R.id.edit);

            groupHolder.sector = (TextView) convertView.findViewById(R.id.sector);
            groupHolder.sector.setTypeface(typeface);

            groupHolder.fromDate = (TextView) convertView.findViewById(R.id.fromDate);
            groupHolder.fromDate.setTypeface(typeface);

            {
                new Base64Utils();
                // The customer name is stored Base64-encoded and is decoded for display.
                groupHolder.customerName.setText(Base64Utils.decodeBase64(items.get(position).getCustomerName()));
            }

            if (visit != null) {
                groupHolder.sector.setText("" + visit.getSector());
            }

            // The start time is shown exactly as stored, with no reformatting.
            groupHolder.fromDate.setText("" + items.get(position).getFromDateTime());

            // Status is compared case-insensitively, so "Completed" also hides the edit icon; any
            // other status shows it.
            if (items.get(position).getStatus().equalsIgnoreCase("completed")) {
                groupHolder.editIcon.setVisibility(View.GONE);
            } else {
                groupHolder.editIcon.setVisibility(View.VISIBLE);
            }

        }
        // A listener is set on each bind, replacing the one from the row's earlier position, and
        // it captures this call's position.
        groupHolder.editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The event to edit is handed over through static fields on the target
                    // activity, set before it starts: currentPopsa holds the event,
                    // selectedCustomer is cleared and closeOnly is false. REORDER_TO_FRONT brings
                    // an existing instance of that activity forward instead of stacking a new one.
                    Intent in = new Intent(activity, CPR_CreateNewPOPSA.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    CPR_CreateNewPOPSA.currentPopsa = items.get(position);
                    CPR_CreateNewPOPSA.selectedCustomer = null;
                    CPR_CreateNewPOPSA.closeOnly = false;
                    activity.startActivity(in);
                } catch (Exception ex) {

                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A fresh detail view is inflated on every call, and convertView is not reused.
        View rowView_child = null;
        final ChildViewHolder holder = new ChildViewHolder();
        VisitEvent childItem = (VisitEvent) getChild(groupPosition, childPosition);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rowView_child = inflater.inflate(R.layout.exisiting_posa_details, parent, false);

        holder.objectiveEdit = (EditText) rowView_child.findViewById(R.id.et_objective);
        holder.objectiveEdit.setTypeface(typeface);

        holder.actionEdit = (EditText) rowView_child.findViewById(R.id.et_action);
        holder.actionEdit.setTypeface(typeface);
        holder.meetingEdit = (EditText) rowView_child.findViewById(R.id.et_metting);
        holder.meetingEdit.setTypeface(typeface);
        holder.premiseEdit = (EditText) rowView_child.findViewById(R.id.er_premise);
        holder.premiseEdit.setTypeface(typeface);
        holder.anticipateEdit = (EditText) rowView_child.findViewById(R.id.et_anticipate);
        holder.anticipateEdit.setTypeface(typeface);

        holder.anticipateLayout = (LinearLayout) rowView_child.findViewById(R.id.lt_anticipate);
        holder.premiseLayout = (LinearLayout) rowView_child.findViewById(R.id.premise);
        holder.objectiveLayout = (LinearLayout) rowView_child.findViewById(R.id.lt_objective);
        holder.actionLayout = (LinearLayout) rowView_child.findViewById(R.id.lt_action);
        holder.meetingLayout = (LinearLayout) rowView_child.findViewById(R.id.lt_meeting);

        // Removing focusability makes the five fields display-only, so the text cannot be edited
        // inside the list.
        holder.objectiveEdit.setFocusable(false);
        holder.premiseEdit.setFocusable(false);
        holder.anticipateEdit.setFocusable(false);
        holder.actionEdit.setFocusable(false);
        holder.meetingEdit.setFocusable(false);

        holder.objectiveEdit.setTypeface(typeface);
        {
            new Base64Utils();
            // Each detail field is stored Base64-encoded and is decoded as it is shown.
            holder.objectiveEdit.setText(Base64Utils.decodeBase64(childItem.getObjective()));
        }
        holder.premiseEdit.setTypeface(typeface);
        {
            new Base64Utils();
            holder.premiseEdit.setText(Base64Utils.decodeBase64(childItem.getPremise()));
        }
        holder.anticipateEdit.setTypeface(typeface);
        {
            new Base64Utils();
            holder.anticipateEdit.setText(Base64Utils.decodeBase64(childItem.getAnticipate()));
        }

        holder.actionEdit.setTypeface(typeface);
        {
            new Base64Utils();
            holder.actionEdit.setText(Base64Utils.decodeBase64(childItem.getActionResp()));
        }

        holder.meetingEdit.setTypeface(typeface);
        {
            new Base64Utils();
            holder.meetingEdit.setText(Base64Utils.decodeBase64(childItem.getMeetDiscuss()));
        }

        holder.objectiveLayout = (LinearLayout) rowView_child.findViewById(R.id.lt_objective);
        holder.premiseLayout = (LinearLayout) rowView_child.findViewById(R.id.premise);
        holder.anticipateLayout = (LinearLayout) rowView_child.findViewById(R.id.lt_anticipate);

        // For completed visits all five sections are shown. Otherwise the action and meeting
        // sections are hidden, and the objective, premise and anticipate sections keep the
        // visibility set in the layout.
        if (childItem.getStatus().equalsIgnoreCase("completed")) {
            holder.anticipateLayout.setVisibility(View.VISIBLE);
            holder.premiseLayout.setVisibility(View.VISIBLE);
            holder.objectiveLayout.setVisibility(View.VISIBLE);
            holder.actionLayout.setVisibility(View.VISIBLE);
            holder.meetingLayout.setVisibility(View.VISIBLE);
        } else {
            holder.actionLayout.setVisibility(View.GONE);
            holder.meetingLayout.setVisibility(View.GONE);
        }
        return rowView_child;
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Children report as selectable, so taps on the detail panel are passed to the list's child
     * click handling.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
