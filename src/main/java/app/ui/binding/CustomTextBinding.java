/*
 * Abstract base that holds five CustomTextViewNormal references for subclass bindings. Its
 * constructor stores the five views in argument order as customer, date, invoice, sukName and
 * volume, and forwards the remaining arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class CustomTextBinding extends ViewDataBinding {
    // views
    public final CustomTextViewNormal customer;
    public final CustomTextViewNormal date;
    public final CustomTextViewNormal invoice;
    public final CustomTextViewNormal sukName;
    public final CustomTextViewNormal volume;

    protected CustomTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextViewNormal firstText
        , CustomTextViewNormal secondText
        , CustomTextViewNormal thirdText
        , CustomTextViewNormal fourthText
        , CustomTextViewNormal fifthText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are public final, so they are fixed once construction ends.
        this.customer = firstText;
        this.date = secondText;
        this.invoice = thirdText;
        this.sukName = fourthText;
        this.volume = fifthText;
    }

}
