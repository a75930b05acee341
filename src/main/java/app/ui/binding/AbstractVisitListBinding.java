/*
 * Holds the views of a visit list screen as public final fields that subclasses fill in through
 * the constructor. Two of them are bindings of included layouts rather than plain views, and the
 * class does no binding work of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Base of the today_visit bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class AbstractVisitListBinding extends ViewDataBinding {

    public final CustomTextView action;
    public final CustomTextView customerName;
    public final HeaderTitleBinding includeHeader;
    public final ImageTitleBinding includeToolbar;
    public final CustomTextView purpose;
    public final RecyclerView visitList;
    public final CustomTextView visitTime;

    /**
     * Every argument after localFieldCount is positional, and four of them share the
     * CustomTextView type, so swapping two of those still compiles.
     */
    protected AbstractVisitListBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView action
        , CustomTextView customerName
        , HeaderTitleBinding includeHeader
        , ImageTitleBinding includeToolbar
        , CustomTextView purpose
        , RecyclerView visitList
        , CustomTextView visitTime) {
        super(bindingComponent, root, localFieldCount);
        this.action = action;
        this.customerName = customerName;
        this.includeHeader = includeHeader;
        // Each included binding is registered as a contained child right after assignment, so the
        // data binding library routes its rebind requests through this parent.
        setContainedBinding(this.includeHeader);
        this.includeToolbar = includeToolbar;
        setContainedBinding(this.includeToolbar);
        this.purpose = purpose;
        this.visitList = visitList;
        this.visitTime = visitTime;
    }
}
