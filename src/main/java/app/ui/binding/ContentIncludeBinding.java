/*
 * Abstract ViewDataBinding base for a screen with an included header and toolbar. Of the many
 * views its constructor receives, it keeps only the two nested bindings and two views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;

abstract public class ContentIncludeBinding extends ViewDataBinding {

    public final HeaderTitleBinding includeHeader;

    public final ImageTitleBinding includeToolbar;

    public final LinearLayout ltOrderReport;

    public final View vwOrderReport;

    protected ContentIncludeBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageView footerImage, final HeaderTitleBinding headerTitle, final ImageTitleBinding actionBar, final LinearLayout filterLayout, final LinearLayout toolbarsLayout, final LinearLayout footerLayout, final LinearLayout footerRightLayout, final CustomTextViewNormal countText, final CustomTextViewNormal countTypeText, final View countBackground, final View dividerView) {
        super(bindingComponent, view, localFieldCount);
        this.includeHeader = headerTitle;
        // Registering each nested binding as contained lets ViewDataBinding pass this binding's
        // lifecycle owner down to it.
        setContainedBinding(this.includeHeader);
        this.includeToolbar = actionBar;
        setContainedBinding(this.includeToolbar);
        // ltOrderReport holds the view passed as footerLayout, and vwOrderReport holds the view
        // passed as dividerView.
        this.ltOrderReport = footerLayout;
        this.vwOrderReport = dividerView;
    }
}
