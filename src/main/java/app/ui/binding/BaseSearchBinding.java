/*
 * Stores the views of a search screen: date range and name inputs, search and reset controls, an
 * order list, and a table with labels. It only keeps references and binds no data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Base of the pending_order_all_list bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class BaseSearchBinding extends ViewDataBinding {

    /**
     * Declared as an ImageView, not a button type, and listed first in the constructor, apart from
     * searchButton.
     */
    public final ImageView resetButton;
    public final CustomEditText fromDate;
    public final RecyclerView orderList;
    public final CustomButtom searchButton;
    public final TextInputLayout searchInput;
    public final CustomEditText searchName;
    public final TableLayout tablelist;
    public final CustomTextView text1;
    public final CustomTextView text2;
    public final CustomTextView text3;
    public final CustomEditText toDate;
    public final CustomTextView txtPremium;
    public final CustomTextView txtVol;

    /**
     * fromDate, searchName and toDate are all CustomEditText, and the five labels are all
     * CustomTextView, so passing same-typed views out of order compiles and puts text in the wrong
     * field; callers must follow this exact parameter order.
     */
    protected BaseSearchBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView resetButton
        , CustomEditText fromDate
        , RecyclerView orderList
        , CustomButtom searchButton
        , TextInputLayout searchInput
        , CustomEditText searchName
        , TableLayout tablelist
        , CustomTextView text1
        , CustomTextView text2
        , CustomTextView text3
        , CustomEditText toDate
        , CustomTextView txtPremium
        , CustomTextView txtVol) {
        // Each view is stored exactly as passed, with no null check, so a missing view surfaces
        // only when its field is used.
        super(bindingComponent, root, localFieldCount);
        this.resetButton = resetButton;
        this.fromDate = fromDate;
        this.orderList = orderList;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.searchName = searchName;
        this.tablelist = tablelist;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.toDate = toDate;
        this.txtPremium = txtPremium;
        this.txtVol = txtVol;
    }
}
