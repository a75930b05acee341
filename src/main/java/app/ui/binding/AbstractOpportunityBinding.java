/*
 * Gives the lead-creation dialog's views as typed public fields, filled once by a subclass through
 * the single protected constructor and never reassigned afterwards. Unlike the assessment binding
 * it has no nested binding, so construction is only the ViewDataBinding call followed by plain
 * reference copies. Views sharing a prefix (lt for LinearLayouts, txt for labels, vw for plain
 * Views) appear in the same sequence in the field list, the parameter list and the assignments,
 * and that shared order must be kept when a view is added or removed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomAutoSuggestion;
import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Base of the dialog_lead_creation bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class AbstractOpportunityBinding extends ViewDataBinding {

    public final CustomAutoSuggestion customerLocation;
    public final CustomEditText customerName;
    public final CustomTextView heading;
    public final LinearLayout ltConvertedvolume;
    public final LinearLayout ltCsect;
    public final LinearLayout ltDsrname;
    public final LinearLayout ltEstimate;
    public final LinearLayout ltOptype;
    public final LinearLayout ltStage;
    public final LinearLayout ltVolumeConvertedDate;
    public final LinearLayout ltVolumeConvertedDate2;
    public final LinearLayout ltfDsrname;
    public final CustomTextView newVolumeConvertedDate;
    public final CustomTextViewNormal opportunityType;
    public final CustomButtom saveButton;
    public final CustomTextViewNormal sector;
    public final CustomTextViewNormal leadStage;
    public final CustomEditText targetVolume;
    public final CustomTextView txtCsect;
    public final CustomTextView txtEstimate;
    public final CustomTextView txtName;
    public final CustomTextView txtOptype;
    public final CustomTextView txtStage;
    public final CustomTextView targetVolumeLabel;
    public final CustomTextView txtVolumeConvertedDate;
    /**
     * These three are declared as plain View, so only View methods such as visibility changes are
     * available on them without a cast.
     */
    public final View vwDsrname;
    public final View vwVolumeConvertedDate;
    public final View vwVolumeConvertedDate1;

    /**
     * Takes 28 views after the three base arguments. Order is the only thing tying a view to its
     * field: the nine LinearLayouts ltConvertedvolume through ltfDsrname arrive back to back, as
     * do most CustomTextView labels, so swapping two of them compiles silently and attaches the
     * wrong widget.
     */
    protected AbstractOpportunityBinding(Object bindingComponent, View root, int localFieldCount
        , CustomAutoSuggestion customerLocation
        , CustomEditText customerName
        , CustomTextView heading
        , LinearLayout ltConvertedvolume
        , LinearLayout ltCsect
        , LinearLayout ltDsrname
        , LinearLayout ltEstimate
        , LinearLayout ltOptype
        , LinearLayout ltStage
        , LinearLayout ltVolumeConvertedDate
        , LinearLayout ltVolumeConvertedDate2
        , LinearLayout ltfDsrname
        , CustomTextView newVolumeConvertedDate
        , CustomTextViewNormal opportunityType
        , CustomButtom saveButton
        , CustomTextViewNormal sector
        , CustomTextViewNormal leadStage
        , CustomEditText targetVolume
        , CustomTextView txtCsect
        , CustomTextView txtEstimate
        , CustomTextView txtName
        , CustomTextView txtOptype
        , CustomTextView txtStage
        , CustomTextView targetVolumeLabel
        , CustomTextView txtVolumeConvertedDate
        , View vwDsrname
        , View vwVolumeConvertedDate
        , View vwVolumeConvertedDate1) {
        // Java requires this call first; the base class keeps root and bindingComponent, and the
        // fields below are set only after it returns.
        super(bindingComponent, root, localFieldCount);
        // Each parameter has the same name as its field, so the this. prefix is what targets the
        // field; without it the parameter would be assigned to itself and the final field left
        // unset, which the compiler rejects.
        this.customerLocation = customerLocation;
        this.customerName = customerName;
        this.heading = heading;
        this.ltConvertedvolume = ltConvertedvolume;
        this.ltCsect = ltCsect;
        this.ltDsrname = ltDsrname;
        this.ltEstimate = ltEstimate;
        this.ltOptype = ltOptype;
        this.ltStage = ltStage;
        this.ltVolumeConvertedDate = ltVolumeConvertedDate;
        this.ltVolumeConvertedDate2 = ltVolumeConvertedDate2;
        this.ltfDsrname = ltfDsrname;
        this.newVolumeConvertedDate = newVolumeConvertedDate;
        this.opportunityType = opportunityType;
        this.saveButton = saveButton;
        this.sector = sector;
        this.leadStage = leadStage;
        this.targetVolume = targetVolume;
        this.txtCsect = txtCsect;
        this.txtEstimate = txtEstimate;
        this.txtName = txtName;
        this.txtOptype = txtOptype;
        this.txtStage = txtStage;
        this.targetVolumeLabel = targetVolumeLabel;
        this.txtVolumeConvertedDate = txtVolumeConvertedDate;
        this.vwDsrname = vwDsrname;
        this.vwVolumeConvertedDate = vwVolumeConvertedDate;
        this.vwVolumeConvertedDate1 = vwVolumeConvertedDate1;
    }
}
