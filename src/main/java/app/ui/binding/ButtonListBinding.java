/*
 * Holds the action button and list view of a layout binding as typed final fields, so callers can
 * reach them without a lookup by id. Subclasses supply both views through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;

public abstract class ButtonListBinding extends ViewDataBinding {

    @NonNull
    public final CustomButtom actionButton;

    @NonNull
    public final RecyclerView todayList;

    protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CustomButtom actionButton,
                                RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        // The itemList argument is exposed under the name todayList.
        this.todayList = itemList;
    }

}
