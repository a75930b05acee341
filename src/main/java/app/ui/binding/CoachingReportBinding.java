/*
 * Binds the coaching report screen: a LinearLayout root holding two included layouts and four
 * views found by id. The constructor maps the view tree into a seven-slot array, passes the typed
 * views up to BaseWorkWithCallBinding and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own mDirtyFlags first and then
 * forward to the two included bindings, so rebinding this screen also rebinds both includes. There
 * are no layout variables or observed fields.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class CoachingReportBinding extends BaseWorkWithCallBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIds;
    static {
        // The array has seven slots: 0 is the root, 1 and 2 are the editedtoolbarlayout and
        // header_title includes, and 3 to 6 are the views listed in viewIds. Both includes sit
        // directly inside the slot-0 root.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, 
            new String[] {"editedtoolbarlayout", "header_title"},
            new int[] {1, 2},
            new int[] {R.layout.editedtoolbarlayout, R.layout.header_title});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.Coaching_frag, 6);
        viewIds.put(R.id.Coaching_report, 4);
        viewIds.put(R.id.Work_with_call_report, 5);
        viewIds.put(R.id.score, 3);
    }
    /**
     * Every bit is set at first, so the binding counts as pending; the constructor's invalidateAll
     * then sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public CoachingReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private CoachingReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 2. Arguments follow the superclass parameter order rather
        // than slot order, so slot 6 (Coaching_frag) comes first. A layout view of any other type
        // makes its cast throw ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[4]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
            , (HeaderTitleBinding) bindings[2]
            , (ImagePairBinding) bindings[1]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[3]
            );
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated before requestRebind, so the scheduled pass finds them
        // dirty as well.
        editedToolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so an invalidation that arrives during
            // their pass leaves this binding pending.
            mDirtyFlags = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(editedToolbarBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
