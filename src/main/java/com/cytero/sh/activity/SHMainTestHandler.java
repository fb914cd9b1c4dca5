/*
 * Shows the results of bind and device-check requests on SHMainTestActivity as toasts, dismissing
 * the progress dialog for every message. A check result in obj is a DevCheckBean: an isBinded
 * value of 1 gives the already-bound message, and any other value gives not-bound. A missing
 * result gives the no-device-info message.
 */
package com.cytero.sh.activity;

import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.entity.DevCheckBean;
import com.cytero.sh.http.SHHttpUtils;

class SHMainTestHandler extends Handler {
	final SHMainTestActivity activity;
	
	SHMainTestHandler( SHMainTestActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage( Message message ) {
		activity.dismissProgressDialog();
		
		switch (message.what){
			case SHHttpUtils.COMMON_SUCC:
				activity.showToast(R.string.bind_device_success);
				break;
			case SHHttpUtils.COMMON_FAIL:
				if(message.obj != null){
					activity.showToast(String.valueOf(message.obj));
				}
				break;
			case SHHttpUtils.GET_DEV_CHECK_SUCC:
				if(message.obj != null){
					
					DevCheckBean dev = (DevCheckBean) message.obj;
					if(dev != null){
						if(dev.getIsBinded() == 1){
							activity.showToast(R.string.error_already_bind);
						}
						else{
							activity.showToast(R.string.error_not_bind);
						}
						
					}
					else{
						activity.showToast(R.string.error_no_device_info);
					}
					
				}
				else{
					activity.showToast(R.string.error_no_device_info);
				}
				break;
			case SHHttpUtils.GET_DEV_CHECK_FAIL:
				if(message.obj != null){
					activity.showToast(String.valueOf(message.obj));
				}
				break;
			default:
				break;
		}
	}
}
