/*
 * A bean for one alarm record. paser builds a new bean from a JSON object, and the date helpers
 * derive calendar parts from happenTime. Each helper re-parses happenTime through happenCalendar,
 * which falls back to the epoch start when the text is empty or doesn't parse, so the helpers
 * don't throw on bad input. _id, first and last aren't set by paser and are left to callers.
 */
package com.cytero.sh.entity;

import android.os.Parcelable;
import android.text.TextUtils;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.util.Logger;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 设备上报的一条报警记录 (表 devloginfo)
 */
public class DevAlarmLogBean extends BaseBean {

    private long _id;

    private int id;// 记录id

    private String userId;// 当前登录用户id

    private int type;

    private int detailType;// 设备类型细分

    private String deviceCode;// 设备码

    private String createTime;

    private String happenTime;// yyyy-MM-dd HH:mm:ss

    private String desc;// 报警描述

    private int index;// 列表顺序 (sort)

    private boolean first;// 当天第一条

    private boolean last;// 当天最后一条

    public static final Parcelable.Creator<DevAlarmLogBean> CREATOR = new BaseBean.Creator<DevAlarmLogBean>(DevAlarmLogBean.class);

    public static final String TAG_ID = "id";

    public static final String TAG_TYPE = "type";

    public static final String TAG_DETAILTYPE = "detailType";

    public static final String TAG_DEVICECODE = "deviceCode";

    public static final String TAG_CREATETIME = "createTime";

    public static final String TAG_HAPPENTIME = "happenTime";

    public static final String TAG_DESC = "desc";

    /**
     * Ignores this and returns a new bean, or null for null input. Missing keys give 0 from optInt
     * and "" from optString, and a negative index such as -1 is stored as 0.
     */
    public DevAlarmLogBean paser(JSONObject jsobj, int index) {
        if (jsobj == null) {
            return null;
        }
        DevAlarmLogBean bean = new DevAlarmLogBean();
        bean.setId(jsobj.optInt(TAG_ID));
        bean.setType(jsobj.optInt(TAG_TYPE));
        bean.setDetailType(jsobj.optInt(TAG_DETAILTYPE));
        bean.setDeviceCode(jsobj.optString(TAG_DEVICECODE));
        bean.setCreateTime(jsobj.optString(TAG_CREATETIME));
        bean.setHappenTime(jsobj.optString(TAG_HAPPENTIME));
        bean.setDesc(jsobj.optString(TAG_DESC));
        bean.setIndex(index < 0 ? 0 : index);
        // 缓存按当前登录用户查询
        bean.setUserId(Session.getInstance(MainApp.getInstance()).getUserId());
        return bean;
    }

    private Calendar happenCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Set to 0 before parsing, so an empty or failed value yields the epoch rather than the
        // current time.
        calendar.setTimeInMillis(0);
        if (!TextUtils.isEmpty(happenTime)) {
            try {
                // A new formatter is made on each call, so none is shared between threads; text
                // that doesn't begin with this pattern throws ParseException, which is logged.
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(happenTime);
                calendar.setTime(date);
            } catch (ParseException e) {
                Logger.error("happenTime parse error", e);
            }
        }
        return calendar;
    }

    /**
     * @return 发生日期 yyyyMMdd, 同一天的记录相等
     */
    public long getLongHappenDay() {
        Calendar c = happenCalendar();
        // 10000L makes the sum a long; month index 2 with day 7 in year Y gives Y·10000 + 300 + 7,
        // so records on the same day compare equal.
        return c.get(Calendar.YEAR) * 10000L + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    public String getStringHourAndMin() {
        // Formats the parsed time on a 24-hour clock.
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(happenCalendar().getTime());
    }

    public String getStrMonth() {
        // Calendar months are 0-based, so +1 gives 1 to 12, without a leading zero.
        return String.valueOf(happenCalendar().get(Calendar.MONTH) + 1);
    }

    public String getStrDay() {
        return String.valueOf(happenCalendar().get(Calendar.DAY_OF_MONTH));
    }

    public String getStrWeek() {
        String[] weeks = MainApp.getInstance().getResources().getStringArray(R.array.dev_alarm_week_array);
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so -1 indexes 0 to 6; the array needs 7 entries,
        // starting with Sunday.
        return weeks[happenCalendar().get(Calendar.DAY_OF_WEEK) - 1];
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

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
