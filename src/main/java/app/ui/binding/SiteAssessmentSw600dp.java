package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class SiteAssessmentSw600dp extends ProductHeaderBinding {

    /**
     * Thirteen slots: 0 is the root, 1 the review layout, 2 the included toolbarBinding, and 3 to 12 the
     * views looked up by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(13);

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The toolbarBinding layout is included inside the view in slot 1, and its binding lands in slot
        // 2 as an ImageTitleBinding.
        sIncludes.setIncludes(1, new String[]{"toolbarlayout"},
                new int[]{2}, new int[]{R.layout.toolbarlayout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_subtitle, 3);
        sViewsWithIds.put(R.id.report_view, 4);
        sViewsWithIds.put(R.id.lt_create_new_popsa, 5);
        sViewsWithIds.put(R.id.create_new_popsa_pic, 6);
        sViewsWithIds.put(R.id.text_create_new_popsa, 7);
        sViewsWithIds.put(R.id.vw_review, 8);
        sViewsWithIds.put(R.id.lt_existing_popsa, 9);
        sViewsWithIds.put(R.id.existing_popsa_pic, 10);
        sViewsWithIds.put(R.id.text_existing_popsa, 11);
        sViewsWithIds.put(R.id.vw_myreview, 12);
    }

    /**
     * With all bits set, the binding reads as pending until the constructor's invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.LinearLayout mReviewLayout;

    public SiteAssessmentSw600dp(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private SiteAssessmentSw600dp(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View view,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, which differs from slot order. For
        // example, both ImageViews come from slots 6 and 10 before the include from slot 2.
        // Swapping entries binds the wrong views or throws on a failed cast.
        super(
                bindingComponent,
                view,
                1,
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[10],
                (ImageTitleBinding) bindings[2],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[9],
                (android.view.View) bindings[4],
                (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[7],
                (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[11],
                (com.priromex.lead.shell.utility.CustomTextView) bindings[3],
                (android.view.View) bindings[12],
                (android.view.View) bindings[8]);
        mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag used to locate this view leaves it free for other use.
        mRootLayout.setTag(null);
        mReviewLayout = (android.widget.LinearLayout) bindings[1];
        mReviewLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbarBinding is executed, so an invalidation during that
            // call is kept for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbarBinding is invalidated too, so a full rebind also refreshes the included layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbarBinding counts as pending for this binding as well.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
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
