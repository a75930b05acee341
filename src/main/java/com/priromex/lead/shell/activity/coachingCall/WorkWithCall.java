/*
 * Lists today's open visit events by decoded customer name and records who accompanied each visit.
 * Tapping a row builds an AccompanyDialog for that event's key. Confirming it sends the dialog
 * rows to saveAccompanyList, which turns them into CustomerEvent rows, inserts them and then calls
 * saveWorkWithCall on the activity. The adapter reaches the activity by casting its context, so it
 * must be created with a WorkWithCall.
 */
package com.priromex.lead.shell.activity.coachingCall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.CustomerEvent;
import app.lead.model.Lead;
import app.lead.model.TextBundle;
import app.lead.model.VisitEvent;
import app.sync.NetworkWorkViewModel;
import app.config.AppConfig;
import app.ui.binding.LinearTextBinding;
import app.ui.binding.ListScreenBinding3;
import app.ui.dialog.AccompanyDialog;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class WorkWithCall extends AppCompatActivity {

    private ListScreenBinding3 binding;
    private WorkWithCallAdapter adapter;
    private NetworkWorkViewModel viewModel;

    private void saveWorkWithCall() {
        // The request carries only an empty JSON object and the tag save_work_with_call. The rows
        // inserted just before are not put in this body.
        viewModel.enqueueNetworkRequest(AppConfig.baseUrl + "coaching_module/saveWorkWithCall", "{}", "save_work_with_call");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the layout is bound, so it exists when attached. It stays empty until the
        // observer below delivers the first result.
        adapter = new WorkWithCallAdapter(this);
        binding = DataBindingUtil.setContentView(this, com.lead.pm.nr.R.layout.activity_work_with_call);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.headerTitle.subtitle.setText(getResources().getString(com.lead.pm.nr.R.string.lb_today_visit_customer));

        // Must be set before any confirm, because saveWorkWithCall uses it. ViewModelProviders
        // returns the same instance across configuration changes.
        viewModel = ViewModelProviders.of(this).get(NetworkWorkViewModel.class);
        binding.toolbar.backButton.setOnClickListener(view -> finish());
        binding.toolbar.homeButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, LeadMenu.class);
            intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
        // Replaces the finish() listener set just above, so back goes through onBackPressed.
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Today's date in yyyy-MM-dd form is wrapped in % wildcards, so any stored value
        // containing that text matches. The observer refreshes the adapter each time the result
        // changes while this activity is active.
        App.getInstance().getDatabase().siteDataDao().observeOpenEventsByDate("%" +
                LocalDate.now().toString("yyyy-MM-dd") + "%")
                .observe(this, list -> {
                    // The cast needs the DAO to deliver an ArrayList. Any other List type throws
                    // ClassCastException.
                    adapter.setItems((ArrayList<VisitEvent>) list);
                });
    }

    class WorkWithCallAdapter extends RecyclerView.Adapter<WorkWithCallAdapter.WorkWithCallViewHolder> {
        private ArrayList<VisitEvent> items = new ArrayList<>();
        /**
         * Holds only the events from the latest save. Each save replaces it.
         */
        private ArrayList<CustomerEvent> accompanyList = new ArrayList<>();
        private Context context;

        /**
         * Builds one CustomerEvent per dialog row, inserts them all, then queues the save request.
         * Each row's eventKey must resolve to a visit event and then to a
         * lead. accompaniedUserCategory is copied over. isChecked "1" gives status "A", and
         * anything else gives "IN".
         */
        void saveAccompanyList(List<TextBundle> data) {
            ArrayList<CustomerEvent> list = new ArrayList<>();
            for (TextBundle p : data) {
                // Two lookups per row: the event key gives a visit event, and that event's cmkey
                // gives a lead. A missing event or lead throws NullPointerException and stops the
                // whole save before anything is inserted.
                Lead lead = App.getInstance().getDatabase().recordDao2()
                        .findOne(App.getInstance().getDatabase().siteDataDao().getEventByKey(p.getEventKey()).getCmkey());
                CustomerEvent event = new CustomerEvent();
                event.setCmKey(String.valueOf(lead.getLeadId()));
                event.setEventKey(p.getEventKey());
                event.setCustomerName(lead.getCustomerName());
                event.setAccompaniedUserCategory(p.getAccompaniedUserCategory());
                event.setStatus(p.getIsChecked().equalsIgnoreCase("1") ? "A" : "IN");
                event.setAddedBy(App.prefs.getId());
                // Local time, formatted as yyyy-MM-dd HH:mm:ss.
                event.setAddedDateTime(LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
                event.setIsSyncToServer("0");
                // A non-empty accompId is used as an existing event id and must be numeric, or
                // parseInt throws. Otherwise a new local id is taken as newEntryCount minus one and
                // recorded: count -42 gives id -43.
                if (p.getAccompId() != null && !p.getAccompId().equals("")) {
                    event.setEventId(Integer.parseInt(p.getAccompId()));
                } else {
                    event.setEventId(App.prefs.getNewEntryCount() - 1);
                    App.prefs.setNewEntryCount(event.getEventId());
                }
                list.add(event);
            }
            accompanyList = list;
            // The insert runs before the request is queued, so the rows are stored locally with
            // the "0" sync flag whatever happens to the request.
            App.getInstance().getDatabase().skillDao().insertAll(accompanyList);
            ((WorkWithCall) context).saveWorkWithCall();
        }

        WorkWithCallAdapter(Context context) {
            this.context = context;
        }

        public class WorkWithCallViewHolder extends RecyclerView.ViewHolder {
            LinearTextBinding binding;

            public WorkWithCallViewHolder(LinearTextBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }


        @Override
        public WorkWithCallViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LinearTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.work_with_call_adapter, viewGroup, false);
            return new WorkWithCallViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(WorkWithCallViewHolder holder, int i) {
            // Odd rows are gray and even rows are set transparent explicitly, so a recycled holder
            // never keeps another row's shade. The shaded rows are the opposite parity to those in
            // the report adapters.
            if (i % 2 != 0) {
                holder.itemView.setBackgroundColor(context.getResources().getColor(com.lead.pm.nr.R.color.paleGray));
            } else {
                holder.itemView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            }
            holder.binding.captionText.setText(Base64Utils.decodeBase64(items.get(i).getCustomerName()));
            holder.binding.container.setOnClickListener(view -> {

                AccompanyDialog accompanyDialog = new AccompanyDialog(context);
                accompanyDialog.setHeading(context.getResources().getString(R.string.lb_accompanied));
                accompanyDialog.setOkText(context.getString(R.string.lb_ok));
                // The dialog is tied to the event key of the row bound at position i. The confirm
                // and close listeners below both get this adapter and this dialog.
                accompanyDialog.setEventKey(String.valueOf(items.get(i).getEventKey()));
                accompanyDialog.setOkListener(new AccompanyConfirmListener(this, accompanyDialog));
                accompanyDialog.setCloseListener(new DismissClickListener(this, accompanyDialog));

            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItems(ArrayList<VisitEvent> items) {
            this.items = items;
            notifyDataSetChanged();
        }


    }
}
