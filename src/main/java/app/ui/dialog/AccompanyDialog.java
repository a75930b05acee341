package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.TextBundle;

import com.priromex.lead.shell.activity.coachingCall.AccompanyAdapter;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

import java.util.List;

/**
 * Lists who can accompany a visit, each with a checkbox, for the event key given. OK hands the
 * rows with their ticks to the caller (getEvents); close only dismisses. It shows itself as soon as
 * it is constructed.
 */
public class AccompanyDialog extends Dialog {
    private View contentView;
    private CustomTextView heading;
    private CustomTextView okButton;
    private CustomTextView closeButton;
    private RecyclerView list;
    private AccompanyAdapter adapter;
    private Context context;

    public AccompanyDialog(Context c) {
        super(c);
        context = c;
        contentView = LayoutInflater.from(context).inflate(R.layout.accompanybypopup, null);
        setContentView(contentView);
        heading = contentView.findViewById(R.id.heading);
        okButton = contentView.findViewById(R.id.work_with_call_button1);
        closeButton = contentView.findViewById(R.id.close);
        list = contentView.findViewById(R.id.report_view);
        list.setLayoutManager(new LinearLayoutManager(context));
    }

    public AccompanyDialog setHeading(String heading) {
        this.heading.setText(heading);
        return this;
    }

    public AccompanyDialog setOkText(String s) {
        this.okButton.setText(s);
        return this;
    }

    /**
     * Loads the accompany rows of this visit: the master list, ticked where a saved row is active.
     */
    public AccompanyDialog setEventKey(String eventKey) {
        adapter = new AccompanyAdapter(eventKey);
        list.setAdapter(adapter);
        return this;
    }

    public AccompanyDialog setOkListener(View.OnClickListener l) {
        okButton.setOnClickListener(l);
        return this;
    }

    public AccompanyDialog setCloseListener(View.OnClickListener l) {
        closeButton.setOnClickListener(l);
        return this;
    }

    /**
     * The rows shown, with the ticks as they stand now.
     */
    public List<TextBundle> getEvents() {
        return adapter.getItems();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        show();
    }
}
