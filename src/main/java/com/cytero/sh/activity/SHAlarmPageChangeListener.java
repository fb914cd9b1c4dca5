/*
 * Keeps SHAlarmActivity's tab bar in step with the pager and refreshes the page that becomes
 * visible: page 0 requests devices and page 1 reloads timers.
 */
package com.cytero.sh.activity;

import android.support.v4.view.ViewPager;

import com.cytero.sh.devicelist.DeviceListFragment;
import com.cytero.sh.devicelist.TimerListFragment;

public class SHAlarmPageChangeListener implements ViewPager.OnPageChangeListener {
	final SHAlarmActivity activity;
	
	public SHAlarmPageChangeListener(SHAlarmActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {

	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}
	
	@Override
	public void onPageSelected(int index) {
		// The index is stored first, so selectTab and later code read the new value.
		activity.pageIndex = index;
		activity.selectTab(activity.pageIndex);
		// The casts require fragments to hold a DeviceListFragment at 0 and a TimerListFragment at
		// 1; any other index only switches the tab.
		if(index==0) {
			((DeviceListFragment)activity.fragments.get(index)).requestDevices();
		}
		else if(index==1) {
			((TimerListFragment)activity.fragments.get(index)).loadTimers();
		}
	}
}
