/*
 * Holds typed references to the views of the assessment screen, so callers reach each view as a
 * field instead of looking it up. A subclass inflates the layout and hands every view to the
 * single protected constructor, which stores each one in a public final field, so the set of views
 * is fixed once construction ends. The one nested binding, headerBinding, is registered with this
 * binding so the two act as one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Base of the activity_coaching_feedback bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class AbstractAssessmentBinding extends ViewDataBinding {

    public final CustomTextViewNormal coachNameView;
    public final CustomTextView assessedByName1;
    public final CustomTextViewNormal dateTimeView;
    public final CustomTextViewNormal coacheeNameView;
    public final LinearLayout bottomLayout;
    public final LinearLayout coach;
    public final CustomTextView submitButton;
    public final ImageView createPic;
    public final CustomEditText feedbackField;
    public final ImagePairBinding headerBinding;
    public final LinearLayout popup1;
    public final CustomTextViewNormal scoreView;
    public final RecyclerView purposeRecyclerView;

    /**
     * Passes the first three arguments unchanged to ViewDataBinding, which sizes its tracking of
     * observed fields from localFieldCount. The thirteen views follow in field order, and since
     * several share a type (four CustomTextViewNormal, three LinearLayout), a swapped pair still
     * compiles but binds the wrong widget.
     */
    protected AbstractAssessmentBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextViewNormal coachNameView
        , CustomTextView assessedByName1
        , CustomTextViewNormal dateTimeView
        , CustomTextViewNormal coacheeNameView
        , LinearLayout bottomLayout
        , LinearLayout coach
        , CustomTextView submitButton
        , ImageView createPic
        , CustomEditText feedbackField
        , ImagePairBinding headerBinding
        , LinearLayout popup1
        , CustomTextViewNormal scoreView
        , RecyclerView purposeRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.coachNameView = coachNameView;
        this.assessedByName1 = assessedByName1;
        this.dateTimeView = dateTimeView;
        this.coacheeNameView = coacheeNameView;
        this.bottomLayout = bottomLayout;
        this.coach = coach;
        this.submitButton = submitButton;
        this.createPic = createPic;
        this.feedbackField = feedbackField;
        this.headerBinding = headerBinding;
        // Runs after the assignment above because it reads this.headerBinding; it links the
        // included header binding to this one so the parent binding drives it.
        setContainedBinding(this.headerBinding);
        this.popup1 = popup1;
        this.scoreView = scoreView;
        this.purposeRecyclerView = purposeRecyclerView;
    }
}
