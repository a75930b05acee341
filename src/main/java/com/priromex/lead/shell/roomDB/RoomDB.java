package com.priromex.lead.shell.roomDB;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.database.Cursor;
import android.database.SQLException;

import java.util.HashSet;
import java.util.Set;

import app.data.dao.LeadProductDao;
import app.data.dao.SkuDao;
import app.data.dao.SettingsDao;
import app.data.dao.LeadEventDao;
import app.data.dao.PromotionTrackingLiveDao;
import app.data.dao.UniversalProductQueryDao;
import app.data.dao.OemDao;
import app.data.dao.RemainderDao;
import app.data.dao.NameListDao;
import app.data.dao.SyncItemDao;
import app.data.dao.ContactDao;
import app.data.dao.SkillDao;
import app.data.dao.CoachingCallDao;
import app.data.dao.EventDao;
import app.data.dao.ContactDao2;
import app.data.dao.TaskDao;
import app.data.dao.ItemDao;
import app.data.dao.KeynoteDao;
import app.data.dao.SummaryDao;
import app.data.dao.CountryDao;
import app.data.dao.SubSectorDao;
import app.data.dao.DistributorDao;
import app.data.dao.MasterDataDao;
import app.data.dao.ServiceRecordDao;
import app.data.dao.OpportunityUnitDao;
import app.data.dao.DistrictDao;
import app.data.dao.MerchandisingDao;
import app.data.dao.LeadDetailDao;
import app.data.dao.RecordDao;
import app.data.dao.FeatureDao;
import app.data.dao.ItemDao2;
import app.document.DocumentDao;
import app.data.dao.DocumentUploadDao;
import app.data.dao.LeadItemDao;
import app.data.dao.AttachmentDao;
import app.data.dao.OpportunityTypeRepository;
import app.data.dao.ReferenceDataDao;
import app.data.dao.RecordDao2;
import app.data.dao.OptionDao;
import app.data.dao.VersionDao;
import app.data.dao.SiteDataDao;
import app.data.dao.RemoteRecordDao;
import app.data.dao.AccompanyQueryDao;
import app.data.dao.LeadDao;

import com.priromex.lead.shell.utility.Logger;

/**
 * Apart from the abstract DAO getters, the class holds only static final Migration constants and
 * the static copyRows helper, so it keeps no instance state; a concrete subclass must supply every
 * getter.
 */
public abstract class RoomDB extends RoomDatabase {
    /**
     * Each abstract getter takes no arguments and returns the DAO for its group of tables; the
     * getters hold no logic here.
     */
    public abstract SyncItemDao syncItemDao();

    public abstract KeynoteDao keynoteDao();

    /**
     * ContactDao2 is a separate imported type from the ContactDao returned by contactDao(), so the
     * two getters can't be swapped for one another.
     */
    public abstract ContactDao2 contactDao2();

    /**
     * RecordDao2 and the RecordDao returned by recordDao() are distinct types, as are ItemDao2 and
     * ItemDao.
     */
    public abstract RecordDao2 recordDao2();

    public abstract SubSectorDao subSectorDao();

    public abstract MerchandisingDao merchandisingDao();

    public abstract FeatureDao getFeatureDao();

    public abstract LeadItemDao getLeadItemDao();

    /**
     * OpportunityTypeRepository is imported from the same dao package as the others and is exposed
     * the same way, despite its name.
     */
    public abstract OpportunityTypeRepository getOpportunityTypeRepository();

    public abstract OptionDao optionDao();

    public abstract SkuDao skuDao();

    public abstract RemainderDao remainderDao();

    public abstract SummaryDao summaryDao();

    public abstract DistributorDao distributorDao();

    public abstract OpportunityUnitDao opportunityUnitDao();

    public abstract LeadDetailDao leadDetailDao();

    public abstract ItemDao2 itemDao2();

    public abstract AttachmentDao attachmentDao();

    public abstract ReferenceDataDao referenceDataDao();

    public abstract VersionDao versionDao();

    public abstract SettingsDao settingsDao();

    public abstract NameListDao nameListDao();

    public abstract SkillDao skillDao();

    public abstract DistrictDao districtDao();

    public abstract ServiceRecordDao serviceRecordDao();

    public abstract PromotionTrackingLiveDao promotionTrackingLiveDao();

    public abstract TaskDao taskDao();

    public abstract UniversalProductQueryDao universalProductQueryDao();

    public abstract ContactDao contactDao();

    public abstract RemoteRecordDao remoteRecordDao();

    public abstract AccompanyQueryDao accompanyQueryDao();

    public abstract LeadDao leadDao();

    public abstract CoachingCallDao coachingCallDao();

    public abstract EventDao eventDao();

    public abstract ItemDao itemDao();

    public abstract CountryDao countryDao();

    public abstract MasterDataDao masterDataDao();

    public abstract RecordDao recordDao();

    /**
     * DocumentDao is the only getter type imported from app.document rather than app.data.dao, and
     * it is separate from DocumentUploadDao.
     */
    public abstract DocumentDao documentDao();

    public abstract DocumentUploadDao documentUploadDao();

    public abstract SiteDataDao siteDataDao();

    public abstract LeadProductDao leadProductDao();

    public abstract LeadEventDao leadEventDao();

    public abstract OemDao oemDao();

