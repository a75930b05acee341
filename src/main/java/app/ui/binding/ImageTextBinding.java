/*
 * Gives subclasses two icons, a label and a value text as public fields. The constructor stores
 * them after ViewDataBinding has been set up with the component, root and local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class ImageTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final CustomTextViewNormal label;
    @NonNull
    public final CustomTextView valueText;


    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , CustomTextViewNormal label
        , CustomTextView valueText
        , android.view.View divider
    ) {
        // The super call must come first, so the fields are assigned only after ViewDataBinding is
        // initialised.
        super(bindingComponent, root, localFieldCount);
        // leftIcon and rightIcon come from the first two view parameters in that order, so callers
        // must pass them positionally.
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
        this.valueText = valueText;
    }
}
