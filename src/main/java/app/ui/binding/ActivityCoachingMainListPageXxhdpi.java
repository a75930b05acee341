package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

/**
 * Binding for a layout with fifteen indexed views. Slot 0 is the root, slots 1 and 2 hold the two
 * included layouts, and slots 3 to 14 hold the views listed by id below.
 */
public class ActivityCoachingMainListPageXxhdpi extends ContentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 15 must equal the count passed to mapBindings, and every slot used below must
        // stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes sit directly under slot 0, the root, and land in slots 1 and 2.
        sIncludes.setIncludes(0, new String[] { "editedtoolbarlayout", "header_title" }, new int[] { 1, 2 },
        new int[] { R.layout.editedtoolbarlayout, R.layout.header_title });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coach, 3);
        sViewsWithIds.put(R.id.create_pic, 4);
        sViewsWithIds.put(R.id.coaching, 5);
        sViewsWithIds.put(R.id.coaching_line1, 6);
        sViewsWithIds.put(R.id.Se, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.work, 9);
        sViewsWithIds.put(R.id.coaching_line2, 10);
        sViewsWithIds.put(R.id.treport, 11);
        sViewsWithIds.put(R.id.timage, 12);
        sViewsWithIds.put(R.id.hreport, 13);
        sViewsWithIds.put(R.id.coashing_line3, 14);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public ActivityCoachingMainListPageXxhdpi(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCoachingMainListPageXxhdpi(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the view in that slot, or construction throws ClassCastException. The 2 is the local
        // field count, so the invalidate bit is 1 << 2 = 0x4.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (CustomTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (CustomTextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (app.ui.binding.HeaderTitleBinding) bindings[2]
            , (app.ui.binding.ImagePairBinding) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (CustomTextView) bindings[9]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run before this body, so this call
        // leaves the flags at 0x4.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated before requestRebind, so the scheduled pass rebuilds them
        // too.
        headerTitle.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock, and the includes are checked after it
        // is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerTitle.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so an invalidation
            // arriving during the pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerTitle);
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
