/*
 * Binds a report list-item layout of 7 slots, with no includes, to the typed view fields of its
 * parent binding class: three text views, two image views and a linear layout. A single dirty
 * flag, set by invalidateAll and cleared by executeBindings, is the only state it keeps.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class ReportItemBinding3 extends ThreeTextBinding {

    //region Class Variables

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    //endregion

    //region initializing

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.customer_name, 1);
        viewIds.put(R.id.date, 2);
        viewIds.put(R.id.status, 3);
        viewIds.put(R.id.view_report, 4);
        viewIds.put(R.id.view_ppt, 5);
        viewIds.put(R.id.view_pdf, 6);
    }

    public ReportItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ReportItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, so slot 6 comes before 5 and slot 4
        // comes last. Any cast that does not match the layout's view class throws
        // ClassCastException.
        super(bindingComponent, root, 0, (CustomTextViewNormal) bindings[1], (CustomTextViewNormal) bindings[2], (CustomTextViewNormal) bindings[3], (ImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flag only, since the layout has no binding expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True for any nonzero flag, so both the initial -1 and the 1 set by invalidateAll count as
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so all ids are refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
