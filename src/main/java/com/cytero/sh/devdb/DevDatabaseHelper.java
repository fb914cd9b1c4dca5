/*
 * Opens the device SQLite database as one shared helper and keeps its schema at version 3. A new
 * database gets the whole schema in onCreate: the base tables, then the version 2 tables, then the
 * sort columns. An existing database is moved forward one version at a time by onUpgrade, which
 * calls migrateTo once for each version after the stored one.
 */
package com.cytero.sh.devdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cytero.app.MainApp;

public class DevDatabaseHelper extends SQLiteOpenHelper {

	private static DevDatabaseHelper instance;

	private final static String DATABASE_NAME = "com.cytero.sh.dev.db";

	/**
	 * Raising this needs a new case in migrateTo and the same change in onCreate, because a new
	 * install never runs the upgrade steps.
	 */
	private final static int VERSION_CODE = 3;

	private DevDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, VERSION_CODE);
	}

	/**
	 * Builds the helper on first use from the application instance. The method is synchronized so
	 * that concurrent first calls get the same object.
	 */
	public static synchronized DevDatabaseHelper getInstance() {
		if (instance == null) {
			instance = new DevDatabaseHelper(MainApp.getInstance());
		}
		return instance;
	}

	private void createTables(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS devinfo("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
				"id INTEGER DEFAULT 0," +
				"date TEXT DEFAULT '0'," +
				"deviceId INTEGER DEFAULT 0," +
				"pid INTEGER DEFAULT 0," +
				"userId INTEGER DEFAULT 0," +
				"type INTEGER DEFAULT 0," +
				"detailType INTEGER DEFAULT 0," +
				"status INTEGER DEFAULT 0," +
				"pstatus INTEGER DEFAULT 0," +
				"sharerId INTEGER DEFAULT 0," +
				"alarmNum INTEGER DEFAULT 0," +
				"isNew INTEGER DEFAULT 0," +
				"quantuty INTEGER DEFAULT 0," +
				"closeOrOpen INTEGER DEFAULT 0," +
				"code TEXT DEFAULT ''," +
				"name TEXT DEFAULT ''" +
				");");

		db.execSQL("CREATE TABLE IF NOT EXISTS errordevs(_id"
				+ " INTEGER PRIMARY KEY AUTOINCREMENT," +
				"userId INTEGER DEFAULT 0," +
				"type INTEGER DEFAULT 0," +
				"code TEXT DEFAULT ''" +
				");");

		db.execSQL("CREATE TABLE IF NOT EXISTS camwifi(" + "_id"
				+ " INTEGER PRIMARY KEY AUTOINCREMENT," +
				"ssid TEXT DEFAULT ''," + // wifi 名称
				"password TEXT DEFAULT ''," + // wifi 密码
				"type TEXT DEFAULT ''," +
				"mode TEXT DEFAULT ''" +
				");");
	}

	/**
	 * Only versions 2 and 3 have steps; any other value falls through the switch and changes
	 * nothing.
	 */
	private void migrateTo(SQLiteDatabase database, int versionCode) {
		switch (versionCode) {
		case 2:
			createV2Tables(database);
			break;
		case 3:
			addSortColumns(database);
			break;
		}
	}

	private void addColumn(SQLiteDatabase db, String table, String column,
			String def) {
		// SQLite rejects ADD for a column that already exists, so each step that calls this must
		// run only once per database.
		String sql = "ALTER TABLE " + table + " ADD " + column + " " + def + ";";
		db.execSQL(sql);
	}

	private void createV2Tables(SQLiteDatabase db) {
		// 设备上报信息表
		db.execSQL("CREATE TABLE IF NOT EXISTS devloginfo("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "id INTEGER DEFAULT 0,"
				+ "userId INTEGER DEFAULT 0," + "type INTEGER DEFAULT 0,"
				+ "detailType INTEGER DEFAULT 0," + "deviceCode TEXT DEFAULT ''," +
				"happenTime TEXT DEFAULT ''," + "createTime TEXT DEFAULT ''," + "desc TEXT DEFAULT ''" + ");");
		db.execSQL("CREATE TABLE IF NOT EXISTS devalarmtimer("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "id INTEGER DEFAULT 0,"
				+ "userId INTEGER DEFAULT 0," + "type INTEGER DEFAULT 0,"
				+ "deviceId INTEGER DEFAULT 0," +
				"status INTEGER DEFAULT 0," +
				"endDate TEXT DEFAULT ''," + "deviceUserId INTEGER DEFAULT 0," +
				"startDate TEXT DEFAULT ''," +
				"startTime TEXT DEFAULT ''," +
				"endTime TEXT DEFAULT ''" +
				");");
	}

	/**
	 * Needs all four tables to exist already. onUpgrade ensures this by running version 2, which
	 * creates devloginfo and devalarmtimer, before version 3.
	 */
	private void addSortColumns(SQLiteDatabase database) {
		addColumn(database, "devinfo", "sort", "INTEGER DEFAULT 0");
		addColumn(database, "errordevs", "sort", "INTEGER DEFAULT 0");
		addColumn(database, "devloginfo", "sort", "INTEGER DEFAULT 0");
		addColumn(database, "devalarmtimer", "sort", "INTEGER DEFAULT 0");
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
		createV2Tables(db);
		addSortColumns(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int from, int to) {
		// Runs every step after the stored version up to and including the target. For example,
		// upgrading from 1 to 3 calls migrateTo(2) and then migrateTo(3).
		for (int i = from + 1; i <= to; i++) {
			migrateTo(database, i);
		}
	}

}
