/*
 * Abstract base holding two label and value view pairs as public final fields, set once by a
 * subclass through the protected constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PairTextBinding extends androidx.databinding.ViewDataBinding {

    public final com.priromex.lead.shell.utility.CustomTextViewNormal labelView;
    
    @NonNull
    public final com.priromex.lead.shell.utility.CustomTextView valueView;
    
    @NonNull
    public final com.priromex.lead.shell.utility.CustomTextViewNormal secondLabelView;    
    @NonNull
    public final com.priromex.lead.shell.utility.CustomTextView secondValueView;    

    protected PairTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.priromex.lead.shell.utility.CustomTextViewNormal label
        , com.priromex.lead.shell.utility.CustomTextView value
        , com.priromex.lead.shell.utility.CustomTextViewNormal labelone
        , com.priromex.lead.shell.utility.CustomTextView valueone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters map by position. label and value fill the first pair, and labelone and
        // valueone the second, so a subclass must pass them in that order.
        this.labelView = label;
        this.valueView = value;
        this.secondLabelView = labelone;
        this.secondValueView = valueone;   
    }
}
