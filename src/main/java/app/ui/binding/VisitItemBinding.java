/*
 * Binds a visit row of customer name, visit time and status texts plus an image, passing these and
 * the LinearLayout at slot 0 to ReportTextBinding. It clears the tag of the superclass field
 * container. There are no variables or includes, so the class only tracks a dirty flag.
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

public class VisitItemBinding extends ReportTextBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The ids take slots 1 to 4 of the five-entry array. For example, img_visit at slot 4 is
        // the ImageView argument.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.customer_name, 1);
        viewIdMap.put(R.id.visit_time, 2);
        viewIdMap.put(R.id.status, 3);
        viewIdMap.put(R.id.img_visit, 4);
    }
    private long mDirtyFlags = -1L;

    public VisitItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includedLayouts, viewIdMap));
    }
    private VisitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextViewNormal) bindings[1]
                , (ImageView) bindings[4]
                , (CustomTextViewNormal) bindings[3]
                , (LinearLayout) bindings[0]
                , (CustomTextViewNormal) bindings[2]
        );
        // The tag is cleared before setRootTag records this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value marks pending work; executeBindings sets it to 0 without reading
            // this value.
            mDirtyFlags = 2;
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
