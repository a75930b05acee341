/*
 * Abstract binding base for a layout with two included layouts. It exposes their bindings as
 * fields and registers each as a child of this binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;

public abstract class RecyclerContainerBinding extends ViewDataBinding {

    /**
     * May be null, unlike toolbarBinding.
     */
    @Nullable
    public final HeaderTitleBinding itemBinding;

    @NonNull
    public final ImageTitleBinding toolbarBinding;

    protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CustomButtom actionButton,
                                       HeaderTitleBinding itemBinding,
                                       ImageTitleBinding toolbarBinding,
                                       RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBinding = itemBinding;
        // Each included binding is registered right after assignment, so it is recorded as
        // contained by this binding.
        setContainedBinding(this.itemBinding);
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
    }

}
