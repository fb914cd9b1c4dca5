/*
 * First-run intro: a ViewPager of full-screen images shown only when the app reports a new
 * version. Otherwise onCreate forwards straight to HomeMainActivity and finishes without inflating
 * a layout. On the intro path the title is hidden, the status bar is tinted transparent, and the
 * pages, skip button and page-change handling are wired up; the skip and page events go to
 * WelcomeButtonClickListener and WelcomePageChangeListener.
 */
package com.cytero.sh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cytero.app.R;
import com.cytero.sh.adapter.CommonPageAdapter;
import com.cytero.sh.statusbar.StatusBarConfig;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity {
	
	private Context context;
	
	private ViewPager viewPager;
	
	ArrayList<View> pageViews;

	/**
	 * One page is built per drawable id, so this array sets the page count.
	 */
	private int[] pageImageIds={R.drawable.sh_welcome1,R.drawable.sh_welcome2,R.drawable.sh_welcome3};
	
	Button skipButton;
	
	/**
	 * Passed to CommonPageAdapter together with the pages, one entry per image.
	 */
	private String[] pageDescriptions={"","",""};
	
	/**
	 * Returns true when it has already started HomeMainActivity and finished, telling onCreate to
	 * skip building the intro.
	 */
	final boolean redirectToHomeIfNeeded() {
		if (!getGlobalContext().isNewVersion()) {
			goHome();
			return true;
		}
		return false;
	}

	private void goHome() {
		startActivity(new Intent(context, HomeMainActivity.class));
		finish();
	}
	
	private void initPages(){
		skipButton=(Button)findViewById(R.id.btn_slip);
		skipButton.setOnClickListener(new WelcomeButtonClickListener(this));
		pageViews = new ArrayList<View>();
		for (int i = 0; i < pageImageIds.length; i++) {
			ImageView imageView = new ImageView(context);
			// FIT_XY stretches each image to fill the whole page, whatever its aspect ratio.
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setImageResource(pageImageIds[i]);
			pageViews.add(imageView);
		}
		viewPager = (ViewPager) findViewById(R.id.vp_welcome);
		viewPager.setAdapter(new CommonPageAdapter(context,pageViews,pageDescriptions));
		viewPager.setOnPageChangeListener(new WelcomePageChangeListener(this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this;
		if (!redirectToHomeIfNeeded()) {
			setContentView(R.layout.activity_welcome_layout);
			getTitleView().setVisibility(View.GONE);
			StatusBarConfig config=new StatusBarConfig(this);
			config.setStatusBarTintEnabled(true);
			config.setNavigationBarTintEnabled(false);
			int color=getResources().getColor(R.color.transparent);
			config.setStatusBarTintColor(color);
			initPages();
	    }
	}
}
