/*
 * Supplies a ViewPager with a fixed list of prebuilt page views and their titles. instantiateItem
 * attaches the stored view for a position and returns that same view as the page key, so
 * isViewFromObject can compare by identity.
 */
package com.cytero.sh.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

/**
 * Description :PagerAdapter简易适配器
 */
public class CommonPageAdapter extends PagerAdapter {
    private ArrayList<View> mViews;
    /**
     * Indexed by page position, so it needs at least as many entries as mViews has views.
     */
    private String[] titles;

    public CommonPageAdapter(Context context, ArrayList<View> views, String[] titles) {
        mViews = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * 销毁position位置的界面
     */
    @Override
    public void destroyItem(View view, int position, Object object) {
        ((ViewPager) view).removeView((View) object);
    }

    @Override
    public void finishUpdate(View view) {

    }

    @Override
    public Object instantiateItem(View view, int position) {
        ((ViewPager) view).addView(mViews.get(position));//每次有机会加载一个进来
        // The returned key is the page view itself, which is what destroyItem later removes.
        return mViews.get(position);
    }

}
