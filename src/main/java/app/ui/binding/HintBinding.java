/*
 * Binds a hint row. mapBindings fills a three-slot array with the root LinearLayout at slot 0 and
 * the two id-mapped text views at slots 1 and 2. The constructor passes slots 1 and 2 to
 * HintBaseBinding. With no variables or observed fields, executeBindings only clears the dirty
 * flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class HintBinding extends HintBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRootLayout;

    /**
     * Starts at -1 so a fresh binding reports pending bindings until its first executeBindings.
     */
    private long mDirtyFlags = -1;


    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint_no, 1);
        sViewsWithIds.put(R.id.hint_text, 2);

    }


    public HintBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, HintBinding.sIncludes, HintBinding.sViewsWithIds));
    }

    /**
     * Keeps the root and clears its layout tag, links the root view to this binding, then
     * schedules the first rebind.
     */
    private HintBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (CustomTextView) array[1], (CustomTextViewNormal) array[2]);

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
            this.mDirtyFlags = 1l;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
