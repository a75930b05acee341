/*
 * Holds the views of a site assessment layout as public final fields, filled once by a subclass
 * constructor. The toolbar's nested binding is registered as contained right after it is stored;
 * the other fields are plain view references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Base of the site_assessment bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class ProductHeaderBinding extends ViewDataBinding {

    public final ImageView createNewPopsaPic;
    public final ImageView existingPopsaPic;
    public final ImageTitleBinding toolbarBinding;
    public final LinearLayout ltCreateNewPopsa;
    public final LinearLayout ltExistingPopsa;
    /**
     * reportView, vwMyreview and vwReview are plain View fields, so a caller that needs a narrower
     * class must cast.
     */
    public final View reportView;
    public final CustomTextViewNormal textCreateNewPopsa;
    public final CustomTextViewNormal textExistingPopsa;
    public final CustomTextView txtSubtitle;
    public final View vwMyreview;
    public final View vwReview;

    /**
     * Takes eleven views in fixed order. The two ImageView parameters sit side by side, as do the
     * two LinearLayout parameters, so a swap compiles but misplaces them.
     */
    protected ProductHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView createNewPopsaPic
        , ImageView existingPopsaPic
        , ImageTitleBinding toolbarBinding
        , LinearLayout ltCreateNewPopsa
        , LinearLayout ltExistingPopsa
        , View reportView
        , CustomTextViewNormal textCreateNewPopsa
        , CustomTextViewNormal textExistingPopsa
        , CustomTextView txtSubtitle
        , View vwMyreview
        , View vwReview) {
        super(bindingComponent, root, localFieldCount);
        this.createNewPopsaPic = createNewPopsaPic;
        this.existingPopsaPic = existingPopsaPic;
        this.toolbarBinding = toolbarBinding;
        // Makes this binding the container of toolbarBinding, so its rebind requests pass through
        // this one.
        setContainedBinding(this.toolbarBinding);
        this.ltCreateNewPopsa = ltCreateNewPopsa;
        this.ltExistingPopsa = ltExistingPopsa;
        this.reportView = reportView;
        this.textCreateNewPopsa = textCreateNewPopsa;
        this.textExistingPopsa = textExistingPopsa;
        this.txtSubtitle = txtSubtitle;
        this.vwMyreview = vwMyreview;
        this.vwReview = vwReview;
    }
}
