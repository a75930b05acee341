/*
 * Builds and immediately shows a general confirmation dialog with a hint line, a hidden heading,
 * and either a positive/negative button pair or a single OK button. The constructor inflates the
 * layout, caches each view and applies a bold font asset to the two option buttons. It then picks
 * the button row through setOption(defaultOption) and finally calls setContentView, which also
 * shows the dialog. The setters return this, so text and listeners can be chained after
 * construction.
 */
package app.ui.selection;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class LeadCommonDialog extends Dialog {


    private Context context;

    private View root;

    private CustomTextView posButton;

    private CustomTextView negButton;

    private CustomTextView okButton;

    private CustomTextView headingView;

    private CustomTextViewNormal hintView;

    /**
     * Option value that selects the single-OK layout; it defaults to 0 and, being static and
     * mutable, is shared by every instance.
     */
    public static int noneOption;

    /**
     * The option used by the constructor. Its value 1 differs from noneOption's default 0, so new
     * dialogs open with the two-button row.
     */
    public static int defaultOption = 1;


    private LinearLayout optionLayout;


    private LinearLayout okLayout;


    public LeadCommonDialog(Context c) {
        super(c);

        this.context = c;
        root = LayoutInflater.from(this.context).inflate(R.layout.lead_commom_dialog, null);
        this.headingView = root.findViewById(R.id.heading);
        headingView.setVisibility(View.GONE);
        this.hintView = root.findViewById(R.id.hint);
        // Loading the asset throws a RuntimeException if the font file is absent, so construction
        // fails at this point.
        Typeface tf = Typeface.createFromAsset(c.getAssets(), "fonts/futura_Bold.ttf");
        this.negButton = root.findViewById(R.id.neg_buttom);
        this.posButton = root.findViewById(R.id.pos_button);
        this.okButton = root.findViewById(R.id.btn_ok);
        optionLayout = root.findViewById(R.id.lt_option);
        okLayout = root.findViewById(R.id.lt_ok);
        // Only the positive and negative buttons get this font; the heading, hint and OK button
        // keep the layout's font.
        posButton.setTypeface(tf);
        negButton.setTypeface(tf);
        setOption(defaultOption);
        // Runs last, so the dialog is shown with its button row already chosen.
        setContentView(root);

    }

    public LeadCommonDialog setOption(int option) {
        // Exactly one row is visible at a time. An option equal to noneOption shows the OK row;
        // any other value, for example 1 or 2, shows the two-button row.
        if (option == noneOption) {
            optionLayout.setVisibility(View.GONE);
            okLayout.setVisibility(View.VISIBLE);
        } else {
            optionLayout.setVisibility(View.VISIBLE);
            okLayout.setVisibility(View.GONE);
        }
        return this;
    }


    public LeadCommonDialog setNegListener(View.OnClickListener listener) {
        this.negButton.setOnClickListener(listener);
        return this;
    }


    public LeadCommonDialog setHeading(String heading) {
        // Changes the text only; the heading stays GONE, as set in the constructor.
        this.headingView.setText(heading);
        return this;
    }

    public LeadCommonDialog setOkListener(View.OnClickListener listener) {
        this.okButton.setOnClickListener(listener);
        return this;
    }


    public LeadCommonDialog setHint(String hint) {
        this.hintView.setText(hint);
        return this;
    }

    public LeadCommonDialog setPosListener(View.OnClickListener listener) {
        this.posButton.setOnClickListener(listener);
        return this;
    }

    public LeadCommonDialog setNegText(String text) {
        this.negButton.setText(text);
        return this;
    }

    public LeadCommonDialog setOkText(String text) {
        this.okButton.setText(text);
        return this;
    }

    public LeadCommonDialog setPosText(String text) {
        this.posButton.setText(text);
        return this;
    }


    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        show();
    }
}
