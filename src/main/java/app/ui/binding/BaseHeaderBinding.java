package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Keeps the single title text view of a header layout, passed in by a subclass after
 * ViewDataBinding has set up the shared state.
 */
public abstract class BaseHeaderBinding extends ViewDataBinding {

    public final CustomTextViewNormal titleText;

    protected BaseHeaderBinding(
            final Object component,
            final View root,
            final int localFieldCount,
            final CustomTextViewNormal title) {

        super(component, root, localFieldCount);

        this.titleText = title;
    }
}
