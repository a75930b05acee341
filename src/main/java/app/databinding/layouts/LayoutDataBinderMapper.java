/*
 * Turns an inflated data-binding layout into its binding object, and turns a root tag back into a
 * layout id. getDataBinder looks up the R.layout id in layoutIds to get an internal number from 1
 * to 115 and picks one of three factory methods by blocks of fifty. That method compares the root
 * view's tag, a string of the form "folder/name_0", with each listed folder variant and either
 * constructs the matching binding class or throws. getLayoutId strips the folder and the "_0"
 * suffix from such a tag and looks the bare name up in layoutIdsByName. Both tables are filled
 * once in static initializers and only read afterwards, so the numbers in layoutIds, the case
 * labels and the block ranges must stay in step.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ui.binding.AccompaniedCheckBinding;
import app.ui.binding.ActivityChecklistBinding;
import app.ui.binding.ActualBillingReport;
import app.ui.binding.AnnualReportBinding;
import app.ui.binding.AnnualReportBinding2;
import app.ui.binding.AppListActivityBinding;
import app.ui.binding.ApplicationChildBinding;
import app.ui.binding.ApplicationChildBinding2;
import app.ui.binding.ApplicationChildBinding3;
import app.ui.binding.ApplicationListBinding;
import app.ui.binding.ApplicationListBinding2;
import app.ui.binding.ApplicationListBinding3;
import app.ui.binding.ApplicationListBinding4;
import app.ui.binding.ApplicationListBindingImpl;
import app.ui.binding.ApplicationQuestionBinding;
import app.ui.binding.ApplicationReportBinding;
import app.ui.binding.ApplicationReportBinding2;
import app.ui.binding.AssesseeCompetencyBinding;
import app.ui.binding.AssessmentBinding2;
import app.ui.binding.AssessmentFormBinding;
import app.ui.binding.Billed;
import app.ui.binding.BilledAllList;
import app.ui.binding.CameraBinding;
import app.ui.binding.CameraBinding2;
import app.ui.binding.CameraBinding3;
import app.ui.binding.ChangePhotoBinding;
import app.ui.binding.CheckEquipmentBinding;
import app.ui.binding.CheckEquipmentBinding2;
import app.ui.binding.CoachMarkBinding;
import app.ui.binding.CoachingActivityBinding;
import app.ui.binding.CoachingBinding;
import app.ui.binding.CoachingDetailBinding;
import app.ui.binding.CoachingDetailsBinding;
import app.ui.binding.CoachingFragmentBinding;
import app.ui.binding.CoachingItemBinding;
import app.ui.binding.CoachingListBinding;
import app.ui.binding.CoachingListBinding2;
import app.ui.binding.CoachingReportBinding;
import app.ui.binding.CoachingReportBinding2;
import app.ui.binding.CoachingReportBinding3;
import app.ui.binding.CoachingScoreBinding;
import app.ui.binding.CoachingSelectionList;
import app.ui.binding.CoachingViewBinding;
import app.ui.binding.CommentFormBinding;
import app.ui.binding.CreateOrExistingPopsaBinding;
import app.ui.binding.CurrentProductBinding;
import app.ui.binding.CustomerDetailBinding;
import app.ui.binding.CustomerDetailFormBinding;
import app.ui.binding.CustomerDetailsBinding;
import app.ui.binding.CustomerDetailsBinding2;
import app.ui.binding.CustomerDetailsBinding3;
import app.ui.binding.CustomerDetailsBinding4;
import app.ui.binding.CustomerDetailsBinding5;
import app.ui.binding.CustomerDetailsBinding6;
import app.ui.binding.CustomerDetailsBinding7;
import app.ui.binding.CustomerFormBinding;
import app.ui.binding.CustomerFormBinding2;
import app.ui.binding.CustomerFormBinding3;
import app.ui.binding.CustomerFormBinding4;
import app.ui.binding.CustomerFormBindingImpl;
import app.ui.binding.CustomerListBinding;
import app.ui.binding.CustomerReportBinding;
import app.ui.binding.CustomerReviewBinding;
import app.ui.binding.CustomerReviewBinding2;
import app.ui.binding.CustomerSelectionBinding;
import app.ui.binding.CustomerVisitBinding;
import app.ui.binding.CustomerVisitBinding2;
import app.ui.binding.CustomerVisitBinding3;
import app.ui.binding.CustomerVisitBinding4;
import app.ui.binding.DialogHintBinding;
import app.ui.binding.DistributorReportBinding;
import app.ui.binding.DistributorReportBinding2;
import app.ui.binding.EditedToolbarBinding;
import app.ui.binding.EmptyLayoutBinding;
import app.ui.binding.EmptyLayoutBinding2;
import app.ui.binding.EquipmentBinding;
import app.ui.binding.EquipmentCheckBinding;
import app.ui.binding.EquipmentCheckBinding2;
import app.ui.binding.EquipmentCountBinding;
import app.ui.binding.EquipmentFormBinding;
import app.ui.binding.EquipmentListBinding;
import app.ui.binding.EquipmentListBinding2;
import app.ui.binding.EquipmentListBinding3;
import app.ui.binding.EquipmentListBinding4;
import app.ui.binding.EquipmentListBinding5;
import app.ui.binding.EquipmentListBinding6;
import app.ui.binding.FragmentServiceDetails;
import app.ui.binding.FragmentSwitcherBinding;
import app.ui.binding.HeaderBarBinding;
import app.ui.binding.HeaderBarBinding2;
import app.ui.binding.HeaderBinding2;
import app.ui.binding.HintBinding;
import app.ui.binding.HintBinding2;
import app.ui.binding.HintBinding3;
import app.ui.binding.HintBinding4;
import app.ui.binding.HintDialogBinding;
import app.ui.binding.HintDialogBinding2;
import app.ui.binding.HintDialogBinding3;
import app.ui.binding.HomeTabsBinding;
import app.ui.binding.InvoiceRowBinding;
import app.ui.binding.LeadDetailsBinding;
import app.ui.binding.LeadDetailsBinding2;
import app.ui.binding.LeadDetailsBinding3;
import app.ui.binding.LeadSupportFormBinding;
import app.ui.binding.ListHeadingBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.LoginBinding2;
import app.ui.binding.LoginBinding3;
import app.ui.binding.LoginBinding4;
import app.ui.binding.LoginScreenBinding;
import app.ui.binding.LtHelpRequest;
import app.ui.binding.ManualOptionsBinding;
import app.ui.binding.MarketingMaterialMenu2;
import app.ui.binding.MaterialItemBinding;
import app.ui.binding.MerchandisingListBinding;
import app.ui.binding.MerchandisingListBindingImpl;
import app.ui.binding.NewCustomerBinding;
import app.ui.binding.NewCustomerFormBinding;
import app.ui.binding.NewCustomerFormBinding2;
import app.ui.binding.NotesBinding;
import app.ui.binding.NotesBindingImpl;
import app.ui.binding.OnboardingScreenBinding;
import app.ui.binding.OpportunityFormBinding;
import app.ui.binding.OpportunityFormBinding2;
import app.ui.binding.OpportunityFormBinding3;
import app.ui.binding.OpportunityFormBinding4;
import app.ui.binding.OpportunityFormBinding5;
import app.ui.binding.OrderDetailsBindingImpl;
import app.ui.binding.OrderSearchBinding;
import app.ui.binding.Orderlist;
import app.ui.binding.OutletDetailBinding;
import app.ui.binding.OutletListBinding;
import app.ui.binding.OutletsAdapter;
import app.ui.binding.PendingOrderCustomerList;
import app.ui.binding.PhotoActivityBinding;
import app.ui.binding.PhotoCaptureBinding;
import app.ui.binding.PhotoCaptureBindingImpl;
import app.ui.binding.PhotoItemBinding;
import app.ui.binding.PopsaChoiceBinding;
import app.ui.binding.PopsaSelectionBinding;
import app.ui.binding.PopupChecksBinding;
import app.ui.binding.ProductBenefitBinding;
import app.ui.binding.ProductCompareBinding;
import app.ui.binding.ProductCompareBinding2;
import app.ui.binding.ProductComparisonBinding;
import app.ui.binding.ProductComparisonBinding2;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.ProductDetailBinding3;
import app.ui.binding.ProductDetails;
import app.ui.binding.ProductDetailsFormBinding;
import app.ui.binding.ProductFormBinding;
import app.ui.binding.ProductInfoBinding;
import app.ui.binding.ProductInfoBinding2;
import app.ui.binding.ProductInfoBinding3;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.ProductListApater;
import app.ui.binding.ProductListBinding;
import app.ui.binding.ProductListBinding2;
import app.ui.binding.ProductRatingBinding;
import app.ui.binding.ProductRatingBinding2;
import app.ui.binding.ProductRatingBinding3;
import app.ui.binding.ProductSearchBinding;
import app.ui.binding.ProductSelectionBindingImpl;
import app.ui.binding.ProspectFormBinding;
import app.ui.binding.PurposeDetailBinding;
import app.ui.binding.PurposeDetailsBinding;
import app.ui.binding.QuestionCardBinding2;
import app.ui.binding.QuestionListBinding;
import app.ui.binding.QuestionListBinding2;
import app.ui.binding.QuestionListBinding3;
import app.ui.binding.QuestionListBinding4;
import app.ui.binding.QuestionSolutionBinding;
import app.ui.binding.ReportBinding;
import app.ui.binding.ReportCallBinding;
import app.ui.binding.ReportDetailBinding;
import app.ui.binding.ReportItemBinding;
import app.ui.binding.ReportItemBinding2;
import app.ui.binding.ReportItemBinding3;
import app.ui.binding.ReportItemBinding4;
import app.ui.binding.ReportNavBinding;
import app.ui.binding.ReportPagerBinding;
import app.ui.binding.ReportScreenBinding;
import app.ui.binding.ReportSummaryBinding;
import app.ui.binding.ReportSummaryBinding2;
import app.ui.binding.ReportSummaryBinding3;
import app.ui.binding.ReportSummaryBinding4;
import app.ui.binding.ReportViewBinding;
import app.ui.binding.ReportViewBinding2;
import app.ui.binding.ReportViewBinding3;
import app.ui.binding.ReportViewBinding4;
import app.ui.binding.ReportViewBinding5;
import app.ui.binding.ReportViewBinding6;
import app.ui.binding.ReportViewBinding7;
import app.ui.binding.ReportViewBinding8;
import app.ui.binding.ReviewFormBinding;
import app.ui.binding.SalesStepsBinding;
import app.ui.binding.SearchLeadListBinding;
import app.ui.binding.SectorDetailBinding;
import app.ui.binding.SectorFormBinding;
import app.ui.binding.SectorSearchBinding;
import app.ui.binding.SectorSearchBinding2;
import app.ui.binding.SectorSelectionBinding;
import app.ui.binding.SectorSelectionList;
import app.ui.binding.SelectionItemBinding;
import app.ui.binding.ServiceItemBinding;
import app.ui.binding.ServiceItemBindingImpl;
import app.ui.binding.ServiceOpportunityBinding;
import app.ui.binding.ServiceOpportunityBinding2;
import app.ui.binding.ServiceOpportunityBinding3;
import app.ui.binding.SimpleLinearBinding;
import app.ui.binding.SingleLayoutBinding2;
import app.ui.binding.SingleLayoutBinding3;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SiteAssessmentFilterDialog;
import app.ui.binding.SlidingTabsOrderBinding;
import app.ui.binding.SpanCopRowBinding;
import app.ui.binding.SplashHintBinding;
import app.ui.binding.StatusItemBinding;
import app.ui.binding.SubtitleBinding;
import app.ui.binding.SubtitleBinding2;
import app.ui.binding.SubtitleBinding4;
import app.ui.binding.SummaryReportBinding;
import app.ui.binding.TabLayoutBinding;
import app.ui.binding.TabsBinding;
import app.ui.binding.TargetReportBinding;
import app.ui.binding.TipDialogBinding;
import app.ui.binding.TodayBinding;
import app.ui.binding.TodayListBinding;
import app.ui.binding.TodayListBinding2;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.ToolbarHeaderBinding;
import app.ui.binding.ToolbarHeaderBinding3;
import app.ui.binding.ToolbarNavBinding;
import app.ui.binding.Toolbarlayout;
import app.ui.binding.TutorialOverlayBinding;
import app.ui.binding.TutorialScreenBinding;
import app.ui.binding.UserPhotoBinding;
import app.ui.binding.UserReportItemBinding;
import app.ui.binding.VisitItemBinding;
import app.ui.binding.VisitListBinding;
import app.ui.binding.VisitPurpose;
import app.ui.binding.VisitReportBinding;
import app.ui.binding.VisitReviewBinding;
import app.ui.binding.VolumeDetailBinding;
import app.ui.binding.WebViewBindingImpl;
import app.ui.binding.WorkCallBinding;
import app.ui.binding.WorkCallItemBinding;
import app.ui.binding.WorkCallItemBinding2;
import app.ui.binding.WorkWithCallAdapter;
import app.ui.binding.WorkWithCallBinding;
import app.ui.binding.WorkWithCallBinding2;
import app.ui.binding.WorkWithCallBinding3;
import app.ui.binding.WorkWithCallBinding4;
import app.ui.binding.WorkWithCallBinding5;
import app.ui.binding.WorkWithCallBinding6;
import app.ui.binding.WorkWithCallBinding7;
import app.ui.binding.WorkWithCallBinding8;
import app.ui.binding.WorkWithCallBinding9;
import app.ui.binding.WorkWithCallBindingImpl;
import app.ui.binding.WorkWithCallFormBinding;
import app.ui.binding.WorkWithCallItemBinding;
import app.ui.binding.WorkWithCallListBinding;
import app.ui.binding.WorkWithCallPopupBinding;
import app.ui.binding.WorkWithCallReportAdapter;

import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library consults this mapper with a layout id or a root tag. It keeps no
 * instance state, so every instance answers from the same two static tables and behaves the same.
 * Its answers are null from getDataBinder and 0 from getLayoutId for layouts it does not list, and
 * an exception for a listed layout whose root tag names an unlisted folder. Callers must be ready
 * for a binding class that differs by folder variant for the same layout id.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {

  // Maps layout resource ids to the internal ids used by the factory methods below.
  private static final SparseIntArray layoutIds = new SparseIntArray(115);
  static {
    // Numbers run from 1 with no gaps, in ASCII order of the layout names. 0 is kept free because
    // SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not mine". A
    // new layout needs three things: a fresh number here, a case with that number in the factory
    // method covering its block of fifty, and a name entry in layoutIdsByName. Renumbering an
    // existing entry without moving its case would send the layout to the wrong case, or past
    // every case to a null result.
    layoutIds.put(R.layout.accompany_adapter, 1);
    layoutIds.put(R.layout.accompanybypopup, 2);
    layoutIds.put(R.layout.activity_coaching_feedback, 3);
    layoutIds.put(R.layout.activity_coaching_main_list_page, 4);
    layoutIds.put(R.layout.activity_coaching_report, 5);
    layoutIds.put(R.layout.activity_coachinglogin, 6);
    layoutIds.put(R.layout.activity_secondpage, 7);
    layoutIds.put(R.layout.activity_work_with_call, 8);
    layoutIds.put(R.layout.actul_billing_report, 9);
    layoutIds.put(R.layout.actvity_list_selector, 10);
    layoutIds.put(R.layout.adapter_equipemnt_selection, 11);
    layoutIds.put(R.layout.add_customer_list, 12);
    layoutIds.put(R.layout.application_siteas, 13);
    layoutIds.put(R.layout.b2c_menu, 14);
    layoutIds.put(R.layout.b2c_visit_list_adapter, 15);
    layoutIds.put(R.layout.billed, 16);
    layoutIds.put(R.layout.billed_all_list, 17);
    layoutIds.put(R.layout.billed_cust_list, 18);
    layoutIds.put(R.layout.billed_product_list, 19);
    layoutIds.put(R.layout.billed_sku_list, 20);
    layoutIds.put(R.layout.billing_list, 21);
    layoutIds.put(R.layout.call_plan_purose_adapter, 22);
    layoutIds.put(R.layout.call_plan_purose_child_adapter, 23);
    layoutIds.put(R.layout.camera_surface, 24);
    layoutIds.put(R.layout.coaching_rec_sin_col, 25);
    layoutIds.put(R.layout.coaching_selection_list, 26);
    layoutIds.put(R.layout.common_selection_dialog_with_fragment, 27);
    layoutIds.put(R.layout.common_selection_dialog_with_search, 28);
    layoutIds.put(R.layout.create_man_opp, 29);
    layoutIds.put(R.layout.create_man_opp_usa, 30);
    layoutIds.put(R.layout.create_new_siteas, 31);
    layoutIds.put(R.layout.create_opp_details, 32);
    layoutIds.put(R.layout.createoptionalopp, 33);
    layoutIds.put(R.layout.current_issues_siteas, 34);
    layoutIds.put(R.layout.current_products_used_siteas, 35);
    layoutIds.put(R.layout.dfltreport, 36);
    layoutIds.put(R.layout.dfltstest, 37);
    layoutIds.put(R.layout.dialog_dsr_question, 38);
    layoutIds.put(R.layout.dialog_dsr_question_popup, 39);
    layoutIds.put(R.layout.dialog_lead_creation, 40);
    layoutIds.put(R.layout.dialog_pm_asasist, 41);
    layoutIds.put(R.layout.dialog_product_details, 42);
    layoutIds.put(R.layout.dialog_table_view, 43);
    layoutIds.put(R.layout.display_checking, 44);
    layoutIds.put(R.layout.distributor_academy, 45);
    layoutIds.put(R.layout.drop_down_text, 46);
    layoutIds.put(R.layout.editedtoolbarlayout, 47);
    layoutIds.put(R.layout.existing_adapter, 48);
    layoutIds.put(R.layout.fragment_coachingfrag, 49);
    // 50 is the last number that the block routing sends to createBindingGroupOne, because (50 -
    // 1) / 50 is 0. Inserting a layout before this point would shift the numbers that follow, so
    // cases would also have to move between the factory methods.
    layoutIds.put(R.layout.fragment_service_details, 50);
    // 51 starts the second block. (51 - 1) / 50 is 1, so the case for fragment_workwithcallfrag
    // lives in createBindingGroupTwo, not in group one.
    layoutIds.put(R.layout.fragment_workwithcallfrag, 51);
    layoutIds.put(R.layout.frg_outletdetails, 52);
    layoutIds.put(R.layout.frg_sugesstion_planning, 53);
    layoutIds.put(R.layout.frg_today_visti, 54);
    layoutIds.put(R.layout.frg_today_visti_adapter, 55);
    layoutIds.put(R.layout.header_title, 56);
    layoutIds.put(R.layout.hint_text_layout, 57);
    layoutIds.put(R.layout.how_to_use, 58);
    layoutIds.put(R.layout.layout_b2_creport, 59);
    layoutIds.put(R.layout.layout_b2c_fragment_activity, 60);
    layoutIds.put(R.layout.layout_customer_list, 61);
    layoutIds.put(R.layout.layout_opporunity_other, 62);
    layoutIds.put(R.layout.lead_hint_dialog, 63);
    layoutIds.put(R.layout.lt_help_request, 64);
    layoutIds.put(R.layout.main_menu_siteas, 65);
    layoutIds.put(R.layout.marketing_material_menu, 66);
    layoutIds.put(R.layout.material_list_adapter, 67);
    layoutIds.put(R.layout.merchandising, 68);
    layoutIds.put(R.layout.myreport, 69);
    layoutIds.put(R.layout.order_and_billing, 70);
    layoutIds.put(R.layout.order_booking, 71);
    layoutIds.put(R.layout.order_entry, 72);
    layoutIds.put(R.layout.orderlist, 73);
    layoutIds.put(R.layout.outlets_adapter, 74);
    layoutIds.put(R.layout.pending_order, 75);
    layoutIds.put(R.layout.pending_order_all_list, 76);
    layoutIds.put(R.layout.pending_order_customer_list, 77);
    layoutIds.put(R.layout.pending_order_sku_list, 78);
    layoutIds.put(R.layout.photo_siteas, 79);
    layoutIds.put(R.layout.popup_dflt_support_action, 80);
    layoutIds.put(R.layout.prepare_report_siteas, 81);
    layoutIds.put(R.layout.product_details, 82);
    layoutIds.put(R.layout.product_list_apater, 83);
    layoutIds.put(R.layout.promation_action, 84);
    layoutIds.put(R.layout.promotion_tracking, 85);
    layoutIds.put(R.layout.sector_selection_list, 86);
    layoutIds.put(R.layout.service_list_apater, 87);
    layoutIds.put(R.layout.service_opportunity_inner_selection, 88);
    layoutIds.put(R.layout.service_opportunity_selection, 89);
    layoutIds.put(R.layout.site_application_adapter, 90);
    layoutIds.put(R.layout.site_application_child, 91);
    layoutIds.put(R.layout.site_assessment, 92);
    layoutIds.put(R.layout.site_assessment_filter_dialog, 93);
    layoutIds.put(R.layout.site_assessment_notes, 94);
    layoutIds.put(R.layout.site_photo_upload_adapter, 95);
    layoutIds.put(R.layout.site_uni_product_adapter, 96);
    layoutIds.put(R.layout.site_uni_product_child, 97);
    layoutIds.put(R.layout.suggested_products_siteas, 98);
    layoutIds.put(R.layout.suggestion_parent_adapter, 99);
    // 100 is the last number in the second block, because (100 - 1) / 50 is 1. Its case,
    // tab_material_common, is therefore the final case of createBindingGroupTwo.
    layoutIds.put(R.layout.tab_material_common, 100);
    // 101 opens the third block, because (101 - 1) / 50 is 2. Every number from here to 115 is
    // handled by createBindingGroupThree.
    layoutIds.put(R.layout.tabloyout, 101);
    layoutIds.put(R.layout.tech1pop, 102);
    layoutIds.put(R.layout.today_visit, 103);
    layoutIds.put(R.layout.today_visit_planning, 104);
    layoutIds.put(R.layout.toolbarlayout, 105);
    layoutIds.put(R.layout.use_in_presentation, 106);
    layoutIds.put(R.layout.viewreport_siteas, 107);
    layoutIds.put(R.layout.visit_list_adapter, 108);
    layoutIds.put(R.layout.visit_marchandising_list, 109);
    layoutIds.put(R.layout.visit_purpose, 110);
    layoutIds.put(R.layout.work_with_call_adapter, 111);
    layoutIds.put(R.layout.work_with_call_recycler_sin, 112);
    layoutIds.put(R.layout.work_with_call_recyclerview, 113);
    layoutIds.put(R.layout.work_with_call_report_adapter, 114);
    // 115 is the highest number and equals the initial capacity given to the SparseIntArray, so
    // all entries fit without the backing arrays growing. A 116th layout would still route to
    // createBindingGroupThree, because (116 - 1) / 50 is 2, but it needs its own case there or
    // getDataBinder returns null for it.
    layoutIds.put(R.layout.work_with_call_sin_col, 115);
  }

  // Layout resource ids by layout name, for getLayoutId: a root tag names the layout, not its id.
  private static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(230);
  static {
    // Keys are bare layout names, without the folder prefix and without the "_0" suffix, because
    // getLayoutId cuts both off before the lookup. All folder variants of a layout share one
    // R.layout id, so one entry serves every folder. HashMap rounds the requested capacity of 230
    // up to 256 buckets. With the default 0.75 load factor it would resize only past 192 entries,
    // well above the 115 put here.
    layoutIdsByName.put("accompany_adapter", R.layout.accompany_adapter);
    layoutIdsByName.put("accompanybypopup", R.layout.accompanybypopup);
    layoutIdsByName.put("activity_coaching_feedback", R.layout.activity_coaching_feedback);
    layoutIdsByName.put("activity_coaching_main_list_page", R.layout.activity_coaching_main_list_page);
    layoutIdsByName.put("activity_coaching_report", R.layout.activity_coaching_report);
    layoutIdsByName.put("activity_coachinglogin", R.layout.activity_coachinglogin);
    layoutIdsByName.put("activity_secondpage", R.layout.activity_secondpage);
    layoutIdsByName.put("activity_work_with_call", R.layout.activity_work_with_call);
    layoutIdsByName.put("actul_billing_report", R.layout.actul_billing_report);
    layoutIdsByName.put("actvity_list_selector", R.layout.actvity_list_selector);
    layoutIdsByName.put("adapter_equipemnt_selection", R.layout.adapter_equipemnt_selection);
    layoutIdsByName.put("add_customer_list", R.layout.add_customer_list);
    layoutIdsByName.put("application_siteas", R.layout.application_siteas);
    layoutIdsByName.put("b2c_menu", R.layout.b2c_menu);
    layoutIdsByName.put("b2c_visit_list_adapter", R.layout.b2c_visit_list_adapter);
    layoutIdsByName.put("billed", R.layout.billed);
    layoutIdsByName.put("billed_all_list", R.layout.billed_all_list);
    layoutIdsByName.put("billed_cust_list", R.layout.billed_cust_list);
    layoutIdsByName.put("billed_product_list", R.layout.billed_product_list);
    layoutIdsByName.put("billed_sku_list", R.layout.billed_sku_list);
    layoutIdsByName.put("billing_list", R.layout.billing_list);
    layoutIdsByName.put("call_plan_purose_adapter", R.layout.call_plan_purose_adapter);
    layoutIdsByName.put("call_plan_purose_child_adapter", R.layout.call_plan_purose_child_adapter);
    layoutIdsByName.put("camera_surface", R.layout.camera_surface);
    layoutIdsByName.put("coaching_rec_sin_col", R.layout.coaching_rec_sin_col);
    layoutIdsByName.put("coaching_selection_list", R.layout.coaching_selection_list);
    layoutIdsByName.put("common_selection_dialog_with_fragment", R.layout.common_selection_dialog_with_fragment);
    layoutIdsByName.put("common_selection_dialog_with_search", R.layout.common_selection_dialog_with_search);
    layoutIdsByName.put("create_man_opp", R.layout.create_man_opp);
    layoutIdsByName.put("create_man_opp_usa", R.layout.create_man_opp_usa);
    layoutIdsByName.put("create_new_siteas", R.layout.create_new_siteas);
    layoutIdsByName.put("create_opp_details", R.layout.create_opp_details);
    layoutIdsByName.put("createoptionalopp", R.layout.createoptionalopp);
    layoutIdsByName.put("current_issues_siteas", R.layout.current_issues_siteas);
    layoutIdsByName.put("current_products_used_siteas", R.layout.current_products_used_siteas);
    layoutIdsByName.put("dfltreport", R.layout.dfltreport);
    layoutIdsByName.put("dfltstest", R.layout.dfltstest);
    layoutIdsByName.put("dialog_dsr_question", R.layout.dialog_dsr_question);
    layoutIdsByName.put("dialog_dsr_question_popup", R.layout.dialog_dsr_question_popup);
    layoutIdsByName.put("dialog_lead_creation", R.layout.dialog_lead_creation);
    layoutIdsByName.put("dialog_pm_asasist", R.layout.dialog_pm_asasist);
    layoutIdsByName.put("dialog_product_details", R.layout.dialog_product_details);
    layoutIdsByName.put("dialog_table_view", R.layout.dialog_table_view);
    layoutIdsByName.put("display_checking", R.layout.display_checking);
    layoutIdsByName.put("distributor_academy", R.layout.distributor_academy);
    layoutIdsByName.put("drop_down_text", R.layout.drop_down_text);
    layoutIdsByName.put("editedtoolbarlayout", R.layout.editedtoolbarlayout);
    layoutIdsByName.put("existing_adapter", R.layout.existing_adapter);
    layoutIdsByName.put("fragment_coachingfrag", R.layout.fragment_coachingfrag);
    layoutIdsByName.put("fragment_service_details", R.layout.fragment_service_details);
    layoutIdsByName.put("fragment_workwithcallfrag", R.layout.fragment_workwithcallfrag);
    layoutIdsByName.put("frg_outletdetails", R.layout.frg_outletdetails);
    layoutIdsByName.put("frg_sugesstion_planning", R.layout.frg_sugesstion_planning);
    layoutIdsByName.put("frg_today_visti", R.layout.frg_today_visti);
    layoutIdsByName.put("frg_today_visti_adapter", R.layout.frg_today_visti_adapter);
    layoutIdsByName.put("header_title", R.layout.header_title);
    layoutIdsByName.put("hint_text_layout", R.layout.hint_text_layout);
    layoutIdsByName.put("how_to_use", R.layout.how_to_use);
    layoutIdsByName.put("layout_b2_creport", R.layout.layout_b2_creport);
    layoutIdsByName.put("layout_b2c_fragment_activity", R.layout.layout_b2c_fragment_activity);
    layoutIdsByName.put("layout_customer_list", R.layout.layout_customer_list);
    layoutIdsByName.put("layout_opporunity_other", R.layout.layout_opporunity_other);
    layoutIdsByName.put("lead_hint_dialog", R.layout.lead_hint_dialog);
    layoutIdsByName.put("lt_help_request", R.layout.lt_help_request);
    layoutIdsByName.put("main_menu_siteas", R.layout.main_menu_siteas);
    layoutIdsByName.put("marketing_material_menu", R.layout.marketing_material_menu);
    layoutIdsByName.put("material_list_adapter", R.layout.material_list_adapter);
    layoutIdsByName.put("merchandising", R.layout.merchandising);
    layoutIdsByName.put("myreport", R.layout.myreport);
    layoutIdsByName.put("order_and_billing", R.layout.order_and_billing);
    layoutIdsByName.put("order_booking", R.layout.order_booking);
    layoutIdsByName.put("order_entry", R.layout.order_entry);
    layoutIdsByName.put("orderlist", R.layout.orderlist);
    layoutIdsByName.put("outlets_adapter", R.layout.outlets_adapter);
    layoutIdsByName.put("pending_order", R.layout.pending_order);
    layoutIdsByName.put("pending_order_all_list", R.layout.pending_order_all_list);
    layoutIdsByName.put("pending_order_customer_list", R.layout.pending_order_customer_list);
    layoutIdsByName.put("pending_order_sku_list", R.layout.pending_order_sku_list);
    layoutIdsByName.put("photo_siteas", R.layout.photo_siteas);
    layoutIdsByName.put("popup_dflt_support_action", R.layout.popup_dflt_support_action);
    layoutIdsByName.put("prepare_report_siteas", R.layout.prepare_report_siteas);
    layoutIdsByName.put("product_details", R.layout.product_details);
    layoutIdsByName.put("product_list_apater", R.layout.product_list_apater);
    layoutIdsByName.put("promation_action", R.layout.promation_action);
    layoutIdsByName.put("promotion_tracking", R.layout.promotion_tracking);
    layoutIdsByName.put("sector_selection_list", R.layout.sector_selection_list);
    layoutIdsByName.put("service_list_apater", R.layout.service_list_apater);
    layoutIdsByName.put("service_opportunity_inner_selection", R.layout.service_opportunity_inner_selection);
    layoutIdsByName.put("service_opportunity_selection", R.layout.service_opportunity_selection);
    layoutIdsByName.put("site_application_adapter", R.layout.site_application_adapter);
    layoutIdsByName.put("site_application_child", R.layout.site_application_child);
    layoutIdsByName.put("site_assessment", R.layout.site_assessment);
    layoutIdsByName.put("site_assessment_filter_dialog", R.layout.site_assessment_filter_dialog);
    layoutIdsByName.put("site_assessment_notes", R.layout.site_assessment_notes);
    layoutIdsByName.put("site_photo_upload_adapter", R.layout.site_photo_upload_adapter);
    layoutIdsByName.put("site_uni_product_adapter", R.layout.site_uni_product_adapter);
    layoutIdsByName.put("site_uni_product_child", R.layout.site_uni_product_child);
    layoutIdsByName.put("suggested_products_siteas", R.layout.suggested_products_siteas);
    layoutIdsByName.put("suggestion_parent_adapter", R.layout.suggestion_parent_adapter);
    layoutIdsByName.put("tab_material_common", R.layout.tab_material_common);
    layoutIdsByName.put("tabloyout", R.layout.tabloyout);
    layoutIdsByName.put("tech1pop", R.layout.tech1pop);
    layoutIdsByName.put("today_visit", R.layout.today_visit);
    layoutIdsByName.put("today_visit_planning", R.layout.today_visit_planning);
    layoutIdsByName.put("toolbarlayout", R.layout.toolbarlayout);
    layoutIdsByName.put("use_in_presentation", R.layout.use_in_presentation);
    layoutIdsByName.put("viewreport_siteas", R.layout.viewreport_siteas);
    layoutIdsByName.put("visit_list_adapter", R.layout.visit_list_adapter);
    layoutIdsByName.put("visit_marchandising_list", R.layout.visit_marchandising_list);
    layoutIdsByName.put("visit_purpose", R.layout.visit_purpose);
    layoutIdsByName.put("work_with_call_adapter", R.layout.work_with_call_adapter);
    layoutIdsByName.put("work_with_call_recycler_sin", R.layout.work_with_call_recycler_sin);
    layoutIdsByName.put("work_with_call_recyclerview", R.layout.work_with_call_recyclerview);
    layoutIdsByName.put("work_with_call_report_adapter", R.layout.work_with_call_report_adapter);
    // This table and layoutIds must list the same layouts. A name present here but missing from
    // layoutIds would make getLayoutId return a nonzero id for which getDataBinder then returns
    // null.
    layoutIdsByName.put("work_with_call_sin_col", R.layout.work_with_call_sin_col);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. The case picks the layout, then the tag string
   * picks the folder variant. Each test is "literal".equals(tag), so a tag that is not a String,
   * or a String from an unlisted folder, matches nothing and reaches that case's
   * IllegalArgumentException. Because every tag string within a case is distinct, the order of the
   * if tests never changes which class is built.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  1:{
        // Only the default folder is listed, so a root tagged "layout-sw600dp/accompany_adapter_0"
        // throws with the message "The tag for accompany_adapter is invalid. Received:
        // layout-sw600dp/accompany_adapter_0". The tag enters the message through string
        // concatenation, which uses its toString.
        if ("layout/accompany_adapter_0".equals(tag)) {
          return new AccompaniedCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for accompany_adapter is invalid. Received: " + tag);
      }
      case  2:{
        // Each of the five folders builds a different class here: WorkWithCallFormBinding,
        // ReportCallBinding, ReportViewBinding2, ReportViewBinding3 or ReportViewBinding. The one
        // layout id accompanybypopup can therefore yield five types, and only the folder recorded
        // in the root tag decides which. A caller that casts the result must go by the common
        // ViewDataBinding supertype or know which folder was inflated.
        if ("layout-sw720dp/accompanybypopup_0".equals(tag)) {
          return new WorkWithCallFormBinding(component, view);
        }
        if ("layout-xxhdpi/accompanybypopup_0".equals(tag)) {
          return new ReportCallBinding(component, view);
        }
        if ("layout-sw600dp/accompanybypopup_0".equals(tag)) {
          return new ReportViewBinding2(component, view);
        }
        if ("layout-xxxhdpi/accompanybypopup_0".equals(tag)) {
          return new ReportViewBinding3(component, view);
        }
        if ("layout/accompanybypopup_0".equals(tag)) {
          return new ReportViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for accompanybypopup is invalid. Received: " + tag);
      }
      // The class names do not follow the qualifiers. The default folder and xxhdpi give
      // AssessmentBinding2 (the same views) and xxxhdpi gives AssessmentFormBinding. Only sw600dp and
      // sw720dp use classes named after their folder. Go by the tag string, not by the class name.
      case  3:{
        if ("layout/activity_coaching_feedback_0".equals(tag)) {
          return new AssessmentBinding2(component, view);
        }
        // Of the five tags tested in this case, this xxxhdpi one alone builds a class other than
        // AssessmentBinding2. The sw600dp and sw720dp tests below also build AssessmentBinding2.
        if ("layout-xxxhdpi/activity_coaching_feedback_0".equals(tag)) {
          return new AssessmentFormBinding(component, view);
        }
        if ("layout-sw600dp/activity_coaching_feedback_0".equals(tag)) {
          return new AssessmentBinding2(component, view);
        }
        if ("layout-xxhdpi/activity_coaching_feedback_0".equals(tag)) {
          return new AssessmentBinding2(component, view);
        }
        if ("layout-sw720dp/activity_coaching_feedback_0".equals(tag)) {
          return new AssessmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coaching_feedback is invalid. Received: " + tag);
      }
      case  4:{
        // xxhdpi, xxxhdpi and sw600dp share CoachingActivityBinding, while sw720dp and the default
        // folder each get their own class. That makes three classes in all for this one layout id.
        // Changing the views of only one of the three sharing folders would make them disagree
        // with the class they share.
        if ("layout-sw720dp/activity_coaching_main_list_page_0".equals(tag)) {
          return new CoachingViewBinding(component, view);
        }
        if ("layout-xxhdpi/activity_coaching_main_list_page_0".equals(tag)) {
          return new CoachingActivityBinding(component, view);
        }
        if ("layout-xxxhdpi/activity_coaching_main_list_page_0".equals(tag)) {
          return new CoachingActivityBinding(component, view);
        }
        if ("layout/activity_coaching_main_list_page_0".equals(tag)) {
          return new CoachingBinding(component, view);
        }
        if ("layout-sw600dp/activity_coaching_main_list_page_0".equals(tag)) {
          return new CoachingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coaching_main_list_page is invalid. Received: " + tag);
      }
      // The default folder and sw600dp build CoachingReportBinding (the same views), sw720dp
      // CoachingReportBinding2. The numbered suffixes do not follow any
      // qualifier order.
      case  5:{
        // xxxhdpi is the only tag here that yields CoachingReportBinding3. xxhdpi, like the
        // default folder and sw600dp, yields CoachingReportBinding.
        if ("layout-xxxhdpi/activity_coaching_report_0".equals(tag)) {
          return new CoachingReportBinding3(component, view);
        }
        if ("layout-xxhdpi/activity_coaching_report_0".equals(tag)) {
          return new CoachingReportBinding(component, view);
        }
        if ("layout-sw600dp/activity_coaching_report_0".equals(tag)) {
          return new CoachingReportBinding(component, view);
        }
        if ("layout-sw720dp/activity_coaching_report_0".equals(tag)) {
          return new CoachingReportBinding2(component, view);
        }
        if ("layout/activity_coaching_report_0".equals(tag)) {
          return new CoachingReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coaching_report is invalid. Received: " + tag);
      }
      case  6:{
        // All five folder variants of activity_coachinglogin build distinct classes.
        // LoginBinding2, 3 and 4 go to sw600dp, xxhdpi and xxxhdpi, plain LoginBinding goes to the
        // default folder, and LoginScreenBinding goes to sw720dp.
        if ("layout-sw600dp/activity_coachinglogin_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        if ("layout-xxhdpi/activity_coachinglogin_0".equals(tag)) {
          return new LoginBinding3(component, view);
        }
        if ("layout-xxxhdpi/activity_coachinglogin_0".equals(tag)) {
          return new LoginBinding4(component, view);
        }
        if ("layout/activity_coachinglogin_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        if ("layout-sw720dp/activity_coachinglogin_0".equals(tag)) {
          return new LoginScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coachinglogin is invalid. Received: " + tag);
      }
      case  7:{
        // All five tags construct the same AssesseeCompetencyBinding, so the folder only decides
        // whether the tag is accepted at all. A tag from a folder outside these five, such as
        // "layout-land/activity_secondpage_0", still throws even though the class built would have
        // been the same.
        if ("layout-sw600dp/activity_secondpage_0".equals(tag)) {
          return new AssesseeCompetencyBinding(component, view);
        }
        if ("layout-xxhdpi/activity_secondpage_0".equals(tag)) {
          return new AssesseeCompetencyBinding(component, view);
        }
        if ("layout-sw720dp/activity_secondpage_0".equals(tag)) {
          return new AssesseeCompetencyBinding(component, view);
        }
        if ("layout/activity_secondpage_0".equals(tag)) {
          return new AssesseeCompetencyBinding(component, view);
        }
        if ("layout-xxxhdpi/activity_secondpage_0".equals(tag)) {
          return new AssesseeCompetencyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secondpage is invalid. Received: " + tag);
      }
      case  8:{
        // sw600dp is the odd one out and builds CustomerListBinding. The other folders use the
        // CustomerVisitBinding family: plain for the default folder, 2 for sw720dp, 3 for xxhdpi
        // and 4 for xxxhdpi.
        if ("layout-xxxhdpi/activity_work_with_call_0".equals(tag)) {
          return new CustomerVisitBinding4(component, view);
        }
        if ("layout/activity_work_with_call_0".equals(tag)) {
          return new CustomerVisitBinding(component, view);
        }
        if ("layout-xxhdpi/activity_work_with_call_0".equals(tag)) {
          return new CustomerVisitBinding3(component, view);
        }
        if ("layout-sw600dp/activity_work_with_call_0".equals(tag)) {
          return new CustomerListBinding(component, view);
        }
        if ("layout-sw720dp/activity_work_with_call_0".equals(tag)) {
          return new CustomerVisitBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_with_call is invalid. Received: " + tag);
      }
      case  9:{
        // Single-folder layout: the only accepted tag is "layout/actul_billing_report_0", and
        // every qualified-folder tag for it throws.
        if ("layout/actul_billing_report_0".equals(tag)) {
          return new ActualBillingReport(component, view);
        }
        throw new IllegalArgumentException("The tag for actul_billing_report is invalid. Received: " + tag);
      }
      // sw720dp, sw600dp and xxxhdpi build CustomerDetailsBinding 5, 4 and 6; the default folder
      // builds CustomerDetailsBinding4 too (the same views), xxhdpi an ActvityListSelector class.
      case  10:{
        if ("layout-sw720dp/actvity_list_selector_0".equals(tag)) {
          return new CustomerDetailsBinding5(component, view);
        }
        if ("layout-sw600dp/actvity_list_selector_0".equals(tag)) {
          return new CustomerDetailsBinding4(component, view);
        }
        // The xxhdpi tag builds CustomerDetailsBinding4, the same class as the sw600dp and
        // default-folder tags. Only sw720dp and xxxhdpi get the separate classes 5 and 6.
        if ("layout-xxhdpi/actvity_list_selector_0".equals(tag)) {
          return new CustomerDetailsBinding4(component, view);
        }
        if ("layout-xxxhdpi/actvity_list_selector_0".equals(tag)) {
          return new CustomerDetailsBinding6(component, view);
        }
        if ("layout/actvity_list_selector_0".equals(tag)) {
          return new CustomerDetailsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for actvity_list_selector is invalid. Received: " + tag);
      }
      case  11:{
        // Five distinct classes serve the five folders: EquipmentCountBinding,
        // CheckEquipmentBinding2, EquipmentCheckBinding, EquipmentCheckBinding2 and
        // CheckEquipmentBinding. The two name stems are mixed across folders, so the class for a
        // folder can only be read from its tag test, not guessed from the name.
        if ("layout-xxxhdpi/adapter_equipemnt_selection_0".equals(tag)) {
          return new EquipmentCountBinding(component, view);
        }
        if ("layout-xxhdpi/adapter_equipemnt_selection_0".equals(tag)) {
          return new CheckEquipmentBinding2(component, view);
        }
        if ("layout/adapter_equipemnt_selection_0".equals(tag)) {
          return new EquipmentCheckBinding(component, view);
        }
        if ("layout-sw720dp/adapter_equipemnt_selection_0".equals(tag)) {
          return new EquipmentCheckBinding2(component, view);
        }
        if ("layout-sw600dp/adapter_equipemnt_selection_0".equals(tag)) {
          return new CheckEquipmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_equipemnt_selection is invalid. Received: " + tag);
      }
      case  12:{
        // Single-folder layout: add_customer_list builds SearchLeadListBinding for the default tag
        // and throws for any other.
        if ("layout/add_customer_list_0".equals(tag)) {
          return new SearchLeadListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_customer_list is invalid. Received: " + tag);
      }
      case  13:{
        // The default folder, sw600dp and sw720dp all build ApplicationListBinding2. xxhdpi and
        // xxxhdpi get ApplicationListBinding3 and ApplicationListBinding4.
        if ("layout-xxxhdpi/application_siteas_0".equals(tag)) {
          return new ApplicationListBinding4(component, view);
        }
        if ("layout-xxhdpi/application_siteas_0".equals(tag)) {
          return new ApplicationListBinding3(component, view);
        }
        if ("layout/application_siteas_0".equals(tag)) {
          return new ApplicationListBinding2(component, view);
        }
        if ("layout-sw600dp/application_siteas_0".equals(tag)) {
          return new ApplicationListBinding2(component, view);
        }
        if ("layout-sw720dp/application_siteas_0".equals(tag)) {
          return new ApplicationListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for application_siteas is invalid. Received: " + tag);
      }
      case  14:{
        // From here through case 23 each layout lists only its default-folder variant, so each
        // case is one test and one throw. A tag such as "layout-xxhdpi/b2c_menu_0" is rejected
        // with an IllegalArgumentException, not mapped to the default class.
        if ("layout/b2c_menu_0".equals(tag)) {
          return new SalesStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for b2c_menu is invalid. Received: " + tag);
      }
      case  15:{
        if ("layout/b2c_visit_list_adapter_0".equals(tag)) {
          return new VisitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for b2c_visit_list_adapter is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/billed_0".equals(tag)) {
          return new Billed(component, view);
        }
        throw new IllegalArgumentException("The tag for billed is invalid. Received: " + tag);
      }
      case  17:{
        if ("layout/billed_all_list_0".equals(tag)) {
          return new BilledAllList(component, view);
        }
        throw new IllegalArgumentException("The tag for billed_all_list is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/billed_cust_list_0".equals(tag)) {
          return new SingleLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for billed_cust_list is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/billed_product_list_0".equals(tag)) {
          return new EmptyLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for billed_product_list is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/billed_sku_list_0".equals(tag)) {
          return new SimpleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for billed_sku_list is invalid. Received: " + tag);
      }
      case  21:{
        if ("layout/billing_list_0".equals(tag)) {
          return new InvoiceRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_list is invalid. Received: " + tag);
      }
      case  22:{
        if ("layout/call_plan_purose_adapter_0".equals(tag)) {
          return new PurposeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for call_plan_purose_adapter is invalid. Received: " + tag);
      }
      case  23:{
        if ("layout/call_plan_purose_child_adapter_0".equals(tag)) {
          return new PurposeDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for call_plan_purose_child_adapter is invalid. Received: " + tag);
      }
      case  24:{
        // CameraBinding serves three tags: default, sw600dp and sw720dp. The density folders
        // xxhdpi and xxxhdpi get CameraBinding2 and CameraBinding3.
        if ("layout/camera_surface_0".equals(tag)) {
          return new CameraBinding(component, view);
        }
        if ("layout-xxxhdpi/camera_surface_0".equals(tag)) {
          return new CameraBinding3(component, view);
        }
        if ("layout-sw600dp/camera_surface_0".equals(tag)) {
          return new CameraBinding(component, view);
        }
        if ("layout-sw720dp/camera_surface_0".equals(tag)) {
          return new CameraBinding(component, view);
        }
        if ("layout-xxhdpi/camera_surface_0".equals(tag)) {
          return new CameraBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_surface is invalid. Received: " + tag);
      }
      case  25:{
        // xxxhdpi, xxhdpi and sw600dp share CoachingDetailBinding. sw720dp builds
        // CoachingItemBinding and the default folder builds CoachingScoreBinding.
        if ("layout-xxxhdpi/coaching_rec_sin_col_0".equals(tag)) {
          return new CoachingDetailBinding(component, view);
        }
        if ("layout-xxhdpi/coaching_rec_sin_col_0".equals(tag)) {
          return new CoachingDetailBinding(component, view);
        }
        if ("layout-sw720dp/coaching_rec_sin_col_0".equals(tag)) {
          return new CoachingItemBinding(component, view);
        }
        if ("layout-sw600dp/coaching_rec_sin_col_0".equals(tag)) {
          return new CoachingDetailBinding(component, view);
        }
        if ("layout/coaching_rec_sin_col_0".equals(tag)) {
          return new CoachingScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_rec_sin_col is invalid. Received: " + tag);
      }
      case  26:{
        // Cases 26 and 27 each accept only the default-folder tag. coaching_selection_list builds
        // CoachingSelectionList and common_selection_dialog_with_fragment builds
        // ProductListBinding2.
        if ("layout/coaching_selection_list_0".equals(tag)) {
          return new CoachingSelectionList(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_selection_list is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/common_selection_dialog_with_fragment_0".equals(tag)) {
          return new ProductListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_selection_dialog_with_fragment is invalid. Received: " + tag);
      }
      case  28:{
        // Five folders, five distinct classes. The plain SectorSearchBinding belongs to xxxhdpi,
        // while the default folder gets SectorSearchBinding2.
        if ("layout-sw720dp/common_selection_dialog_with_search_0".equals(tag)) {
          return new SectorDetailBinding(component, view);
        }
        if ("layout-sw600dp/common_selection_dialog_with_search_0".equals(tag)) {
          return new SectorFormBinding(component, view);
        }
        if ("layout-xxxhdpi/common_selection_dialog_with_search_0".equals(tag)) {
          return new SectorSearchBinding(component, view);
        }
        if ("layout-xxhdpi/common_selection_dialog_with_search_0".equals(tag)) {
          return new SectorSelectionBinding(component, view);
        }
        if ("layout/common_selection_dialog_with_search_0".equals(tag)) {
          return new SectorSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_selection_dialog_with_search is invalid. Received: " + tag);
      }
      case  29:{
        // The default folder and xxhdpi both build CustomerDetailFormBinding. xxxhdpi, sw600dp and
        // sw720dp each build their own class, so four classes serve this layout.
        if ("layout/create_man_opp_0".equals(tag)) {
          return new CustomerDetailFormBinding(component, view);
        }
        if ("layout-xxxhdpi/create_man_opp_0".equals(tag)) {
          return new CustomerFormBinding(component, view);
        }
        if ("layout-sw600dp/create_man_opp_0".equals(tag)) {
          return new VolumeDetailBinding(component, view);
        }
        if ("layout-sw720dp/create_man_opp_0".equals(tag)) {
          return new NewCustomerFormBinding(component, view);
        }
        if ("layout-xxhdpi/create_man_opp_0".equals(tag)) {
          return new CustomerDetailFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_man_opp is invalid. Received: " + tag);
      }
      case  30:{
        // Each of the five folder variants of create_man_opp_usa builds a different class, and the
        // default folder builds ProductDetailsFormBinding.
        if ("layout-sw600dp/create_man_opp_usa_0".equals(tag)) {
          return new OpportunityFormBinding(component, view);
        }
        if ("layout-sw720dp/create_man_opp_usa_0".equals(tag)) {
          return new CustomerFormBinding2(component, view);
        }
        if ("layout-xxxhdpi/create_man_opp_usa_0".equals(tag)) {
          return new NewCustomerBinding(component, view);
        }
        if ("layout-xxhdpi/create_man_opp_usa_0".equals(tag)) {
          return new NewCustomerFormBinding2(component, view);
        }
        if ("layout/create_man_opp_usa_0".equals(tag)) {
          return new ProductDetailsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_man_opp_usa is invalid. Received: " + tag);
      }
      case  31:{
        // xxhdpi, sw600dp and sw720dp share CustomerFormBinding3. The default folder builds
        // EquipmentFormBinding and xxxhdpi builds CustomerReportBinding.
        if ("layout-xxhdpi/create_new_siteas_0".equals(tag)) {
          return new CustomerFormBinding3(component, view);
        }
        if ("layout-sw600dp/create_new_siteas_0".equals(tag)) {
          return new CustomerFormBinding3(component, view);
        }
        if ("layout-sw720dp/create_new_siteas_0".equals(tag)) {
          return new CustomerFormBinding3(component, view);
        }
        if ("layout/create_new_siteas_0".equals(tag)) {
          return new EquipmentFormBinding(component, view);
        }
        if ("layout-xxxhdpi/create_new_siteas_0".equals(tag)) {
          return new CustomerReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_new_siteas is invalid. Received: " + tag);
      }
      case  32:{
        // All five tags build distinct classes here. The default folder gets CustomerFormBinding4,
        // and the other four folders get the outlet and customer detail classes.
        if ("layout-sw600dp/create_opp_details_0".equals(tag)) {
          return new OutletDetailBinding(component, view);
        }
        if ("layout-xxxhdpi/create_opp_details_0".equals(tag)) {
          return new CustomerDetailBinding(component, view);
        }
        if ("layout-xxhdpi/create_opp_details_0".equals(tag)) {
          return new CustomerDetailsBinding(component, view);
        }
        if ("layout-sw720dp/create_opp_details_0".equals(tag)) {
          return new CustomerDetailsBinding7(component, view);
        }
        if ("layout/create_opp_details_0".equals(tag)) {
          return new CustomerFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for create_opp_details is invalid. Received: " + tag);
      }
      case  33:{
        // Five distinct classes. The default folder builds LeadSupportFormBinding and sw720dp
        // builds ProspectFormBinding, while the density folders and sw600dp use the numbered
        // ServiceOpportunityBinding classes.
        if ("layout/createoptionalopp_0".equals(tag)) {
          return new LeadSupportFormBinding(component, view);
        }
        if ("layout-sw600dp/createoptionalopp_0".equals(tag)) {
          return new ServiceOpportunityBinding(component, view);
        }
        if ("layout-xxhdpi/createoptionalopp_0".equals(tag)) {
          return new ServiceOpportunityBinding2(component, view);
        }
        if ("layout-sw720dp/createoptionalopp_0".equals(tag)) {
          return new ProspectFormBinding(component, view);
        }
        if ("layout-xxxhdpi/createoptionalopp_0".equals(tag)) {
          return new ServiceOpportunityBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for createoptionalopp is invalid. Received: " + tag);
      }
      case  34:{
        // xxhdpi and sw600dp share ReportNavBinding. sw720dp builds ReportPagerBinding, and the
        // default folder and xxxhdpi build ReportViewBinding4 and ReportViewBinding5.
        if ("layout-xxhdpi/current_issues_siteas_0".equals(tag)) {
          return new ReportNavBinding(component, view);
        }
        if ("layout-sw600dp/current_issues_siteas_0".equals(tag)) {
          return new ReportNavBinding(component, view);
        }
        if ("layout-sw720dp/current_issues_siteas_0".equals(tag)) {
          return new ReportPagerBinding(component, view);
        }
        if ("layout/current_issues_siteas_0".equals(tag)) {
          return new ReportViewBinding4(component, view);
        }
        if ("layout-xxxhdpi/current_issues_siteas_0".equals(tag)) {
          return new ReportViewBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for current_issues_siteas is invalid. Received: " + tag);
      }
      case  35:{
        // Only the xxxhdpi tag builds ProductSelectionBindingImpl, and only sw600dp builds
        // ProductListBinding. The remaining three tags, xxhdpi, sw720dp and default, share
        // CurrentProductBinding.
        if ("layout-xxxhdpi/current_products_used_siteas_0".equals(tag)) {
          return new ProductSelectionBindingImpl(component, view);
        }
        if ("layout-xxhdpi/current_products_used_siteas_0".equals(tag)) {
          return new CurrentProductBinding(component, view);
        }
        if ("layout-sw600dp/current_products_used_siteas_0".equals(tag)) {
          return new ProductListBinding(component, view);
        }
        if ("layout-sw720dp/current_products_used_siteas_0".equals(tag)) {
          return new CurrentProductBinding(component, view);
        }
        if ("layout/current_products_used_siteas_0".equals(tag)) {
          return new CurrentProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for current_products_used_siteas is invalid. Received: " + tag);
      }
      case  36:{
        // Five distinct classes serve dfltreport. The two density folders take ReportViewBinding6
        // and ReportViewBinding7, and the default folder takes ReportSummaryBinding2.
        if ("layout-xxxhdpi/dfltreport_0".equals(tag)) {
          return new ReportViewBinding7(component, view);
        }
        if ("layout-xxhdpi/dfltreport_0".equals(tag)) {
          return new ReportViewBinding6(component, view);
        }
        if ("layout-sw600dp/dfltreport_0".equals(tag)) {
          return new TargetReportBinding(component, view);
        }
        if ("layout/dfltreport_0".equals(tag)) {
          return new ReportSummaryBinding2(component, view);
        }
        if ("layout-sw720dp/dfltreport_0".equals(tag)) {
          return new VisitReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dfltreport is invalid. Received: " + tag);
      }
      case  37:{
        // Five distinct classes. The default folder builds LeadDetailsBinding, sw720dp and xxxhdpi
        // build LeadDetailsBinding2 and LeadDetailsBinding3, and sw600dp and xxhdpi build
        // CustomerDetailsBinding2 and CustomerDetailsBinding3.
        if ("layout-sw600dp/dfltstest_0".equals(tag)) {
          return new CustomerDetailsBinding2(component, view);
        }
        if ("layout-sw720dp/dfltstest_0".equals(tag)) {
          return new LeadDetailsBinding2(component, view);
        }
        if ("layout-xxxhdpi/dfltstest_0".equals(tag)) {
          return new LeadDetailsBinding3(component, view);
        }
        if ("layout-xxhdpi/dfltstest_0".equals(tag)) {
          return new CustomerDetailsBinding3(component, view);
        }
        if ("layout/dfltstest_0".equals(tag)) {
          return new LeadDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dfltstest is invalid. Received: " + tag);
      }
      case  38:{
        // xxxhdpi alone builds QuestionSolutionBinding. The other four tags all build
        // QuestionCardBinding2.
        if ("layout-xxxhdpi/dialog_dsr_question_0".equals(tag)) {
          return new QuestionSolutionBinding(component, view);
        }
        if ("layout-xxhdpi/dialog_dsr_question_0".equals(tag)) {
          return new QuestionCardBinding2(component, view);
        }
        if ("layout-sw600dp/dialog_dsr_question_0".equals(tag)) {
          return new QuestionCardBinding2(component, view);
        }
        if ("layout-sw720dp/dialog_dsr_question_0".equals(tag)) {
          return new QuestionCardBinding2(component, view);
        }
        if ("layout/dialog_dsr_question_0".equals(tag)) {
          return new QuestionCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dsr_question is invalid. Received: " + tag);
      }
      case  39:{
        // sw720dp and the default folder share QuestionListBinding. sw600dp, xxhdpi and xxxhdpi
        // take QuestionListBinding2, 3 and 4 in that order.
        if ("layout-xxhdpi/dialog_dsr_question_popup_0".equals(tag)) {
          return new QuestionListBinding3(component, view);
        }
        if ("layout-xxxhdpi/dialog_dsr_question_popup_0".equals(tag)) {
          return new QuestionListBinding4(component, view);
        }
        if ("layout-sw600dp/dialog_dsr_question_popup_0".equals(tag)) {
          return new QuestionListBinding2(component, view);
        }
        if ("layout-sw720dp/dialog_dsr_question_popup_0".equals(tag)) {
          return new QuestionListBinding(component, view);
        }
        if ("layout/dialog_dsr_question_popup_0".equals(tag)) {
          return new QuestionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dsr_question_popup is invalid. Received: " + tag);
      }
      case  40:{
        // The default tag builds CustomerFormBindingImpl. Each qualified folder builds a different
        // numbered OpportunityFormBinding: 2 for sw600dp, 3 for sw720dp, 4 for xxhdpi and 5 for
        // xxxhdpi.
        if ("layout/dialog_lead_creation_0".equals(tag)) {
          return new CustomerFormBindingImpl(component, view);
        }
        if ("layout-sw720dp/dialog_lead_creation_0".equals(tag)) {
          return new OpportunityFormBinding3(component, view);
        }
        if ("layout-sw600dp/dialog_lead_creation_0".equals(tag)) {
          return new OpportunityFormBinding2(component, view);
        }
        if ("layout-xxxhdpi/dialog_lead_creation_0".equals(tag)) {
          return new OpportunityFormBinding5(component, view);
        }
        if ("layout-xxhdpi/dialog_lead_creation_0".equals(tag)) {
          return new OpportunityFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lead_creation is invalid. Received: " + tag);
      }
      case  41:{
        // All five folder variants of dialog_pm_asasist build distinct classes, so this layout id
        // alone can produce five unrelated binding types.
        if ("layout-sw720dp/dialog_pm_asasist_0".equals(tag)) {
          return new CoachMarkBinding(component, view);
        }
        if ("layout-sw600dp/dialog_pm_asasist_0".equals(tag)) {
          return new TutorialOverlayBinding(component, view);
        }
        if ("layout/dialog_pm_asasist_0".equals(tag)) {
          return new OnboardingScreenBinding(component, view);
        }
        if ("layout-xxxhdpi/dialog_pm_asasist_0".equals(tag)) {
          return new SplashHintBinding(component, view);
        }
        if ("layout-xxhdpi/dialog_pm_asasist_0".equals(tag)) {
          return new TutorialScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pm_asasist is invalid. Received: " + tag);
      }
      case  42:{
        // ProductBenefitBinding serves sw720dp, xxhdpi and the default folder. sw600dp builds
        // ProductDetailBinding and xxxhdpi builds ProductDetailBinding3.
        if ("layout-sw720dp/dialog_product_details_0".equals(tag)) {
          return new ProductBenefitBinding(component, view);
        }
        if ("layout-sw600dp/dialog_product_details_0".equals(tag)) {
          return new ProductDetailBinding(component, view);
        }
        if ("layout-xxhdpi/dialog_product_details_0".equals(tag)) {
          return new ProductBenefitBinding(component, view);
        }
        if ("layout-xxxhdpi/dialog_product_details_0".equals(tag)) {
          return new ProductDetailBinding3(component, view);
        }
        if ("layout/dialog_product_details_0".equals(tag)) {
          return new ProductBenefitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_details is invalid. Received: " + tag);
      }
      case  43:{
        // Both density folders, xxxhdpi and xxhdpi, build ProductItemBinding. The default folder,
        // sw600dp and sw720dp build ProductRatingBinding, 2 and 3.
        if ("layout-xxxhdpi/dialog_table_view_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        if ("layout-xxhdpi/dialog_table_view_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        if ("layout-sw600dp/dialog_table_view_0".equals(tag)) {
          return new ProductRatingBinding2(component, view);
        }
        if ("layout-sw720dp/dialog_table_view_0".equals(tag)) {
          return new ProductRatingBinding3(component, view);
        }
        if ("layout/dialog_table_view_0".equals(tag)) {
          return new ProductRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_table_view is invalid. Received: " + tag);
      }
      case  44:{
        // Cases 44 to 46 each accept only the default-folder tag. They build
        // ToolbarHeaderBinding3, WebViewBindingImpl and SingleTextBinding.
        if ("layout/display_checking_0".equals(tag)) {
          return new ToolbarHeaderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for display_checking is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/distributor_academy_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for distributor_academy is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/drop_down_text_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_text is invalid. Received: " + tag);
      }
      case  47:{
        // Five distinct toolbar and header classes, one per folder. The default folder builds
        // HeaderBarBinding2 and xxxhdpi builds HeaderBarBinding.
        if ("layout/editedtoolbarlayout_0".equals(tag)) {
          return new HeaderBarBinding2(component, view);
        }
        if ("layout-sw720dp/editedtoolbarlayout_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        if ("layout-xxhdpi/editedtoolbarlayout_0".equals(tag)) {
          return new ToolbarNavBinding(component, view);
        }
        if ("layout-sw600dp/editedtoolbarlayout_0".equals(tag)) {
          return new HeaderBinding2(component, view);
        }
        if ("layout-xxxhdpi/editedtoolbarlayout_0".equals(tag)) {
          return new HeaderBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for editedtoolbarlayout is invalid. Received: " + tag);
      }
      case  48:{
        // xxxhdpi and the default folder share ReportItemBinding. sw600dp, sw720dp and xxhdpi take
        // ReportItemBinding2, 3 and 4.
        if ("layout-xxhdpi/existing_adapter_0".equals(tag)) {
          return new ReportItemBinding4(component, view);
        }
        if ("layout-sw600dp/existing_adapter_0".equals(tag)) {
          return new ReportItemBinding2(component, view);
        }
        if ("layout-xxxhdpi/existing_adapter_0".equals(tag)) {
          return new ReportItemBinding(component, view);
        }
        if ("layout-sw720dp/existing_adapter_0".equals(tag)) {
          return new ReportItemBinding3(component, view);
        }
        if ("layout/existing_adapter_0".equals(tag)) {
          return new ReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for existing_adapter is invalid. Received: " + tag);
      }
      case  49:{
        // xxhdpi and sw600dp share CoachingDetailsBinding. The default folder and sw720dp build
        // CoachingListBinding and CoachingListBinding2, and xxxhdpi builds
        // CoachingFragmentBinding.
        if ("layout/fragment_coachingfrag_0".equals(tag)) {
          return new CoachingListBinding(component, view);
        }
        if ("layout-xxxhdpi/fragment_coachingfrag_0".equals(tag)) {
          return new CoachingFragmentBinding(component, view);
        }
        if ("layout-xxhdpi/fragment_coachingfrag_0".equals(tag)) {
          return new CoachingDetailsBinding(component, view);
        }
        if ("layout-sw600dp/fragment_coachingfrag_0".equals(tag)) {
          return new CoachingDetailsBinding(component, view);
        }
        if ("layout-sw720dp/fragment_coachingfrag_0".equals(tag)) {
          return new CoachingListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coachingfrag is invalid. Received: " + tag);
      }
      case  50:{
        // Last case of the first block: fragment_service_details accepts only its default-folder
        // tag.
        if ("layout/fragment_service_details_0".equals(tag)) {
          return new FragmentServiceDetails(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_details is invalid. Received: " + tag);
      }
    }
    // Returned only for an internal number with no case in this switch. getDataBinder sends 1 to
    // 50 here, and each of those has a case that returns or throws first.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100, by the same scheme as createBindingGroupOne.
   * The case picks the layout, an exact string match on the tag picks the folder variant, and an
   * unmatched tag in a listed case throws IllegalArgumentException.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  51:{
        // xxxhdpi and sw600dp share WorkWithCallBinding7. xxhdpi, sw720dp and the default folder
        // build WorkWithCallListBinding, WorkWithCallBindingImpl and WorkWithCallItemBinding.
        if ("layout-xxxhdpi/fragment_workwithcallfrag_0".equals(tag)) {
          return new WorkWithCallBinding7(component, view);
        }
        if ("layout-sw600dp/fragment_workwithcallfrag_0".equals(tag)) {
          return new WorkWithCallBinding7(component, view);
        }
        if ("layout-xxhdpi/fragment_workwithcallfrag_0".equals(tag)) {
          return new WorkWithCallListBinding(component, view);
        }
        if ("layout-sw720dp/fragment_workwithcallfrag_0".equals(tag)) {
          return new WorkWithCallBindingImpl(component, view);
        }
        if ("layout/fragment_workwithcallfrag_0".equals(tag)) {
          return new WorkWithCallItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workwithcallfrag is invalid. Received: " + tag);
      }
      case  52:{
        // Cases 52 to 55 each list only the default folder. They build TodayListBinding2,
        // CustomerSelectionBinding, TodayListBinding and OutletListBinding.
        if ("layout/frg_outletdetails_0".equals(tag)) {
          return new TodayListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_outletdetails is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/frg_sugesstion_planning_0".equals(tag)) {
          return new CustomerSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_sugesstion_planning is invalid. Received: " + tag);
      }
      case  54:{
        if ("layout/frg_today_visti_0".equals(tag)) {
          return new TodayListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_today_visti is invalid. Received: " + tag);
      }
      case  55:{
        if ("layout/frg_today_visti_adapter_0".equals(tag)) {
          return new OutletListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_today_visti_adapter is invalid. Received: " + tag);
      }
      case  56:{
        // SubtitleBinding serves three tags: sw720dp, default and xxhdpi. sw600dp builds
        // SubtitleBinding2 and xxxhdpi builds SubtitleBinding4, so the numbering skips 3 among the
        // classes used here.
        if ("layout-sw600dp/header_title_0".equals(tag)) {
          return new SubtitleBinding2(component, view);
        }
        if ("layout-sw720dp/header_title_0".equals(tag)) {
          return new SubtitleBinding(component, view);
        }
        if ("layout-xxxhdpi/header_title_0".equals(tag)) {
          return new SubtitleBinding4(component, view);
        }
        if ("layout/header_title_0".equals(tag)) {
          return new SubtitleBinding(component, view);
        }
        if ("layout-xxhdpi/header_title_0".equals(tag)) {
          return new SubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_title is invalid. Received: " + tag);
      }
      case  57:{
        // xxxhdpi and the default folder share HintBinding. sw600dp, sw720dp and xxhdpi build
        // HintBinding2, 3 and 4.
        if ("layout-xxxhdpi/hint_text_layout_0".equals(tag)) {
          return new HintBinding(component, view);
        }
        if ("layout/hint_text_layout_0".equals(tag)) {
          return new HintBinding(component, view);
        }
        if ("layout-sw720dp/hint_text_layout_0".equals(tag)) {
          return new HintBinding3(component, view);
        }
        if ("layout-xxhdpi/hint_text_layout_0".equals(tag)) {
          return new HintBinding4(component, view);
        }
        if ("layout-sw600dp/hint_text_layout_0".equals(tag)) {
          return new HintBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for hint_text_layout is invalid. Received: " + tag);
      }
      case  58:{
        // Cases 58 to 62 are single-folder layouts. Any tag other than "layout/<name>_0" for these
        // names throws.
        if ("layout/how_to_use_0".equals(tag)) {
          return new ManualOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_use is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/layout_b2_creport_0".equals(tag)) {
          return new OrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_b2_creport is invalid. Received: " + tag);
      }
      case  60:{
        if ("layout/layout_b2c_fragment_activity_0".equals(tag)) {
          return new CommentFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_b2c_fragment_activity is invalid. Received: " + tag);
      }
      case  61:{
        if ("layout/layout_customer_list_0".equals(tag)) {
          return new SpanCopRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_list is invalid. Received: " + tag);
      }
      case  62:{
        if ("layout/layout_opporunity_other_0".equals(tag)) {
          return new TabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_opporunity_other is invalid. Received: " + tag);
      }
      case  63:{
        // Five distinct classes. The default folder builds DialogHintBinding, sw600dp, sw720dp and
        // xxhdpi build HintDialogBinding, 2 and 3, and xxxhdpi builds TipDialogBinding.
        if ("layout/lead_hint_dialog_0".equals(tag)) {
          return new DialogHintBinding(component, view);
        }
        if ("layout-sw600dp/lead_hint_dialog_0".equals(tag)) {
          return new HintDialogBinding(component, view);
        }
        if ("layout-sw720dp/lead_hint_dialog_0".equals(tag)) {
          return new HintDialogBinding2(component, view);
        }
        if ("layout-xxhdpi/lead_hint_dialog_0".equals(tag)) {
          return new HintDialogBinding3(component, view);
        }
        if ("layout-xxxhdpi/lead_hint_dialog_0".equals(tag)) {
          return new TipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lead_hint_dialog is invalid. Received: " + tag);
      }
      case  64:{
        // Single-folder layout: lt_help_request accepts only its default-folder tag and builds
        // LtHelpRequest.
        if ("layout/lt_help_request_0".equals(tag)) {
          return new LtHelpRequest(component, view);
        }
        throw new IllegalArgumentException("The tag for lt_help_request is invalid. Received: " + tag);
      }
      case  65:{
        // The default folder and sw600dp share CustomerReviewBinding. sw720dp builds
        // CustomerReviewBinding2, xxxhdpi builds VisitReviewBinding and xxhdpi builds
        // ReviewFormBinding.
        if ("layout-sw720dp/main_menu_siteas_0".equals(tag)) {
          return new CustomerReviewBinding2(component, view);
        }
        if ("layout/main_menu_siteas_0".equals(tag)) {
          return new CustomerReviewBinding(component, view);
        }
        if ("layout-xxxhdpi/main_menu_siteas_0".equals(tag)) {
          return new VisitReviewBinding(component, view);
        }
        if ("layout-xxhdpi/main_menu_siteas_0".equals(tag)) {
          return new ReviewFormBinding(component, view);
        }
        if ("layout-sw600dp/main_menu_siteas_0".equals(tag)) {
          return new CustomerReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_menu_siteas is invalid. Received: " + tag);
      }
      case  66:{
        // Cases 66 to 68 accept only the default-folder tag. merchandising builds
        // MerchandisingListBindingImpl, while promotion_tracking, case 85, builds the plain
        // MerchandisingListBinding.
        if ("layout/marketing_material_menu_0".equals(tag)) {
          return new MarketingMaterialMenu2(component, view);
        }
        throw new IllegalArgumentException("The tag for marketing_material_menu is invalid. Received: " + tag);
      }
      case  67:{
        if ("layout/material_list_adapter_0".equals(tag)) {
          return new MaterialItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for material_list_adapter is invalid. Received: " + tag);
      }
      case  68:{
        if ("layout/merchandising_0".equals(tag)) {
          return new MerchandisingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchandising is invalid. Received: " + tag);
      }
      case  69:{
        // All five folder variants of myreport build distinct classes. The default folder builds
        // ReportSummaryBinding3 and xxhdpi builds ReportSummaryBinding4.
        if ("layout-xxxhdpi/myreport_0".equals(tag)) {
          return new ReportViewBinding8(component, view);
        }
        if ("layout-xxhdpi/myreport_0".equals(tag)) {
          return new ReportSummaryBinding4(component, view);
        }
        if ("layout-sw600dp/myreport_0".equals(tag)) {
          return new AnnualReportBinding(component, view);
        }
        if ("layout-sw720dp/myreport_0".equals(tag)) {
          return new AnnualReportBinding2(component, view);
        }
        if ("layout/myreport_0".equals(tag)) {
          return new ReportSummaryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for myreport is invalid. Received: " + tag);
      }
      case  70:{
        // Cases 70 to 78 are all single-folder layouts. Each accepts only "layout/<name>_0" and
        // throws IllegalArgumentException for any other tag.
        if ("layout/order_and_billing_0".equals(tag)) {
          return new HomeTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_and_billing is invalid. Received: " + tag);
      }
      case  71:{
        if ("layout/order_booking_0".equals(tag)) {
          return new TodayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_booking is invalid. Received: " + tag);
      }
      case  72:{
        if ("layout/order_entry_0".equals(tag)) {
          return new ProductFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_entry is invalid. Received: " + tag);
      }
      case  73:{
        if ("layout/orderlist_0".equals(tag)) {
          return new Orderlist(component, view);
        }
        throw new IllegalArgumentException("The tag for orderlist is invalid. Received: " + tag);
      }
      case  74:{
        if ("layout/outlets_adapter_0".equals(tag)) {
          return new OutletsAdapter(component, view);
        }
        throw new IllegalArgumentException("The tag for outlets_adapter is invalid. Received: " + tag);
      }
      case  75:{
        if ("layout/pending_order_0".equals(tag)) {
          return new SlidingTabsOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_order is invalid. Received: " + tag);
      }
      case  76:{
        if ("layout/pending_order_all_list_0".equals(tag)) {
          return new OrderSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_order_all_list is invalid. Received: " + tag);
      }
      case  77:{
        if ("layout/pending_order_customer_list_0".equals(tag)) {
          return new PendingOrderCustomerList(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_order_customer_list is invalid. Received: " + tag);
      }
      case  78:{
        if ("layout/pending_order_sku_list_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_order_sku_list is invalid. Received: " + tag);
      }
      case  79:{
        // sw720dp builds PhotoCaptureBinding and the default folder builds
        // PhotoCaptureBindingImpl. xxxhdpi, xxhdpi and sw600dp share PhotoActivityBinding.
        if ("layout-sw720dp/photo_siteas_0".equals(tag)) {
          return new PhotoCaptureBinding(component, view);
        }
        if ("layout-xxxhdpi/photo_siteas_0".equals(tag)) {
          return new PhotoActivityBinding(component, view);
        }
        if ("layout-xxhdpi/photo_siteas_0".equals(tag)) {
          return new PhotoActivityBinding(component, view);
        }
        if ("layout-sw600dp/photo_siteas_0".equals(tag)) {
          return new PhotoActivityBinding(component, view);
        }
        if ("layout/photo_siteas_0".equals(tag)) {
          return new PhotoCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_siteas is invalid. Received: " + tag);
      }
      case  80:{
        // Single-folder layout: popup_dflt_support_action builds ActivityChecklistBinding for the
        // default tag only.
        if ("layout/popup_dflt_support_action_0".equals(tag)) {
          return new ActivityChecklistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dflt_support_action is invalid. Received: " + tag);
      }
      case  81:{
        // Five distinct classes serve prepare_report_siteas. The default folder and xxhdpi build
        // DistributorReportBinding and DistributorReportBinding2, and the others build report,
        // detail and screen classes.
        if ("layout-xxhdpi/prepare_report_siteas_0".equals(tag)) {
          return new DistributorReportBinding2(component, view);
        }
        if ("layout-sw720dp/prepare_report_siteas_0".equals(tag)) {
          return new ReportBinding(component, view);
        }
        if ("layout-xxxhdpi/prepare_report_siteas_0".equals(tag)) {
          return new ReportDetailBinding(component, view);
        }
        if ("layout-sw600dp/prepare_report_siteas_0".equals(tag)) {
          return new ReportScreenBinding(component, view);
        }
        if ("layout/prepare_report_siteas_0".equals(tag)) {
          return new DistributorReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for prepare_report_siteas is invalid. Received: " + tag);
      }
      case  82:{
        // Cases 82 to 89 each list only the default folder. service_list_apater builds
        // ServiceItemBinding, while service_opportunity_inner_selection builds
        // ServiceItemBindingImpl.
        if ("layout/product_details_0".equals(tag)) {
          return new ProductDetails(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details is invalid. Received: " + tag);
      }
      case  83:{
        if ("layout/product_list_apater_0".equals(tag)) {
          return new ProductListApater(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_apater is invalid. Received: " + tag);
      }
      case  84:{
        if ("layout/promation_action_0".equals(tag)) {
          return new ToolbarHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promation_action is invalid. Received: " + tag);
      }
      case  85:{
        if ("layout/promotion_tracking_0".equals(tag)) {
          return new MerchandisingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_tracking is invalid. Received: " + tag);
      }
      case  86:{
        if ("layout/sector_selection_list_0".equals(tag)) {
          return new SectorSelectionList(component, view);
        }
        throw new IllegalArgumentException("The tag for sector_selection_list is invalid. Received: " + tag);
      }
      case  87:{
        if ("layout/service_list_apater_0".equals(tag)) {
          return new ServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for service_list_apater is invalid. Received: " + tag);
      }
      case  88:{
        if ("layout/service_opportunity_inner_selection_0".equals(tag)) {
          return new ServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_opportunity_inner_selection is invalid. Received: " + tag);
      }
      case  89:{
        if ("layout/service_opportunity_selection_0".equals(tag)) {
          return new ListHeadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for service_opportunity_selection is invalid. Received: " + tag);
      }
      case  90:{
        // xxhdpi and the default folder share ApplicationListBinding. xxxhdpi, sw600dp and sw720dp
        // build EquipmentListBinding, EquipmentListBinding5 and EquipmentListBinding6.
        if ("layout-sw600dp/site_application_adapter_0".equals(tag)) {
          return new EquipmentListBinding5(component, view);
        }
        if ("layout-sw720dp/site_application_adapter_0".equals(tag)) {
          return new EquipmentListBinding6(component, view);
        }
        if ("layout-xxhdpi/site_application_adapter_0".equals(tag)) {
          return new ApplicationListBinding(component, view);
        }
        if ("layout-xxxhdpi/site_application_adapter_0".equals(tag)) {
          return new EquipmentListBinding(component, view);
        }
        if ("layout/site_application_adapter_0".equals(tag)) {
          return new ApplicationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for site_application_adapter is invalid. Received: " + tag);
      }
      case  91:{
        // The default folder and xxxhdpi share ApplicationChildBinding. sw600dp and sw720dp build
        // ApplicationChildBinding2 and 3, and xxhdpi builds ApplicationQuestionBinding.
        if ("layout-sw720dp/site_application_child_0".equals(tag)) {
          return new ApplicationChildBinding3(component, view);
        }
        if ("layout/site_application_child_0".equals(tag)) {
          return new ApplicationChildBinding(component, view);
        }
        if ("layout-xxxhdpi/site_application_child_0".equals(tag)) {
          return new ApplicationChildBinding(component, view);
        }
        if ("layout-sw600dp/site_application_child_0".equals(tag)) {
          return new ApplicationChildBinding2(component, view);
        }
        if ("layout-xxhdpi/site_application_child_0".equals(tag)) {
          return new ApplicationQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for site_application_child is invalid. Received: " + tag);
      }
      // Popsa-named classes for xxxhdpi, sw720dp and xxhdpi; default builds CreateOrExistingPopsaBinding.
      case  92:{
        // The default, xxxhdpi and sw600dp tests all build CreateOrExistingPopsaBinding. Only
        // sw720dp and xxhdpi get the separate PopsaSelectionBinding and PopsaChoiceBinding.
        if ("layout/site_assessment_0".equals(tag)) {
          return new CreateOrExistingPopsaBinding(component, view);
        }
        if ("layout-xxxhdpi/site_assessment_0".equals(tag)) {
          return new CreateOrExistingPopsaBinding(component, view);
        }
        if ("layout-sw600dp/site_assessment_0".equals(tag)) {
          return new CreateOrExistingPopsaBinding(component, view);
        }
        if ("layout-sw720dp/site_assessment_0".equals(tag)) {
          return new PopsaSelectionBinding(component, view);
        }
        if ("layout-xxhdpi/site_assessment_0".equals(tag)) {
          return new PopsaChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for site_assessment is invalid. Received: " + tag);
      }
      case  93:{
        // Single-folder layout: site_assessment_filter_dialog accepts only its default-folder tag.
        if ("layout/site_assessment_filter_dialog_0".equals(tag)) {
          return new SiteAssessmentFilterDialog(component, view);
        }
        throw new IllegalArgumentException("The tag for site_assessment_filter_dialog is invalid. Received: " + tag);
      }
      case  94:{
        // Four of the five tags build NotesBinding. Only sw720dp builds NotesBindingImpl.
        if ("layout/site_assessment_notes_0".equals(tag)) {
          return new NotesBinding(component, view);
        }
        if ("layout-xxhdpi/site_assessment_notes_0".equals(tag)) {
          return new NotesBinding(component, view);
        }
        if ("layout-sw600dp/site_assessment_notes_0".equals(tag)) {
          return new NotesBinding(component, view);
        }
        if ("layout-sw720dp/site_assessment_notes_0".equals(tag)) {
          return new NotesBindingImpl(component, view);
        }
        if ("layout-xxxhdpi/site_assessment_notes_0".equals(tag)) {
          return new NotesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for site_assessment_notes is invalid. Received: " + tag);
      }
      case  95:{
        // The default folder and xxxhdpi share ChangePhotoBinding. sw600dp, xxhdpi and sw720dp
        // build UserPhotoBinding, PhotoItemBinding and UserReportItemBinding.
        if ("layout-sw600dp/site_photo_upload_adapter_0".equals(tag)) {
          return new UserPhotoBinding(component, view);
        }
        if ("layout-xxxhdpi/site_photo_upload_adapter_0".equals(tag)) {
          return new ChangePhotoBinding(component, view);
        }
        if ("layout-xxhdpi/site_photo_upload_adapter_0".equals(tag)) {
          return new PhotoItemBinding(component, view);
        }
        if ("layout-sw720dp/site_photo_upload_adapter_0".equals(tag)) {
          return new UserReportItemBinding(component, view);
        }
        if ("layout/site_photo_upload_adapter_0".equals(tag)) {
          return new ChangePhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for site_photo_upload_adapter is invalid. Received: " + tag);
      }
      case  96:{
        // sw720dp and xxxhdpi share EquipmentBinding. The default folder, sw600dp and xxhdpi build
        // EquipmentListBinding2, 3 and 4.
        if ("layout-xxhdpi/site_uni_product_adapter_0".equals(tag)) {
          return new EquipmentListBinding4(component, view);
        }
        if ("layout-sw600dp/site_uni_product_adapter_0".equals(tag)) {
          return new EquipmentListBinding3(component, view);
        }
        if ("layout-sw720dp/site_uni_product_adapter_0".equals(tag)) {
          return new EquipmentBinding(component, view);
        }
        if ("layout/site_uni_product_adapter_0".equals(tag)) {
          return new EquipmentListBinding2(component, view);
        }
        if ("layout-xxxhdpi/site_uni_product_adapter_0".equals(tag)) {
          return new EquipmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for site_uni_product_adapter is invalid. Received: " + tag);
      }
      case  97:{
        // sw720dp, sw600dp and the default folder share ProductInfoBinding. xxhdpi and xxxhdpi
        // build ProductInfoBinding2 and ProductInfoBinding3.
        if ("layout-sw720dp/site_uni_product_child_0".equals(tag)) {
          return new ProductInfoBinding(component, view);
        }
        if ("layout-sw600dp/site_uni_product_child_0".equals(tag)) {
          return new ProductInfoBinding(component, view);
        }
        if ("layout/site_uni_product_child_0".equals(tag)) {
          return new ProductInfoBinding(component, view);
        }
        if ("layout-xxhdpi/site_uni_product_child_0".equals(tag)) {
          return new ProductInfoBinding2(component, view);
        }
        if ("layout-xxxhdpi/site_uni_product_child_0".equals(tag)) {
          return new ProductInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for site_uni_product_child is invalid. Received: " + tag);
      }
      case  98:{
        // xxxhdpi alone builds ApplicationListBindingImpl. The other four tags build
        // AppListActivityBinding.
        if ("layout-xxxhdpi/suggested_products_siteas_0".equals(tag)) {
          return new ApplicationListBindingImpl(component, view);
        }
        if ("layout-sw600dp/suggested_products_siteas_0".equals(tag)) {
          return new AppListActivityBinding(component, view);
        }
        if ("layout-xxhdpi/suggested_products_siteas_0".equals(tag)) {
          return new AppListActivityBinding(component, view);
        }
        if ("layout-sw720dp/suggested_products_siteas_0".equals(tag)) {
          return new AppListActivityBinding(component, view);
        }
        if ("layout/suggested_products_siteas_0".equals(tag)) {
          return new AppListActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for suggested_products_siteas is invalid. Received: " + tag);
      }
      case  99:{
        // sw720dp and the default folder share ProductCompareBinding, and sw600dp builds
        // ProductCompareBinding2. The density folders xxhdpi and xxxhdpi build
        // ProductComparisonBinding and ProductComparisonBinding2.
        if ("layout-xxxhdpi/suggestion_parent_adapter_0".equals(tag)) {
          return new ProductComparisonBinding2(component, view);
        }
        if ("layout-xxhdpi/suggestion_parent_adapter_0".equals(tag)) {
          return new ProductComparisonBinding(component, view);
        }
        if ("layout-sw600dp/suggestion_parent_adapter_0".equals(tag)) {
          return new ProductCompareBinding2(component, view);
        }
        if ("layout-sw720dp/suggestion_parent_adapter_0".equals(tag)) {
          return new ProductCompareBinding(component, view);
        }
        if ("layout/suggestion_parent_adapter_0".equals(tag)) {
          return new ProductCompareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for suggestion_parent_adapter is invalid. Received: " + tag);
      }
      case  100:{
        // Last case of the second block: tab_material_common builds ProductSearchBinding for the
        // default tag only.
        if ("layout/tab_material_common_0".equals(tag)) {
          return new ProductSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_material_common is invalid. Received: " + tag);
      }
    }
    // Returned only for an internal number with no case here. The routing in getDataBinder sends
    // 51 to 100, all of which have cases above.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 115. This third block is only partly filled, so
   * new layouts numbered up to 150 would also route here and need their cases added in this
   * switch.
   */
  private final ViewDataBinding createBindingGroupThree(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  101:{
        // Single-folder layout: tabloyout builds TabsBinding for "layout/tabloyout_0" only.
        if ("layout/tabloyout_0".equals(tag)) {
          return new TabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tabloyout is invalid. Received: " + tag);
      }
      case  102:{
        // sw600dp alone builds WorkWithCallPopupBinding. The other four tags share
        // PopupChecksBinding.
        if ("layout-sw720dp/tech1pop_0".equals(tag)) {
          return new PopupChecksBinding(component, view);
        }
        if ("layout-sw600dp/tech1pop_0".equals(tag)) {
          return new WorkWithCallPopupBinding(component, view);
        }
        if ("layout-xxhdpi/tech1pop_0".equals(tag)) {
          return new PopupChecksBinding(component, view);
        }
        if ("layout-xxxhdpi/tech1pop_0".equals(tag)) {
          return new PopupChecksBinding(component, view);
        }
        if ("layout/tech1pop_0".equals(tag)) {
          return new PopupChecksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tech1pop is invalid. Received: " + tag);
      }
      case  103:{
        // Cases 103 to 105 each accept only their default-folder tag. They build VisitListBinding,
        // FragmentSwitcherBinding and Toolbarlayout.
        if ("layout/today_visit_0".equals(tag)) {
          return new VisitListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for today_visit is invalid. Received: " + tag);
      }
      case  104:{
        if ("layout/today_visit_planning_0".equals(tag)) {
          return new FragmentSwitcherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for today_visit_planning is invalid. Received: " + tag);
      }
      case  105:{
        if ("layout/toolbarlayout_0".equals(tag)) {
          return new Toolbarlayout(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbarlayout is invalid. Received: " + tag);
      }
      case  106:{
        // Four of the five tags build EditedToolbarBinding. Only xxxhdpi builds
        // SingleLayoutBinding2.
        if ("layout-sw720dp/use_in_presentation_0".equals(tag)) {
          return new EditedToolbarBinding(component, view);
        }
        if ("layout/use_in_presentation_0".equals(tag)) {
          return new EditedToolbarBinding(component, view);
        }
        if ("layout-sw600dp/use_in_presentation_0".equals(tag)) {
          return new EditedToolbarBinding(component, view);
        }
        if ("layout-xxxhdpi/use_in_presentation_0".equals(tag)) {
          return new SingleLayoutBinding2(component, view);
        }
        if ("layout-xxhdpi/use_in_presentation_0".equals(tag)) {
          return new EditedToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for use_in_presentation is invalid. Received: " + tag);
      }
      // Summary, report-summary and two application-report classes for the qualified folders.
      // default builds ApplicationReportBinding (the same views).
      case  107:{
        if ("layout/viewreport_siteas_0".equals(tag)) {
          return new ApplicationReportBinding(component, view);
        }
        // sw720dp and xxhdpi build SummaryReportBinding and ReportSummaryBinding, and sw600dp
        // builds ApplicationReportBinding2. xxxhdpi shares ApplicationReportBinding with the
        // default folder.
        if ("layout-sw720dp/viewreport_siteas_0".equals(tag)) {
          return new SummaryReportBinding(component, view);
        }
        if ("layout-xxhdpi/viewreport_siteas_0".equals(tag)) {
          return new ReportSummaryBinding(component, view);
        }
        if ("layout-xxxhdpi/viewreport_siteas_0".equals(tag)) {
          return new ApplicationReportBinding(component, view);
        }
        if ("layout-sw600dp/viewreport_siteas_0".equals(tag)) {
          return new ApplicationReportBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for viewreport_siteas is invalid. Received: " + tag);
      }
      case  108:{
        // Cases 108 to 111 are single-folder layouts. Each accepts only "layout/<name>_0".
        if ("layout/visit_list_adapter_0".equals(tag)) {
          return new StatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_list_adapter is invalid. Received: " + tag);
      }
      case  109:{
        if ("layout/visit_marchandising_list_0".equals(tag)) {
          return new SelectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_marchandising_list is invalid. Received: " + tag);
      }
      case  110:{
        if ("layout/visit_purpose_0".equals(tag)) {
          return new VisitPurpose(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_purpose is invalid. Received: " + tag);
      }
      case  111:{
        if ("layout/work_with_call_adapter_0".equals(tag)) {
          return new WorkWithCallAdapter(component, view);
        }
        throw new IllegalArgumentException("The tag for work_with_call_adapter is invalid. Received: " + tag);
      }
      case  112:{
        // sw600dp and xxxhdpi share WorkCallBinding. xxhdpi and the default folder build
        // WorkCallItemBinding2 and WorkCallItemBinding, and sw720dp builds WorkWithCallBinding5.
        if ("layout-xxhdpi/work_with_call_recycler_sin_0".equals(tag)) {
          return new WorkCallItemBinding2(component, view);
        }
        if ("layout-sw600dp/work_with_call_recycler_sin_0".equals(tag)) {
          return new WorkCallBinding(component, view);
        }
        if ("layout-xxxhdpi/work_with_call_recycler_sin_0".equals(tag)) {
          return new WorkCallBinding(component, view);
        }
        if ("layout/work_with_call_recycler_sin_0".equals(tag)) {
          return new WorkCallItemBinding(component, view);
        }
        if ("layout-sw720dp/work_with_call_recycler_sin_0".equals(tag)) {
          return new WorkWithCallBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for work_with_call_recycler_sin is invalid. Received: " + tag);
      }
      case  113:{
        // xxxhdpi alone builds WorkWithCallBinding8. The other four tags build
        // WorkWithCallBinding6.
        if ("layout/work_with_call_recyclerview_0".equals(tag)) {
          return new WorkWithCallBinding6(component, view);
        }
        if ("layout-sw720dp/work_with_call_recyclerview_0".equals(tag)) {
          return new WorkWithCallBinding6(component, view);
        }
        if ("layout-xxhdpi/work_with_call_recyclerview_0".equals(tag)) {
          return new WorkWithCallBinding6(component, view);
        }
        if ("layout-xxxhdpi/work_with_call_recyclerview_0".equals(tag)) {
          return new WorkWithCallBinding8(component, view);
        }
        if ("layout-sw600dp/work_with_call_recyclerview_0".equals(tag)) {
          return new WorkWithCallBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for work_with_call_recyclerview is invalid. Received: " + tag);
      }
      case  114:{
        // Single-folder layout: work_with_call_report_adapter builds WorkWithCallReportAdapter for
        // its default tag only.
        if ("layout/work_with_call_report_adapter_0".equals(tag)) {
          return new WorkWithCallReportAdapter(component, view);
        }
        throw new IllegalArgumentException("The tag for work_with_call_report_adapter is invalid. Received: " + tag);
      }
      case  115:{
        // Five distinct numbered classes. sw600dp builds the plain WorkWithCallBinding, sw720dp,
        // xxhdpi and xxxhdpi build 2, 3 and 4, and the default folder builds WorkWithCallBinding9.
        if ("layout-xxxhdpi/work_with_call_sin_col_0".equals(tag)) {
          return new WorkWithCallBinding4(component, view);
        }
        if ("layout-xxhdpi/work_with_call_sin_col_0".equals(tag)) {
          return new WorkWithCallBinding3(component, view);
        }
        if ("layout-sw720dp/work_with_call_sin_col_0".equals(tag)) {
          return new WorkWithCallBinding2(component, view);
        }
        if ("layout-sw600dp/work_with_call_sin_col_0".equals(tag)) {
          return new WorkWithCallBinding(component, view);
        }
        if ("layout/work_with_call_sin_col_0".equals(tag)) {
          return new WorkWithCallBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for work_with_call_sin_col is invalid. Received: " + tag);
      }
    }
    // Returned only for a number with no case in this switch. Of the numbers this block covers,
    // only 101 to 115 have cases.
    return null;
  }

  /**
   * Binds a single inflated root view. The layout id is translated to an internal number, the tag
   * check runs only for known layouts, and the number picks the factory method. For
   * "layout-sw600dp/header_title_0" with R.layout.header_title, internalId is 56, (56 - 1) / 50 is
   * 1, and createBindingGroupTwo builds SubtitleBinding2.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout id not in the table
    // yields 0.
    int internalId = layoutIds.get(layoutId);
    // A 0 from the lookup means the layout is not one of these, and the method returns null
    // without reading the view's tag. Only listed layouts reach the tag check below.
    if(internalId > 0) {
      Object tag = view.getTag();
      // The factory methods pick the class from the tag alone. A root without a tag stops here
      // with a RuntimeException rather than reaching their per-case IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50 per factory method.
      switch((internalId - 1) / 50) {
        // Blocks of fifty: 1 to 50 give 0, 51 to 100 give 1, and 101 to 150 give 2. A number of
        // 151 or more gives 3 or higher, matches no case, and ends in the null return below.
        case 0: {
          return createBindingGroupOne(component, view, internalId, tag);
        }
        case 1: {
          return createBindingGroupTwo(component, view, internalId, tag);
        }
        case 2: {
          return createBindingGroupThree(component, view, internalId, tag);
        }
      }
    }
    // Reached for a layout id not in layoutIds, or for a block number beyond 2.
    return null;
  }

  /**
   * Array form of the binder, for layouts whose root is several views. Empty or null input returns
   * null, and a listed layout whose first view has no tag throws. Every other call to this method
   * ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an index
    // error.
    if(views == null || views.length == 0) {
        return null;
    }
    // Uses the same table as the single-view method. An unlisted layout id yields 0 and skips the
    // tag check.
    int internalId = layoutIds.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read. The other views in the array are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is constructed on this path, for listed or unlisted layouts alike.
    return null;
  }

  /**
   * The layout id of a root tag such as "layout-sw600dp/header_title_0", used by
   * DataBindingUtil.bind when no layout id is given; 0 for a tag this mapper does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // All three checks must pass before the name is cut out. Without the "_0" suffix, the end
    // index of the name would be wrong, and without a '/' there is no folder prefix to drop. For
    // example, "header_title_0" has no slash and returns 0, and "layout/header_title" lacks "_0"
    // and returns 0.
    if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
      return 0;
    }
    // The name runs from just after the first '/' to two characters before the end. For
    // "layout-sw600dp/header_title_0", which has 29 characters, the slash sits at index 14, so
    // substring(15, 27) gives "header_title". Because the tag ends in "_0", the slash lies at
    // least three characters from the end, so the start index never passes the end index. The
    // folder prefix is discarded, so "layout-land/header_title_0" also finds header_title here,
    // even though getDataBinder would reject that tag.
    Integer layoutId = layoutIdsByName.get(tag.substring(tag.indexOf('/') + 1, tag.length() - 2));
    // Names absent from layoutIdsByName give null from the map, which becomes 0, the same answer
    // as a malformed tag.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The layouts bind no variables, so the only BR id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 maps to null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Lists the other mappers the framework should also consult. This one returns a single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh DataBinderMapperImpl from androidx.databinding.library.baseAdapters is created on
    // every call. Nothing here caches or shares it between calls.
    result.add(new DataBinderMapperImpl());
    return result;
  }
}
