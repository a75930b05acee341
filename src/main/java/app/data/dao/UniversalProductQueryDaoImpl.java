/*
 * Stores and reads the sector master table, where each row ties one equipment and application to a
 * sector, sub sector and segment and carries four product tiers with their features, benefits and
 * measures. Writes are a bulk insert-or-replace and a delete of every row, each in its own
 * transaction on the shared RoomDatabase. Reads come in two kinds: names returns one string column
 * as a list of distinct sector, sub sector or segment names, and rows maps whole rows into
 * SectorProduct objects. Both kinds bind their string arguments by position through acquire and
 * close the cursor and release the pooled query when done. Display order columns hold text and are
 * sorted numerically by adding 0 in the SQL.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lead.model.SectorProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for priromex_sitework_master, the site-assessment master rows. Each row is one
 * application of one equipment in a sector, sub sector (subsector) and segment (sector_segment), with
 * its good, better, best and premium products. The "brand" of the method names is the sector and the
 * "product name" the sub sector.
 */
public final class UniversalProductQueryDaoImpl implements UniversalProductQueryDao {
  /**
   * The insertion adapter and the delete statement are built on this database, and every query and
   * transaction here runs on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 100 columns with INSERT OR REPLACE, so an incoming row that collides with a stored
   * one on a unique key overwrites it instead of raising an error.
   */
  private final EntityInsertionAdapter<SectorProduct> __insertionAdapterOfSectorProduct;

