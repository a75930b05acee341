/*
 * Binds a question-and-solution card. mapBindings fills a seven-slot array with the CardView root
 * at slot 0 and six text views at slots 1 to 6, which the constructor passes to TextLabelsBinding.
 * With no variables or observed fields, executeBindings only clears the dirty flag set by
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class QuestionSolutionBinding extends TextLabelsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final CardView mCardView;

    private long mDirtyFlags = -1;


    static {
        sIncludes = null;

        // Slots 1 to 6 must match the indexes the constructor casts; mapBindings is called with 7
        // to leave slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_question, 1);
        sViewsWithIds.put(R.id.txt_question, 2);
        sViewsWithIds.put(R.id.question, 3);
        sViewsWithIds.put(R.id.img_reason, 4);
        sViewsWithIds.put(R.id.reason, 5);
        sViewsWithIds.put(R.id.solution, 6);

    }


    public QuestionSolutionBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, QuestionSolutionBinding.sIncludes, QuestionSolutionBinding.sViewsWithIds));
    }

    private QuestionSolutionBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Passed in TextLabelsBinding's parameter order, so slots appear as 1, 4, 3, 5, 6, 2.
        // Every slot must hold a CustomTextView or the cast throws.
        super(bindingComponent, view, 0, (CustomTextView) array[1], (CustomTextView) array[4], (CustomTextView) array[3], (CustomTextView) array[5], (CustomTextView) array[6], (CustomTextView) array[2]);

        this.mCardView = (CardView) array[0];
        this.mCardView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0l) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1l;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; every id returns false, so callers know the variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
