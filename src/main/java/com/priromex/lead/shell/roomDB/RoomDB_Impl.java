/*
 * Implements a Room database over SQLite that creates, drops, validates and empties 47 tables and
 * hands out one lazily built DAO object per getter. RoomOpenHelper drives the anonymous delegate.
 * A new file gets createAllTables and then onCreate. An older file gets the configured migrations
 * and then validateMigration. Every open runs onOpen, which stores the connection and starts
 * invalidation tracking. The 47 table names are listed separately in the CREATE statements, the
 * DROP statements, the validation checks, the invalidation tracker and clearAllTables, so adding,
 * removing or renaming a table means editing all five lists together.
 */
package com.priromex.lead.shell.roomDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.AccompanyQueryDao;
import app.data.dao.ApplicationMasterDaoImpl;
import app.data.dao.AttachmentDao;
import app.data.dao.CoachingCallDao;
import app.data.dao.ContactDao;
import app.data.dao.ContactDao2;
import app.data.dao.CountryDao;
import app.data.dao.DistributorDao;
import app.data.dao.DistrictDao;
import app.document.DocumentDao;
import app.data.dao.DocumentUploadDao;
import app.data.dao.EventDao;
import app.data.dao.FeatureDao;
import app.data.dao.ItemDao;
import app.data.dao.ItemDao2;
import app.data.dao.KeynoteDao;
import app.data.dao.LeadDao;
import app.data.dao.LeadDetailDao;
import app.data.dao.LeadEventDao;
import app.data.dao.LeadItemDao;
import app.data.dao.LeadProductDao;
import app.data.dao.MarketingDaoImpl;
import app.data.dao.MarketingDetailsDaoImpl;
import app.data.dao.MasterDataDao;
import app.data.dao.MerchandisingDao;
import app.data.dao.MerchandisingDao2;
import app.data.dao.MerchandisingDaoImpl;
import app.data.dao.NameListDao;
import app.data.dao.OemDao;
import app.data.dao.OemDaoImpl;
import app.data.dao.OpportunityServiceDetailDao;
import app.data.dao.OpportunityTypeRepository;
import app.data.dao.OpportunityUnitDao;
import app.data.dao.OptionDao;
import app.data.dao.PhotoUploadDaoImpl;
import app.data.dao.PromotionTrackingDaoImpl;
import app.data.dao.PromotionTrackingLiveDao;
import app.data.dao.QuestionDaoImpl;
import app.data.dao.RecordDao;
import app.data.dao.RecordDao2;
import app.data.dao.ReferenceDataDao;
import app.data.dao.RemainderDao;
import app.data.dao.RemoteRecordDao;
import app.data.dao.SectorDaoImpl;
import app.data.dao.ServiceRecordDao;
import app.data.dao.SettingsDao;
import app.data.dao.SkillDao;
import app.data.dao.SkuDao;
import app.data.dao.SubSectorDao;
import app.data.dao.SummaryDao;
import app.data.dao.SyncItemDao;
import app.data.dao.TaskDao;
import app.data.dao.TodayVisitDaoImpl;
import app.data.dao.UniversalProductQueryDao;
import app.data.dao.VersionDao;
import app.data.dao.AccompanyDaoImpl;
import app.data.dao.ActionAreaDaoImpl;
import app.data.dao.CoachingCallDaoImpl;
import app.data.dao.CoachingDaoImpl;
import app.data.dao.CoachingDetailDaoImpl;
import app.data.dao.DistrictDaoImpl;
import app.data.dao.DistributorDaoImpl;
import app.data.dao.DistributorDaoImpl2;
import app.data.dao.DocumentUploadDaoImpl;
import app.data.dao.EquipmentDetailsDaoImpl;
import app.data.dao.EventMasterDaoImpl;
import app.data.dao.KeynoteDaoImpl;
import app.data.dao.KpiDetailDaoImpl;
import app.data.dao.LeadProductDaoImpl;
import app.data.dao.NotificationDaoImpl;
import app.data.dao.OpportunityServiceDaoImpl;
import app.data.dao.OpportunityTypeDaoImpl;
import app.data.dao.ProductDaoImpl;
import app.data.dao.PromotionTrackingDaoImpl2;
import app.data.dao.RecordDao2Impl;
import app.data.dao.RemainderDaoImpl;
import app.data.dao.SalesDaoImpl;
import app.data.dao.SalesOrderDaoImpl;
import app.data.dao.SiteAssessmentDaoImpl;
import app.data.dao.SiteAssessmentNoteDaoImpl;
import app.data.dao.SkuDaoImpl;
import app.data.dao.UniversalProductDaoImpl;
import app.data.dao.UniversalProductQueryDaoImpl;
import app.data.dao.VisitPurposeDaoImpl;
import app.data.dao.WorkWithCallDaoImpl;
import app.data.dao.SiteDataDao;

import java.util.HashMap;
import java.util.HashSet;

public final class RoomDB_Impl extends RoomDB {

    /**
     * Cache behind eventDao(), not behind a getter named after this field. That getter stores a
     * CoachingDetailDaoImpl here. The field is volatile so that a thread on the unlocked fast path
     * sees a fully constructed object once another thread has stored it.
     */
    private volatile EventDao planDao;
    /**
     * Cache behind leadProductDao(). It starts null and is filled once, inside the lock, with a
     * LeadProductDaoImpl. No code in this class sets it back to null, so one object serves the
     * whole life of this database instance.
     */
    private volatile LeadProductDao vendorDao;
    /**
     * Cache behind referenceDataDao(), holding a QuestionDaoImpl. It is a different field from
     * remainderDao further down, which serves remainderDao(). The two names differ by a single
     * letter and must not be swapped.
     */
    private volatile ReferenceDataDao reminderDao;
    /**
     * Cache behind coachingCallDao(). It holds a CoachingCallDaoImpl after that getter's first
     * call.
     */
    private volatile CoachingCallDao stockDao;
    /**
     * Cache behind documentUploadDao(). It is filled with a DocumentUploadDaoImpl on first use and
     * read without locking afterwards.
     */
    private volatile DocumentUploadDao backupDao;
    /**
     * Cache behind masterDataDao(), which stores a DistributorDaoImpl2 here. countryDao() builds
     * the separate class DistributorDaoImpl into clientDao, so these two getters never hand out
     * the same object.
     */
    private volatile MasterDataDao rowDao;
    /**
     * Cache behind universalProductQueryDao(). It holds a UniversalProductQueryDaoImpl once built.
     */
    private volatile UniversalProductQueryDao pinDao;
    /**
     * Cache behind versionDao(), holding a PhotoUploadDaoImpl. settingsDao() does not touch this
     * field; it caches in tagDao, despite the similar name.
     */
    private volatile VersionDao settingDao;
    /**
     * Cache behind the getter of the same name, which fills it with a MarketingDaoImpl. Java lets
     * a field and a method share a name, so inside that getter the bare name always means this
     * field.
     */
    private volatile ServiceRecordDao serviceRecordDao;
    /**
     * Cache behind merchandisingDao(), holding a MerchandisingDaoImpl. Despite its name,
     * eventDao() never reads it, because that getter caches in planDao. A change meant for the
     * event getter must therefore edit planDao, not this field.
     */
    private volatile MerchandisingDao eventDao;
    /**
     * Cache behind skuDao(). It is typed SkuDao and is filled with the object that getter builds
     * on its first call.
     */
    private volatile SkuDao journalDao;
    /**
     * Cache behind leadDetailDao(), holding an ApplicationMasterDaoImpl.
     */
    private volatile LeadDetailDao orderDao;
    /**
     * Cache behind taskDao(), holding a SalesOrderDaoImpl. The field actually named taskDao
     * belongs to nameListDao(), so this numbered field is the one taskDao() reads and writes.
     */
    private volatile TaskDao taskDao2;
    /**
     * Cache behind siteDataDao(), which shares its name. It holds an EventMasterDaoImpl once
     * built.
     */
    private volatile SiteDataDao siteDataDao;
    /**
     * Cache behind subSectorDao(). It is typed SubSectorDao and holds the MarketingDetailsDaoImpl
     * that getter constructs.
     */
    private volatile SubSectorDao noteDao;
    /**
     * Cache behind optionDao(), which shares its name. It holds a ProductDaoImpl.
     */
    private volatile OptionDao optionDao;
    /**
     * Cache behind opportunityUnitDao(), holding an OpportunityServiceDaoImpl. Apart from the
     * name, it has no link to noteDao, which serves subSectorDao().
     */
    private volatile OpportunityUnitDao noteDao2;
    /**
     * Cache behind getLeadItemDao(), holding a NotificationDaoImpl.
     */
    private volatile LeadItemDao leadItemDao;
    /**
     * Cache behind skillDao(), holding a WorkWithCallDaoImpl.
     */
    private volatile SkillDao userDao;
    /**
     * Cache behind promotionTrackingLiveDao(), holding a PromotionTrackingDaoImpl2. skuDao()
     * builds the separate class PromotionTrackingDaoImpl into journalDao, so these two fields hold
     * different objects of different classes.
     */
    private volatile PromotionTrackingLiveDao zoneDao;
    /**
     * Cache behind contactDao2(), which shares its name. It holds a KpiDetailDaoImpl. contactDao()
     * uses cardDao instead.
     */
    private volatile ContactDao2 contactDao2;
    /**
     * Cache behind contactDao(), holding a SkuDaoImpl.
     */
    private volatile ContactDao cardDao;
    /**
     * Cache behind accompanyQueryDao(), holding an ActionAreaDaoImpl.
     */
    private volatile AccompanyQueryDao ticketDao;
    /**
     * Cache behind summaryDao(), which shares its name. It holds a SectorDaoImpl.
     */
    private volatile SummaryDao summaryDao;
    /**
     * Cache behind remoteRecordDao(), holding an AccompanyDaoImpl.
     */
    private volatile RemoteRecordDao shipDao;
    /**
     * Cache behind nameListDao(), holding a TodayVisitDaoImpl. taskDao() never reads it; that
     * getter uses taskDao2.
     */
    private volatile NameListDao taskDao;
    /**
     * Cache behind leadDao(), holding a SalesDaoImpl.
     */
    private volatile LeadDao sheetDao;
    /**
     * Cache behind districtDao(), holding a DistrictDaoImpl.
     */
    private volatile DistrictDao vaultDao;
    /**
     * Cache behind distributorDao(). It holds an OpportunityServiceDetailDao instance built with
     * this database.
     */
    private volatile DistributorDao mediaDao;
    /**
     * Cache behind getFeatureDao(). It holds a MerchandisingDao2 instance built with this
     * database.
     */
    private volatile FeatureDao fileDao;
    /**
     * Cache behind recordDao(), holding an app.data.dao.DocumentDao instance. That class has the
     * same simple name as the imported app.data.dao-free type app.document.DocumentDao, which is
     * the type of sessionDao. The two must not be confused when editing either getter.
     */
    private volatile RecordDao playlistDao;
    /**
     * Cache behind countryDao(), holding a DistributorDaoImpl.
     */
    private volatile CountryDao clientDao;
    /**
     * Cache behind recordDao2(), holding a RecordDao2Impl. recordDao() keeps its own object in
     * playlistDao.
     */
    private volatile RecordDao2 accountDao;
    /**
     * Cache behind oemDao(), holding an OemDaoImpl.
     */
    private volatile OemDao ruleDao;
    /**
     * Cache behind itemDao2(), holding a SiteAssessmentDaoImpl. itemDao() keeps its object in
     * draftDao.
     */
    private volatile ItemDao2 profileDao;
    /**
     * Cache behind getOpportunityTypeRepository(), holding an OpportunityTypeDaoImpl. Unlike most
     * fields here, it carries the same name as its declared type.
     */
    private volatile OpportunityTypeRepository opportunityTypeRepository;
    /**
     * Cache behind syncItemDao(), holding a VisitPurposeDaoImpl.
     */
    private volatile SyncItemDao alarmDao;
    /**
     * Cache behind itemDao(), holding a CoachingDaoImpl.
     */
    private volatile ItemDao draftDao;
    /**
     * Cache behind remainderDao(), which shares its name. It holds a RemainderDaoImpl. See
     * reminderDao above for the field whose name differs by one letter.
     */
    private volatile RemainderDao remainderDao;
    /**
     * Cache behind attachmentDao(), holding a SiteAssessmentNoteDaoImpl.
     */
    private volatile AttachmentDao queueDao;
    /**
     * Cache behind keynoteDao(), which shares its name. It holds a KeynoteDaoImpl.
     */
    private volatile KeynoteDao keynoteDao;
    /**
     * Cache behind leadEventDao(), holding an EquipmentDetailsDaoImpl.
     */
    private volatile LeadEventDao routeDao;
    /**
     * Cache behind documentDao(). It is typed with the imported app.document.DocumentDao and holds
     * an app.document.DocumentDaoImpl.
     */
    private volatile DocumentDao sessionDao;
    /**
     * Cache behind settingsDao(), holding a UniversalProductDaoImpl. versionDao() uses settingDao,
     * so both similar names are in use, for different getters.
     */
    private volatile SettingsDao tagDao;

