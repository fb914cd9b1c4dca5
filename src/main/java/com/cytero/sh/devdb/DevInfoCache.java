/*
 * Reads and writes the devinfo table, with one row per device and user, and tells registered
 * observers when rows change. Rows are matched by userId, type and code. A save first looks up the
 * local _id through fillId, then inserts or updates that row. Queries turn each row into a bean
 * through cursorToBean. Deletes and saves call notifyObservers only when at least one row was
 * affected.
 */
package com.cytero.sh.devdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.cytero.sh.util.Logger;
import com.cytero.sh.entity.DevInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * A cache data manage class for device beans saved in SQLite database.
 */
public class DevInfoCache extends Observable {

	/**
	 * Every cache method takes its database from this shared helper.
	 */
	private DevDatabaseHelper dbHelper = DevDatabaseHelper.getInstance();

	private static DevInfoCache instance;

	private DevInfoCache() {
		super();
	}

	/**
	 * Returns the row _id, or -1 when the bean is null, has userId 0 or type 0, has an empty code,
	 * or an update did not change exactly one row. The caller's values object is cleared and
	 * refilled, so one instance can be reused across a batch.
	 */
	private long saveBean(SQLiteDatabase database, final DevInfoBean bean,
			ContentValues values) {
		if (bean == null || bean.getUserId() == 0 || bean.getType() == 0
				|| TextUtils.isEmpty(bean.getCode())) {
			return -1;
		}
		// 插入或更新本地DevInfo缓存信息
		long id = fillId(bean).get_id();
		values = toContentValues(bean, values);

		// A bean that already has a positive _id skips the lookup in fillId, and that _id is used
		// for the update as it is.
		if (id <= 0) { // 不存在对应的数据项
			synchronized (database) {
				id = database.insert("devinfo", null, values);
				bean.set_id(id);
			}
		} else { // 已存在相同的缓存项,只需更新
			String[] wheres = new String[] { String.valueOf(id) };
			synchronized (database) {
				int rowChange = database.update("devinfo", values, "_id = ?",
						wheres);
				// An _id that no longer matches a row gives rowChange 0, which is reported as -1.
				// Nothing is inserted in its place.
				if (rowChange != 1) {
					id = -1;
				}
			}
		}
		return id;
	}

	/**
	 * 将DevInfoBean对象转换为ContentValues对象
	 * 
	 * @param bean
	 *            待转换的DevInfoBean
	 * @param values
	 *            ContentValues对象
	 * @return ContentValues对象
	 */
	private ContentValues toContentValues(final DevInfoBean bean,
			ContentValues values) {
		// Clearing is needed because the same object is reused for each bean in saveAll; otherwise
		// fields from the previous bean would stay in it.
		if (values == null) {
			values = new ContentValues();
		} else {
			values.clear();
		}

		// An invalid bean produces an empty values object. saveBean checks the bean before calling
		// this, so that object is never written.
		if (bean == null || bean.getUserId() == 0
				|| bean.getType() == 0 || TextUtils.isEmpty(bean.getCode())) {
			return values;
		}
		values.put("userId", bean.getUserId());
		values.put("type", bean.getType());
		values.put("code", bean.getCode());
		// Each save stamps the row with the current time in milliseconds, stored as text.
		values.put("date", String.valueOf(System.currentTimeMillis()));
		// When the name is null the column is left out, so an update keeps the stored name and an
		// insert gets the default ''.
		if (bean.getName() != null) {
			values.put("name", bean.getName());
		}
		// The bean index is stored in the sort column, which the list queries order by. isNew is
		// never written, so it keeps the column default on insert.
		values.put("sort", bean.getIndex());

		values.put("id", bean.getId());
		values.put("deviceId", bean.getDeviceId());
		values.put("pid", bean.getPid());
		values.put("detailType", bean.getDetailType());
		values.put("status", bean.getStatus());
		values.put("pstatus", bean.getPstatus());
		values.put("sharerId", bean.getSharerId());
		values.put("alarmNum", bean.getAlarmNum());
		values.put("quantuty", bean.getQuantuty());
		values.put("closeOrOpen", bean.getCloseOrOpen());

		return values;
	}

	/**
	 * 获得DevInfoCache实例
	 * 
	 * @return DevInfoCache实例
	 */
	public static synchronized DevInfoCache getInstance() {
		if (instance == null) {
			instance = new DevInfoCache();
		}
		return instance;
	}

