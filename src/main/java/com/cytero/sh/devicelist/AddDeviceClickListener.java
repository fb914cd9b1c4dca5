/*
 * Forwards each tap on the add control to DeviceTabFragment.handleAddClick on the fragment it
 * holds.
 */
package com.cytero.sh.devicelist;

import android.view.View;

class AddDeviceClickListener implements View.OnClickListener
{

    final DeviceTabFragment owner;

    AddDeviceClickListener(DeviceTabFragment fragment)
    {
        owner = fragment;
    }

    @Override
    public void onClick(View view)
    {
        owner.handleAddClick();
    }
}
