/*
 * Abstract data binding base that takes three CustomTextView arguments. It declares no fields and
 * forwards only the component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class ThreeTextBinding2 extends ViewDataBinding {


    protected ThreeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                CustomTextView firstText,CustomTextView secondText,CustomTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
