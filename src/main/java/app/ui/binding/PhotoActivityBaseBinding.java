/*
 * Holds the views of a photo layout as public final fields, so holders of the binding reach them
 * without lookups. A subclass constructor passes every view in parameter order, and the superclass
 * gets the root and local field count first. The two nested bindings, toolbar and stepIndicator,
 * are registered with setContainedBinding. No field is reassigned after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Base of the photo_siteas bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class PhotoActivityBaseBinding extends ViewDataBinding {

    public final CustomButtom add;
    public final CustomButtom browseGallery;
    public final LinearLayout btnContinue;
    public final CustomButtom btnSave;
    public final CustomButtom capture;
    /**
     * A nested binding rather than a View; it is registered as contained right after assignment.
     */
    public final ImageTitleBinding toolbar;
    public final CustomEditText hightlightCategory;
    public final FrameLayout ivPhoto;
    public final RelativeLayout ltPhoto;
    public final CustomTextView nextScreen;
    public final RecyclerView photoList;
    public final CustomTextView previousScreen;
    public final CustomEditText remark;
    /**
     * Typed as a plain View, so callers that need a narrower class must cast it.
     */
    public final View reportView;
    public final ActivityListSelectorBinding stepIndicator;
    public final TableLayout tablelist;
    public final CustomTextView text3;
    public final CustomTextView txtPremium;
    public final CustomTextView txtCategory;
    public final CustomTextView txtSubtitle;

    /**
     * Arguments must come in exactly this order. Several share a type, such as the CustomButtom
     * views add and browseGallery, so swapping two still compiles but fills the wrong fields.
     */
    protected PhotoActivityBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CustomButtom add
        , CustomButtom browseGallery
        , LinearLayout btnContinue
        , CustomButtom btnSave
        , CustomButtom capture
        , ImageTitleBinding toolbar
        , CustomEditText hightlightCategory
        , FrameLayout ivPhoto
        , RelativeLayout ltPhoto
        , CustomTextView nextScreen
        , RecyclerView photoList
        , CustomTextView previousScreen
        , CustomEditText remark
        , View reportView
        , ActivityListSelectorBinding stepIndicator
        , TableLayout tablelist
        , CustomTextView text3
        , CustomTextView txtPremium
        , CustomTextView txtCategory
        , CustomTextView txtSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.add = add;
        this.browseGallery = browseGallery;
        this.btnContinue = btnContinue;
        this.btnSave = btnSave;
        this.capture = capture;
        this.toolbar = toolbar;
        // Makes this binding the container of toolbar, so the library routes toolbar's rebind
        // requests through this binding.
        setContainedBinding(this.toolbar);
        this.hightlightCategory = hightlightCategory;
        this.ivPhoto = ivPhoto;
        this.ltPhoto = ltPhoto;
        this.nextScreen = nextScreen;
        this.photoList = photoList;
        this.previousScreen = previousScreen;
        this.remark = remark;
        this.reportView = reportView;
        this.stepIndicator = stepIndicator;
        // stepIndicator gets the same registration, done after its field is set so the call sees
        // the assigned binding.
        setContainedBinding(this.stepIndicator);
        this.tablelist = tablelist;
        this.text3 = text3;
        this.txtPremium = txtPremium;
        this.txtCategory = txtCategory;
        this.txtSubtitle = txtSubtitle;
    }
}
