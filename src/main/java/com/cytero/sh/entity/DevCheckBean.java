/*
 * Holds the result of a device-code check read from a JSON reply. The static paser builds a fresh
 * bean from the reply's keys, and the getters hand those values on to callers. Parcel support
 * comes from BaseBean's generic Creator bound to this class.
 */
package com.cytero.sh.entity;

import android.os.Parcelable;

import org.json.JSONObject;

public class DevCheckBean extends BaseBean {
    private String deviceCode;// 设备公网码/id

    private int isBinded;// 是否是被绑定过 0 没有被绑定 1 被绑定 2被本账号绑定

    private int type;// 0 非IOT设备 1 IOT设备 2 sipdevice 3 camera 4 云石墙 5 路由器 6电子相框 7 音箱 8 遥控器 9 数据盒子 10 智能开关
    private int detailType;// 1 查询成功，没有其他信息 2 已成功绑定 3 此设备已绑定不能再绑定 4 请确认安装后扫码绑定

    public static final Parcelable.Creator<DevCheckBean> CREATOR = new BaseBean.Creator<DevCheckBean>(
            DevCheckBean.class);

    public static final String TAG_DEVICECODE = "code";
    public static final String TAG_ISBINDED = "isBound";
    public static final String TAG_TYPE = "type";
    public static final String TAG_DETAILTYPE = "detailType";

    /**
     * Returns null for a null object. Otherwise every field is filled: org.json's optInt gives 0
     * and optString gives an empty string for a missing key, so a bare {} yields code "" and all
     * three ints 0.
     */
    public static DevCheckBean paser(JSONObject jsobj) {
        DevCheckBean mDevCheckBean = null;
        if (jsobj == null) {
            return null;
        }

        mDevCheckBean = new DevCheckBean();
        mDevCheckBean.setIsBinded(jsobj.optInt(TAG_ISBINDED));
        mDevCheckBean.setType(jsobj.optInt(TAG_TYPE));
        mDevCheckBean.setDetailType(jsobj.optInt(TAG_DETAILTYPE));
        mDevCheckBean.setDeviceCode(jsobj.optString(TAG_DEVICECODE));
        return mDevCheckBean;
    }

    public int getDetailType() {
        return detailType;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getIsBinded() {
        return isBinded;
    }

    public int getType() {
        return type;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setIsBinded(int isBinded) {
        this.isBinded = isBinded;
    }

    public void setType(int type) {
        this.type = type;
    }

}
