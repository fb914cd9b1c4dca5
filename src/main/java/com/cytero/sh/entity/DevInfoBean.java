/*
 * Describes one device both as the server lists it and as it is kept in a local SQLite table. The
 * static paser copies a JSON object into a new bean, lowercasing camera codes and clamping the
 * list index. The CREATE statements define the devinfo and errordevs tables, whose column names
 * match the FIELD_ constants. A DeviceInfo can be attached later through setCamInfo together with
 * the hasCamInfo flag; paser leaves both unset.
 */
package com.cytero.sh.entity;

import android.os.Parcelable;

import com.cytero.sh.camera.DeviceInfo;

import org.json.JSONObject;

public class DevInfoBean extends BaseBean {

    public static final String TABLE_NAME_DEVINFO = "devinfo";

    public static final String TABLE_NAME_ERRORDEVS = "errordevs";

    /**
     * Local row key, matching the AUTOINCREMENT _id column. paser never sets it, so it stays 0
     * until a caller assigns it.
     */
    private long _id;

    private int id;// 设备详细id

    private int deviceId;// 设备id

    private int pid;// 设备公网id

    private int userId;// 用户id

    private int type;// 0 非IOT设备 1 IOT设备 2 sipdevice 3 camera 4 云石墙 5 路由器 6电子相框 7 音箱 8 遥控器 9 数据盒子 10 智能开关

    private int detailType;// 设备类型细分

    private int status;// 设备状态

    private int pstatus;// 公网设备状态

    private int sharerId;// 是否是分享的设备 0 不是 ！0 是分享的设备

    private int alarmNum;// 告警数量

    private int isNew;// 是否是新增设备

    private int quantuty;// 是否是数据盒

    private int closeOrOpen;// 是否撤防

    private String code;// 设备码

    private String name;// 设备名

    /**
     * paser fills neither this nor hasCamInfo, so they start as null and false, and their two
     * setters change them independently of each other.
     */
    private DeviceInfo camInfo; // 如果设备类型是 Camera ，将 bean 转化为 DeviceInfo

    private boolean hasCamInfo; // 是否转化为 camera，

    /**
     * Position passed to paser, never negative once paser has stored it. It is not one of the
     * table columns below.
     */
    private int index;

    public static final String FIELD__ID = "_id";

    public static final String FIELD_ID = "id";

    /**
     * Column only: the bean has no matching field and paser reads no date key, so a row gets the
     * TEXT default '0' unless the insert supplies a value.
     */
    public static final String FIELD_DATE = "date";

    public static final String FIELD_DEVICEID = "deviceId";

    public static final String FIELD_PID = "pid";

    public static final String FIELD_USERID = "userId";

    public static final String FIELD_TYPE = "type";

    public static final String FIELD_DETAILTYPE = "detailType";

    public static final String FIELD_STATUS = "status";

    public static final String FIELD_PSTATUS = "pstatus";

    public static final String FIELD_SHARERID = "sharerId";

    public static final String FIELD_ALARMNUM = "alarmNum";

    public static final String FIELD_ISNEW = "isNew";

    public static final String FIELD_QUANTUTY = "quantuty";

    public static final String FIELD_CLOSEOROPEN = "closeOrOpen";

    public static final String FIELD_CODE = "code";

    public static final String FIELD_NAME = "name";

    /**
     * Appears only in the two _WITH_SORT statements; the bean has no sort field.
     */
    public static final String FIELD_SORT = "sort";

    /**
     * Schema for devinfo without a sort column: one AUTOINCREMENT _id key, INTEGER columns
     * defaulting to 0 for the int fields, and TEXT columns for date, code and name. IF NOT EXISTS
     * means running it on a database that already has the table changes nothing, so it cannot add
     * columns to an existing table.
     */
    public static final String CREATE_SHDEV_TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME_DEVINFO
            + "("
            + FIELD__ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + FIELD_ID
            + " INTEGER DEFAULT 0,"
            + FIELD_DATE
            + " TEXT DEFAULT '0',"
            + FIELD_DEVICEID
            + " INTEGER DEFAULT 0,"
            + FIELD_PID
            + " INTEGER DEFAULT 0,"
            + FIELD_USERID
            + " INTEGER DEFAULT 0,"
            + FIELD_TYPE
            + " INTEGER DEFAULT 0,"
            + FIELD_DETAILTYPE
            + " INTEGER DEFAULT 0,"
            + FIELD_STATUS
            + " INTEGER DEFAULT 0,"
            + FIELD_PSTATUS
            + " INTEGER DEFAULT 0,"
            + FIELD_SHARERID
            + " INTEGER DEFAULT 0,"
            + FIELD_ALARMNUM
            + " INTEGER DEFAULT 0,"
            + FIELD_ISNEW
            + " INTEGER DEFAULT 0,"
            + FIELD_QUANTUTY
            + " INTEGER DEFAULT 0,"
            + FIELD_CLOSEOROPEN
            + " INTEGER DEFAULT 0,"
            + FIELD_CODE
            + " TEXT DEFAULT '',"
            + FIELD_NAME
            + " TEXT DEFAULT '');";

