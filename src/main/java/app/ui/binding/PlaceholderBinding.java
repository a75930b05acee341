/*
 * Abstract binding base that only passes the binding component, root view and local field count to
 * ViewDataBinding; it stores no views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class PlaceholderBinding extends ViewDataBinding {

    protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View placeholderView,
                                 CustomTextView placeholderText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
