/*
 * Binds a report-view layout whose root holds two id-mapped children and hands them to the
 * PlaceholderBinding superclass. mapBindings returns a 3-element array: slot 0 is the root, slot 1
 * (report_view) is passed as a plain View and slot 2 (work_with_call_button1) as a CustomTextView.
 * The binding holds no variables, and each pass only clears a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class ReportViewBinding2 extends PlaceholderBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;

        viewIds = new SparseIntArray();
        viewIds.put(R.id.report_view, 1);
        viewIds.put(R.id.work_with_call_button1, 2);
    }

    private final LinearLayout rootLayout;
    /**
     * Stays -1 until the constructor calls invalidateAll, which sets it to 1; executeBindings
     * later sets it to 0.
     */
    private long dirtyFlags = -1;

    public ReportViewBinding2(final androidx.databinding.DataBindingComponent component,  View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewIds));
    }

    private ReportViewBinding2(
            final androidx.databinding.DataBindingComponent component,
            final View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[1],
                (CustomTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
