/*
 * Abstract base that holds two included bindings, a header and an image title, and registers each
 * one as a contained binding of this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderTitleSectionBinding extends ViewDataBinding {

    // views
    public final HeaderTitleBinding includeHeader;
    public final ImageTitleBinding titleSection;

    protected HeaderTitleSectionBinding(Object bindingComponent, View root, int localFieldCount, HeaderTitleBinding headerLayout, ImageTitleBinding titleSection, FrameLayout frameLayout, LinearLayout actionsList) {
        super(bindingComponent, root, localFieldCount);
        this.includeHeader = headerLayout;
        // setContainedBinding makes this binding the child's container, so any rebind the child
        // requests is routed through this binding.
        setContainedBinding(this.includeHeader);
        this.titleSection = titleSection;
        setContainedBinding(this.titleSection);
    }
}
