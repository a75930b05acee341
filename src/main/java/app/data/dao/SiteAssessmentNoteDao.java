/*
 * Stores site assessment notes per sa_id; sync_to_server holds upload state, which updateFields
 * and updateSaId reset to 0 and updateFlag sets to 1.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.lead.model.SiteAssessmentNote;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface SiteAssessmentNoteDao extends AttachmentDao {

    /**
     * Returns only notes of that sa_id whose sync_to_server is 0.
     */
    @Query("select * from priromex_site_assessment_notes where sa_id =:saId and sync_to_server = 0")
    List<SiteAssessmentNote> findByLeadId(int saId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SiteAssessmentNote note);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<SiteAssessmentNote> site);

    @Query("select * from priromex_site_assessment_notes where sa_id =:saId and status = 'A'")
    List<SiteAssessmentNote> findPending(int saId);

    /**
     * Also replaces the row's id with newId; the new id comes first in the arguments.
     */
    @Query("update priromex_site_assessment_notes set  sync_to_server = 1 ,id =:newId where id =:id ")
    void updateFlag(String newId,String id);

    @Query("update priromex_site_assessment_notes set sync_to_server = 0 , distributor_id = :distributorId , distributor_name = :distributorName where sa_id =:saId")
    void updateFields(String distributorId,String distributorName,String saId);

    /**
     * ABORT fails the update on a constraint conflict.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(SiteAssessmentNote note);

    @Query("Delete from priromex_site_assessment_notes")
    void deleteAll();

    /**
     * Moves notes from oldId to newId, resets their flag, and returns the count of rows changed.
     */
    @Query("update priromex_site_assessment_notes  set sa_id =:newId , sync_to_server = 0   where  sa_id= :oldId")
    int updateSaId(String newId, String oldId);
}
