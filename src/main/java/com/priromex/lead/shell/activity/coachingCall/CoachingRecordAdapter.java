/*
 * Shows coaching records as rows of coach name, date, decoded skills and score, with even rows
 * shaded. The constructor starts with an empty list, so the count is zero until setItems replaces
 * it and redraws. Tapping a row opens CoachingFeedback for that record, using the context given to
 * the constructor both to inflate rows and to start the activity.
 */
package com.priromex.lead.shell.activity.coachingCall;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.OptionRecord;

import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class CoachingRecordAdapter extends RecyclerView.Adapter<CoachingRecordAdapter.CoachingRecordViewHolder> {
    private ArrayList<OptionRecord> items;
    private Context context;

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public final void setItems(ArrayList<OptionRecord> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CoachingRecordViewHolder viewHolder, int i) {
        // Rows 0, 2, 4 and so on get pale gray. Odd rows keep the layout's own background.
        if (i % 2 == 0) {
            viewHolder.itemView.setBackgroundColor(this.context.getResources().getColor(R.color.paleGray));
        }

        final OptionRecord record = this.items.get(i);
        viewHolder.getNameView().setText(record.getCoachName());
        viewHolder.getDateView().setText(record.getDateTime());
        // The skill holds comma-separated Base64 parts. Each part is decoded and the parts are
        // rejoined with commas, with no trailing comma: "a,b,c" gives
        // decode(a),decode(b),decode(c). A skill without a comma splits into one part, so the loop
        // runs once.
        String skill = "";
        int j = 0;
        // Kotlin split with limit 0 keeps empty parts. For example, "a,b," gives three parts, the
        // last one empty, and that empty part is still decoded.
        List<String> skillParts = StringsKt.split(record.getSkill(), new String[]{","}, false, 0);
        // split always returns at least one part, even for an empty skill, so lastIndex is never
        // below zero.
        int lastIndex = skillParts.size() - 1;
        // Decode each comma-separated skill and join them back with commas
        if (j <= lastIndex) {
            do {
                String part = record.getSkill();
                StringBuilder builder;
                // The skill is split again on each pass, giving the same count as skillParts.
                // Every part except the last is followed by a comma.
                if (j != StringsKt.split(part, new String[]{","}, false, 0).size() - 1) {
                    builder = (new StringBuilder()).append(skill);
                    part = record.getSkill();
                    part = StringsKt.split(part, new String[]{","}, false, 0).get(j);
                    skill = builder.append(Base64Utils.decodeBase64(part)).append(",").toString();
                } else {
                    builder = (new StringBuilder()).append(skill);
                    part = record.getSkill();
                    part = StringsKt.split(part, new String[]{","}, false, 0).get(j);
                    skill = builder.append(Base64Utils.decodeBase64(part)).toString();
                }

                // The loop stops after appending the part at lastIndex, so get(j) never goes out
                // of range.
                if (j == lastIndex) {
                    break;
                }

                ++j;
            } while(true);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(CoachingRecordAdapter.this.context, CoachingFeedback.class);

                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored context is
                // not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The record's id field is sent as the coaching call ID, as a string.
                intent.putExtra("coachingCallID", String.valueOf(record.getId()));
                CoachingRecordAdapter.this.context.startActivity(intent);
            }
        });
        viewHolder.getSkillView().setText(skill);
        viewHolder.getScoreView().setText(record.getScore());
    }

    @Override
    public CoachingRecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the constructor's context rather than the parent's context.
        View listItem = LayoutInflater.from(this.context).inflate(R.layout.coaching_rec_sin_col, viewGroup, false);
        return new CoachingRecordViewHolder(listItem);
    }

    public CoachingRecordAdapter(Context context) {
        super();
        this.items = new ArrayList<>();
        this.context = context;
    }

    public final class CoachingRecordViewHolder extends RecyclerView.ViewHolder {
        private final CustomTextView nameView;
        private final CustomTextView dateView;
        private final CustomTextView skillView;
        private final CustomTextView scoreView;

        public final CustomTextView getDateView() {
            return this.dateView;
        }

        public final CustomTextView getNameView() {
            return this.nameView;
        }

        public final CustomTextView getScoreView() {
            return this.scoreView;
        }

        public final CustomTextView getSkillView() {
            return this.skillView;
        }

        /**
         * Each cast below throws ClassCastException if the layout puts a view other than a
         * CustomTextView under that id.
         */
        public CoachingRecordViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.Coaching_linearlayout1);
            LinearLayout linearlayout = (LinearLayout) view;
            view = itemView.findViewById(R.id.Coaching_name);
            this.nameView = (CustomTextView) view;
            view = itemView.findViewById(R.id.Coaching_date);
            this.dateView = (CustomTextView) view;
            view = itemView.findViewById(R.id.Coaching_skill);
            this.skillView = (CustomTextView) view;
            view = itemView.findViewById(R.id.Coaching_score);
            this.scoreView = (CustomTextView) view;
        }
    }
}
