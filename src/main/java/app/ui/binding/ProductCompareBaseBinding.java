/*
 * Holds the views of a suggestion layout as public final fields that a subclass fills once through
 * the constructor. Most views come in five parallel groups: a CustomCheckBox, a
 * CustomTextViewNormal and a LinearLayout for each of best, better, extra, good and premium. No
 * nested bindings are registered, and no field changes after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Base of the suggestion_parent_adapter bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class ProductCompareBaseBinding extends ViewDataBinding {

    /**
     * The text fields split between CustomTextView, used for the details views, addExtra and
     * copyDetails, and CustomTextViewNormal, used for the product views.
     */
    public final CustomTextView addExtra;
    public final CustomTextView applicationDetails;
    public final CustomTextView bestDetails;
    public final CustomTextViewNormal bestProduct;
    public final CustomTextViewNormal betterProduct;
    /**
     * The five check boxes share one type and sit next to one another, here and in the
     * constructor.
     */
    public final CustomCheckBox checkBest;
    public final CustomCheckBox checkBetter;
    public final CustomCheckBox checkExtra;
    public final CustomCheckBox checkGood;
    public final CustomCheckBox checkPremium;
    public final CustomTextView copyDetails;
    public final CustomTextView extraDetails;
    public final CustomTextViewNormal extraProduct;
    public final CustomTextViewNormal goodProduct;
    public final ImageView infoIcon;
    public final LinearLayout ltBest;
    public final LinearLayout ltBetter;
    public final LinearLayout ltExtra;
    public final LinearLayout ltGood;
    public final LinearLayout ltPremium;
    public final CustomTextViewNormal permiumProduct;
    public final CustomTextView premiumDetails;

    /**
     * Takes 22 views in this exact order after the root and local field count. Runs of the same
     * type, such as the five CustomCheckBox and five LinearLayout parameters, let a swapped pair
     * compile while binding the wrong fields.
     */
    protected ProductCompareBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView addExtra
        , CustomTextView applicationDetails
        , CustomTextView bestDetails
        , CustomTextViewNormal bestProduct
        , CustomTextViewNormal betterProduct
        , CustomCheckBox checkBest
        , CustomCheckBox checkBetter
        , CustomCheckBox checkExtra
        , CustomCheckBox checkGood
        , CustomCheckBox checkPremium
        , CustomTextView copyDetails
        , CustomTextView extraDetails
        , CustomTextViewNormal extraProduct
        , CustomTextViewNormal goodProduct
        , ImageView infoIcon
        , LinearLayout ltBest
        , LinearLayout ltBetter
        , LinearLayout ltExtra
        , LinearLayout ltGood
        , LinearLayout ltPremium
        , CustomTextViewNormal permiumProduct
        , CustomTextView premiumDetails) {
        // Runs first, as Java requires, handing the root and localFieldCount to ViewDataBinding
        // before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.addExtra = addExtra;
        this.applicationDetails = applicationDetails;
        this.bestDetails = bestDetails;
        this.bestProduct = bestProduct;
        this.betterProduct = betterProduct;
        this.checkBest = checkBest;
        this.checkBetter = checkBetter;
        this.checkExtra = checkExtra;
        this.checkGood = checkGood;
        this.checkPremium = checkPremium;
        this.copyDetails = copyDetails;
        this.extraDetails = extraDetails;
        this.extraProduct = extraProduct;
        this.goodProduct = goodProduct;
        this.infoIcon = infoIcon;
        this.ltBest = ltBest;
        this.ltBetter = ltBetter;
        this.ltExtra = ltExtra;
        this.ltGood = ltGood;
        this.ltPremium = ltPremium;
        this.permiumProduct = permiumProduct;
        this.premiumDetails = premiumDetails;
    }
}