  /**
   * Removes every row of the master table; deleteAll is the only user.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UniversalProductQueryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSectorProduct = new EntityInsertionAdapter<SectorProduct>(__db) {
      @Override
      public String createQuery() {
        // The column list names 100 columns and the VALUES list has 100 placeholders; bind below
        // must fill positions 1 to 100 in exactly this order, so adding or moving a column means
        // changing this list, the placeholder count and every later bind position together.
        return "INSERT OR REPLACE INTO `priromex_sitework_master`(`id`,`status`,`added_by`,`added_date`,`last_modified_date`,`last_modified_by`,`country_id`,`country_name`,`pm_sector_name`,`pm_sector_id`,`sector_name`,`pm_sub_sector`,`pm_sub_sector_id`,`subsector`,`equipment_name`,`pm_equipment_name`,`application_name`,`pm_application_name`,`detailed_application`,`recommendation`,`challenge_1`,`challenge_2`,`challenge_3`,`challenge_4`,`challenge_5`,`good_product`,`good_p_feature_1`,`good_p_feature_2`,`good_p_feature_3`,`good_p_feature_4`,`good_p_feature_5`,`good_c_benefits_1`,`good_c_benefits_2`,`good_c_benefits_3`,`good_c_benefits_4`,`good_c_benefits_5`,`good_ambient_temp`,`good_operating_temp_range`,`good_protection_temp`,`good_oil_life`,`good_system_efficiency`,`good_cold_start`,`better_product`,`better_p_feature_1`,`better_p_feature_2`,`better_p_feature_3`,`better_p_feature_4`,`better_p_feature_5`,`better_c_benefits_1`,`better_c_benefits_2`,`better_c_benefits_3`,`better_c_benefits_4`,`better_c_benefits_5`,`better_ambient_temp`,`better_operating_temp_range`,`better_protection_temp`,`better_oil_life`,`better_system_efficiency`,`better_cold_start`,`best_product`,`best_p_feature_1`,`best_p_feature_2`,`best_p_feature_3`,`best_p_feature_4`,`best_p_feature_5`,`best_c_benefits_1`,`best_c_benefits_2`,`best_c_benefits_3`,`best_c_benefits_4`,`best_c_benefits_5`,`best_ambient_temp`,`best_operating_temp_range`,`best_protection_temp`,`best_oil_life`,`best_system_efficiency`,`best_cold_start`,`premium_product`,`premium_p_feature_1`,`premium_p_feature_2`,`premium_p_feature_3`,`premium_p_feature_4`,`premium_p_feature_5`,`premium_c_benefits_1`,`premium_c_benefits_2`,`premium_c_benefits_3`,`premium_c_benefits_4`,`premium_c_benefits_5`,`premium_ambient_temp`,`premium_operating_temp_range`,`premium_protection_temp`,`premium_oil_life`,`premium_system_efficiency`,`premium_cold_start`,`general_notes`,`sector_segment`,`pm_sector_segment`,`sector_display_order`,`subsector_display_order`,`segment_display_order`,`is_sync_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectorProduct value) {
        // Position 1 is the numeric id. Positions 2 to 99 are strings, each bound as NULL when its
        // getter returns null, and 100 is the numeric sync flag.
        stmt.bindLong(1, value.getId());
        // Positions 2 to 6 hold the row's status and its added and last modified fields.
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddedDate());
        }
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastModifiedDate());
        }
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastModifiedBy());
        }
        // Positions 7 and 8 hold the country id and name.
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
        // Positions 9 to 14 hold the sector and sub sector fields: 9 pm_sector_name, 10
        // pm_sector_id, 11 sector_name, 12 pm_sub_sector, 13 pm_sub_sector_id, 14 subsector.
        // Columns 11 and 14 are the ones the read queries filter on.
        if (value.getPmSectorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPmSectorName());
        }
        if (value.getPmSectorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPmSectorId());
        }
        if (value.getSectorName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSectorName());
        }
        if (value.getPmSubSector() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPmSubSector());
        }
        if (value.getPmSubSectorId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPmSubSectorId());
        }
        if (value.getSubsector() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubsector());
        }
        // Positions 15 to 20 hold equipment_name, pm_equipment_name, application_name,
        // pm_application_name, detailed_application and recommendation; 15 and 17 are the columns
        // getByEquipmentAndApplication matches, and 15 is the one the group by queries collapse
        // on.
        if (value.getEquipmentName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEquipmentName());
        }
        if (value.getPmEquipmentName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPmEquipmentName());
        }
        if (value.getApplicationName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getApplicationName());
        }
        if (value.getPmApplicationName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPmApplicationName());
        }
        if (value.getDetailedApplication() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDetailedApplication());
        }
        if (value.getRecommendation() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRecommendation());
        }
        // Positions 21 to 25 hold the five challenge texts in order.
        if (value.getChallenge1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChallenge1());
        }
        if (value.getChallenge2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getChallenge2());
        }
        if (value.getChallenge3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getChallenge3());
        }
        if (value.getChallenge4() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getChallenge4());
        }
        if (value.getChallenge5() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getChallenge5());
        }
        // The good tier fills 17 positions, 26 to 42: product at 26, features 1 to 5 at 27 to 31,
        // benefits 1 to 5 at 32 to 36, then ambient temp, operating temp range, protection temp,
        // oil life, system efficiency and cold start at 37 to 42.
        if (value.getGoodProduct() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getGoodProduct());
        }
        if (value.getGoodPFeature1() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGoodPFeature1());
        }
        if (value.getGoodPFeature2() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getGoodPFeature2());
        }
        if (value.getGoodPFeature3() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGoodPFeature3());
        }
        if (value.getGoodPFeature4() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getGoodPFeature4());
        }
        if (value.getGoodPFeature5() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getGoodPFeature5());
        }
        if (value.getGoodCBenefits1() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getGoodCBenefits1());
        }
        if (value.getGoodCBenefits2() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getGoodCBenefits2());
        }
        if (value.getGoodCBenefits3() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getGoodCBenefits3());
        }
        if (value.getGoodCBenefits4() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getGoodCBenefits4());
        }
        if (value.getGoodCBenefits5() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getGoodCBenefits5());
        }
        if (value.getGoodAmbientTemp() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getGoodAmbientTemp());
        }
        if (value.getGoodOperatingTempRange() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getGoodOperatingTempRange());
        }
        if (value.getGoodProtectionTemp() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getGoodProtectionTemp());
        }
        if (value.getGoodOilLife() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getGoodOilLife());
        }
        if (value.getGoodSystemEfficiency() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getGoodSystemEfficiency());
        }
        if (value.getGoodColdStart() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getGoodColdStart());
        }
        // The better tier repeats the good layout shifted by 17: product at 43, features 44 to 48,
        // benefits 49 to 53, the six measures 54 to 59.
        if (value.getBetterProduct() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getBetterProduct());
        }
        if (value.getBetterPFeature1() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getBetterPFeature1());
        }
        if (value.getBetterPFeature2() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getBetterPFeature2());
        }
        if (value.getBetterPFeature3() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getBetterPFeature3());
        }
        if (value.getBetterPFeature4() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getBetterPFeature4());
        }
        if (value.getBetterPFeature5() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getBetterPFeature5());
        }
        if (value.getBetterCBenefits1() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getBetterCBenefits1());
        }
        if (value.getBetterCBenefits2() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getBetterCBenefits2());
        }
        if (value.getBetterCBenefits3() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getBetterCBenefits3());
        }
        if (value.getBetterCBenefits4() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getBetterCBenefits4());
        }
        if (value.getBetterCBenefits5() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getBetterCBenefits5());
        }
        if (value.getBetterAmbientTemp() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getBetterAmbientTemp());
        }
        if (value.getBetterOperatingTempRange() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getBetterOperatingTempRange());
        }
        if (value.getBetterProtectionTemp() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getBetterProtectionTemp());
        }
        if (value.getBetterOilLife() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getBetterOilLife());
        }
        if (value.getBetterSystemEfficiency() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getBetterSystemEfficiency());
        }
        if (value.getBetterColdStart() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getBetterColdStart());
        }
        // The best tier is shifted by another 17: product at 60, features 61 to 65, benefits 66 to
        // 70, the six measures 71 to 76.
        if (value.getBestProduct() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getBestProduct());
        }
        if (value.getBestPFeature1() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getBestPFeature1());
        }
        if (value.getBestPFeature2() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getBestPFeature2());
        }
        if (value.getBestPFeature3() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getBestPFeature3());
        }
        if (value.getBestPFeature4() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getBestPFeature4());
        }
        if (value.getBestPFeature5() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getBestPFeature5());
        }
        if (value.getBestCBenefits1() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getBestCBenefits1());
        }
        if (value.getBestCBenefits2() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getBestCBenefits2());
        }
        if (value.getBestCBenefits3() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getBestCBenefits3());
        }
        if (value.getBestCBenefits4() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getBestCBenefits4());
        }
        if (value.getBestCBenefits5() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getBestCBenefits5());
        }
        if (value.getBestAmbientTemp() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getBestAmbientTemp());
        }
        if (value.getBestOperatingTempRange() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getBestOperatingTempRange());
        }
        if (value.getBestProtectionTemp() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getBestProtectionTemp());
        }
        if (value.getBestOilLife() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getBestOilLife());
        }
        if (value.getBestSystemEfficiency() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getBestSystemEfficiency());
        }
        if (value.getBestColdStart() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getBestColdStart());
        }
        // The premium tier takes 77 to 93: product at 77, features 78 to 82, benefits 83 to 87,
        // the six measures 88 to 93.
        if (value.getPremiumProduct() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getPremiumProduct());
        }
        if (value.getPremiumPFeature1() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getPremiumPFeature1());
        }
        if (value.getPremiumPFeature2() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getPremiumPFeature2());
        }
        if (value.getPremiumPFeature3() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getPremiumPFeature3());
        }
        if (value.getPremiumPFeature4() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getPremiumPFeature4());
        }
        if (value.getPremiumPFeature5() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getPremiumPFeature5());
        }
        if (value.getPremiumCBenefits1() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getPremiumCBenefits1());
        }
        if (value.getPremiumCBenefits2() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getPremiumCBenefits2());
        }
        if (value.getPremiumCBenefits3() == null) {
          stmt.bindNull(85);
        } else {
          stmt.bindString(85, value.getPremiumCBenefits3());
        }
        if (value.getPremiumCBenefits4() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getPremiumCBenefits4());
        }
        if (value.getPremiumCBenefits5() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getPremiumCBenefits5());
        }
        if (value.getPremiumAmbientTemp() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, value.getPremiumAmbientTemp());
        }
        if (value.getPremiumOperatingTempRange() == null) {
          stmt.bindNull(89);
        } else {
          stmt.bindString(89, value.getPremiumOperatingTempRange());
        }
        if (value.getPremiumProtectionTemp() == null) {
          stmt.bindNull(90);
        } else {
          stmt.bindString(90, value.getPremiumProtectionTemp());
        }
        if (value.getPremiumOilLife() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getPremiumOilLife());
        }
        if (value.getPremiumSystemEfficiency() == null) {
          stmt.bindNull(92);
        } else {
          stmt.bindString(92, value.getPremiumSystemEfficiency());
        }
        if (value.getPremiumColdStart() == null) {
          stmt.bindNull(93);
        } else {
          stmt.bindString(93, value.getPremiumColdStart());
        }
        // Position 94 holds general notes, 95 sector_segment (the column getSegments and
        // getBySegment match on) and 96 pm_sector_segment.
        if (value.getGeneralNotes() == null) {
          stmt.bindNull(94);
        } else {
          stmt.bindString(94, value.getGeneralNotes());
        }
        if (value.getSectorSegment() == null) {
          stmt.bindNull(95);
        } else {
          stmt.bindString(95, value.getSectorSegment());
        }
        if (value.getPmSectorSegment() == null) {
          stmt.bindNull(96);
        } else {
          stmt.bindString(96, value.getPmSectorSegment());
        }
        // Positions 97 to 99 store the three display orders as text; the name queries sort them
        // with +0, so they sort numerically only when the text begins with a number.
        if (value.getSectorDisplayOrder() == null) {
          stmt.bindNull(97);
        } else {
          stmt.bindString(97, value.getSectorDisplayOrder());
        }
        if (value.getSubsectorDisplayOrder() == null) {
          stmt.bindNull(98);
        } else {
          stmt.bindString(98, value.getSubsectorDisplayOrder());
        }
        if (value.getSegmentDisplayOrder() == null) {
          stmt.bindNull(99);
        } else {
          stmt.bindString(99, value.getSegmentDisplayOrder());
        }
        // The sync flag at position 100 is bound straight as a number with no null branch.
        stmt.bindLong(100, value.getIsSyncToServer());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from priromex_sitework_master";
      }
    };
  }

  /**
   * The row of one equipment (first argument) and application (second), or null when none.
   */
  @Override
  public SectorProduct getByEquipmentAndApplication(final String equipmentName, final String applicationName) {
    // limit 1 keeps at most one row when several share the equipment and application. A null
    // argument binds NULL, which no equality matches, so the result is then null as well.
    List<SectorProduct> _list = rows("select * from priromex_sitework_master where equipment_name = ? and application_name = ? limit 1", equipmentName, applicationName);
    // An empty list means no row matched, reported as null instead of an exception.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<String> getSectorNames() {
    // group by yields one entry per distinct sector_name, a NULL name forming its own group.
    // Adding 0 turns the text order into a number, so orders "1", "10", "2" sort as 1, 2, 10
    // instead of the text order 1, 10, 2; within each group SQLite takes the display order from
    // one of that group's rows.
    return names("select sector_name from priromex_sitework_master group by sector_name order by sector_display_order+0 asc");
  }

