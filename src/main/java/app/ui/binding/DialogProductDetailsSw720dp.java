package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

/**
 * Binds the product benefit layout. It has no includes, and its 11 slots are the root at 0 plus
 * ten views by id.
 */
public class DialogProductDetailsSw720dp extends RatingsContentBinding {

    //region class variables

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    /**
     * Starts at -1 so a rebind is pending before any invalidation.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    //endregion

    //region Initializing

    static {
        // A null value tells mapBindings there are no included layouts to resolve.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.product_name, 2);
        viewIds.put(R.id.product_img, 3);
        viewIds.put(R.id.protection, 4);
        viewIds.put(R.id.protection_rating, 5);
        viewIds.put(R.id.oil_life, 6);
        viewIds.put(R.id.system_efficiency, 7);
        viewIds.put(R.id.customer_benifit, 8);
        viewIds.put(R.id.product_details, 9);
        viewIds.put(R.id.btn_continue, 10);
    }

    public DialogProductDetailsSw720dp(DataBindingComponent bindingComponent, View root) {
        // 11 is one more than the highest slot, 10. It must grow if a view gets a higher slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private DialogProductDetailsSw720dp(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the layout's view type and the parameter order of
        // RatingsContentBinding.
        super(bindingComponent, root, 0, (CustomButtom) bindings[10],
                (LinearLayout) bindings[8], (RatingBar) bindings[6],
                (LinearLayout) bindings[9], (ImageView) bindings[3],
                (CustomTextView) bindings[2], (LinearLayout) bindings[4],
                (RatingBar) bindings[5], (RatingBar) bindings[7],
                (CustomTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value here, so running the bindings only clears the pending flag.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
