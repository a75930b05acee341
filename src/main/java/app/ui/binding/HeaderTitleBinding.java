package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Exposes the single title view of the header_title layout.
 */
public abstract class HeaderTitleBinding extends ViewDataBinding {
    public final CustomTextView titleView;

    protected HeaderTitleBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                 final CustomTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
