/*
 * Session listener for RouterSetSSIDActivity in which only OnLogout acts, by finishing the
 * activity. OnLogin, OnGetUser and OnUpDate are empty, so those events change nothing here.
 */
package com.cytero.sh.router;

import com.cytero.sh.entity.Session.OnLoginToLogOutListener;
import com.cytero.sh.entity.User;

class RouterSetSSIDLogoutListener implements OnLoginToLogOutListener {
    final RouterSetSSIDActivity activity;

    RouterSetSSIDLogoutListener(RouterSetSSIDActivity activity) {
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
