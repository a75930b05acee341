/*
 * Saves lists of MediaItem objects into one SQLite table through Room, empties that table, and
 * reads it back as three fixed subsets. Writes go through an insertion adapter that maps each
 * object's getters to nineteen numbered placeholders, inside one transaction per call. Each read
 * runs a constant query with no arguments, finds the columns by name, and copies every row into a
 * new MediaItem through its setters. All methods share only the database handed to the constructor
 * and the two helper objects built from it. Nothing is cached, so each read sees whatever the last
 * committed write left.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.lead.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO that stores MediaItem rows in priromex_marketing_details_new and reads them back
 * filtered by uploaded_category. Every column is handled as text except id, which is bound as a
 * long and read as an int.
 */
public final class MarketingDetailsDaoImpl implements SubSectorDao {
	/**
	 * Every method goes through this handle: inserts and the delete open and close transactions on
	 * it, reads run their queries on it, and both helper objects are built with it in the
	 * constructor.
	 */
	private final RoomDatabase __db;

	/**
	 * Built once and reused for every insertAll call; its SQL and its bind method together fix
	 * which getter lands in which column.
	 */
	private final EntityInsertionAdapter<MediaItem> __insertionAdapterOfMediaItem;

	/**
	 * Holds the delete statement so deleteAll can reuse it across calls, which is why each
	 * acquire() in deleteAll is paired with a release() in a finally block.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

	/**
	 * Only stores the handle and builds the two helpers, which hold their SQL text; no statement
	 * runs against the database until one of the methods is called.
	 */
	public MarketingDetailsDaoImpl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfMediaItem = new EntityInsertionAdapter<MediaItem>(__db) {
			@Override
			public String createQuery() {
				// OR REPLACE means a row that clashes with an existing row on a uniqueness
				// constraint deletes the old row and takes its place instead of failing. The order
				// of the column list sets placeholder indices 1 to 19, which bind() must follow
				// exactly, so adding a column needs a new name, a new ? and a new index in both
				// places.
				return "INSERT OR REPLACE INTO `priromex_marketing_details_new`(`id`,`language_code`,`uploaded_category`,`country_id`,`global_id`,`added_by`,`added_time`,`file_url`,`file_name`,`size`,`file_title`,`product_name`,`product_sub_name`,`distributor_id`,`status`,`sub_category`,`last_modified_by`,`last_modified_on`,`distributor_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, MediaItem value) {
				// Index 1 is the only value bound without a null branch. Every field from index 2
				// through 19 binds SQL NULL when its getter returns null, so a missing value stays
				// NULL in the table instead of turning into text.
				stmt.bindLong(1, value.getId());
				if (value.getLanguageCode() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getLanguageCode());
				}
				if (value.getUploadedCategory() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getUploadedCategory());
				}
				if (value.getCountryId() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getCountryId());
				}
				if (value.getGlobalId() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getGlobalId());
				}
				if (value.getAddedBy() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getAddedBy());
				}
				if (value.getAddedTime() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getAddedTime());
				}
				if (value.getFileUrl() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.getFileUrl());
				}
				if (value.getFileName() == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.getFileName());
				}
				// Size is bound with bindString like the other fields, so it is stored as whatever
				// text the getter returns and is read back with getString.
				if (value.getSize() == null) {
					stmt.bindNull(10);
				} else {
					stmt.bindString(10, value.getSize());
				}
				if (value.getFileTitle() == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.getFileTitle());
				}
				if (value.getProductName() == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindString(12, value.getProductName());
				}
				if (value.getProductSubName() == null) {
					stmt.bindNull(13);
				} else {
					stmt.bindString(13, value.getProductSubName());
				}
				// Index 14 pairs with distributor_id, the fourteenth name in the INSERT column
				// list; shifting a getter to another index would silently store it under a
				// different column.
				if (value.getDistributorId() == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindString(14, value.getDistributorId());
				}
				if (value.getStatus() == null) {
					stmt.bindNull(15);
				} else {
					stmt.bindString(15, value.getStatus());
				}
				if (value.getSubCategory() == null) {
					stmt.bindNull(16);
				} else {
					stmt.bindString(16, value.getSubCategory());
				}
				if (value.getLastModifiedBy() == null) {
					stmt.bindNull(17);
				} else {
					stmt.bindString(17, value.getLastModifiedBy());
				}
				if (value.getLastModifiedOn() == null) {
					stmt.bindNull(18);
				} else {
					stmt.bindString(18, value.getLastModifiedOn());
				}
				if (value.getDistributorName() == null) {
					stmt.bindNull(19);
				} else {
					// 19 is the last index and matches the nineteen ? marks in createQuery;
					// binding an index past the placeholder count throws when the statement is
					// bound.
					stmt.bindString(19, value.getDistributorName());
				}
			}
		};
		// The SQL has no WHERE clause, so one call removes every row whatever its
		// uploaded_category, clearing all three subsets that the read methods return.
		this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "Delete from priromex_marketing_details_new";
				return _query;
			}
		};
	}

	@Override
	public void deleteAll() {
		// The statement is taken from the shared holder before the transaction starts and is
		// handed back only after endTransaction, so it stays in use for the whole transaction.
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
		__db.beginTransaction();
		try {
			// setTransactionSuccessful() is reached only if the statement ran without throwing. endTransaction() always runs, so a
			// failed delete still closes the sequence opened by beginTransaction().
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			// Runs even when the delete throws, so the shared holder always gets the statement
			// back and a later deleteAll can acquire it again.
			__preparedStmtOfDeleteAll.release(_stmt);
		}
	}

	@Override
	public void insertAll(ArrayList<MediaItem> mediaItems) {
		__db.beginTransaction();
		try {
			// Items are bound and inserted in list order through the adapter's compiled statement.
			// If two items clash on a uniqueness constraint, OR REPLACE keeps the later one; for
			// example, items A then B with the same key leave one row holding B's fields.
			__insertionAdapterOfMediaItem.insert(mediaItems);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public List<MediaItem> getDistributorItems() {
		final String _sql = "select * from priromex_marketing_details_new where uploaded_category ='Distributor';";
		// The second argument is 0 because the filter value is written into the SQL itself and
		// there is nothing to bind.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// The query runs without a transaction; it reads whatever is committed at the moment it
		// executes.
		final Cursor _cursor = __db.query(_statement);
		try {
			// Indices are looked up by name once, before the loop, so the order of columns
			// returned by select * does not matter and each row reuses the same nineteen numbers.
			final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
			final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("language_code");
			final int _cursorIndexOfUploadedCategory = _cursor.getColumnIndexOrThrow("uploaded_category");
			final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
			final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
			final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
			final int _cursorIndexOfAddedTime = _cursor.getColumnIndexOrThrow("added_time");
			final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
			final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
			final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
			final int _cursorIndexOfFileTitle = _cursor.getColumnIndexOrThrow("file_title");
			final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
			final int _cursorIndexOfProductSubName = _cursor.getColumnIndexOrThrow("product_sub_name");
			final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
			final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
			final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
			final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
			final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
			final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
			// The list is sized from the row count up front; a query with no matching rows still
			// returns an empty list, not null.
			final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MediaItem _item = new MediaItem();
				// id is read with getInt while it was bound with bindLong.
				final int _tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				final String _tmpLanguageCode;
				// getString gives null for an SQL NULL, so a field that was null when inserted
				// comes back as null on the new object.
				_tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
				_item.setLanguageCode(_tmpLanguageCode);
				final String _tmpUploadedCategory;
				_tmpUploadedCategory = _cursor.getString(_cursorIndexOfUploadedCategory);
				_item.setUploadedCategory(_tmpUploadedCategory);
				final String _tmpCountryId;
				_tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
				_item.setCountryId(_tmpCountryId);
				final String _tmpGlobalId;
				_tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
				_item.setGlobalId(_tmpGlobalId);
				final String _tmpAddedBy;
				_tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
				_item.setAddedBy(_tmpAddedBy);
				final String _tmpAddedTime;
				_tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
				_item.setAddedTime(_tmpAddedTime);
				final String _tmpFileUrl;
				_tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
				_item.setFileUrl(_tmpFileUrl);
				final String _tmpFileName;
				_tmpFileName = _cursor.getString(_cursorIndexOfFileName);
				_item.setFileName(_tmpFileName);
				final String _tmpSize;
				_tmpSize = _cursor.getString(_cursorIndexOfSize);
				_item.setSize(_tmpSize);
				final String _tmpFileTitle;
				_tmpFileTitle = _cursor.getString(_cursorIndexOfFileTitle);
				_item.setFileTitle(_tmpFileTitle);
				final String _tmpProductName;
				_tmpProductName = _cursor.getString(_cursorIndexOfProductName);
				_item.setProductName(_tmpProductName);
				final String _tmpProductSubName;
				_tmpProductSubName = _cursor.getString(_cursorIndexOfProductSubName);
				_item.setProductSubName(_tmpProductSubName);
				final String _tmpDistributorId;
				_tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
				_item.setDistributorId(_tmpDistributorId);
				final String _tmpStatus;
				_tmpStatus = _cursor.getString(_cursorIndexOfStatus);
				_item.setStatus(_tmpStatus);
				final String _tmpSubCategory;
				_tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
				_item.setSubCategory(_tmpSubCategory);
				final String _tmpLastModifiedBy;
				_tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
				_item.setLastModifiedBy(_tmpLastModifiedBy);
				final String _tmpLastModifiedOn;
				_tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
				_item.setLastModifiedOn(_tmpLastModifiedOn);
				final String _tmpDistributorName;
				_tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
				_item.setDistributorName(_tmpDistributorName);
				// Rows are added in the order the cursor returns them; the SQL has no ORDER BY, so
				// callers get no guaranteed sort.
				_result.add(_item);
			}
			// The list is fully built before finally runs, so closing the cursor afterwards does
			// not affect the returned objects.
			return _result;
		} finally {
			// The cursor is closed and release() is called in finally, so both happen even when a column
			// lookup or a setter throws.
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<MediaItem> getGeneralItems() {
		final String _sql = "select * from priromex_marketing_details_new where uploaded_category ='General';";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// As in the other readers, the query is run before the try block, so the finally cleanup
		// only runs once a cursor exists.
		final Cursor _cursor = __db.query(_statement);
		try {
			// These are the same by-name lookups as getDistributorItems, and they throw for a missing
			// column before any row is read.
			final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
			final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("language_code");
			final int _cursorIndexOfUploadedCategory = _cursor.getColumnIndexOrThrow("uploaded_category");
			final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
			final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
			final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
			final int _cursorIndexOfAddedTime = _cursor.getColumnIndexOrThrow("added_time");
			final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
			final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
			final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
			final int _cursorIndexOfFileTitle = _cursor.getColumnIndexOrThrow("file_title");
			final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
			final int _cursorIndexOfProductSubName = _cursor.getColumnIndexOrThrow("product_sub_name");
			final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
			final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
			final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
			final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
			final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
			final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
			// As in the other readers, a result with no matching rows leaves this list empty and
			// it is returned as is.
			final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MediaItem _item = new MediaItem();
				// The same getInt read of id as the other readers, so all three methods build
				// identical objects for identical rows.
				final int _tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				final String _tmpLanguageCode;
				_tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
				_item.setLanguageCode(_tmpLanguageCode);
				final String _tmpUploadedCategory;
				_tmpUploadedCategory = _cursor.getString(_cursorIndexOfUploadedCategory);
				_item.setUploadedCategory(_tmpUploadedCategory);
				final String _tmpCountryId;
				_tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
				_item.setCountryId(_tmpCountryId);
				final String _tmpGlobalId;
				_tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
				_item.setGlobalId(_tmpGlobalId);
				final String _tmpAddedBy;
				_tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
				_item.setAddedBy(_tmpAddedBy);
				final String _tmpAddedTime;
				_tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
				_item.setAddedTime(_tmpAddedTime);
				final String _tmpFileUrl;
				_tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
				_item.setFileUrl(_tmpFileUrl);
				final String _tmpFileName;
				_tmpFileName = _cursor.getString(_cursorIndexOfFileName);
				_item.setFileName(_tmpFileName);
				final String _tmpSize;
				_tmpSize = _cursor.getString(_cursorIndexOfSize);
				_item.setSize(_tmpSize);
				final String _tmpFileTitle;
				_tmpFileTitle = _cursor.getString(_cursorIndexOfFileTitle);
				_item.setFileTitle(_tmpFileTitle);
				final String _tmpProductName;
				_tmpProductName = _cursor.getString(_cursorIndexOfProductName);
				_item.setProductName(_tmpProductName);
				final String _tmpProductSubName;
				_tmpProductSubName = _cursor.getString(_cursorIndexOfProductSubName);
				_item.setProductSubName(_tmpProductSubName);
				final String _tmpDistributorId;
				_tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
				_item.setDistributorId(_tmpDistributorId);
				final String _tmpStatus;
				_tmpStatus = _cursor.getString(_cursorIndexOfStatus);
				_item.setStatus(_tmpStatus);
				final String _tmpSubCategory;
				_tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
				_item.setSubCategory(_tmpSubCategory);
				final String _tmpLastModifiedBy;
				_tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
				_item.setLastModifiedBy(_tmpLastModifiedBy);
				final String _tmpLastModifiedOn;
				_tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
				_item.setLastModifiedOn(_tmpLastModifiedOn);
				final String _tmpDistributorName;
				_tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
				_item.setDistributorName(_tmpDistributorName);
				// Each row produces its own new MediaItem, so objects in the returned list share
				// no state with one another.
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cleanup order matches the other read methods: the cursor is closed first, then
			// release() runs on the query object.
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<MediaItem> getProductItems() {
		final String _sql = "select * from priromex_marketing_details_new where uploaded_category ='Products';";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// The cursor comes from the shared handle, like every other read and write in the class.
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
			final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("language_code");
			final int _cursorIndexOfUploadedCategory = _cursor.getColumnIndexOrThrow("uploaded_category");
			final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("country_id");
			final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
			final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("added_by");
			final int _cursorIndexOfAddedTime = _cursor.getColumnIndexOrThrow("added_time");
			final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
			final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
			final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
			final int _cursorIndexOfFileTitle = _cursor.getColumnIndexOrThrow("file_title");
			final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
			final int _cursorIndexOfProductSubName = _cursor.getColumnIndexOrThrow("product_sub_name");
			final int _cursorIndexOfDistributorId = _cursor.getColumnIndexOrThrow("distributor_id");
			final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
			final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("sub_category");
			final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndexOrThrow("last_modified_by");
			final int _cursorIndexOfLastModifiedOn = _cursor.getColumnIndexOrThrow("last_modified_on");
			final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributor_name");
			// The capacity comes from the cursor's row count; the loop below then adds exactly one
			// object per row.
			final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final MediaItem _item = new MediaItem();
				final int _tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				final String _tmpLanguageCode;
				_tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
				_item.setLanguageCode(_tmpLanguageCode);
				final String _tmpUploadedCategory;
				_tmpUploadedCategory = _cursor.getString(_cursorIndexOfUploadedCategory);
				_item.setUploadedCategory(_tmpUploadedCategory);
				final String _tmpCountryId;
				_tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
				_item.setCountryId(_tmpCountryId);
				final String _tmpGlobalId;
				_tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
				_item.setGlobalId(_tmpGlobalId);
				final String _tmpAddedBy;
				_tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
				_item.setAddedBy(_tmpAddedBy);
				final String _tmpAddedTime;
				_tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
				_item.setAddedTime(_tmpAddedTime);
				final String _tmpFileUrl;
				_tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
				_item.setFileUrl(_tmpFileUrl);
				final String _tmpFileName;
				_tmpFileName = _cursor.getString(_cursorIndexOfFileName);
				_item.setFileName(_tmpFileName);
				final String _tmpSize;
				_tmpSize = _cursor.getString(_cursorIndexOfSize);
				_item.setSize(_tmpSize);
				final String _tmpFileTitle;
				_tmpFileTitle = _cursor.getString(_cursorIndexOfFileTitle);
				_item.setFileTitle(_tmpFileTitle);
				final String _tmpProductName;
				_tmpProductName = _cursor.getString(_cursorIndexOfProductName);
				_item.setProductName(_tmpProductName);
				final String _tmpProductSubName;
				_tmpProductSubName = _cursor.getString(_cursorIndexOfProductSubName);
				_item.setProductSubName(_tmpProductSubName);
				final String _tmpDistributorId;
				_tmpDistributorId = _cursor.getString(_cursorIndexOfDistributorId);
				_item.setDistributorId(_tmpDistributorId);
				final String _tmpStatus;
				_tmpStatus = _cursor.getString(_cursorIndexOfStatus);
				_item.setStatus(_tmpStatus);
				final String _tmpSubCategory;
				_tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
				_item.setSubCategory(_tmpSubCategory);
				final String _tmpLastModifiedBy;
				_tmpLastModifiedBy = _cursor.getString(_cursorIndexOfLastModifiedBy);
				_item.setLastModifiedBy(_tmpLastModifiedBy);
				final String _tmpLastModifiedOn;
				_tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
				_item.setLastModifiedOn(_tmpLastModifiedOn);
				final String _tmpDistributorName;
				_tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
				_item.setDistributorName(_tmpDistributorName);
				_result.add(_item);
			}
			// The caller owns the returned list; nothing in this class keeps a reference to it.
			return _result;
		} finally {
			_cursor.close();
			// release() hands the RoomSQLiteQuery back to Room's shared pool, so _statement must
			// not be touched after this line.
			_statement.release();
		}
	}
}
