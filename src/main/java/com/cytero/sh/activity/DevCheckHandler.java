/*
 * Handles replies to device requests for the capture activity on the UI thread, and dismisses the
 * loading indicator first for every code, including unknown ones. On a common success, scanType 2
 * opens the add-bind flow. Any other scanType toasts success, broadcasts a device-changed action
 * and finishes the activity. On a device-check success, an unbound device bean goes to
 * handleDevCheck. A bound device, a missing bean, or either failure code shows a toast and
 * restarts scanning after 2000 ms.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.entity.DevCheckBean;
import com.cytero.sh.http.SHHttpUtils;

class DevCheckHandler extends Handler {

    final CaptureActivity activity;

    DevCheckHandler(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoading();
        switch (msg.what) {
            case SHHttpUtils.COMMON_SUCC:
                if (activity.scanType == 2) {
                    // 添加设备
                    activity.openCameraAddBind();
                } else {
                    activity.showToastRes(R.string.dev_add_succ);
                    Intent refreshIntent = new Intent(
                            "com.cytero.sh.ACTION_ALARM_DEV_CHANGED");
                    activity.sendBroadcast(refreshIntent);
                    activity.finish();
                }
                break;
            // COMMON_FAIL and GET_DEV_CHECK_FAIL show an optional server message, then restart
            // scanning after two seconds.
            case SHHttpUtils.COMMON_FAIL:
                if (msg.obj != null) {
                    activity.showToast(String.valueOf(msg.obj));
                }
                activity.sendRestartDelayed(2000);
                break;
            case SHHttpUtils.GET_DEV_CHECK_SUCC:
                if (msg.obj != null) {
                    DevCheckBean bean = (DevCheckBean) msg.obj;
                    if (bean != null) {
                        // An isBinded value of 1 toasts and falls through to the restart below.
                        // Any other value goes to handleDevCheck, and the inner break skips the
                        // restart.
                        if (bean.getIsBinded() == 1) {
                            activity.showToastRes(R.string.dev_check_isbinded);
                        } else {
                            activity.handleDevCheck(bean);
                            break;
                        }
                    } else {
                        activity.showToastRes(R.string.dev_check_error);
                    }
                } else {
                    activity.showToastRes(R.string.dev_check_error);
                }
                activity.sendRestartDelayed(2000);
                break;
            case SHHttpUtils.GET_DEV_CHECK_FAIL:
                if (msg.obj != null) {
                    activity.showToast(String.valueOf(msg.obj));
                }
                activity.sendRestartDelayed(2000);
                break;
            default:
                break;
        }
    }
}
