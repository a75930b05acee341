/*
 * Binds a login layout: two edit texts and a button beside an included editedtoolbarlayout, whose
 * binding is cast to ImagePairBinding. The constructor maps the tree into a five-slot array,
 * passes the views and the included binding to InputFormBinding, and marks everything dirty. The
 * superclass's headerBinding is invalidated, checked for pending work and executed along with this
 * binding. A local field count of 1 puts the invalidate-all flag at 0x2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;

  public class LoginBinding4 extends InputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
      // The count of 5 matches the bindings array. setIncludes(0, ...) means the root itself
      // contains editedtoolbarlayout, whose binding fills slot 1.
      sIncludes = new ViewDataBinding.IncludedLayouts(5);
      sIncludes.setIncludes(0, new String[] {"editedtoolbarlayout"},
          new int[] {1},
          new int[] {com.lead.pm.nr.R.layout.editedtoolbarlayout});
      // email, password and login take slots 2 to 4, after the root (slot 0) and the included
      // binding (slot 1).
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.lead.pm.nr.R.id.email, 2);
      sViewsWithIds.put(com.lead.pm.nr.R.id.password, 3);
      sViewsWithIds.put(com.lead.pm.nr.R.id.login, 4);
    }

    private final android.widget.LinearLayout rootLayout;

      private long dirtyFlags = -1L;

    public LoginBinding4(DataBindingComponent component,
            View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
        private LoginBinding4(DataBindingComponent component, View root,
                                   Object[] bindings) {
            // The third argument, 1, is the local field count. The two edit texts are slots 2 and
            // 3 and the button is slot 4, passed in InputFormBinding's parameter order.
            super(component, root, 1
        
        , (CustomEditText) bindings[2]
        , (ImagePairBinding) bindings[1]
        , (CustomButtom) bindings[4]
        , (CustomEditText) bindings[3]
        );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
                this.rootLayout.setTag(null);
                setRootTag(root);
        // Runs after construction because it calls into headerBinding, which the superclass sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 belongs to the one local field, so invalidate-all uses 0x2; this
                // replaces the initial -1.
                dirtyFlags = 0x2L;
        }
        // headerBinding is an InputFormBinding field; invalidating it here marks the included
        // toolbar dirty with this binding.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding counts as pending here even when this binding's own
        // flags are clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the header binding's pending work as part of this pass, after this binding's flags
        // are cleared.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
