/*
 * Holds typed references to a list screen's views for subclasses, which pass the views in after
 * mapping a layout. The constructor stores the button, the icon, the list and both include
 * bindings as public final fields, and it registers each include as a contained binding of this
 * one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;

public abstract class AppListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CustomButtom backButton;
    @NonNull
    public final android.widget.ImageView iconImage;
    @Nullable
    public final app.ui.binding.ImageTitleBinding toolbarInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notesList;
    @Nullable
    public final app.ui.binding.ActivityListSelectorBinding listSelectorInclude;

    protected AppListBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.LinearLayout container
        , CustomButtom backButton
        , android.widget.ImageView iconImage
        , app.ui.binding.ImageTitleBinding toolbarInclude
        , CustomTextView previousScreen
        , androidx.recyclerview.widget.RecyclerView appList
        , CustomTextView nextScreen
        , android.view.View listSelectorBackground
        , app.ui.binding.ActivityListSelectorBinding listSelectorInclude
        , CustomTextView btnSave
    ) {
        // ViewDataBinding is initialised with the component, the root and the local field count
        // before any field is stored.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.toolbarInclude = toolbarInclude;
        // The toolbar binding is linked to this binding immediately after it is stored.
        setContainedBinding(this.toolbarInclude);
        // notesList holds the view passed in as appList.
        this.notesList = appList;
        this.listSelectorInclude = listSelectorInclude;
        setContainedBinding(this.listSelectorInclude);
    }
}
