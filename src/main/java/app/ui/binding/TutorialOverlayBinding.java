/*
 * Binds an overlay layout rooted in a RelativeLayout that holds a title, a screen_hint text, an
 * assist image, a skip checkbox and a got_it button. ViewDataBinding.mapBindings locates these
 * views, and the constructor passes them to CheckableButtonBinding. There are no variables.
 * invalidateAll sets a dirty flag and requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class TutorialOverlayBinding extends CheckableButtonBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * title, screen_hint, assist, skip and got_it take slots 1 to 5 after the root at 0, which
     * gives the count of 6 passed to mapBindings.
     */
    private static final SparseIntArray SPARSE_VIEWS_WITH_IDS;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        SPARSE_VIEWS_WITH_IDS = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS.put(R.id.title, 1);
        SPARSE_VIEWS_WITH_IDS.put(R.id.screen_hint, 2);
        SPARSE_VIEWS_WITH_IDS.put(R.id.assist, 3);
        SPARSE_VIEWS_WITH_IDS.put(R.id.skip, 4);
        SPARSE_VIEWS_WITH_IDS.put(R.id.got_it, 5);
    }

    public TutorialOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6
                , INCLUDES, SPARSE_VIEWS_WITH_IDS));
    }

    private TutorialOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View view
            , Object[] bindings) {
        // The superclass constructor's order differs from the slot order. It takes assist (slot 3)
        // as an ImageView, got_it (5) as a CustomButtom, screen_hint (2) as a
        // CustomTextViewNormal, skip (4) as a CustomCheckBox, and finally title (1). Changing
        // either side without the other miswires the views or throws ClassCastException.
        super(bindingComponent, view, 0
                , (ImageView) bindings[3]
                , (CustomButtom) bindings[5]
                , (CustomTextViewNormal) bindings[2]
                , (CustomCheckBox) bindings[4]
                , (CustomTextView) bindings[1]);
        this.dirtyFlags = -1;
        // The root is cast to RelativeLayout here, so a change to the layout's root type fails at
        // this cast. The tag is then cleared from the mapped root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 1, so the overlay starts with a pending rebind until
        // executeBindings clears it.
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ID is accepted, so setVariable always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }
}
