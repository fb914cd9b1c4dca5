/*
 * Models a router's MAC white and black lists as one flat list for display. paserList walks the
 * two JSON arrays, puts a title item before each section and marks every item with a viewType.
 * paser turns one entry into a bean with a fallback display name. Title and default name text come
 * from the app's string resources through MainApp, so these methods need the application instance
 * to exist.
 */
package com.cytero.sh.entity;

import android.os.Parcelable;
import android.text.TextUtils;

import com.cytero.app.MainApp;
import com.cytero.app.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RouterMacsBean extends BaseBean {

    public static final Parcelable.Creator<RouterMacsBean> CREATOR = new BaseBean.Creator<RouterMacsBean>(RouterMacsBean.class);

    public static final String TAG_BLACKLIST = "blackList";

    public static final String TAG_MAC = "mac";

    public static final String TAG_NAME = "name";

    public static final String TAG_TYPE = "type";// 在线状态：0在线，1不在线

    public static final String TAG_WHITELIST = "whiteList";

    private String mac;

    private String name;

    private int type = 0;

    private int viewType = 0; //0 表示标题项 1 表示白名单项 2 表示黑名单项

    /**
     * Starts as NULL; only setSwipeType changes it.
     */
    private SwipeType swipeType = SwipeType.NULL;

    /**
     * Appends a title item (viewType 0) for the black-list section to the end of beans and returns
     * the list it changed. A null argument gets a new list.
     */
    public static List<RouterMacsBean> addBlackList(List<RouterMacsBean> beans) {
        if (beans == null) {
            beans = new ArrayList<RouterMacsBean>();
        }
        RouterMacsBean titleBean = new RouterMacsBean();
        titleBean.setViewType(0);
        titleBean.setName(MainApp.getInstance().getResources().getString(R.string.router_devices_toinblack));
        beans.add(titleBean);
        return beans;
    }

    /**
     * Same as addBlackList but with the white-list title text.
     */
    public static List<RouterMacsBean> addWhiteList(List<RouterMacsBean> beans) {
        if (beans == null) {
            beans = new ArrayList<RouterMacsBean>();
        }
        RouterMacsBean titleBean = new RouterMacsBean();
        titleBean.setViewType(0);
        titleBean.setName(MainApp.getInstance().getResources().getString(R.string.router_devices_toinwhite));
        beans.add(titleBean);
        return beans;
    }

    /**
     * Returns null for a null object. A missing or empty name is replaced with the default name
     * string, so no row shows a blank label. A missing type reads as 0.
     */
    public static RouterMacsBean paser(JSONObject jsobj) {

        RouterMacsBean mRouterMacsBean = null;
        if (jsobj == null) {
            return null;
        }

        mRouterMacsBean = new RouterMacsBean();
        mRouterMacsBean.setMac(jsobj.optString(TAG_MAC));
        mRouterMacsBean.setName(jsobj.optString(TAG_NAME));
        mRouterMacsBean.setType(jsobj.optInt(TAG_TYPE));
        if (TextUtils.isEmpty(mRouterMacsBean.getName())) {
            mRouterMacsBean.setName(MainApp.getInstance().getResources().getString(R.string.router_info_setting_name_default));
        }
        return mRouterMacsBean;
    }

    /**
     * 说明：解析白名单和黑名单，每个名单前加一个标题项，两个名单的数量记录在第一项上
     * @param jsObject
     */
    public static List<RouterMacsBean> paserList(JSONObject jsObject) {

        if (jsObject == null) {
            return null;
        }

        RouterMacsBean mRouterMacsBean = null;

        // The white title is added first, so index 0 is always that title, and it later receives
        // both counts.
        List<RouterMacsBean> beans = new ArrayList<RouterMacsBean>();
        beans = addWhiteList(beans);

        // optString gives the array's JSON text, or "" when the key is absent, and that text is
        // parsed again here. Malformed text only prints the exception, leaving the white section
        // as just its title.
        String whiteListString = jsObject.optString(TAG_WHITELIST);
        int whiteListNum = 0;
        if (!TextUtils.isEmpty(whiteListString)) {
            JSONArray jsArray_white = null;
            try {
                jsArray_white = new JSONArray(whiteListString);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsArray_white != null) {

                for (int i = 0; i < jsArray_white.length(); i++) {
                    // optJSONObject returns null for entries that are not objects, so those are
                    // skipped and not counted.
                    mRouterMacsBean = RouterMacsBean.paser(jsArray_white.optJSONObject(i));
                    if (mRouterMacsBean != null) {
                        mRouterMacsBean.setViewType(1);
                        beans.add(mRouterMacsBean);
                        whiteListNum++;
                    }
                }
            }
        }

        // The black title goes after all white entries; the black section is read the same way as
        // the white one.
        beans = addBlackList(beans);
        String blackListString = jsObject.optString(TAG_BLACKLIST);
        int blackListNum = 0;
        if (!TextUtils.isEmpty(blackListString)) {
            JSONArray jsArray_black = null;
            try {
                jsArray_black = new JSONArray(blackListString);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsArray_black != null) {

                for (int i = 0; i < jsArray_black.length(); i++) {
                    mRouterMacsBean = RouterMacsBean.paser(jsArray_black.optJSONObject(i));
                    if (mRouterMacsBean != null) {
                        mRouterMacsBean.setViewType(2);
                        beans.add(mRouterMacsBean);
                        blackListNum++;
                    }
                }
            }
        }

        // Counts are stored on the first item only. With two white entries and one black, the list
        // is [white title, w, w, black title, b], and item 0 holds whiteCount 2 and blackCount 1;
        // every other item keeps 0.
        if (beans != null && beans.size() > 0) {
            beans.get(0).setWhiteCount(whiteListNum);
            beans.get(0).setBlackCount(blackListNum);
        }

        return beans;
    }

    /**
     * Set only on the first item of a paserList result.
     */
    private int whiteCount = 0;

    private int blackCount = 0;

    public int getBlackCount() {
        return blackCount;
    }

    /**
     * @return the mac
     */
    public String getMac() {
        return mac;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    public SwipeType getSwipeType() {
        return swipeType;
    }

    /**
     * @return the type
     */
    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public int getWhiteCount() {
        return whiteCount;
    }

    public void setBlackCount(int blackCount) {
        this.blackCount = blackCount;
    }

    /**
     * @param mac the mac to set
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setSwipeType(SwipeType swipeType) {
        this.swipeType = swipeType;
    }

    /**
     * @param type the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWhiteCount(int whiteCount) {
        this.whiteCount = whiteCount;
    }

    public enum SwipeType {

      NULL, ONE, TWO;
    }
}
