/*
 * Abstract base binding that exposes headerTitle and toolbar child bindings, each registered as
 * contained right after assignment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

 public abstract class ToolbarHeaderFrameBinding extends ViewDataBinding {
    // views
    public final HeaderTitleBinding headerTitle;

    public final ImageTitleBinding toolbar;

    protected ToolbarHeaderFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout screenLayout, HeaderTitleBinding headerTitle, ImageTitleBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.headerTitle = headerTitle;
        // Registering the child routes its rebind requests through this binding, so the parent's
        // pass can flush it.
        setContainedBinding(this.headerTitle);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
}
