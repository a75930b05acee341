/*
 * Binds a 14-slot assessment screen layout that declares no variables. mapBindings fills the
 * slots, and the constructor hands slots 1 to 13 to the superclass, keeps slot 0 as the root and
 * then marks everything dirty. Rebinding never writes a view: it only clears dirtyFlags and runs
 * any pending work on the inherited headerBinding. invalidateAll and hasPendingBindings also
 * consult that child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class AssessmentFormBinding extends AbstractAssessmentBinding {

    /**
     * Slot 0 is the view that carries includes, and its single include is placed in slot 1 of the
     * same array.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        includes.setIncludes(0
            , new String[] {"editedtoolbarlayout"}
            , new int[] {1}
            , new int[] {R.layout.editedtoolbarlayout});
        // Each key maps to a fixed slot, and the constructor casts by slot number, so moving a key
        // here means moving its cast as well.
        viewIds.put(R.id.coach, 2);
        viewIds.put(R.id.create_pic, 3);
        viewIds.put(R.id.Assessed_by_name1, 4);
        viewIds.put(R.id.assessee_name, 5);
        viewIds.put(R.id.Assessed_by, 6);
        viewIds.put(R.id.assessed_on, 7);
        viewIds.put(R.id.score, 8);
        viewIds.put(R.id.techincal_list, 9);
        viewIds.put(R.id.bottom_layout, 10);
        viewIds.put(R.id.popup1, 11);
        viewIds.put(R.id.feedback, 12);
        viewIds.put(R.id.cont, 13);
    }
    // views
    private final LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public AssessmentFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs inside the this(...) call because a delegating call must come first,
        // and 14 must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    private AssessmentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of their keys, not slot order, so Assessed_by at
        // slot 6 comes first. A view of another type at any slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 1
            , (CustomTextViewNormal) bindings[6]
            , (CustomTextView) bindings[4]
            , (CustomTextViewNormal) bindings[7]
            , (CustomTextViewNormal) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (CustomTextView) bindings[13]
            , (ImageView) bindings[3]
            , (CustomEditText) bindings[12]
            , (ImagePairBinding) bindings[1]
            , (LinearLayout) bindings[11]
            , (CustomTextViewNormal) bindings[8]
            , (RecyclerView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with a single flag and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Called after the lock is released, so only the flag write is guarded.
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
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerBinding);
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
