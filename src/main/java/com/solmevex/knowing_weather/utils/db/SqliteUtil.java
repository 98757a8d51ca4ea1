/*
 * Reads and writes text values by key in pcs_table. getInfo returns the value for a key,
 * deleteData removes a key, and both open the database through DBHelper. setInfo writes into a
 * database the caller has already opened, updating the row when the key exists and inserting it
 * otherwise.
 */
package com.solmevex.knowing_weather.utils.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SqliteUtil {
	private static Object mLock = new Object();
	private static SqliteUtil sqlHolder;

	private SqliteUtil() {
	}

	/**
	 * Creation is done inside mLock, so concurrent first callers all get the same instance.
	 */
	public static SqliteUtil getInstance() {
		synchronized (mLock) {
			if (sqlHolder == null) {
				sqlHolder = new SqliteUtil();
			}
			return sqlHolder;
		}

	}

	private void insertTable(SQLiteDatabase db, String keystr, String info) {
		String sql = "INSERT INTO " + TableZTQ.TABLE_NAME + " ( "
				+ TableZTQ.PCSKEY + " , " + TableZTQ.PCSVALUE + " ) VALUES ( ? , ? );";
		db.execSQL(sql, new Object[] { keystr, info });
	}

	private void updateTable(SQLiteDatabase db, String keystr, String info) {
		String sql = "UPDATE " + TableZTQ.TABLE_NAME + " set "
				+ TableZTQ.PCSVALUE + " =? where " + TableZTQ.PCSKEY + "=?";
		db.execSQL(sql, new Object[] { info, keystr });
	}

	/**
	 * Returns null when the key is absent, when the database cannot be opened, or when any
	 * exception is thrown.
	 */
	public String getInfo(Context context, String cmd) {
		Cursor cursor = null;
		SQLiteDatabase db = null;
		String value = null;
		try {
			String sql = "SELECT * FROM " + TableZTQ.TABLE_NAME + " where "
					+ TableZTQ.PCSKEY + " =?";
			db = DBHelper.getInstance(context).getReadableDatabase();
			if (db == null || !db.isOpen())
				return null;
			cursor = db.rawQuery(sql, new String[] { String.valueOf(cmd) });
			// The key column is the primary key, so at most one row can match and the first row is
			// the only one.
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				value = cursor.getString(cursor
						.getColumnIndex(TableZTQ.PCSVALUE));
				return value;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
			if (db != null && db.isOpen()) {
			}
		}
		return null;
	}

	/**
	 * The caller must close the returned cursor; setInfo does this right after reading the count.
	 */
	private Cursor select_info(SQLiteDatabase db, String cmd) {
		String sql = "SELECT * FROM " + TableZTQ.TABLE_NAME + " where "
				+ TableZTQ.PCSKEY + " =?";
		Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(cmd) });
		return cursor;
	}

	public void deleteData(Context contexts, String cmd) {
		SQLiteDatabase db = null;
		try {
			String sql = "delete from " + TableZTQ.TABLE_NAME + " where "
					+ TableZTQ.PCSKEY + " =?";
			db = DBHelper.getInstance(contexts).getReadableDatabase();
			db.execSQL(sql, new Object[] { String.valueOf(cmd) });
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null && db.isOpen()) {
			}
		}
	}

	/**
	 * Upsert: it counts the rows for the key, then updates if there is one and inserts if there
	 * are none. The caller supplies an open, writable database; a null or closed database means
	 * nothing is written and no error is raised.
	 */
	public void setInfo(SQLiteDatabase db, String cmd, String info) {
		if (db != null && db.isOpen()) {
			Cursor cursor = select_info(db, cmd);

			if (cursor == null) {
				insertTable(db, cmd, info);
			} else {
				int count = cursor.getCount();
				cursor.close();
				if (count > 0) {
					updateTable(db, cmd, info);
				} else {
					insertTable(db, cmd, info);
				}
			}

		}
	}
}
