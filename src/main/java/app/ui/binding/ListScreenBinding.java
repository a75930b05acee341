package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base for list screens. It holds the header views, the recycler view and two included bindings
 * that subclasses fill from their bindings array.
 */
public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {

    public final com.priromex.lead.shell.utility.CustomTextView headerTitle;
    @NonNull
    public final com.priromex.lead.shell.utility.CustomTextView headerValueText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final HeaderTitleBinding header;
    @NonNull
    public final ImagePairBinding tabSelection;

    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.priromex.lead.shell.utility.CustomTextView headerTitle
        , com.priromex.lead.shell.utility.CustomTextView headerValueText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.priromex.lead.shell.utility.CustomTextView newTitle
        , HeaderTitleBinding header
        , ImagePairBinding tabSelection
        ) {
        // The base class must be set up before the included bindings are registered with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.headerValueText = headerValueText;
        this.recyclerView = recyclerView;
        this.header = header;
        // Registered right after assignment, so the header include sends its rebind requests
        // through this binding.
        setContainedBinding(this.header);
        this.tabSelection = tabSelection;
        setContainedBinding(this.tabSelection);
    }
}
