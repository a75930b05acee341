/*
 * Binds a report row of seven slots to ThreeTextBinding. Slots 1 to 3 are CustomTextViewNormal
 * texts, slot 4 is a LinearLayout, and slots 5 and 6 are ImageViews. The root LinearLayout at slot
 * 0 stays in this class. With nothing to bind, the dirty flag is the only state: the constructor's
 * invalidateAll sets it, and executeBindings clears it when the rebind it requested runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class ReportItemBinding4 extends ThreeTextBinding {

    private static final ViewDataBinding.IncludedLayouts bindingInfo;
    private static final SparseIntArray viewIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static{
        bindingInfo = null;

        viewIds = new SparseIntArray();

        // Ids take slots 1 to 6 in the order listed, so the 7 passed to mapBindings covers them
        // plus the root at 0.
        viewIds.put(R.id.customer_name, 1);
        viewIds.put(R.id.date, 2);
        viewIds.put(R.id.status, 3);
        viewIds.put(R.id.view_report, 4);
        viewIds.put(R.id.view_ppt, 5);
        viewIds.put(R.id.view_pdf, 6);
    }

    public ReportItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, bindingInfo, viewIds));
    }

    private ReportItemBinding4(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // The image slots go in reverse order, 6 (view_pdf) before 5 (view_ppt), and slot 4 comes
        // after both, to match the superclass parameter order. Reordering these casts changes
        // which superclass parameter receives each view.
        super(bindingComponent, root, 0
                , (CustomTextViewNormal) viewBindings[1]
                , (CustomTextViewNormal) viewBindings[2]
                , (CustomTextViewNormal) viewBindings[3]
                , (android.widget.ImageView) viewBindings[6]
                , (android.widget.ImageView) viewBindings[5]
                , (android.widget.LinearLayout) viewBindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) viewBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, after every view is assigned and the root tag is set, so the requested
        // rebind finds a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registers 0 observable fields, so no field change
        // can trigger a rebind.
        return false;
    }
}
