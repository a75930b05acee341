package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Base of the service_opportunity_inner_selection bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class ServiceItemBinding2 extends ViewDataBinding {

    public final CustomCheckBox checkService;
    public final CustomEditText noOfUnit;
    public final CustomTextView serviceName;

    protected ServiceItemBinding2(Object bindingComponent, View root, int localFieldCount
        , CustomCheckBox checkService
        , CustomEditText noOfUnit
        , CustomTextView serviceName) {
        super(bindingComponent, root, localFieldCount);
        this.checkService = checkService;
        this.noOfUnit = noOfUnit;
        this.serviceName = serviceName;
    }
}
