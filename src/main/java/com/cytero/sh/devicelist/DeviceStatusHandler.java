package com.cytero.sh.devicelist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.camera.DeviceInfo;
import com.cytero.sh.camera.MyCamera;

/**
 * Keeps device list entries in step with camera session events. message.what carries the session
 * status and the "requestDevice" extra carries the device UUID.
 */
class DeviceStatusHandler extends Handler {
    final DeviceTabFragment owner;

    DeviceStatusHandler(DeviceTabFragment fragment)
    {
        owner = fragment;
    }

    @Override
    public void handleMessage(Message message){
        Bundle bundle = message.getData();
        String s = bundle.getString("requestDevice");
        bundle.getByteArray("data");
        DeviceInfo deviceinfo;
        MyCamera mycamera;
        int i = 0;
        // Finds the list entry whose UUID matches, ignoring case. deviceinfo stays null when
        // nothing matches or the extra is absent.
        do{
            if(i >= DeviceTabFragment.cameraInfos.size()){
                deviceinfo = null;
                break;
            }
            if(DeviceTabFragment.cameraInfos.get(i).UUID.equalsIgnoreCase(s)){
                deviceinfo = DeviceTabFragment.cameraInfos.get(i);
                break;
            }
            i++;
        } while(true);
        int j = 0;
        // Same lookup over the camera objects. An entry and a camera may each exist without the
        // other, so each is null-checked on its own below.
        do{
            if(j >= DeviceTabFragment.cameras.size()){
                mycamera = null;
                break;
            }
            if(DeviceTabFragment.cameras.get(j).getUUID().equalsIgnoreCase(s)){
                mycamera = DeviceTabFragment.cameras.get(j);
                break;
            }
            j++;
        } while(true);
        switch(message.what){
        default:
            break;

        case 1:
            // Status 1 sets the arming text only while the session or channel 0 is not up, so a
            // late event leaves an established online state alone.
            if(mycamera != null && (!mycamera.isSessionConnected() || !mycamera.isChannelConnected(0)) && deviceinfo != null){
                deviceinfo.Status = owner.getResourceString(R.string.active_device_status_arming).toString();
                deviceinfo.Online = false;
            }
            break;

        case 2:
            // Online needs both the session and channel 0. Resetting connect_count restarts the
            // count for the next outage.
            if(mycamera != null && mycamera.isSessionConnected() && mycamera.isChannelConnected(0) && deviceinfo != null){
                deviceinfo.Status = owner.getResourceString(R.string.active_device_status_online).toString();
                deviceinfo.Online = true;
                deviceinfo.connect_count = 0;
                if(deviceinfo.ChangePassword){
                    deviceinfo.ChangePassword = false;
                }
            }
            break;

        // Statuses 3, 4, 6 and 8 all end offline and drop the connection. Status 5 differs only in
        // showing the password error text.
        case 3:
            if(deviceinfo != null){
                deviceinfo.Status = owner.getResourceString(R.string.active_device_status_offline).toString();
                deviceinfo.Online = false;
            }
            if(mycamera != null)
                mycamera.disconnect();
            break;

        case 4:
            if(deviceinfo != null){
                deviceinfo.Status = owner.getResourceString(R.string.active_device_status_offline).toString();
                deviceinfo.Online = false;
            }
            if(mycamera != null)
                mycamera.disconnect();
            break;

        case 5:
            if(deviceinfo != null){
                deviceinfo.Status = owner.getResourceString(R.string.active_device_status_pwderror).toString();
                deviceinfo.Online = false;
            }
            if(mycamera != null)
                mycamera.disconnect();
            break;

        case 6:
            if(deviceinfo != null){
                deviceinfo.Status = owner.getResourceString(R.string.active_device_status_offline).toString();
                deviceinfo.Online = false;
            }
            if(mycamera != null)
                mycamera.disconnect();
            break;

        case 8:
            if(deviceinfo != null){
                deviceinfo.Status = owner.getResourceString(R.string.active_device_status_offline).toString();
                deviceinfo.Online = false;
            }
            if(mycamera != null)
                mycamera.disconnect();
            break;
        }
        // Mode is refreshed on every message, whatever the status, as long as both lookups
        // succeeded.
        if(deviceinfo != null && mycamera != null)
            deviceinfo.Mode = mycamera.getSessionMode();
        // Notified on every message, unknown statuses included.
        owner.adapter.notifyDataSetChanged();
        super.handleMessage(message);
    }
}
