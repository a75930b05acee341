/*
 * Abstract ViewDataBinding base that exposes a row's label and option checkbox as public final
 * fields. Subclasses fill these fields by passing the views mapped from their layout to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

abstract public class CheckBoxTextBinding extends ViewDataBinding {

    public final CustomTextViewNormal labelText;

    public final CustomCheckBox optionCheckBox;

    protected CheckBoxTextBinding(final Object bindingComponent, final View view, final int localFieldCount, final CustomTextViewNormal labelText, final CustomCheckBox optionCheckBox) {
        super(bindingComponent, view, localFieldCount);
        this.labelText = labelText;
        this.optionCheckBox = optionCheckBox;
    }
}
