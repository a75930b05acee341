package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.lead.pm.nr.R;

/**
 * Four slots: 0 root, 1 question list, 2 btn_continue, 3 cont. There are no included layouts.
 */
public class DialogDsrQuestionPopupSw720dp extends BottomListBinding {
 private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sparseViewIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public DialogDsrQuestionPopupSw720dp(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sparseViewIds));
    }

    private DialogDsrQuestionPopupSw720dp(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // btn_continue at slot 2 is cast to LinearLayout and cont at 3 to CustomButtom. The
        // layout's view types must match, or construction throws ClassCastException.
        super(bindingComponent, view, 0, (LinearLayout) bindings[2], (CustomButtom) bindings[3], (RecyclerView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The long is read under the lock that guards its writes, so it is seen whole.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        includes = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.question_list, 1);
        sparseViewIds.put(R.id.btn_continue, 2);
        sparseViewIds.put(R.id.cont, 3);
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
