/*
 * Opens the SQLite file pcs.db that holds the single key-value table defined in TableZTQ, with one
 * shared instance per process from getInstance. An upgrade drops that table and one other table
 * and then recreates the schema, so every stored value is lost whenever VERSION is raised.
 */
package com.solmevex.knowing_weather.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

	/**
	 * 数据库的名称
	 */
	public static final String DB_NAME = "pcs.db";

	/**
	 * 数据版本
	 */
	public static final int VERSION = 1;

	private static DBHelper instance;

	public static DBHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DBHelper(context);
		}
		return instance;
	}

	private DBHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(TableZTQ.CREATE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL(TableZTQ.DROP_TABLE);
		String drop_table = "DROP TABLE IF EXISTS filedownlog";
		db.execSQL(drop_table);
		onCreate(db);
	}
}
