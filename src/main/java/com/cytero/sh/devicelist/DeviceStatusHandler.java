/*
 * Updates one device's list entry and camera from a status message, then refreshes the list view.
 * The handler looks up the matching entry of DeviceTabFragment.cameraInfos and camera of
 * DeviceTabFragment.cameras by the "requestDevice" UUID in the message data, ignoring case. The
 * message's what chooses the new status text and online flag. For codes 3, 4, 5, 6 and 8 it also
 * disconnects the camera. For every code, the entry's mode is copied from the camera when both
 * were found, and the adapter is notified.
 */
package com.cytero.sh.devicelist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.camera.DeviceInfo;
import com.cytero.sh.camera.MyCamera;

class DeviceStatusHandler extends Handler {
    final DeviceTabFragment owner;

    DeviceStatusHandler(DeviceTabFragment fragment)
    {
        owner = fragment;
    }

    @Override
    public void handleMessage(Message message){
        // getData returns an empty bundle when none was set. uuid is then null, and
        // equalsIgnoreCase(null) is false, so no lookup matches.
        Bundle bundle = message.getData();
        String uuid = bundle.getString("requestDevice");
        DeviceInfo deviceInfo;
        MyCamera camera;
        int i = 0;
        // Finds the list entry whose UUID matches, ignoring case. deviceInfo stays null when
        // nothing matches or the extra is absent.
        do{
            if(i >= DeviceTabFragment.cameraInfos.size()){
                deviceInfo = null;
                break;
            }
            if(DeviceTabFragment.cameraInfos.get(i).UUID.equalsIgnoreCase(uuid)){
                deviceInfo = DeviceTabFragment.cameraInfos.get(i);
                break;
            }
            i++;
        } while(true);
        // Same lookup in cameras. The first match wins, so with duplicate UUIDs the later entries
        // are never updated.
        int j = 0;
        do{
            if(j >= DeviceTabFragment.cameras.size()){
                camera = null;
                break;
            }
            if(DeviceTabFragment.cameras.get(j).getUUID().equalsIgnoreCase(uuid)){
                camera = DeviceTabFragment.cameras.get(j);
                break;
            }
            j++;
        } while(true);
        switch(message.what){
        default:
            break;

        // Code 1 sets the arming status only while the camera lacks its session or channel 0.
        case 1:
            if(camera != null && (!camera.isSessionConnected() || !camera.isChannelConnected(0)) && deviceInfo != null){
                deviceInfo.Status = owner.getResourceString(R.string.active_device_status_arming);
                deviceInfo.Online = false;
            }
            break;

        // Code 2 counts as online only when both the session and channel 0 are connected. It then
        // also resets connect_count and clears ChangePassword.
        case 2:
            if(camera != null && camera.isSessionConnected() && camera.isChannelConnected(0) && deviceInfo != null){
                deviceInfo.Status = owner.getResourceString(R.string.active_device_status_online);
                deviceInfo.Online = true;
                deviceInfo.connect_count = 0;
                if(deviceInfo.ChangePassword){
                    deviceInfo.ChangePassword = false;
                }
            }
            break;

        // Codes 3, 4, 6 and 8 set the offline status, and code 5 sets the password-error status.
        // Each of them disconnects the camera even when no list entry matched.
        case 3:
            if(deviceInfo != null){
                deviceInfo.Status = owner.getResourceString(R.string.active_device_status_offline);
                deviceInfo.Online = false;
            }
            if(camera != null)
                camera.disconnect();
            break;

        case 4:
            if(deviceInfo != null){
                deviceInfo.Status = owner.getResourceString(R.string.active_device_status_offline);
                deviceInfo.Online = false;
            }
            if(camera != null)
                camera.disconnect();
            break;

        case 5:
            if(deviceInfo != null){
                deviceInfo.Status = owner.getResourceString(R.string.active_device_status_pwderror);
                deviceInfo.Online = false;
            }
            if(camera != null)
                camera.disconnect();
            break;

        case 6:
            if(deviceInfo != null){
                deviceInfo.Status = owner.getResourceString(R.string.active_device_status_offline);
                deviceInfo.Online = false;
            }
            if(camera != null)
                camera.disconnect();
            break;

        case 8:
            if(deviceInfo != null){
                deviceInfo.Status = owner.getResourceString(R.string.active_device_status_offline);
                deviceInfo.Online = false;
            }
            if(camera != null)
                camera.disconnect();
            break;
        }
        // Mode is refreshed for every code, unknown ones included, whenever both lookups
        // succeeded.
        if(deviceInfo != null && camera != null)
            deviceInfo.Mode = camera.getSessionMode();
        // The adapter is notified even when nothing matched, so the list is redrawn for every
        // message.
        owner.adapter.notifyDataSetChanged();
        super.handleMessage(message);
    }
}
