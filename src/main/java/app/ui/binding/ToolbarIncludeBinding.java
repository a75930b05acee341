/*
 * Holds a header-title include binding and a toolbar include binding as public fields. The
 * constructor registers each one as a contained binding of this binding immediately after storing
 * it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarIncludeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final app.ui.binding.HeaderTitleBinding headerInclude;
    @NonNull
    public final app.ui.binding.ImageTitleBinding toolbarInclude;


    protected ToolbarIncludeBinding(Object bindingComponent, View root, int localFieldCount
        , app.ui.binding.HeaderTitleBinding headerInclude
        , app.ui.binding.ImageTitleBinding toolbarInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        // The header binding is linked before the toolbar binding is stored.
        setContainedBinding(this.headerInclude);
        this.toolbarInclude = toolbarInclude;
        setContainedBinding(this.toolbarInclude);
    }
}
