/*
 * Abstract base binding for a report form with five checkboxes, five labels, a toolbar view and a
 * caption, which subclasses pass in from their mapped views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class ReportFormBaseBinding extends ViewDataBinding {

    protected ReportFormBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CustomCheckBox checkSsessment
        , CustomCheckBox checkNotes
        , CustomCheckBox checkFollowup
        , CustomCheckBox checkFollowup1
        , CustomCheckBox checkFollowup2
        , CustomTextViewNormal lblSessment
        , CustomTextViewNormal lblNotes
        , CustomTextViewNormal lblFollowup
        , CustomTextViewNormal lblFollow
        , CustomTextViewNormal lblFollow2
        , View toolbar
        , CustomTextView caption
        ) {
        // Only the binding component, root and local field count go to ViewDataBinding; the view
        // arguments are not stored here.
        super(bindingComponent, root, localFieldCount);
    }
}
