/*
 * Deletes rows from the errordevs table, matched by user, type and code, through a single shared
 * instance. It notifies observers only when at least one row was removed.
 */
package com.cytero.sh.devdb;

import android.database.sqlite.SQLiteDatabase;

import java.util.Observable;

/**
 * A cache data manage class for error device entries saved in SQLite
 * database.
 */
public class ErrorDevCache extends Observable {

	private DevDatabaseHelper dbHelper = DevDatabaseHelper.getInstance();

	private static ErrorDevCache instance;

	/**
	 * 获得ErrorDevCache实例
	 * 
	 * @return ErrorDevCache实例
	 */
	public static synchronized ErrorDevCache getInstance() {
		if (instance == null) {
			instance = new ErrorDevCache();
		}
		return instance;
	}

	private ErrorDevCache() {
		super();
	}

	/**
	 * The integer userId and type are bound as strings to match the placeholders. The method
	 * returns the number of deleted rows, and 0 means nothing matched.
	 */
	public int deleteError(int userId, int type, String code) {
		SQLiteDatabase database = dbHelper.getWritableDatabase();

		String table = "errordevs";
		String whereClause = "userId = ? AND type = ? AND code= ?";
		String[] whereArgs = new String[] { String.valueOf(userId),
				String.valueOf(type), code };
		int result = database.delete(table, whereClause, whereArgs);

		if (result > 0) {
			setChanged();
			notifyObservers();
		}
		return result;
	}

}
