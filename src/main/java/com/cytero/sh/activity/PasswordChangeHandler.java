/*
 * Drives the change-password flow on the UI thread, and dismisses the progress indicator first for
 * each reply. A reset success shows a reloading progress and logs in again with the session's user
 * name and the confirm field's text, sending the login reply to the activity's resultHandler. A
 * login success finishes the screen, and failures toast the server message when one is present.
 */
package com.cytero.sh.activity;

import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.http.CyteroHttpUtils;

class PasswordChangeHandler extends Handler {

    final ChangePasswordActivity activity;

    PasswordChangeHandler(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissProgress();
        switch (msg.what) {
            case CyteroHttpUtils.PASSWORD_RESET_SUCC:
                activity.showProgress(R.string.re_load);
                // The confirm field is read again at this point, so it must still hold the new
                // password when the reset reply arrives.
                CyteroHttpUtils.login(activity.session.getUserName(), activity.confirmField.getText()
                        .toString(), activity.resultHandler);
                break;
            case CyteroHttpUtils.PASSWORD_RESET_FAIL:
                if (msg.obj != null) {
                    activity.toast(String.valueOf(msg.obj));
                }
                break;
            // A successful login closes the screen.
            case CyteroHttpUtils.LOGIN_SUCCESS:
                activity.finish();
                break;
            case CyteroHttpUtils.LOGIN_FAILURE:
                if (msg.obj != null) {
                    activity.toast(String.valueOf(msg.obj));
                }
                break;
            default:
                break;
        }
    }
}
