package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;

/**
 * Base of the service_opportunity_selection bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class ListHeadingBaseBinding extends ViewDataBinding {

    public final CustomButtom okButton;
    public final RecyclerView list;
    public final LinearLayout ltHeading;

    protected ListHeadingBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CustomButtom okButton
        , RecyclerView list
        , LinearLayout ltHeading) {
        super(bindingComponent, root, localFieldCount);
        this.okButton = okButton;
        this.list = list;
        this.ltHeading = ltHeading;
    }
}
