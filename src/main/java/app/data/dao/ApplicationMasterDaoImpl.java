/*
 * Reads and writes rows of priromex_application_masteer through Room, and reads counts from
 * priromex_equipment_details and priromex_sitework_master. The constructor builds one insertion
 * adapter, one update adapter and seven shared statements over the same RoomDatabase. Each write
 * method runs one of them inside its own beginTransaction, setTransactionSuccessful and
 * endTransaction bracket, and each shared statement is acquired before binding and released
 * afterwards. Each read method acquires a RoomSQLiteQuery, binds it in placeholder order, reads a
 * Cursor, and closes the cursor and releases the query in finally. Several writes reset
 * is_sync_to_server to 0, updateStatus sets it to 1, and getByStatus lists the rows of one sa_id
 * still at 0, so these methods together track which rows still need sending.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.lead.model.EquipmentSelection;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for rows of priromex_application_masteer, with a few counts read from
 * priromex_equipment_details and priromex_sitework_master. Several method names do not describe what
 * their SQL does. The query text and the bind positions decide behaviour, so read those before
 * calling or renaming a method.
 */
public final class ApplicationMasterDaoImpl implements LeadDetailDao {
  /**
   * The one database that every adapter, shared statement and query in this class runs on, and
   * whose beginTransaction, setTransactionSuccessful and endTransaction bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll. It binds all 26 columns of an EquipmentSelection into the OR
   * REPLACE statement, so every insert writes every column, including the ones the object left
   * null.
   */
  private final EntityInsertionAdapter<EquipmentSelection> __insertionAdapterOfEquipmentSelection;

