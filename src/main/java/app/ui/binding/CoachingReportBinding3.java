/*
 * Connects a coaching report layout to a score text, two report texts, a fragment frame and two
 * included layouts. mapBindings fills seven slots, and the private constructor passes six of them
 * to the superclass and keeps the root LinearLayout. A rebind clears the flag and runs the toolbar
 * and header bindings. Those same two bindings are also checked by hasPendingBindings and reset by
 * invalidateAll.
 */
package app.ui.binding;

import com.lead.pm.nr.R;

public class CoachingReportBinding3  extends BaseWorkWithCallBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root container, 1 and 2 are the layouts included inside it, and 3
        // to 6 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes sit in slot 0. The toolbar layout binds into slot 1 and the header into
        // slot 2, matching the casts to ImagePairBinding and HeaderTitleBinding below.
        sIncludes.setIncludes(0, new String[] {"editedtoolbarlayout", "header_title"},
            new int[] {1, 2},
            new int[] {R.layout.editedtoolbarlayout,R.layout.header_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.score, 3);
        sViewsWithIds.put(R.id.Coaching_report, 4);
        sViewsWithIds.put(R.id.Work_with_call_report, 5);
        sViewsWithIds.put(R.id.Coaching_frag, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    // dirty flag
    private long dirtyFlags = -1L;

    public CoachingReportBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CoachingReportBinding3(androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        // The 2 is the local field count. The FrameLayout for R.id.Coaching_frag in slot 6 is the
        // first view argument.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[4]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
            , (HeaderTitleBinding) bindings[2]
            , (ImagePairBinding) bindings[1]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // editedToolbarBinding and headerBinding are inherited fields. They must be non-null here
        // and in the two methods below, or these calls throw.
        androidx.databinding.ViewDataBinding.executeBindingsOn(editedToolbarBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (editedToolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With two local field slots, bits 0 and 1 belong to them, so the invalidate-all bit
            // is 0x4.
            dirtyFlags = 0x4L;
        }
        editedToolbarBinding.invalidateAll();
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
