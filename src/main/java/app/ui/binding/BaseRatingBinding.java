/*
 * Holds a dialog's views: a close button, four product name labels, and four numbered sets of
 * views, each made of an effeciency, a life and a protection rating bar plus a LinearLayout. The
 * first set has no number suffix, and the rest end in 2, 3 and 4. Nothing here reads or writes
 * ratings; subclasses pass the views in and callers use the fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Base of the dialog_table_view bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class BaseRatingBinding extends ViewDataBinding {

    public final CustomButtom closeButton;
    public final RatingBar effeciency;
    public final RatingBar effeciency2;
    public final RatingBar effeciency3;
    public final RatingBar effeciency4;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final RatingBar life;
    public final RatingBar life2;
    public final RatingBar life3;
    public final RatingBar life4;
    public final CustomTextViewNormal productName;
    public final CustomTextViewNormal productName2;
    public final CustomTextViewNormal productName3;
    public final CustomTextViewNormal productName4;
    public final RatingBar protection;
    public final RatingBar protection2;
    public final RatingBar protection3;
    public final RatingBar protection4;

    /**
     * Twelve RatingBar parameters and four LinearLayouts let any swap compile. The order is by
     * kind first (all effeciency, then layout, life, productName, protection), not set by set, so
     * an argument list written one product row at a time will mismatch.
     */
    protected BaseRatingBinding(Object bindingComponent, View root, int localFieldCount
        , CustomButtom closeButton
        , RatingBar effeciency
        , RatingBar effeciency2
        , RatingBar effeciency3
        , RatingBar effeciency4
        , LinearLayout layout1
        , LinearLayout layout2
        , LinearLayout layout3
        , LinearLayout layout4
        , RatingBar life
        , RatingBar life2
        , RatingBar life3
        , RatingBar life4
        , CustomTextViewNormal productName
        , CustomTextViewNormal productName2
        , CustomTextViewNormal productName3
        , CustomTextViewNormal productName4
        , RatingBar protection
        , RatingBar protection2
        , RatingBar protection3
        , RatingBar protection4) {
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned in parameter order with no null checks, so a missing view shows up
        // only when a caller dereferences its field.
        this.closeButton = closeButton;
        this.effeciency = effeciency;
        this.effeciency2 = effeciency2;
        this.effeciency3 = effeciency3;
        this.effeciency4 = effeciency4;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.life = life;
        this.life2 = life2;
        this.life3 = life3;
        this.life4 = life4;
        this.productName = productName;
        this.productName2 = productName2;
        this.productName3 = productName3;
        this.productName4 = productName4;
        this.protection = protection;
        this.protection2 = protection2;
        this.protection3 = protection3;
        this.protection4 = protection4;
    }
}
