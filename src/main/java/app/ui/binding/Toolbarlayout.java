/*
 * Binds the toolbarlayout layout as an ImageTitleBinding: the btn_back and btn_home ImageViews,
 * the txt_title TextView and the root LinearLayout. mapBindings fills four slots, and the private
 * constructor hands slots 1 to 3 to ImageTitleBinding while keeping slot 0. With no variables, a
 * binding pass only clears the pending flag. VisitPurpose holds its include of toolbarlayout as an
 * ImageTitleBinding, which this class is.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

/**
 * Binds toolbarlayout: the root at slot 0 and 3 views by id.
 */
public class Toolbarlayout extends ImageTitleBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_back, 1);
        viewIds.put(R.id.btn_home, 2);
        viewIds.put(R.id.txt_title, 3);
    }
    // views
    private final LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public Toolbarlayout(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in viewIds; for example, R.id.txt_title goes to
        // bindings[3] and is cast to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private Toolbarlayout(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame fold into one pass.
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
