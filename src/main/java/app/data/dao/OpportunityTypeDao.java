/*
 * Maps opportunity types between global and local names in the priromex_opportunity_type table
 * through Room queries, and implements OpportunityTypeRepository so callers can depend on the
 * interface. insertAll and deleteAll load the table, and the other queries read names from it.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.lead.model.OrgUnit;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface OpportunityTypeDao extends OpportunityTypeRepository {

    /**
     * Rows with an existing primary key are overwritten, so reloading the same items does not
     * fail.
     */
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<OrgUnit>items);

    @Override
    @Query("Delete from priromex_opportunity_type")
    void deleteAll();

    /**
     * Names come back sorted by display_order ascending.
     */
    @Override
    @Query("SELECT local_name FROM priromex_opportunity_type order by  display_order asc ")
    List<String> getAllLocalNames();

    // Falls back to the given name when no matching row exists
    @Override
    @Query("select  case when (count(local_name) == 0) then :name else local_name end as local_name from priromex_opportunity_type where global_name =:name ;")
    String getLocalName(String name);

    // Falls back to the given name when no matching row exists
    @Override
    @Query("select  case when (count(global_name) == 0) then :name else global_name end as gobal_name from priromex_opportunity_type where local_name =:name ;")
    String getGlobalName(String name);

    /**
     * Matches on the fixed global name; if several rows match, Room returns the first.
     */
    @Override
    @Query("select local_name from priromex_opportunity_type where  global_name ='Sleep' ")
    String getSleepLocalName();

    @Override
    @Query("select local_name from priromex_opportunity_type where  global_name ='OEM' ")
    String getOemLocalName();

    @Override
    @Query("select local_name from priromex_opportunity_type where global_name ='Existing Customer'")
    String getExistingCustomerLocalName();
}
