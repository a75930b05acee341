/*
 * Abstract binding base for a header layout; it exposes a single subtitle text view as a public
 * final field that a subclass constructor sets once.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class HeaderTitleBinding extends ViewDataBinding {
    public final CustomTextView subtitle;

    protected HeaderTitleBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                 final CustomTextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.subtitle = subtitle;
    }
}
