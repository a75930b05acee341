/*
 * Maps leads between the Lead and Lead2 models and two SQLite tables, and computes per-brand and
 * per-stage counts and volume sums. Writes go through Room adapters built once in the constructor,
 * or through run, which binds text arguments to a shared statement inside a transaction. Reads go
 * through acquire, which builds a RoomSQLiteQuery with every argument bound as text, and then
 * through leads or number, which close the cursor and release the query in finally.
 * Variable-length IN lists are built with marks and in, and their arguments are gathered with
 * append in the order the marks appear in the SQL. Only observeAll returns LiveData, and it reruns
 * its query whenever the temp table changes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.CustomerVisit;
import app.lead.model.Lead;
import app.lead.model.Lead2;
import app.lead.model.StringPair;
import app.lead.model.VisitEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for priromex_general_lead (the leads, Lead) and priromex_general_lead_temp (the nearby
 * customers of visit planning, Lead2). A lead made on the device has a negative id until the server
 * answers with its own id, which replaceIdAndMarkSynced then writes in place of the local one. The methods that
 * throw UnsupportedOperationException have no caller and no query to carry out.
 */
public final class RecordDao2Impl implements RecordDao2 {
  /**
   * The database that all adapters, shared statements and queries below run on. Each write path
   * here opens its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Lead with INSERT OR REPLACE; insertRecord and insertAllRecords both use it.
   */
  private final EntityInsertionAdapter<Lead> __insertionAdapterOfLead;

  /**
   * Rewrites every column of a stored Lead, selected by its id; only updateRecord uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Lead> __updateAdapterOfLead;

  /**
   * Writes Lead2 rows into the temp table, for insertAllNearbyCustomers.
   */
  private final EntityInsertionAdapter<Lead2> __insertionAdapterOfLead2;

