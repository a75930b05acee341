/*
 * Exposes a RecyclerView and a LinearLayout container as public fields for subclasses. The
 * constructor passes the component, root and field count to ViewDataBinding and then stores the
 * two views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.LinearLayout container;


    protected ListHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView appName
        , CustomTextView team
        , CustomTextView performance
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        // The list and the container are taken from the fourth and fifth view parameters.
        this.itemList = itemList;
        this.container = container;
    }
}
