/*
 * Binds a nine-slot report view: a root layout, two inner layouts, included toolbar and
 * list-selector bindings, and four views found by id. The private constructor hands the id-mapped
 * views to the base class and clears the tags on the three layouts. It keeps the two nested
 * bindings and registers each of them with this binding. executeBindings(), hasPendingBindings()
 * and invalidateAll() each combine this binding's lock-guarded dirty flag with both nested
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class ReportViewBinding5 extends DualTextBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;
    private final LinearLayout rootLayout;
    private final LinearLayout innerLayout;
    private final ImageTitleBinding toolbarBinding;
    private final LinearLayout bodyLayout;
    private final ActivityListSelectorBinding listSelectorBinding;
    private long dirtyFlags = -1L;

        public ReportViewBinding5(DataBindingComponent bindingComponent, View root) {
            // The nine slots are: root 0, inner layouts 1 and 2, nested bindings 3 and 4, and
            // id-mapped views 5 to 8.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseViewIds));
        }

        private ReportViewBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The base receives slots 8, 7, 6 and 5, in reverse slot order. For example,
            // nextScreen (slot 8) comes first and txt_subtitle (slot 5) comes last.
            super(bindingComponent, root, 0, (CustomTextView) bindings[8], (CustomTextView) bindings[7], (View) bindings[6], (CustomTextView) bindings[5]);
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.innerLayout = (LinearLayout) bindings[1];
            this.innerLayout.setTag(null);
            // Fields are filled before invalidateAll() at the end, because invalidateAll() calls into both included
            // bindings.
            this.toolbarBinding = (ImageTitleBinding) bindings[3];
            // Registering the toolbar as contained makes a rebind it requests go through this
            // parent.
            this.setContainedBinding(this.toolbarBinding);
            this.bodyLayout = (LinearLayout) bindings[2];
            this.bodyLayout.setTag(null);
            this.listSelectorBinding = (ActivityListSelectorBinding) bindings[4];
            this.setContainedBinding(this.listSelectorBinding);
            this.setRootTag(root);
            this.invalidateAll();
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                this.dirtyFlags = 0L;
            }

            // The nested bindings run only after this binding's flag is reset, toolbar first.
            ViewDataBinding.executeBindingsOn(this.toolbarBinding);
            ViewDataBinding.executeBindingsOn(this.listSelectorBinding);
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (this.dirtyFlags != 0L) {
                    return true;
                }
            }

            // The nested checks happen outside the lock, and the first nested binding with pending
            // work ends the search.
            if (this.toolbarBinding.hasPendingBindings()) {
                return true;
            } else return this.listSelectorBinding.hasPendingBindings();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                this.dirtyFlags = 1L;
            }

            // Both nested bindings are invalidated before the rebind request, so one pass
            // refreshes all three.
            this.toolbarBinding.invalidateAll();
            this.listSelectorBinding.invalidateAll();
            this.requestRebind();
        }

        static {
            includedLayouts = new ViewDataBinding.IncludedLayouts(9);
            // Inner layout slot 1 holds the toolbarlayout include, bound into slot 3.
            includedLayouts.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{3}, new int[]{R.layout.toolbarlayout});
            // Body layout slot 2 holds the actvity_list_selector include, bound into slot 4.
            includedLayouts.setIncludes(2, new String[]{"actvity_list_selector"}, new int[]{4}, new int[]{R.layout.actvity_list_selector});
            sparseViewIds = new SparseIntArray();
            sparseViewIds.put(R.id.txt_subtitle, 5);
            sparseViewIds.put(R.id.report_view, 6);
            sparseViewIds.put(R.id.previousScreen, 7);
            sparseViewIds.put(R.id.nextScreen, 8);
        }
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
