package com.cytero.sh.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.entity.DevAlarmLogBean;

import java.util.List;

/**
 * Log list handler; pull-down refresh is ended first so no message leaves the spinner running.
 */
class SHAlarmLogListHandler extends Handler {
	final SHAlarmLogActivity activity;
	SHAlarmLogListHandler( SHAlarmLogActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage( Message message ) {
		activity.refreshLayout.onPullDownRefreshComplete();
		activity.disProgressDialog();

		switch ( message.what ) {
			case 256:
				// Unbind success: caches are cleared before the broadcast so listeners cannot
				// reload stale data, then the screen closes.
				activity.toast(R.string.dev_unbind_succ);
				activity.clearDevInfoCache();
				activity.clearAlarmLogCache();
				Intent unbindIntent = new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED");
				activity.sendBroadcast(unbindIntent);
				activity.finish();
				break;
			case 257:
				if(message.obj != null){
					activity.toast(String.valueOf(message.obj));
				}
				break;
			case 258:
				{
        			List<DevAlarmLogBean> list = (List<DevAlarmLogBean>)message.obj;
        			// Detail type 4 keeps the switch state text.
        			if(activity.detailType != 4){
        				// Empty list or null first entry falls back to the placeholder text.
        				if(list != null && list.size() > 0 && list.get(0) != null){
        					activity.statusText = list.get(0).getStringHourAndMin() + "  "
        							+ list.get(0).getDesc();
        				} else {
        					activity.statusText = "暂无数据";
        				}
        			}
        			// The list is marked before display; the cache then keeps the raw list from
        			// this message.
        			activity.showAlarmList(activity.markDayBoundaries(list), false);
        			
        			activity.refreshLayout.onPullDownRefreshComplete();
        			activity.refreshLayout.onPullUpRefreshComplete();
        			activity.updateRefreshTime();
        			activity.replaceAlarmLogCache(list);
				}
				break;
			// Load-more result: appended (true) without touching the cache or refresh time.
			case 4129:
				{
        			List<DevAlarmLogBean> list = (List<DevAlarmLogBean>)message.obj;
        			activity.showAlarmList(activity.markDayBoundaries(list), true);
        			activity.refreshLayout.onPullDownRefreshComplete();
        			activity.refreshLayout.onPullUpRefreshComplete();
				}
				break;
			case 259:
				if(message.obj != null){
					activity.toast(String.valueOf(message.obj));
				}
				
				activity.refreshLayout.onPullDownRefreshComplete();
				activity.refreshLayout.onPullUpRefreshComplete();
				activity.updateRefreshTime();
				break;
				
			case 4145:
				if(message.obj != null){
					activity.toast(String.valueOf(message.obj));
				}
				
				activity.refreshLayout.onPullDownRefreshComplete();
				activity.refreshLayout.onPullUpRefreshComplete();
				break;
			case 4193:
				activity.sendBroadcast(new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED"));
				// Clears the new flag once other screens have been told of the change.
				activity.isNew = 0;
				break;
			case 262:
				if(message.obj != null){
					// Device info is applied first, then the same list is cached.
					List devInfo = (List) message.obj;
					activity.applyDevInfo(devInfo);
					activity.replaceDevInfoCache(devInfo);
    			}
				break;
			case 263:
				if(message.obj != null){
					activity.toast(String.valueOf(message.obj));
				}
				
				break;
				
			default:
				break;
		}
	
	}
}
