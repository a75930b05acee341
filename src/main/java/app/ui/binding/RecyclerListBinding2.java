/*
 * Holds the views of the fragment_coachingfrag layout as public final fields, set once by a
 * subclass constructor; it registers no nested bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Base of the fragment_coachingfrag bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public final CustomTextView coachingFragDate;
    public final CustomTextView coachingFragName;
    public final CustomTextView coachingFragScore;
    public final CustomTextView coachingFragSkill;
    public final RecyclerView recyclerView;
    public final LinearLayout listContainer;

    /**
     * The four CustomTextView parameters come first and share a type, so swapping two compiles but
     * sends text to the wrong field.
     */
    protected RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount
        , CustomTextView coachingFragDate
        , CustomTextView coachingFragName
        , CustomTextView coachingFragScore
        , CustomTextView coachingFragSkill
        , RecyclerView recyclerView
        , LinearLayout listContainer) {
        // Must run first; it passes root and localFieldCount to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.coachingFragDate = coachingFragDate;
        this.coachingFragName = coachingFragName;
        this.coachingFragScore = coachingFragScore;
        this.coachingFragSkill = coachingFragSkill;
        this.recyclerView = recyclerView;
        this.listContainer = listContainer;
    }
}