    /**
     * Moves the stored schema from version 1 to 2 without running any SQL, so both versions share
     * the same tables; without this object an install at version 1 would have no migration
     * covering that first step.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };
    /**
     * Neither this step nor MIGRATION_3_4 has a try block, so a failing ALTER, for instance one
     * adding a column that already exists, propagates out of migrate instead of being logged.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rows already present get NULL here because no default is given; this table is later
            // dropped and rebuilt twice, and both rebuilds list display_order again.
            database.execSQL("ALTER TABLE priromex_sector_master ADD COLUMN display_order TEXT ;");
            // Both contact columns also appear in the event_master layout rebuilt by
            // MIGRATION_7_8, so copyRows carries their values into the new table by name.
            database.execSQL("ALTER TABLE event_master ADD COLUMN contact_person TEXT ;");
            database.execSQL("ALTER TABLE event_master ADD COLUMN contact_person_designation  TEXT ;");

        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Leads already stored get NULL in opportunity_feedback and rejection_reason, since
            // neither ALTER gives a default.
            database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN opportunity_feedback TEXT ;");
            database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN rejection_reason TEXT ;");

        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The try covers both CREATE statements; because each uses IF NOT EXISTS, a table that
            // is already there is left untouched, but a SQLException in the first statement skips
            // the second.
            try {
                // id is the only NOT NULL column and the primary key, so every other field of a
                // marketing row may be NULL; MIGRATION_12_13 later adds two display-name columns
                // to this table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_marketing_details` (`localFilepath` TEXT,`english_Filepath` TEXT,`last_updated_date_time` TEXT, `updated_by` TEXT, `entered_by` TEXT, `language_code` TEXT, `local_status` TEXT, `local_file_url` TEXT, `local_file_size` TEXT, `local_file_version` TEXT, `local_file_name` TEXT, `local_file_id` TEXT, `english_status` TEXT, `english_file_url` TEXT, `english_file_size` TEXT, `english_file_version` TEXT, `english_file_name` TEXT, `english_file_id` TEXT, `display_order` TEXT, `media_type` TEXT, `media_title_id` TEXT, `media_title` TEXT, `material_name` TEXT, `material_id` TEXT, `sec_logo` TEXT, `sec_name` TEXT, `sec_id` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`));");
                // With AUTOINCREMENT, SQLite hands out ids that keep growing and are not reused
                // after deletion; a row inserted without a version stores the text '0'.
                database.execSQL("CREATE TABLE IF NOT EXISTS `versionMaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` TEXT DEFAULT '0', `filename` TEXT);");

            } catch (SQLException LogError) {
                // The exception text goes to Logger.error under the tag sqlException and nothing
                // is rethrown, so the exception never leaves migrate.
                Logger.error("sqlException", "" + LogError.toString());
            }

        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // Existing products get NULL in brand and brand_distributor_id; if the first ALTER
                // throws, for example because brand already exists, the second one is skipped and
                // the step still returns normally.
                database.execSQL("ALTER TABLE priromex_product_master ADD COLUMN brand TEXT ;");
                database.execSQL("ALTER TABLE priromex_product_master ADD COLUMN brand_distributor_id  TEXT ;");

            } catch (SQLException LogError) {
                Logger.error("sqlException", "" + LogError.toString());
            }


        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // The drop has no IF EXISTS, so a database without priromex_sector_master throws
                // here and the catch skips both CREATE statements. Dropping first is what lets the
                // CREATE IF NOT EXISTS below build the new column list; with the old table still
                // present that CREATE would do nothing. Sector rows are not copied, so the table
                // starts empty.
                database.execSQL("drop table priromex_sector_master;");
                // priromex_opportunity_type is new in this step; MIGRATION_7_8 drops it again and
                // recreates it with an extra display_order column, so rows written between the two
                // versions don't survive.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_opportunity_type` (`id` INTEGER NOT NULL, `global_name` TEXT, `local_name` TEXT, `remarks` TEXT, `country_id` TEXT, `country_name` TEXT, `status` TEXT, `entered_date` TEXT, `updated_date` TEXT, PRIMARY KEY(`id`));");
                // Here id is INTEGER and there is a name column; the rebuild in MIGRATION_7_8
                // changes id to TEXT and leaves name out.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_sector_master` (`id` INTEGER NOT NULL, `global_name` TEXT, `local_name` TEXT, `name` TEXT, `remarks` TEXT, `status` TEXT, `business_type` TEXT, `country_id` TEXT, `country_name` TEXT, `entered_date` TEXT, `updated_date` TEXT, `display_order` TEXT, `is_synced_to_server` TEXT, PRIMARY KEY(`id`))");

            } catch (SQLException LogError) {
                Logger.error("sqlException", "" + LogError.toString());
            }


        }
    };

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // The two drops and the event_master rename run before any create, and each drop
                // discards that table's rows. If any of them throws, nothing after it in this block
                // runs, including the two priromex_general_lead columns at the end.
                database.execSQL("drop table priromex_sector_master;");
                // Dropped so that the CREATE further down can replace it with the layout that
                // includes display_order; its rows are discarded, not copied.
                database.execSQL("drop table priromex_opportunity_type;");
                // Renaming frees the name event_master, so the CREATE TABLE IF NOT EXISTS below
                // really builds the new layout instead of finding a table there and doing nothing;
                // the old rows stay reachable in event_master_old until copyRows reads them.
                database.execSQL("ALTER TABLE event_master RENAME TO event_master_old;");
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_opportunity_type` (`id` INTEGER NOT NULL, `global_name` TEXT, `local_name` TEXT, `remarks` TEXT, `country_id` TEXT, `country_name` TEXT, `status` TEXT, `entered_date` TEXT, `updated_date` TEXT, `display_order` TEXT, PRIMARY KEY(`id`))");
                // The rebuilt sector table stores id as TEXT and has no name column; the sector
                // rows start empty after this step.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_sector_master` (`id` TEXT NOT NULL, `global_name` TEXT, `local_name` TEXT, `remarks` TEXT, `status` TEXT, `business_type` TEXT, `country_id` TEXT, `country_name` TEXT, `entered_date` TEXT, `updated_date` TEXT, `display_order` TEXT, `is_synced_to_server` TEXT, PRIMARY KEY(`id`))");
                // The tables from here to priromex_documentType start empty, and each has an
                // INTEGER NOT NULL column with no default besides id, such as is_sync_to_sync
                // here, so every insert must give that column a value.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_remainder_details` (`id` INTEGER NOT NULL, `lead_id` TEXT, `date` TEXT, `time` TEXT, `from_date_time` TEXT, `remainder` TEXT, `status` TEXT, `added_by` TEXT, `added_date` TEXT, `name` TEXT, `cus_name` TEXT, `is_sync_to_sync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_keynotes_details` (`id` INTEGER NOT NULL, `lead_id` TEXT, `keynotes` TEXT, `from_date_time` TEXT, `status` TEXT, `added_by` TEXT, `added_date` TEXT, `name` TEXT, `cus_name` TEXT, `is_syn_to_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_kpi_details` (`id` INTEGER NOT NULL, `region_id` TEXT, `region_name` TEXT, `cluster_id` TEXT, `cluster_name` TEXT, `country_id` TEXT, `country_name` TEXT, `country_region_id` TEXT, `country_region_name` TEXT, `distributor_id` TEXT, `distributor_name` TEXT, `branch_id` TEXT, `branch_name` TEXT, `brand_id` TEXT, `brand_name` TEXT, `dsr_id` TEXT, `dsr_name` TEXT, `last_year_no_of_customers` TEXT, `this_year_no_of_customers` TEXT, `last_year_sales_country_units` TEXT, `last_year_sales_common_units` TEXT, `this_year_sales_country_units` TEXT, `this_year_sales_common_units` TEXT, `cpt_sales_volume` TEXT, `cpt_no_of_customers` TEXT, `churn_rate` TEXT, `status` TEXT, `entered_by` TEXT, `entered_date` TEXT, `deleted_by` TEXT, `deleted_date` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_documnet` (`id` INTEGER NOT NULL, `lead_id` TEXT, `document_title` TEXT, `document_type` TEXT, `size` TEXT, `file_url` TEXT, `remarks` TEXT, `purpose` TEXT, `file_name` TEXT, `status` TEXT, `added_by` TEXT, `added_time` TEXT, `distributor_id` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, `isSyncServer` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_documentType` (`id` INTEGER NOT NULL, `name` TEXT, `remarks` TEXT, `user_id` TEXT, `status` TEXT, `entered_date` TEXT, `updated_date` TEXT, `order_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // is_checkedin is INTEGER NOT NULL with no default; when event_master_old lacks
                // that column, copyRows relies on the NOT NULL flag to fill it with 0 for each
                // copied event.
                database.execSQL("CREATE TABLE IF NOT EXISTS `event_master` (`event_key` INTEGER NOT NULL, `event_user_key` TEXT, `event_title` TEXT, `event_type` TEXT, `cmkey` TEXT, `customer_name` TEXT, `event_category_key` TEXT, `color_code` TEXT, `from_date_time` TEXT, `to_date_time` TEXT, `event_repeat_config` TEXT, `repeat_condition` TEXT, `status` TEXT, `entered_by` TEXT, `entered_on` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, `staff_updated_location` TEXT, `dsr_status` TEXT, `latitude` TEXT, `longitude` TEXT, `altitude` TEXT, `visit_update_time` TEXT, `area` TEXT, `premise` TEXT, `objective` TEXT, `anticipate` TEXT, `event_description` TEXT, `action_resp` TEXT, `meet_discuss` TEXT, `followup_status` TEXT, `last_updated_date_time` TEXT, `is_synced_to_server` TEXT, `contact_person` TEXT, `contact_person_designation` TEXT, `is_checkedin` INTEGER NOT NULL, PRIMARY KEY(`event_key`))");
                // Existing events are copied into the rebuilt event_master, then the old table goes.
                copyRows(database, "event_master_old", "event_master");
                // Runs only after copyRows returns; if the copy throws, the catch leaves
                // event_master_old in place and the two lead columns below are not added.
                database.execSQL("DROP TABLE event_master_old;");
                // latitude and longitude start as NULL for every lead already stored, because
                // neither ALTER gives a default.
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN latitude TEXT ");
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN longitude TEXT ");

            } catch (SQLException LogError) {
                Logger.error("sqlException", "" + LogError.toString());
            }


        }
    };
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // The three new tables are created empty before any ALTER runs;
                // priromex_actual_sales keys its rows on temp_id rather than id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_oem_details` (`id` INTEGER NOT NULL, `oem_name` TEXT, `oem_full_name` TEXT, `address` TEXT, `sector` TEXT, `sector_id` TEXT, `country_id` TEXT, `country_name` TEXT, `region_id` TEXT, `region_name` TEXT, `added_by` TEXT, `added_time` TEXT, `remarks` TEXT, `status` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, `is_sync_to_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_actual_sales` (`temp_id` INTEGER NOT NULL, `invoice_no` TEXT, `date` TEXT, `dsr_email` TEXT, `dsr_name` TEXT, `cus_name` TEXT, `cus_sector` TEXT, `country_id` TEXT, `country_name` TEXT, `distributor_id` TEXT, `distributor_name` TEXT, `distributor_code` TEXT, `product_code` TEXT, `sku_name` TEXT, `sku_code` TEXT, `volume` TEXT, `region_id` TEXT, `region_name` TEXT, `cluster_id` TEXT, `cluster_name` TEXT, `registration_no` TEXT, `last_updated_date_time` TEXT, `errors` TEXT, `added_by` TEXT, `added_time` TEXT, `status` TEXT, `remarks` TEXT, `product_name` TEXT, `is_sync_to_server` INTEGER NOT NULL, PRIMARY KEY(`temp_id`))");
                // This is a separate table from priromex_marketing_details, which stays as it is
                // and is still altered by MIGRATION_12_13.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_marketing_details_new` (`id` INTEGER NOT NULL, `language_code` TEXT, `uploaded_category` TEXT, `country_id` TEXT, `global_id` TEXT, `added_by` TEXT, `added_time` TEXT, `file_url` TEXT, `file_name` TEXT, `size` TEXT, `file_title` TEXT, `product_name` TEXT, `product_sub_name` TEXT, `distributor_id` TEXT, `status` TEXT, `sub_category` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, `distributor_name` TEXT, PRIMARY KEY(`id`))");
                // ADD COLUMN can't be repeated safely: if any of these columns already exists,
                // SQLite throws a duplicate-column error, the catch ends the block, and every
                // later ALTER in this step is skipped. Existing leads get NULL in each new column.
                database.execSQL("Alter table priromex_general_lead add column product_name_2 TEXT");
                database.execSQL("Alter table priromex_general_lead add column product_name_3 TEXT");
                database.execSQL("Alter table priromex_general_lead add column registration_no TEXT");
                database.execSQL("Alter table priromex_general_lead add column additional_field_1 TEXT");
                database.execSQL("Alter table priromex_general_lead add column additional_field_2 TEXT");
                database.execSQL("Alter table priromex_general_lead add column additional_field_3 TEXT");
                database.execSQL("Alter table priromex_general_lead add column current_supplier TEXT");
                database.execSQL("Alter table priromex_general_lead add column visit_frequency TEXT");
                database.execSQL("Alter table priromex_general_lead add column order_pattern TEXT");
                database.execSQL("Alter table priromex_general_lead add column sub_sector TEXT");
                // These two run last, so they depend on every lead ALTER above succeeding; the
                // table they change is the TEXT-keyed one rebuilt in MIGRATION_7_8.
                database.execSQL("ALTER TABLE priromex_sector_master ADD COLUMN sub_category_display_order TEXT");
                database.execSQL("ALTER TABLE priromex_sector_master ADD COLUMN sub_category TEXT");
            } catch (SQLException LogError) {
                Logger.error("sqlException", "" + LogError.toString());
            }


        }
    };

    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // This step has a single statement, so a failure leaves the schema exactly as it
                // was, with only a log entry.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_sku_master` (`id` INTEGER NOT NULL, `country_id` TEXT, `country_name` TEXT, `product_id` TEXT, `product_name` TEXT, `product_code` TEXT, `product_business_type` TEXT, `brand_id` TEXT, `brand_name` TEXT, `global_tier` TEXT, `sku_code` TEXT, `sku_name` TEXT, `uom` TEXT, `volume` TEXT, `country_tier` TEXT, `business_type` TEXT, `package_size` TEXT, `status` TEXT, `entered_date` TEXT, `updated_date` TEXT, `remarks` TEXT, PRIMARY KEY(`id`))");
            } catch (SQLException LogError) {
                Logger.error("sqlException", "" + LogError.toString());
            }


        }
    };

    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // Each flag column has the text 'no' as its default, so leads already stored read
                // 'no' rather than NULL; remarks defaults to the empty string.
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN dflt_troubleshooting TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN dflt_testimonial_dvr TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN dflt_field_trial TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN dsr_joint_visit TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN dsr_troubleshooting TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN dsr_audit_site_assesment TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN dsr_lubecoach_training TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN dsr_lubeanalysis_activation TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN dsr_testimonial_dvr TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN dsr_oem_approval TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN dsr_field_trial TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN dsr_xsell_upsell_offer TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN remarks TEXT default ''");

                // event_master here is the table rebuilt in MIGRATION_7_8; if any lead ALTER above
                // failed, these two columns are skipped.
                database.execSQL("ALTER TABLE event_master ADD COLUMN remarks TEXT default ''");
                database.execSQL("ALTER TABLE event_master ADD COLUMN notes TEXT default ''");
            } catch (SQLException LogError) {
                Logger.error("sqlException", "" + LogError.toString());
            }


        }
    };

    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // Every CREATE in this step comes before the six ALTERs at its end, so a failed
                // CREATE also skips the new event_master and priromex_sector_master columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_order_details` (`id` INTEGER NOT NULL, `sku_name` TEXT, `sku_code` TEXT, `quantity` TEXT, `cus_name` TEXT, `lead_id` TEXT, `product_name` TEXT, `entered_by` TEXT, `entered_date` TEXT, `status` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, `is_sync_to_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_siteasessment` (`id` INTEGER NOT NULL, `status` TEXT, `added_by` TEXT, `added_date` TEXT, `last_mod_date` TEXT, `last_mod_by` TEXT, `country_id` TEXT, `country_name` TEXT, `pm_customer_id` TEXT, `customer_name` TEXT, `customer_volume` TEXT, `customer_sector` TEXT, `customer_subsector` TEXT, `report_status` TEXT, `customer_logo` TEXT, `customer_photo` TEXT, `customer_display_name` TEXT, `report_creation_time` TEXT, `is_sync_to_server` INTEGER NOT NULL, `newly_created` INTEGER NOT NULL, `last_modified_by` TEXT, `last_modified_date` TEXT, `dsr_name` TEXT, `sector_segment` TEXT, `pm_sector_segment` TEXT, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_dsr_questions` (`id` INTEGER NOT NULL, `country_id` TEXT, `country_name` TEXT, `pm_sector_id` TEXT, `pm_sector_name` TEXT, `sector_name` TEXT, `pm_application_name` TEXT, `application_name` TEXT, `dsr_questions` TEXT, `potential_reason` TEXT, `shell_solution` TEXT, `added_by` TEXT, `added_date` TEXT, `status` TEXT, `last_modified_by` TEXT, `last_modified_date` TEXT, PRIMARY KEY(`id`))");

                // This wide master table repeats one column group per tier (good_, better_, best_,
                // premium_), each with five feature and five benefit columns; only id and
                // is_sync_to_server are NOT NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_sitework_master` (`id` INTEGER NOT NULL, `status` TEXT, `added_by` TEXT, `added_date` TEXT, `last_modified_date` TEXT, `last_modified_by` TEXT, `country_id` TEXT, `country_name` TEXT, `pm_sector_name` TEXT, `pm_sector_id` TEXT, `sector_name` TEXT, `pm_sub_sector` TEXT, `pm_sub_sector_id` TEXT, `subsector` TEXT, `equipment_name` TEXT, `pm_equipment_name` TEXT, `application_name` TEXT, `pm_application_name` TEXT, `detailed_application` TEXT, `recommendation` TEXT, `challenge_1` TEXT, `challenge_2` TEXT, `challenge_3` TEXT, `challenge_4` TEXT, `challenge_5` TEXT, `good_product` TEXT, `good_p_feature_1` TEXT, `good_p_feature_2` TEXT, `good_p_feature_3` TEXT, `good_p_feature_4` TEXT, `good_p_feature_5` TEXT, `good_c_benefits_1` TEXT, `good_c_benefits_2` TEXT, `good_c_benefits_3` TEXT, `good_c_benefits_4` TEXT, `good_c_benefits_5` TEXT, `good_ambient_temp` TEXT, `good_operating_temp_range` TEXT, `good_protection_temp` TEXT, `good_oil_life` TEXT, `good_system_efficiency` TEXT, `good_cold_start` TEXT, `better_product` TEXT, `better_p_feature_1` TEXT, `better_p_feature_2` TEXT, `better_p_feature_3` TEXT, `better_p_feature_4` TEXT, `better_p_feature_5` TEXT, `better_c_benefits_1` TEXT, `better_c_benefits_2` TEXT, `better_c_benefits_3` TEXT, `better_c_benefits_4` TEXT, `better_c_benefits_5` TEXT, `better_ambient_temp` TEXT, `better_operating_temp_range` TEXT, `better_protection_temp` TEXT, `better_oil_life` TEXT, `better_system_efficiency` TEXT, `better_cold_start` TEXT, `best_product` TEXT, `best_p_feature_1` TEXT, `best_p_feature_2` TEXT, `best_p_feature_3` TEXT, `best_p_feature_4` TEXT, `best_p_feature_5` TEXT, `best_c_benefits_1` TEXT, `best_c_benefits_2` TEXT, `best_c_benefits_3` TEXT, `best_c_benefits_4` TEXT, `best_c_benefits_5` TEXT, `best_ambient_temp` TEXT, `best_operating_temp_range` TEXT, `best_protection_temp` TEXT, `best_oil_life` TEXT, `best_system_efficiency` TEXT, `best_cold_start` TEXT, `premium_product` TEXT, `premium_p_feature_1` TEXT, `premium_p_feature_2` TEXT, `premium_p_feature_3` TEXT, `premium_p_feature_4` TEXT, `premium_p_feature_5` TEXT, `premium_c_benefits_1` TEXT, `premium_c_benefits_2` TEXT, `premium_c_benefits_3` TEXT, `premium_c_benefits_4` TEXT, `premium_c_benefits_5` TEXT, `premium_ambient_temp` TEXT, `premium_operating_temp_range` TEXT, `premium_protection_temp` TEXT, `premium_oil_life` TEXT, `premium_system_efficiency` TEXT, `premium_cold_start` TEXT, `general_notes` TEXT, `sector_segment` TEXT, `pm_sector_segment` TEXT, `sector_display_order` TEXT, `subsector_display_order` TEXT, `segment_display_order` TEXT, `is_sync_to_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");

                // is_sync_to_server is TEXT here, as in priromex_sales_order and the merchandising
                // tables below, but INTEGER NOT NULL in priromex_application_masteer and the photo
                // table, so the type of the sync flag depends on the table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_equipment_details` (`id` INTEGER NOT NULL, `sa_id` TEXT, `customer_id` TEXT, `global_equipment_name` TEXT, `equipment_name` TEXT, `no_of_equipments` TEXT, `non_selection_reason` TEXT, `added_by` TEXT, `added_date` TEXT, `status` TEXT, `last_modified_by` TEXT, `last_modified_date` TEXT, `selection_status` TEXT, `dsr_name` TEXT, `is_sync_to_server` TEXT, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_application_masteer` (`id` INTEGER NOT NULL, `sa_id` TEXT, `customer_id` TEXT, `global_equipment_name` TEXT, `equipment_name` TEXT, `global_application_name` TEXT, `selection_status` TEXT, `non_selection_reason` TEXT, `current_brand` TEXT, `current_product` TEXT, `suggested_product_1` TEXT, `suggested_product_2` TEXT, `added_by` TEXT, `added_date` TEXT, `status` TEXT, `last_modified_by` TEXT, `last_modified_date` TEXT, `detailed_application` TEXT, `dsr_name` TEXT, `is_sync_to_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_site_photo_upload` (`id` INTEGER NOT NULL, `sa_id` TEXT, `customer_id` TEXT, `use_type` TEXT, `file_name` TEXT, `file_url` TEXT, `file_size` TEXT, `category_type` TEXT, `remarks` TEXT, `using_report` TEXT, `added_by` TEXT, `added_date` TEXT, `status` TEXT, `last_modified_by` TEXT, `last_modified_date` TEXT, `dsr_name` TEXT, `is_sync_to_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_universel_product` (`id` INTEGER NOT NULL, `brand_name` TEXT, `product_name` TEXT, `country_id` TEXT, `country_name` TEXT, `brand_display_order` TEXT, `product_display_order` TEXT, `status` TEXT, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_site_assessment_notes` (`id` INTEGER NOT NULL, `sa_id` TEXT, `customer_id` TEXT, `use_in_reports` TEXT, `title` TEXT, `remarks` TEXT, `sync_to_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");

                // This table and today_visit_temp are the only ones in this step with
                // AUTOINCREMENT ids, so their ids are not reused after deletes.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_document_upload_master` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `file_path` TEXT, `uploadedToServer` INTEGER NOT NULL, `sa_id` TEXT)");

                // today_visit_temp gets volume and from_date_time in MIGRATION_13_14.
                database.execSQL("CREATE TABLE IF NOT EXISTS `today_visit_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmkey` TEXT, `cus_name` TEXT, `cus_location` TEXT, `diff` TEXT, `visit_frequency` TEXT, `count` TEXT)");

                // Holds the lead columns added by MIGRATION_3_4, MIGRATION_7_8, MIGRATION_8_9 and
                // MIGRATION_10_11, followed by from_date_time, diff and distance.
                // service_opportunity, added to priromex_general_lead in MIGRATION_18_19, is not
                // part of this table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_general_lead_temp` (`id` INTEGER NOT NULL, `reference_id` TEXT, `region_id` TEXT, `region_name` TEXT, `cluster_id` TEXT, `cluster_name` TEXT, `country_id` TEXT, `country_name` TEXT, `distributor_id` TEXT, `distributor_name` TEXT, `distributor_code` TEXT, `lead_generation_date` TEXT, `lead_source` TEXT, `source_details` TEXT, `external_source_id` TEXT, `campaign_name` TEXT, `campaign_source` TEXT, `pardot_campaign` TEXT, `utm_campaign` TEXT, `ga_campaign` TEXT, `referrer` TEXT, `cus_name` TEXT, `contact_person` TEXT, `cus_phone_no` TEXT, `cus_email` TEXT, `cus_location` TEXT, `customer_type` TEXT, `oem_name` TEXT, `gka_name` TEXT, `brand_id` TEXT, `current_brand` TEXT, `product_name` TEXT, `product_name_2` TEXT, `product_name_3` TEXT, `annual_potential` TEXT, `target_volume` TEXT, `opportunity_percent` TEXT, `estimated_order_date` TEXT, `top_prospect` TEXT, `premium_opportunity` TEXT, `opportunity_type` TEXT, `opportunity_success` TEXT, `sector` TEXT, `account_type` TEXT, `lead_type` TEXT, `lead_status` TEXT, `volume_converted` TEXT, `volume_converted_date` TEXT, `need_dflt` TEXT, `dsr_id` TEXT, `dsr_name` TEXT, `branch_id` TEXT, `branch_name` TEXT, `dsr_joint_visit` TEXT, `dsr_troubleshooting` TEXT, `dsr_audit_site_assesment` TEXT, `dsr_lubecoach_training` TEXT, `dsr_lubeanalysis_activation` TEXT, `dsr_testimonial_dvr` TEXT, `dsr_oem_approval` TEXT, `dsr_field_trial` TEXT, `dsr_xsell_upsell_offer` TEXT, `dflt_id` TEXT, `dflt_name` TEXT, `next_visit_date` TEXT, `remainder_reason` TEXT, `key_note_for_this_call` TEXT, `dflt_remainder` TEXT, `dflt_keynotes` TEXT, `dflt_sup_jv` TEXT, `dflt_sup_tr_pr` TEXT, `dflt_sup_xs_us` TEXT, `dflt_sup_pr` TEXT, `dflt_sup_lc` TEXT, `dflt_sup_lc_no_of_tp` TEXT, `dflt_sup_la` TEXT, `dflt_sup_dvr_rtb` TEXT, `dflt_sup_dvro` TEXT, `dflt_sup_oem` TEXT, `dflt_sup_oem_lb_pp` TEXT, `dflt_sup_oem_ja` TEXT, `dflt_troubleshooting` TEXT, `dflt_testimonial_dvr` TEXT, `dflt_field_trial` TEXT, `entered_by` TEXT, `entered_date_time` TEXT, `updated_by` TEXT, `last_updated_date_time` TEXT, `opportunity_feedback` TEXT, `rejection_reason` TEXT, `status` TEXT, `remarks` TEXT, `latitude` TEXT, `longitude` TEXT, `registration_no` TEXT, `additional_field_1` TEXT, `additional_field_2` TEXT, `additional_field_3` TEXT, `current_supplier` TEXT, `visit_frequency` TEXT, `order_pattern` TEXT, `sub_sector` TEXT, `from_date_time` TEXT, `diff` TEXT, `distance` TEXT, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_sales_order` (`id` INTEGER NOT NULL, `sku_name` TEXT, `event_key` TEXT, `sku_code` TEXT, `quantity` TEXT, `cus_name` TEXT, `lead_id` TEXT, `product_name` TEXT, `volume` TEXT, `order_taking_status` TEXT, `entered_by` TEXT, `entered_date` TEXT, `status` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, `dsr_id` TEXT, `is_sync_to_server` TEXT, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_merchendising_details` (`id` INTEGER NOT NULL, `lead_id` TEXT, `event_key` TEXT, `cus_name` TEXT, `merchandising_name` TEXT, `merchandising_id` TEXT, `selection_status` TEXT, `status` TEXT, `remarks` TEXT, `dsr_id` TEXT, `is_synced_to_server` TEXT, PRIMARY KEY(`id`))");


                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_promotion_tracking` (`id` INTEGER NOT NULL, `lead_id` TEXT, `event_key` TEXT, `cus_name` TEXT, `promotion_tracking_name` TEXT, `promotion_tracking_id` TEXT, `selection_status` TEXT, `status` TEXT, `remarks` TEXT, `dsr_id` TEXT, `is_synced_to_server` TEXT, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_merchandising_master` (`id` INTEGER NOT NULL, `merchandising_name` TEXT, `status` TEXT, `added_by` TEXT, `added_time` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_promotion_tacking_master` (`id` INTEGER NOT NULL, `promotion_tracking_name` TEXT, `status` TEXT, `added_by` TEXT, `added_time` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, PRIMARY KEY(`id`))");

                // The three *_checked columns are TEXT flags, one for each of the order-taking,
                // merchandising and promotion-tracking tables created above.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_purpose_of_visit` (`id` INTEGER NOT NULL, `lead_id` TEXT, `event_key` TEXT, `cus_name` TEXT, `order_taking_checked` TEXT, `merchandising_checked` TEXT, `promotion_tracking_checked` TEXT, `is_sync_to_server` TEXT, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_action_area` (`id` INTEGER NOT NULL, `action_area` TEXT, `action_area_detail` TEXT, `country_id` TEXT, `country_name` TEXT, `status` TEXT, `added_by` TEXT, `added_time` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, PRIMARY KEY(`id`))");

                // The four check-in and check-out columns default to '', so events copied into
                // event_master during MIGRATION_7_8 read an empty string rather than NULL.
                database.execSQL("ALTER TABLE event_master ADD COLUMN check_in_time TEXT default ''");
                database.execSQL("ALTER TABLE event_master ADD COLUMN check_out_time TEXT default ''");
                database.execSQL("ALTER TABLE event_master ADD COLUMN check_out_latitude TEXT default ''");
                database.execSQL("ALTER TABLE event_master ADD COLUMN check_out_longitude TEXT default ''");
                // priromex_sector_master gets both encode_ columns with '' for rows already present.
                database.execSQL("ALTER TABLE priromex_sector_master ADD COLUMN encode_local_name TEXT default ''");
                database.execSQL("ALTER TABLE priromex_sector_master ADD COLUMN encode_sub_category TEXT default ''");

            } catch (SQLException LogError) {
                Logger.error("sqlException", "" + LogError.toString());
            }
        }
    };

    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // priromex_marketing_details was created in MIGRATION_4_5. If that CREATE failed
                // there, this ALTER throws and none of the coaching tables below are created.
                database.execSQL("ALTER TABLE priromex_marketing_details ADD COLUMN sec_display_name TEXT default ''");
                database.execSQL("ALTER TABLE priromex_marketing_details ADD COLUMN material_display_name TEXT default ''");
                // The coaching tables start empty; in this one and priromex_coaching_details, text
                // fields sit beside matching _encoded columns, and id is the only NOT NULL column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_coaching_master` (`id` INTEGER NOT NULL, `purpose` TEXT, `purpose_encoded` TEXT, `underlying_competencies` TEXT, `underlying_competencies_encoded` TEXT, `not_gradable` TEXT, `not_gradable_encoded` TEXT, `not_gradable_score` TEXT, `awareness` TEXT, `awareness_encoded` TEXT, `awareness_score` TEXT, `knowledge` TEXT, `knowledge_encoded` TEXT, `knowledge_score` TEXT, `skill` TEXT, `skill_encoded` TEXT, `skill_score` TEXT, `mastery` TEXT, `mastery_encoded` TEXT, `mastery_score` TEXT, `country_id` TEXT, `country_name` TEXT, `status` TEXT, `added_by` TEXT, `added_date_time` TEXT, `update_by` TEXT, `update_date_time` TEXT, `last_update_date_time` TEXT, `display_order` TEXT, `language_code` TEXT, `coaching_module_code` TEXT, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_coaching_details` (`id` INTEGER NOT NULL, `coaching_call_id` TEXT, `coaching_module_code` TEXT, `purpose` TEXT, `purpose_encoded` TEXT, `underlying_competencies` TEXT, `underlying_competencies_encoded` TEXT, `seleted_option` TEXT, `seleted_option_encoded` TEXT, `seleted_data` TEXT, `seleted_data_encoded` TEXT, `score` TEXT, `next_action` TEXT, `next_action_encoded` TEXT, `status` TEXT, `added_by` TEXT, `added_date` TEXT, `updated_by` TEXT, `updated_date` TEXT, `last_updated_date_time` TEXT, `is_sync_to_server` TEXT, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_coaching_calls` (`id` INTEGER NOT NULL, `coachee_user_id` TEXT, `coach_user_id` TEXT, `coachee_name` TEXT, `coach_name` TEXT, `coach_user_category` TEXT, `date_time` TEXT, `score` TEXT, `feedback` TEXT, `is_sync_to_server` TEXT, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_accompany_master` (`id` INTEGER NOT NULL, `accompained_user_category` TEXT, `status` TEXT, `added_by` TEXT, `added_date_time` TEXT, `updated_by` TEXT, `updated_date_time` TEXT, `last_updated_date_time` TEXT, `display_order` TEXT, PRIMARY KEY(`id`))");

                // Work-with calls point to events through event_key and to customers through
                // cmkey, both stored as TEXT, the same way event_master stores cmkey.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_work_with_call` (`id` INTEGER NOT NULL, `event_key` TEXT, `accompained_user_category` TEXT, `status` TEXT, `added_by` TEXT, `added_date_time` TEXT, `updated_by` TEXT, `updated_date_time` TEXT, `last_updated_date_time` TEXT, `customer_name` TEXT, `cmkey` TEXT, `is_sync_to_server` TEXT, PRIMARY KEY(`id`))");

            } catch (SQLException LogError) {
                Logger.error("sqlException", "" + LogError.toString());
            }


        }
    };

    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // The catch takes any Exception and its body is empty, so a failure leaves no
                // trace; if volume already exists, that ALTER throws and from_date_time is not
                // added either.
                database.execSQL("ALTER TABLE today_visit_temp ADD COLUMN volume TEXT default ''");
                database.execSQL("ALTER TABLE today_visit_temp ADD COLUMN from_date_time TEXT default ''");
            } catch (Exception LogError) {
            }

        }
    };
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // The distributor table is created first; the ALTERs after it add distributor_id
                // and distributor_name, both defaulting to '', to each of the five site-assessment
                // tables from MIGRATION_11_12, one pair per table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_distributor_details` (`id` INTEGER NOT NULL, `name` TEXT, `full_name` TEXT, `code` TEXT, `remarks` TEXT, `address` TEXT, `phone` TEXT, `contact_person` TEXT, `email` TEXT, `active_users` TEXT, `status` TEXT, `entered_date` TEXT, `updated_date` TEXT, `region_id` TEXT, `region_name` TEXT, `cluster_id` TEXT, `cluster_name` TEXT, `country_id` TEXT, `country_name` TEXT, `country_code` TEXT, `country_region_id` TEXT, `country_region_name` TEXT, `call_plan` TEXT, `multi_brand` TEXT, `cpt` TEXT, `owl` TEXT, `gka` TEXT, `salesforce` TEXT, `account_plan_number` TEXT, `unit` TEXT, `amount_per_user` TEXT, `pardot_id` TEXT, `pardot_distributor_id` TEXT, `actual_sales` TEXT, `pass_code` TEXT, `site_assessment` TEXT, `b2c` TEXT, `pipeline_management` TEXT, `coaching_call` TEXT, `pardot_email_id` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("ALTER TABLE priromex_siteasessment ADD COLUMN distributor_id TEXT default ''");
                database.execSQL("ALTER TABLE priromex_siteasessment ADD COLUMN distributor_name TEXT default ''");
                database.execSQL("ALTER TABLE priromex_site_photo_upload ADD COLUMN distributor_id TEXT default ''");
                database.execSQL("ALTER TABLE priromex_site_photo_upload ADD COLUMN distributor_name TEXT default ''");
                database.execSQL("ALTER TABLE priromex_application_masteer ADD COLUMN distributor_id TEXT default ''");
                database.execSQL("ALTER TABLE priromex_application_masteer ADD COLUMN distributor_name TEXT default ''");
                database.execSQL("ALTER TABLE priromex_equipment_details ADD COLUMN distributor_id TEXT default ''");
                database.execSQL("ALTER TABLE priromex_equipment_details ADD COLUMN distributor_name TEXT default ''");
                database.execSQL("ALTER TABLE priromex_site_assessment_notes ADD COLUMN distributor_id TEXT default ''");
                database.execSQL("ALTER TABLE priromex_site_assessment_notes ADD COLUMN distributor_name TEXT default ''");

            } catch (Exception LogError) {
            }

        }
    };

    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // Each new site-assessment flag, distributor_logo and distributor_profile
                // included, defaults to 'no' for assessments already stored.
                database.execSQL("ALTER TABLE priromex_siteasessment ADD COLUMN sa_hsse TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_siteasessment ADD COLUMN site_assessment TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_siteasessment ADD COLUMN sa_tco TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_siteasessment ADD COLUMN distributor_logo TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_siteasessment ADD COLUMN distributor_profile TEXT default 'no'");
                // priromex_purpose_of_visit comes from MIGRATION_11_12. Its existing rows get
                // comment as ''.
                database.execSQL("ALTER TABLE priromex_purpose_of_visit ADD COLUMN comment TEXT default ''");
            } catch (Exception LogError) {
            }

        }
    };
    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // The four note columns below repeat names used by other tables but are new to
                // priromex_site_assessment_notes, which was created in MIGRATION_11_12 without them.
                database.execSQL("ALTER TABLE priromex_siteasessment ADD COLUMN site_assessment_service TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_site_assessment_notes ADD COLUMN added_by  TEXT default ''");
                database.execSQL("ALTER TABLE priromex_site_assessment_notes ADD COLUMN added_date  TEXT default ''");
                // status defaults to 'A' rather than '', so notes saved before this step read 'A'.
                database.execSQL("ALTER TABLE priromex_site_assessment_notes ADD COLUMN status  TEXT default 'A'");
                database.execSQL("ALTER TABLE priromex_site_assessment_notes ADD COLUMN dsr_name  TEXT default ''");
            } catch (Exception LogError) {
            }

        }
    };
    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // copied is a TEXT column with default '0', not an integer; the other three
                // columns default to 'no' or ''.
                database.execSQL("ALTER TABLE priromex_application_masteer ADD COLUMN user_defined TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_application_masteer ADD COLUMN copied TEXT default '0'");
                database.execSQL("ALTER TABLE priromex_application_masteer ADD COLUMN user_defined_application TEXT default ''");
                database.execSQL("ALTER TABLE priromex_application_masteer ADD COLUMN user_defined_application_status TEXT default 'no'");
            } catch (Exception LogError) {
            }

        }
    };

    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // priromex_sku_master comes from MIGRATION_9_10. Existing SKUs get product_family as
                // ''.
                database.execSQL("ALTER TABLE priromex_general_lead ADD COLUMN service_opportunity TEXT default 'no'");
                database.execSQL("ALTER TABLE priromex_sku_master ADD COLUMN product_family TEXT default ''");
                // In these three new tables every column is NOT NULL with no default, so each
                // insert must supply every value; the tables start empty.
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_opportunity_service_details` (`id` INTEGER NOT NULL, `lead_id` TEXT NOT NULL, `dsr_id` TEXT NOT NULL, `opportunity_service_id` TEXT NOT NULL, `opportunity_service_name` TEXT NOT NULL, `no_of_units` TEXT NOT NULL, `status` TEXT NOT NULL, `selection_status` TEXT NOT NULL, `entered_by` TEXT NOT NULL, `entered_date` TEXT NOT NULL, `updated_by` TEXT NOT NULL, `updated_date` TEXT NOT NULL, `sync_to_server` TEXT NOT NULL, `last_modified_date_time` TEXT NOT NULL, `opportunity_service_name_encoded` TEXT NOT NULL, `unit_of_measure` TEXT NOT NULL, `unit_of_measure_encoded` TEXT NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_opportunity_service_master` (`id` INTEGER NOT NULL, `service_name` TEXT NOT NULL, `service_name_encoded` TEXT NOT NULL, `country_id` TEXT NOT NULL, `country_name` TEXT NOT NULL, `status` TEXT NOT NULL, `entered_by` TEXT NOT NULL, `entered_date` TEXT NOT NULL, `updated_by` TEXT NOT NULL, `updated_date` TEXT NOT NULL, `last_modified_date_time` TEXT NOT NULL, `unit_of_measure` TEXT NOT NULL, `unit_of_measure_encoded` TEXT NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `priromex_lead_products` (`id` INTEGER NOT NULL, `lead_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `product_name` TEXT NOT NULL, `volume` TEXT NOT NULL, `premium_percentage` TEXT NOT NULL, `dsr_id` TEXT NOT NULL, `status` TEXT NOT NULL, `added_by` TEXT NOT NULL, `added_date` TEXT NOT NULL, `updated_by` TEXT NOT NULL, `updated_date` TEXT NOT NULL, `cus_name` TEXT NOT NULL, `product_pack` TEXT NOT NULL, `sync_to_server` TEXT NOT NULL, PRIMARY KEY(`id`))");
            } catch (Exception LogError) {
            }

        }
    };

    private static void copyRows(SupportSQLiteDatabase database, String from, String to) {
        // Holds the source column names only for membership tests, so their order doesn't matter.
        Set<String> oldColumns = new HashSet<>();
        Cursor c = database.query("PRAGMA table_info(`" + from + "`)");
        try {
            while (c.moveToNext()) {
                oldColumns.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
        } finally {
            c.close();
        }
        // cols and vals grow together, one entry each per kept target column, so the INSERT column
        // list and the SELECT list stay aligned by position.
        StringBuilder cols = new StringBuilder();
        StringBuilder vals = new StringBuilder();
        // Walking the target's columns rather than the source's leaves out any source column the
        // new table lacks, and follows the target's declared order.
        c = database.query("PRAGMA table_info(`" + to + "`)");
        try {
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndexOrThrow("name"));
                boolean notNull = c.getInt(c.getColumnIndexOrThrow("notnull")) != 0;
                boolean present = oldColumns.contains(name);
                // A nullable target column with no source counterpart is skipped, so the INSERT
                // leaves it to the table's default, or NULL if there is none.
                if (!present && !notNull) {
                    continue;
                }
                // The separator is added before every entry except the first, so neither list
                // starts or ends with a comma.
                if (cols.length() > 0) {
                    cols.append(", ");
                    vals.append(", ");
                }
                cols.append('`').append(name).append('`');
                // Present and NOT NULL reads IFNULL(col, 0), so a NULL in an old row can't break
                // the constraint; present and nullable is copied as it is; absent and NOT NULL
                // gets a literal 0, which a TEXT column stores as the text '0'.
                vals.append(present ? (notNull ? "IFNULL(`" + name + "`, 0)" : "`" + name + "`") : "0");
            }
        } finally {
            c.close();
        }
        // Example: if the target has event_key (NOT NULL), event_title, is_checkedin (NOT NULL)
        // and notes, and the source has only event_key and event_title, this runs INSERT INTO
        // `event_master` (`event_key`, `event_title`, `is_checkedin`) SELECT IFNULL(`event_key`,
        // 0), `event_title`, 0 FROM `event_master_old`. If no column is kept, both lists are empty
        // and execSQL throws on the invalid SQL. Old NULL keys all become 0, so two such rows
        // collide on the primary key and the INSERT fails.
        database.execSQL("INSERT INTO `" + to + "` (" + cols + ") SELECT " + vals + " FROM `" + from + "`");
    }

}
