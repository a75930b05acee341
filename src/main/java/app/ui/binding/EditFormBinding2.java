/*
 * Abstract base that keeps references to a form's input fields, a label and a save button, so
 * subclasses and callers reach them without view lookups. The constructor forwards localFieldCount
 * to ViewDataBinding and assigns the views to public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;

public abstract class EditFormBinding2 extends ViewDataBinding {

    // views
    public final CustomEditText firstEdit;
    public final CustomButtom saveButton;
    public final CustomEditText secondEdit;
    public final CustomTextView labelText;
    public final CustomEditText thirdEdit;

    protected EditFormBinding2(Object bindingComponent, View root, int localFieldCount, CustomEditText firstEdit, CustomEditText remarksEdit, CustomButtom saveButton, CustomEditText secondEdit, CustomTextView labelText, CustomEditText thirdEdit) {
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so they are fixed once construction ends; a null argument leaves
        // its field null.
        this.firstEdit = firstEdit;
        this.saveButton = saveButton;
        this.secondEdit = secondEdit;
        this.labelText = labelText;
        this.thirdEdit = thirdEdit;
    }
}
