/*
 * Abstract base binding that exposes an included header title binding and a toolbar binding as
 * public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

 public abstract class ToolbarHeaderBinding2 extends ViewDataBinding {
    // views
    public final HeaderTitleBinding includeHeader;

    public final ImageTitleBinding includeToolbar;

    protected ToolbarHeaderBinding2(Object bindingComponent, View root, int localFieldCount, HeaderTitleBinding headerTitle, ImageTitleBinding toolbar, FrameLayout screenLayout, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
            this.includeHeader = headerTitle;
            // setContainedBinding makes this binding the child's container, so a rebind the child
            // requests goes through this one.
            setContainedBinding(this.includeHeader);
        this.includeToolbar = toolbar;
        setContainedBinding(this.includeToolbar);
    }
}
