/*
 * Abstract ViewDataBinding base for a row with a checkbox and two text views. Its constructor
 * forwards only the component, root view and local field count, and stores none of the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;

abstract public class CheckBoxRowBinding extends ViewDataBinding {

    protected CheckBoxRowBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatCheckBox appCompatCheckBox, final CustomTextViewNormal label, final CustomTextViewNormal oosText) {
        super(bindingComponent, view, localFieldCount);
    }
}
