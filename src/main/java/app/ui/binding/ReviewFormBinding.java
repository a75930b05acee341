/*
 * Binds a 47-slot review screen: a CoordinatorLayout root at slot 0, an inner LinearLayout at slot
 * 1 that holds the toolbarlayout include at slot 2, and 44 keyed views at slots 3 to 46. Most keys
 * come in sections of a lt_ container, an icon view and a text view, some followed by a vw_ view.
 * The constructor hands slots 2 to 46 to the superclass and keeps slots 0 and 1. With no
 * variables, rebinding clears dirtyFlags and flushes the inherited toolbarBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class ReviewFormBinding extends VolumeDetailsBinding {

    /**
     * 47 must equal the array size passed to mapBindings, and slot 1 is the only view with an
     * include.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(47);

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The include parent is the inner layout at slot 1, so the toolbar binding goes to slot 2.
        includes.setIncludes(1
            , new String[] {"toolbarlayout"}
            , new int[] {2}
            , new int[] {R.layout.toolbarlayout});
        // Slots 3 to 6 are four single text views. From slot 7 on, keys come in sections, for
        // example lt_customer 7, customer_pic 8, text_customer 9 and vw_mycustomer 10.
        viewIds.put(R.id.customer, 3);
        viewIds.put(R.id.sector, 4);
        viewIds.put(R.id.date, 5);
        viewIds.put(R.id.volume, 6);
        viewIds.put(R.id.lt_customer, 7);
        viewIds.put(R.id.customer_pic, 8);
        viewIds.put(R.id.text_customer, 9);
        viewIds.put(R.id.vw_mycustomer, 10);
        viewIds.put(R.id.lt_application, 11);
        viewIds.put(R.id.application_pic, 12);
        viewIds.put(R.id.text_application, 13);
        viewIds.put(R.id.vw_myreview, 14);
        viewIds.put(R.id.lt_good_practices, 15);
        viewIds.put(R.id.img_good_practices, 16);
        viewIds.put(R.id.goog_practices, 17);
        viewIds.put(R.id.vw_review, 18);
        viewIds.put(R.id.lt_photo, 19);
        viewIds.put(R.id.img_photo, 20);
        viewIds.put(R.id.txt_photo, 21);
        viewIds.put(R.id.lt_current_issues, 22);
        viewIds.put(R.id.current_issues_pic, 23);
        viewIds.put(R.id.text_current_issues, 24);
        viewIds.put(R.id.vw_update, 25);
        viewIds.put(R.id.lt_competitor_lubricants, 26);
        viewIds.put(R.id.competitor_lubricants_pic, 27);
        viewIds.put(R.id.text_competitor_lubricants, 28);
        viewIds.put(R.id.lt_additional_remarks, 29);
        viewIds.put(R.id.img_additional_remarks, 30);
        viewIds.put(R.id.txt_additional_remarks, 31);
        viewIds.put(R.id.vw_site_assessment, 32);
        viewIds.put(R.id.lt_suggested_products, 33);
        viewIds.put(R.id.img_suggested_products, 34);
        viewIds.put(R.id.txt_suggested_products, 35);
        viewIds.put(R.id.vw_marketing, 36);
        viewIds.put(R.id.lt_advantage, 37);
        viewIds.put(R.id.img_advantage, 38);
        viewIds.put(R.id.text_advantage, 39);
        viewIds.put(R.id.vw_notification, 40);
        viewIds.put(R.id.lt_prepare_report, 41);
        viewIds.put(R.id.img_prepare_report, 42);
        viewIds.put(R.id.text_prepare_report, 43);
        viewIds.put(R.id.lt_view_report, 44);
        viewIds.put(R.id.view_report_pic, 45);
        viewIds.put(R.id.text_view_report, 46);
    }
    // views
    private final CoordinatorLayout coordinatorRoot;

    private final LinearLayout innerLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public ReviewFormBinding(DataBindingComponent bindingComponent, View root) {
        // If the inflated layout lacks the root or the inner layout, slot 0 or 1 stays null and
        // the setTag calls below throw NullPointerException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, includes, viewIds));
    }
    private ReviewFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared. Arguments follow key-name order, not slot order:
        // application_pic (12) comes first, volume (6) near the end and the seven vw_ views last,
        // with the toolbar binding from slot 2 cast to ImageTitleBinding. The pic and img keys are
        // cast to CustomTextView, so the layout must declare those views as that type or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[27]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[5]
            , (CustomTextViewNormal) bindings[17]
            , (ImageTitleBinding) bindings[2]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[38]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[42]
            , (CustomTextView) bindings[34]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[44]
            , (CustomTextViewNormal) bindings[4]
            , (CustomTextViewNormal) bindings[39]
            , (CustomTextViewNormal) bindings[13]
            , (CustomTextViewNormal) bindings[28]
            , (CustomTextViewNormal) bindings[24]
            , (CustomTextViewNormal) bindings[9]
            , (CustomTextViewNormal) bindings[43]
            , (CustomTextViewNormal) bindings[46]
            , (CustomTextViewNormal) bindings[31]
            , (CustomTextViewNormal) bindings[21]
            , (CustomTextViewNormal) bindings[35]
            , (CustomTextView) bindings[45]
            , (CustomTextView) bindings[6]
            , (View) bindings[36]
            , (View) bindings[10]
            , (View) bindings[14]
            , (View) bindings[40]
            , (View) bindings[18]
            , (View) bindings[32]
            , (View) bindings[25]
            );
        // The CoordinatorLayout root and the inner LinearLayout stay private to this class, and
        // both tags are cleared after mapping.
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 only has to be nonzero, because hasPendingBindings compares against 0 and
                // executeBindings stores 0.
                dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar child counts as pending here even when this binding's own flag is
        // clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The toolbar child's pending work runs inside this pass, and this class itself writes no
        // view.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
