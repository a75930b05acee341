/*
 * Exposes a single LinearLayout container for subclasses. The container is stored after
 * ViewDataBinding is initialised with the component, the root and the local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout container;


    protected SingleLayoutBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
