package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Base of the hint_text_layout bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class HintBaseBinding extends ViewDataBinding {

    public final CustomTextView hintNo;
    public final CustomTextViewNormal hintText;

    protected HintBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView hintNo
        , CustomTextViewNormal hintText) {
        super(bindingComponent, root, localFieldCount);
        this.hintNo = hintNo;
        this.hintText = hintText;
    }
}