	/**
	 * Reads every column except date. It needs a cursor that selects all columns, as the select *
	 * queries below do.
	 */
	private DevInfoBean cursorToBean(Cursor cursor) {
		DevInfoBean bean = new DevInfoBean();

		// 设备缓存信息
		bean.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
		bean.setId(cursor.getInt(cursor.getColumnIndex("id")));
		bean.setDeviceId(cursor.getInt(cursor.getColumnIndex("deviceId")));
		bean.setPid(cursor.getInt(cursor.getColumnIndex("pid")));
		bean.setUserId(cursor.getInt(cursor.getColumnIndex("userId")));
		bean.setType(cursor.getInt(cursor.getColumnIndex("type")));
		bean.setDetailType(cursor.getInt(cursor.getColumnIndex("detailType")));
		bean.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
		bean.setPstatus(cursor.getInt(cursor.getColumnIndex("pstatus")));
		bean.setSharerId(cursor.getInt(cursor.getColumnIndex("sharerId")));
		bean.setAlarmNum(cursor.getInt(cursor.getColumnIndex("alarmNum")));
		bean.setIsNew(cursor.getInt(cursor.getColumnIndex("isNew")));
		bean.setQuantuty(cursor.getInt(cursor.getColumnIndex("quantuty")));
		bean.setCloseOrOpen(cursor.getInt(cursor.getColumnIndex("closeOrOpen")));
		bean.setIndex(cursor.getInt(cursor.getColumnIndex("sort")));

		bean.setCode(cursor.getString(cursor.getColumnIndex("code")));
		bean.setName(cursor.getString(cursor.getColumnIndex("name")));

		return bean;
	}

	/**
	 * Removes all rows for one user and pid. Callers pass a non-empty userId and a pid of zero or
	 * more; otherwise it returns 0 without touching the database.
	 */
	private int deleteByUserAndPid(String userId, int pid) {
		int result = 0;
		if (!TextUtils.isEmpty(userId) && pid >= 0) {
			SQLiteDatabase database = dbHelper.getWritableDatabase();
			String table = "devinfo";
			String whereClause = "userId = ? and pid = ?";
			String[] whereArgs = new String[] { userId, String.valueOf(pid) };
			result = database.delete(table, whereClause, whereArgs);

			if (result > 0) {
				setChanged();
				notifyObservers();
			}
		}
		return result;
	}

