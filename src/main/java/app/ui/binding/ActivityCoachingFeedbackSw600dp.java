package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

/**
 * One local field owns bit 0, so 0x2 marks a full rebind. The only real rebind work is the
 * included toolbar's.
 */
public class ActivityCoachingFeedbackSw600dp extends AbstractAssessmentBinding {

    /**
     * Fourteen slots, 0 to 13. The editedtoolbarlayout include sits in the root at index 0 and its
     * ImagePairBinding fills slot 1.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0, new String[]{"editedtoolbarlayout"}, new int[]{1}, new int[]{R.layout.editedtoolbarlayout});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.coach, 2);
        viewsWithIds.put(R.id.create_pic, 3);
        viewsWithIds.put(R.id.Assessed_by_name1, 4);
        viewsWithIds.put(R.id.assessee_name, 5);
        viewsWithIds.put(R.id.Assessed_by, 6);
        viewsWithIds.put(R.id.assessed_on, 7);
        viewsWithIds.put(R.id.score, 8);
        viewsWithIds.put(R.id.techincal_list, 9);
        viewsWithIds.put(R.id.bottom_layout, 10);
        viewsWithIds.put(R.id.popup1, 11);
        viewsWithIds.put(R.id.feedback, 12);
        viewsWithIds.put(R.id.cont, 13);
    }
    // pending-rebind bit mask
    private long dirtyFlags;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoachingFeedbackSw600dp(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 must match the IncludedLayouts size and cover index 13, the highest used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private ActivityCoachingFeedbackSw600dp(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[6]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[4]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[7]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.priromex.lead.shell.utility.CustomEditText) bindings[12]
            , (app.ui.binding.ImagePairBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Every bit is dirty until invalidateAll narrows the mask to 0x2.
        this.dirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        // Runs the include's pending bindings in the same pass as this one.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work keeps this binding reported as pending too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind so one pass refreshes both.
        headerBinding.invalidateAll();
        requestRebind();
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
