/*
 * Binds a four-block product rating layout. mapBindings fills a 22-slot array: the root
 * LinearLayout at slot 0, four blocks of five views at slots 1–5, 6–10, 11–15 and 16–20, and a
 * button at slot 21. Each block holds a LinearLayout, a text view and three RatingBars. The
 * private constructor passes every slot except the root to BaseRatingBinding, grouped by kind
 * rather than by block. There are no variables or observed fields, so rebinding only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class ProductRatingBinding extends BaseRatingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1;


    static {
        sIncludes = null;

        // Each block takes five consecutive slots in the same internal order, so block n starts at
        // slot 5n−4. For block 3 that gives slot 11 for its layout, 12 for its text and 13 to 15
        // for its rating bars.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.product_name, 2);
        sViewsWithIds.put(R.id.protection, 3);
        sViewsWithIds.put(R.id.life, 4);
        sViewsWithIds.put(R.id.effeciency, 5);

        sViewsWithIds.put(R.id.layout2, 6);
        sViewsWithIds.put(R.id.product_name2, 7);
        sViewsWithIds.put(R.id.protection2, 8);
        sViewsWithIds.put(R.id.life2, 9);
        sViewsWithIds.put(R.id.effeciency2, 10);

        sViewsWithIds.put(R.id.layout3, 11);
        sViewsWithIds.put(R.id.product_name3, 12);
        sViewsWithIds.put(R.id.protection3, 13);
        sViewsWithIds.put(R.id.life3, 14);
        sViewsWithIds.put(R.id.effeciency3, 15);

        sViewsWithIds.put(R.id.layout4, 16);
        sViewsWithIds.put(R.id.product_name4, 17);
        sViewsWithIds.put(R.id.protection4, 18);
        sViewsWithIds.put(R.id.life4, 19);
        sViewsWithIds.put(R.id.effeciency4, 20);
        sViewsWithIds.put(R.id.btn_continue, 21);

    }


    public ProductRatingBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, ProductRatingBinding.sIncludes, ProductRatingBinding.sViewsWithIds));
    }

    private ProductRatingBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Arguments are grouped by role. The order is: the button, the last rating bar of each
        // block (5, 10, 15, 20), the four layouts (1, 6, 11, 16), the middle bars (4, 9, 14, 19),
        // the text views (2, 7, 12, 17), then the first bars (3, 8, 13, 18). Any reordering must
        // follow BaseRatingBinding's parameters.
        super(bindingComponent, view, 0, (CustomButtom) array[21], (RatingBar) array[5], (RatingBar) array[10], (RatingBar) array[15],
                (RatingBar) array[20], (LinearLayout) array[1], (LinearLayout) array[6], (LinearLayout) array[11],
                (LinearLayout) array[16], (RatingBar) array[4], (RatingBar) array[9], (RatingBar) array[14], (RatingBar) array[19],
                (CustomTextViewNormal) array[2], (CustomTextViewNormal) array[7], (CustomTextViewNormal) array[12],
                (CustomTextViewNormal) array[17], (RatingBar) array[3], (RatingBar) array[8], (RatingBar) array[13], (RatingBar) array[18]);

        this.mRootLayout = (LinearLayout) array[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0l) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending; requestRebind schedules
            // executeBindings, which clears it.
            this.mDirtyFlags = 1l;
        }
        this.requestRebind();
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
