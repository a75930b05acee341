/*
 * Shows one coaching session, loaded from the local database by the coachingCallID intent extra,
 * with its purposes in a nested list, and collects the coachee's feedback. A session already
 * synced (isSyncToServer "1") is read-only, and its button only closes the screen. Otherwise,
 * submitting stores the Base64-encoded feedback locally and starts a chain of two background
 * requests. When the save-call work succeeds, the save-details work is queued, and when that
 * succeeds, the coaching menu opens. Two pending flags tie each observer to requests queued here,
 * and a failed or cancelled step re-enables the submit button.
 */
package com.priromex.lead.shell.activity.coachingCall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;

import app.ui.binding.AbstractAssessmentBinding;
import app.ui.binding.ListTextBinding;
import app.ui.binding.PairTextBinding;
import app.config.AppConfig;
import app.lead.model.CoachingCall;
import app.lead.model.CoachingSession;
import app.sync.NetworkWorkViewModel;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.List;

public class CoachingFeedback extends AppCompatActivity {

    private AbstractAssessmentBinding binding;

    /**
     * Loaded in loadCoachingDetails and read again by the submit button, so it is in place before
     * the click listener is attached.
     */
    private CoachingSession selectedCoaching;
    /**
     * Each flag is set when its request is queued (and on RUNNING) and cleared after its SUCCEEDED
     * step. A SUCCEEDED state replayed from an earlier run therefore does not start the next step,
     * and each step fires once per run.
     */
    private boolean submitPending = false;
    private boolean detailsPending = false;

    /**
     * Fills the header from the stored call and the coachee name from prefs. It then picks
     * read-only or editable mode from the sync flag. The purpose list receives every event row
     * stored under the same call id.
     */
    private void loadCoachingDetails() {
        String coachingCallID = getIntent().getStringExtra("coachingCallID");
        Logger.debug("coaching id",""+coachingCallID);
        selectedCoaching = App.getInstance().getDatabase().coachingCallDao().getCall(coachingCallID);
        binding.coachNameView.setText(selectedCoaching.getCoachName());
        binding.dateTimeView.setText(selectedCoaching.getDateTime());
        binding.coacheeNameView.setText(App.prefs.getName());
        binding.scoreView.setText(selectedCoaching.getScore());

        PurposeAdapter purposeAdapter = new PurposeAdapter();
        binding.purposeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.purposeRecyclerView.setAdapter(purposeAdapter);
        // Synced: the saved feedback is decoded into a disabled field and the button reads close.
        // Unsynced: the field stays editable and the button reads submit.
        if(selectedCoaching.getIsSyncToServer().equalsIgnoreCase("1")){
                binding.feedbackField.setText(""+Base64Utils.decodeBase64(selectedCoaching.getFeedback()));
                binding.feedbackField.setEnabled(false);
                binding.submitButton.setText(getResources().getString(R.string.close));
        } else {
                binding.feedbackField.setEnabled(true);
                binding.submitButton.setText(getResources().getString(R.string.lb_submit));
        }
        ArrayList<CoachingCall> coachingCalls = (ArrayList<CoachingCall>)App.getInstance().getDatabase().eventDao().getEventByKey(coachingCallID);
        purposeAdapter.setItems(coachingCalls);
    }

    private NetworkWorkViewModel viewModel;

    /**
     * Opens CoachingMenu without finishing this screen.
     */
    private void openCoachingMenu(){
        Intent coachingCall = new Intent(this,CoachingMenu.class);
        coachingCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(coachingCall);
    }

    /**
     * First step of the chain. The body is an empty JSON object, so none of this screen's fields
     * travel in the request body.
     */
    private void saveCoachingCall(){
        String url = AppConfig.baseUrl.concat("coaching_module/saveCoachingCall");
        submitPending = true;
        viewModel.enqueueNetworkRequest(url, "{}", "request_save_coaching_call");
    }

    /**
     * Second step, queued only from the save-call observer after a SUCCEEDED state while
     * submitPending is set.
     */
    private void saveCoachingDetails(){
        String url = AppConfig.baseUrl.concat("coaching_module/saveCoachingDetails");
        detailsPending = true;
        viewModel.enqueueNetworkRequest(url, "{}", "request_save_coaching_call_deaitls");
    }

    private void submitFeedback() {
        saveCoachingCall();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_coaching_feedback);
        viewModel = ViewModelProviders.of(this).get(NetworkWorkViewModel.class);
        viewModel.getWorkManager().getWorkInfosByTagLiveData("request_save_coaching_call").observe(this, new Observer<List<WorkInfo>>() {
            @Override
            public void onChanged(List<WorkInfo> workInfos) {
                if(workInfos == null || workInfos.size() == 0) {
                    return;
                }
                // A RUNNING first entry re-arms the flag, which covers work that was already
                // running when the observer attached.
                if (workInfos.get(0).getState().equals(WorkInfo.State.RUNNING)) {
                    submitPending = true;
                }
                // Any unfinished entry means the tag's work is still in progress, so no decision
                // is made until every entry has finished. The outcome is then read from the first
                // entry only.
                for (WorkInfo workInfo : workInfos) {
                    if (!workInfo.getState().isFinished()) {
                        return;
                    }
                }
                // Example: a replayed [SUCCEEDED] when the screen opens leaves submitPending false
                // and does nothing. After a click, [SUCCEEDED] queues saveCoachingDetails once and
                // clears the flag.
                if (workInfos.get(0).getState().equals(WorkInfo.State.SUCCEEDED)) {
                    if(submitPending) {
                        saveCoachingDetails();
                        submitPending = false;
                    }
                } else if (submitPending) {
                    submitPending = false;
                    binding.submitButton.setEnabled(true);
                }
            }
        });

