/*
 * Abstract view binding that keeps only the root LinearLayout, out of the views passed to its
 * constructor, as a public final field. The constructor forwards the binding component, root view
 * and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class RootLayoutBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , CustomTextView txtIdHeader
        , CustomTextView txtVdHeader
        , CustomTextView txtSalesPersonHeader
        , CustomTextView dispatchTitle
        , CustomTextView areaTitle
        , View divider
        , View viewdeliver
        , View viewidvalue
        , View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
