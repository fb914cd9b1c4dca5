/*
 * Session listener for RouterSetPwdActivity in which only OnLogout acts, by finishing the
 * activity. The login, user and update callbacks are empty, so those events change nothing here.
 */
package com.cytero.sh.router;

import com.cytero.sh.entity.Session.OnLoginToLogOutListener;
import com.cytero.sh.entity.User;

class RouterSetPwdLogoutListener implements OnLoginToLogOutListener {
    final RouterSetPwdActivity activity;

    RouterSetPwdLogoutListener(RouterSetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnLogin() {
    }

    @Override
    public void OnLogout() {
        this.activity.finish();
    }

    @Override
    public void OnGetUser(User user) {
    }

    @Override
    public void OnUpDate() {
    }
}
