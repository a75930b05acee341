/*
 * Keeps eight step labels of a selector as public fields that subclasses supply by position;
 * nothing is bound here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Base of the actvity_list_selector bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class ActivityListSelectorBinding extends ViewDataBinding {

    public final CustomTextView stepTwo;
    public final CustomTextView stepOne;
    public final CustomTextView stepFive;
    public final CustomTextView stepThree;
    public final CustomTextView stepFour;
    public final CustomTextView stepEight;
    public final CustomTextView stepSix;
    public final CustomTextView stepSeven;

    /**
     * All eight view arguments share the CustomTextView type and are listed out of numeric order
     * (two, one, five, three, four, eight, six, seven), so a caller that passes them in step order
     * still compiles but puts each label in the wrong field.
     */
    protected ActivityListSelectorBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView stepTwo
        , CustomTextView stepOne
        , CustomTextView stepFive
        , CustomTextView stepThree
        , CustomTextView stepFour
        , CustomTextView stepEight
        , CustomTextView stepSix
        , CustomTextView stepSeven) {
        super(bindingComponent, root, localFieldCount);
        this.stepTwo = stepTwo;
        this.stepOne = stepOne;
        this.stepFive = stepFive;
        this.stepThree = stepThree;
        this.stepFour = stepFour;
        this.stepEight = stepEight;
        this.stepSix = stepSix;
        this.stepSeven = stepSeven;
    }
}
