/*
 * Connects the home tabs screen to the ContentIncludeBinding fields. Its root LinearLayout holds a
 * second LinearLayout that contains two included layouts. mapBindings fills thirteen slots: 0 and
 * 1 for the two layouts, 2 and 3 for the included bindings, and 4 to 12 for views with ids. Each
 * lifecycle method handles this binding's own flag and then forwards to both included bindings, so
 * invalidating, checking and executing cover the whole tree.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

/**
 * Binds the home tabs layout, which includes toolbarlayout and header_title. The
 * ContentIncludeBinding base holds their bindings as includeToolbar and includeHeader.
 */
public class HomeTabsBinding extends ContentIncludeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout topLayout;
    private final LinearLayout bottomLayout;

    private long dirtyFlags = -1L;

    static {
        // Sized 13 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The includes sit inside slot 1: toolbarlayout goes to slot 2 and header_title to slot 3.
        // This is why the constructor casts bindings[2] to ImageTitleBinding and bindings[3] to
        // HeaderTitleBinding.
        sIncludes.setIncludes(
                1,
                new String[]{"toolbarlayout", "header_title"},
                new int[]{2, 3},
                new int[]{R.layout.toolbarlayout, R.layout.header_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_tabs, 4);
        sViewsWithIds.put(R.id.lt_create_new, 5);
        sViewsWithIds.put(R.id.create_new_popsa_pic, 6);
        sViewsWithIds.put(R.id.text_create_new_popsa, 7);
        sViewsWithIds.put(R.id.vw_order_report, 8);
        sViewsWithIds.put(R.id.lt_order_report, 9);
        sViewsWithIds.put(R.id.text_edit_existing_popsa, 10);
        sViewsWithIds.put(R.id.vw_myreview, 11);
        sViewsWithIds.put(R.id.lt_billed_report, 12);
    }

    public HomeTabsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HomeTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // create_new_popsa_pic from slot 6 is first, and vw_myreview and vw_order_report, slots 11
        // and 8, come last as plain View.
        super(bindingComponent, root, 2
                , (ImageView) bindings[6]
                , (HeaderTitleBinding) bindings[3]
                , (ImageTitleBinding) bindings[2]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[4]
                , (CustomTextViewNormal) bindings[7]
                , (CustomTextViewNormal) bindings[10]
                , (View) bindings[11]
                , (View) bindings[8]

        );
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        // Slot 1 is the layout that contains both includes, as set by setIncludes above.
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs each included binding's pending work right after clearing this one's flag, so one
        // rebind of the screen also refreshes the toolbar and header.
        ViewDataBinding.executeBindingsOn(includeToolbar);
        ViewDataBinding.executeBindingsOn(includeHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole screen, even when this
        // binding's own flag is 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 4; any non-zero value marks this binding dirty.
            dirtyFlags = 4;
        }
        // The includes are marked dirty before the rebind request, so the next executeBindings
        // finds work in them as well.
        includeToolbar.invalidateAll();
        includeHeader.invalidateAll();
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
