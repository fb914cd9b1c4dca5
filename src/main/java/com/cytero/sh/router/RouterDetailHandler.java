/*
 * Applies results of RouterDetailActivity's background work back onto the activity: removing the
 * router, loading its MAC list and checking its status. Every message first dismisses the progress
 * dialog, then its what code picks the branch. The removal-success and status-success branches
 * broadcast ACTION_ROUTER_LIST_CHANGED.
 */
package com.cytero.sh.router;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.entity.RouterMacsBean;
import com.cytero.sh.http.SHHttpUtils;

import java.util.ArrayList;
import java.util.List;

class RouterDetailHandler extends Handler {

	final RouterDetailActivity activity;
	
	RouterDetailHandler(RouterDetailActivity activity) {
		super();
		this.activity = activity;
	}
	

	@Override
	public void handleMessage(Message message) {
		// Dismissed before the switch, so no reply, not even an unknown code, leaves the dialog
		// showing.
		activity.dismissProgressDialog();
		switch (message.what) {
		
		case SHHttpUtils.COMMON_SUCC:
			// success
			activity.showToast(R.string.del_tips_success);
			activity.cacheDevice();
			activity.sendBroadcast(new Intent("com.cytero.sh.ACTION_ROUTER_LIST_CHANGED"));
			activity.finish();
			break;

		case SHHttpUtils.COMMON_FAIL:
			if (message.obj != null) {
				activity.showToast(String.valueOf(message.obj));
			}
			break;
			
		// All three MAC-list outcomes stop the pull-to-refresh and update the refresh time. Only
		// the foreground failure also shows a toast.
		case SHHttpUtils.GET_DEV_ROUTER_MACS_SUCC:
			activity.listView.stopRefresh();
			activity.updateRefreshTime();
			if (message.obj != null) {

				@SuppressWarnings("unchecked")
				List<RouterMacsBean> macs = (List<RouterMacsBean>) message.obj;

				activity.onMacsLoaded(macs);

			} else {
				// With no payload, onMacsLoaded still receives a list: an empty list passed
				// through addWhiteList and then addBlackList.
				List<RouterMacsBean> macList = RouterMacsBean.addBlackList(
						RouterMacsBean.addWhiteList(new ArrayList<RouterMacsBean>()));

				activity.onMacsLoaded(macList);
			}
			break;
			
		case SHHttpUtils.GET_DEV_ROUTER_MACS_FAIL:
			activity.listView.stopRefresh();
			activity.updateRefreshTime();
			
			if (message.obj != null) {
				activity.showToast(String.valueOf(message.obj));
			}
			break;
			
		case SHHttpUtils.GET_DEV_ROUTER_MACS_FAIL_BG:
			activity.listView.stopRefresh();
			activity.updateRefreshTime();
			break;
			
		case SHHttpUtils.GET_DEV_STATUS_SUCC:
			activity.sendBroadcast(new Intent("com.cytero.sh.ACTION_ROUTER_LIST_CHANGED"));
			activity.isNew = 0;
			break;
		default:
			break;
		}
	}

	
}
