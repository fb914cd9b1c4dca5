/*
 * Caches alarm log records per user and device in the devloginfo SQLite table and tells Observable
 * listeners when a write changes rows. A record is matched by userId, deviceCode and its own id.
 * findId looks up the local _id, save then updates that row or inserts a new one, and saveAll runs
 * save over a list inside one transaction. deleteExcept prunes rows whose id is missing from a
 * fresh list, and queryList reads records back through fromCursor.
 */
package com.cytero.sh.devdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.cytero.sh.entity.DevAlarmLogBean;
import com.cytero.sh.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 解析报警的数据
 */

public class DevAlarmLogDb extends Observable {
    private DevDatabaseHelper dbHelper;
    private static DevAlarmLogDb instance;

    private DevAlarmLogDb() {
        dbHelper = DevDatabaseHelper.getInstance();
    }

    /**
     * 得到该类的实例
     *
     * @return
     */
    public synchronized static DevAlarmLogDb getInstance() {
        // Synchronized so that two threads cannot both see null and build separate instances.
        if (instance == null) {
            instance = new DevAlarmLogDb();
        }
        return instance;
    }

    /**
     * 解析
     *
     * @param cursor cursor
     * @return 实体类
     */
    private DevAlarmLogBean fromCursor(Cursor cursor) {
        DevAlarmLogBean detail = new DevAlarmLogBean();
        detail.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
        detail.setId(cursor.getInt(cursor.getColumnIndex("id")));
        detail.setType(cursor.getInt(cursor.getColumnIndex("type")));
        detail.setDetailType(cursor.getInt(cursor.getColumnIndex("detailType")));
        detail.setDeviceCode(cursor.getString(cursor.getColumnIndex("deviceCode")));
        detail.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
        detail.setHappenTime(cursor.getString(cursor.getColumnIndex("happenTime")));
        detail.setDesc(cursor.getString(cursor.getColumnIndex("desc")));
        // The sort column is read into the bean's index, mirroring toContentValues.
        detail.setIndex(cursor.getInt(cursor.getColumnIndex("sort")));
        return detail;
    }


    /**
     * 组装数据
     */
    private ContentValues toContentValues(DevAlarmLogBean detail, ContentValues values) {
        // The caller's ContentValues is reused and cleared, so saveAll needs one object for a
        // whole batch.
        if (values == null) {
            values = new ContentValues();
        } else {
            values.clear();
        }
        // Columns are filled only for a non-empty deviceCode and userId and a positive id.
        // Otherwise the values come back empty.
        if (detail != null && !TextUtils.isEmpty(detail.getDeviceCode()) && detail.getId() > 0
                && !TextUtils.isEmpty(detail.getUserId())) {
            values.put("userId", detail.getUserId());
            values.put("deviceCode", detail.getDeviceCode());
            values.put("id", detail.getId());
            values.put("sort", detail.getIndex());
            values.put("type", detail.getType());
            values.put("detailType", detail.getDetailType());
            values.put("desc", detail.getDesc());
            values.put("createTime", detail.getCreateTime());
            values.put("happenTime", detail.getHappenTime());
        }
        return values;
    }

    /**
     * 保存到数据库中
     */
    private long save(SQLiteDatabase db, DevAlarmLogBean detail, ContentValues values) {
        // -1 is returned when the record lacks deviceCode or userId, or when the write does not
        // succeed.
        long result = -1;
        if (detail != null && !TextUtils.isEmpty(detail.getDeviceCode())
                && !TextUtils.isEmpty(detail.getUserId())) {
            // findId fills _id from an existing row with the same userId, deviceCode and id.
            // Saving the same record twice therefore updates its row instead of adding another.
            detail = findId(detail);
            long _id = detail.get_id();
            values = toContentValues(detail, values);
            if (_id <= 0) {// Insert // 没有查到Id 走新增逻辑
                synchronized (db) {
                    result = db.insert("devloginfo", null, values);
                    detail.set_id(result);
                }
            } else {
                String[] whereArgs = {String.valueOf(_id)};
                synchronized (db) {
                    // The save counts only if exactly one row changed; the result is then the
                    // existing _id.
                    if (db.update("devloginfo", values, "_id = ?", whereArgs) == 1) {
                        result = _id;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 查询数据
     *
     * @param detail userId, deviceCode, id
     * @return set _id 方便修改更新
     */
    public DevAlarmLogBean findId(DevAlarmLogBean detail) {
        String sql;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        long _id = 0;
        // A bean that already carries a positive _id is returned unchanged, with no query.
        if (detail != null && detail.get_id() <= 0) {
            try {
                sql = "SELECT _id FROM devloginfo WHERE userId = ? AND deviceCode = ? AND id = ?";
                cursor = db.rawQuery(sql, new String[]{detail.getUserId(), detail.getDeviceCode(), String.valueOf(detail.getId())});

                // If several rows match, the _id of the last row read is kept.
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
     * 保存List<DevAlarmLogBean>
     */
    public int saveAll(List<DevAlarmLogBean> list) {
        int rows = 0;
        if (list != null && !list.isEmpty()) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                // All saves share one transaction. An exception skips setTransactionSuccessful, so
                // endTransaction rolls back the whole batch and rows is reset to 0.
                synchronized (db) {
                    db.beginTransaction();
                    ContentValues values = new ContentValues();
                    for (DevAlarmLogBean bean : list) {
                        long result = save(db, bean, values);
                        // Only records whose save returned a positive row id are counted.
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
            // Observers are notified once per batch, and only when at least one row was written.
            if (rows > 0) {
                setChanged();
                notifyObservers();
            }
        }
        return rows;
    }

    /**
     * 删除数据库表中的部分数据，不删除当前列表包含的信息
     */
    public int deleteExcept(List<DevAlarmLogBean> list, String userId, String deviceCode) {
        int rows = 0;
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(deviceCode)) {
            return rows;
        }
        // A null or empty list keeps none of this user's records for the device, so all of them
        // are removed.
        if (list == null || list.isEmpty() || list.size() <= 0) {
            rows = deleteByUser(userId, deviceCode);
            return rows;
        }
        // Builds a quoted list of the positive ids. For ids 3 and 7 the clause becomes id not in
        // ('3','7') and userId = ? and deviceCode = ?. Ids of zero or below are left out.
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
        rows = dbHelper.getWritableDatabase().delete("devloginfo", "id not in (" + buffer.toString() + ") and userId = ? and deviceCode = ?", new String[]{userId, deviceCode});
        if (rows > 0) {
            setChanged();
            notifyObservers();
        }
        return rows;
    }

    /**
     * 查询所有的
     */
    public List<DevAlarmLogBean> queryList(String userId, String deviceCode) {
        List<DevAlarmLogBean> list = new ArrayList<DevAlarmLogBean>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            // Returns at most 20 records, ordered by sort. On an error, the records read so far
            // are returned.
            cursor = db.rawQuery("select * from devloginfo where userId = ? and deviceCode = ? order by sort limit 20", new String[]{userId, deviceCode});
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
        } catch (Exception e) {
            Logger.error("devlog db exception", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * 删除用户数据
     */
    public int deleteByUser(String userId, String deviceCode) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int rows = db.delete("devloginfo", "userId= ? and deviceCode= ?", new String[]{userId, deviceCode});
        if (rows > 0) {
            setChanged();
            notifyObservers();
        }
        return rows;
    }
}
