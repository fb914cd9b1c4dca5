/*
 * Serves SHAlarmActivity's pages from the given fragment list, using the list order as page order
 * and the list size as page count.
 */
package com.cytero.sh.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

public class SHAlarmPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	final SHAlarmActivity activity;
	
	private ArrayList<Fragment> fragments;
	
	public SHAlarmPagerAdapter(SHAlarmActivity activity, FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.activity = activity;
		
		// The list reference itself is kept, so later changes to that list show up on the next
		// getItem or getCount call.
		this.fragments = fragments;
	}
	
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
	
	@Override
	public int getCount() {
		return fragments.size();
	}
	
	@Override
    public int getItemPosition(Object object) {
        // Defers to FragmentPagerAdapter's default, which reports existing items as unchanged.
        return super.getItemPosition(object);
    }
}
