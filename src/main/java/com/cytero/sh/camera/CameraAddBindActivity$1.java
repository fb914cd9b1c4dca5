package com.cytero.sh.camera;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.activity.HomeMainActivity;

/**
 * 256 and 257 are the server replies to addDev. 4097 to 4100 are the timer and connection results.
 */
class CameraAddBindActivity$1 extends Handler
{

    final CameraAddBindActivity owner;

    CameraAddBindActivity$1(CameraAddBindActivity cameraaddbindactivity)
    {
        owner = cameraaddbindactivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch(message.what)
        {
        // Success: cancels the failure and timeout messages, tells receivers the device set
        // changed, then returns to the home screen.
        case 256:
        {
            owner.mHandler.removeMessages(4099);
            owner.mHandler.removeMessages(4100);
            owner.btn_submit.setEnabled(true);
            owner.btn_submit.setText(R.string.submit);
            owner.toast(R.string.excute_sucess);
            Intent intent = new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED");
            owner.sendBroadcast(intent);
            intent = new Intent(owner.mContext, HomeMainActivity.class);
            // 0x14000000 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP, which closes the
            // screens above an existing home screen.
            intent.addFlags(0x14000000);
            owner.startActivity(intent);
            owner.finish();
            break;
        }
        case 257:
            owner.setState(2);
            owner.mHandler.removeMessages(4099);
            owner.mHandler.removeMessages(4100);
            owner.btn_submit.setEnabled(true);
            owner.btn_submit.setText(R.string.submit);
            // message.obj, when set, is shown as text.
            if(message.obj != null)
                owner.toast(String.valueOf(message.obj));
            break;
        case 4097:
            owner.setState(0);
            owner.btn_submit.setEnabled(true);
            owner.btn_submit.setText(R.string.submit);
            owner.connectCamera();
            break;
        case 4098:
            owner.mHandler.removeMessages(4099);
            owner.mHandler.removeMessages(4100);
            owner.setState(1);
            owner.btn_submit.setEnabled(true);
            owner.btn_submit.setText(R.string.submit);
            break;
        // Re-enables the retry button; clicking it calls quit() and closes the screen.
        case 4099:
            owner.mHandler.removeMessages(4099);
            owner.mHandler.removeMessages(4100);
            owner.setState(2);
            owner.btn_resubmit.setEnabled(true);
            owner.btn_resubmit.setText(R.string.resubmit);
            break;
        case 4100:
            owner.quit();
            break;
        default:
            break;
        }
    }
}
