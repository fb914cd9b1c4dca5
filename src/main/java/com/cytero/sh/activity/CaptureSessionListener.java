/*
 * Finishes the capture screen when the session reports a logout; the login, update and user-fetch
 * callbacks are left empty.
 */
package com.cytero.sh.activity;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

class CaptureSessionListener implements Session.OnLoginToLogOutListener {

    final CaptureActivity activity;

    CaptureSessionListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnGetUser(User user) {
    }

    @Override
    public void OnLogout() {
        activity.finish();
    }

    @Override
    public void OnLogin() {
    }

    @Override
    public void OnUpDate() {
    }
}
