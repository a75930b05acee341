/*
 * Abstract data binding base that keeps a RecyclerView and a title CustomTextView in public final
 * fields, set once from constructor arguments after the binding component, root and local field
 * count are passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class ListTextBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final CustomTextView titleView;

    protected ListTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , CustomTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }


}
