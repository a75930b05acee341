package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Base for a summary footer with two text views and three included layouts.
 */
public abstract class BaseFooterBinding extends ViewDataBinding {

    /*
    * Referenced views
    * */
    public final CustomTextViewNormal titleText;
    public final CustomTextViewNormal subtitleText;

    /*
    * Include layouts
    * */
    public final HeaderTitleBinding headerBinding;
    public final ImageTitleBinding toolbarBinding;
    public final SummaryRowBinding footerBinding;

    protected BaseFooterBinding(
            final Object component,
            final View root,
            final int localFieldCount,
            final CustomTextViewNormal title,
            final CustomTextViewNormal customerName,
            final FrameLayout summary,
            final HeaderTitleBinding header,
            final ImageTitleBinding toolbar,
            final SummaryRowBinding footer) {

        super(component, root, localFieldCount);
        this.titleText = title;
        // subtitleText is filled from the customerName parameter.
        this.subtitleText = customerName;
        this.headerBinding = header;
        // Each include is registered as contained by this binding, so its rebind requests are
        // routed through this parent.
        setContainedBinding(headerBinding);
        this.toolbarBinding = toolbar;
        setContainedBinding(toolbarBinding);
        this.footerBinding = footer;
        setContainedBinding(footerBinding);
    }
}
