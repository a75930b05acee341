/*
 * Binds a customer search form whose root holds a date range, a name search with a button, two
 * containers and two included layouts, and it has no variables. Its pending state combines its own
 * dirty flag with that of the header and toolbar includes: invalidateAll dirties all three,
 * hasPendingBindings reports any of them, and executeBindings clears its own flag and then runs
 * each include's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.priromex.lead.shell.utility.CustomEditText;
import com.lead.pm.nr.R;

/**
 * Binds billed: the root at slot 0, header_title and toolbarlayout at 4 and 5 and 8 views by id.
 */
public class Billed extends BaseCustomerFormBinding {

    /**
     * Sized 11 to match the slot count handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray viewIds;

    static {
        // Includes inside slot 0, the root. The arrays pair by position, so toolbarlayout goes to
        // slot 5 and header_title to slot 4; reordering one array without the others would make
        // the constructor cast the wrong binding.
        includes.setIncludes(0
            , new String[] {"toolbarlayout", "header_title"}
            , new int[] {5, 4}
            , new int[] {R.layout.toolbarlayout, R.layout.header_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.billed_container, 1);
        viewIds.put(R.id.clear, 2);
        viewIds.put(R.id.fromDate, 3);
        viewIds.put(R.id.search_name, 6);
        viewIds.put(R.id.search, 7);
        viewIds.put(R.id.search_input, 8);
        viewIds.put(R.id.customer_detail_container, 9);
        viewIds.put(R.id.toDate, 10);
    }
    // views
    private final LinearLayout rootLayout;
    private final HeaderTitleBinding headerTitleInclude;
    private final ImageTitleBinding toolbarlayoutInclude;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public Billed(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private Billed(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (CustomEditText) bindings[3]
            , (HeaderTitleBinding) bindings[4]
            , (ImageTitleBinding) bindings[5]
            , (CustomEditText) bindings[6]
            , (Button) bindings[7]
            , (TextInputLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (CustomEditText) bindings[10]);
        // The two include bindings passed to super are also kept here privately so invalidateAll,
        // hasPendingBindings and executeBindings can reach them.
        this.headerTitleInclude = (HeaderTitleBinding) bindings[4];
        this.toolbarlayoutInclude = (ImageTitleBinding) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value is enough for hasPendingBindings to report true; executeBindings
            // resets it to 0.
            dirtyFlags = 0x4L;
        }
        // Invalidating the includes too makes a full refresh reach the header and toolbar views,
        // not just this binding's flag.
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
        // The includes are checked after this binding's own flag, so a rebind pending in either
        // child still counts as pending here.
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
        // Running both includes after clearing this binding's flag means one pass over this
        // binding also brings both children up to date.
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