  @Override
  public List<String> getSubsectors(final String sectorName) {
    // subsector != '' drops empty names and also NULL ones, since a comparison with NULL is never
    // true; the rest are sorted numerically by subsector_display_order as in getSectorNames.
    return names("select subsector from priromex_sitework_master where sector_name = ? and subsector != '' group by subsector order by subsector_display_order+0 asc", sectorName);
  }

  /**
   * The segments of a sector (first argument) and sub sector (second).
   */
  @Override
  public List<String> getSegments(final String sectorName, final String subsector) {
    // Both names must match exactly; segments that are empty or NULL are dropped by the != ''
    // test, and the rest are sorted numerically by segment_display_order.
    return names("select sector_segment from priromex_sitework_master where sector_name = ? and subsector = ? and sector_segment != '' group by sector_segment order by segment_display_order+0 asc", sectorName, subsector);
  }

  /**
   * One row per equipment of the sector.
   */
  @Override
  public List<SectorProduct> getBySector(final String sectorName) {
    // With select * and group by equipment_name, SQLite returns one row per equipment; every other
    // column, the application and product tiers included, comes from one row of that group that
    // SQLite picks.
    return rows("select * from priromex_sitework_master where sector_name = ? group by equipment_name", sectorName);
  }

  /**
   * One row per equipment of the sector and sub sector.
   */
  @Override
  public List<SectorProduct> getBySubsector(final String sectorName, final String subsector) {
    // Same one-row-per-equipment grouping as getBySector, narrowed by the sub sector; a null
    // argument matches no row, giving an empty list.
    return rows("select * from priromex_sitework_master where sector_name = ? and subsector = ? group by equipment_name", sectorName, subsector);
  }

