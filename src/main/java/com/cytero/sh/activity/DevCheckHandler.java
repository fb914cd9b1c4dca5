package com.cytero.sh.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.entity.DevCheckBean;

/**
 * Handles device-check results for the scan screen; loading is dismissed first for every code.
 */
class DevCheckHandler extends Handler {

    final CaptureActivity activity;

    DevCheckHandler(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoading();
        switch (msg.what) {
            case 256:
                // Scan type 2 goes on to adding a device; every other type broadcasts a device
                // change and closes.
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
            // Codes 257 and 273 show an optional server message, then restart scanning after two
            // seconds.
            case 257:
                if (msg.obj != null) {
                    activity.showToast(String.valueOf(msg.obj));
                }
                activity.sendRestartDelayed(2000);
                break;
            case 272:
                if (msg.obj != null) {
                    DevCheckBean bean = (DevCheckBean) msg.obj;
                    if (bean != null) {
                        // An already bound device only shows a notice and rescans; an unbound one
                        // goes to handleDevCheck.
                        if (bean.getIsBinded() == 1) {
                            activity.showToastRes(R.string.dev_check_isbinded);
                        } else {
                            activity.handleDevCheck(bean);
                            // This break leaves the switch, so a successful check skips the
                            // delayed restart below.
                            break;
                        }
                    } else {
                        activity.showToastRes(R.string.dev_check_error);
                    }
                } else {
                    activity.showToastRes(R.string.dev_check_error);
                }
                // Reached for a bound device or a missing result, and restarts scanning after 2000
                // ms.
                activity.sendRestartDelayed(2000);
                break;
            case 273:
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
