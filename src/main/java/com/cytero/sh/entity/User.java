/*
 * Holds the signed-in user's id, name, mobile, nickname, head image url and a loaded flag, set and
 * read through plain accessors with no checks, so every field starts as null or false until a
 * caller fills it.
 */
package com.cytero.sh.entity;

/**
 * The signed-in user as the login and profile replies describe it.
 */
public class User {

    private String userID;

    private String userName;

    private String mobile;

    private String nickName;

    private String headurl;

    /**
     * Only stored and returned here; nothing in this class sets it on its own.
     */
    private boolean hasLoad;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public boolean isHasLoad() {
        return hasLoad;
    }

    public void setHasLoad(boolean hasLoad) {
        this.hasLoad = hasLoad;
    }
}