  /**
   * One row per equipment of the sector, sub sector and segment.
   */
  @Override
  public List<SectorProduct> getBySegment(final String sectorName, final String subsector, final String sectorSegment) {
    // Narrowed again by sector_segment; the other columns of each returned row come from one row
    // of its equipment group.
    return rows("select * from priromex_sitework_master where sector_name = ? and subsector = ? and sector_segment = ? group by equipment_name", sectorName, subsector, sectorSegment);
  }

  /**
   * Every application row of the named equipments in the sector.
   */
  @Override
  public List<SectorProduct> getByEquipmentNames(final List<String> equipmentNames, final String sectorName) {
    // Unlike the grouped queries, this returns every matching row, so an equipment with three
    // applications in the sector yields three rows.
    StringBuilder _sql = new StringBuilder("select * from priromex_sitework_master where equipment_name in (");
    // One slot longer than the list, so the sector lands after all the names, in the same order
    // its placeholder is appended.
    String[] _args = new String[equipmentNames.size() + 1];
    for (int _i = 0; _i < equipmentNames.size(); _i++) {
      // A comma goes before every placeholder but the first; for ["Pump", "Fan"] and sector
      // "Marine" the SQL ends "in (?,?) and sector_name = ?" with arguments Pump, Fan, Marine.
      _sql.append(_i == 0 ? "?" : ",?");
      _args[_i] = equipmentNames.get(_i);
    }
    _sql.append(") and sector_name = ?");
    // With an empty list the SQL reads "in ()" and only the sector is bound, at position 1.
    _args[equipmentNames.size()] = sectorName;
    return rows(_sql.toString(), _args);
  }

