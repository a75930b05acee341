package app.data.dao;

import android.database.Cursor;

import app.lead.model.LeadFollowUp;
import a.o.b_2;
import a.o.c_2;
import a.o.i;
import a.o.j;
import a.p.a.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes priromex_keynotes_details through two insert adapters that share one column list but handle
 * a key clash differently.
 */
@SuppressWarnings("unchecked")
public final class KeynoteDaoImpl implements KeynoteDao {
  private final a.o.f_2 __db;

  private final c_2<LeadFollowUp> __insertionAdapterOfKeynoteDatum;

  private final c_2<LeadFollowUp> __insertionAdapterOfKeynoteDatum_1;

  private final j __preparedStmtOfMarkSynced;

  private final j __preparedStmtOfDeleteAll;

  public KeynoteDaoImpl(a.o.f_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeynoteDatum = new c_2<LeadFollowUp>(__db) {
      @Override
      public String c() {
        // Used by insertAll. With OR REPLACE, a clashing row overwrites the existing one, so bulk
        // loads can be repeated.
        return "INSERT OR REPLACE INTO `priromex_keynotes_details`(`id`,`lead_id`,`keynotes`,`from_date_time`,`status`,`added_by`,`added_date`,`name`,`cus_name`,`is_syn_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f_2 statement, LeadFollowUp value) {
        statement.a(1, value.getRecordId());
        if (value.getLeadId() == null) {
          statement.a(2);
        } else {
          statement.a(2, value.getLeadId());
        }
        if (value.getKeynotes() == null) {
          statement.a(3);
        } else {
          statement.a(3, value.getKeynotes());
        }
        if (value.getFromDateTime() == null) {
          statement.a(4);
        } else {
          statement.a(4, value.getFromDateTime());
        }
        if (value.getStatus() == null) {
          statement.a(5);
        } else {
          statement.a(5, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          statement.a(6);
        } else {
          statement.a(6, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          statement.a(7);
        } else {
          statement.a(7, value.getAddedDate());
        }
        if (value.getName() == null) {
          statement.a(8);
        } else {
          statement.a(8, value.getName());
        }
        if (value.getCustomerName() == null) {
          statement.a(9);
        } else {
          statement.a(9, value.getCustomerName());
        }
        // Column 10, is_syn_to_server, is filled from getSequenceNumber. getByLeadId reads it back
        // into setSequenceNumber, so both names carry the same value in this table.
        statement.a(10, value.getSequenceNumber());
      }
    };
    this.__insertionAdapterOfKeynoteDatum_1 = new c_2<LeadFollowUp>(__db) {
      @Override
      public String c() {
        // Used by insertKeynote. With OR ABORT, a clash fails the statement instead of overwriting
        // an existing row.
        return "INSERT OR ABORT INTO `priromex_keynotes_details`(`id`,`lead_id`,`keynotes`,`from_date_time`,`status`,`added_by`,`added_date`,`name`,`cus_name`,`is_syn_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f_2 statement, LeadFollowUp value) {
        statement.a(1, value.getRecordId());
        if (value.getLeadId() == null) {
          statement.a(2);
        } else {
          statement.a(2, value.getLeadId());
        }
        if (value.getKeynotes() == null) {
          statement.a(3);
        } else {
          statement.a(3, value.getKeynotes());
        }
        if (value.getFromDateTime() == null) {
          statement.a(4);
        } else {
          statement.a(4, value.getFromDateTime());
        }
        if (value.getStatus() == null) {
          statement.a(5);
        } else {
          statement.a(5, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          statement.a(6);
        } else {
          statement.a(6, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          statement.a(7);
        } else {
          statement.a(7, value.getAddedDate());
        }
        if (value.getName() == null) {
          statement.a(8);
        } else {
          statement.a(8, value.getName());
        }
        if (value.getCustomerName() == null) {
          statement.a(9);
        } else {
          statement.a(9, value.getCustomerName());
        }
        statement.a(10, value.getSequenceNumber());
      }
    };
    new b_2<LeadFollowUp>(__db) {
      @Override
      public String c() {
        return "UPDATE OR ABORT `priromex_keynotes_details` SET `id` = ?,`lead_id` = ?,`keynotes` = ?,`from_date_time` = ?,`status` = ?,`added_by` = ?,`added_date` = ?,`name` = ?,`cus_name` = ?,`is_syn_to_server` = ? WHERE `id` = ?";
      }

      @Override
      public void a(f_2 statement, LeadFollowUp value) {
        statement.a(1, value.getRecordId());
        if (value.getLeadId() == null) {
          statement.a(2);
        } else {
          statement.a(2, value.getLeadId());
        }
        if (value.getKeynotes() == null) {
          statement.a(3);
        } else {
          statement.a(3, value.getKeynotes());
        }
        if (value.getFromDateTime() == null) {
          statement.a(4);
        } else {
          statement.a(4, value.getFromDateTime());
        }
        if (value.getStatus() == null) {
          statement.a(5);
        } else {
          statement.a(5, value.getStatus());
        }
        if (value.getAddedBy() == null) {
          statement.a(6);
        } else {
          statement.a(6, value.getAddedBy());
        }
        if (value.getAddedDate() == null) {
          statement.a(7);
        } else {
          statement.a(7, value.getAddedDate());
        }
        if (value.getName() == null) {
          statement.a(8);
        } else {
          statement.a(8, value.getName());
        }
        if (value.getCustomerName() == null) {
          statement.a(9);
        } else {
          statement.a(9, value.getCustomerName());
        }
        statement.a(10, value.getSequenceNumber());
        statement.a(11, value.getRecordId());
      }
    };
    this.__preparedStmtOfMarkSynced = new j(__db) {
      @Override
      public String c() {
        // This sets the flag to 1 and rewrites the id in one statement. The first placeholder is
        // the new id and the second is the old one. If no row has the old id, nothing changes, and
        // a null old id matches nothing.
        final String _query = "UPDATE priromex_keynotes_details set is_syn_to_server =1 , id = ? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new j(__db) {
      @Override
      public String c() {
        final String _query = "Delete from priromex_keynotes_details";
        return _query;
      }
    };
  }

  @Override
  public long  insertKeynote(LeadFollowUp item) {
      __db.b();
      try {
          // The value from b(item) is returned only once k() has been reached. If b(item) throws,
          // no value is returned, and d() still runs in finally.
          final long _result = __insertionAdapterOfKeynoteDatum_1.b(item);
          __db.k();
          return _result;
      } finally {
          __db.d();
      }
  }

  @Override
  public void insertAll(final ArrayList<LeadFollowUp> items) {
    __db.b();
    try {
      __insertionAdapterOfKeynoteDatum.a(items);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public void markSynced(String id, String newId) {
    final f_2 _stmt = __preparedStmtOfMarkSynced.a();
    __db.b();
    try {
      int _argIndex = 1;
      // newId is bound to placeholder 1 (SET id), and id to placeholder 2 (WHERE id). Swapping
      // these would look up the new id and write back the old one.
      if (newId == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, newId);
      }
      _argIndex = 2;
      if (id == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, id);
      }
      _stmt.i();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOfMarkSynced.a(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.b();
    try {
      _stmt.i();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOfDeleteAll.a(_stmt);
    }
  }

  @Override
  public List<LeadFollowUp> getByLeadId(int id) {
    final String _sql = "select * from priromex_keynotes_details where lead_id =?";
    final i _statement = i.b(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, id);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLeadId = _cursor.getColumnIndexOrThrow("lead_id");
      final int _cursorIndexOfKeynotes = _cursor.getColumnIndexOrThrow("keynotes");
      final int _cursorIndexOfFromDatetime = _cursor.getColumnIndexOrThrow("from_date_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("added_date");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("cus_name");
      final int _cursorIndexOfSequenceNumber = _cursor.getColumnIndexOrThrow("is_syn_to_server");
      // The list is sized from getCount. When no row has the given lead, the method returns an
      // empty list, never null.
      final List<LeadFollowUp> _result = new ArrayList<LeadFollowUp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LeadFollowUp _item;
        final int _tmpRecordId;
        final String _tmpLeadId;
        final String _tmpKeynotes;
        final String _tmpFromDatetime;
        final String _tmpStatus;
        final String _tmpAddedBy;
        final String _tmpAddedDate;
        final String _tmpName;
        final String _tmpCustomerName;
        _item = new LeadFollowUp();
        _tmpRecordId = _cursor.getInt(_cursorIndexOfId);
        _item.setRecordId(_tmpRecordId);
        _tmpLeadId = _cursor.getString(_cursorIndexOfLeadId);
        _item.setLeadId(_tmpLeadId);
        _tmpKeynotes = _cursor.getString(_cursorIndexOfKeynotes);
        _item.setKeynotes(_tmpKeynotes);
        _tmpFromDatetime = _cursor.getString(_cursorIndexOfFromDatetime);
        _item.setFromDateTime(_tmpFromDatetime);
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _item.setAddedBy(_tmpAddedBy);
        _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.setAddedDate(_tmpAddedDate);
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final int _tmpSequenceNumber;
        // The int read from is_syn_to_server is what callers see as the sequence number.
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        _item.setSequenceNumber(_tmpSequenceNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.b() runs even if mapping a row throws.
      _cursor.close();
      _statement.b();
    }
  }

}
