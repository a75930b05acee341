/*
 * Binds a product layout of eleven slots: a root LinearLayout at index 0 and ten views found by id
 * at 1 to 10. The private constructor passes those ten to RatingsContentBinding in that
 * constructor's parameter order, not in index order. There are no variables or observable fields.
 * The only state is dirtyFlags: invalidateAll in the constructor sets it to 0x1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings returns true until then.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class ProductDetailBinding extends RatingsContentBinding {

    private static final ViewDataBinding.IncludedLayouts bindingInfo;
    private static final SparseIntArray viewIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static{
        bindingInfo = null;

        viewIds = new SparseIntArray();

        // Slots run from 1 to 10 with no gaps. Adding a view means taking slot 11, raising the 11
        // passed to mapBindings, and adding a matching cast to the super call.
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

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, bindingInfo, viewIds));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // The arguments follow the superclass parameters. Slot 10 (btn_continue) comes first and
        // slot 1 (title) last, and the three RatingBar slots 6, 5 and 7 are spread through the
        // list. A cast whose type does not match the view at its slot throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
                , (CustomButtom) viewBindings[10]
                , (LinearLayout) viewBindings[8]
                , (android.widget.RatingBar) viewBindings[6]
                , (LinearLayout) viewBindings[9]
                , (android.widget.ImageView) viewBindings[3]
                , (CustomTextView) viewBindings[2]
                , (android.widget.LinearLayout) viewBindings[4]
                , (android.widget.RatingBar) viewBindings[5]
                , (android.widget.RatingBar) viewBindings[7]
                , (CustomTextView) viewBindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) viewBindings[0];
        // The root view's tag is cleared, and then setRootTag(root) records this binding on the
        // root so the binding can be found from its view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        return false;
    }
}
