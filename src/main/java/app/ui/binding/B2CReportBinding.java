/*
 * Gathers the views of a report form: comment entry, customer and event date fields with their
 * wrapping layouts, an order list, merchandising and promotion sections, a save button and two
 * included layouts. Subclasses supply every view by position, and this class stores them
 * unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Base of the layout_b2_creport bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class B2CReportBinding extends ViewDataBinding {

    public final CustomEditText comment;
    public final CustomTextViewNormal customerName;
    public final CustomTextViewNormal eventDate;
    public final HeaderTitleBinding header;
    public final LinearLayout llCname;
    public final LinearLayout llStartdate;
    public final LinearLayout ltComment;
    public final RecyclerView orderList;
    public final LinearLayout merchandisingLayout;
    public final LinearLayout promotionLayout;
    public final CustomButtom save;
    /**
     * footer is typed ImageTitleBinding, while header is a HeaderTitleBinding.
     */
    public final ImageTitleBinding footer;
    public final CustomTextView txt;
    public final CustomTextView txtCname;

    /**
     * Many parameters share a type, such as five LinearLayouts and two CustomTextViewNormals, so
     * passing two of them swapped still compiles and silently binds the wrong view.
     */
    protected B2CReportBinding(Object bindingComponent, View root, int localFieldCount
        , CustomEditText comment
        , CustomTextViewNormal customerName
        , CustomTextViewNormal eventDate
        , HeaderTitleBinding header
        , LinearLayout llCname
        , LinearLayout llStartdate
        , LinearLayout ltComment
        , RecyclerView orderList
        , LinearLayout merchandisingLayout
        , LinearLayout promotionLayout
        , CustomButtom save
        , ImageTitleBinding footer
        , CustomTextView txt
        , CustomTextView txtCname) {
        super(bindingComponent, root, localFieldCount);
        this.comment = comment;
        this.customerName = customerName;
        this.eventDate = eventDate;
        this.header = header;
        // header and footer are the only included bindings. Each is registered as contained right
        // after assignment so the library routes its rebind requests through this parent.
        setContainedBinding(this.header);
        this.llCname = llCname;
        this.llStartdate = llStartdate;
        this.ltComment = ltComment;
        this.orderList = orderList;
        this.merchandisingLayout = merchandisingLayout;
        this.promotionLayout = promotionLayout;
        this.save = save;
        this.footer = footer;
        setContainedBinding(this.footer);
        this.txt = txt;
        this.txtCname = txtCname;
    }
}
