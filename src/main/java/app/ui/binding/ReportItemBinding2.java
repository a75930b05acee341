/*
 * Binds a report list-item layout to the three texts, two images and one row layout held by its
 * ThreeTextBinding superclass. mapBindings fills a 7-slot array from the id table. The private
 * constructor passes slots 1 to 6 to the superclass, keeps slot 0 as the root and marks the
 * binding dirty. No variables or fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class ReportItemBinding2 extends ThreeTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;

        // Each slot here must equal the index read in the constructor. The texts are passed in
        // slot order 1, 2, 3, but the images are passed in reverse: view_pdf (6) before view_ppt
        // (5), followed by the layout at 4.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.customer_name, 1);
        viewIds.put(R.id.date, 2);
        viewIds.put(R.id.status, 3);
        viewIds.put(R.id.view_report, 4);
        viewIds.put(R.id.view_ppt, 5);
        viewIds.put(R.id.view_pdf, 6);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ReportItemBinding2(final androidx.databinding.DataBindingComponent component,  View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, viewIds));
    }

    private ReportItemBinding2(
            final androidx.databinding.DataBindingComponent component,
            final View root, Object[] bindings) {
        super(component, root, 0, (CustomTextViewNormal) bindings[1],
                (CustomTextViewNormal) bindings[2], (CustomTextViewNormal) bindings[3],
                (ImageView) bindings[6], (ImageView) bindings[5],
                (LinearLayout) bindings[4]);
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
