/*
 * Holds the views of a selection dialog with search as public final fields, which a subclass sets
 * once through the constructor. No nested bindings are registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Base of the common_selection_dialog_with_search bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class SearchableSelectionBinding extends ViewDataBinding {

    /**
     * The text fields differ in type: posButton and headingText are CustomTextView, while
     * footerText is CustomTextViewNormal.
     */
    public final CustomTextView posButton;
    public final CustomCheckBox emptyCheck;
    public final CustomTextView headingText;
    public final RecyclerView listRecyclerView;
    public final LinearLayout ltOk;
    public final LinearLayout inputLayout;
    public final LinearLayout listLayout;
    public final LinearLayout selectionLayout;
    public final CustomEditText inputField;
    public final CustomEditText searchInput;
    public final CustomTextViewNormal footerText;

    /**
     * Takes eleven views in fixed order. The four LinearLayout parameters and the two
     * CustomEditText parameters each run side by side, so swapping inputField and searchInput, for
     * example, compiles but swaps the fields.
     */
    protected SearchableSelectionBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView posButton
        , CustomCheckBox emptyCheck
        , CustomTextView headingText
        , RecyclerView listRecyclerView
        , LinearLayout ltOk
        , LinearLayout inputLayout
        , LinearLayout listLayout
        , LinearLayout selectionLayout
        , CustomEditText inputField
        , CustomEditText searchInput
        , CustomTextViewNormal footerText) {
        // Runs before any field is set, handing root and localFieldCount to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.posButton = posButton;
        this.emptyCheck = emptyCheck;
        this.headingText = headingText;
        this.listRecyclerView = listRecyclerView;
        this.ltOk = ltOk;
        this.inputLayout = inputLayout;
        this.listLayout = listLayout;
        this.selectionLayout = selectionLayout;
        this.inputField = inputField;
        this.searchInput = searchInput;
        this.footerText = footerText;
    }
}
