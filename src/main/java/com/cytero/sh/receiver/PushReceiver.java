/*
 * Receives push broadcasts for two actions and turns their JSON payload, read from the
 * com.avos.avoscloud.Data extra, into app events. Alarm-status pushes are re-broadcast as
 * ACTION_ALARM_STATUS_CHANGED for a logged-in user. Alarm notifications build a system
 * notification plus an ACTION_ALARM_DEV_CHANGED broadcast. Both handlers drop the push when the
 * payload is not valid JSON. The public static lastDeviceCode is shared state, updated with the
 * device code of the latest alarm actually posted.
 */
package com.cytero.sh.receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.activity.HomeLauncherActivity;
import com.cytero.sh.activity.HomeMainActivity;
import com.cytero.sh.devdb.DevInfoCache;
import com.cytero.sh.entity.DevInfoBean;
import com.cytero.sh.entity.Session;
import com.cytero.sh.util.Logger;
import com.cytero.sh.util.NotificationHelper;
import com.cytero.sh.util.WifiUtils;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
    /**
     * Starts empty and is overwritten only when an alarm notification is posted, not on every push
     * received.
     */
    public static String lastDeviceCode = "";

    /**
     * Runs over the whole extras bundle for logging; onReceive passes an empty bundle when the
     * broadcast has no extras.
     */
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Bundle.getString returns null for values that are not Strings, so such keys are
            // logged as null.
            sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
        }
        return sb.toString();
    }

    private void handleAlarmStatus(Context context, Bundle bundle) {
        JSONObject avosData;
        try {
            // A missing data extra reads as "", which JSONObject rejects with JSONException.
            avosData = new JSONObject(bundle.getString("com.avos.avoscloud.Data", ""));
        } catch (JSONException e) {
            e.printStackTrace();
            avosData = null;
        }
        if (avosData != null) {
            // optInt yields 0 for a missing or non-numeric field. A payload without deviceUserId
            // therefore fails the > 0 test and is dropped, while a missing status reads as 0 and
            // passes status >= 0.
            int deviceUserId = avosData.optInt("deviceUserId");
            int status = avosData.optInt("status");
            // Needs both a logged-in session and a non-empty user id before anything is
            // re-broadcast.
            if (Session.getInstance(MainApp.getInstance()).isLogin() && !TextUtils.isEmpty(Session.getInstance(MainApp.getInstance()).getUserId()) && deviceUserId > 0 && status >= 0) {
                Intent i = new Intent("com.cytero.sh.ACTION_ALARM_STATUS_CHANGED");
                i.putExtra("deviceUserId", deviceUserId);
                i.putExtra("status", status);
                context.sendBroadcast(i);
            }
        }
    }

    private void handleAlarmNotify(Context context, Bundle bundle) {
        JSONObject avosData;
        try {
            avosData = new JSONObject(bundle.getString("com.avos.avoscloud.Data", ""));
        } catch (JSONException e) {
            e.printStackTrace();
            avosData = null;
        }
        if (avosData != null) {
            // optString gives "" for a missing code, which sends the tap to HomeLauncherActivity
            // and also stops the notification from being shown below.
            String deviceCode = avosData.optString("code");
            int deviceType = avosData.optInt("detailType");
            int pushType = avosData.optInt("type");
            String alertText = avosData.optString("alert");
            String pushTime = avosData.optString("time");
            SimpleDateFormat fromSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat toSdf = new SimpleDateFormat("HH:mm");
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(deviceCode)) {
                // A non-empty code with type 0 leaves the intent with no target class. That intent
                // is never shown, because the notification below also requires type > 0.
                if (pushType != 0) {
                    // Type 1 opens HomeMainActivity with a data bundle describing one new unread
                    // alarm for this device; any other non-zero type opens HomeLauncherActivity.
                    if (pushType == 1) {
                        intent.setClass(context, HomeMainActivity.class);
                        // 65025 is the id used below to replace the earlier alarm notification, so
                        // every alarm shares one slot.
                        intent.putExtra("notifyid", 65025);
                        Bundle data = new Bundle();
                        data.putInt("detailType", deviceType);
                        data.putString("deviceCode", deviceCode);
                        data.putInt("unreadNum", 1);
                        data.putInt("isNew", 1);
                        intent.putExtra("data", data);
                    } else {
                        intent.setClass(context, HomeLauncherActivity.class);
                    }
                }
            } else {
                intent.setClass(context, HomeLauncherActivity.class);
            }
            // An activity started through a PendingIntent runs outside any existing activity,
            // hence NEW_TASK; CLEAR_TOP closes activities above an existing instance of the target
            // instead of stacking another.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Shows the push's time cut down to hour and minute, followed by the alert text.
            String contentText = WifiUtils.formatDate(WifiUtils.parseDate(pushTime, fromSdf), toSdf) + " " + alertText;
            // Built before the login and device checks, so it is thrown away when they fail. Its
            // PendingIntent uses request code 0 with FLAG_UPDATE_CURRENT, so a matching earlier
            // one takes this alarm's extras.
            Notification notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.icon_notification)
                    .setTicker(alertText)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .setContentText(contentText)
                    .setContentTitle(MainApp.getInstance().getResources().getString(R.string.app_name))
                    .getNotification();
            Session session = Session.getInstance(null);
            // Reads the login flag straight from the session's preferences, defaulting to false,
            // and also requires a positive type and a device code.
            if (session.getSp().getBoolean("sessionIsLogin", false) && pushType > 0 && !TextUtils.isEmpty(deviceCode)) {
                String userId = Session.getInstance(MainApp.getInstance()).getUserId();
                DevInfoBean devInfo = DevInfoCache.getInstance().findByUserTypeCode(userId, "1", deviceCode);
                // Posts when the device is not cached for this user or its pstatus is non-zero; a
                // cached device with pstatus 0 suppresses both the notification and the broadcast.
                if (devInfo == null || devInfo.getPstatus() != 0) {
                    lastDeviceCode = deviceCode;
                    // Replaces any earlier alarm notification, since both calls use the one shared
                    // id.
                    NotificationHelper.cancel(65025);
                    NotificationHelper.show(65025, notification);
                    // Announces the alarmed device to registered receivers; isPush marks that it
                    // came from a push.
                    Intent deviceChangedIntent = new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED");
                    deviceChangedIntent.putExtra("deviceCode", deviceCode);
                    deviceChangedIntent.putExtra("isPush", true);
                    context.sendBroadcast(deviceChangedIntent);
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Substitutes an empty bundle so the handlers' getString calls need no null check.
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        Logger.warning("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
        String action = intent.getAction();
        // Dispatches on the action string; any other action is only logged as an error.
        if ("com.avos.ACTION_SH_ALARM_RECEIVED".equals(action)) {
            handleAlarmNotify(context, bundle);
        } else if ("com.avos.ACTION_SH_ALARM_STATUS_RECEIVED".equals(action)) {
            handleAlarmStatus(context, bundle);
        } else {
            Logger.error("PushReceiver", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }
}
