/*
 * Hosts the main screen, with a three-tab TabLayout built from parallel id, title and icon arrays,
 * a tinted status bar and two dialogs that the button callbacks tell apart by request codes 273
 * and 292. onCreate sets these up in order, then restores a saved login and acts on any
 * notification id in the launch intent. onNewIntent repeats the tab switch and the notification
 * handling for later intents. A logout broadcast receiver and a session listener are registered in
 * onCreate and removed in onDestroy. onResume shows the session-timeout dialog through
 * handlePendingLogout whenever logoutPending is set.
 */
package com.cytero.sh.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.callback.ActivityResultCallback;
import com.cytero.sh.devicelist.ClickableFragment;
import com.cytero.sh.devicelist.DeviceTabFragment;
import com.cytero.sh.devicelist.ProfileFragment;
import com.cytero.sh.devicelist.StatusBarPaddingFragment;
import com.cytero.sh.statusbar.StatusBarConfig;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.CyteroHttpUtils;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.widgets.TabLayout;
import com.cytero.sh.widgets.TabLayout.TabMember;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public class HomeMainActivity extends BaseFullActivity implements ActivityResultCallback, DialogButtonListener {
    /**
     * initTabs reads the three arrays by the same index and loops over tabIds.length, so they must
     * keep equal length and matching order. Index 0 is the device tab that the back key returns
     * to.
     */
    private final static int[] tabIds = { R.id.tab_device, R.id.tab_alarm, R.id.tab_self };
    private final static int[] tabTitles = { R.string.title_home, R.string.title_alarm, R.string.title_profile };
    private final static int[] tabIcons = { R.drawable.tab_device_selector, R.drawable.tab_alarm_selector,
            R.drawable.tab_profile_selector };
    protected FragmentManager fragmentManager; // support v4
    AppDialogFragment logoutDialog;
    private StatusBarConfig statusBar;
    private TabLayout tabLayout;
    Context context;
    private int deviceTabColor;
    private int alarmTabColor;
    private int profileTabColor;
    /**
     * Set in onResume and cleared in onPause, so it tells whether this activity is currently in
     * the foreground.
     */
    boolean resumed = false;
    /**
     * Checked in onResume; handlePendingLogout clears it after deciding whether to show the
     * dialog.
     */
    boolean logoutPending = false;
    private android.support.v4.app.DialogFragment exitDialog;

    private final BroadcastReceiver logoutReceiver = new LogoutOtherReceiver(this);
    Handler loginHandler = new HomeMainHandler(this);
    HomeMainLoginListener loginListener = new HomeMainLoginListener(this);

    /**
     * A missing "notifyid" extra gives 0, which matches no case, so nothing is opened. Both
     * targets start with FLAG_ACTIVITY_NEW_TASK.
     */
    private void handleNotification(Intent intent) {
        int id = intent.getIntExtra("notifyid", 0);

        switch (id) {
        case 65025: {
            Intent alarmLogIntent = new Intent();
            alarmLogIntent.setClass(context, SHAlarmLogActivity.class);
            alarmLogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The optional "data" bundle is passed on unchanged under the same key, and left out
            // when it is absent.
            Bundle data = intent.getBundleExtra("data");
            if (data != null) {
                alarmLogIntent.putExtra("data", data);
            }
            startActivity(alarmLogIntent);
            break;
        }

        case 65026: {
            Intent loginIntent = new Intent();
            loginIntent.setClass(context, LoginActicity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(loginIntent);
            break;
        }

        default:
            break;
        }
    }

    /**
     * onCreate sets all three colours to the same title colour, so switching tabs leaves the tint
     * as it was. An unknown id also leaves it unchanged.
     */
    void applyTabColor(TabMember tab, View.OnClickListener listener) {
        switch (tab.getId()) {
        case R.id.tab_device:
            statusBar.setStatusBarTintColor(deviceTabColor);
            break;
        case R.id.tab_alarm:
            statusBar.setStatusBarTintColor(alarmTabColor);
            break;
        case R.id.tab_self:
            statusBar.setStatusBarTintColor(profileTabColor);
            break;
        default:
            break;
        }
    }

    /**
     * Looks up an existing fragment using the tab id as a string tag, so a fragment the fragment
     * manager already holds under that tag is reused instead of replaced. The callback is set
     * again on every call so that a reused fragment reports to this instance. An unknown id
     * returns a plain ClickableFragment with no callback set.
     */
    final ClickableFragment createTabFragment(int id) {
        ClickableFragment fragment = (ClickableFragment) fragmentManager.findFragmentByTag(String.valueOf(id));

        switch (id) {
        case R.id.tab_device:
            if (fragment == null) {
                fragment = new DeviceTabFragment();
            }
            break;

        case R.id.tab_self:
            if (fragment == null) {
                fragment = new ProfileFragment();
            }
            break;

        case R.id.tab_alarm:
            if (fragment == null) {
                fragment = new StatusBarPaddingFragment();
            }
            break;

        default:
            return new ClickableFragment();
        }

        fragment.setCallback(this);
        return fragment;
    }

    /**
     * Receives only broadcasts with this exact action string; onDestroy undoes the registration.
     */
    private void registerLogoutReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.cytero.sh.CYTERO_SH_LOGOUT_OTHER");
        registerReceiver(logoutReceiver, filter);
    }

    private void unregisterLogoutReceiver() {
        unregisterReceiver(logoutReceiver);
    }

    private void addLogoutListener() {
        Session session = Session.getInstance(this);
        session.addLoginToLogOutListener(loginListener);
    }

    /**
     * Shows the session-timeout dialog only if the session is no longer logged in. logoutPending
     * is cleared in both cases, so each setting of the flag is checked once.
     */
    final void handlePendingLogout() {
        if (!Session.getInstance(MainApp.getInstance()).isLogin()) {
            logoutDialog.show(fragmentManager, "logout");
        }
        logoutPending = false;
    }

    /**
     * Retries login with the credentials saved in the session preferences. If either value is
     * missing or empty, nothing is sent. The reply goes to loginHandler.
     */
    private void autoLogin() {
        Session session = Session.getInstance(null);
        String name = session.getSp().getString("sessionUserName", null);
        String password = session.getSp().getString("sessionPassword", null);
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(password)) {
            CyteroHttpUtils.login(name, password, this.loginHandler);
        }
    }

    private void initAnalytics() {
        // Debug logging is on for any build not flagged as a release build.
        MobclickAgent.setDebugMode(!MainApp.isReleaseBuild);
        MobclickAgent.updateOnlineConfig(getApplicationContext());
    }

    private void initUpdateAgent() {
        // Configures the update check to run on any network, download full packages rather than
        // deltas and show its own prompt, with results also reaching HomeMainUpdateListener.
        UmengUpdateAgent.setDefault();
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.setDeltaUpdate(false);
        UmengUpdateAgent.setUpdateAutoPopup(true);
        UmengUpdateAgent.setUpdateListener(new HomeMainUpdateListener(this));
        UmengUpdateAgent.update(this);
    }

    private void initTabs() {
        // Each TabMember takes the id, title string and icon at the same index. Tab changes are
        // reported to HomeMainTabListener.
        tabLayout = (TabLayout) findViewById(R.id.home_tab);
        for (int i = 0; i < tabIds.length; i++) {
            TabMember tab = new TabMember(tabIds[i], getString(tabTitles[i]), tabIcons[i]);
            tabLayout.addTabMember(tab);
        }

        tabLayout.setOnTabChangedListener(new HomeMainTabListener(this));
    }

    @Override
    public void handleActivityResult(int index, int resultCode, Intent data) {
        // Any result other than RESULT_OK leaves the current tab unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request indexes 513, 514 and 515 map to tabIds[0], [1] and [2]. For example, index 514
        // with RESULT_OK selects the alarm tab; any other index is ignored.
        if (index == 513) {
            // switch to tab 1
            tabLayout.setCurrentTab(tabIds[0]);
        } else if (index == 514) {
            // switch to tab 2
            tabLayout.setCurrentTab(tabIds[1]);
        } else if (index == 515) {
            // switch to tab 3
            tabLayout.setCurrentTab(tabIds[2]);
        }
    }

    protected void setAppExiting(boolean flag) {
        MainApp.getInstance().setAccountFlag(flag);
    }

    public StatusBarConfig getStatusBar() {
        return statusBar;
    }

    /**
     * The activity is started from the application context, which has no task of its own, so
     * FLAG_ACTIVITY_NEW_TASK is required.
     */
    protected void goToLogin() {
        Intent intent = new Intent(MainApp.getInstance(), LoginActicity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApp.getInstance().startActivity(intent);
    }

    /**
     * If the saved flag says the user was logged in, the session is marked as having a previous
     * login and set to logged out. A login is then sent with the stored credentials and a null
     * handler, so this screen is not told the result.
     */
    public void restoreSession() {
        Session session = Session.getInstance(null);
        session.setLogin(session.getSp().getBoolean("sessionIsLogin", false));
        String name = session.getSp().getString("sessionUserName", null);
        String password = session.getSp().getString("sessionPassword", null);
        if (session.isLogin()) {
            session.setHasLastLogined(true);
            session.setLogin(false);
            CyteroHttpUtils.login(name, password, null);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_layout);
        this.context = this;
        // The status bar starts in the device tab colour because the device tab is selected during
        // setup below.
        statusBar = new StatusBarConfig(this);
        statusBar.setStatusBarTintEnabled(true);
        statusBar.setNavigationBarTintEnabled(false);
        int consColor = getResources().getColor(R.color.title_view_background);
        profileTabColor = consColor;
        alarmTabColor = consColor;
        deviceTabColor = consColor;
        statusBar.setStatusBarTintColor(deviceTabColor);

        this.fragmentManager = getSupportFragmentManager();
        // Request code 273 is the session-timeout dialog and 292 is the exit dialog. The button
        // callbacks route on these numbers, so they must stay distinct within this activity.
        logoutDialog = (AppDialogFragment) new DialogFragmentProvider().setRequestCode(273).setTitleResId(R.string.title_tip)
                .setMessageResId(R.string.login_timeout).setCancelable(true).setIconResId(R.drawable.ic_dialog_info)
                .setCanceledOnTouchOutside(false).setPositiveButtonResId(R.string.close)
                .setNegativeButtonResId(R.string.relogin).create();
        exitDialog = (android.support.v4.app.DialogFragment) new DialogFragmentProvider().setRequestCode(292)
                .setTitleResId(R.string.title_exit).setMessageResId(R.string.exit_app).setCancelable(true)
                .setIconResId(R.drawable.ic_dialog_info).setCanceledOnTouchOutside(false)
                .setPositiveButtonResId(R.string.exit_app_ok).setNegativeButtonResId(R.string.exit_app_cancel).create();

        // initTabs must run before setCurrentTab, which needs tabLayout. Session restore and
        // notification handling come last, after the receiver and the listener are registered.
        initTabs();
        tabLayout.setCurrentTab(R.id.tab_device);
        initAnalytics();
        initUpdateAgent();
        addLogoutListener();
        registerLogoutReceiver();
        restoreSession();
        handleNotification(getIntent());
    }

    protected void onDestroy() {
        super.onDestroy();
        // Undoes registerLogoutReceiver and addLogoutListener from onCreate, so every registration
        // has a matching removal.
        unregisterLogoutReceiver();
        Session.getInstance(this).removeLoginToLogOutListener(loginListener);
    }

    /**
     * For 273 the negative button retries login with the stored credentials; for 292 it only
     * closes the dialog. Unknown codes are ignored.
     */
    public void onDialogNegativeButtonClicked(CustomDialog dialog, int requestCode, View view) {
        switch (requestCode) {
        case 273:
            dialog.dismiss();
            autoLogin();
            break;
        case 292:
            dialog.dismiss();
            break;
        default:
            break;
        }
    }

    /**
     * For 273 the positive button opens the login screen. For 292 it records the user's choice in
     * MainApp and moves the task to the background instead of finishing, so the activity stays
     * alive.
     */
    public void onDialogPositiveButtonClicked(CustomDialog dialog, int requestCode, View view) {
        switch (requestCode) {
        case 273:
            dialog.dismiss();
            goToLogin();
            break;
        case 292:
            dialog.dismiss();
            MainApp.getInstance().setUserSet(true);
            moveTaskToBack(true);
            break;
        default:
            break;
        }
    }

    /**
     * On the first tab, back sends the app to the background the same way as the exit dialog; on
     * any other tab, it returns to the first tab. Both paths consume the event by returning true,
     * and other keys go to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            if (tabLayout.getCurrentTabMember().getId() == tabIds[0]) {
                MainApp.getInstance().setUserSet(true);
                moveTaskToBack(true);
            } else {
                tabLayout.setCurrentTab(tabIds[0]);
            }
            break;

        default:
            return super.onKeyDown(keyCode, event);
        }

        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Without a "currentTab" extra the default is the current tab's id, so the tab stays where
        // it is.
        int tab = intent.getIntExtra("currentTab", tabLayout.getCurrentTabMember().getId());
        tabLayout.setCurrentTab(tab);

        handleNotification(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumed = true;
        if (logoutPending) {
            handlePendingLogout();
        }
    }
}
