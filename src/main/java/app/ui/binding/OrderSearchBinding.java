/*
 * Binds an order search screen. mapBindings fills a fourteen-slot array with the root LinearLayout
 * at slot 0 and thirteen id-mapped views at slots 1 to 13. Those views are a TextInputLayout,
 * three edit texts, an ImageView, a button, a TableLayout with five text views, and a
 * RecyclerView. The private constructor casts those slots into BaseSearchBinding's constructor in
 * that type's argument order. No variables or observed fields exist, so a rebind only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class OrderSearchBinding extends BaseSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1;


    static {
        sIncludes = null;

        // Slot numbers 1 to 13 are the array indexes the constructor reads. mapBindings is called
        // with 14 so that both the root at slot 0 and slot 13 fit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_input, 1);
        sViewsWithIds.put(R.id.search_name, 2);
        sViewsWithIds.put(R.id.fromDate, 3);
        sViewsWithIds.put(R.id.toDate, 4);
        sViewsWithIds.put(R.id.clear, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.tablelist, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.text2, 9);
        sViewsWithIds.put(R.id.txt_vol, 10);
        sViewsWithIds.put(R.id.txt_premium, 11);
        sViewsWithIds.put(R.id.text3, 12);
        sViewsWithIds.put(R.id.order_list, 13);
    }


    public OrderSearchBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, OrderSearchBinding.sIncludes, OrderSearchBinding.sViewsWithIds));
    }

    private OrderSearchBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Arguments follow BaseSearchBinding's parameter order, so slots are read out of sequence
        // (5, 3, 13, 6, ...). A mismatch between a cast and the inflated view's class fails here
        // with a ClassCastException.
        super(bindingComponent, view, 0, (ImageView) array[5], (CustomEditText) array[3], (RecyclerView) array[13], (CustomButtom) array[6], (TextInputLayout) array[1],
                (CustomEditText) array[2], (TableLayout) array[7], (CustomTextView) array[8], (CustomTextView) array[9], (CustomTextView) array[12], (CustomEditText) array[4], (CustomTextView) array[11], (CustomTextView) array[10]);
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
            // executeBindings, which resets the flag to 0.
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