  /**
   * Run acquires this and the three shared statements below, binds its text arguments, and
   * releases the statement after the transaction ends.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplaceIdAndMarkSynced;

  /**
   * Sets only the synced flag and leaves the id as it is; markAsSynced runs it.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAsSynced;

  /**
   * Empties priromex_general_lead; deleteAllRecords and flush both run it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecords;

  /**
   * Empties priromex_general_lead_temp for clearCache and leaves the leads table untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCache;

  public RecordDao2Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLead = new EntityInsertionAdapter<Lead>(__db) {
      @Override
      public String createQuery() {
        // There is one column per Lead field. The bind below fills marks 1 to 102 in this column
        // order, so a new column needs its name here, a mark, a bind at the matching index, and a
        // read in leads. OR REPLACE makes a lead whose id is already stored replace that row
        // rather than fail.
        return "INSERT OR REPLACE INTO `priromex_general_lead`(`id`,`region_id`,`region_name`,`cluster_id`,`cluster_name`,`country_id`,`country_name`,`distributor_id`,`distributor_name`,`distributor_code`,`lead_generation_date`,`lead_source`,`source_details`,`cus_name`,`contact_person`,`cus_phone_no`,`cus_email`,`cus_location`,`customer_type`,`current_brand`,`product_name`,`annual_potential`,`target_volume`,`opportunity_percent`,`estimated_order_date`,`top_prospect`,`sector`,`account_type`,`lead_type`,`lead_status`,`volume_converted`,`need_dflt`,`dsr_id`,`dsr_name`,`branch_id`,`branch_name`,`dflt_id`,`dflt_name`,`next_visit_date`,`key_note_for_this_call`,`entered_by`,`entered_date_time`,`updated_by`,`last_updated_date_time`,`status`,`oem_name`,`gka_name`,`opportunity_type`,`opportunity_success`,`volume_converted_date`,`dflt_sup_oem`,`remainder_reason`,`dflt_sup_dvr_rtb`,`dflt_sup_pr`,`dflt_sup_lc`,`dflt_sup_la`,`dflt_sup_dvro`,`dflt_sup_jv`,`premium_opportunity`,`f_lead_generation_date`,`dsr_names`,`f_estimated_order_date`,`dflt_remainder`,`dflt_sup_tr_pr`,`f_next_visit_dateid`,`flt_keynotes`,`volume`,`dflt_sup_xs_us`,`product_name2`,`product_name3`,`all_products`,`dflt_sup_lc_no_of_tp`,`dflt_sup_oem_lb_pp`,`dflt_sup_oem_ja`,`brand_id`,`is_synced_to_server`,`latitude`,`longitude`,`product_name_2`,`product_name_3`,`registration_no`,`additional_field_1`,`additional_field_2`,`additional_field_3`,`current_supplier`,`visit_frequency`,`order_pattern`,`sub_sector`,`dflt_troubleshooting`,`dflt_testimonial_dvr`,`dflt_field_trial`,`dsr_joint_visit`,`dsr_troubleshooting`,`dsr_audit_site_assesment`,`dsr_lubecoach_training`,`dsr_lubeanalysis_activation`,`dsr_testimonial_dvr`,`dsr_oem_approval`,`dsr_field_trial`,`dsr_xsell_upsell_offer`,`remarks`,`service_opportunity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lead value) {
        // The id goes in as a number. Every other field is text and binds NULL when its getter
        // returns null, so missing values are stored as SQL NULL rather than as empty strings.
        stmt.bindLong(1, value.getLeadId());
        if (value.getRegionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegionName());
        }
        if (value.getClusterId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClusterId());
        }
        if (value.getClusterName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClusterName());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryName());
        }
        if (value.getDistributorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistributorId());
        }
        if (value.getDistributorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistributorName());
        }
        if (value.getDistributorCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistributorCode());
        }
        if (value.getLeadGenerationDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLeadGenerationDate());
        }
        if (value.getLeadSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLeadSource());
        }
        if (value.getSourceDetails() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSourceDetails());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomerName());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContactPerson());
        }
        if (value.getCustomerPhoneNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerPhoneNo());
        }
        if (value.getCustomerEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerEmail());
        }
        if (value.getCustomerLocation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCustomerLocation());
        }
        if (value.getCustomerType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCustomerType());
        }
        if (value.getCurrentBrand() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrentBrand());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProductName());
        }
        if (value.getAnnualPotential() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAnnualPotential());
        }
        if (value.getTargetVolume() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTargetVolume());
        }
        if (value.getOpportunityPercent() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOpportunityPercent());
        }
        if (value.getEstimatedOrderDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEstimatedOrderDate());
        }
        if (value.getTopProspect() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTopProspect());
        }
        if (value.getSector() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSector());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAccountType());
        }
        if (value.getLeadType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLeadType());
        }
        if (value.getLeadStatus() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLeadStatus());
        }
        if (value.getVolumeConverted() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getVolumeConverted());
        }
        // Getter names and column names differ for several fields: need_dflt comes from
        // getNeedDefault, and dflt_id and dflt_name from getDefaultId and getDefaultName. Pair
        // binds with columns by index, not by name.
        if (value.getNeedDefault() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getNeedDefault());
        }
        if (value.getDsrId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDsrId());
        }
        if (value.getDsrName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDsrName());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBranchId());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBranchName());
        }
        if (value.getDefaultId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDefaultId());
        }
        if (value.getDefaultName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDefaultName());
        }
        if (value.getNextVisitDate() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getNextVisitDate());
        }
        if (value.getKeyNoteForCall() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getKeyNoteForCall());
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getEnteredBy());
        }
        if (value.getEnteredDateTime() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getEnteredDateTime());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getUpdatedBy());
        }
        if (value.getLastUpdatedDateTime() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLastUpdatedDateTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getStatus());
        }
        if (value.getOemName() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getOemName());
        }
        if (value.getGkaName() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getGkaName());
        }
        if (value.getOpportunityType() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getOpportunityType());
        }
        if (value.getOpportunitySuccess() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getOpportunitySuccess());
        }
        if (value.getVolumeConvertedDate() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getVolumeConvertedDate());
        }
        if (value.getDefaultSupOem() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getDefaultSupOem());
        }
        if (value.getRemainderReason() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getRemainderReason());
        }
        if (value.getDefaultSupDvrRtb() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getDefaultSupDvrRtb());
        }
        if (value.getDefaultSupPr() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getDefaultSupPr());
        }
        if (value.getDefaultSupLc() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getDefaultSupLc());
        }
        if (value.getDefaultSupLa() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getDefaultSupLa());
        }
        if (value.getDefaultSupDvro() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getDefaultSupDvro());
        }
        if (value.getDefaultSupJv() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getDefaultSupJv());
        }
        if (value.getPremiumOpportunity() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getPremiumOpportunity());
        }
        if (value.getFLeadGenerationDate() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getFLeadGenerationDate());
        }
        if (value.getDsrNames() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getDsrNames());
        }
        if (value.getFEstimatedOrderDate() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getFEstimatedOrderDate());
        }
        if (value.getDefaultRemainder() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getDefaultRemainder());
        }
        if (value.getDefaultSupTrPr() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getDefaultSupTrPr());
        }
        if (value.getFNextVisitDateId() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getFNextVisitDateId());
        }
        if (value.getFltKeyNotes() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getFltKeyNotes());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getVolume());
        }
        if (value.getDefaultSupXsUs() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getDefaultSupXsUs());
        }
        // product_name2 and product_name3 here, and product_name_2 and product_name_3 further
        // down, are separate columns fed by separate getters. filterLeads looks only at the first
        // pair.
        if (value.getProductName2() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getProductName2());
        }
        if (value.getProductName3() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getProductName3());
        }
        if (value.getAllProducts() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getAllProducts());
        }
        if (value.getDefaultSupLcNoOfTp() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getDefaultSupLcNoOfTp());
        }
        if (value.getDefaultSupOemLbPp() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getDefaultSupOemLbPp());
        }
        if (value.getDefaultSupOemJa() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getDefaultSupOemJa());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getBrandId());
        }
        // The flag is stored as given. The pending and count queries look for the text '0', and
        // the shared updates write '1', so values must stay in that text form.
        if (value.getSyncedToServer() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getSyncedToServer());
        }
        // Latitude and longitude are bound as text like every other field, not as numbers.
        if (value.getLatitude() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getLongitude());
        }
        if (value.getProductNameTwo() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getProductNameTwo());
        }
        if (value.getProductNameThree() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getProductNameThree());
        }
        if (value.getRegistrationNo() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getRegistrationNo());
        }
        if (value.getAdditionalField1() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getAdditionalField1());
        }
        if (value.getAdditionalField2() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getAdditionalField2());
        }
        if (value.getAdditionalField3() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getAdditionalField3());
        }
        if (value.getCurrentSupplier() == null) {
          stmt.bindNull(85);
        } else {
          stmt.bindString(85, value.getCurrentSupplier());
        }
        if (value.getVisitFrequency() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getVisitFrequency());
        }
        if (value.getOrderPattern() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getOrderPattern());
        }
        if (value.getSubSector() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, value.getSubSector());
        }
        if (value.getDefaultTroubleshooting() == null) {
          stmt.bindNull(89);
        } else {
          stmt.bindString(89, value.getDefaultTroubleshooting());
        }
        if (value.getDefaultTestimonialDvr() == null) {
          stmt.bindNull(90);
        } else {
          stmt.bindString(90, value.getDefaultTestimonialDvr());
        }
        if (value.getDefaultFieldTrial() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getDefaultFieldTrial());
        }
        if (value.getDsrJointVisit() == null) {
          stmt.bindNull(92);
        } else {
          stmt.bindString(92, value.getDsrJointVisit());
        }
        if (value.getDsrTroubleshooting() == null) {
          stmt.bindNull(93);
        } else {
          stmt.bindString(93, value.getDsrTroubleshooting());
        }
        if (value.getDsrAuditSiteAssessment() == null) {
          stmt.bindNull(94);
        } else {
          stmt.bindString(94, value.getDsrAuditSiteAssessment());
        }
        if (value.getDsrLubecoachTraining() == null) {
          stmt.bindNull(95);
        } else {
          stmt.bindString(95, value.getDsrLubecoachTraining());
        }
        if (value.getDsrLubeanalysisActivation() == null) {
          stmt.bindNull(96);
        } else {
          stmt.bindString(96, value.getDsrLubeanalysisActivation());
        }
        if (value.getDsrTestimonialDvr() == null) {
          stmt.bindNull(97);
        } else {
          stmt.bindString(97, value.getDsrTestimonialDvr());
        }
        if (value.getDsrOemApproval() == null) {
          stmt.bindNull(98);
        } else {
          stmt.bindString(98, value.getDsrOemApproval());
        }
        if (value.getDsrFieldTrial() == null) {
          stmt.bindNull(99);
        } else {
          stmt.bindString(99, value.getDsrFieldTrial());
        }
        if (value.getDsrXsellUpsellOffer() == null) {
          stmt.bindNull(100);
        } else {
          stmt.bindString(100, value.getDsrXsellUpsellOffer());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(101);
        } else {
          stmt.bindString(101, value.getRemarks());
        }
        if (value.getServiceOpportunity() == null) {
          stmt.bindNull(102);
        } else {
          stmt.bindString(102, value.getServiceOpportunity());
        }
      }
    };
    this.__updateAdapterOfLead = new EntityDeletionOrUpdateAdapter<Lead>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, id included, and the last mark, the WHERE id, picks the row.
        // OR ABORT makes a constraint failure stop and undo this statement alone.
        return "UPDATE OR ABORT `priromex_general_lead` SET `id` = ?,`region_id` = ?,`region_name` = ?,`cluster_id` = ?,`cluster_name` = ?,`country_id` = ?,`country_name` = ?,`distributor_id` = ?,`distributor_name` = ?,`distributor_code` = ?,`lead_generation_date` = ?,`lead_source` = ?,`source_details` = ?,`cus_name` = ?,`contact_person` = ?,`cus_phone_no` = ?,`cus_email` = ?,`cus_location` = ?,`customer_type` = ?,`current_brand` = ?,`product_name` = ?,`annual_potential` = ?,`target_volume` = ?,`opportunity_percent` = ?,`estimated_order_date` = ?,`top_prospect` = ?,`sector` = ?,`account_type` = ?,`lead_type` = ?,`lead_status` = ?,`volume_converted` = ?,`need_dflt` = ?,`dsr_id` = ?,`dsr_name` = ?,`branch_id` = ?,`branch_name` = ?,`dflt_id` = ?,`dflt_name` = ?,`next_visit_date` = ?,`key_note_for_this_call` = ?,`entered_by` = ?,`entered_date_time` = ?,`updated_by` = ?,`last_updated_date_time` = ?,`status` = ?,`oem_name` = ?,`gka_name` = ?,`opportunity_type` = ?,`opportunity_success` = ?,`volume_converted_date` = ?,`dflt_sup_oem` = ?,`remainder_reason` = ?,`dflt_sup_dvr_rtb` = ?,`dflt_sup_pr` = ?,`dflt_sup_lc` = ?,`dflt_sup_la` = ?,`dflt_sup_dvro` = ?,`dflt_sup_jv` = ?,`premium_opportunity` = ?,`f_lead_generation_date` = ?,`dsr_names` = ?,`f_estimated_order_date` = ?,`dflt_remainder` = ?,`dflt_sup_tr_pr` = ?,`f_next_visit_dateid` = ?,`flt_keynotes` = ?,`volume` = ?,`dflt_sup_xs_us` = ?,`product_name2` = ?,`product_name3` = ?,`all_products` = ?,`dflt_sup_lc_no_of_tp` = ?,`dflt_sup_oem_lb_pp` = ?,`dflt_sup_oem_ja` = ?,`brand_id` = ?,`is_synced_to_server` = ?,`latitude` = ?,`longitude` = ?,`product_name_2` = ?,`product_name_3` = ?,`registration_no` = ?,`additional_field_1` = ?,`additional_field_2` = ?,`additional_field_3` = ?,`current_supplier` = ?,`visit_frequency` = ?,`order_pattern` = ?,`sub_sector` = ?,`dflt_troubleshooting` = ?,`dflt_testimonial_dvr` = ?,`dflt_field_trial` = ?,`dsr_joint_visit` = ?,`dsr_troubleshooting` = ?,`dsr_audit_site_assesment` = ?,`dsr_lubecoach_training` = ?,`dsr_lubeanalysis_activation` = ?,`dsr_testimonial_dvr` = ?,`dsr_oem_approval` = ?,`dsr_field_trial` = ?,`dsr_xsell_upsell_offer` = ?,`remarks` = ?,`service_opportunity` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lead value) {
        // The same lead's id fills both the SET id and the WHERE id, so an update never moves a
        // lead to another id; only replaceIdAndMarkSynced does that.
        stmt.bindLong(1, value.getLeadId());
        // Marks 2 to 102 repeat the insert adapter's order field for field, so the two adapters
        // must change together when a column is added.
        if (value.getRegionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegionName());
        }
        if (value.getClusterId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClusterId());
        }
        if (value.getClusterName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClusterName());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryName());
        }
        if (value.getDistributorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistributorId());
        }
        if (value.getDistributorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistributorName());
        }
        if (value.getDistributorCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistributorCode());
        }
        if (value.getLeadGenerationDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLeadGenerationDate());
        }
        if (value.getLeadSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLeadSource());
        }
        if (value.getSourceDetails() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSourceDetails());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomerName());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContactPerson());
        }
        if (value.getCustomerPhoneNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerPhoneNo());
        }
        if (value.getCustomerEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerEmail());
        }
        if (value.getCustomerLocation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCustomerLocation());
        }
        if (value.getCustomerType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCustomerType());
        }
        if (value.getCurrentBrand() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrentBrand());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProductName());
        }
        if (value.getAnnualPotential() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAnnualPotential());
        }
        if (value.getTargetVolume() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTargetVolume());
        }
        if (value.getOpportunityPercent() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOpportunityPercent());
        }
        if (value.getEstimatedOrderDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEstimatedOrderDate());
        }
        if (value.getTopProspect() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTopProspect());
        }
        if (value.getSector() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSector());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAccountType());
        }
        if (value.getLeadType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLeadType());
        }
        if (value.getLeadStatus() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLeadStatus());
        }
        if (value.getVolumeConverted() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getVolumeConverted());
        }
        if (value.getNeedDefault() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getNeedDefault());
        }
        if (value.getDsrId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDsrId());
        }
        if (value.getDsrName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDsrName());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBranchId());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBranchName());
        }
        if (value.getDefaultId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDefaultId());
        }
        if (value.getDefaultName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDefaultName());
        }
        if (value.getNextVisitDate() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getNextVisitDate());
        }
        if (value.getKeyNoteForCall() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getKeyNoteForCall());
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getEnteredBy());
        }
        if (value.getEnteredDateTime() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getEnteredDateTime());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getUpdatedBy());
        }
        if (value.getLastUpdatedDateTime() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLastUpdatedDateTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getStatus());
        }
        if (value.getOemName() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getOemName());
        }
        if (value.getGkaName() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getGkaName());
        }
        if (value.getOpportunityType() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getOpportunityType());
        }
        if (value.getOpportunitySuccess() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getOpportunitySuccess());
        }
        if (value.getVolumeConvertedDate() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getVolumeConvertedDate());
        }
        if (value.getDefaultSupOem() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getDefaultSupOem());
        }
        if (value.getRemainderReason() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getRemainderReason());
        }
        if (value.getDefaultSupDvrRtb() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getDefaultSupDvrRtb());
        }
        if (value.getDefaultSupPr() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getDefaultSupPr());
        }
        if (value.getDefaultSupLc() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getDefaultSupLc());
        }
        if (value.getDefaultSupLa() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getDefaultSupLa());
        }
        if (value.getDefaultSupDvro() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getDefaultSupDvro());
        }
        if (value.getDefaultSupJv() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getDefaultSupJv());
        }
        if (value.getPremiumOpportunity() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getPremiumOpportunity());
        }
        if (value.getFLeadGenerationDate() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getFLeadGenerationDate());
        }
        if (value.getDsrNames() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getDsrNames());
        }
        if (value.getFEstimatedOrderDate() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getFEstimatedOrderDate());
        }
        if (value.getDefaultRemainder() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getDefaultRemainder());
        }
        if (value.getDefaultSupTrPr() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getDefaultSupTrPr());
        }
        if (value.getFNextVisitDateId() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getFNextVisitDateId());
        }
        if (value.getFltKeyNotes() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getFltKeyNotes());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getVolume());
        }
        if (value.getDefaultSupXsUs() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getDefaultSupXsUs());
        }
        if (value.getProductName2() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getProductName2());
        }
        if (value.getProductName3() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getProductName3());
        }
        if (value.getAllProducts() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getAllProducts());
        }
        if (value.getDefaultSupLcNoOfTp() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getDefaultSupLcNoOfTp());
        }
        if (value.getDefaultSupOemLbPp() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getDefaultSupOemLbPp());
        }
        if (value.getDefaultSupOemJa() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getDefaultSupOemJa());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getBrandId());
        }
        if (value.getSyncedToServer() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getSyncedToServer());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getLongitude());
        }
        if (value.getProductNameTwo() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getProductNameTwo());
        }
        if (value.getProductNameThree() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getProductNameThree());
        }
        if (value.getRegistrationNo() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getRegistrationNo());
        }
        if (value.getAdditionalField1() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getAdditionalField1());
        }
        if (value.getAdditionalField2() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getAdditionalField2());
        }
        if (value.getAdditionalField3() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getAdditionalField3());
        }
        if (value.getCurrentSupplier() == null) {
          stmt.bindNull(85);
        } else {
          stmt.bindString(85, value.getCurrentSupplier());
        }
        if (value.getVisitFrequency() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getVisitFrequency());
        }
        if (value.getOrderPattern() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getOrderPattern());
        }
        if (value.getSubSector() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, value.getSubSector());
        }
        if (value.getDefaultTroubleshooting() == null) {
          stmt.bindNull(89);
        } else {
          stmt.bindString(89, value.getDefaultTroubleshooting());
        }
        if (value.getDefaultTestimonialDvr() == null) {
          stmt.bindNull(90);
        } else {
          stmt.bindString(90, value.getDefaultTestimonialDvr());
        }
        if (value.getDefaultFieldTrial() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getDefaultFieldTrial());
        }
        if (value.getDsrJointVisit() == null) {
          stmt.bindNull(92);
        } else {
          stmt.bindString(92, value.getDsrJointVisit());
        }
        if (value.getDsrTroubleshooting() == null) {
          stmt.bindNull(93);
        } else {
          stmt.bindString(93, value.getDsrTroubleshooting());
        }
        if (value.getDsrAuditSiteAssessment() == null) {
          stmt.bindNull(94);
        } else {
          stmt.bindString(94, value.getDsrAuditSiteAssessment());
        }
        if (value.getDsrLubecoachTraining() == null) {
          stmt.bindNull(95);
        } else {
          stmt.bindString(95, value.getDsrLubecoachTraining());
        }
        if (value.getDsrLubeanalysisActivation() == null) {
          stmt.bindNull(96);
        } else {
          stmt.bindString(96, value.getDsrLubeanalysisActivation());
        }
        if (value.getDsrTestimonialDvr() == null) {
          stmt.bindNull(97);
        } else {
          stmt.bindString(97, value.getDsrTestimonialDvr());
        }
        if (value.getDsrOemApproval() == null) {
          stmt.bindNull(98);
        } else {
          stmt.bindString(98, value.getDsrOemApproval());
        }
        if (value.getDsrFieldTrial() == null) {
          stmt.bindNull(99);
        } else {
          stmt.bindString(99, value.getDsrFieldTrial());
        }
        if (value.getDsrXsellUpsellOffer() == null) {
          stmt.bindNull(100);
        } else {
          stmt.bindString(100, value.getDsrXsellUpsellOffer());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(101);
        } else {
          stmt.bindString(101, value.getRemarks());
        }
        if (value.getServiceOpportunity() == null) {
          stmt.bindNull(102);
        } else {
          stmt.bindString(102, value.getServiceOpportunity());
        }
        // This is mark 103, in the WHERE clause. A lead whose id is not stored matches no row, and
        // handle then reports 0.
        stmt.bindLong(103, value.getLeadId());
      }
    };
    this.__insertionAdapterOfLead2 = new EntityInsertionAdapter<Lead2>(__db) {
      @Override
      public String createQuery() {
        // The temp table has its own column set and order, including campaign, feedback,
        // from_date_time, diff and distance, which the lead insert does not write. OR REPLACE
        // again keeps one row per id.
        return "INSERT OR REPLACE INTO `priromex_general_lead_temp`(`id`,`reference_id`,`region_id`,`region_name`,`cluster_id`,`cluster_name`,`country_id`,`country_name`,`distributor_id`,`distributor_name`,`distributor_code`,`lead_generation_date`,`lead_source`,`source_details`,`external_source_id`,`campaign_name`,`campaign_source`,`pardot_campaign`,`utm_campaign`,`ga_campaign`,`referrer`,`cus_name`,`contact_person`,`cus_phone_no`,`cus_email`,`cus_location`,`customer_type`,`oem_name`,`gka_name`,`brand_id`,`current_brand`,`product_name`,`product_name_2`,`product_name_3`,`annual_potential`,`target_volume`,`opportunity_percent`,`estimated_order_date`,`top_prospect`,`premium_opportunity`,`opportunity_type`,`opportunity_success`,`sector`,`account_type`,`lead_type`,`lead_status`,`volume_converted`,`volume_converted_date`,`need_dflt`,`dsr_id`,`dsr_name`,`branch_id`,`branch_name`,`dsr_joint_visit`,`dsr_troubleshooting`,`dsr_audit_site_assesment`,`dsr_lubecoach_training`,`dsr_lubeanalysis_activation`,`dsr_testimonial_dvr`,`dsr_oem_approval`,`dsr_field_trial`,`dsr_xsell_upsell_offer`,`dflt_id`,`dflt_name`,`next_visit_date`,`remainder_reason`,`key_note_for_this_call`,`dflt_remainder`,`dflt_keynotes`,`dflt_sup_jv`,`dflt_sup_tr_pr`,`dflt_sup_xs_us`,`dflt_sup_pr`,`dflt_sup_lc`,`dflt_sup_lc_no_of_tp`,`dflt_sup_la`,`dflt_sup_dvr_rtb`,`dflt_sup_dvro`,`dflt_sup_oem`,`dflt_sup_oem_lb_pp`,`dflt_sup_oem_ja`,`dflt_troubleshooting`,`dflt_testimonial_dvr`,`dflt_field_trial`,`entered_by`,`entered_date_time`,`updated_by`,`last_updated_date_time`,`opportunity_feedback`,`rejection_reason`,`status`,`remarks`,`latitude`,`longitude`,`registration_no`,`additional_field_1`,`additional_field_2`,`additional_field_3`,`current_supplier`,`visit_frequency`,`order_pattern`,`sub_sector`,`from_date_time`,`diff`,`distance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lead2 value) {
        // The bind order follows this table's column list, which differs from the Lead order:
        // reference_id is second, and brand_id comes before current_brand. Copying binds between
        // the two adapters would shift values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getReferenceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReferenceId());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegionName());
        }
        if (value.getClusterId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClusterId());
        }
        if (value.getClusterName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClusterName());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountryName());
        }
        if (value.getDistributorId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistributorId());
        }
        if (value.getDistributorName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistributorName());
        }
        if (value.getDistributorCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDistributorCode());
        }
        if (value.getLeadGenerationDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLeadGenerationDate());
        }
        if (value.getLeadSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLeadSource());
        }
        if (value.getSourceDetails() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSourceDetails());
        }
        if (value.getExternalSourceId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExternalSourceId());
        }
        if (value.getCampaignName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCampaignName());
        }
        if (value.getCampaignSource() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCampaignSource());
        }
        if (value.getPardotCampaign() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPardotCampaign());
        }
        if (value.getUtmCampaign() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUtmCampaign());
        }
        if (value.getGaCampaign() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGaCampaign());
        }
        if (value.getReferrer() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReferrer());
        }
        if (value.getCusName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCusName());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getContactPerson());
        }
        if (value.getCusPhoneNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCusPhoneNo());
        }
        if (value.getCusEmail() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCusEmail());
        }
        if (value.getCusLocation() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCusLocation());
        }
        if (value.getCustomerType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCustomerType());
        }
        if (value.getOemName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOemName());
        }
        if (value.getGkaName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGkaName());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBrandId());
        }
        if (value.getCurrentBrand() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCurrentBrand());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getProductName());
        }
        if (value.getProductName2() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getProductName2());
        }
        if (value.getProductName3() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getProductName3());
        }
        if (value.getAnnualPotential() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAnnualPotential());
        }
        if (value.getTargetVolume() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTargetVolume());
        }
        if (value.getOpportunityPercent() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getOpportunityPercent());
        }
        if (value.getEstimatedOrderDate() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getEstimatedOrderDate());
        }
        if (value.getTopProspect() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getTopProspect());
        }
        if (value.getPremiumOpportunity() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getPremiumOpportunity());
        }
        if (value.getOpportunityType() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getOpportunityType());
        }
        if (value.getOpportunitySuccess() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getOpportunitySuccess());
        }
        if (value.getSector() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSector());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAccountType());
        }
        if (value.getLeadType() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLeadType());
        }
        if (value.getLeadStatus() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getLeadStatus());
        }
        if (value.getVolumeConverted() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getVolumeConverted());
        }
        if (value.getVolumeConvertedDate() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getVolumeConvertedDate());
        }
        // Lead2 getters follow the column names more closely than Lead's do, for example
        // getNeedDflt, getDfltId and getDfltSupJv.
        if (value.getNeedDflt() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getNeedDflt());
        }
        if (value.getDsrId() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getDsrId());
        }
        if (value.getDsrName() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getDsrName());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getBranchId());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getBranchName());
        }
        if (value.getDsrJointVisit() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getDsrJointVisit());
        }
        if (value.getDsrTroubleshooting() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getDsrTroubleshooting());
        }
        if (value.getDsrAuditSiteAssesment() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getDsrAuditSiteAssesment());
        }
        if (value.getDsrLubecoachTraining() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getDsrLubecoachTraining());
        }
        if (value.getDsrLubeanalysisActivation() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getDsrLubeanalysisActivation());
        }
        if (value.getDsrTestimonialDvr() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getDsrTestimonialDvr());
        }
        if (value.getDsrOemApproval() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getDsrOemApproval());
        }
        if (value.getDsrFieldTrial() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getDsrFieldTrial());
        }
        if (value.getDsrXsellUpsellOffer() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getDsrXsellUpsellOffer());
        }
        if (value.getDfltId() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getDfltId());
        }
        if (value.getDfltName() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getDfltName());
        }
        if (value.getNextVisitDate() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getNextVisitDate());
        }
        if (value.getRemainderReason() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getRemainderReason());
        }
        if (value.getKeyNoteForThisCall() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getKeyNoteForThisCall());
        }
        if (value.getDfltRemainder() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getDfltRemainder());
        }
        if (value.getDfltKeynotes() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getDfltKeynotes());
        }
        if (value.getDfltSupJv() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getDfltSupJv());
        }
        if (value.getDfltSupTrPr() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getDfltSupTrPr());
        }
        if (value.getDfltSupXsUs() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getDfltSupXsUs());
        }
        if (value.getDfltSupPr() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getDfltSupPr());
        }
        if (value.getDfltSupLc() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getDfltSupLc());
        }
        if (value.getDfltSupLcNoOfTp() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getDfltSupLcNoOfTp());
        }
        if (value.getDfltSupLa() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getDfltSupLa());
        }
        if (value.getDfltSupDvrRtb() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getDfltSupDvrRtb());
        }
        if (value.getDfltSupDvro() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getDfltSupDvro());
        }
        if (value.getDfltSupOem() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getDfltSupOem());
        }
        if (value.getDfltSupOemLbPp() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getDfltSupOemLbPp());
        }
        if (value.getDfltSupOemJa() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getDfltSupOemJa());
        }
        if (value.getDfltTroubleshooting() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getDfltTroubleshooting());
        }
        if (value.getDfltTestimonialDvr() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getDfltTestimonialDvr());
        }
        if (value.getDfltFieldTrial() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getDfltFieldTrial());
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(85);
        } else {
          stmt.bindString(85, value.getEnteredBy());
        }
        if (value.getEnteredDateTime() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getEnteredDateTime());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getUpdatedBy());
        }
        if (value.getLastUpdatedDateTime() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, value.getLastUpdatedDateTime());
        }
        if (value.getOpportunityFeedback() == null) {
          stmt.bindNull(89);
        } else {
          stmt.bindString(89, value.getOpportunityFeedback());
        }
        if (value.getRejectionReason() == null) {
          stmt.bindNull(90);
        } else {
          stmt.bindString(90, value.getRejectionReason());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getStatus());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(92);
        } else {
          stmt.bindString(92, value.getRemarks());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(93);
        } else {
          stmt.bindString(93, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(94);
        } else {
          stmt.bindString(94, value.getLongitude());
        }
        if (value.getRegistrationNo() == null) {
          stmt.bindNull(95);
        } else {
          stmt.bindString(95, value.getRegistrationNo());
        }
        if (value.getAdditionalField1() == null) {
          stmt.bindNull(96);
        } else {
          stmt.bindString(96, value.getAdditionalField1());
        }
        if (value.getAdditionalField2() == null) {
          stmt.bindNull(97);
        } else {
          stmt.bindString(97, value.getAdditionalField2());
        }
        if (value.getAdditionalField3() == null) {
          stmt.bindNull(98);
        } else {
          stmt.bindString(98, value.getAdditionalField3());
        }
        if (value.getCurrentSupplier() == null) {
          stmt.bindNull(99);
        } else {
          stmt.bindString(99, value.getCurrentSupplier());
        }
        if (value.getVisitFrequency() == null) {
          stmt.bindNull(100);
        } else {
          stmt.bindString(100, value.getVisitFrequency());
        }
        if (value.getOrderPattern() == null) {
          stmt.bindNull(101);
        } else {
          stmt.bindString(101, value.getOrderPattern());
        }
        if (value.getSubSector() == null) {
          stmt.bindNull(102);
        } else {
          stmt.bindString(102, value.getSubSector());
        }
        // The last three marks, 103 to 105, take from_date_time, diff and distance; observeAll
        // reads them back by column name.
        if (value.getFromDateTime() == null) {
          stmt.bindNull(103);
        } else {
          stmt.bindString(103, value.getFromDateTime());
        }
        if (value.getDiff() == null) {
          stmt.bindNull(104);
        } else {
          stmt.bindString(104, value.getDiff());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(105);
        } else {
          stmt.bindString(105, value.getDistance());
        }
      }
    };
    this.__preparedStmtOfReplaceIdAndMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mark 1 is the new id and mark 2 is the id being replaced. Run binds arguments in the
        // order it gets them, so replaceIdAndMarkSynced passes the server id first.
        return "update priromex_general_lead set id = ?, is_synced_to_server = '1' where id = ?";
      }
    };
    this.__preparedStmtOfMarkAsSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the flag as the text '1', which the pending queries do not match.
        return "update priromex_general_lead set is_synced_to_server = '1' where id = ?";
      }
    };
    this.__preparedStmtOfDeleteAllRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from priromex_general_lead";
      }
    };
    this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from priromex_general_lead_temp";
      }
    };
  }

  @Override
  public Long insertRecord(final Lead record) {
    // setTransactionSuccessful is reached only after the insert returns. endTransaction in finally
    // then commits, or rolls back if the insert threw. The returned value is the row id SQLite
    // reports for the insert.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLead.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllRecords(final List<Lead> records) {
    __db.beginTransaction();
    try {
      // A single transaction covers the list, so if any lead fails, the earlier ones are rolled
      // back too.
      __insertionAdapterOfLead.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRecord(final Lead record) {
    __db.beginTransaction();
    try {
      // handle binds the lead, runs the UPDATE, and returns how many rows had a matching id: 0
      // when the lead is not stored.
      int _total = __updateAdapterOfLead.handle(record);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the server's id (second argument) over the local one (first argument) and marks the lead
   * synced. Returns the number of rows changed, 0 when no lead has the local id.
   */
  @Override
  public int replaceIdAndMarkSynced(final String localId, final String serverId) {
    // The arguments are swapped because the statement's first mark sets the new id and its second
    // selects the row. For a lead stored as -3 that the server numbers 1045,
    // replaceIdAndMarkSynced("-3", "1045") binds 1045 and then -3, turning row -3 into row 1045
    // with is_synced_to_server '1'.
    return run(__preparedStmtOfReplaceIdAndMarkSynced, serverId, localId);
  }

