/*
 * Abstract view binding that exposes an icon, a button, a hint text view and a check box as public
 * final fields. A subclass fills them once through the protected constructor, which also passes
 * the binding component, root view and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class CheckableButtonBinding extends ViewDataBinding {
    public final ImageView icon;
    public final CustomButtom button;
    public final CustomTextViewNormal screenHint;
    public final CustomCheckBox checkBox;

    protected CheckableButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , CustomButtom button
        , CustomTextViewNormal label
        , CustomCheckBox checkBox
        , CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.button = button;
        // The constructor's label argument is the view that callers read back as screenHint.
        this.screenHint = label;
        this.checkBox = checkBox;
    }

}
