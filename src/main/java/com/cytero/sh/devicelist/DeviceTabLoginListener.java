/*
 * Reloads the fragment's device list whenever the session logs in or out. User fetches and updates
 * are ignored.
 */
package com.cytero.sh.devicelist;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

class DeviceTabLoginListener
        implements Session.OnLoginToLogOutListener {

    final DeviceTabFragment owner;

    DeviceTabLoginListener(DeviceTabFragment fragment)
    {
        owner = fragment;
    }

    @Override
    public void OnGetUser(User user)
    {
    }

    /**
     * Login and logout both call refreshDeviceList, so the shown devices follow the current
     * account.
     */
    @Override
    public void OnLogin()
    {
        owner.refreshDeviceList();
    }

    @Override
    public void OnLogout()
    {
        owner.refreshDeviceList();
    }

    @Override
    public void OnUpDate()
    {
    }
}
