package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Base of the work_with_call_recycler_sin bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class AbstractWorkCallItemBinding extends ViewDataBinding {

    public final CustomTextView workWithCallCustomerName;
    public final ImageView workcallimg1;

    protected AbstractWorkCallItemBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView workWithCallCustomerName
        , ImageView workcallimg1) {
        super(bindingComponent, root, localFieldCount);
        this.workWithCallCustomerName = workWithCallCustomerName;
        this.workcallimg1 = workcallimg1;
    }
}
