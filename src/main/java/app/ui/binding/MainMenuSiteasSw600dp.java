package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class MainMenuSiteasSw600dp extends VolumeDetailsBinding  {

    /**
     * 47 slots, numbered 0 through 46.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(47);
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // Slot 1 hosts toolbarlayout, and its binding is stored in slot 2.
        INCLUDES.setIncludes(
                1,
                new String[]{"toolbarlayout"},
                new int[]{2},
                new int[]{com.lead.pm.nr.R.layout.toolbarlayout});
        // Plain views take slots 3 to 46, after the included binding at 2.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.customer, 3);
        VIEW_IDS.put(R.id.sector, 4);
        VIEW_IDS.put(R.id.date, 5);
        VIEW_IDS.put(R.id.volume, 6);
        VIEW_IDS.put(R.id.lt_customer, 7);
        VIEW_IDS.put(R.id.customer_pic, 8);
        VIEW_IDS.put(R.id.text_customer, 9);
        VIEW_IDS.put(R.id.vw_mycustomer, 10);
        VIEW_IDS.put(R.id.lt_application, 11);
        VIEW_IDS.put(R.id.application_pic, 12);
        VIEW_IDS.put(R.id.text_application, 13);
        VIEW_IDS.put(R.id.vw_myreview, 14);
        VIEW_IDS.put(R.id.lt_good_practices, 15);
        VIEW_IDS.put(R.id.img_good_practices, 16);
        VIEW_IDS.put(R.id.goog_practices, 17);
        VIEW_IDS.put(R.id.vw_review, 18);
        VIEW_IDS.put(R.id.lt_photo, 19);
        VIEW_IDS.put(R.id.img_photo, 20);
        VIEW_IDS.put(R.id.txt_photo, 21);
        VIEW_IDS.put(R.id.lt_current_issues, 22);
        VIEW_IDS.put(R.id.current_issues_pic, 23);
        VIEW_IDS.put(R.id.text_current_issues, 24);
        VIEW_IDS.put(R.id.vw_update, 25);
        VIEW_IDS.put(R.id.lt_competitor_lubricants, 26);
        VIEW_IDS.put(R.id.competitor_lubricants_pic, 27);
        VIEW_IDS.put(R.id.text_competitor_lubricants, 28);
        VIEW_IDS.put(R.id.lt_additional_remarks, 29);
        VIEW_IDS.put(R.id.img_additional_remarks, 30);
        VIEW_IDS.put(R.id.txt_additional_remarks, 31);
        VIEW_IDS.put(R.id.vw_site_assessment, 32);
        VIEW_IDS.put(R.id.lt_suggested_products, 33);
        VIEW_IDS.put(R.id.img_suggested_products, 34);
        VIEW_IDS.put(R.id.txt_suggested_products, 35);
        VIEW_IDS.put(R.id.vw_marketing, 36);
        VIEW_IDS.put(R.id.lt_advantage, 37);
        VIEW_IDS.put(R.id.img_advantage, 38);
        VIEW_IDS.put(R.id.text_advantage, 39);
        VIEW_IDS.put(R.id.vw_notification, 40);
        VIEW_IDS.put(R.id.lt_prepare_report, 41);
        VIEW_IDS.put(R.id.img_prepare_report, 42);
        VIEW_IDS.put(R.id.text_prepare_report, 43);
        VIEW_IDS.put(R.id.lt_view_report, 44);
        VIEW_IDS.put(R.id.view_report_pic, 45);
        VIEW_IDS.put(R.id.text_view_report, 46);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true until the constructor's invalidateAll() sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public MainMenuSiteasSw600dp(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 47 must stay one more than the highest slot, 46, and equal to the IncludedLayouts size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, INCLUDES, VIEW_IDS));
    }
    private MainMenuSiteasSw600dp(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 45 arguments must follow the base constructor's parameter order. Most share a few
        // types, so a swap within one type passes the cast and wires the wrong view. A swap across
        // incompatible types throws ClassCastException.
        super(bindingComponent, root, 1
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[12]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[27]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[23]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[8]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[17]
                , (app.ui.binding.ImageTitleBinding) bindings[2]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[30]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[38]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[16]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[20]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[42]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[34]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[44]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[4]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[39]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[13]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[28]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[24]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[9]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[43]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[46]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[31]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[21]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[35]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[45]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[6]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[40]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[25]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag is cleared once the view is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag precedes invalidateAll(), so the binding is attached to the root before the first dirty
        // mark.
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty, also in the included binding, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings() report pending changes.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is marked dirty before requestRebind() is called.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    // True while this binding or the included one has pending changes.
    @Override
    public boolean hasPendingBindings() {
        // Only the read of the local flags is locked. The included binding is queried after the
        // lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the included binding.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so a change flagged while it executes sets a new
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbarBinding);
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
