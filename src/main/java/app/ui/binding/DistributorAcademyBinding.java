package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the distributor_academy bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class DistributorAcademyBinding extends ViewDataBinding {

    public final ImageTitleBinding header;
    public final WebView webView;

    protected DistributorAcademyBinding(Object bindingComponent, View root, int localFieldCount
        , ImageTitleBinding header
        , WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        setContainedBinding(this.header);
        this.webView = webView;
    }
}
