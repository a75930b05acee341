/*
 * Abstract data-binding base for a form row that holds a check box and an edit text; its
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomEditText;

public abstract class CheckBoxFormBinding extends ViewDataBinding {
    public final CustomCheckBox optionCheckBox;
    public final CustomEditText noOf;

    protected CheckBoxFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CustomCheckBox optionCheckBox, CustomEditText valueField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionCheckBox = optionCheckBox;
        // The valueField argument is kept under the field name noOf.
        this.noOf = valueField;
    }
}
