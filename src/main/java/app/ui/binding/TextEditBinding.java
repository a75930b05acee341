/*
 * Abstract holder for the product_list_apater layout's bound views: two CustomTextView labels,
 * productName and pack, and a CustomEditText volume input. A concrete binding passes them in after
 * mapping the inflated tree, and as final fields they are set once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Base of the product_list_apater binding: every bound view of the layout.
 */
public abstract class TextEditBinding extends ViewDataBinding {

    public final CustomTextView productName;
    public final CustomTextView pack;
    public final CustomEditText volume;

    protected TextEditBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView productName
        , CustomTextView pack
        , CustomEditText volume) {
        super(bindingComponent, root, localFieldCount);
        this.productName = productName;
        this.pack = pack;
        this.volume = volume;
    }
}
