package app.data.dao;

import app.lead.model.ActionAreaRecord;

import java.util.List;

public interface AccompanyQueryDao {

    String getCategoryByCode(String actionArea);

    /**
     * The detail of the action area with this (Base64) name, or "" when there is none.
     */
    String getSectorInfo(String actionArea);

    List<ActionAreaRecord> getActiveActionAreas();

    /**
     * Accepts a list of any ActionAreaRecord subtype.
     */
    void insertAll(java.util.List<? extends ActionAreaRecord> actionAreas);

    void deleteAll();
}
