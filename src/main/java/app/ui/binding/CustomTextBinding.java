package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Base for layouts with five text views. The fields are final and set only in this constructor,
 * and subclasses pass the views in first-to-fifth order.
 */
public abstract class CustomTextBinding extends ViewDataBinding {
    // views
    public final CustomTextViewNormal firstText;
    public final CustomTextViewNormal secondText;
    public final CustomTextViewNormal thirdText;
    public final CustomTextViewNormal fourthText;
    public final CustomTextViewNormal fifthText;

    protected CustomTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextViewNormal firstText
        , CustomTextViewNormal secondText
        , CustomTextViewNormal thirdText
        , CustomTextViewNormal fourthText
        , CustomTextViewNormal fifthText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

}
