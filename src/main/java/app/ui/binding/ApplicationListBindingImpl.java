/*
 * Binds the application list layout. It walks the inflated view tree once and hands the views it
 * finds, plus the list selector include, to the base binding, and it keeps the toolbar include in
 * its own field. It accepts no variables and watches no observable fields, so a binding pass only
 * clears its dirty flag and forwards to two include bindings. invalidateAll(),
 * hasPendingBindings() and executeBindings() each touch the same flag and the same two includes,
 * so a change to one of them has to be mirrored in the other two.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class ApplicationListBindingImpl extends ListFooterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots. setIncludes(1, ..., {4}, ...) puts the list selector
        // include found inside the view in slot 1 into slot 4, and the toolbar include inside slot
        // 2 goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"actvity_list_selector"}, new int[] {4}, new int[] {R.layout.actvity_list_selector});
        sIncludes.setIncludes(2, new String[] {"toolbarlayout"}, new int[] {3}, new int[] {R.layout.toolbarlayout});
        // Only slots 5 to 11 are found by view id; slots 0 to 4 come from layout tags and
        // includes. A new id therefore needs a free slot and a larger count in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previousScreen, 5);
        sViewsWithIds.put(R.id.nextScreen, 6);
        sViewsWithIds.put(R.id.txt_subtitle, 7);
        sViewsWithIds.put(R.id.report_view, 8);
        sViewsWithIds.put(R.id.appication_list, 9);
        sViewsWithIds.put(R.id.lt_save, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final ImageTitleBinding mboundView01;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ApplicationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 12 must cover every slot read in the private constructor, 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ApplicationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so a layout edit that
        // changes a view's type fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[9]
            , (CustomButtom) bindings[11]
            , (LinearLayout) bindings[10]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (app.ui.binding.ActivityListSelectorBinding) bindings[4]
            , (CustomTextView) bindings[7]
            );
        // mapBindings has already located these views through their tags, so each tag is cleared
        // and left free for other use.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView01 = (ImageTitleBinding) bindings[3];
        // Registers the toolbar include as a child of this binding; executeBindings(), hasPendingBindings() and invalidateAll() below also
        // reach it directly.
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mboundView01);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        footerBinding.invalidateAll();
        // Only schedules a binding pass; the flag and include work above happen first, so that
        // pass sees them.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never marks this binding dirty.
        return false;
    }
}
