/*
 * Abstract binding base for a search layout. It exposes an action button, a continue button, a
 * list, an auto-suggestion field, two edit texts and a text-input layout as public final fields
 * that a subclass constructor sets once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.priromex.lead.shell.utility.CustomAutoSuggestion;
import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;

import app.lead.model.OrderItem;

public abstract class SearchContentBinding extends ViewDataBinding {

    public final Button actionButton;
    public final CustomButtom continueButton;
    public final RecyclerView productList;
    public final CustomAutoSuggestion autoSuggestion;
    public final CustomEditText searchInput;
    public final CustomEditText status;
    public final TextInputLayout inputLayout;
    /**
     * This constructor leaves it null; it is protected, so a subclass can assign it.
     */
    protected OrderItem searchHelper;

    protected SearchContentBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                   final Button actionButton, final CustomButtom continueButton, final RecyclerView suggestionList,
                                   final CustomAutoSuggestion autoSuggestion, final CustomEditText searchInput,
                                   final CustomEditText textInput, final TextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.continueButton = continueButton;
        // The suggestionList argument is stored as productList, and textInput below is stored as
        // status; callers reach the views through these field names.
        this.productList = suggestionList;
        this.autoSuggestion = autoSuggestion;
        this.searchInput = searchInput;
        this.status = textInput;
        this.inputLayout = inputLayout;
    }

}
