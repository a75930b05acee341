package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

/**
 * Binding for a row with three text views, two image views and a LinearLayout. It has no includes
 * or variables, so a pass only clears the dirty flag.
 */
public class ExistingAdapterXxxhdpi extends ThreeTextBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_BY_ID;

    static {
        INCLUDES = null;
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.customer_name, 1);
        VIEWS_BY_ID.put(R.id.date, 2);
        VIEWS_BY_ID.put(R.id.status, 3);
        VIEWS_BY_ID.put(R.id.view_report, 4);
        VIEWS_BY_ID.put(R.id.view_ppt, 5);
        VIEWS_BY_ID.put(R.id.view_pdf, 6);
    }

    private final LinearLayout rootLayout;

    public ExistingAdapterXxxhdpi(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and the mapped ids at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_BY_ID));
    }

    private ExistingAdapterXxxhdpi(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects slot 6 before slot 5, so the arguments are not in slot order.
        super(bindingComponent, root, 0
                , (CustomTextViewNormal) bindings[1]
                , (CustomTextViewNormal) bindings[2]
                , (CustomTextViewNormal) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag was only used to find the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag nonzero and schedules the first pass.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
