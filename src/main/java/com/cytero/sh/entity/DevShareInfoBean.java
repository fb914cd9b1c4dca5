package com.cytero.sh.entity;

import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Link between a device detail id, the main account (userId) and the secondary account it is
 * shared with (sharerId).
 */
public class DevShareInfoBean extends BaseBean {

    private int id;//设备详细id

    private int userId;//主账号

    private int sharerId;//副账号

    private String memo;//备注
    
    private String phone;//手机号

    public static final Parcelable.Creator<DevShareInfoBean> CREATOR = new BaseBean.Creator<DevShareInfoBean>(DevShareInfoBean.class);

    public static final String TAG_ID = "id";

    public static final String TAG_USERID = "userId";

    public static final String TAG_SHARERID = "sharerId";

    public static final String TAG_MEMO = "memo";
    
    public static final String TAG_PHONE = "phone";

    /**
     * Returns null only for a null object. Missing id, userId or sharerId read as 0, and missing
     * memo or phone as "", so callers cannot tell an absent key from a real 0 or empty string.
     */
    public static DevShareInfoBean paser(JSONObject jsobj) {
        DevShareInfoBean mDevShareInfoBean = null;
        if (jsobj == null) {
            return null;
        }

        mDevShareInfoBean = new DevShareInfoBean();
        mDevShareInfoBean.setId(jsobj.optInt(TAG_ID));
        mDevShareInfoBean.setUserId(jsobj.optInt(TAG_USERID));
        mDevShareInfoBean.setSharerId(jsobj.optInt(TAG_SHARERID));
        mDevShareInfoBean.setMemo(jsobj.optString(TAG_MEMO));
        mDevShareInfoBean.setPhone(jsobj.optString(TAG_PHONE));
        return mDevShareInfoBean;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @return the userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * @return the sharerId
     */
    public int getSharerId() {
        return sharerId;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @param userId
     *            the userId to set
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * @param sharerId
     *            the sharerId to set
     */
    public void setSharerId(int sharerId) {
        this.sharerId = sharerId;
    }

    /**
     * @param memo
     *            the memo to set
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * @return the phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * @param phone the phone to set
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

}
