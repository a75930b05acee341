/*
 * Binds a small row layout whose root LinearLayout holds four id'd views (a LinearLayout, a
 * checkbox, a text view and a RecyclerView) and hands them to WorkListBinding. The constructor
 * maps the view tree into a five-slot array once, assigns the views, then marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share the dirtyFlags word under the
 * object's own lock. There are no layout variables or observed fields, so a rebind just clears the
 * flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;

  public class ApplicationChildBinding2 extends WorkListBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
      // Maps each view id to its slot in the bindings array; slot 0 is the root, so the four ids
      // take slots 1 to 4.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.lead.pm.nr.R.id.view, 1);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_apllicaiton, 2);
      sViewsWithIds.put(com.lead.pm.nr.R.id.question, 3);
      sViewsWithIds.put(com.lead.pm.nr.R.id.application_child_lsit, 4);
    }

    private final android.widget.LinearLayout rootLayout;

      private long dirtyFlags = -1L;

    public ApplicationChildBinding2(DataBindingComponent component,
            View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
        private ApplicationChildBinding2(DataBindingComponent component, View root,
                                   Object[] bindings) {
            // Slots go in the order WorkListBinding's constructor declares, not index order; each
            // cast throws ClassCastException if the view with that id has another type.
            super(component, root, 0
        
        , (RecyclerView) bindings[4]
        , (CustomTextView) bindings[3]
        , (CustomCheckBox) bindings[2]
        , (LinearLayout) bindings[1]
        );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
                this.rootLayout.setTag(null);
                setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set because no local fields are observed (count
                // 0), which also replaces the initial -1 value.
                dirtyFlags = 0x1L;
        }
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
