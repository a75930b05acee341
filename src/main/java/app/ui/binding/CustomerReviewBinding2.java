/*
 * Binds the customer review screen. mapBindings fills a 47-slot array: the CoordinatorLayout root
 * at slot 0, the content LinearLayout at slot 1, an included toolbar layout's binding at slot 2
 * and 44 id-mapped views at slots 3 to 46. The private constructor casts these into
 * VolumeDetailsBinding's constructor. There are no variables or observable fields, so
 * executeBindings only clears its dirty flag and runs the base's toolbarBinding. invalidateAll,
 * hasPendingBindings and executeBindings each cover both this binding and that toolbar binding, so
 * pending work in the toolbar shows through this object.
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

public class CustomerReviewBinding2 extends VolumeDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mContentLayout;

    private final CoordinatorLayout mRootLayout;

    private long mDirtyFlags = -1;


    static {
        // Sized to the 47 binding slots. The setIncludes call records that the toolbarlayout
        // include sits inside the view in slot 1 and that its binding goes into slot 2, which the
        // constructor casts to ImageTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{R.layout.toolbarlayout});

        // Maps each view id to its slot, from 3 to 46. These numbers must match the array indexes
        // the private constructor reads, and mapBindings is called with 47 so that slot 46 exists.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer, 3);
        sViewsWithIds.put(R.id.sector, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.volume, 6);
        sViewsWithIds.put(R.id.lt_customer, 7);
        sViewsWithIds.put(R.id.customer_pic, 8);
        sViewsWithIds.put(R.id.text_customer, 9);
        sViewsWithIds.put(R.id.vw_mycustomer, 10);
        sViewsWithIds.put(R.id.lt_application, 11);
        sViewsWithIds.put(R.id.application_pic, 12);
        sViewsWithIds.put(R.id.text_application, 13);
        sViewsWithIds.put(R.id.vw_myreview, 14);
        sViewsWithIds.put(R.id.lt_good_practices, 15);
        sViewsWithIds.put(R.id.img_good_practices, 16);
        sViewsWithIds.put(R.id.goog_practices, 17);
        sViewsWithIds.put(R.id.vw_review, 18);
        sViewsWithIds.put(R.id.lt_photo, 19);
        sViewsWithIds.put(R.id.img_photo, 20);
        sViewsWithIds.put(R.id.txt_photo, 21);
        sViewsWithIds.put(R.id.lt_current_issues, 22);
        sViewsWithIds.put(R.id.current_issues_pic, 23);
        sViewsWithIds.put(R.id.text_current_issues, 24);
        sViewsWithIds.put(R.id.vw_update, 25);
        sViewsWithIds.put(R.id.lt_competitor_lubricants, 26);
        sViewsWithIds.put(R.id.competitor_lubricants_pic, 27);
        sViewsWithIds.put(R.id.text_competitor_lubricants, 28);
        sViewsWithIds.put(R.id.lt_additional_remarks, 29);
        sViewsWithIds.put(R.id.img_additional_remarks, 30);
        sViewsWithIds.put(R.id.txt_additional_remarks, 31);
        sViewsWithIds.put(R.id.vw_site_assessment, 32);
        sViewsWithIds.put(R.id.lt_suggested_products, 33);
        sViewsWithIds.put(R.id.img_suggested_products, 34);
        sViewsWithIds.put(R.id.txt_suggested_products, 35);
        sViewsWithIds.put(R.id.vw_marketing, 36);
        sViewsWithIds.put(R.id.lt_advantage, 37);
        sViewsWithIds.put(R.id.img_advantage, 38);
        sViewsWithIds.put(R.id.text_advantage, 39);
        sViewsWithIds.put(R.id.vw_notification, 40);
        sViewsWithIds.put(R.id.lt_prepare_report, 41);
        sViewsWithIds.put(R.id.img_prepare_report, 42);
        sViewsWithIds.put(R.id.text_prepare_report, 43);
        sViewsWithIds.put(R.id.lt_view_report, 44);
        sViewsWithIds.put(R.id.view_report_pic, 45);
        sViewsWithIds.put(R.id.text_view_report, 46);

    }


    /**
     * Walks the view hierarchy once to collect every bound view and include, then delegates to the
     * private constructor with the resulting array.
     */
    public CustomerReviewBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 47, CustomerReviewBinding2.sIncludes, CustomerReviewBinding2.sViewsWithIds));
    }

    private CustomerReviewBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Arguments are passed in the order VolumeDetailsBinding's constructor expects, not in
        // slot order. Each cast must match the class of the inflated view, or a ClassCastException
        // is thrown while the binding is built.
        super(bindingComponent, view, 1, (CustomTextView) array[12],
                (CustomTextView) array[27], (CustomTextView) array[23], (CustomTextView) array[3],
                (CustomTextView) array[8], (CustomTextView) array[5], (CustomTextViewNormal) array[17],
                (ImageTitleBinding) array[2], (CustomTextView) array[30], (CustomTextView) array[38], (CustomTextView) array[16], (CustomTextView) array[20], (CustomTextView) array[42],
                (CustomTextView) array[34], (LinearLayout) array[29], (LinearLayout) array[37],
                (LinearLayout) array[11], (LinearLayout) array[26], (LinearLayout) array[22],
                (LinearLayout) array[7], (LinearLayout) array[15], (LinearLayout) array[19], (LinearLayout) array[41],
                (LinearLayout) array[33], (LinearLayout) array[44], (CustomTextViewNormal) array[4],
                (CustomTextViewNormal) array[39], (CustomTextViewNormal) array[13], (CustomTextViewNormal) array[28],
                (CustomTextViewNormal) array[24], (CustomTextViewNormal) array[9], (CustomTextViewNormal) array[43], (CustomTextViewNormal) array[46],
                (CustomTextViewNormal) array[31], (CustomTextViewNormal) array[21], (CustomTextViewNormal) array[35], (CustomTextView) array[45], (CustomTextView) array[6],
                (View) array[36], (View) array[10], (View) array[14], (View) array[40], (View) array[18],
                (View) array[32], (View) array[25]);


        // The root and content layouts are kept here. Their tags, which data binding uses to
        // locate views during mapping, are cleared once mapping is done.
        this.mRootLayout = (CoordinatorLayout) array[0];
        this.mRootLayout.setTag(null);

        this.mContentLayout = (LinearLayout) array[1];
        this.mContentLayout.setTag(null);

        // setRootTag links the root view to this binding so the binding can be looked up from the
        // view; invalidateAll then schedules the first rebind.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0l;
        }
        // The toolbar binding's pending work runs in the same pass, after this binding's own flag
        // is cleared.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0l) {
                return true;
            }
        }
        // Checked after the lock is released; a pending rebind in the toolbar binding makes this
        // binding report pending too.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending. The toolbar binding is invalidated as
            // well, so both refresh on the next pass.
            this.mDirtyFlags = 4l;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables are declared, so every variable id is rejected by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification ever triggers a rebind.
        return false;
    }
}
