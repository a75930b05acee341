/*
 * Builds and immediately shows a dialog holding a radio-group list bound to a CoachingModule, with
 * an optional heading and a single OK button. The constructor inflates the data-binding layout and
 * passes its root to setContentView, which also calls show(). Only after that does it look up the
 * heading and OK views, so the dialog is already showing when the heading is hidden. Callers then
 * chain the setters to fill in text, listeners and data. Each view setter throws a
 * NullPointerException when its view was not found in the layout.
 */
package app.ui.selection;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.lead.model.CoachingModule;
import app.ui.binding.BaseRadioGroupBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public final class CoachingSelectionDialog extends Dialog {
    private Context context;

    private BaseRadioGroupBinding binding;

    private View root;

    private CustomTextView headingView;

    private CustomTextView okButton;

    public CoachingSelectionDialog(Context c) {
        super(c);
        context = c;
        // Inflated without a parent; the binding keeps references to the layout's bound views,
        // such as radioGroup, used by the setters below.
        binding = (BaseRadioGroupBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.coaching_selection_list, null, false);
        root = binding.getRoot();
        setContentView(root);
        // The heading and OK fields stay null until this runs, and every view setter depends on
        // them.
        bindViews(root);
    }

    private void bindViews(View root) {
        headingView = (CustomTextView) root.findViewById(R.id.heading);
        TextView headingView = this.headingView;
        if (headingView != null) {
            // The heading starts hidden; setHeadingVisible(true) is what reveals it, since
            // setHeading changes only its text.
            headingView.setVisibility(View.GONE);
            okButton = (CustomTextView) root.findViewById(R.id.btn_ok);
            LinearLayout okLayout = (LinearLayout) root.findViewById(R.id.lt_ok);
        } else {
            // A layout without a heading view ends construction here with a NullPointerException,
            // so okButton is never looked up.
            throw null;
        }
    }

    public final CoachingSelectionDialog setOkListener(android.view.View.OnClickListener l) {
        TextView okButton = this.okButton;
        if (okButton != null) {
            okButton.setOnClickListener(l);
            return this;
        } else {
            throw null;
        }
    }

    public final CoachingSelectionDialog setHeading(String heading) {
        TextView headingView = this.headingView;
        if (headingView != null) {
            headingView.setText(heading);
            return this;
        } else {
            throw null;
        }
    }

    /**
     * Both branches read the same field; if it is null, neither returns and control falls through
     * to the throw below.
     */
    public final CoachingSelectionDialog setHeadingVisible(boolean isVisible) {
        TextView headingView;
        if (isVisible) {
            headingView = this.headingView;
            if (headingView != null) {
                headingView.setVisibility(View.VISIBLE);
                return this;
            }
        } else {
            headingView = this.headingView;
            if (headingView != null) {
                headingView.setVisibility(View.GONE);
                return this;
            }
        }

        throw null;
    }

    public final void setCheckedChangeListener(RadioGroup.OnCheckedChangeListener l) {
        // Replaces any earlier listener on the group; the callback receives the id of the checked
        // button.
        binding.radioGroup.setOnCheckedChangeListener(l);
    }

    public final void setData(CoachingModule data) {
        // Sets the layout's viewModel variable, so the bound views take their values from the
        // module through data binding.
        binding.setViewModel(data);
    }

    public final CoachingSelectionDialog setOkText(String s) {
        TextView okButton = this.okButton;
        if (okButton != null) {
            okButton.setText(s);
            return this;
        } else {
            throw null;
        }
    }

    @Override
    public void setContentView(View view) {
        // Because showing happens when content is set, constructing the dialog displays it and no
        // separate show() call is needed.
        super.setContentView(view);
        show();
    }
}
