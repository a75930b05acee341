/*
 * Binds a list row layout: the tagged LinearLayout root at slot 0 and, found by ID, an ImageView
 * and four text views at slots 1 to 5 of a 6-slot array. The private constructor casts these in
 * the order the superclass expects, clears the root's lookup tag, records this binding on the root
 * and calls invalidateAll, which sets the dirty flag and schedules a pass. Nothing is bound from
 * data, so executeBindings only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

/**
 * Binds orderlist: the root at slot 0 and 5 views by id.
 */
public class Orderlist extends ImageHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.arrow_image, 1);
        viewIds.put(R.id.section_title, 2);
        viewIds.put(R.id.checkedbox_type, 3);
        viewIds.put(R.id.date_time, 4);
        // Slot 5 is the highest and must stay below the 6 passed to mapBindings.
        viewIds.put(R.id.customer_name, 5);
    }
    // views
    private final LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public Orderlist(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private Orderlist(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomTextViewNormal) bindings[3]
            , (CustomTextViewNormal) bindings[4]
            , (CustomTextViewNormal) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root was found by its tag, so the tag is cleared once the lookup is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings, so only the local flag decides.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
