/*
 * Holds the list and premium label views passed in by a subclass such as BilledAllList, which maps
 * them from slots 1 and 2; nothing is bound here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Base of the billed_all_list binding: every bound view of the layout.
 */
public abstract class BilledAllListBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final CustomTextView txtPremium;

    protected BilledAllListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView list
        , CustomTextView txtPremium) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.txtPremium = txtPremium;
    }
}
