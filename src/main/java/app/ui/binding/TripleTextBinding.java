package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Base of the site_uni_product_child bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class TripleTextBinding extends ViewDataBinding {

    public final CustomTextViewNormal firstText;
    public final CustomTextViewNormal secondText;
    public final CustomTextViewNormal thirdText;

    protected TripleTextBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextViewNormal firstText
        , CustomTextViewNormal secondText
        , CustomTextViewNormal thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
