/*
 * Abstract binding base that stores four views supplied by a subclass and passes the binding
 * component, root and observed-field count straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.priromex.lead.shell.utility.CustomEditText;

public abstract class InputFormBaseBinding extends ViewDataBinding {

    // views
    public final TextInputLayout inputLayoutProduct;
    public final RecyclerView materialList;
    public final CustomEditText firstEditText;
    public final CustomEditText secondEditText;
    protected InputFormBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputLayout textInputLayout, TextInputLayout secondtextInputLayout, RecyclerView recyclerView
        , CustomEditText firstEditText, CustomEditText secondEditText
        ) {
        super(bindingComponent, root, localFieldCount);
        // inputLayoutProduct takes the first TextInputLayout argument; all four fields are final,
        // so a subclass must supply each view at construction.
        this.inputLayoutProduct = textInputLayout;
        this.materialList = recyclerView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }

}