  @Override
  public void insertAll(final List<? extends SectorProduct> products) {
    __db.beginTransaction();
    try {
      // All products go in under one transaction; if any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row of the batch.
      __insertionAdapterOfSectorProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used; the method reports nothing back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Takes a pooled RoomSQLiteQuery sized to the argument count and binds argument i to placeholder
   * i + 1, a null as NULL; for example acquire(sql, "Marine", "Ports") binds 1 Marine and 2 Ports.
   * The caller must release the query, which names and rows do in finally.
   */
  private RoomSQLiteQuery acquire(String _sql, String... args) {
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

  private List<String> names(String _sql, String... args) {
    // Each caller's SQL selects exactly one column, which is why only column 0 is read below.
    final RoomSQLiteQuery _statement = acquire(_sql, args);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Presized from the cursor's count; a query with no matches gives an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every query passed here selects *, so all 100 columns are present for the by-name lookups
   * below, each of which throws if its column is missing.
   */
  private List<SectorProduct> rows(String _sql, String... args) {
    final RoomSQLiteQuery _statement = acquire(_sql, args);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<SectorProduct> _result = new ArrayList<SectorProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SectorProduct _item = new SectorProduct();
        // Reads follow the same column order as the insert binding: id and the sync flag as
        // integers, every other column as a string.
        _item.setId(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
        _item.setStatus(_cursor.getString(_cursor.getColumnIndexOrThrow("status")));
        _item.setAddedBy(_cursor.getString(_cursor.getColumnIndexOrThrow("added_by")));
        _item.setAddedDate(_cursor.getString(_cursor.getColumnIndexOrThrow("added_date")));
        _item.setLastModifiedDate(_cursor.getString(_cursor.getColumnIndexOrThrow("last_modified_date")));
        _item.setLastModifiedBy(_cursor.getString(_cursor.getColumnIndexOrThrow("last_modified_by")));
        _item.setCountryId(_cursor.getString(_cursor.getColumnIndexOrThrow("country_id")));
        _item.setCountryName(_cursor.getString(_cursor.getColumnIndexOrThrow("country_name")));
        _item.setPmSectorName(_cursor.getString(_cursor.getColumnIndexOrThrow("pm_sector_name")));
        _item.setPmSectorId(_cursor.getString(_cursor.getColumnIndexOrThrow("pm_sector_id")));
        _item.setSectorName(_cursor.getString(_cursor.getColumnIndexOrThrow("sector_name")));
        _item.setPmSubSector(_cursor.getString(_cursor.getColumnIndexOrThrow("pm_sub_sector")));
        _item.setPmSubSectorId(_cursor.getString(_cursor.getColumnIndexOrThrow("pm_sub_sector_id")));
        _item.setSubsector(_cursor.getString(_cursor.getColumnIndexOrThrow("subsector")));
        _item.setEquipmentName(_cursor.getString(_cursor.getColumnIndexOrThrow("equipment_name")));
        _item.setPmEquipmentName(_cursor.getString(_cursor.getColumnIndexOrThrow("pm_equipment_name")));
        _item.setApplicationName(_cursor.getString(_cursor.getColumnIndexOrThrow("application_name")));
        _item.setPmApplicationName(_cursor.getString(_cursor.getColumnIndexOrThrow("pm_application_name")));
        _item.setDetailedApplication(_cursor.getString(_cursor.getColumnIndexOrThrow("detailed_application")));
        _item.setRecommendation(_cursor.getString(_cursor.getColumnIndexOrThrow("recommendation")));
        // The five challenge texts, then the four tiers, each read as product, five features, five
        // benefits and six measures.
        _item.setChallenge1(_cursor.getString(_cursor.getColumnIndexOrThrow("challenge_1")));
        _item.setChallenge2(_cursor.getString(_cursor.getColumnIndexOrThrow("challenge_2")));
        _item.setChallenge3(_cursor.getString(_cursor.getColumnIndexOrThrow("challenge_3")));
        _item.setChallenge4(_cursor.getString(_cursor.getColumnIndexOrThrow("challenge_4")));
        _item.setChallenge5(_cursor.getString(_cursor.getColumnIndexOrThrow("challenge_5")));
        _item.setGoodProduct(_cursor.getString(_cursor.getColumnIndexOrThrow("good_product")));
        _item.setGoodPFeature1(_cursor.getString(_cursor.getColumnIndexOrThrow("good_p_feature_1")));
        _item.setGoodPFeature2(_cursor.getString(_cursor.getColumnIndexOrThrow("good_p_feature_2")));
        _item.setGoodPFeature3(_cursor.getString(_cursor.getColumnIndexOrThrow("good_p_feature_3")));
        _item.setGoodPFeature4(_cursor.getString(_cursor.getColumnIndexOrThrow("good_p_feature_4")));
        _item.setGoodPFeature5(_cursor.getString(_cursor.getColumnIndexOrThrow("good_p_feature_5")));
        _item.setGoodCBenefits1(_cursor.getString(_cursor.getColumnIndexOrThrow("good_c_benefits_1")));
        _item.setGoodCBenefits2(_cursor.getString(_cursor.getColumnIndexOrThrow("good_c_benefits_2")));
        _item.setGoodCBenefits3(_cursor.getString(_cursor.getColumnIndexOrThrow("good_c_benefits_3")));
        _item.setGoodCBenefits4(_cursor.getString(_cursor.getColumnIndexOrThrow("good_c_benefits_4")));
        _item.setGoodCBenefits5(_cursor.getString(_cursor.getColumnIndexOrThrow("good_c_benefits_5")));
        _item.setGoodAmbientTemp(_cursor.getString(_cursor.getColumnIndexOrThrow("good_ambient_temp")));
        _item.setGoodOperatingTempRange(_cursor.getString(_cursor.getColumnIndexOrThrow("good_operating_temp_range")));
        _item.setGoodProtectionTemp(_cursor.getString(_cursor.getColumnIndexOrThrow("good_protection_temp")));
        _item.setGoodOilLife(_cursor.getString(_cursor.getColumnIndexOrThrow("good_oil_life")));
        _item.setGoodSystemEfficiency(_cursor.getString(_cursor.getColumnIndexOrThrow("good_system_efficiency")));
        _item.setGoodColdStart(_cursor.getString(_cursor.getColumnIndexOrThrow("good_cold_start")));
        // Better tier, same 17-column layout as the good tier.
        _item.setBetterProduct(_cursor.getString(_cursor.getColumnIndexOrThrow("better_product")));
        _item.setBetterPFeature1(_cursor.getString(_cursor.getColumnIndexOrThrow("better_p_feature_1")));
        _item.setBetterPFeature2(_cursor.getString(_cursor.getColumnIndexOrThrow("better_p_feature_2")));
        _item.setBetterPFeature3(_cursor.getString(_cursor.getColumnIndexOrThrow("better_p_feature_3")));
        _item.setBetterPFeature4(_cursor.getString(_cursor.getColumnIndexOrThrow("better_p_feature_4")));
        _item.setBetterPFeature5(_cursor.getString(_cursor.getColumnIndexOrThrow("better_p_feature_5")));
        _item.setBetterCBenefits1(_cursor.getString(_cursor.getColumnIndexOrThrow("better_c_benefits_1")));
        _item.setBetterCBenefits2(_cursor.getString(_cursor.getColumnIndexOrThrow("better_c_benefits_2")));
        _item.setBetterCBenefits3(_cursor.getString(_cursor.getColumnIndexOrThrow("better_c_benefits_3")));
        _item.setBetterCBenefits4(_cursor.getString(_cursor.getColumnIndexOrThrow("better_c_benefits_4")));
        _item.setBetterCBenefits5(_cursor.getString(_cursor.getColumnIndexOrThrow("better_c_benefits_5")));
        _item.setBetterAmbientTemp(_cursor.getString(_cursor.getColumnIndexOrThrow("better_ambient_temp")));
        _item.setBetterOperatingTempRange(_cursor.getString(_cursor.getColumnIndexOrThrow("better_operating_temp_range")));
        _item.setBetterProtectionTemp(_cursor.getString(_cursor.getColumnIndexOrThrow("better_protection_temp")));
        _item.setBetterOilLife(_cursor.getString(_cursor.getColumnIndexOrThrow("better_oil_life")));
        _item.setBetterSystemEfficiency(_cursor.getString(_cursor.getColumnIndexOrThrow("better_system_efficiency")));
        _item.setBetterColdStart(_cursor.getString(_cursor.getColumnIndexOrThrow("better_cold_start")));
        // Best tier, same 17-column layout.
        _item.setBestProduct(_cursor.getString(_cursor.getColumnIndexOrThrow("best_product")));
        _item.setBestPFeature1(_cursor.getString(_cursor.getColumnIndexOrThrow("best_p_feature_1")));
        _item.setBestPFeature2(_cursor.getString(_cursor.getColumnIndexOrThrow("best_p_feature_2")));
        _item.setBestPFeature3(_cursor.getString(_cursor.getColumnIndexOrThrow("best_p_feature_3")));
        _item.setBestPFeature4(_cursor.getString(_cursor.getColumnIndexOrThrow("best_p_feature_4")));
        _item.setBestPFeature5(_cursor.getString(_cursor.getColumnIndexOrThrow("best_p_feature_5")));
        _item.setBestCBenefits1(_cursor.getString(_cursor.getColumnIndexOrThrow("best_c_benefits_1")));
        _item.setBestCBenefits2(_cursor.getString(_cursor.getColumnIndexOrThrow("best_c_benefits_2")));
        _item.setBestCBenefits3(_cursor.getString(_cursor.getColumnIndexOrThrow("best_c_benefits_3")));
        _item.setBestCBenefits4(_cursor.getString(_cursor.getColumnIndexOrThrow("best_c_benefits_4")));
        _item.setBestCBenefits5(_cursor.getString(_cursor.getColumnIndexOrThrow("best_c_benefits_5")));
        _item.setBestAmbientTemp(_cursor.getString(_cursor.getColumnIndexOrThrow("best_ambient_temp")));
        _item.setBestOperatingTempRange(_cursor.getString(_cursor.getColumnIndexOrThrow("best_operating_temp_range")));
        _item.setBestProtectionTemp(_cursor.getString(_cursor.getColumnIndexOrThrow("best_protection_temp")));
        _item.setBestOilLife(_cursor.getString(_cursor.getColumnIndexOrThrow("best_oil_life")));
        _item.setBestSystemEfficiency(_cursor.getString(_cursor.getColumnIndexOrThrow("best_system_efficiency")));
        _item.setBestColdStart(_cursor.getString(_cursor.getColumnIndexOrThrow("best_cold_start")));
        // Premium tier, same 17-column layout.
        _item.setPremiumProduct(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_product")));
        _item.setPremiumPFeature1(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_p_feature_1")));
        _item.setPremiumPFeature2(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_p_feature_2")));
        _item.setPremiumPFeature3(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_p_feature_3")));
        _item.setPremiumPFeature4(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_p_feature_4")));
        _item.setPremiumPFeature5(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_p_feature_5")));
        _item.setPremiumCBenefits1(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_c_benefits_1")));
        _item.setPremiumCBenefits2(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_c_benefits_2")));
        _item.setPremiumCBenefits3(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_c_benefits_3")));
        _item.setPremiumCBenefits4(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_c_benefits_4")));
        _item.setPremiumCBenefits5(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_c_benefits_5")));
        _item.setPremiumAmbientTemp(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_ambient_temp")));
        _item.setPremiumOperatingTempRange(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_operating_temp_range")));
        _item.setPremiumProtectionTemp(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_protection_temp")));
        _item.setPremiumOilLife(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_oil_life")));
        _item.setPremiumSystemEfficiency(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_system_efficiency")));
        _item.setPremiumColdStart(_cursor.getString(_cursor.getColumnIndexOrThrow("premium_cold_start")));
        // General notes and the two segment columns; sector_segment here is the value getSegments
        // lists.
        _item.setGeneralNotes(_cursor.getString(_cursor.getColumnIndexOrThrow("general_notes")));
        _item.setSectorSegment(_cursor.getString(_cursor.getColumnIndexOrThrow("sector_segment")));
        _item.setPmSectorSegment(_cursor.getString(_cursor.getColumnIndexOrThrow("pm_sector_segment")));
        // Display orders are kept as strings, exactly as stored; only the SQL converts them to
        // numbers for sorting.
        _item.setSectorDisplayOrder(_cursor.getString(_cursor.getColumnIndexOrThrow("sector_display_order")));
        _item.setSubsectorDisplayOrder(_cursor.getString(_cursor.getColumnIndexOrThrow("subsector_display_order")));
        _item.setSegmentDisplayOrder(_cursor.getString(_cursor.getColumnIndexOrThrow("segment_display_order")));
        // The sync flag is read back as an int, matching the number bound at position 100.
        _item.setIsSyncToServer(_cursor.getInt(_cursor.getColumnIndexOrThrow("is_sync_to_server")));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally runs whether mapping succeeds
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
