/*
 * Binds a coaching question row: a root LinearLayout holding question labels, a RadioGroup and
 * five radio buttons whose texts come from a CoachingModule. setViewModel stores the module, marks
 * the binding dirty and requests a rebind, and executeBindings later copies the module's five
 * level texts onto the buttons. setVariable accepts nothing, so the module reaches this binding
 * only through setViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lead.model.CoachingModule;

import com.priromex.lead.shell.utility.CustomRadioButton;
import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

/**
 * Binds coaching_selection_list: the root at slot 0 and 9 views by id.
 */
public class CoachingSelectionList extends BaseRadioGroupBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.not_graded, 1);
        viewIds.put(R.id.question_text, 2);
        viewIds.put(R.id.question_even, 3);
        viewIds.put(R.id.awareness, 4);
        viewIds.put(R.id.container, 5);
        viewIds.put(R.id.knowledge, 6);
        viewIds.put(R.id.skill, 7);
        viewIds.put(R.id.group, 8);
        viewIds.put(R.id.mastery, 9);
    }
    // views
    private final LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public CoachingSelectionList(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root in 0 and the nine ids of viewIds in 1 to 9, cast in the constructor
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private CoachingSelectionList(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five CustomRadioButton arguments come from slots 1, 4, 6, 7 and 9, and two
        // CustomTextViews from 2 and 3, so renumbering viewIds without changing these casts still
        // compiles but binds the wrong views.
        super(bindingComponent, root, 0
            , (CustomRadioButton) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomRadioButton) bindings[4]
            , (LinearLayout) bindings[5]
            , (CustomRadioButton) bindings[6]
            , (CustomRadioButton) bindings[7]
            , (RadioGroup) bindings[8]
            , (CustomRadioButton) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The five levels of the module, lowest first.
        if (viewModel != null) {
            firstRadioButton.setText(viewModel.getNotGradable());
            secondRadioButton.setText(viewModel.getAwareness());
            thirdRadioButton.setText(viewModel.getKnowledge());
            fourthRadioButton.setText(viewModel.getSkill());
            fifthRadioButton.setText(viewModel.getMastery());
        }
    }

    @Override
    public void setViewModel(@Nullable CoachingModule viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so other set bits are kept; one
            // executeBindings pass then clears them all.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes inside the CoachingModule do not refresh the
        // buttons until setViewModel is called again.
        return false;
    }
}
