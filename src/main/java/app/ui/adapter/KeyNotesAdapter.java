/*
 * Shows the notes attached to one lead in a RecyclerView, in one of two modes set at construction.
 * When detailed is set, it lists the lead's reminders; otherwise it lists the lead's follow-up key
 * notes. reload fetches only the list for the active mode, by lead id, through the app database
 * DAOs and then notifies the view. getItemCount and onBindViewHolder read that same list, chosen
 * by the same flag.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

import java.util.ArrayList;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import app.lead.model.Lead;
import app.lead.model.LeadFollowUp;
import app.lead.model.Reminder;

public class KeyNotesAdapter extends RecyclerView.Adapter {

    private Context context;


    private Lead lead;
    /**
     * Chooses which of records or notes is loaded, counted and bound.
     */
    boolean detailed = false;

    ArrayList<LeadFollowUp> records;
    ArrayList<Reminder> notes;

    public KeyNotesAdapter(Context context, Lead lead, boolean detailer) {

        this.context = context;
        this.detailed = detailer;
        this.lead = lead;
        // reload reads both lead and detailed, so both are assigned before it runs.
        reload();
    }

    private ArrayList<LeadFollowUp> loadRecords(int leadId) {
        return (ArrayList<LeadFollowUp>) App.getInstance().getDatabase().keynoteDao().getByLeadId(leadId);
    }

    private ArrayList<Reminder> loadNotes(int leadId) {
        return (ArrayList<Reminder>) App.getInstance().getDatabase().remainderDao().getByLeadId(leadId);
    }

    @Override
    public int getItemCount() {
        // Returns zero when the active list is null.
        if (detailed)
            return notes != null ? notes.size() : 0;
        else
            return records != null ? records.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        return new KeyNotesAdapter.NoteViewHolder(layoutInflater.inflate(R.layout.key_note_list, parent, false));
    }

    private class NoteViewHolder extends RecyclerView.ViewHolder {

        CustomTextView titleView;
        CustomTextViewNormal dateView;
        CustomTextViewNormal byView;

        public NoteViewHolder(View itemView) {
            super(itemView);

            titleView = (CustomTextView) itemView.findViewById(R.id.key_noets_title);
            dateView = (CustomTextViewNormal) itemView.findViewById(R.id.keyNotes_date);
            byView = (CustomTextViewNormal) itemView.findViewById(R.id.key_noets_by);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int counter) {

        final KeyNotesAdapter.NoteViewHolder viewHolder = (KeyNotesAdapter.NoteViewHolder) holder;

        // Rows alternate backgrounds by position parity: positions 0 and 2 are pale gray, and
        // positions 1 and 3 are white.
        int value = counter % 2;
        if (value == 0) {
            holder.itemView.setBackgroundResource(R.color.paleGray);
        } else {
            holder.itemView.setBackgroundResource(R.color.white);
        }

        if (detailed) {
            {
                new Base64Utils();
                viewHolder.titleView.setText(Base64Utils.decodeBase64(notes.get(counter).getRemainder()));
            }
            // An empty stored time shows as just "Date : ". Otherwise the value is parsed with the
            // pattern yyyy-MM-dd HH:mm:ss and only its date part is shown, dropping the time.
            viewHolder.dateView.setText("Date : " + ((notes.get(counter).getFromDateTime().length() == 0) ? "" : LocalDate.parse(notes.get(counter).getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")).toString("yyyy-MM-dd")));
            // The "By" line uses the name held in App.prefs for every row, not a value stored with
            // the reminder.
            viewHolder.byView.setText("By : " + App.prefs.getName());
        } else {
            {
                new Base64Utils();
                viewHolder.titleView.setText(Base64Utils.decodeBase64(records.get(counter).getKeynotes()));
            }
            // Same date handling as the reminder branch: an empty time gives a bare label, and any
            // other value must match the full date-time pattern.
            viewHolder.dateView.setText("Date : " + ((records.get(counter).getFromDateTime().length() == 0) ? "" : LocalDate.parse(records.get(counter).getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")).toString("yyyy-MM-dd")));
            viewHolder.byView.setText("By : " + App.prefs.getName());
        }
    }

    public void reload() {
        if (detailed) {
            notes = loadNotes(lead.getLeadId());
        } else {
            records = loadRecords(lead.getLeadId());
        }
        // A full data-set change is signalled because the whole list reference is replaced.
        notifyDataSetChanged();
    }
}
