package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Base for a screen with two lists, a button, and header and footer includes.
 */
public abstract class ListScreenBinding4 extends ViewDataBinding {
    public final CustomButtom button;
    public final CustomTextView title;
    public final RecyclerView list;
    public final HeaderTitleBinding headerBinding;
    public final HeaderTitleBinding footerBinding;
    public final RecyclerView secondList;

    protected ListScreenBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView totalValueTitle
        , CustomButtom button
        , CustomTextView deadLinetTitle
        , CustomTextView priorityTitle
        , CustomTextView salesOwnerTitle
        , CustomTextView lastUpdatedTitle
        , CustomTextView title
        , CustomTextView contactTitle
        , CustomTextView customerTitle
        , RecyclerView list
        , HeaderTitleBinding headerBinding
        , HeaderTitleBinding footerBinding
        , RecyclerView secondList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
        this.list = list;
        this.headerBinding = headerBinding;
        // Both includes are registered as contained bindings, which links them to this binding as
        // children. Each field must be assigned before its setContainedBinding call.
        setContainedBinding(this.headerBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
        this.secondList = secondList;
    }

}
