/*
 * Keeps two text views and three included-layout bindings of a footer or summary screen, all
 * passed in by a subclass. Each included binding is registered as contained right after it is
 * stored, so all three are linked to this binding before any rebind can reach them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class BaseFooterBinding extends ViewDataBinding {

    /*
    * Referenced views
    * */
    public final CustomTextViewNormal comment;
    public final CustomTextViewNormal customerName;

    /*
    * Include layouts
    * */
    public final HeaderTitleBinding includeHeader;
    public final ImageTitleBinding includeToolbar;
    public final SummaryRowBinding tab;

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
        // The argument called title is kept under the name comment, so code that reads comment
        // gets whatever view the subclass passed in that position.
        this.comment = title;
        // customerName is filled from the customerName parameter.
        this.customerName = customerName;
        this.includeHeader = header;
        // This registration and the two below follow their assignments because each call is given
        // the field that was just set.
        setContainedBinding(includeHeader);
        this.includeToolbar = toolbar;
        setContainedBinding(includeToolbar);
        this.tab = footer;
        setContainedBinding(tab);
    }
}
