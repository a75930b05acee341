/*
 * Abstract view binding for a screen with a button, a text view, two recycler views and two
 * included header title bindings, exposed as six public final fields. They are taken from the
 * thirteen arguments of the protected constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;

public abstract class ListScreenBinding4 extends ViewDataBinding {
    public final CustomButtom btnContinue;
    public final CustomTextView noNearBy;
    public final RecyclerView selectedList;
    public final HeaderTitleBinding subHeading1;
    public final HeaderTitleBinding subHeading2;
    public final RecyclerView todayList;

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
        this.btnContinue = button;
        // The constructor's title argument is what callers read as noNearBy, and its button
        // argument is what they read as btnContinue.
        this.noNearBy = title;
        this.selectedList = list;
        this.subHeading1 = headerBinding;
        // setContainedBinding makes this binding the container of each included header, so a
        // header's rebind requests are routed through this binding.
        setContainedBinding(this.subHeading1);
        this.subHeading2 = footerBinding;
        setContainedBinding(this.subHeading2);
        this.todayList = secondList;
    }

}
