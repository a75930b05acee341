/*
 * Shows a dialog with a heading, a text input, and either a positive/negative button row or a
 * single OK button. The constructor looks up every view, sets a bold asset font on the two option
 * buttons and selects option mode. It then sets the content view, which also shows the dialog.
 * Callers chain the setters to fill in the heading, text and OK handling, and read the entry back
 * with getText.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

/*
 This dialog is used for user selection
 */
public final class EditTextDialog extends Dialog {
    private final CustomEditText input;
    private final CustomTextView heading;
    private final CustomTextView negativeButton;
    private final CustomTextView okButton;
    private final CustomTextView positiveButton;

    private final LinearLayout okLayout;
    private final LinearLayout optionLayout;
    private final View contentView;
    private final Context context;
    /**
     * Values compared in setMode: 1 selects the option row and 0 selects the OK row.
     */
    private static int MODE_OPTION = 1;
    private static int MODE_OK = 0;
    public static final Companion Companion = new Companion();
    /**
     * Gives callers the OK mode value through the single Companion instance held in the static
     * field above.
     */
    public static final class Companion {
        public final int getModeOk() {
            return EditTextDialog.MODE_OK;
        }

        private Companion() {
        }


    }
    public EditTextDialog(Context c) {
        super(c);
        context = c;
        View v = LayoutInflater.from(context).inflate(R.layout.commom_dialog_with_edittext, null);
        contentView = v;
        v = contentView.findViewById(R.id.heading);
        heading = (CustomTextView)v;
        v = contentView.findViewById(R.id.hint);
        input = (CustomEditText)v;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/futura_Bold.ttf");
        v = contentView.findViewById(R.id.neg_buttom);
        negativeButton = (CustomTextView)v;
        v = contentView.findViewById(R.id.pos_button);
        positiveButton = (CustomTextView)v;
        v = contentView.findViewById(R.id.btn_ok);
        okButton = (CustomTextView)v;
        v = contentView.findViewById(R.id.lt_option);
        optionLayout = (LinearLayout)v;
        v = contentView.findViewById(R.id.lt_ok);
        okLayout = (LinearLayout)v;
        positiveButton.setTypeface(typeface);
        negativeButton.setTypeface(typeface);
        // Option mode is applied before setContentView, so the dialog first appears with the
        // option row visible and the OK row gone.
        setMode(MODE_OPTION);
        setContentView(contentView);
    }


    public final EditTextDialog setMode(int mode) {
        if (mode == MODE_OK) {
            optionLayout.setVisibility(View.GONE);
            okLayout.setVisibility(View.VISIBLE);
        } else if (mode == MODE_OPTION) {
            optionLayout.setVisibility(View.VISIBLE);
            okLayout.setVisibility(View.GONE);
        } else {
            // Any value other than 0 or 1, such as -1, hides both button rows and leaves only the
            // heading and input.
            optionLayout.setVisibility(View.GONE);
            okLayout.setVisibility(View.GONE);
        }

        return this;
    }


    public final EditTextDialog setOkListener(View.OnClickListener l) {
        okButton.setOnClickListener(l);
        return this;
    }

    public final EditTextDialog setHeading(String heading) {
        this.heading.setText(heading);
        return this;
    }

    public final String getText(){
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        return String.valueOf(input.getText());
    }

    public final void setHeadingVisible(boolean b) {
        // 0 and 8 are View.VISIBLE and View.GONE, so hiding the heading also removes it from the
        // layout.
        heading.setVisibility(b ? 0 : 8);
    }

    public final EditTextDialog setText(String mgs) {
        input.setText(mgs);
        return this;
    }

    public final EditTextDialog setOkText(String s) {
        okButton.setText(s);
        return this;
    }


    public void setContentView(View view) {
        // Showing here means the constructor's own call already puts the dialog on screen.
        super.setContentView(view);
        show();
    }

    public void show() {
        super.show();
    }
}
