/*
 * Shows a confirmation dialog with an optional heading, a hint message, and either a
 * positive/negative button pair or a single OK button. The constructor finds the views, hides the
 * heading, sets a bold asset font on the option buttons and selects option mode. It then sets the
 * content view, which also shows the dialog. Callers chain setters for texts, listeners and mode.
 * The listeners are plain click handlers, and nothing here dismisses the dialog when a button is
 * clicked.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

/**
 * This dialog is used for user selection
 */
public class LeadCommonDialog extends Dialog {

    /**
     * Modes read by setOptionMode. MODE_NONE, or any value other than 0 and 1, hides both button
     * rows.
     */
    public static int MODE_OPTION = 1;

    public static int MODE_NONE = -1;

    public static int MODE_OK = 0;

    private CustomTextView okButton;
    private CustomTextView negativeButton;
    private CustomTextView positiveButton;
    private View contentView;
    private Context context;
    private CustomTextView heading;

    private CustomTextViewNormal hint;

    private LinearLayout okLayout;
    private LinearLayout optionLayout;

    /**
     * This constructor initialises views
     */
    public LeadCommonDialog(Context c) {
        super(c);
        context = c;
        contentView = LayoutInflater.from(context).inflate(R.layout.lead_commom_dialog, null);
        heading = contentView.findViewById(R.id.heading);
        // The heading starts hidden; setHeading alone does not show it, so setHeadingVisible(true)
        // is also needed.
        heading.setVisibility(View.GONE);
        hint = contentView.findViewById(R.id.hint);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/futura_Bold.ttf");
        negativeButton = contentView.findViewById(R.id.neg_buttom);
        positiveButton = contentView.findViewById(R.id.pos_button);
        okButton = contentView.findViewById(R.id.btn_ok);

        optionLayout = contentView.findViewById(R.id.lt_option);
        okLayout = contentView.findViewById(R.id.lt_ok);

        positiveButton.setTypeface(typeface);
        negativeButton.setTypeface(typeface);

        // Set before setContentView so the dialog first appears with the option row visible.
        setOptionMode(MODE_OPTION);
        setContentView(contentView);
    }

    /**
     * This method used to set the view mode option/ok
     */
    public LeadCommonDialog setOptionMode(int mode) {
        // Example: setOptionMode(MODE_OK) hides lt_option and shows lt_ok, while
        // setOptionMode(MODE_NONE) leaves only the heading and hint visible.
        if (mode == MODE_OK) {
            optionLayout.setVisibility(View.GONE);
            okLayout.setVisibility(View.VISIBLE);
        } else if (mode == MODE_OPTION) {
            optionLayout.setVisibility(View.VISIBLE);
            okLayout.setVisibility(View.GONE);
        } else {
            optionLayout.setVisibility(View.GONE);
            okLayout.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * This method sets the negative button click listener
     */
    public LeadCommonDialog setNegativeListener(View.OnClickListener l) {
        negativeButton.setOnClickListener(l);
        return this;
    }

    /**
     * This method sets heading
     */
    public LeadCommonDialog setHeading(String heading) {
        this.heading.setText(heading);
        return this;
    }

    public void setPositiveIcon(Drawable icon) {
        // The icon is drawn on the left side at its intrinsic size, and passing null removes it.
        positiveButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    public void setHeadingVisible(Boolean b) {
        // The Boolean is unboxed, so passing null throws NullPointerException.
        heading.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * This method sets the ok button click listener
     */
    public LeadCommonDialog setOkListener(View.OnClickListener l) {
        okButton.setOnClickListener(l);
        return this;
    }

    /**
     * This method sets hint
     */
    public LeadCommonDialog setHint(String mgs) {
        this.hint.setText(mgs);
        return this;
    }

    /**
     * This method sets the positive button click listener
     */
    public LeadCommonDialog setPositiveListener(View.OnClickListener l) {
        positiveButton.setOnClickListener(l);
        return this;
    }

    /**
     * This method sets the negative button text
     */
    public LeadCommonDialog setNegativeText(String s) {
        this.negativeButton.setText(s);
        return this;
    }

    /**
     * This method sets the ok button text
     */
    public LeadCommonDialog setOkText(String s) {
        this.okButton.setText(s);
        return this;
    }

    /**
     * This method sets the positive button text
     */
    public LeadCommonDialog setPositiveText(String s) {
        this.positiveButton.setText(s);
        return this;
    }

    @Override
    public void setContentView(View view) {
        // Every call shows the dialog, so constructing it alone puts it on screen.
        super.setContentView(view);
        show();
    }

    public void show() {
        super.show();
    }
}
