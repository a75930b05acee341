/*
 * Collects the views of an application list screen, with a step selector, save and continue
 * controls and navigation labels, for subclasses to pass in. Two of its fields are child bindings
 * rather than views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Base of the application_siteas bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class ApplicationListBindingBase extends ViewDataBinding {

    public final RecyclerView apllicationList;
    public final LinearLayout btnContinue;
    public final CustomButtom btnSave;
    public final ImageTitleBinding header;
    public final CustomTextView nextScreen;
    public final CustomTextView previousScreen;
    /**
     * Typed only as View, so callers must cast it to use anything beyond the base View API.
     */
    public final View reportView;
    public final ActivityListSelectorBinding stepSelector;
    public final CustomTextView titleText;

    protected ApplicationListBindingBase(Object bindingComponent, View root, int localFieldCount
        , RecyclerView apllicationList
        , LinearLayout btnContinue
        , CustomButtom btnSave
        , ImageTitleBinding header
        , CustomTextView nextScreen
        , CustomTextView previousScreen
        , View reportView
        , ActivityListSelectorBinding stepSelector
        , CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.apllicationList = apllicationList;
        this.btnContinue = btnContinue;
        this.btnSave = btnSave;
        this.header = header;
        // Both included bindings, header and stepSelector, are registered as contained children so
        // their rebind requests go through this binding; any new included binding needs the same
        // call.
        setContainedBinding(this.header);
        this.nextScreen = nextScreen;
        this.previousScreen = previousScreen;
        this.reportView = reportView;
        this.stepSelector = stepSelector;
        setContainedBinding(this.stepSelector);
        this.titleText = titleText;
    }
}
