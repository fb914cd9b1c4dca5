/*
 * Stores alarm timer entries in the devalarmtimer SQLite table, keyed per user and per device-user
 * link, and notifies Observable listeners when a write changes rows. A timer is matched by userId,
 * deviceUserId and its own id. findId recovers the local _id and save updates or inserts
 * accordingly. saveAllForDevice stamps one deviceUserId on every entry of a list and saves them
 * all in one transaction. deleteExcept, deleteByUserAndDevice and deleteById remove rows, and
 * queryList reads a device's timers back in sort order.
 */
package com.cytero.sh.devdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.cytero.sh.entity.DevAlarmTimerBean;
import com.cytero.sh.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class DevAlarmTimerDb extends Observable {
    private DevDatabaseHelper dbHelper;

    private static DevAlarmTimerDb instance;

    private DevAlarmTimerDb() {
        dbHelper = DevDatabaseHelper.getInstance();
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public synchronized static DevAlarmTimerDb getInstance() {
        if (instance == null) {
            instance = new DevAlarmTimerDb();
        }
        return instance;
    }

    private DevAlarmTimerBean fromCursor(Cursor cursor) {
        DevAlarmTimerBean detail = new DevAlarmTimerBean();
        detail.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
        detail.setId(cursor.getInt(cursor.getColumnIndex("id")));
        detail.setType(cursor.getInt(cursor.getColumnIndex("type")));
        detail.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
        detail.setDeviceId(cursor.getInt(cursor.getColumnIndex("deviceId")));
        detail.setDeviceUserId(cursor.getInt(cursor.getColumnIndex("deviceUserId")));
        detail.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
        detail.setStartDate(cursor.getString(cursor.getColumnIndex("startDate")));
        detail.setEndDate(cursor.getString(cursor.getColumnIndex("endDate")));
        detail.setStartTime(cursor.getString(cursor.getColumnIndex("startTime")));
        detail.setEndTime(cursor.getString(cursor.getColumnIndex("endTime")));
        // The sort column is read into the bean's index, mirroring toContentValues.
        detail.setIndex(cursor.getInt(cursor.getColumnIndex("sort")));

        return detail;
    }

    /**
     * Reuses and clears the caller's ContentValues. Columns are filled only for a positive id, a
     * positive deviceUserId and a non-empty userId; otherwise the values come back empty.
     */
    private ContentValues toContentValues(DevAlarmTimerBean detail, ContentValues values) {
        if (values == null) {
            values = new ContentValues();
        } else {
            values.clear();
        }
        if (detail != null && detail.getId() > 0 && detail.getDeviceUserId() > 0 && !TextUtils.isEmpty(detail.getUserId())) {
            values.put("userId", detail.getUserId());
            values.put("deviceUserId", detail.getDeviceUserId());
            values.put("id", detail.getId());
            values.put("sort", detail.getIndex());
            values.put("type", detail.getType());
            values.put("status", detail.getStatus());
            values.put("deviceId", detail.getDeviceId());
            values.put("startDate", detail.getStartDate());
            values.put("endDate", detail.getEndDate());
            values.put("startTime", detail.getStartTime());
            values.put("endTime", detail.getEndTime());
        }
        return values;
    }

    /**
     * Returns the row's _id, or -1 when the bean fails the id, deviceUserId and userId checks or
     * the write does not succeed.
     */
    private long save(SQLiteDatabase db, DevAlarmTimerBean detail, ContentValues values) {
        long result = -1;
        if (detail != null && detail.getId() > 0 && detail.getDeviceUserId() > 0
                && !TextUtils.isEmpty(detail.getUserId())) {
            // Looking up the existing _id first makes a repeated save of the same timer update its
            // row instead of adding another.
            detail = findId(detail);
            long _id = detail.get_id();
            values = toContentValues(detail, values);
            if (_id <= 0) {// Insert
                synchronized (db) {
                    result = db.insert("devalarmtimer", null, values);
                    // The new row id, or -1 from a failed insert, is kept in the bean.
                    detail.set_id(result);
                }
            } else {
                String[] whereArgs = {String.valueOf(_id)};
                synchronized (db) {
                    // The save succeeds only when exactly one row was updated.
                    if (db.update("devalarmtimer", values, "_id = ?", whereArgs) == 1) {
                        result = _id;
                    }
                }
            }
        }
        return result;
    }

    /**
     * @param detail userId, deviceUserId, id
     * @return detail._id can be setValue
     */
    public DevAlarmTimerBean findId(DevAlarmTimerBean detail) {
        String sql;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        long _id = 0;
        // The query is skipped when _id is already positive. With several matching rows, the _id
        // of the last one read wins.
        if (detail != null && detail.get_id() <= 0) {
            try {
                sql = "SELECT _id FROM devalarmtimer WHERE userId = ? AND deviceUserId = ? AND id = ?";
                cursor = db.rawQuery(sql, new String[]{String.valueOf(detail.getUserId()), String.valueOf(detail.getDeviceUserId()), String.valueOf(detail.getId())});
                while (cursor.moveToNext()) {
                    _id = cursor.getInt(cursor.getColumnIndex("_id"));
                    detail.set_id(_id);
                }
            } catch (IllegalStateException e) {
                Logger.error("devinfo db exception", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return detail;
    }

    /**
     * 保存和更新用户数据
     *
     * @param list        devices 设备
     * @param deviceUserId db deviceUserId
     * @return rows
     */
    public int saveAllForDevice(List<DevAlarmTimerBean> list, int deviceUserId) {
        int rows = 0;
        // A null or empty list, or a deviceUserId of zero or below, leaves the table untouched and
        // returns 0.
        if (list != null && !list.isEmpty() && deviceUserId > 0) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                // All saves run in one transaction; any exception rolls back the whole batch and
                // rows is then reset to 0.
                synchronized (db) {
                    // All saves share one transaction. An exception skips
                    // setTransactionSuccessful, so the whole batch rolls back and rows becomes 0.
                    db.beginTransaction();
                    ContentValues values = new ContentValues();
                    for (DevAlarmTimerBean bean : list) {
                        // Overwrites the caller's bean with the given deviceUserId, so lookup and
                        // storage both use this device link.
                        bean.setDeviceUserId(deviceUserId);
                        long result = save(db, bean, values);
                        // Counts only entries whose save produced a positive row id. An entry that
                        // fails validation is skipped without stopping the batch.
                        if (result > 0) {
                            ++rows;
                        }
                    }
                    db.setTransactionSuccessful();
                }
            } catch (Exception e) {
                e.printStackTrace();
                rows = 0;
            } finally {
                db.endTransaction();
            }
            // One notification per batch, and only when something was written.
            if (rows > 0) {
                setChanged();
                notifyObservers();
            }
        }
        return rows;
    }

    public int deleteExcept(List<DevAlarmTimerBean> list, String userId, String deviceUid) {
        //deviceUid 是dbDeviceUserId字段
        int rows = 0;
        // deviceUid is matched as text against the deviceUserId column. An empty userId or
        // deviceUid deletes nothing and returns 0.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(deviceUid)) {
            return rows;
        }
        // A null or empty list removes every timer of this user and device.
        if (list == null || list.isEmpty() || list.size() <= 0) {
            rows = deleteByUserAndDevice(userId, deviceUid);
            return rows;
        }
        // Positive ids are quoted and comma-joined. Ids 4 and 9 give id not in ('4','9') and
        // userId = ? and deviceUserId = ?, so every other timer of that user and device is
        // deleted.
        StringBuffer buffer = new StringBuffer("");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() > 0) {
                buffer.append("'").append(list.get(i).getId()).append("'").append(",");
            }
        }
        if (buffer.toString().endsWith(",")) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        Logger.warning(buffer.toString());
        rows = dbHelper.getWritableDatabase().delete("devalarmtimer", "id not in (" + buffer.toString() + ") and userId = ? and deviceUserId = ?", new String[]{userId, deviceUid});
        if (rows > 0) {
            setChanged();
            notifyObservers();
        }
        return rows;
    }

    public List<DevAlarmTimerBean> queryList(String userId, int deviceUid) {
        List<DevAlarmTimerBean> list = new ArrayList<DevAlarmTimerBean>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            // There is no row limit here, unlike the log table's query. Errors are logged, and
            // whatever was read before them is returned.
            cursor = db.rawQuery("select * from devalarmtimer where userId = ? and deviceUserId = ? order by sort", new String[]{userId, String.valueOf(deviceUid)});
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
        } catch (Exception e) {
            Logger.error("devalarmtimer db exception", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    public int deleteByUserAndDevice(String userId, String deviceUserId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Listeners are notified only when rows were removed.
        int rows = db.delete("devalarmtimer", "userId= ? and deviceUserId= ?", new String[]{userId, deviceUserId});
        if (rows > 0) {
            setChanged();
            notifyObservers();
        }
        return rows;
    }

    /**
     * 删除指定id的定时记录
     */
    public int deleteById(String userId, String id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Matches on userId and the record id only, so the row is removed whichever device it
        // belongs to.
        int rows = db.delete("devalarmtimer", "userId= ? and id= ?", new String[]{userId, id});
        if (rows > 0) {
            setChanged();
            notifyObservers();
        }
        return rows;
    }
}
