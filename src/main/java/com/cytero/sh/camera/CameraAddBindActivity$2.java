package com.cytero.sh.camera;

import android.os.Handler;
import android.os.Message;

import com.cytero.sh.util.Logger;

/**
 * Turns camera session statuses into mHandler messages. Status 2 means connected (4098); 3, 4, 5,
 * 6 and 8 count as failed attempts.
 */
class CameraAddBindActivity$2 extends Handler
{

    final CameraAddBindActivity owner;

    CameraAddBindActivity$2(CameraAddBindActivity cameraaddbindactivity)
    {
        owner = cameraaddbindactivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        // After quit() clears mCamera, every event ends in the error state.
        if(owner.mCamera == null)
            owner.mHandler.sendEmptyMessage(4099);
        else
        {
            switch(message.what)
            {
            case 2:
            {
                // Stops a scheduled reconnect so it cannot disconnect the session that just came
                // up.
                if(owner.mThreadReconnect != null)
                {
                    owner.mThreadReconnect.stopCheck = true;
                    owner.mThreadReconnect.interrupt();
                    owner.mThreadReconnect = null;
                }
                owner.mCurConnectCount = 1 + owner.mCurConnectCount;
                owner.mHandler.sendEmptyMessage(4098);
                break;
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            {
                owner.mCurConnectCount = 1 + owner.mCurConnectCount;
                Logger.warning((new StringBuilder("connect mCurConnectCount = ")).append(owner.mCurConnectCount).toString());
                // A reconnect starts only while fewer than three failures have been counted and
                // no reconnect is pending. Otherwise the error state is shown.
                if(owner.mCurConnectCount < 3 && (owner.mThreadReconnect == null || !owner.mThreadReconnect.isAlive()))
                {
                    // startTime anchors the 30-second wait in ThreadReconnect.
                    owner.startTime = System.currentTimeMillis();
                    MyCamera camera = owner.mCamera;
                    owner.mThreadReconnect = new CameraAddBindActivity$ThreadReconnect(owner, camera);
                    owner.mThreadReconnect.start();
                    Logger.warning((new StringBuilder("connect mCurConnectCount = ")).append(owner.mCurConnectCount).toString());
                    break;
                }
                owner.mHandler.sendEmptyMessage(4099);
                break;
            }
            default:
                break;
            }
            super.handleMessage(message);
        }
    }
}
