/*
 * Binds a layout of five id-mapped views: an ImageView, a CustomButtom, a CustomTextViewNormal, a
 * CustomCheckBox and a CustomTextView. mapBindings fills six slots, the superclass gets slots 1 to
 * 5, and the RelativeLayout in slot 0 stays here. With no includes, variables or observed fields,
 * the dirty flag is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class OnboardingScreenBinding extends CheckableButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludesOnboarding = null;
    @Nullable
    private static final SparseIntArray sViewsWithIdsOnboarding;
    static {
        sViewsWithIdsOnboarding = new SparseIntArray();
        sViewsWithIdsOnboarding.put(R.id.title, 1);
        sViewsWithIdsOnboarding.put(R.id.screen_hint, 2);
        sViewsWithIdsOnboarding.put(R.id.assist, 3);
        sViewsWithIdsOnboarding.put(R.id.skip, 4);
        sViewsWithIdsOnboarding.put(R.id.got_it, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    // dirty flag
    private  long mDirtyFlagsOnboarding = -1;

    public OnboardingScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the tagged root in slot 0 plus the ids mapped to slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludesOnboarding, sViewsWithIdsOnboarding));
    }
    private OnboardingScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (CustomButtom) bindings[5]
                , (CustomTextViewNormal) bindings[2]
                , (CustomCheckBox) bindings[4]
                , (CustomTextView) bindings[1]
        );
        // Slot 0 was found by its mapping tag, and that tag is cleared once the reference is held.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The binding is attached to the root before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlagsOnboarding = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlagsOnboarding != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true. The scheduled pass only
            // resets the flag to zero.
            mDirtyFlagsOnboarding = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
