/*
 * Abstract ViewDataBinding base for a form layout. It keeps 30 of the views its constructor
 * receives as public final fields, one of them a nested ActivityListSelectorBinding registered as
 * a contained binding. Subclasses map the layout and pass the views by position. The constructor
 * stores them under field names that often differ from the parameter names, and it does not keep
 * the rest.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

abstract public class DetailsFormBinding extends ViewDataBinding {

    public final CustomCheckBox fifthCheckBox;

    public final LinearLayout ltDownload;

    /**
     * Nested binding for an included layout. The constructor registers it through
     * setContainedBinding so it receives this binding's lifecycle owner.
     */
    public final ActivityListSelectorBinding nestedBinding;

    public final CustomTextView downloadPpt;

    public final CustomCheckBox checkSiteAssessment;

    public final CustomCheckBox distributorLogo;

    public final CustomTextViewNormal distributorId;

    public final CustomTextViewNormal thirteenthLabel;

    public final CustomCheckBox checkTco;

    public final CustomTextViewNormal sixthLabel;

    public final CustomTextViewNormal thirdLabel;

    public final CustomTextViewNormal sixteenthLabel;

    public final CustomTextViewNormal eleventhLabel;

    public final CustomTextViewNormal fifthLabel;

    public final CustomCheckBox sixthCheckBox;

    public final CustomTextViewNormal tenthLabel;

    public final CustomTextViewNormal twelfthLabel;

    public final ImageView leftImage;

    public final CustomTextViewNormal customerName;

    public final CustomTextViewNormal fourteenthLabel;

    public final ImageView rightImage;

    public final CustomCheckBox checkHsse;

    public final CustomTextViewNormal fourthLabel;

    public final CustomTextViewNormal ninthLabel;

    public final CustomTextViewNormal seventhLabel;

    public final CustomTextViewNormal fifteenthLabel;

    public final CustomEditText reportDisplayName;

    public final CustomTextView downloadPdf;

    public final CustomTextViewNormal eighthLabel;

    public final LinearLayout save;

    /**
     * Views arrive in a fixed positional order, so reordering these parameters changes which view
     * each field gets. Two CustomTextViewNormal or CustomCheckBox arguments swapped by a caller
     * still compile but land in the wrong fields.
     */
    protected DetailsFormBinding(final Object bindingComponent, final View view, final int localFieldCount, final CustomCheckBox firstCheckBox, final CustomCheckBox secondCheckBox, final CustomCheckBox thirdCheckBox, final ImageView leftImage, final ImageView rightImage, final CustomTextViewNormal firstLabel, final CustomTextViewNormal secondLabel, final CustomCheckBox fourthCheckBox, final CustomTextViewNormal thirdLabel, final CustomCheckBox fifthCheckBox1, final CustomTextView titleView, final CustomTextView subtitleView, final CustomTextViewNormal fourthLabel, final CustomTextViewNormal fifthLabel, final CustomTextViewNormal sixthLabel, final CustomTextViewNormal seventhLabel, final CustomTextViewNormal eighthLabel, final CustomTextViewNormal ninthLabel, final CustomTextViewNormal tenthLabel, final LinearLayout detailsLayout, final LinearLayout bottomLayout, final CustomTextView ticketDetails, final CustomTextView ticketIssuedDate, final CustomEditText remarksEditText, final View dividerView, final LinearLayout bottomBar, final ActivityListSelectorBinding serviceActivityList, final CustomCheckBox sixthCheckBox, final LinearLayout scheduleLayout, final TableLayout dateTableLayout, final CustomTextView scheduledPrompt, final CustomTextView nextScheduledDate, final CustomTextViewNormal eleventhLabel, final CustomTextViewNormal twelfthLabel, final CustomTextViewNormal thirteenthLabel, final CustomTextViewNormal fourteenthLabel, final CustomTextViewNormal fifteenthLabel, final CustomTextViewNormal sixteenthLabel, final CustomTextViewNormal secondDateLabel, final CustomTextViewNormal firstDateLabel, final CustomTextViewNormal periodicityLabel, final CustomTextViewNormal schedulePeriodicLabel, final CustomTextViewNormal eighteenthLabel, final CustomTextView repairsPrompt, final CustomTextView repairsStatus, final TextView categoryLabel, final CustomTextView heatedAreaValue, final CustomTextViewNormal categoryLabel1) {
        super(bindingComponent, view, localFieldCount);
        // The first three checkboxes become checkHsse, checkSiteAssessment and checkTco. The field
        // a view lands in is set by these assignments, not by the parameter names.
        this.checkHsse = firstCheckBox;
        this.checkSiteAssessment = secondCheckBox;
        this.checkTco = thirdCheckBox;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        // firstLabel and secondLabel are stored as customerName and distributorId.
        this.customerName = firstLabel;
        this.distributorId = secondLabel;
        // fourthCheckBox is stored as distributorLogo, and the parameter fifthCheckBox1 fills the
        // field fifthCheckBox.
        this.distributorLogo = fourthCheckBox;
        this.thirdLabel = thirdLabel;
        this.fifthCheckBox = fifthCheckBox1;
        // titleView and subtitleView become downloadPdf and downloadPpt.
        this.downloadPdf = titleView;
        this.downloadPpt = subtitleView;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        // detailsLayout becomes ltDownload, remarksEditText becomes reportDisplayName, and
        // bottomBar becomes save.
        this.ltDownload = detailsLayout;
        this.reportDisplayName = remarksEditText;
        this.save = bottomBar;
        this.nestedBinding = serviceActivityList;
        setContainedBinding(this.nestedBinding);
        // Parameters skipped between these assignments are accepted but not kept in fields. These
        // include bottomLayout, the ticket and schedule views, the date table, the repair views
        // and the category labels.
        this.sixthCheckBox = sixthCheckBox;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.sixteenthLabel = sixteenthLabel;
    }
}
