/*
 * Carries one chat message as a set of strings and turns it into an XML message element. Every
 * field starts as an empty string. toXmlString escapes each simple value and wraps the body in
 * CDATA. The class implements Serializable, so Java serialization writes the whole object, group
 * fields included.
 */
package com.cytero.sh.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**自定义的Message
 */
public class OOChatMessage implements Serializable {
    /**
     * Kept fixed so serialized messages stay readable as long as the fields remain compatible.
     */
    private static final long serialVersionUID = -7947460023788754803L;

    /**
     * 消息的发送者
     */
    private String from = "";
    /**
     * 消息的接收者
     */
    private String to = "";
    /**
     * 消息类型
     */
    private String type = "";
    /**
     * 发送者logo
     */
    private String logo = "";
    /**
     * 发送者姓名
     */
    private String name = "";
    /**
     * 发送者认证身份
     */
    private String identity = "";
    /**
     * 消息体
     */
    private String body = "";
    /**
     * 时间
     */
    private String time = "";
    /**
     * 好友状态
     */
    private String friendstatus = "";
    /**
     * 消息的唯一标识
     */
    private String globId = "";
    /**
     * 接受方类型为群的类型值，如若from 为群的id
     * 1 默认普通群分组
     * 2 提示群
     * 3 红包群
     */
    private String GroupType = "";

    /**
     * Like GroupType above, groupLogo and groupName have no accessors here and are left out of
     * toXmlString.
     */
    private String groupLogo = "";

    private String groupName = "";

    public String getBody() {
        return body;
    }

    public String getFriendstatus() {
        return friendstatus;
    }

    public String getFrom() {
        return from;
    }

    public String getGlobId() {
        return globId;
    }

    public String getIdentity() {
        return identity;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getTo() {
        return to;
    }

    public String getType() {
        return type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setFriendstatus(String friendstatus) {
        this.friendstatus = friendstatus;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGlobId(String globId) {
        this.globId = globId;
    }


    /**
     * Stores the number as its decimal text, so 2 becomes "2".
     */
    public void setIdentity(int num) {
        this.identity = String.valueOf(num);
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Emits the tags in a fixed order, with globId written under the id tag. String.valueOf turns
     * a null field into the text "null" instead of failing. htmlEncode escapes characters such as
     * < and &, so names or ids cannot break the markup.
     */
    public String toXmlString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("<message>");
        buffer.append("<from>").append(TextUtils.htmlEncode(String.valueOf(from))).append("</from>");
        buffer.append("<to>").append(TextUtils.htmlEncode(String.valueOf(to))).append("</to>");
        buffer.append("<type>").append(TextUtils.htmlEncode(String.valueOf(type))).append("</type>");
        buffer.append("<logo>").append(TextUtils.htmlEncode(String.valueOf(logo))).append("</logo>");
        buffer.append("<name>").append(TextUtils.htmlEncode(String.valueOf(name))).append("</name>");
        // CDATA cannot contain ]]>, so each occurrence is split across two sections. A body of
        // "a]]>b" becomes <![CDATA[a]]]]><![CDATA[>b]]>, which a parser reads back as a]]>b. Text
        // inside CDATA needs no other escaping.
        buffer.append("<body><![CDATA[").append(String.valueOf(body).replace("]]>", "]]]]><![CDATA[>")).append("]]></body>");
        buffer.append("<time>").append(TextUtils.htmlEncode(String.valueOf(time))).append("</time>");
        buffer.append("<id>").append(TextUtils.htmlEncode(String.valueOf(globId))).append("</id>");
        buffer.append("<identity>").append(TextUtils.htmlEncode(String.valueOf(identity))).append("</identity>");
        buffer.append("<friendstatus>").append(TextUtils.htmlEncode(String.valueOf(friendstatus))).append("</friendstatus>");
        buffer.append("</message>");
        return buffer.toString();
    }
}
