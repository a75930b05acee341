/*
 * Holds each bound view of the main_menu_siteas layout as a public final field, with the nested
 * toolbar held as an ImageTitleBinding rather than a View. A concrete binding maps the inflated
 * tree and passes every view into the protected constructor. The constructor stores them in the
 * order given and registers the toolbar binding as contained in this one. The class binds no data
 * itself; it only gives typed access to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Base of the main_menu_siteas bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class VolumeDetailsBinding extends ViewDataBinding {

    /**
     * Fields ending in Pic and starting with img are typed CustomTextView, so callers use that
     * class's API on them.
     */
    public final CustomTextView applicationPic;
    public final CustomTextView competitorLubricantsPic;
    public final CustomTextView currentIssuesPic;
    public final CustomTextView titleText;
    public final CustomTextView customerPic;
    public final CustomTextView date;
    /**
     * googPractices is a CustomTextViewNormal among the CustomTextView fields around it, so calls
     * on it get that class's API instead.
     */
    public final CustomTextViewNormal googPractices;
    /**
     * The toolbar is held as its include binding, not as a View; its views are reached through
     * this binding, and the constructor links it to this one.
     */
    public final ImageTitleBinding toolbarBinding;
    public final CustomTextView imgAdditionalRemarks;
    public final CustomTextView imgAdvantage;
    public final CustomTextView imgGoodPractices;
    public final CustomTextView imgPhoto;
    public final CustomTextView imgPrepareReport;
    public final CustomTextView imgSuggestedProducts;
    /**
     * Eleven LinearLayout rows, rowOne to rowEleven; as layout fields, a whole row can be hidden
     * or given a click listener in one call.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final LinearLayout rowSeven;
    public final LinearLayout rowEight;
    public final LinearLayout rowNine;
    public final LinearLayout rowTen;
    public final LinearLayout rowEleven;
    /**
     * subtitleText and the text and txt fields are CustomTextViewNormal, listed in the
     * constructor's parameter order.
     */
    public final CustomTextViewNormal subtitleText;
    public final CustomTextViewNormal textAdvantage;
    public final CustomTextViewNormal textApplication;
    public final CustomTextViewNormal textCompetitorLubricants;
    public final CustomTextViewNormal textCurrentIssues;
    public final CustomTextViewNormal textCustomer;
    public final CustomTextViewNormal textPrepareReport;
    public final CustomTextViewNormal textViewReport;
    public final CustomTextViewNormal txtAdditionalRemarks;
    public final CustomTextViewNormal txtPhoto;
    public final CustomTextViewNormal txtSuggestedProducts;
    /**
     * viewReportPic and noteText are CustomTextView, unlike the CustomTextViewNormal fields just
     * above.
     */
    public final CustomTextView viewReportPic;
    public final CustomTextView noteText;
    /**
     * The seven vw fields are typed only as View, so without a cast only View methods such as
     * setVisibility apply to them.
     */
    public final View vwMarketing;
    public final View vwMycustomer;
    public final View vwMyreview;
    public final View vwNotification;
    public final View vwReview;
    public final View vwSiteAssessment;
    public final View vwUpdate;

    /**
     * Parameters come in the same order as the fields. If a subclass swaps two views of the same
     * type, the code still compiles but binds each view to the wrong field, so the argument order
     * must follow the field list.
     */
    protected VolumeDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView applicationPic
        , CustomTextView competitorLubricantsPic
        , CustomTextView currentIssuesPic
        , CustomTextView titleText
        , CustomTextView customerPic
        , CustomTextView date
        , CustomTextViewNormal googPractices
        , ImageTitleBinding toolbarBinding
        , CustomTextView imgAdditionalRemarks
        , CustomTextView imgAdvantage
        , CustomTextView imgGoodPractices
        , CustomTextView imgPhoto
        , CustomTextView imgPrepareReport
        , CustomTextView imgSuggestedProducts
        , LinearLayout rowOne
        , LinearLayout rowTwo
        , LinearLayout rowThree
        , LinearLayout rowFour
        , LinearLayout rowFive
        , LinearLayout rowSix
        , LinearLayout rowSeven
        , LinearLayout rowEight
        , LinearLayout rowNine
        , LinearLayout rowTen
        , LinearLayout rowEleven
        , CustomTextViewNormal subtitleText
        , CustomTextViewNormal textAdvantage
        , CustomTextViewNormal textApplication
        , CustomTextViewNormal textCompetitorLubricants
        , CustomTextViewNormal textCurrentIssues
        , CustomTextViewNormal textCustomer
        , CustomTextViewNormal textPrepareReport
        , CustomTextViewNormal textViewReport
        , CustomTextViewNormal txtAdditionalRemarks
        , CustomTextViewNormal txtPhoto
        , CustomTextViewNormal txtSuggestedProducts
        , CustomTextView viewReportPic
        , CustomTextView noteText
        , View vwMarketing
        , View vwMycustomer
        , View vwMyreview
        , View vwNotification
        , View vwReview
        , View vwSiteAssessment
        , View vwUpdate) {
        // localFieldCount sizes ViewDataBinding's table of observed local fields; the subclass
        // decides the count.
        super(bindingComponent, root, localFieldCount);
        this.applicationPic = applicationPic;
        this.competitorLubricantsPic = competitorLubricantsPic;
        this.currentIssuesPic = currentIssuesPic;
        this.titleText = titleText;
        this.customerPic = customerPic;
        this.date = date;
        this.googPractices = googPractices;
        this.toolbarBinding = toolbarBinding;
        // Registers this binding as the toolbar binding's container, so a rebind the toolbar
        // requests is forwarded here rather than scheduled on its own.
        setContainedBinding(this.toolbarBinding);
        this.imgAdditionalRemarks = imgAdditionalRemarks;
        this.imgAdvantage = imgAdvantage;
        this.imgGoodPractices = imgGoodPractices;
        this.imgPhoto = imgPhoto;
        this.imgPrepareReport = imgPrepareReport;
        this.imgSuggestedProducts = imgSuggestedProducts;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.rowEleven = rowEleven;
        this.subtitleText = subtitleText;
        this.textAdvantage = textAdvantage;
        this.textApplication = textApplication;
        this.textCompetitorLubricants = textCompetitorLubricants;
        this.textCurrentIssues = textCurrentIssues;
        this.textCustomer = textCustomer;
        this.textPrepareReport = textPrepareReport;
        this.textViewReport = textViewReport;
        this.txtAdditionalRemarks = txtAdditionalRemarks;
        this.txtPhoto = txtPhoto;
        this.txtSuggestedProducts = txtSuggestedProducts;
        this.viewReportPic = viewReportPic;
        this.noteText = noteText;
        // The constructor only stores references; no view's text or visibility is changed here, so
        // views stay as inflated until a caller changes them.
        this.vwMarketing = vwMarketing;
        this.vwMycustomer = vwMycustomer;
        this.vwMyreview = vwMyreview;
        this.vwNotification = vwNotification;
        this.vwReview = vwReview;
        this.vwSiteAssessment = vwSiteAssessment;
        this.vwUpdate = vwUpdate;
    }
}
