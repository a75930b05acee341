/*
 * Abstract binding base whose constructor accepts five CustomTextViewNormal views and one
 * LinearLayout but forwards only the component, root and local field count to ViewDataBinding,
 * keeping no view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class SummaryBinding extends ViewDataBinding {

    protected SummaryBinding(Object bindingComponent, View root, int localFieldCount, CustomTextViewNormal feetTime
    , LinearLayout time
    , CustomTextViewNormal pdvcountTime
    , CustomTextViewNormal lastPDVTime
    , CustomTextViewNormal floatTime
    , CustomTextViewNormal avgCoachingTime
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
