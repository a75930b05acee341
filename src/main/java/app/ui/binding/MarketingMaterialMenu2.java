/*
 * Binds a layout whose root holds two included layouts, a toolbar and a header, plus a FrameLayout
 * and a LinearLayout found by ID. Construction maps a 5-slot array, passes the includes and views
 * to the superclass, keeps its own references to both includes, clears the root tag and
 * invalidates everything. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding and then on both includes, so a pass here runs the includes' pending work, since the
 * binding has no local values of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

/**
 * Binds marketing_material_menu: the root at slot 0, header_title and toolbarlayout at 1 and 2 and 2 views by id.
 */
public class MarketingMaterialMenu2 extends HeaderTitleSectionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewIds;

    static {
        // Both includes sit directly under the root, index 0; toolbarlayout is bound to slot 2 and
        // header_title to slot 1, which matches the casts below.
        includes.setIncludes(0
            , new String[] {"toolbarlayout", "header_title"}
            , new int[] {2, 1}
            , new int[] {R.layout.toolbarlayout, R.layout.header_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.marketing_content, 3);
        viewIds.put(R.id.actions_list, 4);
    }
    // views
    private final LinearLayout rootLayout;
    private final HeaderTitleBinding headerTitleInclude;
    private final ImageTitleBinding toolbarlayoutInclude;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public MarketingMaterialMenu2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private MarketingMaterialMenu2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count handed to ViewDataBinding, yet onFieldChange returns
        // false for any change.
        super(bindingComponent, root, 2
            , (HeaderTitleBinding) bindings[1]
            , (ImageTitleBinding) bindings[2]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[4]);
        this.headerTitleInclude = (HeaderTitleBinding) bindings[1];
        this.toolbarlayoutInclude = (ImageTitleBinding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sets only bit 2; any nonzero value counts as pending.
            dirtyFlags = 0x4L;
        }
        headerTitleInclude.invalidateAll();
        toolbarlayoutInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerTitleInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarlayoutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The header's pending work runs before the toolbar's.
        ViewDataBinding.executeBindingsOn(headerTitleInclude);
        ViewDataBinding.executeBindingsOn(toolbarlayoutInclude);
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
