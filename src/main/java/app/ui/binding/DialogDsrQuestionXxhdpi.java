package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class DialogDsrQuestionXxhdpi extends TextLabelsBinding  {

    /**
     * This layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    private static final android.util.SparseIntArray VIEW_IDS =
            new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.img_question, 1);
        VIEW_IDS.put(R.id.txt_question, 2);
        VIEW_IDS.put(R.id.question, 3);
        VIEW_IDS.put(R.id.img_reason, 4);
        VIEW_IDS.put(R.id.reason, 5);
        VIEW_IDS.put(R.id.solution, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true until the constructor's invalidateAll() sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final androidx.cardview.widget.CardView cardView;

    public DialogDsrQuestionXxhdpi(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the card at 0 plus the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private DialogDsrQuestionXxhdpi(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All six arguments share one type, so a wrong slot index is not caught by the cast and
        // puts text in the wrong view.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[4]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[6]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[2]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // The tag is cleared once the view is mapped.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while this binding has pending changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zero is the only clean state that hasPendingBindings() recognises.
            mDirtyFlags = 0;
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
