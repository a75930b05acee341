/*
 * Abstract data-binding base for a form with two edit texts, a button and a nested header binding;
 * the constructor stores each view under a field whose name differs from its parameter, e.g.
 * notesField becomes password.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;

public abstract class InputFormBinding extends ViewDataBinding {
    public final CustomEditText email;
    public final ImagePairBinding headerBinding;
    public final CustomButtom loginButton;
    public final CustomEditText password;

    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomEditText inputField, ImagePairBinding headerBinding,
                               CustomButtom submitButton, CustomEditText notesField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = inputField;
        this.headerBinding = headerBinding;
        // Links the header binding to this one, so rebind requests from the header are routed
        // through this binding.
        setContainedBinding(this.headerBinding);
        this.loginButton = submitButton;
        this.password = notesField;
    }
}
