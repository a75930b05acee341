/*
 * Ties an inflated product_details view tree to a binding that has no variables. mapBindings fills
 * a 12-slot array, with the tagged root at slot 0 and each viewIds entry at its slot. The private
 * constructor casts slots 1 to 11 into the ListScreenBinding2 constructor and keeps slot 0 as
 * rootLayout. dirtyFlags, guarded by this object's lock, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

/**
 * Binds product_details: the root at slot 0 and 11 views by id.
 */
public class ProductDetails extends ListScreenBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // Each id maps to a slot below 12, the size given to mapBindings. input at 11 is the
        // highest, so a twelfth id needs a larger array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.arrow_image, 1);
        viewIds.put(R.id.section_title, 2);
        viewIds.put(R.id.layout_textviews, 3);
        viewIds.put(R.id.detail_hour, 4);
        viewIds.put(R.id.detail_territory, 5);
        viewIds.put(R.id.header_layout, 6);
        viewIds.put(R.id.rv_main_activitys, 7);
        viewIds.put(R.id.scroll_view, 8);
        viewIds.put(R.id.checkedbox_type, 9);
        viewIds.put(R.id.date_time, 10);
        viewIds.put(R.id.input, 11);
    }
    // views
    private final LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public ProductDetails(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private ProductDetails(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types and their order must match the superclass parameters, and the 0 leaves no
        // observable fields to watch.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (ScrollView) bindings[8]
            , (CustomTextViewNormal) bindings[9]
            , (CustomTextViewNormal) bindings[10]
            , (CustomEditText) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first bindings pass.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so a pass only clears the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