        viewModel.getWorkManager().getWorkInfosByTagLiveData("request_save_coaching_call_deaitls").observe(this, new Observer<List<WorkInfo>>() {
            @Override
            public void onChanged(List<WorkInfo> workInfos) {
                if(workInfos == null || workInfos.size() == 0) {
                    return;
                }
                if (workInfos.get(0).getState().equals(WorkInfo.State.RUNNING)) {
                    detailsPending = true;
                }
                for (WorkInfo workInfo : workInfos) {
                    if (!workInfo.getState().isFinished()) {
                        return;
                    }
                }
                // Same gating as the save-call observer. Success here ends the chain by opening
                // the coaching menu, and failure re-enables submit.
                if (workInfos.get(0).getState().equals(WorkInfo.State.SUCCEEDED)) {
                    if(detailsPending) {
                        openCoachingMenu();
                        detailsPending = false;
                    }
                } else if (detailsPending) {
                    detailsPending = false;
                    binding.submitButton.setEnabled(true);
                }
            }
        });

        loadCoachingDetails();

        binding.headerBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.headerBinding.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CoachingFeedback.this, LeadMenu.class);
                // REORDER_TO_FRONT brings an existing LeadMenu instance forward instead of
                // stacking a new one, and this screen finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });

        binding.submitButton.setOnClickListener(v -> {
            // Synced sessions only close. Otherwise the button stays disabled until a step fails
            // or the chain opens the menu, which blocks a second submission meanwhile.
            if(selectedCoaching.getIsSyncToServer().equalsIgnoreCase("1")){
                finish();
            } else {
                binding.submitButton.setEnabled(false);
                selectedCoaching.setFeedback(Base64Utils.encodeBase64(binding.feedbackField.getText().toString()));
                // The encoded feedback is written to the local record before any request is
                // queued.
                App.getInstance().getDatabase().coachingCallDao().updateCall(selectedCoaching);
                submitFeedback();
            }

        });
    }

    /**
     * Outer list: one row per event row of the call, each with its decoded purpose title and its
     * own child list.
     */
    class PurposeAdapter extends RecyclerView.Adapter<PurposeAdapter.PurposeViewHolder> {

        private ArrayList<CoachingCall> items = new ArrayList<>();
        private Context context;

        /**
         * Returning the position gives every row its own view type, so RecyclerView never rebinds
         * a holder made for one position to another.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull PurposeViewHolder holder, final int position) {

            // Rows alternate by parity: rows 0 and 2 are pale gray and row 1 is white.
            if(position % 2 == 0) {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.paleGray));
            } else {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            holder.binding.titleView.setText(Base64Utils.decodeBase64(items.get(position).getPurposeEncoded()));
            holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ChildPurposeAdapter childPurposeAdapter = new ChildPurposeAdapter();
            holder.binding.recyclerView.setAdapter(childPurposeAdapter);
            // Child rows come from a database query on each bind, matched on the row's call id and
            // its still-encoded purpose text.
            childPurposeAdapter.setItems((ArrayList<CoachingCall>)App.getInstance().getDatabase().eventDao().getEventByRange(items.get(position).getCoachingCallId(), items.get(position).getPurposeEncoded()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItems(ArrayList<CoachingCall> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public PurposeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The context is captured here for onBindViewHolder, which RecyclerView calls only
            // after a holder has been created.
            context = parent.getContext();
            ListTextBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.call_plan_purose_adapter, parent, false);
            return new PurposeViewHolder(binding);
        }

        public class PurposeViewHolder extends RecyclerView.ViewHolder {

            ListTextBinding binding;

            public PurposeViewHolder(@NonNull ListTextBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Inner list: each item shows the decoded competencies and selected data. The next-action
     * label and its value view appear only when that field is non-empty.
     */
    class ChildPurposeAdapter extends RecyclerView.Adapter<ChildPurposeAdapter.ChildViewHolder> {

        private ArrayList<CoachingCall> items = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull ChildPurposeAdapter.ChildViewHolder holder, final int position) {
            holder.binding.secondValueView.setText(Base64Utils.decodeBase64(items.get(position).getUnderlyingCompetenciesEncoded()));
            holder.binding.labelView.setText(Base64Utils.decodeBase64(items.get(position).getSelectedDataEncoded()));
            // Visibility is set in both branches because recycled holders would otherwise keep an
            // earlier item's state.
            if(items.get(position).getNextActionEncoded().length() >0){
                holder.binding.secondLabelView.setText(Base64Utils.decodeBase64(items.get(position).getNextActionEncoded()));
                holder.binding.secondLabelView.setVisibility(View.VISIBLE);
                holder.binding.valueView.setVisibility(View.VISIBLE);
            } else {
                holder.binding.secondLabelView.setVisibility(View.GONE);
                holder.binding.valueView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItems(ArrayList<CoachingCall> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ChildPurposeAdapter.ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PairTextBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.call_plan_purose_child_adapter, parent, false);
            return new ChildPurposeAdapter.ChildViewHolder(binding);
        }

        public class ChildViewHolder extends RecyclerView.ViewHolder {

            PairTextBinding binding;

            public ChildViewHolder(@NonNull PairTextBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
