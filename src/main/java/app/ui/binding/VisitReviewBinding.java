/*
 * Binds a 47-slot visit review screen to typed fields, so its sections of layouts, images, texts
 * and dividers can be reached without searching by id. The public constructor has the data-binding
 * library fill the slot array. The private constructor casts the slots for the base class and
 * clears the tags on the root coordinator and the content layout. One lock-guarded dirty flag and
 * the toolbar's own pending state together decide whether a rebind is needed. executeBindings()
 * clears the flag and then runs the toolbar binding. No variables or observable fields are bound,
 * so both setVariable() and onFieldChange() return false.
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

/**
 * 47 slots: 0 root coordinator, 1 content, 2 toolbar include, 3 to 46 found by id. With only one
 * included binding, executeBindings(), hasPendingBindings() and invalidateAll() handle the toolbar alone.
 */
public class VisitReviewBinding extends VolumeDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;
    private final CoordinatorLayout rootCoordinator;
    private final LinearLayout contentLayout;
    /**
     * The flag starts nonzero so that the binding reads as pending until the first
     * executeBindings().
     */
    private long dirtyFlags = -1L;

    public VisitReviewBinding(DataBindingComponent bindingComponent, View view) {
        // The size 47 must match the IncludedLayouts size in the static block. Otherwise a slot
        // index from sparseViewIds could fall outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 47, includedLayouts, sparseViewIds));
    }

    private VisitReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar include from slot 2 is passed to the base together with the views. The rest
        // follow the base signature, not slot order: for example, R.id.text_view_report is in slot
        // 46 and is cast to CustomTextViewNormal.
        super(bindingComponent, root, 1, (CustomTextView) bindings[12], (CustomTextView) bindings[27], (CustomTextView) bindings[23], (CustomTextView) bindings[3], (CustomTextView) bindings[8], (CustomTextView) bindings[5], (CustomTextViewNormal) bindings[17], (ImageTitleBinding) bindings[2], (CustomTextView) bindings[30], (CustomTextView) bindings[38], (CustomTextView) bindings[16], (CustomTextView) bindings[20], (CustomTextView) bindings[42], (CustomTextView) bindings[34], (LinearLayout) bindings[29], (LinearLayout) bindings[37], (LinearLayout) bindings[11], (LinearLayout) bindings[26], (LinearLayout) bindings[22], (LinearLayout) bindings[7], (LinearLayout) bindings[15], (LinearLayout) bindings[19], (LinearLayout) bindings[41], (LinearLayout) bindings[33], (LinearLayout) bindings[44], (CustomTextViewNormal) bindings[4], (CustomTextViewNormal) bindings[39], (CustomTextViewNormal) bindings[13], (CustomTextViewNormal) bindings[28], (CustomTextViewNormal) bindings[24], (CustomTextViewNormal) bindings[9], (CustomTextViewNormal) bindings[43], (CustomTextViewNormal) bindings[46], (CustomTextViewNormal) bindings[31], (CustomTextViewNormal) bindings[21], (CustomTextViewNormal) bindings[35], (CustomTextView) bindings[45], (CustomTextView) bindings[6], (View) bindings[36], (View) bindings[10], (View) bindings[14], (View) bindings[40], (View) bindings[18], (View) bindings[32], (View) bindings[25]);
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        // The tag is cleared after mapBindings has used it to locate the coordinator.
        this.rootCoordinator.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        // The content layout in slot 1 carries the toolbar include, and its tag is cleared the
        // same way.
        this.contentLayout.setTag(null);
        // toolbarBinding is not declared here. Since invalidateAll() below dereferences it, the base
        // constructor must have set it.
        this.setRootTag(root);
        this.invalidateAll();
    }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                // The flag is reset before the toolbar runs. A concurrent invalidateAll()
                // therefore sets it again, and the binding is not left reported as clean.
                this.dirtyFlags = 0L;
            }

            // Only the toolbar binding has nested work. The views held by the base have no
            // expressions to update here.
            ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (this.dirtyFlags != 0L) {
                    return true;
                }
            }

            // This is checked outside the lock, because the toolbar binding guards its own state.
            return this.toolbarBinding.hasPendingBindings();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Any nonzero value marks work pending, and hasPendingBindings() reports true until executeBindings() resets it
                // to 0.
                this.dirtyFlags = 4L;
            }

            // The toolbar is invalidated before requestRebind(), so the scheduled pass finds it
            // dirty too.
            this.toolbarBinding.invalidateAll();
            this.requestRebind();
        }

        static {
            includedLayouts = new ViewDataBinding.IncludedLayouts(47);
            // The include sits in content slot 1 and its binding goes to slot 2, which matches the
            // cast in the super call.
            includedLayouts.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{R.layout.toolbarlayout});
            sparseViewIds = new SparseIntArray();
            // Most sections repeat a pattern of layout, picture or image, text and sometimes a
            // divider. For example, lt_customer 7, customer_pic 8, text_customer 9 and
            // vw_mycustomer 10 are consecutive slots.
            sparseViewIds.put(R.id.customer, 3);
            sparseViewIds.put(R.id.sector, 4);
            sparseViewIds.put(R.id.date, 5);
            sparseViewIds.put(R.id.volume, 6);
            sparseViewIds.put(R.id.lt_customer, 7);
            sparseViewIds.put(R.id.customer_pic, 8);
            sparseViewIds.put(R.id.text_customer, 9);
            sparseViewIds.put(R.id.vw_mycustomer, 10);
            sparseViewIds.put(R.id.lt_application, 11);
            sparseViewIds.put(R.id.application_pic, 12);
            sparseViewIds.put(R.id.text_application, 13);
            sparseViewIds.put(R.id.vw_myreview, 14);
            sparseViewIds.put(R.id.lt_good_practices, 15);
            sparseViewIds.put(R.id.img_good_practices, 16);
            sparseViewIds.put(R.id.goog_practices, 17);
            sparseViewIds.put(R.id.vw_review, 18);
            sparseViewIds.put(R.id.lt_photo, 19);
            sparseViewIds.put(R.id.img_photo, 20);
            sparseViewIds.put(R.id.txt_photo, 21);
            sparseViewIds.put(R.id.lt_current_issues, 22);
            sparseViewIds.put(R.id.current_issues_pic, 23);
            sparseViewIds.put(R.id.text_current_issues, 24);
            sparseViewIds.put(R.id.vw_update, 25);
            sparseViewIds.put(R.id.lt_competitor_lubricants, 26);
            sparseViewIds.put(R.id.competitor_lubricants_pic, 27);
            sparseViewIds.put(R.id.text_competitor_lubricants, 28);
            sparseViewIds.put(R.id.lt_additional_remarks, 29);
            sparseViewIds.put(R.id.img_additional_remarks, 30);
            sparseViewIds.put(R.id.txt_additional_remarks, 31);
            sparseViewIds.put(R.id.vw_site_assessment, 32);
            sparseViewIds.put(R.id.lt_suggested_products, 33);
            sparseViewIds.put(R.id.img_suggested_products, 34);
            sparseViewIds.put(R.id.txt_suggested_products, 35);
            sparseViewIds.put(R.id.vw_marketing, 36);
            sparseViewIds.put(R.id.lt_advantage, 37);
            sparseViewIds.put(R.id.img_advantage, 38);
            sparseViewIds.put(R.id.text_advantage, 39);
            sparseViewIds.put(R.id.vw_notification, 40);
            sparseViewIds.put(R.id.lt_prepare_report, 41);
            sparseViewIds.put(R.id.img_prepare_report, 42);
            sparseViewIds.put(R.id.text_prepare_report, 43);
            sparseViewIds.put(R.id.lt_view_report, 44);
            sparseViewIds.put(R.id.view_report_pic, 45);
            sparseViewIds.put(R.id.text_view_report, 46);
        }
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change triggers a rebind.
        return false;
    }
}
