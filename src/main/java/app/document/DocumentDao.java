/*
 * Declares storage operations for document-type Category rows: bulk insert, a query for active
 * rows and a full delete.
 */
package app.document;

import app.lead.model.Category;

import java.util.List;

public interface DocumentDao {

    void insertAll(List<Category> documentList);

    List<Category> getActiveDocuments();

    void deleteAll();
}
