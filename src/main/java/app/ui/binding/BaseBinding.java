/*
 * Adds no views of its own. It only passes the binding component, the root view and the local
 * field count up to ViewDataBinding for subclasses to build on.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {


    protected BaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
