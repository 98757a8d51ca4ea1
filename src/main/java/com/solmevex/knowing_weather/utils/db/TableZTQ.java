/*
 * Names the key-value table and its two text columns, with the key as primary key so each key
 * holds one value; the create statement does nothing when the table already exists.
 */
package com.solmevex.knowing_weather.utils.db;

public class TableZTQ {

	public static final String TABLE_NAME = "pcs_table";

	public static final String PCSKEY = "pcs_key";

	public static final String PCSVALUE = "pcs_value";
	
	public static final String CREATE_TABLE = " CREATE TABLE if not exists " + TABLE_NAME
			+ " ( " + PCSKEY + " text PRIMARY KEY," + PCSVALUE + " text "
			+ ");";
	
	public static final String DROP_TABLE = "DROP TABLE " + TABLE_NAME;
}
