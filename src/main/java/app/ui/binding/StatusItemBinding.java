/*
 * Binds a LinearLayout-rooted status row of two CustomTextViewNormal and two ImageView views to
 * the ProfileItemBinding superclass, which also receives the root itself. Unlike the bindings that
 * keep their own container field, this one passes slot 0 to the superclass and clears that view's
 * tag through rootLayout, a superclass field. No data is bound; dirtyFlags only records whether a
 * rebind is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class StatusItemBinding extends ProfileItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // -1 marks every binding as dirty until the first executeBindings()
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.customer_name, 1);
        viewsWithIds.put(R.id.img_purpose, 2);
        viewsWithIds.put(R.id.status, 3);
        viewsWithIds.put(R.id.img_visit, 4);
    }

    public StatusItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ImageView arguments are slot 2 (img_purpose) and then slot 4 (img_visit), and
        // the status text from slot 3 follows them; swapping the two ImageView slots would still
        // compile but pass the wrong image.
        super(bindingComponent, root, 0, (CustomTextViewNormal)bindings[1], (ImageView)bindings[2],
                (ImageView)bindings[4], (CustomTextViewNormal)bindings[3], (LinearLayout)bindings[0]);

        // rootLayout is dereferenced here, so the superclass constructor must have set it to a
        // non-null view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
