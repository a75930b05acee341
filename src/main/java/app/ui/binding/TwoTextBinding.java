/*
 * Gives subclasses two text views as public fields. The constructor stores them after passing the
 * component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class TwoTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CustomTextViewNormal firstText;
    @NonNull
    public final CustomTextViewNormal secondText;


    protected TwoTextBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextViewNormal firstText
        , CustomTextViewNormal secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
