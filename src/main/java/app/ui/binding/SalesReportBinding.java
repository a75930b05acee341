/*
 * Holds the customer and volume views of a report layout as public final fields, set once by a
 * subclass constructor that passes them in that order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Base of the actul_billing_report binding: every bound view of the layout.
 */
public abstract class SalesReportBinding extends ViewDataBinding {

    public final CustomTextView customer;
    public final CustomTextView volume;

    protected SalesReportBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView customer
        , CustomTextView volume) {
        super(bindingComponent, root, localFieldCount);
        this.customer = customer;
        this.volume = volume;
    }
}
