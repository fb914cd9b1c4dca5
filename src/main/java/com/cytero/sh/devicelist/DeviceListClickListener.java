package com.cytero.sh.devicelist;

import android.view.View;

/**
 * Sends every click on its view to the owner's add handler.
 */
class DeviceListClickListener implements View.OnClickListener
{

    final DeviceListFragment2 owner;

    DeviceListClickListener(DeviceListFragment2 devicelistfragment2)
    {
        owner = devicelistfragment2;
    }

    @Override
    public void onClick(View view)
    {
        owner.handleAddClick();
    }
}
