/*
 * Abstract binding base whose protected constructor accepts three text views but forwards only the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding2 extends ViewDataBinding {

    protected TripleTextBinding2(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , com.priromex.lead.shell.utility.CustomTextView firstText
        , com.priromex.lead.shell.utility.CustomTextView secondText
        , com.priromex.lead.shell.utility.CustomTextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
