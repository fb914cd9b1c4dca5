/*
 * Shows the welcome activity's skip button only while the last page is selected and hides it on
 * every other page; scroll callbacks are ignored.
 */
package com.cytero.sh.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {

    final WelcomeActivity activity;

    WelcomePageChangeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageSelected(int position) {
        // With 3 pages, position 2 shows the button and positions 0 and 1 hide it; with no pages
        // the target is -1, so no position matches.
        if (position == activity.pageViews.size() - 1) {
            activity.skipButton.setVisibility(View.VISIBLE);
        } else {
            activity.skipButton.setVisibility(View.GONE);
        }
    }
}
