/*
 * Holds the two bound views of a layout, a caption text and a LinearLayout, as public final fields
 * set once by subclass constructors, which must pass them in this order after the field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Base of the work_with_call_adapter binding: every bound view of the layout.
 */
public abstract class LinearTextBinding extends ViewDataBinding {

    public final CustomTextView captionText;
    public final LinearLayout container;

    protected LinearTextBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView captionText
        , LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.captionText = captionText;
        this.container = container;
    }
}