    /**
     * Same devinfo schema with a sort column placed right after _id. Both statements use the same
     * table name with IF NOT EXISTS, so whichever runs first on a database fixes the layout and
     * the other becomes a no-op.
     */
    public static final String CREATE_SHDEV_TABLE_WITH_SORT = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME_DEVINFO
            + "("
            + FIELD__ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + FIELD_SORT
            + " INTEGER DEFAULT 0,"
            + FIELD_ID
            + " INTEGER DEFAULT 0,"
            + FIELD_DATE
            + " TEXT DEFAULT '0',"
            + FIELD_DEVICEID
            + " INTEGER DEFAULT 0,"
            + FIELD_PID
            + " INTEGER DEFAULT 0,"
            + FIELD_USERID
            + " INTEGER DEFAULT 0,"
            + FIELD_TYPE
            + " INTEGER DEFAULT 0,"
            + FIELD_DETAILTYPE
            + " INTEGER DEFAULT 0,"
            + FIELD_STATUS
            + " INTEGER DEFAULT 0,"
            + FIELD_PSTATUS
            + " INTEGER DEFAULT 0,"
            + FIELD_SHARERID
            + " INTEGER DEFAULT 0,"
            + FIELD_ALARMNUM
            + " INTEGER DEFAULT 0,"
            + FIELD_ISNEW
            + " INTEGER DEFAULT 0,"
            + FIELD_QUANTUTY
            + " INTEGER DEFAULT 0,"
            + FIELD_CLOSEOROPEN
            + " INTEGER DEFAULT 0,"
            + FIELD_CODE
            + " TEXT DEFAULT '',"
            + FIELD_NAME + " TEXT DEFAULT '');";
    
    /**
     * errordevs variant with sort. It has only _id, sort, userId, type and code, so a row here
     * keeps far fewer values than a devinfo row.
     */
    public static final String CREATE_ERRORDEVS_TABLE_WITH_SORT = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_ERRORDEVS + "(" + FIELD__ID
    + " INTEGER PRIMARY KEY AUTOINCREMENT,"
    + FIELD_SORT
    + " INTEGER DEFAULT 0,"
    + FIELD_USERID + " INTEGER DEFAULT 0," + FIELD_TYPE
    + " INTEGER DEFAULT 0," + FIELD_CODE + " TEXT DEFAULT ''"
    + ");";

    /**
     * errordevs without sort. It shares the table name with the statement above, so the same
     * first-one-wins rule applies.
     */
    public static final String CREATE_ERRORDEVS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_ERRORDEVS + "("
            + FIELD__ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + FIELD_USERID + " INTEGER DEFAULT 0,"
            + FIELD_TYPE + " INTEGER DEFAULT 0,"
            + FIELD_CODE + " TEXT DEFAULT ''" + ");";

    /**
     * Parcel handling is delegated to BaseBean's generic Creator for this class.
     */
    public static final Parcelable.Creator<DevInfoBean> CREATOR = new BaseBean.Creator<DevInfoBean>(DevInfoBean.class);

    /**
     * JSON keys read by paser. Each has the same string as the matching FIELD_ constant, so a
     * server key and its column name are spelled alike.
     */
    public static final String TAG_ID = "id";

    public static final String TAG_DEVICEID = "deviceId";

    public static final String TAG_PID = "pid";

    public static final String TAG_USERID = "userId";

    public static final String TAG_TYPE = "type";

    public static final String TAG_DETAILTYPE = "detailType";

    public static final String TAG_STATUS = "status";

    public static final String TAG_PSTATUS = "pstatus";

    public static final String TAG_SHARERID = "sharerId";

    public static final String TAG_ALARMNUM = "alarmNum";

    public static final String TAG_ISNEW = "isNew";

    public static final String TAG_QUANTUTY = "quantuty";

    public static final String TAG_CLOSEOROPEN = "closeOrOpen";

    public static final String TAG_CODE = "code";

    public static final String TAG_NAME = "name";