  /**
   * Used only by update. Its statement rewrites the 26 columns of the row found by the object's
   * own id, and it binds that id twice: once as a value and once in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<EquipmentSelection> __updateAdapterOfEquipmentSelection;

  /**
   * Backs setStatusPair. It writes a new selection_status for the row with a given id and resets
   * is_sync_to_server so the row counts as not sent again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectionStatusSync;

  /**
   * Backs updateByKeys. It sets selection_status on every row that shares one
   * global_application_name and one sa_id, and it leaves is_sync_to_server untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectionByApplication;

  /**
   * Backs deleteById. The statement rewrites status to 'IN' for one sa_id and removes no row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusInProgress;

  /**
   * Backs updateStatus. Of the seven shared statements, it is the only one that sets
   * is_sync_to_server to 1, and it also rewrites the id of the row it matches.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

  /**
   * Backs updateSaId. It moves rows from one sa_id to another and marks every moved row not sent.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSaId;

  /**
   * Backs deleteAll. Its statement has no WHERE clause and no bind arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Backs updateDistributor. It writes the distributor id and name on every row of one sa_id and
   * resets is_sync_to_server to 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDistributor;

  public ApplicationMasterDaoImpl(RoomDatabase __db) {
    // The database is stored first. Each adapter and SharedSQLiteStatement below gets the same
    // instance in its constructor, so all of them run on one database.
    this.__db = __db;
    // Each anonymous subclass supplies only SQL text through createQuery() and, for the two
    // adapters, a bind() that fills the placeholders of that text from one EquipmentSelection.
    this.__insertionAdapterOfEquipmentSelection = new EntityInsertionAdapter<EquipmentSelection>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders must stay in the same order as the binds in bind()
        // below: 26 columns, 26 placeholders. With OR REPLACE, an incoming row that breaks a
        // uniqueness constraint deletes the old row and writes the new one instead of failing.
        // Every column of the old row is lost, not only the ones the caller set.
        return "INSERT OR REPLACE INTO `priromex_application_masteer`(`id`,`sa_id`,`customer_id`,`global_equipment_name`,`equipment_name`,`global_application_name`,`selection_status`,`non_selection_reason`,`current_brand`,`current_product`,`suggested_product_1`,`suggested_product_2`,`added_by`,`added_date`,`status`,`last_modified_by`,`last_modified_date`,`detailed_application`,`dsr_name`,`is_sync_to_server`,`distributor_id`,`distributor_name`,`user_defined`,`copied`,`user_defined_application`,`user_defined_application_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentSelection value) {
        // Positions 1 and 20 are the only ones bound with bindLong and without a null check. The
        // other 24 positions bind NULL when their getter returns null, so a null field is stored
        // as NULL and not as an empty string.
        stmt.bindLong(1, value.getId());
        if (value.getSaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSaId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getGlobalEquipmentName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGlobalEquipmentName());
        }
        if (value.getEquipmentName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEquipmentName());
        }
        if (value.getGlobalApplicationName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGlobalApplicationName());
        }
        if (value.getSelectionStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSelectionStatus());
        }
        if (value.getNonSelectionReason() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNonSelectionReason());
        }
        if (value.getCurrentBrand() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrentBrand());
        }
        if (value.getCurrentProduct() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentProduct());
        }
        if (value.getSuggestedProduct1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSuggestedProduct1());
        }
        if (value.getSuggestedProduct2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSuggestedProduct2());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddedDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastModifiedBy());
        }
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastModifiedDate());
        }
        if (value.getDetailedApplication() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDetailedApplication());
        }
        if (value.getDsrName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDsrName());
        }
        // is_sync_to_server goes in as a number at position 20, taken unchanged from the object.
        // An inserted row is therefore stored as sent or not sent according to whatever value the
        // caller set.
        stmt.bindLong(20, value.getIsSyncToServer());
        if (value.getDistributorId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDistributorId());
        }
        if (value.getDistributorName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDistributorName());
        }
        if (value.getUserDefined() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserDefined());
        }
        if (value.getCopied() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCopied());
        }
        if (value.getUserDefinedApplication() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserDefinedApplication());
        }
        // Position 26 is the last placeholder. Adding a column means extending the column list,
        // the VALUES list and this chain together, in the same order.
        if (value.getUserDefinedApplicationStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserDefinedApplicationStatus());
        }
      }
    };
    // Built like the insertion adapter, but for UPDATE. update() passes each object through
    // handle(), which binds the object to this statement and runs it.
    this.__updateAdapterOfEquipmentSelection = new EntityDeletionOrUpdateAdapter<EquipmentSelection>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure ends this statement with an exception, and update()
        // lets that exception reach its caller after endTransaction. Every column is written, so
        // fields left null on the object overwrite stored values with NULL. If no row has the
        // object's id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `priromex_application_masteer` SET `id` = ?,`sa_id` = ?,`customer_id` = ?,`global_equipment_name` = ?,`equipment_name` = ?,`global_application_name` = ?,`selection_status` = ?,`non_selection_reason` = ?,`current_brand` = ?,`current_product` = ?,`suggested_product_1` = ?,`suggested_product_2` = ?,`added_by` = ?,`added_date` = ?,`status` = ?,`last_modified_by` = ?,`last_modified_date` = ?,`detailed_application` = ?,`dsr_name` = ?,`is_sync_to_server` = ?,`distributor_id` = ?,`distributor_name` = ?,`user_defined` = ?,`copied` = ?,`user_defined_application` = ?,`user_defined_application_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentSelection value) {
        // Positions 1 to 26 repeat the insertion bind field for field, so the two chains must
        // change together whenever a column is added or moved.
        stmt.bindLong(1, value.getId());
        if (value.getSaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSaId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getGlobalEquipmentName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGlobalEquipmentName());
        }
        if (value.getEquipmentName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEquipmentName());
        }
        if (value.getGlobalApplicationName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGlobalApplicationName());
        }
        if (value.getSelectionStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSelectionStatus());
        }
        if (value.getNonSelectionReason() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNonSelectionReason());
        }
        if (value.getCurrentBrand() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrentBrand());
        }
        if (value.getCurrentProduct() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentProduct());
        }
        if (value.getSuggestedProduct1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSuggestedProduct1());
        }
        if (value.getSuggestedProduct2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSuggestedProduct2());
        }
        if (value.getAddedBy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddedDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastModifiedBy());
        }
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastModifiedDate());
        }
        if (value.getDetailedApplication() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDetailedApplication());
        }
        if (value.getDsrName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDsrName());
        }
        stmt.bindLong(20, value.getIsSyncToServer());
        if (value.getDistributorId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDistributorId());
        }
        if (value.getDistributorName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDistributorName());
        }
        if (value.getUserDefined() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserDefined());
        }
        if (value.getCopied() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCopied());
        }
        if (value.getUserDefinedApplication() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserDefinedApplication());
        }
        if (value.getUserDefinedApplicationStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserDefinedApplicationStatus());
        }
        // Position 27 fills the WHERE clause with the same id that position 1 writes, so the id
        // column is set to the value it already has. An object whose id matches no stored row
        // changes nothing.
        stmt.bindLong(27, value.getId());
      }
    };
    this.__preparedStmtOfUpdateSelectionStatusSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value for is_sync_to_server is part of the SQL text and is not bound, so the
        // statement has exactly two placeholders: the status first and the id second, the order in
        // which setStatusPair binds them.
        final String _query = "update priromex_application_masteer set selection_status =? , is_sync_to_server = '0' where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectionByApplication = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are three placeholders, in the order selection_status, global_application_name,
        // sa_id. Several rows can match, for example rows with different global_equipment_name
        // values under the same application name.
        final String _query = "update priromex_application_masteer set selection_status =?  where global_application_name =?  and sa_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusInProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only sa_id is bound. Every row of that sa_id, whatever its current status, becomes 'IN',
        // and from then on the reads here that require status ='A' no longer return it.
        final String _query = "update priromex_application_masteer set status ='IN' where sa_id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bind 1 is the new id and bind 2 the current one. Because id is both set and matched, a
        // second call with the same oldId afterwards finds nothing.
        final String _query = "update priromex_application_masteer set is_sync_to_server = 1, id = ? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bind 1 is the new sa_id and bind 2 the old one. Rows of any status move, and all of them
        // are marked not sent.
        final String _query = "update priromex_application_masteer set  sa_id = ?, is_sync_to_server = 0   where sa_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of priromex_application_masteer goes, whatever
        // its sa_id, status or sync flag. The other two tables read below are not touched.
        final String _query = "Delete from priromex_application_masteer";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDistributor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The binds are distributor_id, distributor_name, then sa_id. Every row of the sa_id gets
        // the same pair, whatever its status or selection.
        final String _query = "update priromex_application_masteer set is_sync_to_server = 0 , distributor_id = ? , distributor_name = ? where sa_id =?";
        return _query;
      }
    };
  }

  /**
   * Writes one row with the OR REPLACE insert above. The write sits between beginTransaction() and endTransaction(). setTransactionSuccessful() is
   * reached only if the insert did not throw, while endTransaction() in finally runs in every case.
   */
  @Override
  public void insert(final EquipmentSelection selection) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEquipmentSelection.insert(selection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as insert, but the whole list goes through one adapter call inside a single beginTransaction()/setTransactionSuccessful()/endTransaction()
   * bracket rather than one bracket per row.
   */
  @Override
  public void insertAll(final ArrayList<EquipmentSelection> selections) {
    __db.beginTransaction();
    try {
      // Each list element is bound and run in turn on the one statement. If element three of five
      // fails, elements one and two are undone as well, because setTransactionSuccessful is never
      // reached. An empty list commits an empty transaction.
      __insertionAdapterOfEquipmentSelection.insert(selections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row whose id equals selection.getId() with all 26 fields of the object.
   * handle() gives back how many rows it changed, but that count is dropped here, so the caller
   * cannot tell an update from a miss.
   */
  @Override
  public void update(final EquipmentSelection selection) {
    __db.beginTransaction();
    try {
      __updateAdapterOfEquipmentSelection.handle(selection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * selectionStatus becomes selection_status and id is matched against id, not sa_id. Only the
   * row or rows with that id change.
   */
  @Override
  public void setStatusPair(final String id, final String selectionStatus) {
    // acquire() hands back the statement this holder keeps for the SQL above, ready for binding,
    // and the release() in finally returns it for the next call. Every shared-statement method
    // below follows this same order: acquire, begin, bind, execute, mark success, end, release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectionStatusSync.acquire();
    __db.beginTransaction();
    try {
      if (selectionStatus == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, selectionStatus);
      }
      // A null id binds NULL. Because id = NULL is never true in SQL, such a call updates no row
      // but still commits.
      if (id == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, id);
      }
      // executeUpdateDelete returns the number of changed rows, and this method does not use it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction() runs whether or not the statement threw. Afterwards _stmt is passed back to the same
      // holder it was taken from at the top.
      __db.endTransaction();
      __preparedStmtOfUpdateSelectionStatusSync.release(_stmt);
    }
  }

  /**
   * The binding order differs from the argument order. selectionStatus goes to selection_status
   * (1), applicationName to global_application_name (2) and saId to sa_id (3).
   */
  @Override
  public void updateByKeys(final String saId, final String applicationName, final String selectionStatus) {
    // Example: saId '7', applicationName 'Mixing' and selectionStatus 'no' set selection_status to
    // 'no' on every row with sa_id '7' and global_application_name 'Mixing', across all equipment
    // of that sa_id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectionByApplication.acquire();
    __db.beginTransaction();
    try {
      if (selectionStatus == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, selectionStatus);
      }
      if (applicationName == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, applicationName);
      }
      // A null saId or applicationName binds NULL, which matches no row, so the call then changes
      // nothing.
      if (saId == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, saId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelectionByApplication.release(_stmt);
    }
  }

  /**
   * Sets status to 'IN' on every row whose sa_id equals saId, and no row is removed. The int is
   * bound as a number with bindLong, while the methods that take sa_id as a String bind text
   * instead.
   */
  @Override
  public void deleteById(final int saId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusInProgress.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, saId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusInProgress.release(_stmt);
    }
  }

  /**
   * newId is the new value written into the id column, and oldId selects the row by its current id.
   * After this call the row is reachable only under the new id.
   */
  @Override
  public void updateStatus(final String newId, final String oldId) {
    // If two rows share oldId, both take newId and both are marked sent. If no row has oldId,
    // nothing changes and the transaction still commits.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
    __db.beginTransaction();
    try {
      if (newId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, newId);
      }
      if (oldId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, oldId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkSynced.release(_stmt);
    }
  }

  /**
   * Nothing is counted. This is the sa_id move above, with newSaId as the new value and oldSaId as
   * the one matched. It returns whatever _stmt.executeUpdateDelete() gives back for that update.
   */
  @Override
  public int updateSaId(final String newSaId, final String oldSaId) {
    // Example: three rows under oldSaId '12' with newSaId '15' all move to '15', are marked not
    // sent, and the method returns 3. With no row under oldSaId, it returns 0.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSaId.acquire();
    __db.beginTransaction();
    try {
      if (newSaId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, newSaId);
      }
      if (oldSaId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, oldSaId);
      }
      // The value is captured before setTransactionSuccessful(). It is returned only after finally has run endTransaction() and passed
      // the statement back.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSaId.release(_stmt);
    }
  }

  /**
   * Clears the application table in one statement and returns no count. Rows of every sa_id and
   * sync state go, including rows not yet sent.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * distributorId is written to distributor_id, distributorName to distributor_name, and saId is
   * the sa_id matched. Nothing is deleted, and the matched
   * rows are also marked not sent.
   */
  @Override
  public void updateDistributor(final String distributorId, final String distributorName,
      final String saId) {
    // Example: ('D9', 'North', '7') sets distributor_id 'D9' and distributor_name 'North' on every
    // row with sa_id '7'. A null distributorId or distributorName stores NULL, but a null saId
    // matches nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDistributor.acquire();
    __db.beginTransaction();
    try {
      if (distributorId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, distributorId);
      }
      if (distributorName == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, distributorName);
      }
      if (saId == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, saId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDistributor.release(_stmt);
    }
  }

