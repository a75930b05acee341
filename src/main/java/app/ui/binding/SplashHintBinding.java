/*
 * Binds a hint overlay rooted in a RelativeLayout that has a title, a hint text, an assist
 * ImageView, a skip CustomCheckBox and a got-it CustomButtom. mapBindings gathers six slots. The
 * private constructor passes five views to the CheckableButtonBinding constructor and keeps the
 * root. Because no variables or observables are declared, invalidateAll only sets a dirty flag and
 * asks for a rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class SplashHintBinding extends CheckableButtonBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Ids map to slots 1 to 5, and slot 0 is taken by the root RelativeLayout.
     */
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        INCLUDES = null;
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.title, 1);
        VIEWS_BY_ID.put(R.id.screen_hint, 2);
        VIEWS_BY_ID.put(R.id.assist, 3);
        VIEWS_BY_ID.put(R.id.skip, 4);
        VIEWS_BY_ID.put(R.id.got_it, 5);
    }

    private final RelativeLayout rootLayout;

    public SplashHintBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped ids. No includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_BY_ID));
    }

    private SplashHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass order. For example, assist in slot 3 comes first as an
        // ImageView, got_it in slot 5 second, and title in slot 1 last as a CustomTextView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (CustomButtom) bindings[5]
                , (CustomTextViewNormal) bindings[2]
                , (CustomCheckBox) bindings[4]
                , (CustomTextView) bindings[1]
        );
        // The root is a RelativeLayout here, so this cast must match the layout's root type.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the binding tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the initial pending state is set and a pass is
        // scheduled.
        invalidateAll();
    }

    /**
     * Nonzero means a pass is pending. The initializer's -1 becomes 0x1 at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Clears the flag under the instance lock so that it does not interleave with
        // invalidateAll.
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
        // No declared variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change can mark this binding dirty.
        return false;
    }
}