  @Override
  public void markAsSynced(final String id) {
    // A null id binds NULL, and id = NULL matches no row, so nothing changes. The changed-row
    // count from run is discarded.
    run(__preparedStmtOfMarkAsSynced, id);
  }

  @Override
  public void deleteAllRecords() {
    // Runs with no arguments, so run binds nothing. The count of deleted rows is dropped.
    run(__preparedStmtOfDeleteAllRecords);
  }

  /**
   * Drops every stored lead, so that the next fetch fills the table afresh.
   */
  @Override
  public void flush() {
    // Shares the exact statement of deleteAllRecords, so both calls have the same effect.
    run(__preparedStmtOfDeleteAllRecords);
  }

  /**
   * Drops the nearby customers of the last search.
   */
  @Override
  public void clearCache() {
    run(__preparedStmtOfClearCache);
  }

  @Override
  public Lead findById(final String id) {
    // Takes the first row with this id, or null when there is none. findOne runs the same query
    // and gives the same answer.
    List<Lead> _list = leads("select * from priromex_general_lead where id = ?", id);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public Lead findOne(final String id) {
    List<Lead> _list = leads("select * from priromex_general_lead where id = ?", id);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<Lead> findByKey(final String key) {
    // Uses the same id filter as findById but keeps every matching row, and returns an empty list
    // when none match.
    return leads("select * from priromex_general_lead where id = ?", key);
  }

  @Override
  public List<Lead> findAll() {
    return leads("select * from priromex_general_lead");
  }

  @Override
  public List<Lead> getPendingLeads() {
    // A row with a NULL flag is not returned, since NULL = '0' is not true in SQL. Only the exact
    // text '0' counts as pending.
    return leads("select * from priromex_general_lead where is_synced_to_server = '0'");
  }

  @Override
  public List<Lead> getLeadsByUser(final String userId) {
    // A lead belongs to the user when any of the three user columns holds the id. The first three
    // marks get the same id and the fourth gets the literal DEL. Leads whose status is NULL are
    // left out too, because NULL != 'DEL' is not true in SQL.
    return leads("select * from priromex_general_lead where (dsr_id = ? or dflt_id = ? or entered_by = ?) and status != ?", userId, userId, userId, "DEL");
  }

  @Override
  public List<Lead> findByNamesArray(final String[] customerTypes) {
    // There is one mark per type, so the array length sets the list size. An empty array gives in
    // (), which SQLite treats as false, so the result is empty.
    return leads("select * from priromex_general_lead where customer_type in (" + marks(customerTypes.length) + ")", customerTypes);
  }

  @Override
  public List<Lead> findByList(final List<String> ids) {
    // The ids are bound as text, one mark each. As with findByNamesArray, an empty list produces
    // in () and matches nothing.
    return leads("select * from priromex_general_lead where id in (" + marks(ids.size()) + ")", ids.toArray(new String[0]));
  }

  /**
   * The leads of the given stages for one brand.
   */
  @Override
  public List<Lead> findByNamesArrayAndKey(final String[] stages, final String brandId) {
    // append puts the brand id after the stage names, matching the order of the marks. Stages
    // ['Won', 'Lost'] and brand 'B1' bind Won, Lost, B1 to lead_status in (?,?) and brand_id = ?.
    return leads("select * from priromex_general_lead where lead_status in (" + marks(stages.length) + ") and brand_id = ?", append(stages, brandId));
  }

  /**
   * The leads of the given stages for one sector and brand.
   */
  @Override
  public List<Lead> findByArrayAndKeys(final String[] stages, final String sector, final String brandId) {
    // Binds stages first, then the sector, then the brand, which is the order the marks appear in
    // the SQL.
    return leads("select * from priromex_general_lead where lead_status in (" + marks(stages.length) + ") and sector = ? and brand_id = ?", append(append(stages, sector), brandId));
  }

  @Override
  public List<Lead> filterLeads(final List<String> products, final List<String> sectors, final List<String> stages) {
    // The arguments follow the marks left to right. The products come three times (product_name,
    // product_name2, product_name3), then the status 'A' for priromex_lead_products, the products
    // again for that table's product_name, then the sectors, the stages and 'DEL'. Products [P1],
    // sectors [S1, S2] and stages [W] give nine values: P1, P1, P1, A, P1, S1, S2, W, DEL.
    String[] _args = append(append(append(append(append(append(append(products.toArray(new String[0]), products.toArray(new String[0])), products.toArray(new String[0])), "A"), products.toArray(new String[0])), sectors.toArray(new String[0])), stages.toArray(new String[0])), "DEL");
    // A lead passes when one of its product columns, or a linked product row with status 'A',
    // names a listed product; its sector and stage are in their lists; and its status is not DEL.
    // Only product_name2 and product_name3 are trimmed before comparing. An empty list turns its
    // terms into 1, so it filters nothing. With no products the product group is true for every
    // lead, yet the 'A' mark is still bound, which keeps the argument count in step.
    return leads("select * from priromex_general_lead where (" + in("product_name", products.size()) + " or " + in("trim(product_name2)", products.size()) + " or " + in("trim(product_name3)", products.size()) + " or id in (select lead_id from priromex_lead_products where status = ? and " + in("product_name", products.size()) + ")) and "
        + in("sector", sectors.size()) + " and " + in("lead_status", stages.size()) + " and status != ?", _args);
  }

  @Override
  public List<Lead> getTopFiveLeads(final String brandId) {
    // Matches 'yes' case-insensitively and returns every such lead of the brand, in no set order.
    // A lead whose top_prospect is NULL falls into neither this list nor getOtherLeads, since both
    // comparisons give NULL.
    return leads("select * from priromex_general_lead where lower(top_prospect) = 'yes' and brand_id = ?", brandId);
  }

  @Override
  public List<Lead> getOtherLeads(final String brandId) {
    // The rest of the brand's leads next to getTopFiveLeads, apart from NULL top_prospect rows,
    // which neither method returns.
    return leads("select * from priromex_general_lead where lower(top_prospect) != 'yes' and brand_id = ?", brandId);
  }

  @Override
  public int countByArrayAndKey(final String[] stages, final String brandId) {
    // count(*) yields one row, which number reads as a double and is cast back to int here. An
    // empty stages array matches nothing and gives 0.
    return (int) number("select count(*) from priromex_general_lead where lead_status in (" + marks(stages.length) + ") and brand_id = ?", append(stages, brandId));
  }

  /**
   * Converted (won) volume of the leads of the given stages for one brand.
   */
  @Override
  public double sumByArray(final String[] stages, final String brandId) {
    // volume_converted is text. Commas are stripped, and adding 0.0 makes SQLite read the result
    // as a real, so '1,250' counts as 1250.0. NULL volumes drop out of sum, and ifnull turns the
    // NULL sum over no rows into 0.
    return number("select ifnull(sum(replace(volume_converted, ',', '') + 0.0), 0) from priromex_general_lead where lead_status in (" + marks(stages.length) + ") and brand_id = ?", append(stages, brandId));
  }

  @Override
  public double totalVolumeByStatus(final String[] stages, final String brandId) {
    // Applies the same comma strip and conversion to target_volume instead of volume_converted,
    // with the same 0 when no lead matches.
    return number("select ifnull(sum(replace(target_volume, ',', '') + 0.0), 0) from priromex_general_lead where lead_status in (" + marks(stages.length) + ") and brand_id = ?", append(stages, brandId));
  }

  /**
   * Target volume weighted by the opportunity percent.
   */
  @Override
  public double sumValueByStatus(final String[] stages, final String brandId) {
    // Each lead adds target × percent / 100, both read as reals after the comma strip on the
    // target. A target of '2,000' with opportunity_percent '25' adds 500. A lead with a NULL
    // target or NULL percent adds nothing.
    return number("select ifnull(sum((replace(target_volume, ',', '') + 0.0) * (opportunity_percent + 0.0) / 100), 0) from priromex_general_lead where lead_status in (" + marks(stages.length) + ") and brand_id = ?", append(stages, brandId));
  }

  /**
   * Sector name and summed target volume of the given stages' leads for one brand, one pair per
   * sector.
   */
  @Override
  public List<StringPair> volumeBySector(final String[] stages, final String brandId) {
    // GROUP BY sector yields one pair per distinct sector, with NULL sectors forming one group of
    // their own. The order of the pairs is left to SQLite.
    final RoomSQLiteQuery _statement = acquire("select sector, ifnull(sum(replace(target_volume, ',', '') + 0.0), 0) from priromex_general_lead where lead_status in ("
        + marks(stages.length) + ") and brand_id = ? group by sector", append(stages, brandId));
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<StringPair> _result = new ArrayList<StringPair>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StringPair _item = new StringPair();
        _item.setFirst(_cursor.getString(0));
        // The sum is read as a string, so a real total comes back in SQLite's text form, e.g.
        // 1250.0 as '1250.0'.
        _item.setSecond(_cursor.getString(1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Converted volume of the given stages' leads for one brand whose conversion day (yyyy-MM-dd or
   * yyyyMMdd) lies between from and to (yyyyMMdd), both included.
   */
  @Override
  public double sumByArrayBetween(final String[] stages, final String from, final String to, final String brandId) {
    // Dashes are removed from the stored day, so yyyy-MM-dd becomes yyyyMMdd. Because both bounds
    // are eight-digit strings, text order equals day order, and BETWEEN includes both ends.
    // Arguments bind as stages, from, to, brand, in the order of the marks. Leads with a NULL
    // conversion date never match.
    return number("select ifnull(sum(replace(volume_converted, ',', '') + 0.0), 0) from priromex_general_lead where lead_status in (" + marks(stages.length)
        + ") and replace(volume_converted_date, '-', '') between ? and ? and brand_id = ?", append(stages, from, to, brandId));
  }

  /**
   * True when leads made or changed on the device wait for the server.
   */
  @Override
  public boolean hasUnsyncedLeads() {
    // True as soon as a single lead holds the flag text '0'.
    return number("select count(*) from priromex_general_lead where is_synced_to_server = '0'") > 0;
  }

  @Override
  public Boolean hasRecords() {
    // Returns exactly what hasUnsyncedLeads returns, so the answer depends on the synced flag
    // alone.
    return hasUnsyncedLeads();
  }

  /**
   * One new visit event per lead key, for the given user; its dates and keys are left to the caller.
   */
  @Override
  public List<VisitEvent> findByNamesAndKey(final List<String> leadIds, final String userId) {
    // The two user marks sit in the select list, which comes before the IN list in the SQL text.
    // The user id is therefore placed twice at the front of the arguments, with the lead ids after
    // it.
    String[] _args = append(new String[] {userId, userId}, leadIds.toArray(new String[0]));
    // Only ids present in the table produce events. A key listed twice still yields one row,
    // because IN tests membership, and an empty list yields none.
    final RoomSQLiteQuery _statement = acquire("select id as cmkey, cus_name as customer_name, ? as event_user_key, ? as entered_by from priromex_general_lead where id in (" + marks(leadIds.size()) + ")", _args);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<VisitEvent> _result = new ArrayList<VisitEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VisitEvent _item = new VisitEvent();
        _item.setCmkey(_cursor.getString(0));
        _item.setCustomerName(_cursor.getString(1));
        // Columns 2 and 3 echo the bound user id, so event_user_key and entered_by both hold that
        // user.
        _item.setEventUserKey(_cursor.getString(2));
        _item.setEnteredBy(_cursor.getString(3));
        // Every new event starts as 'Open' and unsynced ('0'), the same text flag the lead table
        // uses.
        _item.setStatus("Open");
        _item.setIsSyncedToServer("0");
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAllNearbyCustomers(final ArrayList<Lead2> records) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole batch. A row whose id is already in the temp table is
      // replaced.
      __insertionAdapterOfLead2.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Lead2>> observeAll() {
    // The statement is acquired once and reused by every rerun of the callable below, so it is
    // released only in that callable's finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from priromex_general_lead_temp", 0);
    // The invalidation tracker reruns call whenever priromex_general_lead_temp changes, for
    // example after insertAllNearbyCustomers or clearCache, and the LiveData then delivers the
    // fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"priromex_general_lead_temp"}, new Callable<List<Lead2>>() {
      @Override
      public List<Lead2> call() {
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<Lead2> _result = new ArrayList<Lead2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Lead2 _item = new Lead2();
            // Columns are looked up by name, so their order in the table does not matter. A column
            // missing from the table makes getColumnIndexOrThrow throw.
            _item.setId(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
            _item.setReferenceId(_cursor.getString(_cursor.getColumnIndexOrThrow("reference_id")));
            _item.setRegionId(_cursor.getString(_cursor.getColumnIndexOrThrow("region_id")));
            _item.setRegionName(_cursor.getString(_cursor.getColumnIndexOrThrow("region_name")));
            _item.setClusterId(_cursor.getString(_cursor.getColumnIndexOrThrow("cluster_id")));
            _item.setClusterName(_cursor.getString(_cursor.getColumnIndexOrThrow("cluster_name")));
            _item.setCountryId(_cursor.getString(_cursor.getColumnIndexOrThrow("country_id")));
            _item.setCountryName(_cursor.getString(_cursor.getColumnIndexOrThrow("country_name")));
            _item.setDistributorId(_cursor.getString(_cursor.getColumnIndexOrThrow("distributor_id")));
            _item.setDistributorName(_cursor.getString(_cursor.getColumnIndexOrThrow("distributor_name")));
            _item.setDistributorCode(_cursor.getString(_cursor.getColumnIndexOrThrow("distributor_code")));
            _item.setLeadGenerationDate(_cursor.getString(_cursor.getColumnIndexOrThrow("lead_generation_date")));
            _item.setLeadSource(_cursor.getString(_cursor.getColumnIndexOrThrow("lead_source")));
            _item.setSourceDetails(_cursor.getString(_cursor.getColumnIndexOrThrow("source_details")));
            _item.setExternalSourceId(_cursor.getString(_cursor.getColumnIndexOrThrow("external_source_id")));
            _item.setCampaignName(_cursor.getString(_cursor.getColumnIndexOrThrow("campaign_name")));
            _item.setCampaignSource(_cursor.getString(_cursor.getColumnIndexOrThrow("campaign_source")));
            _item.setPardotCampaign(_cursor.getString(_cursor.getColumnIndexOrThrow("pardot_campaign")));
            _item.setUtmCampaign(_cursor.getString(_cursor.getColumnIndexOrThrow("utm_campaign")));
            _item.setGaCampaign(_cursor.getString(_cursor.getColumnIndexOrThrow("ga_campaign")));
            _item.setReferrer(_cursor.getString(_cursor.getColumnIndexOrThrow("referrer")));
            _item.setCusName(_cursor.getString(_cursor.getColumnIndexOrThrow("cus_name")));
            _item.setContactPerson(_cursor.getString(_cursor.getColumnIndexOrThrow("contact_person")));
            _item.setCusPhoneNo(_cursor.getString(_cursor.getColumnIndexOrThrow("cus_phone_no")));
            _item.setCusEmail(_cursor.getString(_cursor.getColumnIndexOrThrow("cus_email")));
            _item.setCusLocation(_cursor.getString(_cursor.getColumnIndexOrThrow("cus_location")));
            _item.setCustomerType(_cursor.getString(_cursor.getColumnIndexOrThrow("customer_type")));
            _item.setOemName(_cursor.getString(_cursor.getColumnIndexOrThrow("oem_name")));
            _item.setGkaName(_cursor.getString(_cursor.getColumnIndexOrThrow("gka_name")));
            _item.setBrandId(_cursor.getString(_cursor.getColumnIndexOrThrow("brand_id")));
            _item.setCurrentBrand(_cursor.getString(_cursor.getColumnIndexOrThrow("current_brand")));
            _item.setProductName(_cursor.getString(_cursor.getColumnIndexOrThrow("product_name")));
            _item.setProductName2(_cursor.getString(_cursor.getColumnIndexOrThrow("product_name_2")));
            _item.setProductName3(_cursor.getString(_cursor.getColumnIndexOrThrow("product_name_3")));
            _item.setAnnualPotential(_cursor.getString(_cursor.getColumnIndexOrThrow("annual_potential")));
            _item.setTargetVolume(_cursor.getString(_cursor.getColumnIndexOrThrow("target_volume")));
            _item.setOpportunityPercent(_cursor.getString(_cursor.getColumnIndexOrThrow("opportunity_percent")));
            _item.setEstimatedOrderDate(_cursor.getString(_cursor.getColumnIndexOrThrow("estimated_order_date")));
            _item.setTopProspect(_cursor.getString(_cursor.getColumnIndexOrThrow("top_prospect")));
            _item.setPremiumOpportunity(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_opportunity")));
            _item.setOpportunityType(_cursor.getString(_cursor.getColumnIndexOrThrow("opportunity_type")));
            _item.setOpportunitySuccess(_cursor.getString(_cursor.getColumnIndexOrThrow("opportunity_success")));
            _item.setSector(_cursor.getString(_cursor.getColumnIndexOrThrow("sector")));
            _item.setAccountType(_cursor.getString(_cursor.getColumnIndexOrThrow("account_type")));
            _item.setLeadType(_cursor.getString(_cursor.getColumnIndexOrThrow("lead_type")));
            _item.setLeadStatus(_cursor.getString(_cursor.getColumnIndexOrThrow("lead_status")));
            _item.setVolumeConverted(_cursor.getString(_cursor.getColumnIndexOrThrow("volume_converted")));
            _item.setVolumeConvertedDate(_cursor.getString(_cursor.getColumnIndexOrThrow("volume_converted_date")));
            _item.setNeedDflt(_cursor.getString(_cursor.getColumnIndexOrThrow("need_dflt")));
            _item.setDsrId(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_id")));
            _item.setDsrName(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_name")));
            _item.setBranchId(_cursor.getString(_cursor.getColumnIndexOrThrow("branch_id")));
            _item.setBranchName(_cursor.getString(_cursor.getColumnIndexOrThrow("branch_name")));
            _item.setDsrJointVisit(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_joint_visit")));
            _item.setDsrTroubleshooting(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_troubleshooting")));
            _item.setDsrAuditSiteAssesment(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_audit_site_assesment")));
            _item.setDsrLubecoachTraining(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_lubecoach_training")));
            _item.setDsrLubeanalysisActivation(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_lubeanalysis_activation")));
            _item.setDsrTestimonialDvr(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_testimonial_dvr")));
            _item.setDsrOemApproval(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_oem_approval")));
            _item.setDsrFieldTrial(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_field_trial")));
            _item.setDsrXsellUpsellOffer(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_xsell_upsell_offer")));
            _item.setDfltId(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_id")));
            _item.setDfltName(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_name")));
            _item.setNextVisitDate(_cursor.getString(_cursor.getColumnIndexOrThrow("next_visit_date")));
            _item.setRemainderReason(_cursor.getString(_cursor.getColumnIndexOrThrow("remainder_reason")));
            _item.setKeyNoteForThisCall(_cursor.getString(_cursor.getColumnIndexOrThrow("key_note_for_this_call")));
            _item.setDfltRemainder(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_remainder")));
            _item.setDfltKeynotes(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_keynotes")));
            _item.setDfltSupJv(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_jv")));
            _item.setDfltSupTrPr(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_tr_pr")));
            _item.setDfltSupXsUs(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_xs_us")));
            _item.setDfltSupPr(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_pr")));
            _item.setDfltSupLc(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_lc")));
            _item.setDfltSupLcNoOfTp(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_lc_no_of_tp")));
            _item.setDfltSupLa(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_la")));
            _item.setDfltSupDvrRtb(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_dvr_rtb")));
            _item.setDfltSupDvro(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_dvro")));
            _item.setDfltSupOem(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_oem")));
            _item.setDfltSupOemLbPp(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_oem_lb_pp")));
            _item.setDfltSupOemJa(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_oem_ja")));
            _item.setDfltTroubleshooting(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_troubleshooting")));
            _item.setDfltTestimonialDvr(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_testimonial_dvr")));
            _item.setDfltFieldTrial(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_field_trial")));
            _item.setEnteredBy(_cursor.getString(_cursor.getColumnIndexOrThrow("entered_by")));
            _item.setEnteredDateTime(_cursor.getString(_cursor.getColumnIndexOrThrow("entered_date_time")));
            _item.setUpdatedBy(_cursor.getString(_cursor.getColumnIndexOrThrow("updated_by")));
            _item.setLastUpdatedDateTime(_cursor.getString(_cursor.getColumnIndexOrThrow("last_updated_date_time")));
            _item.setOpportunityFeedback(_cursor.getString(_cursor.getColumnIndexOrThrow("opportunity_feedback")));
            _item.setRejectionReason(_cursor.getString(_cursor.getColumnIndexOrThrow("rejection_reason")));
            _item.setStatus(_cursor.getString(_cursor.getColumnIndexOrThrow("status")));
            _item.setRemarks(_cursor.getString(_cursor.getColumnIndexOrThrow("remarks")));
            _item.setLatitude(_cursor.getString(_cursor.getColumnIndexOrThrow("latitude")));
            _item.setLongitude(_cursor.getString(_cursor.getColumnIndexOrThrow("longitude")));
            _item.setRegistrationNo(_cursor.getString(_cursor.getColumnIndexOrThrow("registration_no")));
            _item.setAdditionalField1(_cursor.getString(_cursor.getColumnIndexOrThrow("additional_field_1")));
            _item.setAdditionalField2(_cursor.getString(_cursor.getColumnIndexOrThrow("additional_field_2")));
            _item.setAdditionalField3(_cursor.getString(_cursor.getColumnIndexOrThrow("additional_field_3")));
            _item.setCurrentSupplier(_cursor.getString(_cursor.getColumnIndexOrThrow("current_supplier")));
            _item.setVisitFrequency(_cursor.getString(_cursor.getColumnIndexOrThrow("visit_frequency")));
            _item.setOrderPattern(_cursor.getString(_cursor.getColumnIndexOrThrow("order_pattern")));
            _item.setSubSector(_cursor.getString(_cursor.getColumnIndexOrThrow("sub_sector")));
            _item.setFromDateTime(_cursor.getString(_cursor.getColumnIndexOrThrow("from_date_time")));
            _item.setDiff(_cursor.getString(_cursor.getColumnIndexOrThrow("diff")));
            _item.setDistance(_cursor.getString(_cursor.getColumnIndexOrThrow("distance")));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here returns the shared query once the callable itself is collected, since
        // call never releases it.
        _statement.release();
      }
    });
  }

  @Override
  public List<Lead> findByBudget(String budget) {
    // Throws at once and touches no table, as do the other methods that throw
    // UnsupportedOperationException below.
    throw new UnsupportedOperationException("findByBudget");
  }

  @Override
  public List<Lead> findBySelection(String selection) {
    throw new UnsupportedOperationException("findBySelection");
  }

  @Override
  public List<Lead> findByThreeLists(List<String> budget, List<String> name, List<String> age) {
    throw new UnsupportedOperationException("findByThreeLists");
  }

  @Override
  public List<Lead> findByName(String place) {
    throw new UnsupportedOperationException("findByName");
  }

  @Override
  public List<Lead> findByPlace(String place) {
    throw new UnsupportedOperationException("findByPlace");
  }

  @Override
  public List<Lead> findByValue(String place) {
    throw new UnsupportedOperationException("findByValue");
  }

  @Override
  public List<Lead> findByTerm(String place) {
    throw new UnsupportedOperationException("findByTerm");
  }

  @Override
  public List<Lead> findByText(String place) {
    throw new UnsupportedOperationException("findByText");
  }

  @Override
  public List<Lead> findByFilter(String filter) {
    throw new UnsupportedOperationException("findByFilter");
  }

  @Override
  public String getNameById(String phone) {
    throw new UnsupportedOperationException("getNameById");
  }

  @Override
  public List<StringPair> findTagsByName(String name) {
    throw new UnsupportedOperationException("findTagsByName");
  }

  @Override
  public String findIdByNames(String record, String pin, String code) {
    throw new UnsupportedOperationException("findIdByNames");
  }

  /**
   * The planned customers at one location (cus_location) of today's visits.
   */
  @Override
  public List<CustomerVisit> findVisitsByLocation(final String location) {
    // Reads today_visit_temp, not the lead tables. The location must match exactly, and a null
    // location binds NULL and matches nothing.
    final RoomSQLiteQuery _statement = acquire("select * from today_visit_temp where cus_location = ?", location);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<CustomerVisit> _result = new ArrayList<CustomerVisit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomerVisit _item = new CustomerVisit();
        // Only the nine columns below are read, looked up by name; other columns of the visit
        // table are ignored, and a missing one makes getColumnIndexOrThrow throw.
        _item.setId(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
        _item.setCustomerKey(_cursor.getString(_cursor.getColumnIndexOrThrow("cmkey")));
        _item.setCustomerName(_cursor.getString(_cursor.getColumnIndexOrThrow("cus_name")));
        _item.setCustomerLocation(_cursor.getString(_cursor.getColumnIndexOrThrow("cus_location")));
        _item.setDiff(_cursor.getString(_cursor.getColumnIndexOrThrow("diff")));
        _item.setVisitFrequency(_cursor.getString(_cursor.getColumnIndexOrThrow("visit_frequency")));
        _item.setCount(_cursor.getString(_cursor.getColumnIndexOrThrow("count")));
        _item.setVolume(_cursor.getString(_cursor.getColumnIndexOrThrow("volume")));
        _item.setFromDateTime(_cursor.getString(_cursor.getColumnIndexOrThrow("from_date_time")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean existsById(int id) {
    throw new UnsupportedOperationException("existsById");
  }

  @Override
  public List<Lead> findByCode(String code) {
    throw new UnsupportedOperationException("findByCode");
  }

  @Override
  public String getLatestKey() {
    throw new UnsupportedOperationException("getLatestKey");
  }

  @Override
  public double maxByArray(String[] name, String key) {
    throw new UnsupportedOperationException("maxByArray");
  }

  @Override
  public double minByArray(String[] name, String key) {
    throw new UnsupportedOperationException("minByArray");
  }

  @Override
  public double averageByArray(String[] name, String key) {
    throw new UnsupportedOperationException("averageByArray");
  }

  @Override
  public List<Lead> findByLabel(String churchName) {
    throw new UnsupportedOperationException("findByLabel");
  }

  @Override
  public void deleteByName(String name) {
    throw new UnsupportedOperationException("deleteByName");
  }

  @Override
  public void truncate() {
    throw new UnsupportedOperationException("truncate");
  }

  @Override
  public void reset() {
    throw new UnsupportedOperationException("reset");
  }

  /**
   * Builds count comma-separated marks: 3 gives ?,?,? and 0 gives an empty string, which leaves in
   * () in the SQL.
   */
  private static String marks(int count) {
    StringBuilder _builder = new StringBuilder();
    for (int _i = 0; _i < count; _i++) {
      _builder.append(_i == 0 ? "?" : ",?");
    }
    return _builder.toString();
  }

  /** The column's IN list of count marks; with none, a term that lets every row through. */
  private static String in(String column, int count) {
    // A 1 keeps the surrounding AND and OR chain valid. in("sector", 0) yields 1, while
    // in("sector", 2) yields sector in (?,?).
    return count == 0 ? "1" : column + " in (" + marks(count) + ")";
  }

  private static String[] append(String[] values, String... more) {
    // Returns a new array and leaves the input unchanged: ['Won'] plus 'B1' and 'C2' gives ['Won',
    // 'B1', 'C2'].
    String[] _all = Arrays.copyOf(values, values.length + more.length);
    System.arraycopy(more, 0, _all, values.length, more.length);
    return _all;
  }

  private static RoomSQLiteQuery acquire(String _sql, String... args) {
    // The query is sized by the argument count, and each argument is bound as text at its 1-based
    // position, with a null one bound as NULL. The marks and the arguments must therefore agree in
    // number and order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int _i = 0; _i < args.length; _i++) {
      if (args[_i] == null) {
        _statement.bindNull(_i + 1);
      } else {
        _statement.bindString(_i + 1, args[_i]);
      }
    }
    return _statement;
  }

  private int run(SharedSQLiteStatement shared, String... args) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back even when the update throws. setTransactionSuccessful is reached only when
    // execution succeeds; otherwise endTransaction rolls the change back.
    final SupportSQLiteStatement _stmt = shared.acquire();
    __db.beginTransaction();
    try {
      for (int _i = 0; _i < args.length; _i++) {
        if (args[_i] == null) {
          _stmt.bindNull(_i + 1);
        } else {
          _stmt.bindString(_i + 1, args[_i]);
        }
      }
      // executeUpdateDelete returns the number of rows changed. replaceIdAndMarkSynced passes that
      // count on, and the other callers drop it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  private double number(String _sql, String... args) {
    final RoomSQLiteQuery _statement = acquire(_sql, args);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every caller passes an aggregate query, which returns one row, so the 0 covers only an
      // empty cursor. count(*) results are read as doubles too, and countByArrayAndKey casts them
      // back.
      return _cursor.moveToFirst() ? _cursor.getDouble(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<Lead> leads(String _sql, String... args) {
    final RoomSQLiteQuery _statement = acquire(_sql, args);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized from the cursor's row count, and each row becomes a new Lead filled
      // by column name.
      final List<Lead> _result = new ArrayList<Lead>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Lead _item = new Lead();
        // The id is read with getInt and the rest as strings, with a NULL column giving null.
        _item.setLeadId(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
        _item.setRegionId(_cursor.getString(_cursor.getColumnIndexOrThrow("region_id")));
        _item.setRegionName(_cursor.getString(_cursor.getColumnIndexOrThrow("region_name")));
        _item.setClusterId(_cursor.getString(_cursor.getColumnIndexOrThrow("cluster_id")));
        _item.setClusterName(_cursor.getString(_cursor.getColumnIndexOrThrow("cluster_name")));
        _item.setCountryId(_cursor.getString(_cursor.getColumnIndexOrThrow("country_id")));
        _item.setCountryName(_cursor.getString(_cursor.getColumnIndexOrThrow("country_name")));
        _item.setDistributorId(_cursor.getString(_cursor.getColumnIndexOrThrow("distributor_id")));
        _item.setDistributorName(_cursor.getString(_cursor.getColumnIndexOrThrow("distributor_name")));
        _item.setDistributorCode(_cursor.getString(_cursor.getColumnIndexOrThrow("distributor_code")));
        _item.setLeadGenerationDate(_cursor.getString(_cursor.getColumnIndexOrThrow("lead_generation_date")));
        _item.setLeadSource(_cursor.getString(_cursor.getColumnIndexOrThrow("lead_source")));
        _item.setSourceDetails(_cursor.getString(_cursor.getColumnIndexOrThrow("source_details")));
        _item.setCustomerName(_cursor.getString(_cursor.getColumnIndexOrThrow("cus_name")));
        _item.setContactPerson(_cursor.getString(_cursor.getColumnIndexOrThrow("contact_person")));
        _item.setCustomerPhoneNo(_cursor.getString(_cursor.getColumnIndexOrThrow("cus_phone_no")));
        _item.setCustomerEmail(_cursor.getString(_cursor.getColumnIndexOrThrow("cus_email")));
        _item.setCustomerLocation(_cursor.getString(_cursor.getColumnIndexOrThrow("cus_location")));
        _item.setCustomerType(_cursor.getString(_cursor.getColumnIndexOrThrow("customer_type")));
        _item.setCurrentBrand(_cursor.getString(_cursor.getColumnIndexOrThrow("current_brand")));
        _item.setProductName(_cursor.getString(_cursor.getColumnIndexOrThrow("product_name")));
        _item.setAnnualPotential(_cursor.getString(_cursor.getColumnIndexOrThrow("annual_potential")));
        _item.setTargetVolume(_cursor.getString(_cursor.getColumnIndexOrThrow("target_volume")));
        _item.setOpportunityPercent(_cursor.getString(_cursor.getColumnIndexOrThrow("opportunity_percent")));
        _item.setEstimatedOrderDate(_cursor.getString(_cursor.getColumnIndexOrThrow("estimated_order_date")));
        _item.setTopProspect(_cursor.getString(_cursor.getColumnIndexOrThrow("top_prospect")));
        _item.setSector(_cursor.getString(_cursor.getColumnIndexOrThrow("sector")));
        _item.setAccountType(_cursor.getString(_cursor.getColumnIndexOrThrow("account_type")));
        _item.setLeadType(_cursor.getString(_cursor.getColumnIndexOrThrow("lead_type")));
        _item.setLeadStatus(_cursor.getString(_cursor.getColumnIndexOrThrow("lead_status")));
        _item.setVolumeConverted(_cursor.getString(_cursor.getColumnIndexOrThrow("volume_converted")));
        _item.setNeedDefault(_cursor.getString(_cursor.getColumnIndexOrThrow("need_dflt")));
        _item.setDsrId(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_id")));
        _item.setDsrName(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_name")));
        _item.setBranchId(_cursor.getString(_cursor.getColumnIndexOrThrow("branch_id")));
        _item.setBranchName(_cursor.getString(_cursor.getColumnIndexOrThrow("branch_name")));
        _item.setDefaultId(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_id")));
        _item.setDefaultName(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_name")));
        _item.setNextVisitDate(_cursor.getString(_cursor.getColumnIndexOrThrow("next_visit_date")));
        _item.setKeyNoteForCall(_cursor.getString(_cursor.getColumnIndexOrThrow("key_note_for_this_call")));
        _item.setEnteredBy(_cursor.getString(_cursor.getColumnIndexOrThrow("entered_by")));
        _item.setEnteredDateTime(_cursor.getString(_cursor.getColumnIndexOrThrow("entered_date_time")));
        _item.setUpdatedBy(_cursor.getString(_cursor.getColumnIndexOrThrow("updated_by")));
        _item.setLastUpdatedDateTime(_cursor.getString(_cursor.getColumnIndexOrThrow("last_updated_date_time")));
        _item.setStatus(_cursor.getString(_cursor.getColumnIndexOrThrow("status")));
        _item.setOemName(_cursor.getString(_cursor.getColumnIndexOrThrow("oem_name")));
        _item.setGkaName(_cursor.getString(_cursor.getColumnIndexOrThrow("gka_name")));
        _item.setOpportunityType(_cursor.getString(_cursor.getColumnIndexOrThrow("opportunity_type")));
        _item.setOpportunitySuccess(_cursor.getString(_cursor.getColumnIndexOrThrow("opportunity_success")));
        _item.setVolumeConvertedDate(_cursor.getString(_cursor.getColumnIndexOrThrow("volume_converted_date")));
        _item.setDefaultSupOem(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_oem")));
        _item.setRemainderReason(_cursor.getString(_cursor.getColumnIndexOrThrow("remainder_reason")));
        _item.setDefaultSupDvrRtb(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_dvr_rtb")));
        _item.setDefaultSupPr(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_pr")));
        _item.setDefaultSupLc(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_lc")));
        _item.setDefaultSupLa(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_la")));
        _item.setDefaultSupDvro(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_dvro")));
        _item.setDefaultSupJv(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_jv")));
        _item.setPremiumOpportunity(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_opportunity")));
        _item.setFLeadGenerationDate(_cursor.getString(_cursor.getColumnIndexOrThrow("f_lead_generation_date")));
        _item.setDsrNames(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_names")));
        _item.setFEstimatedOrderDate(_cursor.getString(_cursor.getColumnIndexOrThrow("f_estimated_order_date")));
        _item.setDefaultRemainder(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_remainder")));
        _item.setDefaultSupTrPr(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_tr_pr")));
        _item.setFNextVisitDateId(_cursor.getString(_cursor.getColumnIndexOrThrow("f_next_visit_dateid")));
        _item.setFltKeyNotes(_cursor.getString(_cursor.getColumnIndexOrThrow("flt_keynotes")));
        _item.setVolume(_cursor.getString(_cursor.getColumnIndexOrThrow("volume")));
        _item.setDefaultSupXsUs(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_xs_us")));
        _item.setProductName2(_cursor.getString(_cursor.getColumnIndexOrThrow("product_name2")));
        _item.setProductName3(_cursor.getString(_cursor.getColumnIndexOrThrow("product_name3")));
        _item.setAllProducts(_cursor.getString(_cursor.getColumnIndexOrThrow("all_products")));
        _item.setDefaultSupLcNoOfTp(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_lc_no_of_tp")));
        _item.setDefaultSupOemLbPp(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_oem_lb_pp")));
        _item.setDefaultSupOemJa(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_sup_oem_ja")));
        _item.setBrandId(_cursor.getString(_cursor.getColumnIndexOrThrow("brand_id")));
        // The synced flag is read back as the stored text, which the pending and count queries
        // compare with '0'.
        _item.setSyncedToServer(_cursor.getString(_cursor.getColumnIndexOrThrow("is_synced_to_server")));
        _item.setLatitude(_cursor.getString(_cursor.getColumnIndexOrThrow("latitude")));
        _item.setLongitude(_cursor.getString(_cursor.getColumnIndexOrThrow("longitude")));
        _item.setProductNameTwo(_cursor.getString(_cursor.getColumnIndexOrThrow("product_name_2")));
        _item.setProductNameThree(_cursor.getString(_cursor.getColumnIndexOrThrow("product_name_3")));
        _item.setRegistrationNo(_cursor.getString(_cursor.getColumnIndexOrThrow("registration_no")));
        _item.setAdditionalField1(_cursor.getString(_cursor.getColumnIndexOrThrow("additional_field_1")));
        _item.setAdditionalField2(_cursor.getString(_cursor.getColumnIndexOrThrow("additional_field_2")));
        _item.setAdditionalField3(_cursor.getString(_cursor.getColumnIndexOrThrow("additional_field_3")));
        _item.setCurrentSupplier(_cursor.getString(_cursor.getColumnIndexOrThrow("current_supplier")));
        _item.setVisitFrequency(_cursor.getString(_cursor.getColumnIndexOrThrow("visit_frequency")));
        _item.setOrderPattern(_cursor.getString(_cursor.getColumnIndexOrThrow("order_pattern")));
        _item.setSubSector(_cursor.getString(_cursor.getColumnIndexOrThrow("sub_sector")));
        _item.setDefaultTroubleshooting(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_troubleshooting")));
        _item.setDefaultTestimonialDvr(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_testimonial_dvr")));
        _item.setDefaultFieldTrial(_cursor.getString(_cursor.getColumnIndexOrThrow("dflt_field_trial")));
        _item.setDsrJointVisit(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_joint_visit")));
        _item.setDsrTroubleshooting(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_troubleshooting")));
        _item.setDsrAuditSiteAssessment(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_audit_site_assesment")));
        _item.setDsrLubecoachTraining(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_lubecoach_training")));
        _item.setDsrLubeanalysisActivation(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_lubeanalysis_activation")));
        _item.setDsrTestimonialDvr(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_testimonial_dvr")));
        _item.setDsrOemApproval(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_oem_approval")));
        _item.setDsrFieldTrial(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_field_trial")));
        _item.setDsrXsellUpsellOffer(_cursor.getString(_cursor.getColumnIndexOrThrow("dsr_xsell_upsell_offer")));
        _item.setRemarks(_cursor.getString(_cursor.getColumnIndexOrThrow("remarks")));
        // A column added to the insert list needs a matching read here, or findAll and the other
        // lead queries will not return its value.
        _item.setServiceOpportunity(_cursor.getString(_cursor.getColumnIndexOrThrow("service_opportunity")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