    /**
     * Builds a bean from one server object, or returns null when jsobj is null. Missing or
     * non-numeric int keys become 0 through optInt and missing strings become "" through
     * optString, so code is never null when it reaches the lowercase step.
     */
    public static DevInfoBean paser(JSONObject jsobj, int index) {
        DevInfoBean mDevInfoBean = null;
        if (jsobj == null) {
            return null;
        }

        // A new instance is made on each call; parsed beans share no state.
        mDevInfoBean = new DevInfoBean();
        mDevInfoBean.setId(jsobj.optInt(TAG_ID));
        mDevInfoBean.setDeviceId(jsobj.optInt(TAG_DEVICEID));
        mDevInfoBean.setPid(jsobj.optInt(TAG_PID));
        mDevInfoBean.setUserId(jsobj.optInt(TAG_USERID));
        mDevInfoBean.setType(jsobj.optInt(TAG_TYPE));
        mDevInfoBean.setDetailType(jsobj.optInt(TAG_DETAILTYPE));
        mDevInfoBean.setStatus(jsobj.optInt(TAG_STATUS));
        mDevInfoBean.setPstatus(jsobj.optInt(TAG_PSTATUS));
        mDevInfoBean.setSharerId(jsobj.optInt(TAG_SHARERID));
        mDevInfoBean.setAlarmNum(jsobj.optInt(TAG_ALARMNUM));
        mDevInfoBean.setIsNew(jsobj.optInt(TAG_ISNEW));
        mDevInfoBean.setQuantuty(jsobj.optInt(TAG_QUANTUTY));
        mDevInfoBean.setCloseOrOpen(jsobj.optInt(TAG_CLOSEOROPEN));
        mDevInfoBean.setCode(jsobj.optString(TAG_CODE));
        // Type 3, listed as camera in the type field's comment, has its code lowercased, so
        // "AB12CD" is stored as "ab12cd". Other types keep the server's case. toLowerCase follows
        // the device's default locale.
        if (mDevInfoBean.getType() == 3) {
            mDevInfoBean.setCode(mDevInfoBean.getCode().toLowerCase());
        }
        // The name is read after the type check, so camera lowercasing never touches it.
        mDevInfoBean.setName(jsobj.optString(TAG_NAME));
        // Negative positions are clamped: an index of -1 is stored as 0, while 5 stays 5.
        mDevInfoBean.setIndex(index < 0 ? 0 : index);

        return mDevInfoBean;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @return the deviceId
     */
    public int getDeviceId() {
        return deviceId;
    }

    /**
     * @return the pid
     */
    public int getPid() {
        return pid;
    }

    /**
     * @return the userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * @return the detailType
     */
    public int getDetailType() {
        return detailType;
    }

    /**
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @return the pstatus
     */
    public int getPstatus() {
        return pstatus;
    }

    /**
     * @return the sharerId
     */
    public int getSharerId() {
        return sharerId;
    }

    /**
     * @return the alarmNum
     */
    public int getAlarmNum() {
        return alarmNum;
    }

    /**
     * @return the isNew
     */
    public int getIsNew() {
        return isNew;
    }

    /**
     * @return the quantuty
     */
    public int getQuantuty() {
        return quantuty;
    }

    /**
     * @return the closeOrOpen
     */
    public int getCloseOrOpen() {
        return closeOrOpen;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @param deviceId
     *            the deviceId to set
     */
    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @param pid
     *            the pid to set
     */
    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * @param userId
     *            the userId to set
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * @param detailType
     *            the detailType to set
     */
    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * @param pstatus
     *            the pstatus to set
     */
    public void setPstatus(int pstatus) {
        this.pstatus = pstatus;
    }

    /**
     * @param sharerId
     *            the sharerId to set
     */
    public void setSharerId(int sharerId) {
        this.sharerId = sharerId;
    }

    /**
     * @param alarmNum
     *            the alarmNum to set
     */
    public void setAlarmNum(int alarmNum) {
        this.alarmNum = alarmNum;
    }

    /**
     * @param isNew
     *            the isNew to set
     */
    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    /**
     * @param quantuty
     *            the quantuty to set
     */
    public void setQuantuty(int quantuty) {
        this.quantuty = quantuty;
    }

    /**
     * @param closeOrOpen
     *            the closeOrOpen to set
     */
    public void setCloseOrOpen(int closeOrOpen) {
        this.closeOrOpen = closeOrOpen;
    }

    /**
     * @param code
     *            the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Set by paser from its index argument; callers may overwrite it.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Returns null unless setCamInfo was called earlier.
     */
    public DeviceInfo getCamInfo() {
        return camInfo;
    }

    public void setCamInfo(DeviceInfo camInfo) {
        this.camInfo = camInfo;
    }

    public boolean isHasCamInfo() {
        return hasCamInfo;
    }

    /**
     * Only records the flag; it neither creates nor clears camInfo.
     */
    public void setHasCamInfo(boolean hasCamInfo) {
        this.hasCamInfo = hasCamInfo;
    }

    /**
     * @return the _id
     */
    public long get_id() {
        return _id;
    }

    /**
     * @param _id
     *            the _id to set
     */
    public void set_id(long _id) {
        this._id = _id;
    }
}
