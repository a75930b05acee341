/*
 * Abstract data-binding base with no view fields of its own; it only forwards the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyFormBinding extends ViewDataBinding {
    protected EmptyFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
