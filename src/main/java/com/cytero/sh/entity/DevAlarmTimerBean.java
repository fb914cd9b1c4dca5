/*
 * A bean for one timer of an alarm host, built from JSON by paser. The JSON's startTime and
 * endTime values are each split into a date part and an HH:mm part, so the bean holds four strings
 * where the JSON has two. Missing or malformed values become "" rather than failing.
 */
package com.cytero.sh.entity;

import android.os.Parcelable;

import com.cytero.app.MainApp;

import org.json.JSONObject;

/**
 * 报警主机的一条定时 (表 devalarmtimer)
 */
public class DevAlarmTimerBean extends BaseBean {

    private long _id;

    private int id;// 定时id

    private String userId;// 当前登录用户id

    private int type;// 重复: 星期掩码

    private int status;// 1 开启

    private int deviceId;

    private int deviceUserId;

    private String startDate;

    private String endDate;

    private String startTime;// HH:mm 或 ""

    private String endTime;// HH:mm 或 ""

    private int index;// 列表顺序 (sort)

    public static final Parcelable.Creator<DevAlarmTimerBean> CREATOR = new BaseBean.Creator<DevAlarmTimerBean>(DevAlarmTimerBean.class);

    public static final String TAG_ID = "id";

    public static final String TAG_TYPE = "type";

    public static final String TAG_STATUS = "status";

    public static final String TAG_DEVICEID = "deviceId";

    public static final String TAG_DEVICEUSERID = "deviceUserId";

    public static final String TAG_STARTTIME = "startTime";

    public static final String TAG_ENDTIME = "endTime";

    /**
     * Ignores this and returns a new bean, or null for null input; missing keys give 0 from
     * optInt.
     */
    public DevAlarmTimerBean paser(JSONObject jsobj, int index) {
        if (jsobj == null) {
            return null;
        }
        DevAlarmTimerBean bean = new DevAlarmTimerBean();
        bean.setId(jsobj.optInt(TAG_ID));
        bean.setType(jsobj.optInt(TAG_TYPE));
        bean.setStatus(jsobj.optInt(TAG_STATUS));
        bean.setDeviceId(jsobj.optInt(TAG_DEVICEID));
        bean.setDeviceUserId(jsobj.optInt(TAG_DEVICEUSERID));
        // "yyyy-MM-dd HH:mm:ss" 拆成日期和 HH:mm
        String start = jsobj.optString(TAG_STARTTIME);
        // optString gives "" for a missing key, and both helpers turn "" into "".
        bean.setStartDate(datePart(start));
        bean.setStartTime(timePart(start));
        String end = jsobj.optString(TAG_ENDTIME);
        bean.setEndDate(datePart(end));
        bean.setEndTime(timePart(end));
        // A negative index such as -1 is stored as 0.
        bean.setIndex(index < 0 ? 0 : index);
        // 缓存按当前登录用户查询
        bean.setUserId(Session.getInstance(MainApp.getInstance()).getUserId());
        return bean;
    }

    private static String datePart(String dateTime) {
        int space = dateTime.indexOf(' ');
        // Requires space > 0, so a value with no space, or one that starts with a space, has no
        // date and gives "".
        return space > 0 ? dateTime.substring(0, space) : "";
    }

    private static String timePart(String dateTime) {
        int space = dateTime.indexOf(' ');
        // Takes the text after the first space, or the whole value when there is no space, then
        // its first 5 chars: "D 08:30:00" gives "08:30", "08:30" stays "08:30", and a 4-char
        // "8:30" gives "".
        String time = space >= 0 ? dateTime.substring(space + 1) : dateTime;
        return time.length() >= 5 ? time.substring(0, 5) : "";
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceUserId() {
        return deviceUserId;
    }

    public void setDeviceUserId(int deviceUserId) {
        this.deviceUserId = deviceUserId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
