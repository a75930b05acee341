/*
 * Keeps a header-title include binding and an image-pair include binding as public fields for
 * subclasses. The constructor registers each one as a contained binding immediately after storing
 * it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class ContentBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final app.ui.binding.HeaderTitleBinding headerInclude;
    @Nullable
    public final app.ui.binding.ImagePairBinding titleInclude;


    protected ContentBinding2(Object bindingComponent, View root, int localFieldCount
        , app.ui.binding.HeaderTitleBinding headerInclude
        , app.ui.binding.ImagePairBinding titleInclude
        , android.view.View divider
        , CustomTextView titleText
        , androidx.recyclerview.widget.RecyclerView  itemList
        , CustomTextView nextScreen
    ) {
        // ViewDataBinding is set up first, because setContainedBinding works on this binding's
        // state.
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        // The header binding is linked as a child before the title binding is stored.
        setContainedBinding(this.headerInclude);
        this.titleInclude = titleInclude;
        setContainedBinding(this.titleInclude);
    }
}
