/*
 * Abstract base binding that exposes a label and a checkbox from a row layout; subclasses supply
 * the mapped views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class CheckableLabelBinding extends ViewDataBinding {
    public final CustomTextViewNormal name;

    public final CustomCheckBox selection;

    protected CheckableLabelBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextViewNormal label
        , CustomCheckBox checkBox
        ) {
        super(bindingComponent, root, localFieldCount);
        // The label argument is stored as name and the checkbox as selection, so callers reach
        // them by those field names.
        this.name = label;
        this.selection = checkBox;
    }
}