  /**
   * RoomDatabase calls this during initialisation with the builder's configuration. It only wires
   * objects together and opens no file. The anonymous delegate holds the whole schema, and
   * RoomOpenHelper calls into it: createAllTables and onCreate for a new file, the migrations and
   * then validateMigration for an older file, dropAllTables followed by createAllTables when it
   * rebuilds instead of migrating, and onOpen on every open. The RoomOpenHelper becomes the
   * callback of a SupportSQLiteOpenHelper built by the configured factory, and that helper is
   * returned.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 19 is the schema version this code expects. A file at a lower version makes RoomOpenHelper
    // look for migrations from that version up to 19, and a new file is created directly at 19.
    // The first string after the delegate is the identity hash, which is compared with the value
    // stored in room_master_table each time the file opens. The second string is accepted in its
    // place, so a file carrying either value passes that check. Both strings must be kept exactly
    // as they are; any other stored value stops the open with an exception.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Checks the last two tables of the schema; called at the end of validateMigration.
      private void validateServiceMasterAndLeadProducts(SupportSQLiteDatabase _db) {
        // All 13 columns of priromex_opportunity_service_master are NOT NULL, matching its CREATE
        // statement. Most older tables mark only the key and integer flags as NOT NULL. A
        // migration that adds one of these columns with ALTER TABLE ADD COLUMN must give SQLite a
        // non-null DEFAULT, because SQLite rejects adding a NOT NULL column without one.
        final HashMap<String, TableInfo.Column> _columnsPriromexOpportunityServiceMaster = new HashMap<String, TableInfo.Column>(13);
        // Each Column takes a name, a declared type, a notNull flag and a primary-key position.
        // Position 1 on id alone means a single-column key, and 0 marks every other column as
        // outside the key. The map key repeats the column name because the comparison matches maps
        // entry by entry against the map that TableInfo.read builds from the file. A key that
        // differed from its Column's name would therefore never match.
        _columnsPriromexOpportunityServiceMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexOpportunityServiceMaster.put("service_name", new TableInfo.Column("service_name", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceMaster.put("service_name_encoded", new TableInfo.Column("service_name_encoded", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceMaster.put("country_id", new TableInfo.Column("country_id", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceMaster.put("country_name", new TableInfo.Column("country_name", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceMaster.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceMaster.put("entered_by", new TableInfo.Column("entered_by", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceMaster.put("entered_date", new TableInfo.Column("entered_date", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceMaster.put("updated_by", new TableInfo.Column("updated_by", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceMaster.put("updated_date", new TableInfo.Column("updated_date", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceMaster.put("last_modified_date_time", new TableInfo.Column("last_modified_date_time", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceMaster.put("unit_of_measure", new TableInfo.Column("unit_of_measure", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceMaster.put("unit_of_measure_encoded", new TableInfo.Column("unit_of_measure_encoded", "TEXT", true, 0));
        // Both sets are empty, so the file must have no foreign keys on this table and no index
        // created with CREATE INDEX. Adding either in a migration without adding it to this
        // expected layout makes the comparison fail. DEFAULT clauses are not part of what this
        // check compares, so a migration may add or omit them freely.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexOpportunityServiceMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexOpportunityServiceMaster = new HashSet<TableInfo.Index>(0);
        // The name given here is part of the comparison, so it must be the exact table name used
        // in the CREATE statement.
        final TableInfo _infoPriromexOpportunityServiceMaster = new TableInfo("priromex_opportunity_service_master", _columnsPriromexOpportunityServiceMaster, _foreignKeysPriromexOpportunityServiceMaster, _indicesPriromexOpportunityServiceMaster);
        // TableInfo.read asks SQLite for this table's columns, foreign keys and indices in the
        // file being migrated. If the table is missing, the read finds no columns and the
        // comparison fails. A migration that forgets to create this table is therefore caught here
        // rather than at the first query.
        final TableInfo _existingPriromexOpportunityServiceMaster = TableInfo.read(_db, "priromex_opportunity_service_master");
        // On a mismatch the thrown message prints both layouts, which is the quickest way to see
        // which column differs in name, type, nullability or key position. The exception ends the
        // open. With Android's SQLiteOpenHelper underneath, the upgrade runs inside a transaction,
        // so the migration's schema changes are rolled back and the stored version stays at its
        // old value.
        if (! _infoPriromexOpportunityServiceMaster.equals(_existingPriromexOpportunityServiceMaster)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_opportunity_service_master(com.priromex.lead.shell.model.ServiceOpportunityMasterData).\n"
                  + " Expected:\n" + _infoPriromexOpportunityServiceMaster + "\n"
                  + " Found:\n" + _existingPriromexOpportunityServiceMaster);
        }
        // priromex_lead_products has 15 columns and, like the service master, every one of them is
        // NOT NULL. Inserts from code must fill all of them, including sync_to_server, which here
        // is TEXT rather than an integer flag.
        final HashMap<String, TableInfo.Column> _columnsPriromexLeadProducts = new HashMap<String, TableInfo.Column>(15);
        // id keeps key position 1 and INTEGER type, and the other fourteen columns are TEXT with
        // notNull true. Any insert that supplies null for even one of them is rejected whole by
        // SQLite with a NOT NULL constraint error. No partial row is stored.
        _columnsPriromexLeadProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexLeadProducts.put("lead_id", new TableInfo.Column("lead_id", "TEXT", true, 0));
        _columnsPriromexLeadProducts.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0));
        _columnsPriromexLeadProducts.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0));
        _columnsPriromexLeadProducts.put("volume", new TableInfo.Column("volume", "TEXT", true, 0));
        _columnsPriromexLeadProducts.put("premium_percentage", new TableInfo.Column("premium_percentage", "TEXT", true, 0));
        _columnsPriromexLeadProducts.put("dsr_id", new TableInfo.Column("dsr_id", "TEXT", true, 0));
        _columnsPriromexLeadProducts.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsPriromexLeadProducts.put("added_by", new TableInfo.Column("added_by", "TEXT", true, 0));
        _columnsPriromexLeadProducts.put("added_date", new TableInfo.Column("added_date", "TEXT", true, 0));
        _columnsPriromexLeadProducts.put("updated_by", new TableInfo.Column("updated_by", "TEXT", true, 0));
        _columnsPriromexLeadProducts.put("updated_date", new TableInfo.Column("updated_date", "TEXT", true, 0));
        _columnsPriromexLeadProducts.put("cus_name", new TableInfo.Column("cus_name", "TEXT", true, 0));
        _columnsPriromexLeadProducts.put("product_pack", new TableInfo.Column("product_pack", "TEXT", true, 0));
        _columnsPriromexLeadProducts.put("sync_to_server", new TableInfo.Column("sync_to_server", "TEXT", true, 0));
        // The same empty sets as for the service master. The lead products table must also carry
        // no foreign keys and no created indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexLeadProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexLeadProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexLeadProducts = new TableInfo("priromex_lead_products", _columnsPriromexLeadProducts, _foreignKeysPriromexLeadProducts, _indicesPriromexLeadProducts);
        final TableInfo _existingPriromexLeadProducts = TableInfo.read(_db, "priromex_lead_products");
        // If the service master above had failed, this comparison would never run. The two checks
        // in this method report in order, and only the first failure is named.
        if (! _infoPriromexLeadProducts.equals(_existingPriromexLeadProducts)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_lead_products(com.priromex.lead.shell.model.PriromexLeadProducts).\n"
                  + " Expected:\n" + _infoPriromexLeadProducts + "\n"
                  + " Found:\n" + _existingPriromexLeadProducts);
        }
      }

      // Runs on a file that has no user version yet, followed by onCreate, and also after
      // dropAllTables during a rebuild. Every statement uses IF NOT EXISTS, so a table already
      // present is left exactly as it is, even if its columns differ from the statement. Only
      // validateMigration compares layouts, and it runs after migrations, not here. No foreign
      // keys connect the tables, so reordering these statements changes nothing about the result.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // priromex_general_lead has 104 columns. Only id is NOT NULL; every other column is nullable
        // TEXT, so numbers and dates in this table are stored as strings. The id is INTEGER
        // PRIMARY KEY without AUTOINCREMENT, so the row id comes from whatever the entity supplies
        // on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_general_lead` (`id` INTEGER NOT NULL, `region_id` TEXT, `region_name` TEXT, `cluster_id` TEXT, `cluster_name` TEXT, `country_id` TEXT, `country_name` TEXT, `distributor_id` TEXT, `distributor_name` TEXT, `distributor_code` TEXT, `lead_generation_date` TEXT, `lead_source` TEXT, `source_details` TEXT, `cus_name` TEXT, `contact_person` TEXT, `cus_phone_no` TEXT, `cus_email` TEXT, `cus_location` TEXT, `customer_type` TEXT, `current_brand` TEXT, `product_name` TEXT, `annual_potential` TEXT, `target_volume` TEXT, `opportunity_percent` TEXT, `estimated_order_date` TEXT, `top_prospect` TEXT, `sector` TEXT, `account_type` TEXT, `lead_type` TEXT, `lead_status` TEXT, `volume_converted` TEXT, `need_dflt` TEXT, `dsr_id` TEXT, `dsr_name` TEXT, `branch_id` TEXT, `branch_name` TEXT, `dflt_id` TEXT, `dflt_name` TEXT, `next_visit_date` TEXT, `key_note_for_this_call` TEXT, `entered_by` TEXT, `entered_date_time` TEXT, `updated_by` TEXT, `last_updated_date_time` TEXT, `status` TEXT, `oem_name` TEXT, `gka_name` TEXT, `opportunity_type` TEXT, `opportunity_success` TEXT, `volume_converted_date` TEXT, `dflt_sup_oem` TEXT, `remainder_reason` TEXT, `dflt_sup_dvr_rtb` TEXT, `dflt_sup_pr` TEXT, `dflt_sup_lc` TEXT, `dflt_sup_la` TEXT, `dflt_sup_dvro` TEXT, `dflt_sup_jv` TEXT, `premium_opportunity` TEXT, `f_lead_generation_date` TEXT, `dsr_names` TEXT, `f_estimated_order_date` TEXT, `dflt_remainder` TEXT, `dflt_sup_tr_pr` TEXT, `f_next_visit_dateid` TEXT, `flt_keynotes` TEXT, `volume` TEXT, `dflt_sup_xs_us` TEXT, `product_name2` TEXT, `product_name3` TEXT, `all_products` TEXT, `dflt_sup_lc_no_of_tp` TEXT, `dflt_sup_oem_lb_pp` TEXT, `dflt_sup_oem_ja` TEXT, `brand_id` TEXT, `is_synced_to_server` TEXT, `opportunity_feedback ` TEXT, `rejection_reason ` TEXT, `latitude` TEXT, `longitude` TEXT, `product_name_2` TEXT, `product_name_3` TEXT, `registration_no` TEXT, `additional_field_1` TEXT, `additional_field_2` TEXT, `additional_field_3` TEXT, `current_supplier` TEXT, `visit_frequency` TEXT, `order_pattern` TEXT, `sub_sector` TEXT, `dflt_troubleshooting` TEXT, `dflt_testimonial_dvr` TEXT, `dflt_field_trial` TEXT, `dsr_joint_visit` TEXT, `dsr_troubleshooting` TEXT, `dsr_audit_site_assesment` TEXT, `dsr_lubecoach_training` TEXT, `dsr_lubeanalysis_activation` TEXT, `dsr_testimonial_dvr` TEXT, `dsr_oem_approval` TEXT, `dsr_field_trial` TEXT, `dsr_xsell_upsell_offer` TEXT, `remarks` TEXT, `service_opportunity` TEXT, PRIMARY KEY(`id`))");
        // priromex_distributors_master has 30 nullable TEXT columns besides the integer key. Its
        // sync flag is is_synced_to_server, stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_distributors_master` (`id` INTEGER NOT NULL, `email` TEXT, `password` TEXT, `name` TEXT, `address` TEXT, `phone` TEXT, `remarks` TEXT, `entered_by` TEXT, `entered_date` TEXT, `updated_by` TEXT, `updated_date` TEXT, `status` TEXT, `pswd_reset_req` TEXT, `user_type` TEXT, `user_category` TEXT, `region_id` TEXT, `region_name` TEXT, `cluster_id` TEXT, `cluster_name` TEXT, `country_id` TEXT, `country_name` TEXT, `country_region_id` TEXT, `country_region_name` TEXT, `distributor_id` TEXT, `distributor_name` TEXT, `branch_id` TEXT, `branch_name` TEXT, `is_synced_to_server` TEXT, `unit` TEXT, `additional_role` TEXT, PRIMARY KEY(`id`))");
        // Eight columns, all TEXT apart from the key, including country_id. No constraint ties
        // country_id to another table, so SQLite accepts any value there, including NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_district_master` (`id` INTEGER NOT NULL, `country_id` TEXT, `generic_name` TEXT, `specific_name` TEXT, `status` TEXT, `entered_date` TEXT, `updated_date` TEXT, `is_synced_to_server` TEXT, PRIMARY KEY(`id`))");
        // Keyed by event_key instead of id. Several tables created below declare their own
        // event_key column as TEXT: priromex_sales_order, priromex_merchendising_details,
        // priromex_promotion_tracking, priromex_purpose_of_visit and priromex_work_with_call. Here
        // it is INTEGER. When the two are compared in a join, SQLite applies numeric affinity to
        // the TEXT side, so the text '12' matches the integer 12, while text that is not a
        // well-formed number never matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_master` (`event_key` INTEGER NOT NULL, `event_user_key` TEXT, `event_title` TEXT, `event_type` TEXT, `cmkey` TEXT, `customer_name` TEXT, `event_category_key` TEXT, `color_code` TEXT, `from_date_time` TEXT, `to_date_time` TEXT, `event_repeat_config` TEXT, `repeat_condition` TEXT, `status` TEXT, `entered_by` TEXT, `entered_on` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, `staff_updated_location` TEXT, `dsr_status` TEXT, `latitude` TEXT, `longitude` TEXT, `altitude` TEXT, `visit_update_time` TEXT, `area` TEXT, `premise` TEXT, `objective` TEXT, `anticipate` TEXT, `event_description` TEXT, `action_resp` TEXT, `meet_discuss` TEXT, `followup_status` TEXT, `last_updated_date_time` TEXT, `is_synced_to_server` TEXT, `contact_person` TEXT, `contact_person_designation` TEXT, `is_checkedin` INTEGER NOT NULL, `notes` TEXT, `remarks` TEXT, `check_in_time` TEXT, `check_out_time` TEXT, `check_out_latitude` TEXT, `check_out_longitude` TEXT, PRIMARY KEY(`event_key`))");
        // All nullable TEXT apart from the key, including brand_id and brand_distributor_id. No
        // index is declared, so a lookup by brand_id reads every row of the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_product_master` (`id` INTEGER NOT NULL, `name` TEXT, `remarks` TEXT, `status` TEXT, `code` TEXT, `business_type` TEXT, `brand_id` TEXT, `brand_name` TEXT, `is_synced_to_server` TEXT, `brand` TEXT, `brand_distributor_id` TEXT, PRIMARY KEY(`id`))");
        // priromex_sector_master uses a TEXT primary key declared NOT NULL. Unlike the INTEGER keys
        // elsewhere, a TEXT key is not an alias of the row id. SQLite never fills it in, so every
        // insert must supply a non-null id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_sector_master` (`id` TEXT NOT NULL, `global_name` TEXT, `local_name` TEXT, `remarks` TEXT, `status` TEXT, `business_type` TEXT, `country_id` TEXT, `country_name` TEXT, `entered_date` TEXT, `updated_date` TEXT, `display_order` TEXT, `is_synced_to_server` TEXT, `sub_category_display_order` TEXT, `sub_category` TEXT, `encode_local_name` TEXT, `encode_sub_category` TEXT, PRIMARY KEY(`id`))");
        // Only id is NOT NULL. A query that selects rows by a missing viewed_time has to test it
        // with IS NULL. A comparison with = NULL is never true in SQLite, so it would return no
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_notification` (`id` INTEGER NOT NULL, `user_id` TEXT, `ref_id` TEXT, `type` TEXT, `notification_text` TEXT, `image_url` TEXT, `description` TEXT, `status` TEXT, `entered_by` TEXT, `entered_date` TEXT, `viewed_time` TEXT, `updated_date` TEXT, `cus_name` TEXT, `updated_by` TEXT, `is_synced_to_server` TEXT, PRIMARY KEY(`id`))");
        // priromex_marketing_details also has a TEXT key, and id is declared 28th of its 30 columns.
        // Column order in the CREATE does not matter to validation, because the expected columns
        // are held in a map keyed by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_marketing_details` (`localFilepath` TEXT, `english_Filepath` TEXT, `last_updated_date_time` TEXT, `updated_by` TEXT, `entered_by` TEXT, `language_code` TEXT, `local_status` TEXT, `local_file_url` TEXT, `local_file_size` TEXT, `local_file_version` TEXT, `local_file_name` TEXT, `local_file_id` TEXT, `english_status` TEXT, `english_file_url` TEXT, `english_file_size` TEXT, `english_file_version` TEXT, `english_file_name` TEXT, `english_file_id` TEXT, `display_order` TEXT, `media_type` TEXT, `media_title_id` TEXT, `media_title` TEXT, `material_name` TEXT, `material_id` TEXT, `sec_logo` TEXT, `sec_name` TEXT, `sec_id` TEXT, `id` TEXT NOT NULL, `sec_display_name` TEXT, `material_display_name` TEXT, PRIMARY KEY(`id`))");
        // Ten columns and no sync flag. display_order is TEXT, so ORDER BY display_order compares
        // strings: '10' sorts before '9', because their first characters '1' and '9' decide. A
        // query that needs numeric order has to cast, for example ORDER BY CAST(display_order AS
        // INTEGER).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_opportunity_type` (`id` INTEGER NOT NULL, `global_name` TEXT, `local_name` TEXT, `remarks` TEXT, `country_id` TEXT, `country_name` TEXT, `status` TEXT, `entered_date` TEXT, `updated_date` TEXT, `display_order` TEXT, PRIMARY KEY(`id`))");
        // versionMaster is one of only three tables declared AUTOINCREMENT, along with
        // priromex_document_upload_master and today_visit_temp. Their ids are assigned by SQLite and
        // never reused after a delete. The expected column records carry only type, nullability
        // and key position, so switching AUTOINCREMENT on or off in a migration is not caught by
        // validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `versionMaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` TEXT, `filename` TEXT)");
        // priromex_remainder_details keeps its sync flag in is_sync_to_sync as INTEGER NOT NULL. The
        // flag's name and type differ from table to table, so code that marks rows as synced
        // across several tables must match each table's column exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_remainder_details` (`id` INTEGER NOT NULL, `lead_id` TEXT, `date` TEXT, `time` TEXT, `from_date_time` TEXT, `remainder` TEXT, `status` TEXT, `added_by` TEXT, `added_date` TEXT, `name` TEXT, `cus_name` TEXT, `is_sync_to_sync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // lead_id is TEXT and has no foreign key. Deleting a row from priromex_general_lead
        // therefore leaves its keynote rows in place, and any clean-up has to delete them by
        // lead_id explicitly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_keynotes_details` (`id` INTEGER NOT NULL, `lead_id` TEXT, `keynotes` TEXT, `from_date_time` TEXT, `status` TEXT, `added_by` TEXT, `added_date` TEXT, `name` TEXT, `cus_name` TEXT, `is_syn_to_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // priromex_kpi_details has no sync flag column. It also records deleted_by and deleted_date
        // as TEXT, nullable like every non-key column here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_kpi_details` (`id` INTEGER NOT NULL, `region_id` TEXT, `region_name` TEXT, `cluster_id` TEXT, `cluster_name` TEXT, `country_id` TEXT, `country_name` TEXT, `country_region_id` TEXT, `country_region_name` TEXT, `distributor_id` TEXT, `distributor_name` TEXT, `branch_id` TEXT, `branch_name` TEXT, `brand_id` TEXT, `brand_name` TEXT, `dsr_id` TEXT, `dsr_name` TEXT, `last_year_no_of_customers` TEXT, `this_year_no_of_customers` TEXT, `last_year_sales_country_units` TEXT, `last_year_sales_common_units` TEXT, `this_year_sales_country_units` TEXT, `this_year_sales_common_units` TEXT, `cpt_sales_volume` TEXT, `cpt_no_of_customers` TEXT, `churn_rate` TEXT, `status` TEXT, `entered_by` TEXT, `entered_date` TEXT, `deleted_by` TEXT, `deleted_date` TEXT, PRIMARY KEY(`id`))");
        // size is TEXT. A total computed with SUM(size) converts each stored value to a number at
        // query time, and a value that is not a number adds 0 to the total.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_documnet` (`id` INTEGER NOT NULL, `lead_id` TEXT, `document_title` TEXT, `document_type` TEXT, `size` TEXT, `file_url` TEXT, `remarks` TEXT, `purpose` TEXT, `file_name` TEXT, `status` TEXT, `added_by` TEXT, `added_time` TEXT, `distributor_id` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, `isSyncServer` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // order_id is the only INTEGER NOT NULL column apart from the key. Because it is INTEGER,
        // ORDER BY order_id sorts numerically, unlike the TEXT display_order columns in other
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_documentType` (`id` INTEGER NOT NULL, `name` TEXT, `remarks` TEXT, `user_id` TEXT, `status` TEXT, `entered_date` TEXT, `updated_date` TEXT, `order_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Integer-keyed, with nineteen columns. No UNIQUE constraint or index is declared, so
        // nothing in the schema stops two rows from carrying the same file_url or file_name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_marketing_details_new` (`id` INTEGER NOT NULL, `language_code` TEXT, `uploaded_category` TEXT, `country_id` TEXT, `global_id` TEXT, `added_by` TEXT, `added_time` TEXT, `file_url` TEXT, `file_name` TEXT, `size` TEXT, `file_title` TEXT, `product_name` TEXT, `product_sub_name` TEXT, `distributor_id` TEXT, `status` TEXT, `sub_category` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, `distributor_name` TEXT, PRIMARY KEY(`id`))");
        // sector_id is TEXT and has no foreign key to priromex_sector_master, whose key is also
        // TEXT. Equal strings match directly, but '07' and '7' stay different, because no numeric
        // conversion happens between two TEXT values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_oem_details` (`id` INTEGER NOT NULL, `oem_name` TEXT, `oem_full_name` TEXT, `address` TEXT, `sector` TEXT, `sector_id` TEXT, `country_id` TEXT, `country_name` TEXT, `region_id` TEXT, `region_name` TEXT, `added_by` TEXT, `added_time` TEXT, `remarks` TEXT, `status` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, `is_sync_to_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // priromex_actual_sales is keyed by temp_id, not id. Its integer sync flag is_sync_to_server
        // is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_actual_sales` (`temp_id` INTEGER NOT NULL, `invoice_no` TEXT, `date` TEXT, `dsr_email` TEXT, `dsr_name` TEXT, `cus_name` TEXT, `cus_sector` TEXT, `country_id` TEXT, `country_name` TEXT, `distributor_id` TEXT, `distributor_name` TEXT, `distributor_code` TEXT, `product_code` TEXT, `sku_name` TEXT, `sku_code` TEXT, `volume` TEXT, `region_id` TEXT, `region_name` TEXT, `cluster_id` TEXT, `cluster_name` TEXT, `registration_no` TEXT, `last_updated_date_time` TEXT, `errors` TEXT, `added_by` TEXT, `added_time` TEXT, `status` TEXT, `remarks` TEXT, `product_name` TEXT, `is_sync_to_server` INTEGER NOT NULL, PRIMARY KEY(`temp_id`))");
        // No sync flag here. volume, uom and package_size are all TEXT. Arithmetic on them in SQL
        // converts the text to numbers at query time, so results are only meaningful when the
        // stored text is a plain number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_sku_master` (`id` INTEGER NOT NULL, `country_id` TEXT, `country_name` TEXT, `product_id` TEXT, `product_name` TEXT, `product_code` TEXT, `product_business_type` TEXT, `brand_id` TEXT, `brand_name` TEXT, `global_tier` TEXT, `sku_code` TEXT, `sku_name` TEXT, `uom` TEXT, `volume` TEXT, `country_tier` TEXT, `business_type` TEXT, `package_size` TEXT, `status` TEXT, `entered_date` TEXT, `updated_date` TEXT, `remarks` TEXT, `product_family` TEXT, PRIMARY KEY(`id`))");
        // quantity is TEXT, while is_sync_to_server is INTEGER NOT NULL. priromex_sales_order,
        // created later, holds a similar row shape but declares its flag as nullable TEXT. A query
        // copied between the two must be checked: an INTEGER NOT NULL flag always has a value,
        // while a nullable flag can be NULL, and NULL fails both = and <> tests.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_order_details` (`id` INTEGER NOT NULL, `sku_name` TEXT, `sku_code` TEXT, `quantity` TEXT, `cus_name` TEXT, `lead_id` TEXT, `product_name` TEXT, `entered_by` TEXT, `entered_date` TEXT, `status` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, `is_sync_to_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // priromex_siteasessment has two INTEGER NOT NULL columns besides the key: is_sync_to_server
        // and newly_created. Both must be written on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_siteasessment` (`id` INTEGER NOT NULL, `status` TEXT, `added_by` TEXT, `added_date` TEXT, `last_mod_date` TEXT, `last_mod_by` TEXT, `country_id` TEXT, `country_name` TEXT, `pm_customer_id` TEXT, `customer_name` TEXT, `customer_volume` TEXT, `customer_sector` TEXT, `customer_subsector` TEXT, `report_status` TEXT, `customer_logo` TEXT, `customer_photo` TEXT, `customer_display_name` TEXT, `report_creation_time` TEXT, `is_sync_to_server` INTEGER NOT NULL, `newly_created` INTEGER NOT NULL, `last_modified_by` TEXT, `last_modified_date` TEXT, `dsr_name` TEXT, `sector_segment` TEXT, `pm_sector_segment` TEXT, `distributor_id` TEXT, `distributor_name` TEXT, `sa_hsse` TEXT, `site_assessment` TEXT, `sa_tco` TEXT, `distributor_logo` TEXT, `distributor_profile` TEXT, `site_assessment_service` TEXT, PRIMARY KEY(`id`))");
        // Sixteen columns, with no sync flag and no NOT NULL column apart from the key. The sector
        // and application names each appear under two column names, and the schema keeps no
        // relation between the two forms.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_dsr_questions` (`id` INTEGER NOT NULL, `country_id` TEXT, `country_name` TEXT, `pm_sector_id` TEXT, `pm_sector_name` TEXT, `sector_name` TEXT, `pm_application_name` TEXT, `application_name` TEXT, `dsr_questions` TEXT, `potential_reason` TEXT, `shell_solution` TEXT, `added_by` TEXT, `added_date` TEXT, `status` TEXT, `last_modified_by` TEXT, `last_modified_date` TEXT, PRIMARY KEY(`id`))");
        // priromex_sitework_master has 100 columns. Apart from the key and the integer sync flag,
        // they are nullable TEXT fields in repeated groups for the good, better, best and premium
        // tiers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_sitework_master` (`id` INTEGER NOT NULL, `status` TEXT, `added_by` TEXT, `added_date` TEXT, `last_modified_date` TEXT, `last_modified_by` TEXT, `country_id` TEXT, `country_name` TEXT, `pm_sector_name` TEXT, `pm_sector_id` TEXT, `sector_name` TEXT, `pm_sub_sector` TEXT, `pm_sub_sector_id` TEXT, `subsector` TEXT, `equipment_name` TEXT, `pm_equipment_name` TEXT, `application_name` TEXT, `pm_application_name` TEXT, `detailed_application` TEXT, `recommendation` TEXT, `challenge_1` TEXT, `challenge_2` TEXT, `challenge_3` TEXT, `challenge_4` TEXT, `challenge_5` TEXT, `good_product` TEXT, `good_p_feature_1` TEXT, `good_p_feature_2` TEXT, `good_p_feature_3` TEXT, `good_p_feature_4` TEXT, `good_p_feature_5` TEXT, `good_c_benefits_1` TEXT, `good_c_benefits_2` TEXT, `good_c_benefits_3` TEXT, `good_c_benefits_4` TEXT, `good_c_benefits_5` TEXT, `good_ambient_temp` TEXT, `good_operating_temp_range` TEXT, `good_protection_temp` TEXT, `good_oil_life` TEXT, `good_system_efficiency` TEXT, `good_cold_start` TEXT, `better_product` TEXT, `better_p_feature_1` TEXT, `better_p_feature_2` TEXT, `better_p_feature_3` TEXT, `better_p_feature_4` TEXT, `better_p_feature_5` TEXT, `better_c_benefits_1` TEXT, `better_c_benefits_2` TEXT, `better_c_benefits_3` TEXT, `better_c_benefits_4` TEXT, `better_c_benefits_5` TEXT, `better_ambient_temp` TEXT, `better_operating_temp_range` TEXT, `better_protection_temp` TEXT, `better_oil_life` TEXT, `better_system_efficiency` TEXT, `better_cold_start` TEXT, `best_product` TEXT, `best_p_feature_1` TEXT, `best_p_feature_2` TEXT, `best_p_feature_3` TEXT, `best_p_feature_4` TEXT, `best_p_feature_5` TEXT, `best_c_benefits_1` TEXT, `best_c_benefits_2` TEXT, `best_c_benefits_3` TEXT, `best_c_benefits_4` TEXT, `best_c_benefits_5` TEXT, `best_ambient_temp` TEXT, `best_operating_temp_range` TEXT, `best_protection_temp` TEXT, `best_oil_life` TEXT, `best_system_efficiency` TEXT, `best_cold_start` TEXT, `premium_product` TEXT, `premium_p_feature_1` TEXT, `premium_p_feature_2` TEXT, `premium_p_feature_3` TEXT, `premium_p_feature_4` TEXT, `premium_p_feature_5` TEXT, `premium_c_benefits_1` TEXT, `premium_c_benefits_2` TEXT, `premium_c_benefits_3` TEXT, `premium_c_benefits_4` TEXT, `premium_c_benefits_5` TEXT, `premium_ambient_temp` TEXT, `premium_operating_temp_range` TEXT, `premium_protection_temp` TEXT, `premium_oil_life` TEXT, `premium_system_efficiency` TEXT, `premium_cold_start` TEXT, `general_notes` TEXT, `sector_segment` TEXT, `pm_sector_segment` TEXT, `sector_display_order` TEXT, `subsector_display_order` TEXT, `segment_display_order` TEXT, `is_sync_to_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // In priromex_equipment_details the sync flag is_sync_to_server is nullable TEXT. The
        // application, photo and notes tables beside it use INTEGER NOT NULL for the same flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_equipment_details` (`id` INTEGER NOT NULL, `sa_id` TEXT, `customer_id` TEXT, `global_equipment_name` TEXT, `equipment_name` TEXT, `no_of_equipments` TEXT, `non_selection_reason` TEXT, `added_by` TEXT, `added_date` TEXT, `status` TEXT, `last_modified_by` TEXT, `last_modified_date` TEXT, `selection_status` TEXT, `dsr_name` TEXT, `is_sync_to_server` TEXT, `distributor_id` TEXT, `distributor_name` TEXT, PRIMARY KEY(`id`))");
        // Twenty-six columns, including the trailing user_defined, copied,
        // user_defined_application and user_defined_application_status. If a migration adds any of
        // them with ALTER TABLE ADD COLUMN and no DEFAULT, existing rows read back NULL in that
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_application_masteer` (`id` INTEGER NOT NULL, `sa_id` TEXT, `customer_id` TEXT, `global_equipment_name` TEXT, `equipment_name` TEXT, `global_application_name` TEXT, `selection_status` TEXT, `non_selection_reason` TEXT, `current_brand` TEXT, `current_product` TEXT, `suggested_product_1` TEXT, `suggested_product_2` TEXT, `added_by` TEXT, `added_date` TEXT, `status` TEXT, `last_modified_by` TEXT, `last_modified_date` TEXT, `detailed_application` TEXT, `dsr_name` TEXT, `is_sync_to_server` INTEGER NOT NULL, `distributor_id` TEXT, `distributor_name` TEXT, `user_defined` TEXT, `copied` TEXT, `user_defined_application` TEXT, `user_defined_application_status` TEXT, PRIMARY KEY(`id`))");
        // file_size is TEXT, and file_url and file_name are separate nullable columns. As far as
        // SQLite is concerned, a row may have either one without the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_site_photo_upload` (`id` INTEGER NOT NULL, `sa_id` TEXT, `customer_id` TEXT, `use_type` TEXT, `file_name` TEXT, `file_url` TEXT, `file_size` TEXT, `category_type` TEXT, `remarks` TEXT, `using_report` TEXT, `added_by` TEXT, `added_date` TEXT, `status` TEXT, `last_modified_by` TEXT, `last_modified_date` TEXT, `dsr_name` TEXT, `is_sync_to_server` INTEGER NOT NULL, `distributor_id` TEXT, `distributor_name` TEXT, PRIMARY KEY(`id`))");
        // Rows from different countries share this table, separated only by country_id. That
        // column is nullable, so a filter such as country_id = ? skips any row where it is NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_universel_product` (`id` INTEGER NOT NULL, `brand_name` TEXT, `product_name` TEXT, `country_id` TEXT, `country_name` TEXT, `brand_display_order` TEXT, `product_display_order` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
        // title and remarks are both nullable TEXT. SQLite enforces no declared length on TEXT, so
        // long notes are stored whole.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_site_assessment_notes` (`id` INTEGER NOT NULL, `sa_id` TEXT, `customer_id` TEXT, `use_in_reports` TEXT, `title` TEXT, `remarks` TEXT, `sync_to_server` INTEGER NOT NULL, `distributor_id` TEXT, `distributor_name` TEXT, `added_by` TEXT, `added_date` TEXT, `status` TEXT, `dsr_name` TEXT, PRIMARY KEY(`id`))");
        // priromex_document_upload_master uses AUTOINCREMENT. Its uploadedToServer column is an
        // INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_document_upload_master` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `file_path` TEXT, `uploadedToServer` INTEGER NOT NULL, `sa_id` TEXT)");
        // Another AUTOINCREMENT table. DELETE does not reset the counter SQLite keeps for it in
        // sqlite_sequence, so ids keep climbing after the table is emptied. If the last id issued
        // was 30, the next row gets 31 even when the table holds no rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `today_visit_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmkey` TEXT, `cus_name` TEXT, `cus_location` TEXT, `diff` TEXT, `visit_frequency` TEXT, `count` TEXT, `volume` TEXT, `from_date_time` TEXT)");
        // priromex_general_lead_temp has 105 columns. Only its key is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_general_lead_temp` (`id` INTEGER NOT NULL, `reference_id` TEXT, `region_id` TEXT, `region_name` TEXT, `cluster_id` TEXT, `cluster_name` TEXT, `country_id` TEXT, `country_name` TEXT, `distributor_id` TEXT, `distributor_name` TEXT, `distributor_code` TEXT, `lead_generation_date` TEXT, `lead_source` TEXT, `source_details` TEXT, `external_source_id` TEXT, `campaign_name` TEXT, `campaign_source` TEXT, `pardot_campaign` TEXT, `utm_campaign` TEXT, `ga_campaign` TEXT, `referrer` TEXT, `cus_name` TEXT, `contact_person` TEXT, `cus_phone_no` TEXT, `cus_email` TEXT, `cus_location` TEXT, `customer_type` TEXT, `oem_name` TEXT, `gka_name` TEXT, `brand_id` TEXT, `current_brand` TEXT, `product_name` TEXT, `product_name_2` TEXT, `product_name_3` TEXT, `annual_potential` TEXT, `target_volume` TEXT, `opportunity_percent` TEXT, `estimated_order_date` TEXT, `top_prospect` TEXT, `premium_opportunity` TEXT, `opportunity_type` TEXT, `opportunity_success` TEXT, `sector` TEXT, `account_type` TEXT, `lead_type` TEXT, `lead_status` TEXT, `volume_converted` TEXT, `volume_converted_date` TEXT, `need_dflt` TEXT, `dsr_id` TEXT, `dsr_name` TEXT, `branch_id` TEXT, `branch_name` TEXT, `dsr_joint_visit` TEXT, `dsr_troubleshooting` TEXT, `dsr_audit_site_assesment` TEXT, `dsr_lubecoach_training` TEXT, `dsr_lubeanalysis_activation` TEXT, `dsr_testimonial_dvr` TEXT, `dsr_oem_approval` TEXT, `dsr_field_trial` TEXT, `dsr_xsell_upsell_offer` TEXT, `dflt_id` TEXT, `dflt_name` TEXT, `next_visit_date` TEXT, `remainder_reason` TEXT, `key_note_for_this_call` TEXT, `dflt_remainder` TEXT, `dflt_keynotes` TEXT, `dflt_sup_jv` TEXT, `dflt_sup_tr_pr` TEXT, `dflt_sup_xs_us` TEXT, `dflt_sup_pr` TEXT, `dflt_sup_lc` TEXT, `dflt_sup_lc_no_of_tp` TEXT, `dflt_sup_la` TEXT, `dflt_sup_dvr_rtb` TEXT, `dflt_sup_dvro` TEXT, `dflt_sup_oem` TEXT, `dflt_sup_oem_lb_pp` TEXT, `dflt_sup_oem_ja` TEXT, `dflt_troubleshooting` TEXT, `dflt_testimonial_dvr` TEXT, `dflt_field_trial` TEXT, `entered_by` TEXT, `entered_date_time` TEXT, `updated_by` TEXT, `last_updated_date_time` TEXT, `opportunity_feedback` TEXT, `rejection_reason` TEXT, `status` TEXT, `remarks` TEXT, `latitude` TEXT, `longitude` TEXT, `registration_no` TEXT, `additional_field_1` TEXT, `additional_field_2` TEXT, `additional_field_3` TEXT, `current_supplier` TEXT, `visit_frequency` TEXT, `order_pattern` TEXT, `sub_sector` TEXT, `from_date_time` TEXT, `diff` TEXT, `distance` TEXT, PRIMARY KEY(`id`))");
        // A row can name an event through event_key and a lead through lead_id at the same time.
        // Neither value is checked against another table, so either one may point at nothing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_sales_order` (`id` INTEGER NOT NULL, `sku_name` TEXT, `event_key` TEXT, `sku_code` TEXT, `quantity` TEXT, `cus_name` TEXT, `lead_id` TEXT, `product_name` TEXT, `volume` TEXT, `order_taking_status` TEXT, `entered_by` TEXT, `entered_date` TEXT, `status` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, `dsr_id` TEXT, `is_sync_to_server` TEXT, PRIMARY KEY(`id`))");
        // merchandising_id is TEXT, while the id of priromex_merchandising_master is INTEGER. A
        // join between them relies on SQLite converting the text side to a number, and no
        // constraint requires that the matching master row exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_merchendising_details` (`id` INTEGER NOT NULL, `lead_id` TEXT, `event_key` TEXT, `cus_name` TEXT, `merchandising_name` TEXT, `merchandising_id` TEXT, `selection_status` TEXT, `status` TEXT, `remarks` TEXT, `dsr_id` TEXT, `is_synced_to_server` TEXT, PRIMARY KEY(`id`))");
        // promotion_tracking_id is TEXT, while priromex_promotion_tacking_master keys on an
        // INTEGER id. A join between them depends on the numeric conversion SQLite applies to the
        // TEXT side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_promotion_tracking` (`id` INTEGER NOT NULL, `lead_id` TEXT, `event_key` TEXT, `cus_name` TEXT, `promotion_tracking_name` TEXT, `promotion_tracking_id` TEXT, `selection_status` TEXT, `status` TEXT, `remarks` TEXT, `dsr_id` TEXT, `is_synced_to_server` TEXT, PRIMARY KEY(`id`))");
        // Seven columns, with no sync flag and no country column. The only state that queries can
        // filter on is the free-text status column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_merchandising_master` (`id` INTEGER NOT NULL, `merchandising_name` TEXT, `status` TEXT, `added_by` TEXT, `added_time` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, PRIMARY KEY(`id`))");
        // Seven columns with the same types as priromex_merchandising_master, with
        // promotion_tracking_name as the name column. This table name appears again in
        // dropAllTables, the invalidation tracker and clearAllTables, and every occurrence must be
        // spelled identically.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_promotion_tacking_master` (`id` INTEGER NOT NULL, `promotion_tracking_name` TEXT, `status` TEXT, `added_by` TEXT, `added_time` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, PRIMARY KEY(`id`))");
        // The three *_checked columns are TEXT. In a test such as merchandising_checked = 1,
        // SQLite gives the literal the column's TEXT affinity, so the test matches only rows whose
        // stored text is exactly '1'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_purpose_of_visit` (`id` INTEGER NOT NULL, `lead_id` TEXT, `event_key` TEXT, `cus_name` TEXT, `order_taking_checked` TEXT, `merchandising_checked` TEXT, `promotion_tracking_checked` TEXT, `is_sync_to_server` TEXT, `comment` TEXT, PRIMARY KEY(`id`))");
        // country_id and country_name are stored side by side. Nothing in the schema keeps them
        // consistent with each other or with any other table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_action_area` (`id` INTEGER NOT NULL, `action_area` TEXT, `action_area_detail` TEXT, `country_id` TEXT, `country_name` TEXT, `status` TEXT, `added_by` TEXT, `added_time` TEXT, `last_modified_by` TEXT, `last_modified_on` TEXT, PRIMARY KEY(`id`))");
        // The score columns are TEXT, so MAX(awareness_score) returns the largest string, not the
        // largest number. Between '9' and '10' it returns '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_coaching_master` (`id` INTEGER NOT NULL, `purpose` TEXT, `purpose_encoded` TEXT, `underlying_competencies` TEXT, `underlying_competencies_encoded` TEXT, `not_gradable` TEXT, `not_gradable_encoded` TEXT, `not_gradable_score` TEXT, `awareness` TEXT, `awareness_encoded` TEXT, `awareness_score` TEXT, `knowledge` TEXT, `knowledge_encoded` TEXT, `knowledge_score` TEXT, `skill` TEXT, `skill_encoded` TEXT, `skill_score` TEXT, `mastery` TEXT, `mastery_encoded` TEXT, `mastery_score` TEXT, `country_id` TEXT, `country_name` TEXT, `status` TEXT, `added_by` TEXT, `added_date_time` TEXT, `update_by` TEXT, `update_date_time` TEXT, `last_update_date_time` TEXT, `display_order` TEXT, `language_code` TEXT, `coaching_module_code` TEXT, PRIMARY KEY(`id`))");
        // score is TEXT here too. AVG(score) converts each value to a number, and a value that is
        // not a number counts as 0, which pulls the average down.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_coaching_details` (`id` INTEGER NOT NULL, `coaching_call_id` TEXT, `coaching_module_code` TEXT, `purpose` TEXT, `purpose_encoded` TEXT, `underlying_competencies` TEXT, `underlying_competencies_encoded` TEXT, `seleted_option` TEXT, `seleted_option_encoded` TEXT, `seleted_data` TEXT, `seleted_data_encoded` TEXT, `score` TEXT, `next_action` TEXT, `next_action_encoded` TEXT, `status` TEXT, `added_by` TEXT, `added_date` TEXT, `updated_by` TEXT, `updated_date` TEXT, `last_updated_date_time` TEXT, `is_sync_to_server` TEXT, PRIMARY KEY(`id`))");
        // date_time is TEXT, so range filters such as date_time >= ? compare strings. They follow
        // time order only if every row uses one fixed-width format with the year first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_coaching_calls` (`id` INTEGER NOT NULL, `coachee_user_id` TEXT, `coach_user_id` TEXT, `coachee_name` TEXT, `coach_name` TEXT, `coach_user_category` TEXT, `date_time` TEXT, `score` TEXT, `feedback` TEXT, `is_sync_to_server` TEXT, PRIMARY KEY(`id`))");
        // display_order is TEXT, so it sorts as text, the same way as in
        // priromex_opportunity_type. The column accompained_user_category also appears, under the
        // same spelling, in priromex_work_with_call.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_accompany_master` (`id` INTEGER NOT NULL, `accompained_user_category` TEXT, `status` TEXT, `added_by` TEXT, `added_date_time` TEXT, `updated_by` TEXT, `updated_date_time` TEXT, `last_updated_date_time` TEXT, `display_order` TEXT, PRIMARY KEY(`id`))");
        // Holds event_key and cmkey as TEXT, together with customer_name. None of them is indexed,
        // so filtering by event_key reads every row of the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_work_with_call` (`id` INTEGER NOT NULL, `event_key` TEXT, `accompained_user_category` TEXT, `status` TEXT, `added_by` TEXT, `added_date_time` TEXT, `updated_by` TEXT, `updated_date_time` TEXT, `last_updated_date_time` TEXT, `customer_name` TEXT, `cmkey` TEXT, `is_sync_to_server` TEXT, PRIMARY KEY(`id`))");
        // Forty columns, all nullable TEXT apart from the key. active_users and amount_per_user
        // are also TEXT, so any count or amount taken from them in SQL relies on text-to-number
        // conversion at query time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_distributor_details` (`id` INTEGER NOT NULL, `name` TEXT, `full_name` TEXT, `code` TEXT, `remarks` TEXT, `address` TEXT, `phone` TEXT, `contact_person` TEXT, `email` TEXT, `active_users` TEXT, `status` TEXT, `entered_date` TEXT, `updated_date` TEXT, `region_id` TEXT, `region_name` TEXT, `cluster_id` TEXT, `cluster_name` TEXT, `country_id` TEXT, `country_name` TEXT, `country_code` TEXT, `country_region_id` TEXT, `country_region_name` TEXT, `call_plan` TEXT, `multi_brand` TEXT, `cpt` TEXT, `owl` TEXT, `gka` TEXT, `salesforce` TEXT, `account_plan_number` TEXT, `unit` TEXT, `amount_per_user` TEXT, `pardot_id` TEXT, `pardot_distributor_id` TEXT, `actual_sales` TEXT, `pass_code` TEXT, `site_assessment` TEXT, `b2c` TEXT, `pipeline_management` TEXT, `coaching_call` TEXT, `pardot_email_id` TEXT, PRIMARY KEY(`id`))");
        // Every TEXT column rejects NULL, so an insert must bind a value for all seventeen
        // columns. INSERT OR REPLACE does not change that: SQLite replaces a NULL with the
        // column's DEFAULT only when one is declared, and none is declared here, so the statement
        // aborts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_opportunity_service_details` (`id` INTEGER NOT NULL, `lead_id` TEXT NOT NULL, `dsr_id` TEXT NOT NULL, `opportunity_service_id` TEXT NOT NULL, `opportunity_service_name` TEXT NOT NULL, `no_of_units` TEXT NOT NULL, `status` TEXT NOT NULL, `selection_status` TEXT NOT NULL, `entered_by` TEXT NOT NULL, `entered_date` TEXT NOT NULL, `updated_by` TEXT NOT NULL, `updated_date` TEXT NOT NULL, `sync_to_server` TEXT NOT NULL, `last_modified_date_time` TEXT NOT NULL, `opportunity_service_name_encoded` TEXT NOT NULL, `unit_of_measure` TEXT NOT NULL, `unit_of_measure_encoded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other master tables, it has no nullable column at all. A row with any field
        // missing cannot be stored here; the insert fails with a constraint error instead of
        // storing NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_opportunity_service_master` (`id` INTEGER NOT NULL, `service_name` TEXT NOT NULL, `service_name_encoded` TEXT NOT NULL, `country_id` TEXT NOT NULL, `country_name` TEXT NOT NULL, `status` TEXT NOT NULL, `entered_by` TEXT NOT NULL, `entered_date` TEXT NOT NULL, `updated_by` TEXT NOT NULL, `updated_date` TEXT NOT NULL, `last_modified_date_time` TEXT NOT NULL, `unit_of_measure` TEXT NOT NULL, `unit_of_measure_encoded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // premium_percentage, volume and product_pack are TEXT NOT NULL. A value such as '12.5'
        // comes back as a string, and any reader has to parse it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `priromex_lead_products` (`id` INTEGER NOT NULL, `lead_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `product_name` TEXT NOT NULL, `volume` TEXT NOT NULL, `premium_percentage` TEXT NOT NULL, `dsr_id` TEXT NOT NULL, `status` TEXT NOT NULL, `added_by` TEXT NOT NULL, `added_date` TEXT NOT NULL, `updated_by` TEXT NOT NULL, `updated_date` TEXT NOT NULL, `cus_name` TEXT NOT NULL, `product_pack` TEXT NOT NULL, `sync_to_server` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table. It is created along with the others but is absent from
        // dropAllTables, clearAllTables and the invalidation tracker, so it survives both a
        // rebuild and a clear. Its single row carries the schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, so running this again
        // overwrites the hash instead of adding a second row. The value must equal the identity
        // hash passed to RoomOpenHelper above, because the stored row is compared with it each
        // time the file opens. Any other value stops the open with an exception.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"16e81c868dcbb2f49b4b884bf309392a\")");
      }

      // Removes the 47 user tables, in the order they are created. RoomOpenHelper calls this when
      // it rebuilds instead of migrating, and then calls createAllTables, so the two lists must
      // stay in step. A table that was created but not dropped would keep its old layout through a
      // rebuild, because CREATE TABLE IF NOT EXISTS would then skip it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS turns each drop into a no-op for a table the file does not have, so a rebuild
        // does not fail on missing tables. With no foreign keys declared anywhere, the drop order
        // has no effect.
        _db.execSQL("DROP TABLE IF EXISTS `priromex_general_lead`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_distributors_master`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_district_master`");
        _db.execSQL("DROP TABLE IF EXISTS `event_master`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_product_master`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_sector_master`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_notification`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_marketing_details`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_opportunity_type`");
        _db.execSQL("DROP TABLE IF EXISTS `versionMaster`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_remainder_details`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_keynotes_details`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_kpi_details`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_documnet`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_documentType`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_marketing_details_new`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_oem_details`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_actual_sales`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_sku_master`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_order_details`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_siteasessment`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_dsr_questions`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_sitework_master`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_equipment_details`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_application_masteer`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_site_photo_upload`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_universel_product`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_site_assessment_notes`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_document_upload_master`");
        _db.execSQL("DROP TABLE IF EXISTS `today_visit_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_general_lead_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_sales_order`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_merchendising_details`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_promotion_tracking`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_merchandising_master`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_promotion_tacking_master`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_purpose_of_visit`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_action_area`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_coaching_master`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_coaching_details`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_coaching_calls`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_accompany_master`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_work_with_call`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_distributor_details`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_opportunity_service_details`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_opportunity_service_master`");
        _db.execSQL("DROP TABLE IF EXISTS `priromex_lead_products`");
      }

      // Runs once, after createAllTables, on a newly created file, and not on later opens. It only
      // forwards to each callback registered with the database, in list order. A callback can
      // insert starting rows here, because every table already exists at this point.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The null test covers the case where no callback list was supplied at all. In that case
        // the loop is skipped.
        if (mCallbacks != null) {
          // The size is read once before the loop starts, and the loop walks the list by index
          // rather than with an iterator.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including the first. RoomOpenHelper has already compared the stored
      // identity hash before calling it, so the file's schema is known to be the expected one by
      // the time this code runs.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored before internalInitInvalidationTracker and the callbacks run. Both of
        // those then work against this same connection.
        mDatabase = _db;
        // Sets up the tracker built by createInvalidationTracker on this connection. Observers of
        // the 47 tables depend on that bookkeeping to learn when rows change.
        internalInitInvalidationTracker(_db);
        // Registered callbacks run last, in list order, on every open, once both the connection
        // and the tracker are in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after RoomOpenHelper has applied the migrations for an upgrade, and never for a new
      // file. For each table in creation order it builds the expected TableInfo, reads the actual
      // one from the file, and throws IllegalStateException at the first difference. A failure
      // report therefore names only the first bad table, and the tables after it are not checked
      // until that one matches. Tables in the file that are not listed here are never read, so a
      // table left over by a migration passes unnoticed.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected layout of priromex_general_lead: 104 columns with only id NOT NULL. The map
        // capacity is just a sizing hint. HashMap rounds 104 up to 128 buckets, which resize at 96
        // entries, so filling 104 columns causes one resize to 256. The capacity has no effect on
        // the comparison.
        final HashMap<String, TableInfo.Column> _columnsPriromexGeneralLead = new HashMap<String, TableInfo.Column>(104);
        // Position 1 appears on id only, so the expected layout has a single-column primary key. A
        // migration that recreates the table with a composite key, or without marking id as
        // PRIMARY KEY, fails here.
        _columnsPriromexGeneralLead.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // notNull false means the file's column must be nullable. A migration that declared
        // region_id as TEXT NOT NULL would fail this check even if every stored row had a value.
        _columnsPriromexGeneralLead.put("region_id", new TableInfo.Column("region_id", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("region_name", new TableInfo.Column("region_name", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("cluster_id", new TableInfo.Column("cluster_id", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("cluster_name", new TableInfo.Column("cluster_name", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("distributor_id", new TableInfo.Column("distributor_id", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("distributor_name", new TableInfo.Column("distributor_name", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("distributor_code", new TableInfo.Column("distributor_code", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("lead_generation_date", new TableInfo.Column("lead_generation_date", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("lead_source", new TableInfo.Column("lead_source", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("source_details", new TableInfo.Column("source_details", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("cus_name", new TableInfo.Column("cus_name", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("contact_person", new TableInfo.Column("contact_person", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("cus_phone_no", new TableInfo.Column("cus_phone_no", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("cus_email", new TableInfo.Column("cus_email", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("cus_location", new TableInfo.Column("cus_location", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("customer_type", new TableInfo.Column("customer_type", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("current_brand", new TableInfo.Column("current_brand", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("annual_potential", new TableInfo.Column("annual_potential", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("target_volume", new TableInfo.Column("target_volume", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("opportunity_percent", new TableInfo.Column("opportunity_percent", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("estimated_order_date", new TableInfo.Column("estimated_order_date", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("top_prospect", new TableInfo.Column("top_prospect", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("sector", new TableInfo.Column("sector", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("lead_type", new TableInfo.Column("lead_type", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("lead_status", new TableInfo.Column("lead_status", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("volume_converted", new TableInfo.Column("volume_converted", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("need_dflt", new TableInfo.Column("need_dflt", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dsr_id", new TableInfo.Column("dsr_id", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dsr_name", new TableInfo.Column("dsr_name", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("branch_id", new TableInfo.Column("branch_id", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("branch_name", new TableInfo.Column("branch_name", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_id", new TableInfo.Column("dflt_id", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_name", new TableInfo.Column("dflt_name", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("next_visit_date", new TableInfo.Column("next_visit_date", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("key_note_for_this_call", new TableInfo.Column("key_note_for_this_call", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("entered_by", new TableInfo.Column("entered_by", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("entered_date_time", new TableInfo.Column("entered_date_time", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("last_updated_date_time", new TableInfo.Column("last_updated_date_time", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("oem_name", new TableInfo.Column("oem_name", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("gka_name", new TableInfo.Column("gka_name", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("opportunity_type", new TableInfo.Column("opportunity_type", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("opportunity_success", new TableInfo.Column("opportunity_success", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("volume_converted_date", new TableInfo.Column("volume_converted_date", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_sup_oem", new TableInfo.Column("dflt_sup_oem", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("remainder_reason", new TableInfo.Column("remainder_reason", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_sup_dvr_rtb", new TableInfo.Column("dflt_sup_dvr_rtb", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_sup_pr", new TableInfo.Column("dflt_sup_pr", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_sup_lc", new TableInfo.Column("dflt_sup_lc", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_sup_la", new TableInfo.Column("dflt_sup_la", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_sup_dvro", new TableInfo.Column("dflt_sup_dvro", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_sup_jv", new TableInfo.Column("dflt_sup_jv", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("premium_opportunity", new TableInfo.Column("premium_opportunity", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("f_lead_generation_date", new TableInfo.Column("f_lead_generation_date", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dsr_names", new TableInfo.Column("dsr_names", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("f_estimated_order_date", new TableInfo.Column("f_estimated_order_date", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_remainder", new TableInfo.Column("dflt_remainder", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_sup_tr_pr", new TableInfo.Column("dflt_sup_tr_pr", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("f_next_visit_dateid", new TableInfo.Column("f_next_visit_dateid", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("flt_keynotes", new TableInfo.Column("flt_keynotes", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("volume", new TableInfo.Column("volume", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_sup_xs_us", new TableInfo.Column("dflt_sup_xs_us", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("product_name2", new TableInfo.Column("product_name2", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("product_name3", new TableInfo.Column("product_name3", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("all_products", new TableInfo.Column("all_products", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_sup_lc_no_of_tp", new TableInfo.Column("dflt_sup_lc_no_of_tp", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_sup_oem_lb_pp", new TableInfo.Column("dflt_sup_oem_lb_pp", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_sup_oem_ja", new TableInfo.Column("dflt_sup_oem_ja", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("brand_id", new TableInfo.Column("brand_id", "TEXT", false, 0));
        // is_synced_to_server is nullable TEXT in this table. Other tables expect a flag with a
        // different name or an INTEGER NOT NULL type, and each table is checked against its own
        // declaration.
        _columnsPriromexGeneralLead.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("opportunity_feedback ", new TableInfo.Column("opportunity_feedback ", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("rejection_reason ", new TableInfo.Column("rejection_reason ", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("product_name_2", new TableInfo.Column("product_name_2", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("product_name_3", new TableInfo.Column("product_name_3", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("registration_no", new TableInfo.Column("registration_no", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("additional_field_1", new TableInfo.Column("additional_field_1", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("additional_field_2", new TableInfo.Column("additional_field_2", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("additional_field_3", new TableInfo.Column("additional_field_3", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("current_supplier", new TableInfo.Column("current_supplier", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("visit_frequency", new TableInfo.Column("visit_frequency", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("order_pattern", new TableInfo.Column("order_pattern", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("sub_sector", new TableInfo.Column("sub_sector", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_troubleshooting", new TableInfo.Column("dflt_troubleshooting", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_testimonial_dvr", new TableInfo.Column("dflt_testimonial_dvr", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dflt_field_trial", new TableInfo.Column("dflt_field_trial", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dsr_joint_visit", new TableInfo.Column("dsr_joint_visit", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dsr_troubleshooting", new TableInfo.Column("dsr_troubleshooting", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dsr_audit_site_assesment", new TableInfo.Column("dsr_audit_site_assesment", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dsr_lubecoach_training", new TableInfo.Column("dsr_lubecoach_training", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dsr_lubeanalysis_activation", new TableInfo.Column("dsr_lubeanalysis_activation", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dsr_testimonial_dvr", new TableInfo.Column("dsr_testimonial_dvr", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dsr_oem_approval", new TableInfo.Column("dsr_oem_approval", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dsr_field_trial", new TableInfo.Column("dsr_field_trial", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("dsr_xsell_upsell_offer", new TableInfo.Column("dsr_xsell_upsell_offer", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexGeneralLead.put("service_opportunity", new TableInfo.Column("service_opportunity", "TEXT", false, 0));
        // The general lead table is expected to have neither foreign keys nor created indices. An
        // index added by a migration to speed up lead queries would have to appear in this
        // expected layout as well, or the check fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexGeneralLead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexGeneralLead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexGeneralLead = new TableInfo("priromex_general_lead", _columnsPriromexGeneralLead, _foreignKeysPriromexGeneralLead, _indicesPriromexGeneralLead);
        // Reads the layout of priromex_general_lead as the file holds it now, after every migration
        // step has run.
        final TableInfo _existingPriromexGeneralLead = TableInfo.read(_db, "priromex_general_lead");
        // Suppose a migration rebuilt this table and left region_id out. The read map then has 103
        // entries against the 104 expected here, the maps differ, and the exception is thrown with
        // both layouts printed.
        if (! _infoPriromexGeneralLead.equals(_existingPriromexGeneralLead)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_general_lead(com.priromex.lead.shell.model.GenLeadData).\n"
                  + " Expected:\n" + _infoPriromexGeneralLead + "\n"
                  + " Found:\n" + _existingPriromexGeneralLead);
        }
        // priromex_distributors_master: 30 columns, with the integer id as its only NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsPriromexDistributorsMaster = new HashMap<String, TableInfo.Column>(30);
        _columnsPriromexDistributorsMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexDistributorsMaster.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("entered_by", new TableInfo.Column("entered_by", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("entered_date", new TableInfo.Column("entered_date", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("pswd_reset_req", new TableInfo.Column("pswd_reset_req", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("user_category", new TableInfo.Column("user_category", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("region_id", new TableInfo.Column("region_id", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("region_name", new TableInfo.Column("region_name", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("cluster_id", new TableInfo.Column("cluster_id", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("cluster_name", new TableInfo.Column("cluster_name", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("country_region_id", new TableInfo.Column("country_region_id", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("country_region_name", new TableInfo.Column("country_region_name", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("distributor_id", new TableInfo.Column("distributor_id", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("distributor_name", new TableInfo.Column("distributor_name", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("branch_id", new TableInfo.Column("branch_id", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("branch_name", new TableInfo.Column("branch_name", "TEXT", false, 0));
        // is_synced_to_server is expected as nullable TEXT here. priromex_oem_details further down
        // expects an INTEGER NOT NULL is_sync_to_server, so the two flags are checked against
        // different types.
        _columnsPriromexDistributorsMaster.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("unit", new TableInfo.Column("unit", "TEXT", false, 0));
        _columnsPriromexDistributorsMaster.put("additional_role", new TableInfo.Column("additional_role", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexDistributorsMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexDistributorsMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexDistributorsMaster = new TableInfo("priromex_distributors_master", _columnsPriromexDistributorsMaster, _foreignKeysPriromexDistributorsMaster, _indicesPriromexDistributorsMaster);
        // Read and compared in the same way as the general lead table. A missing table reads as
        // zero columns and fails the check.
        final TableInfo _existingPriromexDistributorsMaster = TableInfo.read(_db, "priromex_distributors_master");
        if (! _infoPriromexDistributorsMaster.equals(_existingPriromexDistributorsMaster)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_distributors_master(com.priromex.lead.shell.model.DistributorMasterData).\n"
                  + " Expected:\n" + _infoPriromexDistributorsMaster + "\n"
                  + " Found:\n" + _existingPriromexDistributorsMaster);
        }
        // priromex_district_master: 8 columns. Only id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPriromexDistrictMaster = new HashMap<String, TableInfo.Column>(8);
        _columnsPriromexDistrictMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexDistrictMaster.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexDistrictMaster.put("generic_name", new TableInfo.Column("generic_name", "TEXT", false, 0));
        _columnsPriromexDistrictMaster.put("specific_name", new TableInfo.Column("specific_name", "TEXT", false, 0));
        _columnsPriromexDistrictMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexDistrictMaster.put("entered_date", new TableInfo.Column("entered_date", "TEXT", false, 0));
        _columnsPriromexDistrictMaster.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0));
        _columnsPriromexDistrictMaster.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexDistrictMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexDistrictMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexDistrictMaster = new TableInfo("priromex_district_master", _columnsPriromexDistrictMaster, _foreignKeysPriromexDistrictMaster, _indicesPriromexDistrictMaster);
        final TableInfo _existingPriromexDistrictMaster = TableInfo.read(_db, "priromex_district_master");
        if (! _infoPriromexDistrictMaster.equals(_existingPriromexDistrictMaster)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_district_master(com.priromex.lead.shell.model.DistrictData).\n"
                  + " Expected:\n" + _infoPriromexDistrictMaster + "\n"
                  + " Found:\n" + _existingPriromexDistrictMaster);
        }
        // event_master has 42 columns keyed by event_key, and is_checkedin, an INTEGER, is its
        // only other NOT NULL column. Columns are matched by name, so a migration that renamed the
        // key to id would fail even though the type and key position were unchanged.
        final HashMap<String, TableInfo.Column> _columnsEventMaster = new HashMap<String, TableInfo.Column>(42);
        _columnsEventMaster.put("event_key", new TableInfo.Column("event_key", "INTEGER", true, 1));
        _columnsEventMaster.put("event_user_key", new TableInfo.Column("event_user_key", "TEXT", false, 0));
        _columnsEventMaster.put("event_title", new TableInfo.Column("event_title", "TEXT", false, 0));
        _columnsEventMaster.put("event_type", new TableInfo.Column("event_type", "TEXT", false, 0));
        _columnsEventMaster.put("cmkey", new TableInfo.Column("cmkey", "TEXT", false, 0));
        _columnsEventMaster.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0));
        _columnsEventMaster.put("event_category_key", new TableInfo.Column("event_category_key", "TEXT", false, 0));
        _columnsEventMaster.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0));
        _columnsEventMaster.put("from_date_time", new TableInfo.Column("from_date_time", "TEXT", false, 0));
        _columnsEventMaster.put("to_date_time", new TableInfo.Column("to_date_time", "TEXT", false, 0));
        _columnsEventMaster.put("event_repeat_config", new TableInfo.Column("event_repeat_config", "TEXT", false, 0));
        _columnsEventMaster.put("repeat_condition", new TableInfo.Column("repeat_condition", "TEXT", false, 0));
        _columnsEventMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsEventMaster.put("entered_by", new TableInfo.Column("entered_by", "TEXT", false, 0));
        _columnsEventMaster.put("entered_on", new TableInfo.Column("entered_on", "TEXT", false, 0));
        _columnsEventMaster.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsEventMaster.put("last_modified_on", new TableInfo.Column("last_modified_on", "TEXT", false, 0));
        _columnsEventMaster.put("staff_updated_location", new TableInfo.Column("staff_updated_location", "TEXT", false, 0));
        _columnsEventMaster.put("dsr_status", new TableInfo.Column("dsr_status", "TEXT", false, 0));
        _columnsEventMaster.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsEventMaster.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsEventMaster.put("altitude", new TableInfo.Column("altitude", "TEXT", false, 0));
        _columnsEventMaster.put("visit_update_time", new TableInfo.Column("visit_update_time", "TEXT", false, 0));
        _columnsEventMaster.put("area", new TableInfo.Column("area", "TEXT", false, 0));
        _columnsEventMaster.put("premise", new TableInfo.Column("premise", "TEXT", false, 0));
        _columnsEventMaster.put("objective", new TableInfo.Column("objective", "TEXT", false, 0));
        _columnsEventMaster.put("anticipate", new TableInfo.Column("anticipate", "TEXT", false, 0));
        _columnsEventMaster.put("event_description", new TableInfo.Column("event_description", "TEXT", false, 0));
        _columnsEventMaster.put("action_resp", new TableInfo.Column("action_resp", "TEXT", false, 0));
        _columnsEventMaster.put("meet_discuss", new TableInfo.Column("meet_discuss", "TEXT", false, 0));
        _columnsEventMaster.put("followup_status", new TableInfo.Column("followup_status", "TEXT", false, 0));
        _columnsEventMaster.put("last_updated_date_time", new TableInfo.Column("last_updated_date_time", "TEXT", false, 0));
        _columnsEventMaster.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "TEXT", false, 0));
        _columnsEventMaster.put("contact_person", new TableInfo.Column("contact_person", "TEXT", false, 0));
        _columnsEventMaster.put("contact_person_designation", new TableInfo.Column("contact_person_designation", "TEXT", false, 0));
        // The file's is_checkedin must be INTEGER and NOT NULL. If a migration declared it
        // BOOLEAN, or left it nullable, this entry would not match and the check would throw.
        _columnsEventMaster.put("is_checkedin", new TableInfo.Column("is_checkedin", "INTEGER", true, 0));
        _columnsEventMaster.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsEventMaster.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsEventMaster.put("check_in_time", new TableInfo.Column("check_in_time", "TEXT", false, 0));
        _columnsEventMaster.put("check_out_time", new TableInfo.Column("check_out_time", "TEXT", false, 0));
        _columnsEventMaster.put("check_out_latitude", new TableInfo.Column("check_out_latitude", "TEXT", false, 0));
        _columnsEventMaster.put("check_out_longitude", new TableInfo.Column("check_out_longitude", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventMaster = new TableInfo("event_master", _columnsEventMaster, _foreignKeysEventMaster, _indicesEventMaster);
        // The read uses the table name exactly as written in the CREATE statement, event_master
        // without a prefix, unlike most of the tables here.
        final TableInfo _existingEventMaster = TableInfo.read(_db, "event_master");
        if (! _infoEventMaster.equals(_existingEventMaster)) {
          throw new IllegalStateException("Migration didn't properly handle event_master(com.priromex.lead.shell.model.EventData).\n"
                  + " Expected:\n" + _infoEventMaster + "\n"
                  + " Found:\n" + _existingEventMaster);
        }
        // priromex_product_master: 11 columns, all nullable TEXT except the integer key.
        final HashMap<String, TableInfo.Column> _columnsPriromexProductMaster = new HashMap<String, TableInfo.Column>(11);
        _columnsPriromexProductMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexProductMaster.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPriromexProductMaster.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexProductMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexProductMaster.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsPriromexProductMaster.put("business_type", new TableInfo.Column("business_type", "TEXT", false, 0));
        _columnsPriromexProductMaster.put("brand_id", new TableInfo.Column("brand_id", "TEXT", false, 0));
        _columnsPriromexProductMaster.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0));
        _columnsPriromexProductMaster.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "TEXT", false, 0));
        _columnsPriromexProductMaster.put("brand", new TableInfo.Column("brand", "TEXT", false, 0));
        _columnsPriromexProductMaster.put("brand_distributor_id", new TableInfo.Column("brand_distributor_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexProductMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexProductMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexProductMaster = new TableInfo("priromex_product_master", _columnsPriromexProductMaster, _foreignKeysPriromexProductMaster, _indicesPriromexProductMaster);
        // This read only happens if every table before it passed, because an earlier mismatch
        // throws before reaching it.
        final TableInfo _existingPriromexProductMaster = TableInfo.read(_db, "priromex_product_master");
        if (! _infoPriromexProductMaster.equals(_existingPriromexProductMaster)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_product_master(com.priromex.lead.shell.model.PriromexProductMasterData).\n"
                  + " Expected:\n" + _infoPriromexProductMaster + "\n"
                  + " Found:\n" + _existingPriromexProductMaster);
        }
        // priromex_sector_master: 16 columns, with a TEXT key. Changing the key's type in a
        // migration breaks this comparison, because the affinity of the key column is compared as
        // well.
        final HashMap<String, TableInfo.Column> _columnsPriromexSectorMaster = new HashMap<String, TableInfo.Column>(16);
        _columnsPriromexSectorMaster.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPriromexSectorMaster.put("global_name", new TableInfo.Column("global_name", "TEXT", false, 0));
        _columnsPriromexSectorMaster.put("local_name", new TableInfo.Column("local_name", "TEXT", false, 0));
        _columnsPriromexSectorMaster.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexSectorMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexSectorMaster.put("business_type", new TableInfo.Column("business_type", "TEXT", false, 0));
        _columnsPriromexSectorMaster.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexSectorMaster.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexSectorMaster.put("entered_date", new TableInfo.Column("entered_date", "TEXT", false, 0));
        _columnsPriromexSectorMaster.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0));
        _columnsPriromexSectorMaster.put("display_order", new TableInfo.Column("display_order", "TEXT", false, 0));
        _columnsPriromexSectorMaster.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "TEXT", false, 0));
        _columnsPriromexSectorMaster.put("sub_category_display_order", new TableInfo.Column("sub_category_display_order", "TEXT", false, 0));
        _columnsPriromexSectorMaster.put("sub_category", new TableInfo.Column("sub_category", "TEXT", false, 0));
        _columnsPriromexSectorMaster.put("encode_local_name", new TableInfo.Column("encode_local_name", "TEXT", false, 0));
        _columnsPriromexSectorMaster.put("encode_sub_category", new TableInfo.Column("encode_sub_category", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexSectorMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexSectorMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexSectorMaster = new TableInfo("priromex_sector_master", _columnsPriromexSectorMaster, _foreignKeysPriromexSectorMaster, _indicesPriromexSectorMaster);
        final TableInfo _existingPriromexSectorMaster = TableInfo.read(_db, "priromex_sector_master");
        if (! _infoPriromexSectorMaster.equals(_existingPriromexSectorMaster)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_sector_master(com.priromex.lead.shell.model.PriromexSectorMasterData).\n"
                  + " Expected:\n" + _infoPriromexSectorMaster + "\n"
                  + " Found:\n" + _existingPriromexSectorMaster);
        }
        // priromex_notification: 15 columns. Only the key is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPriromexNotification = new HashMap<String, TableInfo.Column>(15);
        _columnsPriromexNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexNotification.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsPriromexNotification.put("ref_id", new TableInfo.Column("ref_id", "TEXT", false, 0));
        _columnsPriromexNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsPriromexNotification.put("notification_text", new TableInfo.Column("notification_text", "TEXT", false, 0));
        _columnsPriromexNotification.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsPriromexNotification.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsPriromexNotification.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexNotification.put("entered_by", new TableInfo.Column("entered_by", "TEXT", false, 0));
        _columnsPriromexNotification.put("entered_date", new TableInfo.Column("entered_date", "TEXT", false, 0));
        _columnsPriromexNotification.put("viewed_time", new TableInfo.Column("viewed_time", "TEXT", false, 0));
        _columnsPriromexNotification.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0));
        _columnsPriromexNotification.put("cus_name", new TableInfo.Column("cus_name", "TEXT", false, 0));
        _columnsPriromexNotification.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0));
        _columnsPriromexNotification.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexNotification = new TableInfo("priromex_notification", _columnsPriromexNotification, _foreignKeysPriromexNotification, _indicesPriromexNotification);
        final TableInfo _existingPriromexNotification = TableInfo.read(_db, "priromex_notification");
        if (! _infoPriromexNotification.equals(_existingPriromexNotification)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_notification(com.priromex.lead.shell.model.NotificationData).\n"
                  + " Expected:\n" + _infoPriromexNotification + "\n"
                  + " Found:\n" + _existingPriromexNotification);
        }
        // priromex_marketing_details: 30 columns. The TEXT key id sits 28th in the map; map order
        // does not matter to the comparison.
        final HashMap<String, TableInfo.Column> _columnsPriromexMarketingDetails = new HashMap<String, TableInfo.Column>(30);
        _columnsPriromexMarketingDetails.put("localFilepath", new TableInfo.Column("localFilepath", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("english_Filepath", new TableInfo.Column("english_Filepath", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("last_updated_date_time", new TableInfo.Column("last_updated_date_time", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("entered_by", new TableInfo.Column("entered_by", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("language_code", new TableInfo.Column("language_code", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("local_status", new TableInfo.Column("local_status", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("local_file_url", new TableInfo.Column("local_file_url", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("local_file_size", new TableInfo.Column("local_file_size", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("local_file_version", new TableInfo.Column("local_file_version", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("local_file_name", new TableInfo.Column("local_file_name", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("local_file_id", new TableInfo.Column("local_file_id", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("english_status", new TableInfo.Column("english_status", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("english_file_url", new TableInfo.Column("english_file_url", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("english_file_size", new TableInfo.Column("english_file_size", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("english_file_version", new TableInfo.Column("english_file_version", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("english_file_name", new TableInfo.Column("english_file_name", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("english_file_id", new TableInfo.Column("english_file_id", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("display_order", new TableInfo.Column("display_order", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("media_type", new TableInfo.Column("media_type", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("media_title_id", new TableInfo.Column("media_title_id", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("media_title", new TableInfo.Column("media_title", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("material_name", new TableInfo.Column("material_name", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("material_id", new TableInfo.Column("material_id", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("sec_logo", new TableInfo.Column("sec_logo", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("sec_name", new TableInfo.Column("sec_name", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("sec_id", new TableInfo.Column("sec_id", "TEXT", false, 0));
        // The key entry sits among the other columns with position 1 and TEXT type. A migration
        // that recreated this table with an INTEGER id would fail here even if every value were
        // numeric.
        _columnsPriromexMarketingDetails.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPriromexMarketingDetails.put("sec_display_name", new TableInfo.Column("sec_display_name", "TEXT", false, 0));
        _columnsPriromexMarketingDetails.put("material_display_name", new TableInfo.Column("material_display_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexMarketingDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexMarketingDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexMarketingDetails = new TableInfo("priromex_marketing_details", _columnsPriromexMarketingDetails, _foreignKeysPriromexMarketingDetails, _indicesPriromexMarketingDetails);
        final TableInfo _existingPriromexMarketingDetails = TableInfo.read(_db, "priromex_marketing_details");
        if (! _infoPriromexMarketingDetails.equals(_existingPriromexMarketingDetails)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_marketing_details(com.priromex.lead.shell.model.MarketingMaterialData).\n"
                  + " Expected:\n" + _infoPriromexMarketingDetails + "\n"
                  + " Found:\n" + _existingPriromexMarketingDetails);
        }
        // priromex_opportunity_type: 10 columns, with display_order held as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPriromexOpportunityType = new HashMap<String, TableInfo.Column>(10);
        _columnsPriromexOpportunityType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexOpportunityType.put("global_name", new TableInfo.Column("global_name", "TEXT", false, 0));
        _columnsPriromexOpportunityType.put("local_name", new TableInfo.Column("local_name", "TEXT", false, 0));
        _columnsPriromexOpportunityType.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexOpportunityType.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexOpportunityType.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexOpportunityType.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexOpportunityType.put("entered_date", new TableInfo.Column("entered_date", "TEXT", false, 0));
        _columnsPriromexOpportunityType.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0));
        _columnsPriromexOpportunityType.put("display_order", new TableInfo.Column("display_order", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexOpportunityType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexOpportunityType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexOpportunityType = new TableInfo("priromex_opportunity_type", _columnsPriromexOpportunityType, _foreignKeysPriromexOpportunityType, _indicesPriromexOpportunityType);
        final TableInfo _existingPriromexOpportunityType = TableInfo.read(_db, "priromex_opportunity_type");
        if (! _infoPriromexOpportunityType.equals(_existingPriromexOpportunityType)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_opportunity_type(com.priromex.lead.shell.model.OpportunityTypeData).\n"
                  + " Expected:\n" + _infoPriromexOpportunityType + "\n"
                  + " Found:\n" + _existingPriromexOpportunityType);
        }
        // versionMaster has three columns: the INTEGER key id and the nullable TEXT columns
        // version and filename.
        final HashMap<String, TableInfo.Column> _columnsVersionMaster = new HashMap<String, TableInfo.Column>(3);
        _columnsVersionMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVersionMaster.put("version", new TableInfo.Column("version", "TEXT", false, 0));
        _columnsVersionMaster.put("filename", new TableInfo.Column("filename", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersionMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersionMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersionMaster = new TableInfo("versionMaster", _columnsVersionMaster, _foreignKeysVersionMaster, _indicesVersionMaster);
        final TableInfo _existingVersionMaster = TableInfo.read(_db, "versionMaster");
        if (! _infoVersionMaster.equals(_existingVersionMaster)) {
          throw new IllegalStateException("Migration didn't properly handle versionMaster(com.priromex.lead.shell.model.VersionMaintainer).\n"
                  + " Expected:\n" + _infoVersionMaster + "\n"
                  + " Found:\n" + _existingVersionMaster);
        }
        // priromex_remainder_details: 12 columns, with the INTEGER NOT NULL flag is_sync_to_sync.
        final HashMap<String, TableInfo.Column> _columnsPriromexRemainderDetails = new HashMap<String, TableInfo.Column>(12);
        _columnsPriromexRemainderDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexRemainderDetails.put("lead_id", new TableInfo.Column("lead_id", "TEXT", false, 0));
        _columnsPriromexRemainderDetails.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsPriromexRemainderDetails.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsPriromexRemainderDetails.put("from_date_time", new TableInfo.Column("from_date_time", "TEXT", false, 0));
        _columnsPriromexRemainderDetails.put("remainder", new TableInfo.Column("remainder", "TEXT", false, 0));
        _columnsPriromexRemainderDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexRemainderDetails.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexRemainderDetails.put("added_date", new TableInfo.Column("added_date", "TEXT", false, 0));
        _columnsPriromexRemainderDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPriromexRemainderDetails.put("cus_name", new TableInfo.Column("cus_name", "TEXT", false, 0));
        // The map key and Column name are is_sync_to_sync, not is_sync_to_server. The read keys
        // columns by the names found in the file, so this exact spelling has to match the CREATE
        // statement.
        _columnsPriromexRemainderDetails.put("is_sync_to_sync", new TableInfo.Column("is_sync_to_sync", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexRemainderDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexRemainderDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexRemainderDetails = new TableInfo("priromex_remainder_details", _columnsPriromexRemainderDetails, _foreignKeysPriromexRemainderDetails, _indicesPriromexRemainderDetails);
        final TableInfo _existingPriromexRemainderDetails = TableInfo.read(_db, "priromex_remainder_details");
        if (! _infoPriromexRemainderDetails.equals(_existingPriromexRemainderDetails)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_remainder_details(com.priromex.lead.shell.model.RemainderData).\n"
                  + " Expected:\n" + _infoPriromexRemainderDetails + "\n"
                  + " Found:\n" + _existingPriromexRemainderDetails);
        }
        // priromex_keynotes_details: 10 columns, with the INTEGER NOT NULL flag is_syn_to_server.
        final HashMap<String, TableInfo.Column> _columnsPriromexKeynotesDetails = new HashMap<String, TableInfo.Column>(10);
        _columnsPriromexKeynotesDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexKeynotesDetails.put("lead_id", new TableInfo.Column("lead_id", "TEXT", false, 0));
        _columnsPriromexKeynotesDetails.put("keynotes", new TableInfo.Column("keynotes", "TEXT", false, 0));
        _columnsPriromexKeynotesDetails.put("from_date_time", new TableInfo.Column("from_date_time", "TEXT", false, 0));
        _columnsPriromexKeynotesDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexKeynotesDetails.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexKeynotesDetails.put("added_date", new TableInfo.Column("added_date", "TEXT", false, 0));
        _columnsPriromexKeynotesDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPriromexKeynotesDetails.put("cus_name", new TableInfo.Column("cus_name", "TEXT", false, 0));
        // Spelled is_syn_to_server for this table. The name must match the file exactly; a
        // neighbouring table's spelling would not match.
        _columnsPriromexKeynotesDetails.put("is_syn_to_server", new TableInfo.Column("is_syn_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexKeynotesDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexKeynotesDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexKeynotesDetails = new TableInfo("priromex_keynotes_details", _columnsPriromexKeynotesDetails, _foreignKeysPriromexKeynotesDetails, _indicesPriromexKeynotesDetails);
        final TableInfo _existingPriromexKeynotesDetails = TableInfo.read(_db, "priromex_keynotes_details");
        if (! _infoPriromexKeynotesDetails.equals(_existingPriromexKeynotesDetails)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_keynotes_details(com.priromex.lead.shell.model.KeyNotesData).\n"
                  + " Expected:\n" + _infoPriromexKeynotesDetails + "\n"
                  + " Found:\n" + _existingPriromexKeynotesDetails);
        }
        // priromex_kpi_details: 31 columns. Apart from the key, all are nullable TEXT, including the
        // sales and customer counts.
        final HashMap<String, TableInfo.Column> _columnsPriromexKpiDetails = new HashMap<String, TableInfo.Column>(31);
        _columnsPriromexKpiDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexKpiDetails.put("region_id", new TableInfo.Column("region_id", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("region_name", new TableInfo.Column("region_name", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("cluster_id", new TableInfo.Column("cluster_id", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("cluster_name", new TableInfo.Column("cluster_name", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("country_region_id", new TableInfo.Column("country_region_id", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("country_region_name", new TableInfo.Column("country_region_name", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("distributor_id", new TableInfo.Column("distributor_id", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("distributor_name", new TableInfo.Column("distributor_name", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("branch_id", new TableInfo.Column("branch_id", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("branch_name", new TableInfo.Column("branch_name", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("brand_id", new TableInfo.Column("brand_id", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("dsr_id", new TableInfo.Column("dsr_id", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("dsr_name", new TableInfo.Column("dsr_name", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("last_year_no_of_customers", new TableInfo.Column("last_year_no_of_customers", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("this_year_no_of_customers", new TableInfo.Column("this_year_no_of_customers", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("last_year_sales_country_units", new TableInfo.Column("last_year_sales_country_units", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("last_year_sales_common_units", new TableInfo.Column("last_year_sales_common_units", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("this_year_sales_country_units", new TableInfo.Column("this_year_sales_country_units", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("this_year_sales_common_units", new TableInfo.Column("this_year_sales_common_units", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("cpt_sales_volume", new TableInfo.Column("cpt_sales_volume", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("cpt_no_of_customers", new TableInfo.Column("cpt_no_of_customers", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("churn_rate", new TableInfo.Column("churn_rate", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("entered_by", new TableInfo.Column("entered_by", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("entered_date", new TableInfo.Column("entered_date", "TEXT", false, 0));
        // deleted_by and deleted_date are ordinary nullable columns, and nothing in the schema
        // acts on them. Any query that should skip rows with a deleted_date has to test that
        // column itself.
        _columnsPriromexKpiDetails.put("deleted_by", new TableInfo.Column("deleted_by", "TEXT", false, 0));
        _columnsPriromexKpiDetails.put("deleted_date", new TableInfo.Column("deleted_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexKpiDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexKpiDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexKpiDetails = new TableInfo("priromex_kpi_details", _columnsPriromexKpiDetails, _foreignKeysPriromexKpiDetails, _indicesPriromexKpiDetails);
        final TableInfo _existingPriromexKpiDetails = TableInfo.read(_db, "priromex_kpi_details");
        if (! _infoPriromexKpiDetails.equals(_existingPriromexKpiDetails)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_kpi_details(com.priromex.lead.shell.model.KPIDetails).\n"
                  + " Expected:\n" + _infoPriromexKpiDetails + "\n"
                  + " Found:\n" + _existingPriromexKpiDetails);
        }
        // priromex_documnet: 16 columns, with the INTEGER NOT NULL flag isSyncServer. The table name
        // must stay spelled exactly as in the CREATE and DROP statements.
        final HashMap<String, TableInfo.Column> _columnsPriromexDocumnet = new HashMap<String, TableInfo.Column>(16);
        _columnsPriromexDocumnet.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexDocumnet.put("lead_id", new TableInfo.Column("lead_id", "TEXT", false, 0));
        _columnsPriromexDocumnet.put("document_title", new TableInfo.Column("document_title", "TEXT", false, 0));
        _columnsPriromexDocumnet.put("document_type", new TableInfo.Column("document_type", "TEXT", false, 0));
        _columnsPriromexDocumnet.put("size", new TableInfo.Column("size", "TEXT", false, 0));
        _columnsPriromexDocumnet.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0));
        _columnsPriromexDocumnet.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexDocumnet.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0));
        _columnsPriromexDocumnet.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsPriromexDocumnet.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexDocumnet.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexDocumnet.put("added_time", new TableInfo.Column("added_time", "TEXT", false, 0));
        _columnsPriromexDocumnet.put("distributor_id", new TableInfo.Column("distributor_id", "TEXT", false, 0));
        _columnsPriromexDocumnet.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsPriromexDocumnet.put("last_modified_on", new TableInfo.Column("last_modified_on", "TEXT", false, 0));
        // The map key must be the spelling that the read reports, which is the one in the CREATE
        // statement, including the capital letters of isSyncServer.
        _columnsPriromexDocumnet.put("isSyncServer", new TableInfo.Column("isSyncServer", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexDocumnet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexDocumnet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexDocumnet = new TableInfo("priromex_documnet", _columnsPriromexDocumnet, _foreignKeysPriromexDocumnet, _indicesPriromexDocumnet);
        final TableInfo _existingPriromexDocumnet = TableInfo.read(_db, "priromex_documnet");
        if (! _infoPriromexDocumnet.equals(_existingPriromexDocumnet)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_documnet(com.priromex.lead.shell.model.DocumentsData).\n"
                  + " Expected:\n" + _infoPriromexDocumnet + "\n"
                  + " Found:\n" + _existingPriromexDocumnet);
        }
        // priromex_documentType: 8 columns, with order_id as INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPriromexDocumentType = new HashMap<String, TableInfo.Column>(8);
        _columnsPriromexDocumentType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexDocumentType.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPriromexDocumentType.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexDocumentType.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsPriromexDocumentType.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexDocumentType.put("entered_date", new TableInfo.Column("entered_date", "TEXT", false, 0));
        _columnsPriromexDocumentType.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0));
        // order_id must be INTEGER NOT NULL in the file. A migration that declared it TEXT would
        // fail on type even if the stored data were identical.
        _columnsPriromexDocumentType.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexDocumentType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexDocumentType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexDocumentType = new TableInfo("priromex_documentType", _columnsPriromexDocumentType, _foreignKeysPriromexDocumentType, _indicesPriromexDocumentType);
        final TableInfo _existingPriromexDocumentType = TableInfo.read(_db, "priromex_documentType");
        if (! _infoPriromexDocumentType.equals(_existingPriromexDocumentType)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_documentType(com.priromex.lead.shell.model.DocumentTypeData).\n"
                  + " Expected:\n" + _infoPriromexDocumentType + "\n"
                  + " Found:\n" + _existingPriromexDocumentType);
        }
        // priromex_marketing_details_new: 19 columns. Only its integer key is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPriromexMarketingDetailsNew = new HashMap<String, TableInfo.Column>(19);
        _columnsPriromexMarketingDetailsNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexMarketingDetailsNew.put("language_code", new TableInfo.Column("language_code", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("uploaded_category", new TableInfo.Column("uploaded_category", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("global_id", new TableInfo.Column("global_id", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("added_time", new TableInfo.Column("added_time", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("size", new TableInfo.Column("size", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("file_title", new TableInfo.Column("file_title", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("product_sub_name", new TableInfo.Column("product_sub_name", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("distributor_id", new TableInfo.Column("distributor_id", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("sub_category", new TableInfo.Column("sub_category", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("last_modified_on", new TableInfo.Column("last_modified_on", "TEXT", false, 0));
        _columnsPriromexMarketingDetailsNew.put("distributor_name", new TableInfo.Column("distributor_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexMarketingDetailsNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexMarketingDetailsNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexMarketingDetailsNew = new TableInfo("priromex_marketing_details_new", _columnsPriromexMarketingDetailsNew, _foreignKeysPriromexMarketingDetailsNew, _indicesPriromexMarketingDetailsNew);
        final TableInfo _existingPriromexMarketingDetailsNew = TableInfo.read(_db, "priromex_marketing_details_new");
        if (! _infoPriromexMarketingDetailsNew.equals(_existingPriromexMarketingDetailsNew)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_marketing_details_new(com.priromex.lead.shell.model.MaterialDocumentDataNew).\n"
                  + " Expected:\n" + _infoPriromexMarketingDetailsNew + "\n"
                  + " Found:\n" + _existingPriromexMarketingDetailsNew);
        }
        // priromex_oem_details: 17 columns, with the INTEGER NOT NULL flag is_sync_to_server.
        final HashMap<String, TableInfo.Column> _columnsPriromexOemDetails = new HashMap<String, TableInfo.Column>(17);
        _columnsPriromexOemDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexOemDetails.put("oem_name", new TableInfo.Column("oem_name", "TEXT", false, 0));
        _columnsPriromexOemDetails.put("oem_full_name", new TableInfo.Column("oem_full_name", "TEXT", false, 0));
        _columnsPriromexOemDetails.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsPriromexOemDetails.put("sector", new TableInfo.Column("sector", "TEXT", false, 0));
        _columnsPriromexOemDetails.put("sector_id", new TableInfo.Column("sector_id", "TEXT", false, 0));
        _columnsPriromexOemDetails.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexOemDetails.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexOemDetails.put("region_id", new TableInfo.Column("region_id", "TEXT", false, 0));
        _columnsPriromexOemDetails.put("region_name", new TableInfo.Column("region_name", "TEXT", false, 0));
        _columnsPriromexOemDetails.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexOemDetails.put("added_time", new TableInfo.Column("added_time", "TEXT", false, 0));
        _columnsPriromexOemDetails.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexOemDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexOemDetails.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsPriromexOemDetails.put("last_modified_on", new TableInfo.Column("last_modified_on", "TEXT", false, 0));
        // This flag is expected as INTEGER NOT NULL, unlike the nullable TEXT is_synced_to_server
        // flags in the master tables checked earlier.
        _columnsPriromexOemDetails.put("is_sync_to_server", new TableInfo.Column("is_sync_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexOemDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexOemDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexOemDetails = new TableInfo("priromex_oem_details", _columnsPriromexOemDetails, _foreignKeysPriromexOemDetails, _indicesPriromexOemDetails);
        final TableInfo _existingPriromexOemDetails = TableInfo.read(_db, "priromex_oem_details");
        if (! _infoPriromexOemDetails.equals(_existingPriromexOemDetails)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_oem_details(com.priromex.lead.shell.model.PriromexOemDetail).\n"
                  + " Expected:\n" + _infoPriromexOemDetails + "\n"
                  + " Found:\n" + _existingPriromexOemDetails);
        }
        // priromex_actual_sales: 29 columns, keyed by temp_id, with an INTEGER NOT NULL sync flag.
        final HashMap<String, TableInfo.Column> _columnsPriromexActualSales = new HashMap<String, TableInfo.Column>(29);
        // The key is temp_id, so the expected map has no id entry. A migration that added an id
        // column would leave the maps differing by one key, and the check would fail.
        _columnsPriromexActualSales.put("temp_id", new TableInfo.Column("temp_id", "INTEGER", true, 1));
        _columnsPriromexActualSales.put("invoice_no", new TableInfo.Column("invoice_no", "TEXT", false, 0));
        _columnsPriromexActualSales.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsPriromexActualSales.put("dsr_email", new TableInfo.Column("dsr_email", "TEXT", false, 0));
        _columnsPriromexActualSales.put("dsr_name", new TableInfo.Column("dsr_name", "TEXT", false, 0));
        _columnsPriromexActualSales.put("cus_name", new TableInfo.Column("cus_name", "TEXT", false, 0));
        _columnsPriromexActualSales.put("cus_sector", new TableInfo.Column("cus_sector", "TEXT", false, 0));
        _columnsPriromexActualSales.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexActualSales.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexActualSales.put("distributor_id", new TableInfo.Column("distributor_id", "TEXT", false, 0));
        _columnsPriromexActualSales.put("distributor_name", new TableInfo.Column("distributor_name", "TEXT", false, 0));
        _columnsPriromexActualSales.put("distributor_code", new TableInfo.Column("distributor_code", "TEXT", false, 0));
        _columnsPriromexActualSales.put("product_code", new TableInfo.Column("product_code", "TEXT", false, 0));
        _columnsPriromexActualSales.put("sku_name", new TableInfo.Column("sku_name", "TEXT", false, 0));
        _columnsPriromexActualSales.put("sku_code", new TableInfo.Column("sku_code", "TEXT", false, 0));
        _columnsPriromexActualSales.put("volume", new TableInfo.Column("volume", "TEXT", false, 0));
        _columnsPriromexActualSales.put("region_id", new TableInfo.Column("region_id", "TEXT", false, 0));
        _columnsPriromexActualSales.put("region_name", new TableInfo.Column("region_name", "TEXT", false, 0));
        _columnsPriromexActualSales.put("cluster_id", new TableInfo.Column("cluster_id", "TEXT", false, 0));
        _columnsPriromexActualSales.put("cluster_name", new TableInfo.Column("cluster_name", "TEXT", false, 0));
        _columnsPriromexActualSales.put("registration_no", new TableInfo.Column("registration_no", "TEXT", false, 0));
        _columnsPriromexActualSales.put("last_updated_date_time", new TableInfo.Column("last_updated_date_time", "TEXT", false, 0));
        _columnsPriromexActualSales.put("errors", new TableInfo.Column("errors", "TEXT", false, 0));
        _columnsPriromexActualSales.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexActualSales.put("added_time", new TableInfo.Column("added_time", "TEXT", false, 0));
        _columnsPriromexActualSales.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexActualSales.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexActualSales.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        _columnsPriromexActualSales.put("is_sync_to_server", new TableInfo.Column("is_sync_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexActualSales = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexActualSales = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexActualSales = new TableInfo("priromex_actual_sales", _columnsPriromexActualSales, _foreignKeysPriromexActualSales, _indicesPriromexActualSales);
        final TableInfo _existingPriromexActualSales = TableInfo.read(_db, "priromex_actual_sales");
        if (! _infoPriromexActualSales.equals(_existingPriromexActualSales)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_actual_sales(com.priromex.lead.shell.model.ActualSalesModel).\n"
                  + " Expected:\n" + _infoPriromexActualSales + "\n"
                  + " Found:\n" + _existingPriromexActualSales);
        }
        // priromex_sku_master: 22 columns. Volume and package size are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPriromexSkuMaster = new HashMap<String, TableInfo.Column>(22);
        _columnsPriromexSkuMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexSkuMaster.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("product_code", new TableInfo.Column("product_code", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("product_business_type", new TableInfo.Column("product_business_type", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("brand_id", new TableInfo.Column("brand_id", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("global_tier", new TableInfo.Column("global_tier", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("sku_code", new TableInfo.Column("sku_code", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("sku_name", new TableInfo.Column("sku_name", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("uom", new TableInfo.Column("uom", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("volume", new TableInfo.Column("volume", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("country_tier", new TableInfo.Column("country_tier", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("business_type", new TableInfo.Column("business_type", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("package_size", new TableInfo.Column("package_size", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("entered_date", new TableInfo.Column("entered_date", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexSkuMaster.put("product_family", new TableInfo.Column("product_family", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexSkuMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexSkuMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexSkuMaster = new TableInfo("priromex_sku_master", _columnsPriromexSkuMaster, _foreignKeysPriromexSkuMaster, _indicesPriromexSkuMaster);
        // The comparison covers declared layout only. Row contents are never read, so values
        // stored as text in volume or package_size are not inspected here.
        final TableInfo _existingPriromexSkuMaster = TableInfo.read(_db, "priromex_sku_master");
        if (! _infoPriromexSkuMaster.equals(_existingPriromexSkuMaster)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_sku_master(com.priromex.lead.shell.model.SKUMasterData).\n"
                  + " Expected:\n" + _infoPriromexSkuMaster + "\n"
                  + " Found:\n" + _existingPriromexSkuMaster);
        }
        // priromex_order_details: 13 columns, with an INTEGER NOT NULL sync flag.
        final HashMap<String, TableInfo.Column> _columnsPriromexOrderDetails = new HashMap<String, TableInfo.Column>(13);
        _columnsPriromexOrderDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexOrderDetails.put("sku_name", new TableInfo.Column("sku_name", "TEXT", false, 0));
        _columnsPriromexOrderDetails.put("sku_code", new TableInfo.Column("sku_code", "TEXT", false, 0));
        _columnsPriromexOrderDetails.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0));
        _columnsPriromexOrderDetails.put("cus_name", new TableInfo.Column("cus_name", "TEXT", false, 0));
        _columnsPriromexOrderDetails.put("lead_id", new TableInfo.Column("lead_id", "TEXT", false, 0));
        _columnsPriromexOrderDetails.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        _columnsPriromexOrderDetails.put("entered_by", new TableInfo.Column("entered_by", "TEXT", false, 0));
        _columnsPriromexOrderDetails.put("entered_date", new TableInfo.Column("entered_date", "TEXT", false, 0));
        _columnsPriromexOrderDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexOrderDetails.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsPriromexOrderDetails.put("last_modified_on", new TableInfo.Column("last_modified_on", "TEXT", false, 0));
        _columnsPriromexOrderDetails.put("is_sync_to_server", new TableInfo.Column("is_sync_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexOrderDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexOrderDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexOrderDetails = new TableInfo("priromex_order_details", _columnsPriromexOrderDetails, _foreignKeysPriromexOrderDetails, _indicesPriromexOrderDetails);
        final TableInfo _existingPriromexOrderDetails = TableInfo.read(_db, "priromex_order_details");
        if (! _infoPriromexOrderDetails.equals(_existingPriromexOrderDetails)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_order_details(com.priromex.lead.shell.model.OrderDetailsData).\n"
                  + " Expected:\n" + _infoPriromexOrderDetails + "\n"
                  + " Found:\n" + _existingPriromexOrderDetails);
        }
        // priromex_siteasessment: 33 columns. is_sync_to_server and newly_created are both INTEGER
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPriromexSiteasessment = new HashMap<String, TableInfo.Column>(33);
        _columnsPriromexSiteasessment.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexSiteasessment.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("added_date", new TableInfo.Column("added_date", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("last_mod_date", new TableInfo.Column("last_mod_date", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("last_mod_by", new TableInfo.Column("last_mod_by", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("pm_customer_id", new TableInfo.Column("pm_customer_id", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("customer_volume", new TableInfo.Column("customer_volume", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("customer_sector", new TableInfo.Column("customer_sector", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("customer_subsector", new TableInfo.Column("customer_subsector", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("report_status", new TableInfo.Column("report_status", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("customer_logo", new TableInfo.Column("customer_logo", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("customer_photo", new TableInfo.Column("customer_photo", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("customer_display_name", new TableInfo.Column("customer_display_name", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("report_creation_time", new TableInfo.Column("report_creation_time", "TEXT", false, 0));
        // is_sync_to_server and newly_created differ only in name here. A migration that swapped
        // the two names would still pass this check, because both carry the same type, nullability
        // and key position.
        _columnsPriromexSiteasessment.put("is_sync_to_server", new TableInfo.Column("is_sync_to_server", "INTEGER", true, 0));
        _columnsPriromexSiteasessment.put("newly_created", new TableInfo.Column("newly_created", "INTEGER", true, 0));
        _columnsPriromexSiteasessment.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("last_modified_date", new TableInfo.Column("last_modified_date", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("dsr_name", new TableInfo.Column("dsr_name", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("sector_segment", new TableInfo.Column("sector_segment", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("pm_sector_segment", new TableInfo.Column("pm_sector_segment", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("distributor_id", new TableInfo.Column("distributor_id", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("distributor_name", new TableInfo.Column("distributor_name", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("sa_hsse", new TableInfo.Column("sa_hsse", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("site_assessment", new TableInfo.Column("site_assessment", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("sa_tco", new TableInfo.Column("sa_tco", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("distributor_logo", new TableInfo.Column("distributor_logo", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("distributor_profile", new TableInfo.Column("distributor_profile", "TEXT", false, 0));
        _columnsPriromexSiteasessment.put("site_assessment_service", new TableInfo.Column("site_assessment_service", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexSiteasessment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexSiteasessment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexSiteasessment = new TableInfo("priromex_siteasessment", _columnsPriromexSiteasessment, _foreignKeysPriromexSiteasessment, _indicesPriromexSiteasessment);
        // Because only declarations are compared, a migration that copied rows into this table
        // with misaligned columns would pass as long as the resulting declared layout matches.
        final TableInfo _existingPriromexSiteasessment = TableInfo.read(_db, "priromex_siteasessment");
        if (! _infoPriromexSiteasessment.equals(_existingPriromexSiteasessment)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_siteasessment(com.priromex.lead.shell.model.SiteAssessmentData).\n"
                  + " Expected:\n" + _infoPriromexSiteasessment + "\n"
                  + " Found:\n" + _existingPriromexSiteasessment);
        }
        // priromex_dsr_questions: 16 columns. Only the key is NOT NULL, and the table has no sync
        // flag.
        final HashMap<String, TableInfo.Column> _columnsPriromexDsrQuestions = new HashMap<String, TableInfo.Column>(16);
        _columnsPriromexDsrQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexDsrQuestions.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexDsrQuestions.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexDsrQuestions.put("pm_sector_id", new TableInfo.Column("pm_sector_id", "TEXT", false, 0));
        _columnsPriromexDsrQuestions.put("pm_sector_name", new TableInfo.Column("pm_sector_name", "TEXT", false, 0));
        _columnsPriromexDsrQuestions.put("sector_name", new TableInfo.Column("sector_name", "TEXT", false, 0));
        _columnsPriromexDsrQuestions.put("pm_application_name", new TableInfo.Column("pm_application_name", "TEXT", false, 0));
        _columnsPriromexDsrQuestions.put("application_name", new TableInfo.Column("application_name", "TEXT", false, 0));
        _columnsPriromexDsrQuestions.put("dsr_questions", new TableInfo.Column("dsr_questions", "TEXT", false, 0));
        _columnsPriromexDsrQuestions.put("potential_reason", new TableInfo.Column("potential_reason", "TEXT", false, 0));
        _columnsPriromexDsrQuestions.put("shell_solution", new TableInfo.Column("shell_solution", "TEXT", false, 0));
        _columnsPriromexDsrQuestions.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexDsrQuestions.put("added_date", new TableInfo.Column("added_date", "TEXT", false, 0));
        _columnsPriromexDsrQuestions.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexDsrQuestions.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsPriromexDsrQuestions.put("last_modified_date", new TableInfo.Column("last_modified_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexDsrQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexDsrQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexDsrQuestions = new TableInfo("priromex_dsr_questions", _columnsPriromexDsrQuestions, _foreignKeysPriromexDsrQuestions, _indicesPriromexDsrQuestions);
        // This table has no sync flag, so the expected map holds only the key and fifteen nullable
        // TEXT columns.
        final TableInfo _existingPriromexDsrQuestions = TableInfo.read(_db, "priromex_dsr_questions");
        if (! _infoPriromexDsrQuestions.equals(_existingPriromexDsrQuestions)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_dsr_questions(com.priromex.lead.shell.model.DsrQuestionData).\n"
                  + " Expected:\n" + _infoPriromexDsrQuestions + "\n"
                  + " Found:\n" + _existingPriromexDsrQuestions);
        }
        // priromex_sitework_master: 100 columns, the largest fixed-width table after the two lead
        // tables. Only the key and is_sync_to_server are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPriromexSiteworkMaster = new HashMap<String, TableInfo.Column>(100);
        _columnsPriromexSiteworkMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexSiteworkMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("added_date", new TableInfo.Column("added_date", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("last_modified_date", new TableInfo.Column("last_modified_date", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("pm_sector_name", new TableInfo.Column("pm_sector_name", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("pm_sector_id", new TableInfo.Column("pm_sector_id", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("sector_name", new TableInfo.Column("sector_name", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("pm_sub_sector", new TableInfo.Column("pm_sub_sector", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("pm_sub_sector_id", new TableInfo.Column("pm_sub_sector_id", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("subsector", new TableInfo.Column("subsector", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("equipment_name", new TableInfo.Column("equipment_name", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("pm_equipment_name", new TableInfo.Column("pm_equipment_name", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("application_name", new TableInfo.Column("application_name", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("pm_application_name", new TableInfo.Column("pm_application_name", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("detailed_application", new TableInfo.Column("detailed_application", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("recommendation", new TableInfo.Column("recommendation", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("challenge_1", new TableInfo.Column("challenge_1", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("challenge_2", new TableInfo.Column("challenge_2", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("challenge_3", new TableInfo.Column("challenge_3", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("challenge_4", new TableInfo.Column("challenge_4", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("challenge_5", new TableInfo.Column("challenge_5", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_product", new TableInfo.Column("good_product", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_p_feature_1", new TableInfo.Column("good_p_feature_1", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_p_feature_2", new TableInfo.Column("good_p_feature_2", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_p_feature_3", new TableInfo.Column("good_p_feature_3", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_p_feature_4", new TableInfo.Column("good_p_feature_4", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_p_feature_5", new TableInfo.Column("good_p_feature_5", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_c_benefits_1", new TableInfo.Column("good_c_benefits_1", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_c_benefits_2", new TableInfo.Column("good_c_benefits_2", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_c_benefits_3", new TableInfo.Column("good_c_benefits_3", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_c_benefits_4", new TableInfo.Column("good_c_benefits_4", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_c_benefits_5", new TableInfo.Column("good_c_benefits_5", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_ambient_temp", new TableInfo.Column("good_ambient_temp", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_operating_temp_range", new TableInfo.Column("good_operating_temp_range", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_protection_temp", new TableInfo.Column("good_protection_temp", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_oil_life", new TableInfo.Column("good_oil_life", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_system_efficiency", new TableInfo.Column("good_system_efficiency", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("good_cold_start", new TableInfo.Column("good_cold_start", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_product", new TableInfo.Column("better_product", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_p_feature_1", new TableInfo.Column("better_p_feature_1", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_p_feature_2", new TableInfo.Column("better_p_feature_2", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_p_feature_3", new TableInfo.Column("better_p_feature_3", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_p_feature_4", new TableInfo.Column("better_p_feature_4", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_p_feature_5", new TableInfo.Column("better_p_feature_5", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_c_benefits_1", new TableInfo.Column("better_c_benefits_1", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_c_benefits_2", new TableInfo.Column("better_c_benefits_2", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_c_benefits_3", new TableInfo.Column("better_c_benefits_3", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_c_benefits_4", new TableInfo.Column("better_c_benefits_4", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_c_benefits_5", new TableInfo.Column("better_c_benefits_5", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_ambient_temp", new TableInfo.Column("better_ambient_temp", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_operating_temp_range", new TableInfo.Column("better_operating_temp_range", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_protection_temp", new TableInfo.Column("better_protection_temp", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_oil_life", new TableInfo.Column("better_oil_life", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_system_efficiency", new TableInfo.Column("better_system_efficiency", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("better_cold_start", new TableInfo.Column("better_cold_start", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_product", new TableInfo.Column("best_product", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_p_feature_1", new TableInfo.Column("best_p_feature_1", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_p_feature_2", new TableInfo.Column("best_p_feature_2", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_p_feature_3", new TableInfo.Column("best_p_feature_3", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_p_feature_4", new TableInfo.Column("best_p_feature_4", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_p_feature_5", new TableInfo.Column("best_p_feature_5", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_c_benefits_1", new TableInfo.Column("best_c_benefits_1", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_c_benefits_2", new TableInfo.Column("best_c_benefits_2", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_c_benefits_3", new TableInfo.Column("best_c_benefits_3", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_c_benefits_4", new TableInfo.Column("best_c_benefits_4", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_c_benefits_5", new TableInfo.Column("best_c_benefits_5", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_ambient_temp", new TableInfo.Column("best_ambient_temp", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_operating_temp_range", new TableInfo.Column("best_operating_temp_range", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_protection_temp", new TableInfo.Column("best_protection_temp", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_oil_life", new TableInfo.Column("best_oil_life", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_system_efficiency", new TableInfo.Column("best_system_efficiency", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("best_cold_start", new TableInfo.Column("best_cold_start", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_product", new TableInfo.Column("premium_product", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_p_feature_1", new TableInfo.Column("premium_p_feature_1", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_p_feature_2", new TableInfo.Column("premium_p_feature_2", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_p_feature_3", new TableInfo.Column("premium_p_feature_3", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_p_feature_4", new TableInfo.Column("premium_p_feature_4", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_p_feature_5", new TableInfo.Column("premium_p_feature_5", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_c_benefits_1", new TableInfo.Column("premium_c_benefits_1", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_c_benefits_2", new TableInfo.Column("premium_c_benefits_2", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_c_benefits_3", new TableInfo.Column("premium_c_benefits_3", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_c_benefits_4", new TableInfo.Column("premium_c_benefits_4", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_c_benefits_5", new TableInfo.Column("premium_c_benefits_5", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_ambient_temp", new TableInfo.Column("premium_ambient_temp", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_operating_temp_range", new TableInfo.Column("premium_operating_temp_range", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_protection_temp", new TableInfo.Column("premium_protection_temp", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_oil_life", new TableInfo.Column("premium_oil_life", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_system_efficiency", new TableInfo.Column("premium_system_efficiency", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("premium_cold_start", new TableInfo.Column("premium_cold_start", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("general_notes", new TableInfo.Column("general_notes", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("sector_segment", new TableInfo.Column("sector_segment", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("pm_sector_segment", new TableInfo.Column("pm_sector_segment", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("sector_display_order", new TableInfo.Column("sector_display_order", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("subsector_display_order", new TableInfo.Column("subsector_display_order", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("segment_display_order", new TableInfo.Column("segment_display_order", "TEXT", false, 0));
        _columnsPriromexSiteworkMaster.put("is_sync_to_server", new TableInfo.Column("is_sync_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexSiteworkMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexSiteworkMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexSiteworkMaster = new TableInfo("priromex_sitework_master", _columnsPriromexSiteworkMaster, _foreignKeysPriromexSiteworkMaster, _indicesPriromexSiteworkMaster);
        // The read reports all 100 columns, and each must appear in the expected map with the same
        // type and nullability. One extra, missing or renamed column among the tier groups is
        // enough to fail the check.
        final TableInfo _existingPriromexSiteworkMaster = TableInfo.read(_db, "priromex_sitework_master");
        if (! _infoPriromexSiteworkMaster.equals(_existingPriromexSiteworkMaster)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_sitework_master(com.priromex.lead.shell.model.SiteWorkMaster).\n"
                  + " Expected:\n" + _infoPriromexSiteworkMaster + "\n"
                  + " Found:\n" + _existingPriromexSiteworkMaster);
        }
        // priromex_equipment_details: 17 columns. Here is_sync_to_server is nullable TEXT, not an
        // integer.
        final HashMap<String, TableInfo.Column> _columnsPriromexEquipmentDetails = new HashMap<String, TableInfo.Column>(17);
        _columnsPriromexEquipmentDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexEquipmentDetails.put("sa_id", new TableInfo.Column("sa_id", "TEXT", false, 0));
        _columnsPriromexEquipmentDetails.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0));
        _columnsPriromexEquipmentDetails.put("global_equipment_name", new TableInfo.Column("global_equipment_name", "TEXT", false, 0));
        _columnsPriromexEquipmentDetails.put("equipment_name", new TableInfo.Column("equipment_name", "TEXT", false, 0));
        _columnsPriromexEquipmentDetails.put("no_of_equipments", new TableInfo.Column("no_of_equipments", "TEXT", false, 0));
        _columnsPriromexEquipmentDetails.put("non_selection_reason", new TableInfo.Column("non_selection_reason", "TEXT", false, 0));
        _columnsPriromexEquipmentDetails.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexEquipmentDetails.put("added_date", new TableInfo.Column("added_date", "TEXT", false, 0));
        _columnsPriromexEquipmentDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexEquipmentDetails.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsPriromexEquipmentDetails.put("last_modified_date", new TableInfo.Column("last_modified_date", "TEXT", false, 0));
        _columnsPriromexEquipmentDetails.put("selection_status", new TableInfo.Column("selection_status", "TEXT", false, 0));
        _columnsPriromexEquipmentDetails.put("dsr_name", new TableInfo.Column("dsr_name", "TEXT", false, 0));
        // Expecting TEXT here means a migration must not convert this flag to INTEGER to match
        // neighbouring tables. The type difference alone would fail the check.
        _columnsPriromexEquipmentDetails.put("is_sync_to_server", new TableInfo.Column("is_sync_to_server", "TEXT", false, 0));
        _columnsPriromexEquipmentDetails.put("distributor_id", new TableInfo.Column("distributor_id", "TEXT", false, 0));
        _columnsPriromexEquipmentDetails.put("distributor_name", new TableInfo.Column("distributor_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexEquipmentDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexEquipmentDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexEquipmentDetails = new TableInfo("priromex_equipment_details", _columnsPriromexEquipmentDetails, _foreignKeysPriromexEquipmentDetails, _indicesPriromexEquipmentDetails);
        final TableInfo _existingPriromexEquipmentDetails = TableInfo.read(_db, "priromex_equipment_details");
        if (! _infoPriromexEquipmentDetails.equals(_existingPriromexEquipmentDetails)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_equipment_details(com.priromex.lead.shell.model.PriromexEquipmentsData).\n"
                  + " Expected:\n" + _infoPriromexEquipmentDetails + "\n"
                  + " Found:\n" + _existingPriromexEquipmentDetails);
        }
        // priromex_application_masteer: 26 columns, with is_sync_to_server as INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPriromexApplicationMasteer = new HashMap<String, TableInfo.Column>(26);
        _columnsPriromexApplicationMasteer.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexApplicationMasteer.put("sa_id", new TableInfo.Column("sa_id", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("global_equipment_name", new TableInfo.Column("global_equipment_name", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("equipment_name", new TableInfo.Column("equipment_name", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("global_application_name", new TableInfo.Column("global_application_name", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("selection_status", new TableInfo.Column("selection_status", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("non_selection_reason", new TableInfo.Column("non_selection_reason", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("current_brand", new TableInfo.Column("current_brand", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("current_product", new TableInfo.Column("current_product", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("suggested_product_1", new TableInfo.Column("suggested_product_1", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("suggested_product_2", new TableInfo.Column("suggested_product_2", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("added_date", new TableInfo.Column("added_date", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("last_modified_date", new TableInfo.Column("last_modified_date", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("detailed_application", new TableInfo.Column("detailed_application", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("dsr_name", new TableInfo.Column("dsr_name", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("is_sync_to_server", new TableInfo.Column("is_sync_to_server", "INTEGER", true, 0));
        _columnsPriromexApplicationMasteer.put("distributor_id", new TableInfo.Column("distributor_id", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("distributor_name", new TableInfo.Column("distributor_name", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("user_defined", new TableInfo.Column("user_defined", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("copied", new TableInfo.Column("copied", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("user_defined_application", new TableInfo.Column("user_defined_application", "TEXT", false, 0));
        _columnsPriromexApplicationMasteer.put("user_defined_application_status", new TableInfo.Column("user_defined_application_status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexApplicationMasteer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexApplicationMasteer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexApplicationMasteer = new TableInfo("priromex_application_masteer", _columnsPriromexApplicationMasteer, _foreignKeysPriromexApplicationMasteer, _indicesPriromexApplicationMasteer);
        // is_sync_to_server is INTEGER NOT NULL in this table, the reverse of the equipment
        // details just checked.
        final TableInfo _existingPriromexApplicationMasteer = TableInfo.read(_db, "priromex_application_masteer");
        if (! _infoPriromexApplicationMasteer.equals(_existingPriromexApplicationMasteer)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_application_masteer(com.priromex.lead.shell.model.PriromexApplicationData).\n"
                  + " Expected:\n" + _infoPriromexApplicationMasteer + "\n"
                  + " Found:\n" + _existingPriromexApplicationMasteer);
        }
        // priromex_site_photo_upload: 19 columns, with an INTEGER NOT NULL sync flag.
        final HashMap<String, TableInfo.Column> _columnsPriromexSitePhotoUpload = new HashMap<String, TableInfo.Column>(19);
        _columnsPriromexSitePhotoUpload.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexSitePhotoUpload.put("sa_id", new TableInfo.Column("sa_id", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("use_type", new TableInfo.Column("use_type", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("category_type", new TableInfo.Column("category_type", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("using_report", new TableInfo.Column("using_report", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("added_date", new TableInfo.Column("added_date", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("last_modified_date", new TableInfo.Column("last_modified_date", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("dsr_name", new TableInfo.Column("dsr_name", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("is_sync_to_server", new TableInfo.Column("is_sync_to_server", "INTEGER", true, 0));
        _columnsPriromexSitePhotoUpload.put("distributor_id", new TableInfo.Column("distributor_id", "TEXT", false, 0));
        _columnsPriromexSitePhotoUpload.put("distributor_name", new TableInfo.Column("distributor_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexSitePhotoUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexSitePhotoUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexSitePhotoUpload = new TableInfo("priromex_site_photo_upload", _columnsPriromexSitePhotoUpload, _foreignKeysPriromexSitePhotoUpload, _indicesPriromexSitePhotoUpload);
        final TableInfo _existingPriromexSitePhotoUpload = TableInfo.read(_db, "priromex_site_photo_upload");
        if (! _infoPriromexSitePhotoUpload.equals(_existingPriromexSitePhotoUpload)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_site_photo_upload(com.priromex.lead.shell.model.SiteAssessmentPhotoUpload).\n"
                  + " Expected:\n" + _infoPriromexSitePhotoUpload + "\n"
                  + " Found:\n" + _existingPriromexSitePhotoUpload);
        }
        // priromex_universel_product: 8 columns, with both display orders held as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPriromexUniverselProduct = new HashMap<String, TableInfo.Column>(8);
        _columnsPriromexUniverselProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexUniverselProduct.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0));
        _columnsPriromexUniverselProduct.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        _columnsPriromexUniverselProduct.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexUniverselProduct.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexUniverselProduct.put("brand_display_order", new TableInfo.Column("brand_display_order", "TEXT", false, 0));
        _columnsPriromexUniverselProduct.put("product_display_order", new TableInfo.Column("product_display_order", "TEXT", false, 0));
        _columnsPriromexUniverselProduct.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexUniverselProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexUniverselProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexUniverselProduct = new TableInfo("priromex_universel_product", _columnsPriromexUniverselProduct, _foreignKeysPriromexUniverselProduct, _indicesPriromexUniverselProduct);
        final TableInfo _existingPriromexUniverselProduct = TableInfo.read(_db, "priromex_universel_product");
        if (! _infoPriromexUniverselProduct.equals(_existingPriromexUniverselProduct)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_universel_product(com.priromex.lead.shell.model.SiteUniverselProduct).\n"
                  + " Expected:\n" + _infoPriromexUniverselProduct + "\n"
                  + " Found:\n" + _existingPriromexUniverselProduct);
        }
        // priromex_site_assessment_notes: 13 columns. Its flag is named sync_to_server and is
        // INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPriromexSiteAssessmentNotes = new HashMap<String, TableInfo.Column>(13);
        _columnsPriromexSiteAssessmentNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexSiteAssessmentNotes.put("sa_id", new TableInfo.Column("sa_id", "TEXT", false, 0));
        _columnsPriromexSiteAssessmentNotes.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0));
        _columnsPriromexSiteAssessmentNotes.put("use_in_reports", new TableInfo.Column("use_in_reports", "TEXT", false, 0));
        _columnsPriromexSiteAssessmentNotes.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsPriromexSiteAssessmentNotes.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexSiteAssessmentNotes.put("sync_to_server", new TableInfo.Column("sync_to_server", "INTEGER", true, 0));
        _columnsPriromexSiteAssessmentNotes.put("distributor_id", new TableInfo.Column("distributor_id", "TEXT", false, 0));
        _columnsPriromexSiteAssessmentNotes.put("distributor_name", new TableInfo.Column("distributor_name", "TEXT", false, 0));
        _columnsPriromexSiteAssessmentNotes.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexSiteAssessmentNotes.put("added_date", new TableInfo.Column("added_date", "TEXT", false, 0));
        _columnsPriromexSiteAssessmentNotes.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexSiteAssessmentNotes.put("dsr_name", new TableInfo.Column("dsr_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexSiteAssessmentNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexSiteAssessmentNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexSiteAssessmentNotes = new TableInfo("priromex_site_assessment_notes", _columnsPriromexSiteAssessmentNotes, _foreignKeysPriromexSiteAssessmentNotes, _indicesPriromexSiteAssessmentNotes);
        final TableInfo _existingPriromexSiteAssessmentNotes = TableInfo.read(_db, "priromex_site_assessment_notes");
        if (! _infoPriromexSiteAssessmentNotes.equals(_existingPriromexSiteAssessmentNotes)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_site_assessment_notes(com.priromex.lead.shell.model.SiteAssessmentNotesData).\n"
                  + " Expected:\n" + _infoPriromexSiteAssessmentNotes + "\n"
                  + " Found:\n" + _existingPriromexSiteAssessmentNotes);
        }
        // priromex_document_upload_master: 5 columns, with uploadedToServer as INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPriromexDocumentUploadMaster = new HashMap<String, TableInfo.Column>(5);
        _columnsPriromexDocumentUploadMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexDocumentUploadMaster.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0));
        _columnsPriromexDocumentUploadMaster.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0));
        // uploadedToServer and fileName keep their capital letters, next to file_path in snake
        // case. The map keys are compared exactly, so writing filename in lower case here would
        // not match the column the file reports.
        _columnsPriromexDocumentUploadMaster.put("uploadedToServer", new TableInfo.Column("uploadedToServer", "INTEGER", true, 0));
        _columnsPriromexDocumentUploadMaster.put("sa_id", new TableInfo.Column("sa_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexDocumentUploadMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexDocumentUploadMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexDocumentUploadMaster = new TableInfo("priromex_document_upload_master", _columnsPriromexDocumentUploadMaster, _foreignKeysPriromexDocumentUploadMaster, _indicesPriromexDocumentUploadMaster);
        final TableInfo _existingPriromexDocumentUploadMaster = TableInfo.read(_db, "priromex_document_upload_master");
        if (! _infoPriromexDocumentUploadMaster.equals(_existingPriromexDocumentUploadMaster)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_document_upload_master(com.priromex.lead.shell.model.PriromexDocumentUploadMaster).\n"
                  + " Expected:\n" + _infoPriromexDocumentUploadMaster + "\n"
                  + " Found:\n" + _existingPriromexDocumentUploadMaster);
        }
        // today_visit_temp has nine columns, all nullable TEXT apart from the INTEGER key id.
        // diff, count and volume are TEXT as well.
        final HashMap<String, TableInfo.Column> _columnsTodayVisitTemp = new HashMap<String, TableInfo.Column>(9);
        _columnsTodayVisitTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTodayVisitTemp.put("cmkey", new TableInfo.Column("cmkey", "TEXT", false, 0));
        _columnsTodayVisitTemp.put("cus_name", new TableInfo.Column("cus_name", "TEXT", false, 0));
        _columnsTodayVisitTemp.put("cus_location", new TableInfo.Column("cus_location", "TEXT", false, 0));
        _columnsTodayVisitTemp.put("diff", new TableInfo.Column("diff", "TEXT", false, 0));
        _columnsTodayVisitTemp.put("visit_frequency", new TableInfo.Column("visit_frequency", "TEXT", false, 0));
        _columnsTodayVisitTemp.put("count", new TableInfo.Column("count", "TEXT", false, 0));
        _columnsTodayVisitTemp.put("volume", new TableInfo.Column("volume", "TEXT", false, 0));
        _columnsTodayVisitTemp.put("from_date_time", new TableInfo.Column("from_date_time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTodayVisitTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTodayVisitTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTodayVisitTemp = new TableInfo("today_visit_temp", _columnsTodayVisitTemp, _foreignKeysTodayVisitTemp, _indicesTodayVisitTemp);
        final TableInfo _existingTodayVisitTemp = TableInfo.read(_db, "today_visit_temp");
        if (! _infoTodayVisitTemp.equals(_existingTodayVisitTemp)) {
          throw new IllegalStateException("Migration didn't properly handle today_visit_temp(com.priromex.lead.shell.model.TodayVisitTemp).\n"
                  + " Expected:\n" + _infoTodayVisitTemp + "\n"
                  + " Found:\n" + _existingTodayVisitTemp);
        }
        // priromex_general_lead_temp: 105 columns. Its column set differs from priromex_general_lead,
        // so copying rows between the two tables must list columns by name, not use SELECT *.
        final HashMap<String, TableInfo.Column> _columnsPriromexGeneralLeadTemp = new HashMap<String, TableInfo.Column>(105);
        _columnsPriromexGeneralLeadTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // reference_id, external_source_id, the campaign columns, from_date_time, diff and
        // distance exist only in this table. is_synced_to_server, all_products and
        // service_opportunity exist only in priromex_general_lead.
        _columnsPriromexGeneralLeadTemp.put("reference_id", new TableInfo.Column("reference_id", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("region_id", new TableInfo.Column("region_id", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("region_name", new TableInfo.Column("region_name", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("cluster_id", new TableInfo.Column("cluster_id", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("cluster_name", new TableInfo.Column("cluster_name", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("distributor_id", new TableInfo.Column("distributor_id", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("distributor_name", new TableInfo.Column("distributor_name", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("distributor_code", new TableInfo.Column("distributor_code", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("lead_generation_date", new TableInfo.Column("lead_generation_date", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("lead_source", new TableInfo.Column("lead_source", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("source_details", new TableInfo.Column("source_details", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("external_source_id", new TableInfo.Column("external_source_id", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("campaign_name", new TableInfo.Column("campaign_name", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("campaign_source", new TableInfo.Column("campaign_source", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("pardot_campaign", new TableInfo.Column("pardot_campaign", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("utm_campaign", new TableInfo.Column("utm_campaign", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("ga_campaign", new TableInfo.Column("ga_campaign", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("referrer", new TableInfo.Column("referrer", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("cus_name", new TableInfo.Column("cus_name", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("contact_person", new TableInfo.Column("contact_person", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("cus_phone_no", new TableInfo.Column("cus_phone_no", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("cus_email", new TableInfo.Column("cus_email", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("cus_location", new TableInfo.Column("cus_location", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("customer_type", new TableInfo.Column("customer_type", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("oem_name", new TableInfo.Column("oem_name", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("gka_name", new TableInfo.Column("gka_name", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("brand_id", new TableInfo.Column("brand_id", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("current_brand", new TableInfo.Column("current_brand", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("product_name_2", new TableInfo.Column("product_name_2", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("product_name_3", new TableInfo.Column("product_name_3", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("annual_potential", new TableInfo.Column("annual_potential", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("target_volume", new TableInfo.Column("target_volume", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("opportunity_percent", new TableInfo.Column("opportunity_percent", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("estimated_order_date", new TableInfo.Column("estimated_order_date", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("top_prospect", new TableInfo.Column("top_prospect", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("premium_opportunity", new TableInfo.Column("premium_opportunity", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("opportunity_type", new TableInfo.Column("opportunity_type", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("opportunity_success", new TableInfo.Column("opportunity_success", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("sector", new TableInfo.Column("sector", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("lead_type", new TableInfo.Column("lead_type", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("lead_status", new TableInfo.Column("lead_status", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("volume_converted", new TableInfo.Column("volume_converted", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("volume_converted_date", new TableInfo.Column("volume_converted_date", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("need_dflt", new TableInfo.Column("need_dflt", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dsr_id", new TableInfo.Column("dsr_id", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dsr_name", new TableInfo.Column("dsr_name", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("branch_id", new TableInfo.Column("branch_id", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("branch_name", new TableInfo.Column("branch_name", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dsr_joint_visit", new TableInfo.Column("dsr_joint_visit", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dsr_troubleshooting", new TableInfo.Column("dsr_troubleshooting", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dsr_audit_site_assesment", new TableInfo.Column("dsr_audit_site_assesment", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dsr_lubecoach_training", new TableInfo.Column("dsr_lubecoach_training", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dsr_lubeanalysis_activation", new TableInfo.Column("dsr_lubeanalysis_activation", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dsr_testimonial_dvr", new TableInfo.Column("dsr_testimonial_dvr", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dsr_oem_approval", new TableInfo.Column("dsr_oem_approval", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dsr_field_trial", new TableInfo.Column("dsr_field_trial", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dsr_xsell_upsell_offer", new TableInfo.Column("dsr_xsell_upsell_offer", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_id", new TableInfo.Column("dflt_id", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_name", new TableInfo.Column("dflt_name", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("next_visit_date", new TableInfo.Column("next_visit_date", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("remainder_reason", new TableInfo.Column("remainder_reason", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("key_note_for_this_call", new TableInfo.Column("key_note_for_this_call", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_remainder", new TableInfo.Column("dflt_remainder", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_keynotes", new TableInfo.Column("dflt_keynotes", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_sup_jv", new TableInfo.Column("dflt_sup_jv", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_sup_tr_pr", new TableInfo.Column("dflt_sup_tr_pr", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_sup_xs_us", new TableInfo.Column("dflt_sup_xs_us", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_sup_pr", new TableInfo.Column("dflt_sup_pr", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_sup_lc", new TableInfo.Column("dflt_sup_lc", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_sup_lc_no_of_tp", new TableInfo.Column("dflt_sup_lc_no_of_tp", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_sup_la", new TableInfo.Column("dflt_sup_la", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_sup_dvr_rtb", new TableInfo.Column("dflt_sup_dvr_rtb", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_sup_dvro", new TableInfo.Column("dflt_sup_dvro", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_sup_oem", new TableInfo.Column("dflt_sup_oem", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_sup_oem_lb_pp", new TableInfo.Column("dflt_sup_oem_lb_pp", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_sup_oem_ja", new TableInfo.Column("dflt_sup_oem_ja", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_troubleshooting", new TableInfo.Column("dflt_troubleshooting", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_testimonial_dvr", new TableInfo.Column("dflt_testimonial_dvr", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("dflt_field_trial", new TableInfo.Column("dflt_field_trial", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("entered_by", new TableInfo.Column("entered_by", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("entered_date_time", new TableInfo.Column("entered_date_time", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("last_updated_date_time", new TableInfo.Column("last_updated_date_time", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("opportunity_feedback", new TableInfo.Column("opportunity_feedback", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("rejection_reason", new TableInfo.Column("rejection_reason", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("registration_no", new TableInfo.Column("registration_no", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("additional_field_1", new TableInfo.Column("additional_field_1", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("additional_field_2", new TableInfo.Column("additional_field_2", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("additional_field_3", new TableInfo.Column("additional_field_3", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("current_supplier", new TableInfo.Column("current_supplier", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("visit_frequency", new TableInfo.Column("visit_frequency", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("order_pattern", new TableInfo.Column("order_pattern", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("sub_sector", new TableInfo.Column("sub_sector", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("from_date_time", new TableInfo.Column("from_date_time", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("diff", new TableInfo.Column("diff", "TEXT", false, 0));
        _columnsPriromexGeneralLeadTemp.put("distance", new TableInfo.Column("distance", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexGeneralLeadTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexGeneralLeadTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexGeneralLeadTemp = new TableInfo("priromex_general_lead_temp", _columnsPriromexGeneralLeadTemp, _foreignKeysPriromexGeneralLeadTemp, _indicesPriromexGeneralLeadTemp);
        final TableInfo _existingPriromexGeneralLeadTemp = TableInfo.read(_db, "priromex_general_lead_temp");
        // If this table fails, the tables after it, from priromex_sales_order to the two checked
        // in the helper, are not examined in the same run.
        if (! _infoPriromexGeneralLeadTemp.equals(_existingPriromexGeneralLeadTemp)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_general_lead_temp(com.priromex.lead.shell.model.GenLeadDataTemp).\n"
                  + " Expected:\n" + _infoPriromexGeneralLeadTemp + "\n"
                  + " Found:\n" + _existingPriromexGeneralLeadTemp);
        }
        // priromex_sales_order: 17 columns, with is_sync_to_server as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPriromexSalesOrder = new HashMap<String, TableInfo.Column>(17);
        _columnsPriromexSalesOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexSalesOrder.put("sku_name", new TableInfo.Column("sku_name", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("event_key", new TableInfo.Column("event_key", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("sku_code", new TableInfo.Column("sku_code", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("cus_name", new TableInfo.Column("cus_name", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("lead_id", new TableInfo.Column("lead_id", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("volume", new TableInfo.Column("volume", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("order_taking_status", new TableInfo.Column("order_taking_status", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("entered_by", new TableInfo.Column("entered_by", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("entered_date", new TableInfo.Column("entered_date", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("last_modified_on", new TableInfo.Column("last_modified_on", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("dsr_id", new TableInfo.Column("dsr_id", "TEXT", false, 0));
        _columnsPriromexSalesOrder.put("is_sync_to_server", new TableInfo.Column("is_sync_to_server", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexSalesOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexSalesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexSalesOrder = new TableInfo("priromex_sales_order", _columnsPriromexSalesOrder, _foreignKeysPriromexSalesOrder, _indicesPriromexSalesOrder);
        final TableInfo _existingPriromexSalesOrder = TableInfo.read(_db, "priromex_sales_order");
        // The flag here is TEXT and nullable, so a row whose is_sync_to_server was never set holds
        // NULL rather than a number.
        if (! _infoPriromexSalesOrder.equals(_existingPriromexSalesOrder)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_sales_order(com.priromex.lead.shell.model.SalesOrderData).\n"
                  + " Expected:\n" + _infoPriromexSalesOrder + "\n"
                  + " Found:\n" + _existingPriromexSalesOrder);
        }
        // priromex_merchendising_details: 11 columns, with is_synced_to_server as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPriromexMerchendisingDetails = new HashMap<String, TableInfo.Column>(11);
        _columnsPriromexMerchendisingDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexMerchendisingDetails.put("lead_id", new TableInfo.Column("lead_id", "TEXT", false, 0));
        _columnsPriromexMerchendisingDetails.put("event_key", new TableInfo.Column("event_key", "TEXT", false, 0));
        _columnsPriromexMerchendisingDetails.put("cus_name", new TableInfo.Column("cus_name", "TEXT", false, 0));
        _columnsPriromexMerchendisingDetails.put("merchandising_name", new TableInfo.Column("merchandising_name", "TEXT", false, 0));
        _columnsPriromexMerchendisingDetails.put("merchandising_id", new TableInfo.Column("merchandising_id", "TEXT", false, 0));
        _columnsPriromexMerchendisingDetails.put("selection_status", new TableInfo.Column("selection_status", "TEXT", false, 0));
        _columnsPriromexMerchendisingDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexMerchendisingDetails.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexMerchendisingDetails.put("dsr_id", new TableInfo.Column("dsr_id", "TEXT", false, 0));
        _columnsPriromexMerchendisingDetails.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexMerchendisingDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexMerchendisingDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexMerchendisingDetails = new TableInfo("priromex_merchendising_details", _columnsPriromexMerchendisingDetails, _foreignKeysPriromexMerchendisingDetails, _indicesPriromexMerchendisingDetails);
        final TableInfo _existingPriromexMerchendisingDetails = TableInfo.read(_db, "priromex_merchendising_details");
        if (! _infoPriromexMerchendisingDetails.equals(_existingPriromexMerchendisingDetails)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_merchendising_details(com.priromex.lead.shell.model.MerchandisingData).\n"
                  + " Expected:\n" + _infoPriromexMerchendisingDetails + "\n"
                  + " Found:\n" + _existingPriromexMerchendisingDetails);
        }
        // priromex_promotion_tracking: 11 columns, laid out like the merchandising details table.
        final HashMap<String, TableInfo.Column> _columnsPriromexPromotionTracking = new HashMap<String, TableInfo.Column>(11);
        _columnsPriromexPromotionTracking.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexPromotionTracking.put("lead_id", new TableInfo.Column("lead_id", "TEXT", false, 0));
        _columnsPriromexPromotionTracking.put("event_key", new TableInfo.Column("event_key", "TEXT", false, 0));
        _columnsPriromexPromotionTracking.put("cus_name", new TableInfo.Column("cus_name", "TEXT", false, 0));
        _columnsPriromexPromotionTracking.put("promotion_tracking_name", new TableInfo.Column("promotion_tracking_name", "TEXT", false, 0));
        _columnsPriromexPromotionTracking.put("promotion_tracking_id", new TableInfo.Column("promotion_tracking_id", "TEXT", false, 0));
        _columnsPriromexPromotionTracking.put("selection_status", new TableInfo.Column("selection_status", "TEXT", false, 0));
        _columnsPriromexPromotionTracking.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexPromotionTracking.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexPromotionTracking.put("dsr_id", new TableInfo.Column("dsr_id", "TEXT", false, 0));
        _columnsPriromexPromotionTracking.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexPromotionTracking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexPromotionTracking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexPromotionTracking = new TableInfo("priromex_promotion_tracking", _columnsPriromexPromotionTracking, _foreignKeysPriromexPromotionTracking, _indicesPriromexPromotionTracking);
        final TableInfo _existingPriromexPromotionTracking = TableInfo.read(_db, "priromex_promotion_tracking");
        // The check is independent of the merchandising details check above. Equal layouts do not
        // let one comparison stand in for the other.
        if (! _infoPriromexPromotionTracking.equals(_existingPriromexPromotionTracking)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_promotion_tracking(com.priromex.lead.shell.model.PromotionTrackingData).\n"
                  + " Expected:\n" + _infoPriromexPromotionTracking + "\n"
                  + " Found:\n" + _existingPriromexPromotionTracking);
        }
        // priromex_merchandising_master: 7 columns, with no sync flag.
        final HashMap<String, TableInfo.Column> _columnsPriromexMerchandisingMaster = new HashMap<String, TableInfo.Column>(7);
        _columnsPriromexMerchandisingMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexMerchandisingMaster.put("merchandising_name", new TableInfo.Column("merchandising_name", "TEXT", false, 0));
        _columnsPriromexMerchandisingMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexMerchandisingMaster.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexMerchandisingMaster.put("added_time", new TableInfo.Column("added_time", "TEXT", false, 0));
        _columnsPriromexMerchandisingMaster.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsPriromexMerchandisingMaster.put("last_modified_on", new TableInfo.Column("last_modified_on", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexMerchandisingMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexMerchandisingMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexMerchandisingMaster = new TableInfo("priromex_merchandising_master", _columnsPriromexMerchandisingMaster, _foreignKeysPriromexMerchandisingMaster, _indicesPriromexMerchandisingMaster);
        final TableInfo _existingPriromexMerchandisingMaster = TableInfo.read(_db, "priromex_merchandising_master");
        if (! _infoPriromexMerchandisingMaster.equals(_existingPriromexMerchandisingMaster)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_merchandising_master(com.priromex.lead.shell.model.MerchandisingMasterData).\n"
                  + " Expected:\n" + _infoPriromexMerchandisingMaster + "\n"
                  + " Found:\n" + _existingPriromexMerchandisingMaster);
        }
        // The expected table name is priromex_promotion_tacking_master, spelled as in its CREATE
        // statement. The variable names here drop the _master suffix.
        final HashMap<String, TableInfo.Column> _columnsPriromexPromotionTacking = new HashMap<String, TableInfo.Column>(7);
        _columnsPriromexPromotionTacking.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexPromotionTacking.put("promotion_tracking_name", new TableInfo.Column("promotion_tracking_name", "TEXT", false, 0));
        _columnsPriromexPromotionTacking.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexPromotionTacking.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexPromotionTacking.put("added_time", new TableInfo.Column("added_time", "TEXT", false, 0));
        _columnsPriromexPromotionTacking.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsPriromexPromotionTacking.put("last_modified_on", new TableInfo.Column("last_modified_on", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexPromotionTacking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexPromotionTacking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexPromotionTacking = new TableInfo("priromex_promotion_tacking_master", _columnsPriromexPromotionTacking, _foreignKeysPriromexPromotionTacking, _indicesPriromexPromotionTacking);
        final TableInfo _existingPriromexPromotionTacking = TableInfo.read(_db, "priromex_promotion_tacking_master");
        if (! _infoPriromexPromotionTacking.equals(_existingPriromexPromotionTacking)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_promotion_tacking_master(com.priromex.lead.shell.model.PromotionTrackingMasterData).\n"
                  + " Expected:\n" + _infoPriromexPromotionTacking + "\n"
                  + " Found:\n" + _existingPriromexPromotionTacking);
        }
        // priromex_purpose_of_visit: 9 columns. The three checked flags and the sync flag are
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPriromexPurposeOfVisit = new HashMap<String, TableInfo.Column>(9);
        _columnsPriromexPurposeOfVisit.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexPurposeOfVisit.put("lead_id", new TableInfo.Column("lead_id", "TEXT", false, 0));
        _columnsPriromexPurposeOfVisit.put("event_key", new TableInfo.Column("event_key", "TEXT", false, 0));
        _columnsPriromexPurposeOfVisit.put("cus_name", new TableInfo.Column("cus_name", "TEXT", false, 0));
        _columnsPriromexPurposeOfVisit.put("order_taking_checked", new TableInfo.Column("order_taking_checked", "TEXT", false, 0));
        _columnsPriromexPurposeOfVisit.put("merchandising_checked", new TableInfo.Column("merchandising_checked", "TEXT", false, 0));
        _columnsPriromexPurposeOfVisit.put("promotion_tracking_checked", new TableInfo.Column("promotion_tracking_checked", "TEXT", false, 0));
        _columnsPriromexPurposeOfVisit.put("is_sync_to_server", new TableInfo.Column("is_sync_to_server", "TEXT", false, 0));
        _columnsPriromexPurposeOfVisit.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexPurposeOfVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexPurposeOfVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexPurposeOfVisit = new TableInfo("priromex_purpose_of_visit", _columnsPriromexPurposeOfVisit, _foreignKeysPriromexPurposeOfVisit, _indicesPriromexPurposeOfVisit);
        final TableInfo _existingPriromexPurposeOfVisit = TableInfo.read(_db, "priromex_purpose_of_visit");
        // The three *_checked columns are expected as nullable TEXT, not INTEGER, so a migration
        // that typed them as INTEGER would fail here.
        if (! _infoPriromexPurposeOfVisit.equals(_existingPriromexPurposeOfVisit)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_purpose_of_visit(com.priromex.lead.shell.model.PriromexPurposeOfVisit).\n"
                  + " Expected:\n" + _infoPriromexPurposeOfVisit + "\n"
                  + " Found:\n" + _existingPriromexPurposeOfVisit);
        }
        // priromex_action_area: 10 columns. Only the key is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPriromexActionArea = new HashMap<String, TableInfo.Column>(10);
        _columnsPriromexActionArea.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexActionArea.put("action_area", new TableInfo.Column("action_area", "TEXT", false, 0));
        _columnsPriromexActionArea.put("action_area_detail", new TableInfo.Column("action_area_detail", "TEXT", false, 0));
        _columnsPriromexActionArea.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexActionArea.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexActionArea.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexActionArea.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexActionArea.put("added_time", new TableInfo.Column("added_time", "TEXT", false, 0));
        _columnsPriromexActionArea.put("last_modified_by", new TableInfo.Column("last_modified_by", "TEXT", false, 0));
        _columnsPriromexActionArea.put("last_modified_on", new TableInfo.Column("last_modified_on", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexActionArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexActionArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexActionArea = new TableInfo("priromex_action_area", _columnsPriromexActionArea, _foreignKeysPriromexActionArea, _indicesPriromexActionArea);
        final TableInfo _existingPriromexActionArea = TableInfo.read(_db, "priromex_action_area");
        if (! _infoPriromexActionArea.equals(_existingPriromexActionArea)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_action_area(com.priromex.lead.shell.model.ActionAreaModel).\n"
                  + " Expected:\n" + _infoPriromexActionArea + "\n"
                  + " Found:\n" + _existingPriromexActionArea);
        }
        // priromex_coaching_master: 31 columns. Each text field is paired with an _encoded column,
        // and the scores are held as TEXT.
        final HashMap<String, TableInfo.Column> _columnsPriromexCoachingMaster = new HashMap<String, TableInfo.Column>(31);
        _columnsPriromexCoachingMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexCoachingMaster.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("purpose_encoded", new TableInfo.Column("purpose_encoded", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("underlying_competencies", new TableInfo.Column("underlying_competencies", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("underlying_competencies_encoded", new TableInfo.Column("underlying_competencies_encoded", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("not_gradable", new TableInfo.Column("not_gradable", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("not_gradable_encoded", new TableInfo.Column("not_gradable_encoded", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("not_gradable_score", new TableInfo.Column("not_gradable_score", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("awareness", new TableInfo.Column("awareness", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("awareness_encoded", new TableInfo.Column("awareness_encoded", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("awareness_score", new TableInfo.Column("awareness_score", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("knowledge", new TableInfo.Column("knowledge", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("knowledge_encoded", new TableInfo.Column("knowledge_encoded", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("knowledge_score", new TableInfo.Column("knowledge_score", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("skill", new TableInfo.Column("skill", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("skill_encoded", new TableInfo.Column("skill_encoded", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("skill_score", new TableInfo.Column("skill_score", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("mastery", new TableInfo.Column("mastery", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("mastery_encoded", new TableInfo.Column("mastery_encoded", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("mastery_score", new TableInfo.Column("mastery_score", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("added_date_time", new TableInfo.Column("added_date_time", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("update_by", new TableInfo.Column("update_by", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("update_date_time", new TableInfo.Column("update_date_time", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("last_update_date_time", new TableInfo.Column("last_update_date_time", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("display_order", new TableInfo.Column("display_order", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("language_code", new TableInfo.Column("language_code", "TEXT", false, 0));
        _columnsPriromexCoachingMaster.put("coaching_module_code", new TableInfo.Column("coaching_module_code", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexCoachingMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexCoachingMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexCoachingMaster = new TableInfo("priromex_coaching_master", _columnsPriromexCoachingMaster, _foreignKeysPriromexCoachingMaster, _indicesPriromexCoachingMaster);
        // Every entry is nullable TEXT apart from the key, so the check fails if a migration gives
        // any score column a numeric type.
        final TableInfo _existingPriromexCoachingMaster = TableInfo.read(_db, "priromex_coaching_master");
        if (! _infoPriromexCoachingMaster.equals(_existingPriromexCoachingMaster)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_coaching_master(com.priromex.lead.shell.model.CoachingMaster).\n"
                  + " Expected:\n" + _infoPriromexCoachingMaster + "\n"
                  + " Found:\n" + _existingPriromexCoachingMaster);
        }
        // priromex_coaching_details: 21 columns, with is_sync_to_server as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPriromexCoachingDetails = new HashMap<String, TableInfo.Column>(21);
        _columnsPriromexCoachingDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexCoachingDetails.put("coaching_call_id", new TableInfo.Column("coaching_call_id", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("coaching_module_code", new TableInfo.Column("coaching_module_code", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("purpose_encoded", new TableInfo.Column("purpose_encoded", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("underlying_competencies", new TableInfo.Column("underlying_competencies", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("underlying_competencies_encoded", new TableInfo.Column("underlying_competencies_encoded", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("seleted_option", new TableInfo.Column("seleted_option", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("seleted_option_encoded", new TableInfo.Column("seleted_option_encoded", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("seleted_data", new TableInfo.Column("seleted_data", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("seleted_data_encoded", new TableInfo.Column("seleted_data_encoded", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("score", new TableInfo.Column("score", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("next_action", new TableInfo.Column("next_action", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("next_action_encoded", new TableInfo.Column("next_action_encoded", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("added_date", new TableInfo.Column("added_date", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("last_updated_date_time", new TableInfo.Column("last_updated_date_time", "TEXT", false, 0));
        _columnsPriromexCoachingDetails.put("is_sync_to_server", new TableInfo.Column("is_sync_to_server", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexCoachingDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexCoachingDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexCoachingDetails = new TableInfo("priromex_coaching_details", _columnsPriromexCoachingDetails, _foreignKeysPriromexCoachingDetails, _indicesPriromexCoachingDetails);
        // The flag here is nullable TEXT, unlike the INTEGER NOT NULL flags in the site assessment
        // tables.
        final TableInfo _existingPriromexCoachingDetails = TableInfo.read(_db, "priromex_coaching_details");
        if (! _infoPriromexCoachingDetails.equals(_existingPriromexCoachingDetails)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_coaching_details(com.priromex.lead.shell.model.CoachingCallDetails).\n"
                  + " Expected:\n" + _infoPriromexCoachingDetails + "\n"
                  + " Found:\n" + _existingPriromexCoachingDetails);
        }
        // priromex_coaching_calls: 10 columns, with the score held as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPriromexCoachingCalls = new HashMap<String, TableInfo.Column>(10);
        _columnsPriromexCoachingCalls.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexCoachingCalls.put("coachee_user_id", new TableInfo.Column("coachee_user_id", "TEXT", false, 0));
        _columnsPriromexCoachingCalls.put("coach_user_id", new TableInfo.Column("coach_user_id", "TEXT", false, 0));
        _columnsPriromexCoachingCalls.put("coachee_name", new TableInfo.Column("coachee_name", "TEXT", false, 0));
        _columnsPriromexCoachingCalls.put("coach_name", new TableInfo.Column("coach_name", "TEXT", false, 0));
        _columnsPriromexCoachingCalls.put("coach_user_category", new TableInfo.Column("coach_user_category", "TEXT", false, 0));
        _columnsPriromexCoachingCalls.put("date_time", new TableInfo.Column("date_time", "TEXT", false, 0));
        _columnsPriromexCoachingCalls.put("score", new TableInfo.Column("score", "TEXT", false, 0));
        _columnsPriromexCoachingCalls.put("feedback", new TableInfo.Column("feedback", "TEXT", false, 0));
        _columnsPriromexCoachingCalls.put("is_sync_to_server", new TableInfo.Column("is_sync_to_server", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexCoachingCalls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexCoachingCalls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexCoachingCalls = new TableInfo("priromex_coaching_calls", _columnsPriromexCoachingCalls, _foreignKeysPriromexCoachingCalls, _indicesPriromexCoachingCalls);
        final TableInfo _existingPriromexCoachingCalls = TableInfo.read(_db, "priromex_coaching_calls");
        if (! _infoPriromexCoachingCalls.equals(_existingPriromexCoachingCalls)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_coaching_calls(com.priromex.lead.shell.model.CoachingCall).\n"
                  + " Expected:\n" + _infoPriromexCoachingCalls + "\n"
                  + " Found:\n" + _existingPriromexCoachingCalls);
        }
        // priromex_accompany_master: 9 columns, with no sync flag.
        final HashMap<String, TableInfo.Column> _columnsPriromexAccompanyMaster = new HashMap<String, TableInfo.Column>(9);
        _columnsPriromexAccompanyMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexAccompanyMaster.put("accompained_user_category", new TableInfo.Column("accompained_user_category", "TEXT", false, 0));
        _columnsPriromexAccompanyMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexAccompanyMaster.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexAccompanyMaster.put("added_date_time", new TableInfo.Column("added_date_time", "TEXT", false, 0));
        _columnsPriromexAccompanyMaster.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0));
        _columnsPriromexAccompanyMaster.put("updated_date_time", new TableInfo.Column("updated_date_time", "TEXT", false, 0));
        _columnsPriromexAccompanyMaster.put("last_updated_date_time", new TableInfo.Column("last_updated_date_time", "TEXT", false, 0));
        _columnsPriromexAccompanyMaster.put("display_order", new TableInfo.Column("display_order", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexAccompanyMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexAccompanyMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexAccompanyMaster = new TableInfo("priromex_accompany_master", _columnsPriromexAccompanyMaster, _foreignKeysPriromexAccompanyMaster, _indicesPriromexAccompanyMaster);
        final TableInfo _existingPriromexAccompanyMaster = TableInfo.read(_db, "priromex_accompany_master");
        if (! _infoPriromexAccompanyMaster.equals(_existingPriromexAccompanyMaster)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_accompany_master(com.priromex.lead.shell.model.AccompanyMaster).\n"
                  + " Expected:\n" + _infoPriromexAccompanyMaster + "\n"
                  + " Found:\n" + _existingPriromexAccompanyMaster);
        }
        // priromex_work_with_call: 12 columns, with is_sync_to_server as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPriromexWorkWithCall = new HashMap<String, TableInfo.Column>(12);
        _columnsPriromexWorkWithCall.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexWorkWithCall.put("event_key", new TableInfo.Column("event_key", "TEXT", false, 0));
        _columnsPriromexWorkWithCall.put("accompained_user_category", new TableInfo.Column("accompained_user_category", "TEXT", false, 0));
        _columnsPriromexWorkWithCall.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexWorkWithCall.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0));
        _columnsPriromexWorkWithCall.put("added_date_time", new TableInfo.Column("added_date_time", "TEXT", false, 0));
        _columnsPriromexWorkWithCall.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0));
        _columnsPriromexWorkWithCall.put("updated_date_time", new TableInfo.Column("updated_date_time", "TEXT", false, 0));
        _columnsPriromexWorkWithCall.put("last_updated_date_time", new TableInfo.Column("last_updated_date_time", "TEXT", false, 0));
        _columnsPriromexWorkWithCall.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0));
        _columnsPriromexWorkWithCall.put("cmkey", new TableInfo.Column("cmkey", "TEXT", false, 0));
        _columnsPriromexWorkWithCall.put("is_sync_to_server", new TableInfo.Column("is_sync_to_server", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexWorkWithCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexWorkWithCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexWorkWithCall = new TableInfo("priromex_work_with_call", _columnsPriromexWorkWithCall, _foreignKeysPriromexWorkWithCall, _indicesPriromexWorkWithCall);
        // Only the key is NOT NULL. event_key and cmkey are expected as nullable TEXT, even though
        // event_key is an INTEGER key in event_master.
        final TableInfo _existingPriromexWorkWithCall = TableInfo.read(_db, "priromex_work_with_call");
        if (! _infoPriromexWorkWithCall.equals(_existingPriromexWorkWithCall)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_work_with_call(com.priromex.lead.shell.model.WorkWithCallModel).\n"
                  + " Expected:\n" + _infoPriromexWorkWithCall + "\n"
                  + " Found:\n" + _existingPriromexWorkWithCall);
        }
        // priromex_distributor_details: 40 columns. The feature switches, such as call_plan, cpt and
        // b2c, are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPriromexDistributorDetails = new HashMap<String, TableInfo.Column>(40);
        _columnsPriromexDistributorDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPriromexDistributorDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("contact_person", new TableInfo.Column("contact_person", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("active_users", new TableInfo.Column("active_users", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("entered_date", new TableInfo.Column("entered_date", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("region_id", new TableInfo.Column("region_id", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("region_name", new TableInfo.Column("region_name", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("cluster_id", new TableInfo.Column("cluster_id", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("cluster_name", new TableInfo.Column("cluster_name", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("country_region_id", new TableInfo.Column("country_region_id", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("country_region_name", new TableInfo.Column("country_region_name", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("call_plan", new TableInfo.Column("call_plan", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("multi_brand", new TableInfo.Column("multi_brand", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("cpt", new TableInfo.Column("cpt", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("owl", new TableInfo.Column("owl", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("gka", new TableInfo.Column("gka", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("salesforce", new TableInfo.Column("salesforce", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("account_plan_number", new TableInfo.Column("account_plan_number", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("unit", new TableInfo.Column("unit", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("amount_per_user", new TableInfo.Column("amount_per_user", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("pardot_id", new TableInfo.Column("pardot_id", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("pardot_distributor_id", new TableInfo.Column("pardot_distributor_id", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("actual_sales", new TableInfo.Column("actual_sales", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("pass_code", new TableInfo.Column("pass_code", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("site_assessment", new TableInfo.Column("site_assessment", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("b2c", new TableInfo.Column("b2c", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("pipeline_management", new TableInfo.Column("pipeline_management", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("coaching_call", new TableInfo.Column("coaching_call", "TEXT", false, 0));
        _columnsPriromexDistributorDetails.put("pardot_email_id", new TableInfo.Column("pardot_email_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexDistributorDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexDistributorDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexDistributorDetails = new TableInfo("priromex_distributor_details", _columnsPriromexDistributorDetails, _foreignKeysPriromexDistributorDetails, _indicesPriromexDistributorDetails);
        // All forty entries must match. A migration that added one more feature column to the
        // file, without adding it here, fails on the map size.
        final TableInfo _existingPriromexDistributorDetails = TableInfo.read(_db, "priromex_distributor_details");
        if (! _infoPriromexDistributorDetails.equals(_existingPriromexDistributorDetails)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_distributor_details(com.priromex.lead.shell.model.DistributorDetails).\n"
                  + " Expected:\n" + _infoPriromexDistributorDetails + "\n"
                  + " Found:\n" + _existingPriromexDistributorDetails);
        }
        // priromex_opportunity_service_details: all 17 columns are NOT NULL, as in its CREATE
        // statement. A migration that builds this table must declare every column NOT NULL, or
        // this check throws.
        final HashMap<String, TableInfo.Column> _columnsPriromexOpportunityServiceDetails = new HashMap<String, TableInfo.Column>(17);
        _columnsPriromexOpportunityServiceDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // From this column on, notNull is true for every entry. A migration that builds the table
        // from a definition with nullable columns fails at the first such column.
        _columnsPriromexOpportunityServiceDetails.put("lead_id", new TableInfo.Column("lead_id", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("dsr_id", new TableInfo.Column("dsr_id", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("opportunity_service_id", new TableInfo.Column("opportunity_service_id", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("opportunity_service_name", new TableInfo.Column("opportunity_service_name", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("no_of_units", new TableInfo.Column("no_of_units", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("selection_status", new TableInfo.Column("selection_status", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("entered_by", new TableInfo.Column("entered_by", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("entered_date", new TableInfo.Column("entered_date", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("updated_by", new TableInfo.Column("updated_by", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("updated_date", new TableInfo.Column("updated_date", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("sync_to_server", new TableInfo.Column("sync_to_server", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("last_modified_date_time", new TableInfo.Column("last_modified_date_time", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("opportunity_service_name_encoded", new TableInfo.Column("opportunity_service_name_encoded", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("unit_of_measure", new TableInfo.Column("unit_of_measure", "TEXT", true, 0));
        _columnsPriromexOpportunityServiceDetails.put("unit_of_measure_encoded", new TableInfo.Column("unit_of_measure_encoded", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriromexOpportunityServiceDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriromexOpportunityServiceDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriromexOpportunityServiceDetails = new TableInfo("priromex_opportunity_service_details", _columnsPriromexOpportunityServiceDetails, _foreignKeysPriromexOpportunityServiceDetails, _indicesPriromexOpportunityServiceDetails);
        final TableInfo _existingPriromexOpportunityServiceDetails = TableInfo.read(_db, "priromex_opportunity_service_details");
        // This is the last check inside validateMigration itself. Passing it leads to the helper
        // below.
        if (! _infoPriromexOpportunityServiceDetails.equals(_existingPriromexOpportunityServiceDetails)) {
          throw new IllegalStateException("Migration didn't properly handle priromex_opportunity_service_details(com.priromex.lead.shell.model.ServiceOpporunityDetailData).\n"
                  + " Expected:\n" + _infoPriromexOpportunityServiceDetails + "\n"
                  + " Found:\n" + _existingPriromexOpportunityServiceDetails);
        }
        // Checks the last two tables. The call is reached only if every check above passed,
        // because each earlier failure throws before this line.
        validateServiceMasterAndLeadProducts(_db);
      }
    }, "16e81c868dcbb2f49b4b884bf309392a", "32e25a84b6dd71a863090a747ecfe271");
    // Builds the configuration for the underlying helper from the Room configuration: the same
    // context and file name, with _openCallback receiving the create, upgrade and open events. A
    // null name gives an in-memory database, which is created fresh at each open and so never
    // reaches validateMigration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the Room configuration builds the helper, and nothing is opened yet.
    // The file is opened, and created or migrated if needed, on the first getWritableDatabase or
    // getReadableDatabase call, such as the one in clearAllTables.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

    /**
     * Builds a new InvalidationTracker on every call from this instance and 47 table names; nothing is cached
     * here. The names are passed exactly as spelled, including their irregular forms, so editing
     * one changes which table is referred to.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Room's InvalidationTracker accepts observers only for the names given here. An observer
        // that asks for a table missing from this list is refused with an exception, so a new
        // table must be added here as well as to the schema methods. The order happens to match
        // createAllTables.
        return new InvalidationTracker(this, "priromex_general_lead","priromex_distributors_master","priromex_district_master","event_master","priromex_product_master","priromex_sector_master","priromex_notification","priromex_marketing_details","priromex_opportunity_type","versionMaster","priromex_remainder_details","priromex_keynotes_details","priromex_kpi_details","priromex_documnet","priromex_documentType","priromex_marketing_details_new","priromex_oem_details","priromex_actual_sales","priromex_sku_master","priromex_order_details","priromex_siteasessment","priromex_dsr_questions","priromex_sitework_master","priromex_equipment_details","priromex_application_masteer","priromex_site_photo_upload","priromex_universel_product","priromex_site_assessment_notes","priromex_document_upload_master","today_visit_temp","priromex_general_lead_temp","priromex_sales_order","priromex_merchendising_details","priromex_promotion_tracking","priromex_merchandising_master","priromex_promotion_tacking_master","priromex_purpose_of_visit","priromex_action_area","priromex_coaching_master","priromex_coaching_details","priromex_coaching_calls","priromex_accompany_master","priromex_work_with_call","priromex_distributor_details","priromex_opportunity_service_details","priromex_opportunity_service_master","priromex_lead_products");
    }

    /**
     * Deletes every row of the 47 tables in one transaction; the tables themselves stay.
     */
    @Override
    public void clearAllTables() {
        // Room throws IllegalStateException here when this runs on the main thread, unless the
        // database was built to allow main-thread queries. Deleting 47 tables and then vacuuming
        // can take long enough to block the UI.
        super.assertNotMainThread();
        // Getting the writable database may first create or migrate the file if it has not been
        // opened yet. A clear on an old file therefore runs its migrations and validateMigration
        // before anything is deleted.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is started through RoomDatabase rather than on _db directly, so
            // Room's invalidation handling runs around it. When the transaction ends, observers of
            // these tables are told that their data changed.
            super.beginTransaction();
            // The deletes run in the same order as the CREATE statements. With no foreign keys
            // declared, no delete can fail because rows are still present in another table.
            _db.execSQL("DELETE FROM `priromex_general_lead`");
            _db.execSQL("DELETE FROM `priromex_distributors_master`");
            _db.execSQL("DELETE FROM `priromex_district_master`");
            _db.execSQL("DELETE FROM `event_master`");
            _db.execSQL("DELETE FROM `priromex_product_master`");
            _db.execSQL("DELETE FROM `priromex_sector_master`");
            _db.execSQL("DELETE FROM `priromex_notification`");
            _db.execSQL("DELETE FROM `priromex_marketing_details`");
            _db.execSQL("DELETE FROM `priromex_opportunity_type`");
            // versionMaster is one of the AUTOINCREMENT tables. Its counter in sqlite_sequence
            // survives the DELETE, so new ids continue after the highest one issued before the
            // clear, and the same holds for priromex_document_upload_master and today_visit_temp.
            _db.execSQL("DELETE FROM `versionMaster`");
            _db.execSQL("DELETE FROM `priromex_remainder_details`");
            _db.execSQL("DELETE FROM `priromex_keynotes_details`");
            _db.execSQL("DELETE FROM `priromex_kpi_details`");
            _db.execSQL("DELETE FROM `priromex_documnet`");
            _db.execSQL("DELETE FROM `priromex_documentType`");
            _db.execSQL("DELETE FROM `priromex_marketing_details_new`");
            _db.execSQL("DELETE FROM `priromex_oem_details`");
            _db.execSQL("DELETE FROM `priromex_actual_sales`");
            _db.execSQL("DELETE FROM `priromex_sku_master`");
            _db.execSQL("DELETE FROM `priromex_order_details`");
            _db.execSQL("DELETE FROM `priromex_siteasessment`");
            _db.execSQL("DELETE FROM `priromex_dsr_questions`");
            _db.execSQL("DELETE FROM `priromex_sitework_master`");
            _db.execSQL("DELETE FROM `priromex_equipment_details`");
            _db.execSQL("DELETE FROM `priromex_application_masteer`");
            _db.execSQL("DELETE FROM `priromex_site_photo_upload`");
            _db.execSQL("DELETE FROM `priromex_universel_product`");
            _db.execSQL("DELETE FROM `priromex_site_assessment_notes`");
            _db.execSQL("DELETE FROM `priromex_document_upload_master`");
            _db.execSQL("DELETE FROM `today_visit_temp`");
            _db.execSQL("DELETE FROM `priromex_general_lead_temp`");
            _db.execSQL("DELETE FROM `priromex_sales_order`");
            _db.execSQL("DELETE FROM `priromex_merchendising_details`");
            _db.execSQL("DELETE FROM `priromex_promotion_tracking`");
            _db.execSQL("DELETE FROM `priromex_merchandising_master`");
            _db.execSQL("DELETE FROM `priromex_promotion_tacking_master`");
            _db.execSQL("DELETE FROM `priromex_purpose_of_visit`");
            _db.execSQL("DELETE FROM `priromex_action_area`");
            _db.execSQL("DELETE FROM `priromex_coaching_master`");
            _db.execSQL("DELETE FROM `priromex_coaching_details`");
            _db.execSQL("DELETE FROM `priromex_coaching_calls`");
            _db.execSQL("DELETE FROM `priromex_accompany_master`");
            _db.execSQL("DELETE FROM `priromex_work_with_call`");
            _db.execSQL("DELETE FROM `priromex_distributor_details`");
            _db.execSQL("DELETE FROM `priromex_opportunity_service_details`");
            _db.execSQL("DELETE FROM `priromex_opportunity_service_master`");
            _db.execSQL("DELETE FROM `priromex_lead_products`");
            // Success is marked only after the 47th delete. If any DELETE throws, this line is
            // skipped and endTransaction rolls back every earlier delete, leaving all tables as
            // they were.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so the transaction is closed whether or not a delete
            // threw. The checkpoint and VACUUM below still run after a rollback.
            super.endTransaction();
            // In WAL mode a FULL checkpoint copies the committed changes from the write-ahead log
            // into the main file and waits for readers so it can finish. In other journal modes it
            // has nothing to do. The returned cursor is closed at once, because only the side
            // effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection. If the caller wrapped clearAllTables
            // in its own transaction, endTransaction above closed only the inner level,
            // inTransaction stays true, and the file is not compacted.
            if (!_db.inTransaction()) {
                // VACUUM rebuilds the file so that pages freed by the deletes go back to the file
                // system. Without it, the file would keep its size after the clear.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Returns the single OemDaoImpl for this database instance, building it on first use. Every
     * getter below follows the same double-checked locking pattern. A lock-free read of the
     * volatile field serves every call after the first, and only callers that still see null take
     * the lock.
     */
    @Override
    public OemDao oemDao() {
        // Fast path: once the field is set, no lock is taken. Because the field is volatile, a
        // thread that sees a non-null value also sees the writes made by the object's constructor.
        if (ruleDao != null) {
            return ruleDao;
        } else {
            // The lock is the database instance itself, so all 44 getters share one monitor.
            // First-time creation of different DAOs is serialized, as is anything else that
            // synchronizes on this object.
            synchronized (this) {
                // Second check inside the lock. If two threads both saw null above, the first
                // builds the DAO and the second finds it already set here, so both return the same
                // object and only one is ever constructed.
                if(ruleDao == null) {
                    ruleDao = new OemDaoImpl(this);
                }
                // Returning inside the lock reads the field after the assignment, so the caller
                // never gets null, even on the very first call.
                return ruleDao;
            }
        }
    }

    /**
     * Returns the SkuDao cached in journalDao. The first call builds the object with this
     * database, and every later call from any thread receives that same object.
     */
    @Override
    public SkuDao skuDao() {
        if (journalDao != null) {
            return journalDao;
        } else {
            synchronized (this) {
                if(journalDao == null) {
                    // The object built here is stored as a SkuDao. Replacing the class built here
                    // changes what skuDao hands out, but not its declared type.
                    journalDao = new PromotionTrackingDaoImpl(this);
                }
                return journalDao;
            }
        }
    }

    /**
     * Cached in orderDao. For two racing first calls, both read null; one takes the lock and
     * assigns an ApplicationMasterDaoImpl, while the other waits, rechecks, finds the field set
     * and returns the same instance.
     */
    @Override
    public LeadDetailDao leadDetailDao() {
        if (orderDao != null) {
            return orderDao;
        } else {
            synchronized (this) {
                if(orderDao == null) {
                    orderDao = new ApplicationMasterDaoImpl(this);
                }
                return orderDao;
            }
        }
    }

    /**
     * Uses planDao, not the field named eventDao, which belongs to merchandisingDao(). The first
     * call stores a CoachingDetailDaoImpl in planDao.
     */
    @Override
    public EventDao eventDao() {
        if (planDao != null) {
            return planDao;
        } else {
            synchronized (this) {
                if(planDao == null) {
                    planDao = new CoachingDetailDaoImpl(this);
                }
                return planDao;
            }
        }
    }

    /**
     * This getter caches in noteDao even though its name says sub sector. Each getter must keep its
     * own field. If two getters shared one field, the second would return the other's DAO.
     */
    @Override
    public SubSectorDao subSectorDao() {
        if (noteDao != null) {
            return noteDao;
        } else {
            synchronized (this) {
                if(noteDao == null) {
                    // The MarketingDetailsDaoImpl is built with this database instance and stored
                    // as a SubSectorDao, so callers see only that interface.
                    noteDao = new MarketingDetailsDaoImpl(this);
                }
                return noteDao;
            }
        }
    }

    /**
     * Cached in accountDao and built as a RecordDao2Impl. recordDao() is a separate getter with
     * its own field, playlistDao, so the two never return the same object.
     */
    @Override
    public RecordDao2 recordDao2() {
        if (accountDao != null) {
            return accountDao;
        } else {
            synchronized (this) {
                if(accountDao == null) {
                    accountDao = new RecordDao2Impl(this);
                }
                return accountDao;
            }
        }
    }

    /**
     * One of only three getters here whose name starts with get. It caches in fileDao and builds
     * its object at most once per database instance.
     */
    @Override
    public FeatureDao getFeatureDao() {
        if (fileDao != null) {
            return fileDao;
        } else {
            synchronized (this) {
                if(fileDao == null) {
                    // The object built here is stored as a FeatureDao, and callers of getFeatureDao
                    // see only that type.
                    fileDao = new MerchandisingDao2(this);
                }
                return fileDao;
            }
        }
    }

    /**
     * Cached in backupDao. The DocumentUploadDaoImpl built here belongs to this database instance;
     * a second RoomDB_Impl would build and cache its own.
     */
    @Override
    public DocumentUploadDao documentUploadDao() {
        if (backupDao != null) {
            return backupDao;
        } else {
            synchronized (this) {
                if(backupDao == null) {
                    backupDao = new DocumentUploadDaoImpl(this);
                }
                return backupDao;
            }
        }
    }

    /**
     * The method and its field share the name serviceRecordDao, and inside the body the bare name
     * always means the field. The field is filled once with a MarketingDaoImpl.
     */
    @Override
    public ServiceRecordDao serviceRecordDao() {
        if (serviceRecordDao != null) {
            return serviceRecordDao;
        } else {
            synchronized (this) {
                if(serviceRecordDao == null) {
                    serviceRecordDao = new MarketingDaoImpl(this);
                }
                return serviceRecordDao;
            }
        }
    }

    /**
     * Cached in rowDao, filled with a DistributorDaoImpl2 on the first call, and returned
     * unchanged after that.
     */
    @Override
    public MasterDataDao masterDataDao() {
        if (rowDao != null) {
            return rowDao;
        } else {
            synchronized (this) {
                if(rowDao == null) {
                    rowDao = new DistributorDaoImpl2(this);
                }
                return rowDao;
            }
        }
    }

    /**
     * Cached in playlistDao. The object is built once, on the first call, and shared by every
     * later caller.
     */
    @Override
    public RecordDao recordDao() {
        if (playlistDao != null) {
            return playlistDao;
        } else {
            synchronized (this) {
                if(playlistDao == null) {
                    // The class is written fully qualified because the simple name DocumentDao is
                    // already bound by the import of app.document.DocumentDao. Without the package
                    // prefix, this line would refer to that other type.
                    playlistDao = new app.data.dao.DocumentDao(this);
                }
                return playlistDao;
            }
        }
    }

    /**
     * Reads and writes the field named eventDao, which belongs to this getter and not to
     * eventDao(). The first call fills it with a MerchandisingDaoImpl.
     */
    @Override
    public MerchandisingDao merchandisingDao() {
        if (eventDao != null) {
            return eventDao;
        } else {
            synchronized (this) {
                if(eventDao == null) {
                    eventDao = new MerchandisingDaoImpl(this);
                }
                return eventDao;
            }
        }
    }

    /**
     * Cached in pinDao and built as UniversalProductQueryDaoImpl. settingsDao() builds the
     * separate class UniversalProductDaoImpl, so the two getters return different objects.
     */
    @Override
    public UniversalProductQueryDao universalProductQueryDao() {
        if (pinDao != null) {
            return pinDao;
        } else {
            synchronized (this) {
                if(pinDao == null) {
                    pinDao = new UniversalProductQueryDaoImpl(this);
                }
                return pinDao;
            }
        }
    }

    /**
     * The return type is the imported app.document.DocumentDao, cached in sessionDao. It has no
     * link to recordDao(), whose object is of a different class with the same simple name.
     */
    @Override
    public DocumentDao documentDao() {
        if (sessionDao != null) {
            return sessionDao;
        } else {
            synchronized (this) {
                if(sessionDao == null) {
                    // app.document.DocumentDaoImpl is not imported, so its full name is written
                    // here.
                    sessionDao = new app.document.DocumentDaoImpl(this);
                }
                return sessionDao;
            }
        }
    }

    /**
     * Cached in routeDao and filled with an EquipmentDetailsDaoImpl. Later calls skip the lock
     * entirely.
     */
    @Override
    public LeadEventDao leadEventDao() {
        if (routeDao != null) {
            return routeDao;
        } else {
            synchronized (this) {
                if(routeDao == null) {
                    routeDao = new EquipmentDetailsDaoImpl(this);
                }
                return routeDao;
            }
        }
    }

    /**
     * Cached in ticketDao and filled with an ActionAreaDaoImpl on the first call.
     */
    @Override
    public AccompanyQueryDao accompanyQueryDao() {
        if (ticketDao != null) {
            return ticketDao;
        } else {
            synchronized (this) {
                if(ticketDao == null) {
                    ticketDao = new ActionAreaDaoImpl(this);
                }
                return ticketDao;
            }
        }
    }

    /**
     * Cached in cardDao and built as a SkuDaoImpl. contactDao2() has its own field and its own
     * object, so the two getters never share one.
     */
    @Override
    public ContactDao contactDao() {
        if (cardDao != null) {
            return cardDao;
        } else {
            synchronized (this) {
                if(cardDao == null) {
                    cardDao = new SkuDaoImpl(this);
                }
                return cardDao;
            }
        }
    }

    /**
     * Cached in sheetDao. The SalesDaoImpl built on the first call is returned to every caller for
     * the life of this instance.
     */
    @Override
    public LeadDao leadDao() {
        if (sheetDao != null) {
            return sheetDao;
        } else {
            synchronized (this) {
                if(sheetDao == null) {
                    sheetDao = new SalesDaoImpl(this);
                }
                return sheetDao;
            }
        }
    }

    /**
     * Cached in shipDao and filled with an AccompanyDaoImpl on first use.
     */
    @Override
    public RemoteRecordDao remoteRecordDao() {
        if (shipDao != null) {
            return shipDao;
        } else {
            synchronized (this) {
                if(shipDao == null) {
                    shipDao = new AccompanyDaoImpl(this);
                }
                return shipDao;
            }
        }
    }

    /**
     * The field and the method share the name summaryDao. The field is filled with a SectorDaoImpl
     * inside the lock.
     */
    @Override
    public SummaryDao summaryDao() {
        if (summaryDao != null) {
            return summaryDao;
        } else {
            synchronized (this) {
                if(summaryDao == null) {
                    summaryDao = new SectorDaoImpl(this);
                }
                return summaryDao;
            }
        }
    }

    /**
     * Uses the field named taskDao, which belongs to this getter and not to taskDao(). The first
     * call stores a TodayVisitDaoImpl there.
     */
    @Override
    public NameListDao nameListDao() {
        if (taskDao != null) {
            return taskDao;
        } else {
            synchronized (this) {
                if(taskDao == null) {
                    taskDao = new TodayVisitDaoImpl(this);
                }
                return taskDao;
            }
        }
    }

    /**
     * Cached in mediaDao. The first call stores an OpportunityServiceDetailDao built with this
     * database.
     */
    @Override
    public DistributorDao distributorDao() {
        if (mediaDao != null) {
            return mediaDao;
        } else {
            synchronized (this) {
                if(mediaDao == null) {
                    mediaDao = new OpportunityServiceDetailDao(this);
                }
                return mediaDao;
            }
        }
    }

    /**
     * Cached in queueDao and filled with a SiteAssessmentNoteDaoImpl on first use.
     */
    @Override
    public AttachmentDao attachmentDao() {
        if (queueDao != null) {
            return queueDao;
        } else {
            synchronized (this) {
                if(queueDao == null) {
                    queueDao = new SiteAssessmentNoteDaoImpl(this);
                }
                return queueDao;
            }
        }
    }

    /**
     * Cached in reminderDao, not in remainderDao. The first call stores a QuestionDaoImpl.
     */
    @Override
    public ReferenceDataDao referenceDataDao() {
        if (reminderDao != null) {
            return reminderDao;
        } else {
            synchronized (this) {
                if(reminderDao == null) {
                    reminderDao = new QuestionDaoImpl(this);
                }
                return reminderDao;
            }
        }
    }

    /**
     * Cached in settingDao, the singular field, and filled with a PhotoUploadDaoImpl.
     * settingsDao() uses tagDao.
     */
    @Override
    public VersionDao versionDao() {
        if (settingDao != null) {
            return settingDao;
        } else {
            synchronized (this) {
                if(settingDao == null) {
                    settingDao = new PhotoUploadDaoImpl(this);
                }
                return settingDao;
            }
        }
    }

    /**
     * Cached in clientDao and filled with a DistributorDaoImpl. It is distinct from
     * masterDataDao(), which builds DistributorDaoImpl2.
     */
    @Override
    public CountryDao countryDao() {
        if (clientDao != null) {
            return clientDao;
        } else {
            synchronized (this) {
                if(clientDao == null) {
                    clientDao = new DistributorDaoImpl(this);
                }
                return clientDao;
            }
        }
    }

    /**
     * Reads and writes taskDao2. The first call stores a SalesOrderDaoImpl, and later calls return
     * it without locking.
     */
    @Override
    public TaskDao taskDao() {
        if (taskDao2 != null) {
            return taskDao2;
        } else {
            synchronized (this) {
                if(taskDao2 == null) {
                    taskDao2 = new SalesOrderDaoImpl(this);
                }
                return taskDao2;
            }
        }
    }

    /**
     * Cached in stockDao and filled with a CoachingCallDaoImpl on the first call.
     */
    @Override
    public CoachingCallDao coachingCallDao() {
        if (stockDao != null) {
            return stockDao;
        } else {
            synchronized (this) {
                if(stockDao == null) {
                    stockDao = new CoachingCallDaoImpl(this);
                }
                return stockDao;
            }
        }
    }

    /**
     * Cached in draftDao and filled with a CoachingDaoImpl. itemDao2() has its own field and
     * object.
     */
    @Override
    public ItemDao itemDao() {
        if (draftDao != null) {
            return draftDao;
        } else {
            synchronized (this) {
                if(draftDao == null) {
                    draftDao = new CoachingDaoImpl(this);
                }
                return draftDao;
            }
        }
    }

    /**
     * The field and the method share the name siteDataDao. The first call stores an
     * EventMasterDaoImpl.
     */
    @Override
    public SiteDataDao siteDataDao() {
        if (siteDataDao != null) {
            return siteDataDao;
        } else {
            synchronized (this) {
                if(siteDataDao == null) {
                    siteDataDao = new EventMasterDaoImpl(this);
                }
                return siteDataDao;
            }
        }
    }

    /**
     * Cached in vendorDao and filled with a LeadProductDaoImpl on first use.
     */
    @Override
    public LeadProductDao leadProductDao() {
        if (vendorDao != null) {
            return vendorDao;
        } else {
            synchronized (this) {
                if(vendorDao == null) {
                    vendorDao = new LeadProductDaoImpl(this);
                }
                return vendorDao;
            }
        }
    }

    /**
     * Cached in alarmDao and filled with a VisitPurposeDaoImpl on the first call.
     */
    @Override
    public SyncItemDao syncItemDao() {
        if (alarmDao != null) {
            return alarmDao;
        } else {
            synchronized (this) {
                if(alarmDao == null) {
                    alarmDao = new VisitPurposeDaoImpl(this);
                }
                return alarmDao;
            }
        }
    }

    /**
     * The field and the method share the name keynoteDao. The first call stores a KeynoteDaoImpl.
     */
    @Override
    public KeynoteDao keynoteDao() {
        if (keynoteDao != null) {
            return keynoteDao;
        } else {
            synchronized (this) {
                if(keynoteDao == null) {
                    keynoteDao = new KeynoteDaoImpl(this);
                }
                return keynoteDao;
            }
        }
    }

    /**
     * The field and the method share the name contactDao2. The first call stores a
     * KpiDetailDaoImpl.
     */
    @Override
    public ContactDao2 contactDao2() {
        if (contactDao2 != null) {
            return contactDao2;
        } else {
            synchronized (this) {
                if(contactDao2 == null) {
                    contactDao2 = new KpiDetailDaoImpl(this);
                }
                return contactDao2;
            }
        }
    }

    /**
     * Cached in leadItemDao. The first call stores a NotificationDaoImpl, and later calls return
     * it without locking.
     */
    @Override
    public LeadItemDao getLeadItemDao() {
        if (leadItemDao != null) {
            return leadItemDao;
        } else {
            synchronized (this) {
                if(leadItemDao == null) {
                    leadItemDao = new NotificationDaoImpl(this);
                }
                return leadItemDao;
            }
        }
    }

    /**
     * Cached in the field of the same name and filled with an OpportunityTypeDaoImpl, which is
     * returned under the OpportunityTypeRepository type.
     */
    @Override
    public OpportunityTypeRepository getOpportunityTypeRepository() {
        if (opportunityTypeRepository != null) {
            return opportunityTypeRepository;
        } else {
            synchronized (this) {
                if(opportunityTypeRepository == null) {
                    opportunityTypeRepository = new OpportunityTypeDaoImpl(this);
                }
                return opportunityTypeRepository;
            }
        }
    }

    /**
     * The field and the method share the name optionDao. The first call stores a ProductDaoImpl.
     */
    @Override
    public OptionDao optionDao() {
        if (optionDao != null) {
            return optionDao;
        } else {
            synchronized (this) {
                if(optionDao == null) {
                    optionDao = new ProductDaoImpl(this);
                }
                return optionDao;
            }
        }
    }

    /**
     * Uses remainderDao, not reminderDao. The first call stores a RemainderDaoImpl.
     */
    @Override
    public RemainderDao remainderDao() {
        if (remainderDao != null) {
            return remainderDao;
        } else {
            synchronized (this) {
                if(remainderDao == null) {
                    remainderDao = new RemainderDaoImpl(this);
                }
                return remainderDao;
            }
        }
    }

    /**
     * Cached in noteDao2 and filled with an OpportunityServiceDaoImpl on first use.
     */
    @Override
    public OpportunityUnitDao opportunityUnitDao() {
        if (noteDao2 != null) {
            return noteDao2;
        } else {
            synchronized (this) {
                if(noteDao2 == null) {
                    noteDao2 = new OpportunityServiceDaoImpl(this);
                }
                return noteDao2;
            }
        }
    }

    /**
     * Cached in profileDao and filled with a SiteAssessmentDaoImpl. It is distinct from itemDao(),
     * which uses draftDao.
     */
    @Override
    public ItemDao2 itemDao2() {
        if (profileDao != null) {
            return profileDao;
        } else {
            synchronized (this) {
                if(profileDao == null) {
                    profileDao = new SiteAssessmentDaoImpl(this);
                }
                return profileDao;
            }
        }
    }

    /**
     * Cached in tagDao, not in settingDao. The first call stores a UniversalProductDaoImpl.
     */
    @Override
    public SettingsDao settingsDao() {
        if (tagDao != null) {
            return tagDao;
        } else {
            synchronized (this) {
                if(tagDao == null) {
                    tagDao = new UniversalProductDaoImpl(this);
                }
                return tagDao;
            }
        }
    }

    /**
     * Cached in userDao and filled with a WorkWithCallDaoImpl on the first call.
     */
    @Override
    public SkillDao skillDao() {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized (this) {
                if(userDao == null) {
                    userDao = new WorkWithCallDaoImpl(this);
                }
                return userDao;
            }
        }
    }

    /**
     * Cached in vaultDao and filled with a DistrictDaoImpl on first use.
     */
    @Override
    public DistrictDao districtDao() {
        if (vaultDao != null) {
            return vaultDao;
        } else {
            synchronized (this) {
                if(vaultDao == null) {
                    vaultDao = new DistrictDaoImpl(this);
                }
                return vaultDao;
            }
        }
    }

    /**
     * The last getter. It caches in zoneDao and builds a PromotionTrackingDaoImpl2, a class
     * separate from the PromotionTrackingDaoImpl that skuDao() builds.
     */
    @Override
    public PromotionTrackingLiveDao promotionTrackingLiveDao() {
        if (zoneDao != null) {
            return zoneDao;
        } else {
            synchronized (this) {
                if(zoneDao == null) {
                    zoneDao = new PromotionTrackingDaoImpl2(this);
                }
                return zoneDao;
            }
        }
    }
}
