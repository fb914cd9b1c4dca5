/*
 * Session listener for RouterAddBindActivity in which only OnLogout acts, by finishing the
 * activity. OnLogin, OnGetUser and OnUpDate are empty, so those session events leave the screen as
 * it is.
 */
package com.cytero.sh.router;

import com.cytero.sh.entity.Session.OnLoginToLogOutListener;
import com.cytero.sh.entity.User;

class RouterAddBindLogoutListener implements OnLoginToLogOutListener {
    final RouterAddBindActivity activity;

    RouterAddBindLogoutListener(RouterAddBindActivity activity) {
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
    public void OnGetUser(User u) {
    }

    @Override
    public void OnUpDate() {
    }
}
