package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds two label and value pairs. The subclass supplies the views, and no binding work happens
 * here.
 */
public abstract class PairTextBinding extends androidx.databinding.ViewDataBinding {

    public final com.priromex.lead.shell.utility.CustomTextViewNormal label;
    
    @NonNull
    public final com.priromex.lead.shell.utility.CustomTextView value;
    
    @NonNull
    public final com.priromex.lead.shell.utility.CustomTextViewNormal labelone;    
    @NonNull
    public final com.priromex.lead.shell.utility.CustomTextView valueone;    

    protected PairTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.priromex.lead.shell.utility.CustomTextViewNormal label
        , com.priromex.lead.shell.utility.CustomTextView value
        , com.priromex.lead.shell.utility.CustomTextViewNormal labelone
        , com.priromex.lead.shell.utility.CustomTextView valueone
        ) {
        // The base class sets up binding state before the four views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.value = value;
        this.labelone = labelone;
        this.valueone = valueone;   
    }
}
