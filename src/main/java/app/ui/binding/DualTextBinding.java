package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Base of the current_issues_siteas bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class DualTextBinding extends ViewDataBinding {

    public final CustomTextView rightText;
    public final CustomTextView leftText;
    public final View reportView;
    public final CustomTextView txtSubtitle;

    protected DualTextBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView rightText
        , CustomTextView leftText
        , View reportView
        , CustomTextView txtSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.rightText = rightText;
        this.leftText = leftText;
        this.reportView = reportView;
        this.txtSubtitle = txtSubtitle;
    }
}
