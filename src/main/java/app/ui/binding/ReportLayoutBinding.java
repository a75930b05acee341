/*
 * Abstract binding base for a report screen whose constructor receives a long list of layouts,
 * images and text views but stores only container as a public field, passing the component, root
 * and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class ReportLayoutBinding extends ViewDataBinding
{

	/**
	 * The only view that subclasses can reach through this class; the other constructor arguments
	 * are not stored.
	 */
	public final LinearLayout container;
	/**
	 * Subclasses must pass views in exactly this order. Container is the 35th view parameter, the
	 * last LinearLayout before the first TextView, quota. Because many neighbours share the type
	 * LinearLayout or TextView, a swapped argument still compiles and would put the wrong view
	 * into container.
	 */
	protected ReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout baselayout, LinearLayout productselectorlayout, ImageView suspect, FrameLayout fragtabfragment, ImageView highlightcategory, ImageView product, ImageView xyz, LinearLayout owlcptlayout, LinearLayout ncpt, LinearLayout targetReportLayout, LinearLayout upsideReportLayout, LinearLayout ltOem, LinearLayout ltCoach, LinearLayout ltDvr,LinearLayout ltPeople, LinearLayout ltReprtLayout, LinearLayout leaderboardlayout, LinearLayout targetextra,LinearLayout upsideextra, LinearLayout upsidenewreport, LinearLayout newtargetreport, LinearLayout ltDfltExtraReport, LinearLayout ltOwl, LinearLayout ltCpt, LinearLayout ltPipelineGap, LinearLayout ltReportview, LinearLayout ltAnnualPipeline, LinearLayout ltPipeline, LinearLayout ltIncrement, LinearLayout ltAnnual, LinearLayout owlView, LinearLayout cptView, LinearLayout ltVisit, LinearLayout ltTraining, LinearLayout container,		TextView quota, EditText target, TextView achivement, TextView achievementwon, TextView achivementOpen, TextView achievementpipe,		 TextView previousbutton, TextView nextbutton, TextView txtTeamName, TextView txtTeamRegion, TextView txtTeamName2, TextView txtTeamRegion2, TextView txtTeamTarget, CustomTextViewNormal txtBalPotential, TextView txtPresent, TextView txtTeamTarget2, TextView txtTarget, TextView showmap, ImageView image, TextView teamtext, CustomTextView noOfCoachingActual, CustomTextView noOfOemActual, CustomTextView coachingExtraText, TextView pipelinegaptext, TextView annualPipelineText, TextView annualText, TextView newAnnualText, CustomTextView noOfCoachingTarget, TextView people, TextView newtargettext, TextView txtVisit, TextView txtWonCustomer, TextView txtPremium, TextView txtLubeAnalyst, TextView txtSiteAssessment, TextView txtTraining, TextView txtHitRate, CustomTextView dvrExtraText, TextView dvrTargetText, TextView dvrActualText, CustomTextView oemExtraText, TextView oemTargetText, TextView oemActualText, CustomTextView visitExtraText, TextView visitTargetText, TextView visitActualText, TextView trainingText, CustomTextView peopleExtraText, TextView peopleText, CustomTextViewNormal noOfDvrActual, CustomTextViewNormal noOfDvrTarget, CustomTextViewNormal noOfOemTarget, CustomTextViewNormal targetWon, CustomTextViewNormal targetPipeline, CustomTextViewNormal newWon, CustomTextViewNormal newPipeline, LinearLayout worklayout, View m_View, View d_View, View line1, View line2)
	{
        // _localFieldCount is passed on unchanged and sets how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned after super returns, so container is still null while the ViewDataBinding
        // constructor runs.
        this.container = container;
    }
}