  /**
   * Returns a rank for one product within the matching site-work row. It gives 1 when productName
   * equals good_product, 2 for better_product, 3 for best_product and 4 when none match. The
   * checks run in that order, so a value equal to both good_product and best_product gives 1. Only
   * the first joined row is read, and with no joined row the result is 0. Example: good_product
   * 'X', better_product 'Y', productName 'Y' gives 2.
   */
  @Override
  public int countByFilters(final String saId, final String productName,
      final String equipmentName, final String applicationName,
      final String detailedApplication, final String pmSectorName) {
    // The join ties application rows to site-work rows on equipment name, application name and
    // detailed application. A NULL on either side of a CASE comparison never matches, so a null
    // productName always falls through to 4 for any row found.
    final String _sql = "select (case when( ? == good_product)  then 1 when( ? == better_product)  then 2 when( ? == best_product)  then 3 else 4  end ) as product_order from priromex_application_masteer a, priromex_sitework_master b where b.equipment_name = a.equipment_name and a.global_application_name = b.application_name  and a.detailed_application=b.detailed_application and sa_id =? and a.equipment_name =? and  a.global_application_name =? and b.detailed_application= ? and b.pm_sector_name =?";
    // 8 is the number of ? in _sql: three in the CASE and five in the WHERE. The query object
    // comes from a pool and goes back through release() in finally, so it must not be used after
    // this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // the second argument is compared against all three product columns
    if (productName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, productName);
    }
    if (productName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, productName);
    }
    if (productName == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, productName);
    }
    // Positions 4 to 8 follow the WHERE clause left to right. saId goes to sa_id,
    // equipmentName to a.equipment_name, applicationName to a.global_application_name,
    // detailedApplication to b.detailed_application, and pmSectorName to b.pm_sector_name.
    if (saId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, saId);
    }
    // A null in any of positions 4 to 8 matches no row, so the result is then 0 and not 4.
    if (equipmentName == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, equipmentName);
    }
    if (applicationName == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, applicationName);
    }
    if (detailedApplication == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, detailedApplication);
    }
    if (pmSectorName == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, pmSectorName);
    }
    // Both _cursor.close() and _statement.release() sit in finally, so they run even when reading
    // throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The query has no ORDER BY. When several site-work rows match, which one's rank comes first
      // is not fixed by the query.
      if (_cursor.moveToFirst()) {
        // Column 0 is product_order, the CASE result, which is 1, 2, 3 or 4 whenever a row exists.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts equipment rows, not application rows: rows of priromex_equipment_details for the sa_id
   * with status 'A'. count(id) skips rows whose id is NULL.
   */
  @Override
  public int countById(final int saId) {
    final String _sql = "select count(id) as count  from priromex_equipment_details where sa_id = ? and status ='A' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // saId is bound as a number. count(id) returns one row even when nothing matches, and that row
    // holds 0, so the method returns 0 by reading the cursor, not through the else branch.
    _statement.bindLong(1, saId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like countById, but counts only equipment rows whose selection_status is 'yes'. Both
   * filters compare with literal text, and SQLite compares text case-sensitively by default, so
   * 'Yes' or 'YES' is not counted.
   */
  @Override
  public int countByKeyStatus(final int saId) {
    final String _sql = "select count(id) as count  from priromex_equipment_details where sa_id = ?  and selection_status= 'yes' and status ='A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, saId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the active application rows of the sa_id whose global_equipment_name belongs to a
   * selected, active equipment row of the same sa_id. The inner count(*) has no GROUP BY, so it
   * yields one row and the outer sum() passes that number through. Example: equipment 'Pump' is
   * selected and 'Fan' is not; two active application rows under 'Pump' and one under 'Fan' give
   * 2.
   */
  @Override
  public int getCountById(final int saId) {
    // saId fills both placeholders: position 1 is the outer sa_id and position 2 the one inside IN
    // (...). IN only tests membership, so duplicate equipment rows with the same name do not
    // change the count.
    final String _sql = "select sum(count ) from (select count(*)  as count from priromex_application_masteer where sa_id = ?  and status ='A' and global_equipment_name in(select global_equipment_name  from priromex_equipment_details where sa_id = ?  and status ='A' and selection_status ='yes') ) a";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, saId);
    _statement.bindLong(2, saId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the selected, active application rows of the sa_id that carry at least one suggested
   * product. The per-group counts are summed, so grouping by global_application_name does not
   * change the total: groups of 2 and 3 give 5. With no matching row there are no groups, and
   * sum() over nothing yields NULL rather than 0.
   */
  @Override
  public int getFlagById(final int saId) {
    // A NULL suggested product makes its != '' test unknown, so such a row passes only if the
    // other product is non-empty. Example: product 1 NULL and product 2 'P' is counted, while
    // product 1 '' and product 2 NULL is not.
    final String _sql = "select sum(count) from (select count(*) as count from priromex_application_masteer where sa_id =? and selection_status = 'yes' and status ='A'and (suggested_product_1 !='' or suggested_product_2 != '' ) group by global_application_name)a";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, saId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the selected, active rows of the sa_id that have both current_brand and current_product
   * filled in. As in getFlagById, summing the per-application counts gives the plain row total,
   * for example 1 + 4 = 5, and an empty match makes sum() yield NULL.
   */
  @Override
  public int getValueById(final int saId) {
    // A row drops out if either value is NULL or an empty string: NULL != '' is unknown, and AND
    // treats unknown as not true.
    final String _sql = "select sum(count) from (select count(*) as count  from priromex_application_masteer where sa_id =? and current_product != '' and current_brand != '' and selection_status = 'yes' and status ='A' group by global_application_name) a";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, saId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the selected, active application rows of the sa_id with no product condition. This is
   * the same row set that getFlagById and getValueById narrow further.
   */
  @Override
  public int getLastById(final int saId) {
    final String _sql = "select count(*) from priromex_application_masteer where sa_id =? and selection_status = 'yes' and status ='A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, saId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one sa_id whose is_sync_to_server is 0, whatever their status, including
   * rows that deleteById set to 'IN'. updateSaId and updateDistributor put rows into this list by
   * writing 0, and updateStatus takes a row out by writing 1.
   */
  @Override
  public List<EquipmentSelection> getByStatus(final String saId) {
    final String _sql = "select * from priromex_application_masteer where is_sync_to_server = 0  and sa_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (saId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, saId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every column index is looked up by name once, before the loop. getColumnIndexOrThrow
      // throws if select * stops returning one of these 26 names, so a renamed column fails here
      // instead of filling the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSaId = _cursor.getColumnIndexOrThrow("sa_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfGlobalEquipmentName = _cursor.getColumnIndexOrThrow("global_equipment_name");
      final int _cursorIndexOfEquipmentName = _cursor.getColumnIndexOrThrow("equipment_name");
      final int _cursorIndexOfGlobalApplicationName = _cursor.getColumnIndexOrThrow("global_application_name");
      final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
      final int _cursorIndexOfNonSelectionReason = _cursor.getColumnIndexOrThrow("non_selection_reason");
      final int _cursorIndexOfCurrentBrand = _cursor.getColumnIndexOrThrow("current_brand");
      final int _cursorIndexOfCurrentProduct = _cursor.getColumnIndexOrThrow("current_product");
      final int _cursorIndexOfSuggestedProduct1 = _cursor.getColumnIndexOrThrow("suggested_product_1");
      final int _cursorIndexOfSuggestedProduct2 = _cursor.getColumnIndexOrThrow("suggested_product_2");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
      final int _cursorIndexOfDetailedApplication = _cursor.getColumnIndexOrThrow("detailed_application");
      final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
      final int _cursorIndexOfUserDefined = _cursor.getColumnIndexOrThrow("user_defined");
      final int _cursorIndexOfCopied = _cursor.getColumnIndexOrThrow("copied");
      final int _cursorIndexOfUserDefinedApplication = _cursor.getColumnIndexOrThrow("user_defined_application");
      final int _cursorIndexOfUserDefinedApplicationStatus = _cursor.getColumnIndexOrThrow("user_defined_application_status");
      // The list is sized by getCount to the number of matched rows. An empty result gives an
      // empty list, never null.
      final List<EquipmentSelection> _result = new ArrayList<EquipmentSelection>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both moves to each row and ends the
      // loop after the last one.
      while(_cursor.moveToNext()) {
        final EquipmentSelection _item;
        _item = new EquipmentSelection();
        // The names of the temporary variables do not follow the columns. The index passed to the
        // cursor decides which value is read, and here it is the id column.
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpQuestionId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfSaId);
        _item.setSaId(_tmpProfileId);
        final String _tmpPetitionId;
        _tmpPetitionId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpPetitionId);
        final String _tmpQuestionType;
        _tmpQuestionType = _cursor.getString(_cursorIndexOfGlobalEquipmentName);
        _item.setGlobalEquipmentName(_tmpQuestionType);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfEquipmentName);
        _item.setEquipmentName(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfGlobalApplicationName);
        _item.setGlobalApplicationName(_tmpAnswer);
        final String _tmpTxnId;
        _tmpTxnId = _cursor.getString(_cursorIndexOfSelectionStatus);
        _item.setSelectionStatus(_tmpTxnId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfNonSelectionReason);
        _item.setNonSelectionReason(_tmpStatus);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfCurrentBrand);
        _item.setCurrentBrand(_tmpAddedBy);
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfCurrentProduct);
        _item.setCurrentProduct(_tmpAddedDate);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfSuggestedProduct1);
        _item.setSuggestedProduct1(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfSuggestedProduct2);
        _item.setSuggestedProduct2(_tmpLastModifiedDate);
        final String _tmpLastModifiedLocation;
        _tmpLastModifiedLocation = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpLastModifiedLocation);
        final String _tmpApprovedBy;
        _tmpApprovedBy = _cursor.getString(_cursorIndexOfAddedDate);
        _item.setAddedDate(_tmpApprovedBy);
        final String _tmpStatus_1;
        _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus_1);
        final String _tmpMatchFound;
        _tmpMatchFound = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpMatchFound);
        final String _tmpMatchError;
        _tmpMatchError = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpMatchError);
        final String _tmpSaIdCreated;
        _tmpSaIdCreated = _cursor.getString(_cursorIndexOfDetailedApplication);
        _item.setDetailedApplication(_tmpSaIdCreated);
        final String _tmpSaIdMatchFound;
        _tmpSaIdMatchFound = _cursor.getString(_cursorIndexOfDsrName);
        _item.setDsrName(_tmpSaIdMatchFound);
        final int _tmpIsSync;
        // is_sync_to_server is read as an int, and the other 24 non-id columns are read as
        // strings, so a NULL in one of those reaches the object as null.
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSync);
        final String _tmpDistributorId;
        _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
        _item.setDistributorId(_tmpDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpUserDefined;
        _tmpUserDefined = _cursor.getString(_cursorIndexOfUserDefined);
        _item.setUserDefined(_tmpUserDefined);
        final String _tmpCopied;
        _tmpCopied = _cursor.getString(_cursorIndexOfCopied);
        _item.setCopied(_tmpCopied);
        final String _tmpUserDefinedApplication;
        _tmpUserDefinedApplication = _cursor.getString(_cursorIndexOfUserDefinedApplication);
        _item.setUserDefinedApplication(_tmpUserDefinedApplication);
        final String _tmpUserDefinedApplicationStatus;
        _tmpUserDefinedApplicationStatus = _cursor.getString(_cursorIndexOfUserDefinedApplicationStatus);
        _item.setUserDefinedApplicationStatus(_tmpUserDefinedApplicationStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the active rows of one sa_id, bound as a number, with no selection_status filter and
   * no ordering. getByCode applies the same filter with sa_id bound as text.
   */
  @Override
  public List<EquipmentSelection> getAllById(final int id) {
    final String _sql = "select * from priromex_application_masteer where sa_id =? and status ='A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSaId = _cursor.getColumnIndexOrThrow("sa_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfGlobalEquipmentName = _cursor.getColumnIndexOrThrow("global_equipment_name");
      final int _cursorIndexOfEquipmentName = _cursor.getColumnIndexOrThrow("equipment_name");
      final int _cursorIndexOfGlobalApplicationName = _cursor.getColumnIndexOrThrow("global_application_name");
      final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
      final int _cursorIndexOfNonSelectionReason = _cursor.getColumnIndexOrThrow("non_selection_reason");
      final int _cursorIndexOfCurrentBrand = _cursor.getColumnIndexOrThrow("current_brand");
      final int _cursorIndexOfCurrentProduct = _cursor.getColumnIndexOrThrow("current_product");
      final int _cursorIndexOfSuggestedProduct1 = _cursor.getColumnIndexOrThrow("suggested_product_1");
      final int _cursorIndexOfSuggestedProduct2 = _cursor.getColumnIndexOrThrow("suggested_product_2");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
      final int _cursorIndexOfDetailedApplication = _cursor.getColumnIndexOrThrow("detailed_application");
      final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
      final int _cursorIndexOfUserDefined = _cursor.getColumnIndexOrThrow("user_defined");
      final int _cursorIndexOfCopied = _cursor.getColumnIndexOrThrow("copied");
      final int _cursorIndexOfUserDefinedApplication = _cursor.getColumnIndexOrThrow("user_defined_application");
      final int _cursorIndexOfUserDefinedApplicationStatus = _cursor.getColumnIndexOrThrow("user_defined_application_status");
      final List<EquipmentSelection> _result = new ArrayList<EquipmentSelection>(_cursor.getCount());
      // The mapping below repeats getByStatus field for field. Every list method in this class
      // builds its objects the same way, so a new column has to be added to each of them.
      while(_cursor.moveToNext()) {
        final EquipmentSelection _item;
        _item = new EquipmentSelection();
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpQuestionId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfSaId);
        _item.setSaId(_tmpProfileId);
        final String _tmpPetitionId;
        _tmpPetitionId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpPetitionId);
        final String _tmpQuestionType;
        _tmpQuestionType = _cursor.getString(_cursorIndexOfGlobalEquipmentName);
        _item.setGlobalEquipmentName(_tmpQuestionType);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfEquipmentName);
        _item.setEquipmentName(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfGlobalApplicationName);
        _item.setGlobalApplicationName(_tmpAnswer);
        final String _tmpTxnId;
        _tmpTxnId = _cursor.getString(_cursorIndexOfSelectionStatus);
        _item.setSelectionStatus(_tmpTxnId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfNonSelectionReason);
        _item.setNonSelectionReason(_tmpStatus);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfCurrentBrand);
        _item.setCurrentBrand(_tmpAddedBy);
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfCurrentProduct);
        _item.setCurrentProduct(_tmpAddedDate);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfSuggestedProduct1);
        _item.setSuggestedProduct1(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfSuggestedProduct2);
        _item.setSuggestedProduct2(_tmpLastModifiedDate);
        final String _tmpLastModifiedLocation;
        _tmpLastModifiedLocation = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpLastModifiedLocation);
        final String _tmpApprovedBy;
        _tmpApprovedBy = _cursor.getString(_cursorIndexOfAddedDate);
        _item.setAddedDate(_tmpApprovedBy);
        final String _tmpStatus_1;
        _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus_1);
        final String _tmpMatchFound;
        _tmpMatchFound = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpMatchFound);
        final String _tmpMatchError;
        _tmpMatchError = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpMatchError);
        final String _tmpSaIdCreated;
        _tmpSaIdCreated = _cursor.getString(_cursorIndexOfDetailedApplication);
        _item.setDetailedApplication(_tmpSaIdCreated);
        final String _tmpSaIdMatchFound;
        _tmpSaIdMatchFound = _cursor.getString(_cursorIndexOfDsrName);
        _item.setDsrName(_tmpSaIdMatchFound);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSync);
        final String _tmpDistributorId;
        _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
        _item.setDistributorId(_tmpDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpUserDefined;
        _tmpUserDefined = _cursor.getString(_cursorIndexOfUserDefined);
        _item.setUserDefined(_tmpUserDefined);
        final String _tmpCopied;
        _tmpCopied = _cursor.getString(_cursorIndexOfCopied);
        _item.setCopied(_tmpCopied);
        final String _tmpUserDefinedApplication;
        _tmpUserDefinedApplication = _cursor.getString(_cursorIndexOfUserDefinedApplication);
        _item.setUserDefinedApplication(_tmpUserDefinedApplication);
        final String _tmpUserDefinedApplicationStatus;
        _tmpUserDefinedApplicationStatus = _cursor.getString(_cursorIndexOfUserDefinedApplicationStatus);
        _item.setUserDefinedApplicationStatus(_tmpUserDefinedApplicationStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the selected, active rows of one sa_id sorted by global_application_name. It is the
   * only list query in this class with ORDER BY, so rows of one application come out next to each
   * other, and their order within one name is not fixed.
   */
  @Override
  public List<EquipmentSelection> getByLead(final String id) {
    final String _sql = "select * from priromex_application_masteer where sa_id =?  and selection_status = 'yes' and status ='A' order by global_application_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The query runs on the calling thread, and the rows are read one at a time in the loop below
    // while the cursor is open.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSaId = _cursor.getColumnIndexOrThrow("sa_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfGlobalEquipmentName = _cursor.getColumnIndexOrThrow("global_equipment_name");
      final int _cursorIndexOfEquipmentName = _cursor.getColumnIndexOrThrow("equipment_name");
      final int _cursorIndexOfGlobalApplicationName = _cursor.getColumnIndexOrThrow("global_application_name");
      final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
      final int _cursorIndexOfNonSelectionReason = _cursor.getColumnIndexOrThrow("non_selection_reason");
      final int _cursorIndexOfCurrentBrand = _cursor.getColumnIndexOrThrow("current_brand");
      final int _cursorIndexOfCurrentProduct = _cursor.getColumnIndexOrThrow("current_product");
      final int _cursorIndexOfSuggestedProduct1 = _cursor.getColumnIndexOrThrow("suggested_product_1");
      final int _cursorIndexOfSuggestedProduct2 = _cursor.getColumnIndexOrThrow("suggested_product_2");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
      final int _cursorIndexOfDetailedApplication = _cursor.getColumnIndexOrThrow("detailed_application");
      final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
      final int _cursorIndexOfUserDefined = _cursor.getColumnIndexOrThrow("user_defined");
      final int _cursorIndexOfCopied = _cursor.getColumnIndexOrThrow("copied");
      final int _cursorIndexOfUserDefinedApplication = _cursor.getColumnIndexOrThrow("user_defined_application");
      final int _cursorIndexOfUserDefinedApplicationStatus = _cursor.getColumnIndexOrThrow("user_defined_application_status");
      final List<EquipmentSelection> _result = new ArrayList<EquipmentSelection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EquipmentSelection _item;
        _item = new EquipmentSelection();
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpQuestionId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfSaId);
        _item.setSaId(_tmpProfileId);
        final String _tmpPetitionId;
        _tmpPetitionId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpPetitionId);
        final String _tmpQuestionType;
        _tmpQuestionType = _cursor.getString(_cursorIndexOfGlobalEquipmentName);
        _item.setGlobalEquipmentName(_tmpQuestionType);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfEquipmentName);
        _item.setEquipmentName(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfGlobalApplicationName);
        _item.setGlobalApplicationName(_tmpAnswer);
        final String _tmpTxnId;
        _tmpTxnId = _cursor.getString(_cursorIndexOfSelectionStatus);
        _item.setSelectionStatus(_tmpTxnId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfNonSelectionReason);
        _item.setNonSelectionReason(_tmpStatus);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfCurrentBrand);
        _item.setCurrentBrand(_tmpAddedBy);
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfCurrentProduct);
        _item.setCurrentProduct(_tmpAddedDate);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfSuggestedProduct1);
        _item.setSuggestedProduct1(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfSuggestedProduct2);
        _item.setSuggestedProduct2(_tmpLastModifiedDate);
        final String _tmpLastModifiedLocation;
        _tmpLastModifiedLocation = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpLastModifiedLocation);
        final String _tmpApprovedBy;
        _tmpApprovedBy = _cursor.getString(_cursorIndexOfAddedDate);
        _item.setAddedDate(_tmpApprovedBy);
        final String _tmpStatus_1;
        _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus_1);
        final String _tmpMatchFound;
        _tmpMatchFound = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpMatchFound);
        final String _tmpMatchError;
        _tmpMatchError = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpMatchError);
        final String _tmpSaIdCreated;
        _tmpSaIdCreated = _cursor.getString(_cursorIndexOfDetailedApplication);
        _item.setDetailedApplication(_tmpSaIdCreated);
        final String _tmpSaIdMatchFound;
        _tmpSaIdMatchFound = _cursor.getString(_cursorIndexOfDsrName);
        _item.setDsrName(_tmpSaIdMatchFound);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSync);
        final String _tmpDistributorId;
        _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
        _item.setDistributorId(_tmpDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpUserDefined;
        _tmpUserDefined = _cursor.getString(_cursorIndexOfUserDefined);
        _item.setUserDefined(_tmpUserDefined);
        final String _tmpCopied;
        _tmpCopied = _cursor.getString(_cursorIndexOfCopied);
        _item.setCopied(_tmpCopied);
        final String _tmpUserDefinedApplication;
        _tmpUserDefinedApplication = _cursor.getString(_cursorIndexOfUserDefinedApplication);
        _item.setUserDefinedApplication(_tmpUserDefinedApplication);
        final String _tmpUserDefinedApplicationStatus;
        _tmpUserDefinedApplicationStatus = _cursor.getString(_cursorIndexOfUserDefinedApplicationStatus);
        _item.setUserDefinedApplicationStatus(_tmpUserDefinedApplicationStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selected, active rows of one sa_id and one global_equipment_name (equipmentName).
   */
  @Override
  public List<EquipmentSelection> getByPair(final String saId, final String equipmentName) {
    // The equipment argument is compared with global_equipment_name, while countByFilters matches
    // its equipment argument against equipment_name.
    final String _sql = "select * from priromex_application_masteer where sa_id =?  and global_equipment_name =? and selection_status ='yes' and status ='A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (saId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, saId);
    }
    if (equipmentName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, equipmentName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSaId = _cursor.getColumnIndexOrThrow("sa_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfGlobalEquipmentName = _cursor.getColumnIndexOrThrow("global_equipment_name");
      final int _cursorIndexOfEquipmentName = _cursor.getColumnIndexOrThrow("equipment_name");
      final int _cursorIndexOfGlobalApplicationName = _cursor.getColumnIndexOrThrow("global_application_name");
      final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
      final int _cursorIndexOfNonSelectionReason = _cursor.getColumnIndexOrThrow("non_selection_reason");
      final int _cursorIndexOfCurrentBrand = _cursor.getColumnIndexOrThrow("current_brand");
      final int _cursorIndexOfCurrentProduct = _cursor.getColumnIndexOrThrow("current_product");
      final int _cursorIndexOfSuggestedProduct1 = _cursor.getColumnIndexOrThrow("suggested_product_1");
      final int _cursorIndexOfSuggestedProduct2 = _cursor.getColumnIndexOrThrow("suggested_product_2");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
      final int _cursorIndexOfDetailedApplication = _cursor.getColumnIndexOrThrow("detailed_application");
      final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
      final int _cursorIndexOfUserDefined = _cursor.getColumnIndexOrThrow("user_defined");
      final int _cursorIndexOfCopied = _cursor.getColumnIndexOrThrow("copied");
      final int _cursorIndexOfUserDefinedApplication = _cursor.getColumnIndexOrThrow("user_defined_application");
      final int _cursorIndexOfUserDefinedApplicationStatus = _cursor.getColumnIndexOrThrow("user_defined_application_status");
      final List<EquipmentSelection> _result = new ArrayList<EquipmentSelection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EquipmentSelection _item;
        _item = new EquipmentSelection();
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpQuestionId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfSaId);
        _item.setSaId(_tmpProfileId);
        final String _tmpPetitionId;
        _tmpPetitionId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpPetitionId);
        final String _tmpQuestionType;
        _tmpQuestionType = _cursor.getString(_cursorIndexOfGlobalEquipmentName);
        _item.setGlobalEquipmentName(_tmpQuestionType);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfEquipmentName);
        _item.setEquipmentName(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfGlobalApplicationName);
        _item.setGlobalApplicationName(_tmpAnswer);
        final String _tmpTxnId;
        _tmpTxnId = _cursor.getString(_cursorIndexOfSelectionStatus);
        _item.setSelectionStatus(_tmpTxnId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfNonSelectionReason);
        _item.setNonSelectionReason(_tmpStatus);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfCurrentBrand);
        _item.setCurrentBrand(_tmpAddedBy);
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfCurrentProduct);
        _item.setCurrentProduct(_tmpAddedDate);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfSuggestedProduct1);
        _item.setSuggestedProduct1(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfSuggestedProduct2);
        _item.setSuggestedProduct2(_tmpLastModifiedDate);
        final String _tmpLastModifiedLocation;
        _tmpLastModifiedLocation = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpLastModifiedLocation);
        final String _tmpApprovedBy;
        _tmpApprovedBy = _cursor.getString(_cursorIndexOfAddedDate);
        _item.setAddedDate(_tmpApprovedBy);
        final String _tmpStatus_1;
        _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus_1);
        final String _tmpMatchFound;
        _tmpMatchFound = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpMatchFound);
        final String _tmpMatchError;
        _tmpMatchError = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpMatchError);
        final String _tmpSaIdCreated;
        _tmpSaIdCreated = _cursor.getString(_cursorIndexOfDetailedApplication);
        _item.setDetailedApplication(_tmpSaIdCreated);
        final String _tmpSaIdMatchFound;
        _tmpSaIdMatchFound = _cursor.getString(_cursorIndexOfDsrName);
        _item.setDsrName(_tmpSaIdMatchFound);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSync);
        final String _tmpDistributorId;
        _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
        _item.setDistributorId(_tmpDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpUserDefined;
        _tmpUserDefined = _cursor.getString(_cursorIndexOfUserDefined);
        _item.setUserDefined(_tmpUserDefined);
        final String _tmpCopied;
        _tmpCopied = _cursor.getString(_cursorIndexOfCopied);
        _item.setCopied(_tmpCopied);
        final String _tmpUserDefinedApplication;
        _tmpUserDefinedApplication = _cursor.getString(_cursorIndexOfUserDefinedApplication);
        _item.setUserDefinedApplication(_tmpUserDefinedApplication);
        final String _tmpUserDefinedApplicationStatus;
        _tmpUserDefinedApplicationStatus = _cursor.getString(_cursorIndexOfUserDefinedApplicationStatus);
        _item.setUserDefinedApplicationStatus(_tmpUserDefinedApplicationStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The parameter order differs from the bind order: id goes to sa_id (1), equipment to
   * global_equipment_name (2) and application to global_application_name (3), although application
   * is declared before equipment. Rows with any selection_status are returned.
   */
  @Override
  public List<EquipmentSelection> getByApplication(final String id, final String application,
      final String equipment) {
    final String _sql = "select * from priromex_application_masteer where sa_id =?  and status ='A' and global_equipment_name =? and global_application_name =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Position 2 takes the third parameter. Swapping these two binds would match application names
    // against the equipment column and return nothing for normal input.
    if (equipment == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, equipment);
    }
    if (application == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, application);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSaId = _cursor.getColumnIndexOrThrow("sa_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfGlobalEquipmentName = _cursor.getColumnIndexOrThrow("global_equipment_name");
      final int _cursorIndexOfEquipmentName = _cursor.getColumnIndexOrThrow("equipment_name");
      final int _cursorIndexOfGlobalApplicationName = _cursor.getColumnIndexOrThrow("global_application_name");
      final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
      final int _cursorIndexOfNonSelectionReason = _cursor.getColumnIndexOrThrow("non_selection_reason");
      final int _cursorIndexOfCurrentBrand = _cursor.getColumnIndexOrThrow("current_brand");
      final int _cursorIndexOfCurrentProduct = _cursor.getColumnIndexOrThrow("current_product");
      final int _cursorIndexOfSuggestedProduct1 = _cursor.getColumnIndexOrThrow("suggested_product_1");
      final int _cursorIndexOfSuggestedProduct2 = _cursor.getColumnIndexOrThrow("suggested_product_2");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
      final int _cursorIndexOfDetailedApplication = _cursor.getColumnIndexOrThrow("detailed_application");
      final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
      final int _cursorIndexOfUserDefined = _cursor.getColumnIndexOrThrow("user_defined");
      final int _cursorIndexOfCopied = _cursor.getColumnIndexOrThrow("copied");
      final int _cursorIndexOfUserDefinedApplication = _cursor.getColumnIndexOrThrow("user_defined_application");
      final int _cursorIndexOfUserDefinedApplicationStatus = _cursor.getColumnIndexOrThrow("user_defined_application_status");
      final List<EquipmentSelection> _result = new ArrayList<EquipmentSelection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EquipmentSelection _item;
        _item = new EquipmentSelection();
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpQuestionId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfSaId);
        _item.setSaId(_tmpProfileId);
        final String _tmpPetitionId;
        _tmpPetitionId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpPetitionId);
        final String _tmpQuestionType;
        _tmpQuestionType = _cursor.getString(_cursorIndexOfGlobalEquipmentName);
        _item.setGlobalEquipmentName(_tmpQuestionType);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfEquipmentName);
        _item.setEquipmentName(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfGlobalApplicationName);
        _item.setGlobalApplicationName(_tmpAnswer);
        final String _tmpTxnId;
        _tmpTxnId = _cursor.getString(_cursorIndexOfSelectionStatus);
        _item.setSelectionStatus(_tmpTxnId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfNonSelectionReason);
        _item.setNonSelectionReason(_tmpStatus);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfCurrentBrand);
        _item.setCurrentBrand(_tmpAddedBy);
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfCurrentProduct);
        _item.setCurrentProduct(_tmpAddedDate);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfSuggestedProduct1);
        _item.setSuggestedProduct1(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfSuggestedProduct2);
        _item.setSuggestedProduct2(_tmpLastModifiedDate);
        final String _tmpLastModifiedLocation;
        _tmpLastModifiedLocation = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpLastModifiedLocation);
        final String _tmpApprovedBy;
        _tmpApprovedBy = _cursor.getString(_cursorIndexOfAddedDate);
        _item.setAddedDate(_tmpApprovedBy);
        final String _tmpStatus_1;
        _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus_1);
        final String _tmpMatchFound;
        _tmpMatchFound = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpMatchFound);
        final String _tmpMatchError;
        _tmpMatchError = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpMatchError);
        final String _tmpSaIdCreated;
        _tmpSaIdCreated = _cursor.getString(_cursorIndexOfDetailedApplication);
        _item.setDetailedApplication(_tmpSaIdCreated);
        final String _tmpSaIdMatchFound;
        _tmpSaIdMatchFound = _cursor.getString(_cursorIndexOfDsrName);
        _item.setDsrName(_tmpSaIdMatchFound);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSync);
        final String _tmpDistributorId;
        _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
        _item.setDistributorId(_tmpDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpUserDefined;
        _tmpUserDefined = _cursor.getString(_cursorIndexOfUserDefined);
        _item.setUserDefined(_tmpUserDefined);
        final String _tmpCopied;
        _tmpCopied = _cursor.getString(_cursorIndexOfCopied);
        _item.setCopied(_tmpCopied);
        final String _tmpUserDefinedApplication;
        _tmpUserDefinedApplication = _cursor.getString(_cursorIndexOfUserDefinedApplication);
        _item.setUserDefinedApplication(_tmpUserDefinedApplication);
        final String _tmpUserDefinedApplicationStatus;
        _tmpUserDefinedApplicationStatus = _cursor.getString(_cursorIndexOfUserDefinedApplicationStatus);
        _item.setUserDefinedApplicationStatus(_tmpUserDefinedApplicationStatus);
        _result.add(_item);
      }
      // The list is returned after close and release run in finally. The objects hold plain Java
      // values read from the cursor, so they stay usable once it is closed.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One row per global_application_name for the sa_id and equipment, where equipmentName is the
   * equipment name. With GROUP BY and select *, SQLite takes the other columns from one row of each group.
   * So id, selection_status and the product fields all come from that single row, not a merge.
   * There is no selection_status filter.
   */
  @Override
  public List<EquipmentSelection> getByPairStatus(final String saId, final String equipmentName) {
    // Example: the rows 'Mixing'/yes and 'Mixing'/no under the same equipment give one item for
    // 'Mixing', and its selection_status may be either value. There is no ORDER BY, so the order
    // of the groups is left to SQLite.
    final String _sql = "select * from priromex_application_masteer where sa_id =?  and global_equipment_name =?  and status ='A' group by global_application_name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (saId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, saId);
    }
    if (equipmentName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, equipmentName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSaId = _cursor.getColumnIndexOrThrow("sa_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfGlobalEquipmentName = _cursor.getColumnIndexOrThrow("global_equipment_name");
      final int _cursorIndexOfEquipmentName = _cursor.getColumnIndexOrThrow("equipment_name");
      final int _cursorIndexOfGlobalApplicationName = _cursor.getColumnIndexOrThrow("global_application_name");
      final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
      final int _cursorIndexOfNonSelectionReason = _cursor.getColumnIndexOrThrow("non_selection_reason");
      final int _cursorIndexOfCurrentBrand = _cursor.getColumnIndexOrThrow("current_brand");
      final int _cursorIndexOfCurrentProduct = _cursor.getColumnIndexOrThrow("current_product");
      final int _cursorIndexOfSuggestedProduct1 = _cursor.getColumnIndexOrThrow("suggested_product_1");
      final int _cursorIndexOfSuggestedProduct2 = _cursor.getColumnIndexOrThrow("suggested_product_2");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
      final int _cursorIndexOfDetailedApplication = _cursor.getColumnIndexOrThrow("detailed_application");
      final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
      final int _cursorIndexOfUserDefined = _cursor.getColumnIndexOrThrow("user_defined");
      final int _cursorIndexOfCopied = _cursor.getColumnIndexOrThrow("copied");
      final int _cursorIndexOfUserDefinedApplication = _cursor.getColumnIndexOrThrow("user_defined_application");
      final int _cursorIndexOfUserDefinedApplicationStatus = _cursor.getColumnIndexOrThrow("user_defined_application_status");
      final List<EquipmentSelection> _result = new ArrayList<EquipmentSelection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EquipmentSelection _item;
        _item = new EquipmentSelection();
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpQuestionId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfSaId);
        _item.setSaId(_tmpProfileId);
        final String _tmpPetitionId;
        _tmpPetitionId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpPetitionId);
        final String _tmpQuestionType;
        _tmpQuestionType = _cursor.getString(_cursorIndexOfGlobalEquipmentName);
        _item.setGlobalEquipmentName(_tmpQuestionType);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfEquipmentName);
        _item.setEquipmentName(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfGlobalApplicationName);
        _item.setGlobalApplicationName(_tmpAnswer);
        final String _tmpTxnId;
        _tmpTxnId = _cursor.getString(_cursorIndexOfSelectionStatus);
        _item.setSelectionStatus(_tmpTxnId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfNonSelectionReason);
        _item.setNonSelectionReason(_tmpStatus);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfCurrentBrand);
        _item.setCurrentBrand(_tmpAddedBy);
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfCurrentProduct);
        _item.setCurrentProduct(_tmpAddedDate);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfSuggestedProduct1);
        _item.setSuggestedProduct1(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfSuggestedProduct2);
        _item.setSuggestedProduct2(_tmpLastModifiedDate);
        final String _tmpLastModifiedLocation;
        _tmpLastModifiedLocation = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpLastModifiedLocation);
        final String _tmpApprovedBy;
        _tmpApprovedBy = _cursor.getString(_cursorIndexOfAddedDate);
        _item.setAddedDate(_tmpApprovedBy);
        final String _tmpStatus_1;
        _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus_1);
        final String _tmpMatchFound;
        _tmpMatchFound = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpMatchFound);
        final String _tmpMatchError;
        _tmpMatchError = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpMatchError);
        final String _tmpSaIdCreated;
        _tmpSaIdCreated = _cursor.getString(_cursorIndexOfDetailedApplication);
        _item.setDetailedApplication(_tmpSaIdCreated);
        final String _tmpSaIdMatchFound;
        _tmpSaIdMatchFound = _cursor.getString(_cursorIndexOfDsrName);
        _item.setDsrName(_tmpSaIdMatchFound);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSync);
        final String _tmpDistributorId;
        _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
        _item.setDistributorId(_tmpDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpUserDefined;
        _tmpUserDefined = _cursor.getString(_cursorIndexOfUserDefined);
        _item.setUserDefined(_tmpUserDefined);
        final String _tmpCopied;
        _tmpCopied = _cursor.getString(_cursorIndexOfCopied);
        _item.setCopied(_tmpCopied);
        final String _tmpUserDefinedApplication;
        _tmpUserDefinedApplication = _cursor.getString(_cursorIndexOfUserDefinedApplication);
        _item.setUserDefinedApplication(_tmpUserDefinedApplication);
        final String _tmpUserDefinedApplicationStatus;
        _tmpUserDefinedApplicationStatus = _cursor.getString(_cursorIndexOfUserDefinedApplicationStatus);
        _item.setUserDefinedApplicationStatus(_tmpUserDefinedApplicationStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns true when at least one selected, active row exists for the sa_id, the equipment name
   * (equipmentName) and the application name (applicationName), matched against
   * global_application_name, not the status column.
   */
  @Override
  public boolean exists(final String saId, final String equipmentName, final String applicationName) {
    final String _sql = "select count(*) from priromex_application_masteer where sa_id =?  and status ='A' and global_equipment_name =? and global_application_name =? and selection_status ='yes'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (saId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, saId);
    }
    if (equipmentName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, equipmentName);
    }
    if (applicationName == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, applicationName);
    }
    // count(*) always returns one row, even when nothing matches, and that row then holds 0.
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any non-zero count is true, so a count of 2 from duplicate rows gives the same answer as
        // 1.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the active rows of one sa_id, bound as text, with any selection_status and no
   * ordering. A null saId binds NULL and returns an empty list.
   */
  @Override
  public List<EquipmentSelection> getByCode(final String saId) {
    final String _sql = "select * from priromex_application_masteer where sa_id =?  and status ='A' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (saId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, saId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSaId = _cursor.getColumnIndexOrThrow("sa_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfGlobalEquipmentName = _cursor.getColumnIndexOrThrow("global_equipment_name");
      final int _cursorIndexOfEquipmentName = _cursor.getColumnIndexOrThrow("equipment_name");
      final int _cursorIndexOfGlobalApplicationName = _cursor.getColumnIndexOrThrow("global_application_name");
      final int _cursorIndexOfSelectionStatus = _cursor.getColumnIndexOrThrow("selection_status");
      final int _cursorIndexOfNonSelectionReason = _cursor.getColumnIndexOrThrow("non_selection_reason");
      final int _cursorIndexOfCurrentBrand = _cursor.getColumnIndexOrThrow("current_brand");
      final int _cursorIndexOfCurrentProduct = _cursor.getColumnIndexOrThrow("current_product");
      final int _cursorIndexOfSuggestedProduct1 = _cursor.getColumnIndexOrThrow("suggested_product_1");
      final int _cursorIndexOfSuggestedProduct2 = _cursor.getColumnIndexOrThrow("suggested_product_2");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
      final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("last_modified_date");
      final int _cursorIndexOfDetailedApplication = _cursor.getColumnIndexOrThrow("detailed_application");
      final int _cursorIndexOfDsrName = _cursor.getColumnIndexOrThrow("dsr_name");
      final int _cursorIndexOfIsSyncToServer = _cursor.getColumnIndexOrThrow("is_sync_to_server");
      final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
      final int _cursorIndexOfUserDefined = _cursor.getColumnIndexOrThrow("user_defined");
      final int _cursorIndexOfCopied = _cursor.getColumnIndexOrThrow("copied");
      final int _cursorIndexOfUserDefinedApplication = _cursor.getColumnIndexOrThrow("user_defined_application");
      final int _cursorIndexOfUserDefinedApplicationStatus = _cursor.getColumnIndexOrThrow("user_defined_application_status");
      final List<EquipmentSelection> _result = new ArrayList<EquipmentSelection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EquipmentSelection _item;
        _item = new EquipmentSelection();
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpQuestionId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfSaId);
        _item.setSaId(_tmpProfileId);
        final String _tmpPetitionId;
        _tmpPetitionId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpPetitionId);
        final String _tmpQuestionType;
        _tmpQuestionType = _cursor.getString(_cursorIndexOfGlobalEquipmentName);
        _item.setGlobalEquipmentName(_tmpQuestionType);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfEquipmentName);
        _item.setEquipmentName(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfGlobalApplicationName);
        _item.setGlobalApplicationName(_tmpAnswer);
        final String _tmpTxnId;
        _tmpTxnId = _cursor.getString(_cursorIndexOfSelectionStatus);
        _item.setSelectionStatus(_tmpTxnId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfNonSelectionReason);
        _item.setNonSelectionReason(_tmpStatus);
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfCurrentBrand);
        _item.setCurrentBrand(_tmpAddedBy);
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfCurrentProduct);
        _item.setCurrentProduct(_tmpAddedDate);
        final String _tmpLastModifiedBy;
        _tmpLastModifiedBy = _cursor.getString(_cursorIndexOfSuggestedProduct1);
        _item.setSuggestedProduct1(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfSuggestedProduct2);
        _item.setSuggestedProduct2(_tmpLastModifiedDate);
        final String _tmpLastModifiedLocation;
        _tmpLastModifiedLocation = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpLastModifiedLocation);
        final String _tmpApprovedBy;
        _tmpApprovedBy = _cursor.getString(_cursorIndexOfAddedDate);
        _item.setAddedDate(_tmpApprovedBy);
        final String _tmpStatus_1;
        _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus_1);
        final String _tmpMatchFound;
        _tmpMatchFound = _cursor.getString(_cursorIndexOfLastModifiedBy);
        _item.setLastModifiedBy(_tmpMatchFound);
        final String _tmpMatchError;
        _tmpMatchError = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpMatchError);
        final String _tmpSaIdCreated;
        _tmpSaIdCreated = _cursor.getString(_cursorIndexOfDetailedApplication);
        _item.setDetailedApplication(_tmpSaIdCreated);
        final String _tmpSaIdMatchFound;
        _tmpSaIdMatchFound = _cursor.getString(_cursorIndexOfDsrName);
        _item.setDsrName(_tmpSaIdMatchFound);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSyncToServer);
        _item.setIsSyncToServer(_tmpIsSync);
        final String _tmpDistributorId;
        _tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
        _item.setDistributorId(_tmpDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpUserDefined;
        _tmpUserDefined = _cursor.getString(_cursorIndexOfUserDefined);
        _item.setUserDefined(_tmpUserDefined);
        final String _tmpCopied;
        _tmpCopied = _cursor.getString(_cursorIndexOfCopied);
        _item.setCopied(_tmpCopied);
        final String _tmpUserDefinedApplication;
        _tmpUserDefinedApplication = _cursor.getString(_cursorIndexOfUserDefinedApplication);
        _item.setUserDefinedApplication(_tmpUserDefinedApplication);
        final String _tmpUserDefinedApplicationStatus;
        _tmpUserDefinedApplicationStatus = _cursor.getString(_cursorIndexOfUserDefinedApplicationStatus);
        _item.setUserDefinedApplicationStatus(_tmpUserDefinedApplicationStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
