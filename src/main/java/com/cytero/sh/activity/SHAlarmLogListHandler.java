/*
 * Main result handler for SHAlarmLogActivity, covering unbind, log pages, device status and device
 * info. A first page of logs updates the status text, replaces the shown list and the log cache,
 * and stamps the refresh time. A further page is only shown. A successful unbind clears both
 * caches, broadcasts the device-changed action and closes the screen. Device info is applied and
 * then cached.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.entity.DevAlarmLogBean;
import com.cytero.sh.http.SHHttpUtils;

import java.util.List;

class SHAlarmLogListHandler extends Handler {
	final SHAlarmLogActivity activity;
	SHAlarmLogListHandler( SHAlarmLogActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage( Message message ) {
		// Pull-down completion and dialog dismissal run for every message code, including ones
		// unrelated to refreshing.
		activity.refreshLayout.onPullDownRefreshComplete();
		activity.disProgressDialog();

		switch ( message.what ) {
			case SHHttpUtils.COMMON_SUCC:
				activity.toast(R.string.dev_unbind_succ);
				activity.clearDevInfoCache();
				activity.clearAlarmLogCache();
				Intent unbindIntent = new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED");
				activity.sendBroadcast(unbindIntent);
				activity.finish();
				break;
			case SHHttpUtils.COMMON_FAIL:
				if(message.obj != null){
					activity.toast(String.valueOf(message.obj));
				}
				break;
			case SHHttpUtils.GET_DEV_LOG_SUCC:
				{
        			// This is an unchecked cast; a null or empty list sets the placeholder status
        			// text instead.
        			List<DevAlarmLogBean> list = (List<DevAlarmLogBean>)message.obj;
        			// Detail type 4 keeps the switch state text.
        			if(activity.detailType != 4){
        				// The status text comes from the entry at index 0 and is built as its time
        				// text, two spaces, then its description.
        				if(list != null && list.size() > 0 && list.get(0) != null){
        					activity.statusText = list.get(0).getStringHourAndMin() + "  "
        							+ list.get(0).getDesc();
        				} else {
        					activity.statusText = "暂无数据";
        				}
        			}
        			// The flag is false here and true in the next-page case below.
        			activity.showAlarmList(activity.markDayBoundaries(list), false);
        			
        			activity.refreshLayout.onPullDownRefreshComplete();
        			activity.refreshLayout.onPullUpRefreshComplete();
        			activity.updateRefreshTime();
        			// The cache is replaced only for a first page, never for a next page.
        			activity.replaceAlarmLogCache(list);
				}
				break;
			case SHHttpUtils.GET_DEV_LOG_MORE_SUCC:
				{
        			List<DevAlarmLogBean> list = (List<DevAlarmLogBean>)message.obj;
        			activity.showAlarmList(activity.markDayBoundaries(list), true);
        			activity.refreshLayout.onPullDownRefreshComplete();
        			activity.refreshLayout.onPullUpRefreshComplete();
				}
				break;
			case SHHttpUtils.GET_DEV_LOG_FAIL:
				if(message.obj != null){
					activity.toast(String.valueOf(message.obj));
				}
				
				activity.refreshLayout.onPullDownRefreshComplete();
				activity.refreshLayout.onPullUpRefreshComplete();
				// The refresh time is stamped after a first-page failure too, but never for
				// next-page results.
				activity.updateRefreshTime();
				break;
				
			case SHHttpUtils.GET_DEV_LOG_MORE_FAIL:
				if(message.obj != null){
					activity.toast(String.valueOf(message.obj));
				}
				
				activity.refreshLayout.onPullDownRefreshComplete();
				activity.refreshLayout.onPullUpRefreshComplete();
				break;
			case SHHttpUtils.GET_DEV_STATUS_SUCC:
				activity.sendBroadcast(new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED"));
				// isNew is reset to 0 once the status request succeeds.
				activity.isNew = 0;
				break;
			case SHHttpUtils.GET_DEV_LIST_SUCC:
				if(message.obj != null){
					List devInfo = (List) message.obj;
					// The info is applied to the screen before it is cached.
					activity.applyDevInfo(devInfo);
					activity.replaceDevInfoCache(devInfo);
    			}
				break;
			case SHHttpUtils.GET_DEV_LIST_FAIL:
				if(message.obj != null){
					activity.toast(String.valueOf(message.obj));
				}
				
				break;
				
			default:
				break;
		}
	
	}
}