	/**
	 * Saves all beans in one transaction and returns how many were stored. Invalid beans are only
	 * skipped and do not stop the batch. For example, three beans where one has an empty code
	 * return 2.
	 */
	public int saveAll(List<DevInfoBean> beanList) {
		int result = 0;

		if (beanList == null || beanList.isEmpty()) {
			return result;
		}

		SQLiteDatabase database = dbHelper.getWritableDatabase();
		long id = System.currentTimeMillis();
		try {
			synchronized (database) {
				// Observers are notified only after endTransaction, so they never see uncommitted
				// rows.
				database.beginTransaction();
				ContentValues values = new ContentValues();
				boolean isSucc = false;
				for (DevInfoBean bean : beanList) {
					id = saveBean(database, bean, values);
					isSucc = id > 0;
					if (isSucc) {
						result++;
					}
				}
				database.setTransactionSuccessful();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// setTransactionSuccessful was not reached, so endTransaction rolls back the whole
			// batch and 0 is reported even if some rows had been written.
			result = 0;
		} finally {
			database.endTransaction();
		}
		if (result > 0) {
			setChanged();
			notifyObservers();
		}
		return result;
	}

	/**
	 * Keeps only the rows whose code appears in beanList and deletes the user's other rows under
	 * that pid. An empty or null list deletes every row for that user and pid.
	 */
	public int deleteExcept(List<DevInfoBean> beanList, String userId, int pid) {
		int result = 0;

		if (TextUtils.isEmpty(userId) || pid < 0) {
			return result;
		} else if (beanList == null || beanList.isEmpty()
				|| beanList.size() <= 0) {
			return deleteByUserAndPid(userId, pid);
		}

		StringBuffer deviceCodes = new StringBuffer("");
		// 每个设备标识对应一个绑定参数
		StringBuffer placeholders = new StringBuffer("");
		List<String> whereArgList = new ArrayList<String>();
		// Adds one placeholder and one bound argument for each non-empty code. For example, codes
		// A, empty and B give "?,?" with arguments [A, B], and userId and pid are appended after
		// them.
		for (int i = 0; i < beanList.size(); i++) {
			if (!TextUtils.isEmpty(beanList.get(i).getCode())) {
				deviceCodes.append("'").append(beanList.get(i).getCode())
						.append("'").append(",");
				placeholders.append("?").append(",");
				whereArgList.add(beanList.get(i).getCode());
			}
		}
		// 截掉最后一个符号","
		if (deviceCodes.toString().endsWith(",")) {
			deviceCodes.deleteCharAt(deviceCodes.length() - 1);
		}
		if (placeholders.toString().endsWith(",")) {
			placeholders.deleteCharAt(placeholders.length() - 1);
		}
		// The quoted code list is built only for this log line. The delete uses the bound
		// placeholders.
		Logger.warning(deviceCodes.toString());

		String table = "devinfo";
		String whereClause = "code not in (" + placeholders.toString()
				+ ") and userId = ? and pid = ?";

		whereArgList.add(userId);
		whereArgList.add(String.valueOf(pid));
		String[] whereArgs = whereArgList.toArray(new String[0]);
		result = dbHelper.getWritableDatabase().delete(table, whereClause,
				whereArgs);

		if (result > 0) {
			setChanged();
			notifyObservers();
		}
		return result;
	}

	/**
	 * 按用户ID、设备类型和设备标识查询本地记录的_id,并填入bean
	 */
	public DevInfoBean fillId(DevInfoBean bean) {
		SQLiteDatabase database = dbHelper.getReadableDatabase();

		String sql = "SELECT _id FROM devinfo WHERE userId = ? AND type = ? "
				+ "AND code = ?";
		// The lookup runs only for a non-null bean with no positive _id. It fills in the _id in
		// place and returns the same bean.
		if (bean != null && bean.get_id() <= 0) {
			Cursor cursor = null;
			try {
				cursor = database
						.rawQuery(
								sql,
								new String[] {
										String.valueOf(bean.getUserId()),
										String.valueOf(bean.getType()),
										bean.getCode() });

				// If several rows match, the last one read sets the _id.
				while (cursor.moveToNext()) {
					bean.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
				}
			} catch (IllegalStateException e) {
				Logger.error("devinfo db exception", e);
			} finally {
				if (null != cursor) {
					cursor.close();
				}
			}
		}

		return bean;
	}

	public List<DevInfoBean> queryByUserAndPid(String userId, int pid) {
		SQLiteDatabase database = dbHelper.getReadableDatabase();
		Cursor cursor = null;
		List<DevInfoBean> beans = new ArrayList<DevInfoBean>();

		// Results come back ordered by sort, the column filled from the bean index. On error the
		// rows read so far are returned, and the list is never null.
		String sql = "select * from devinfo WHERE userId = ? AND pid = ? order by sort";
		try {
			cursor = database.rawQuery(sql, new String[] { userId,
					String.valueOf(pid) });

			while (cursor.moveToNext()) {
				beans.add(cursorToBean(cursor));
			}
		} catch (Exception e) {
			Logger.error("devinfo db exception", e);
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}

		return beans;
	}

	public List<DevInfoBean> queryBySharer(String userId, String pid,
			String sharerId) {
		SQLiteDatabase database = dbHelper.getReadableDatabase();
		Cursor cursor = null;
		List<DevInfoBean> beans = new ArrayList<DevInfoBean>();

		String sql = "select * from devinfo WHERE userId = ? AND sharerId = ? AND pid = ? order by sort";
		try {
			// The arguments are bound in the order of the placeholders: userId, then sharerId,
			// then pid.
			cursor = database.rawQuery(sql, new String[] { userId, sharerId,
					pid });

			while (cursor.moveToNext()) {
				beans.add(cursorToBean(cursor));
			}
		} catch (Exception e) {
			Logger.error("devinfo db exception", e);
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}

		return beans;
	}

	public DevInfoBean findByUserTypeCode(String userId, String type,
			String code) {
		SQLiteDatabase database = dbHelper.getReadableDatabase();
		Cursor cursor = null;
		DevInfoBean bean = null;

		String sql = "select * from devinfo WHERE userId = ? AND type = ? AND code= ?";
		try {
			cursor = database.rawQuery(sql, new String[] { userId, type, code });

			// Only the first matching row is used. The method returns null when no row matches.
			if (cursor.moveToNext()) {
				bean = cursorToBean(cursor);
			}
		} catch (IllegalStateException e) {
			Logger.error("devinfo db exception", e);
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}

		return bean;
	}

	/**
	 * 删除设备类型对应的设备信息数据
	 * 
	 * @param userId
	 *            已登录用户ID
	 * @param type
	 *            设备类型
	 * @param code
	 *            设备标识符
	 * @return 删除的数据项个数
	 */
	public int deleteByUserTypeCode(String userId, String type, String code) {
		SQLiteDatabase database = dbHelper.getWritableDatabase();

		String table = "devinfo";
		String whereClause = "userId = ? AND type = ? AND code= ?";
		String[] whereArgs = new String[] { userId, type, code };
		// Observers are notified only when something was actually deleted.
		int result = database.delete(table, whereClause, whereArgs);

		if (result > 0) {
			setChanged();
			notifyObservers();
		}
		return result;
	}

}
