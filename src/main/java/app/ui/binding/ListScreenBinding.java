package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base for list screens. It holds the headerBinding views, the recycler view and two included bindings
 * that subclasses fill from their bindings array.
 */
public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {

    public final com.priromex.lead.shell.utility.CustomTextView AssessedByName;
    @NonNull
    public final com.priromex.lead.shell.utility.CustomTextView AssesseeName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView competentcyList;
    @NonNull
    public final HeaderTitleBinding headerBinding;
    @NonNull
    public final ImagePairBinding reportListBinding;

    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.priromex.lead.shell.utility.CustomTextView AssessedByName
        , com.priromex.lead.shell.utility.CustomTextView AssesseeName
        , androidx.recyclerview.widget.RecyclerView competentcyList
        , com.priromex.lead.shell.utility.CustomTextView newTitle
        , HeaderTitleBinding headerBinding
        , ImagePairBinding reportListBinding
        ) {
        // The base class must be set up before the included bindings are registered with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.AssessedByName = AssessedByName;
        this.AssesseeName = AssesseeName;
        this.competentcyList = competentcyList;
        this.headerBinding = headerBinding;
        // Registered right after assignment, so the headerBinding include sends its rebind requests
        // through this binding.
        setContainedBinding(this.headerBinding);
        this.reportListBinding = reportListBinding;
        setContainedBinding(this.reportListBinding);
    }
}
