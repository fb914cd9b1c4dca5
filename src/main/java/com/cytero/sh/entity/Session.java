/*
 * Keeps the app-wide login state in one lazily created instance bound to the application context:
 * user name, password, token, the current User and an unread count. The login flag and credentials
 * are written to a private SharedPreferences file. Callers set the user and credentials first,
 * then call startLoginToLogOutListeners, which opens or closes the ImManager connection and
 * notifies listeners; setLogin records the flag. The listener list is created on first
 * registration.
 */
package com.cytero.sh.entity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cytero.app.MainApp;
import com.cytero.sh.connection.ImManager;

import java.util.ArrayList;

public class Session extends BaseBean {
    public static final String SESSION_PASSWORD = "sessionPassword";

    public static final String SESSION_TOKEN = "sessionToken";

    public static final String SESSION_USERID = "sessionUserId";

    public static final String SESSION_IS_LOGIN = "sessionIsLogin";// 当前是否登录

    public static final String SESSION_STUB = "sessionStub";

    public static final String SESSION_USER_NAME = "sessionUserName";

    private static Session session = null;

    private SharedPreferences sp;

    private String userName;

    private String passWord;

    private String toKen;

    private boolean isLogin = false;

    private boolean isRegistered = false;

    private ArrayList<OnLoginToLogOutListener> LoginToLogOutListeners;

    private User user;

    private Context mContxt;

    /**
     * Private, so instances come only from getInstance. The preferences file name is the
     * SESSION_STUB constant.
     */
    private Session(Context context) {
        mContxt = context;
        sp = context.getSharedPreferences(SESSION_STUB, Context.MODE_PRIVATE);
    }

    public void Login() {
    	
    	
    }

    /**
     * Duplicates are not checked, so a listener added twice is called twice.
     */
    public void addLoginToLogOutListener(OnLoginToLogOutListener onLoginToLogOutListener) {
        if (LoginToLogOutListeners == null) {
            LoginToLogOutListeners = new ArrayList<OnLoginToLogOutListener>();
        }
        LoginToLogOutListeners.add(onLoginToLogOutListener);
    }

    public String getPassWrod() {
        return passWord;
    }

    public SharedPreferences getSp() {
        return sp;
    }

    public String getToKen() {
        return toKen;
    }

    /**
     * The default "-1" means no count has been set. setUnReadJobCount ignores empty values, so the
     * field keeps its last non-empty text.
     */
    private String unReadJobCount = "-1";

    private boolean hasLastLogined = false;

    public static final String UNREAD_JOB_COUNT_DEFAULE = "-1";

    public String getUnReadJobCount() {
        return unReadJobCount == null ? "null" : unReadJobCount;
    }

    public User getUser() {
        return user;
    }

    /**
     * Returns "" instead of null when no user is set, for example after setLogin(false).
     */
    public String getUserId() {

        return user == null ? "" : user.getUserID();
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Creates the instance on the first call only; later calls ignore their argument. A null
     * context falls back to MainApp's instance, and the application context is kept rather than
     * the one passed in.
     */
    public static Session getInstance(Context context) {
        if (session == null) {
            if (context == null) {
                context = MainApp.getInstance();
            }
            session = new Session(context.getApplicationContext());
        }
        return session;
    }

    public static void initSession(Context context) {
        getInstance(context);
    }

    public boolean isHasLastLogined() {
        return hasLastLogined;
    }

    public boolean isLogin() {

        return isLogin;
    }

    /**
     * True for an empty value or the default "-1"; any other text, including "0", counts as set.
     */
    public boolean isNotSetUnreadJobCount() {
        return TextUtils.isEmpty(unReadJobCount) ? true : unReadJobCount.equals(UNREAD_JOB_COUNT_DEFAULE);
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void removeAllListener() {
        if (LoginToLogOutListeners != null) {
            LoginToLogOutListeners.clear();
        }
    }

    public void removeLoginToLogOutListener(OnLoginToLogOutListener onLoginToLogOutListener) {
        if (LoginToLogOutListeners == null) {
            return;
        }
        LoginToLogOutListeners.remove(onLoginToLogOutListener);
    }

    public void setHasLastLogined(boolean hasLastLogined) {
        this.hasLastLogined = hasLastLogined;
    }

    /**
     * Logging out also drops the User. commit writes the flag synchronously before returning, and
     * the unread count goes back to "-1" on both login and logout.
     */
    public void setLogin(boolean isLogin) {
        if (!isLogin) {
            this.user = null;
        }
        this.isLogin = isLogin;
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(SESSION_IS_LOGIN, isLogin);
        editor.commit();
        setUnReadJobCount(UNREAD_JOB_COUNT_DEFAULE);
    }

    public void setPassWrod(String passWrod) {
        this.passWord = passWrod;
    }

    public void setRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    public void setToKen(String toKen) {
        this.toKen = toKen;
    }

    public void setUnReadJobCount(String unReadJobCount) {
        if (!TextUtils.isEmpty(unReadJobCount)) {
            this.unReadJobCount = unReadJobCount;
        }
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Hands the same User to each registered listener in insertion order; with no listeners it
     * does nothing.
     */
    public void startGetUserListeners(User user) {
        if (LoginToLogOutListeners != null) {
            for (OnLoginToLogOutListener mOnLoginToLogOutListener : LoginToLogOutListeners) {
                mOnLoginToLogOutListener.OnGetUser(user);
            }
        } else {
            return;
        }
    }

    /**
     * The ImManager call runs before the listener check, and opening reads the user's id, so user
     * must be set first. Credentials are saved inside the listener loop, once per listener before
     * its OnLogin, so with no listeners registered nothing is written to preferences.
     */
    public void startLoginToLogOutListeners(boolean isLogin) {

        if (isLogin) {
            ImManager.getInstance().open(user.getUserID());
        } else {
            ImManager.getInstance().close();
        }
        if (LoginToLogOutListeners != null) {
            for (OnLoginToLogOutListener mOnLoginToLogOutListener : LoginToLogOutListeners) {
                if (isLogin) {
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString(SESSION_USER_NAME, userName);
                    editor.putString(SESSION_PASSWORD, passWord);
                    editor.putString(SESSION_TOKEN, toKen);
                    editor.putString(SESSION_USERID, user.getUserID());
                    editor.commit();
                    mOnLoginToLogOutListener.OnLogin();
                } else {
                    mOnLoginToLogOutListener.OnLogout();
                }

            }
        } else {
            return;
        }

    }

    /**
     * Calls OnUpDate on each registered listener and changes no state.
     */
    public void startUpDate() {
        if (LoginToLogOutListeners != null) {
            for (OnLoginToLogOutListener mOnLoginToLogOutListener : LoginToLogOutListeners) {
                mOnLoginToLogOutListener.OnUpDate();
            }
        } else {
            return;
        }
    }

    /**
     * Callbacks fired by startGetUserListeners, startLoginToLogOutListeners and startUpDate, which
     * call them directly on the caller's thread.
     */
    public interface OnLoginToLogOutListener {

        public abstract void OnGetUser(User user);

        public void OnLogin();

        public void OnLogout();

        public void OnUpDate();
    }
}
