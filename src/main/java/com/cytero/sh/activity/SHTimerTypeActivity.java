/*
 * Lets the user pick one of four preset repeat types or open the week screen for a custom one,
 * reading and writing the static SHTimerAddActivity.timeType. onResume loads that value and checks
 * the matching radio icon, and saveType writes selectedType back.
 */
package com.cytero.sh.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.entity.Session;

/**
 * 时钟类型选择
 */
public class SHTimerTypeActivity extends BaseActivity {
	
	/**
	 * The three arrays are parallel: index i pairs an icon, a type value and a row layout. The
	 * loops assume exactly four entries.
	 */
	private static final int[] typeIconIds = { R.id.timer_type_default_icon, R.id.timer_type_work_icon, R.id.timer_type_weekend_icon, R.id.timer_type_lesson_icon };
	static final int[] typeValues = { 0, 127, 65, 62 };
	private static final int[] typeLayoutIds = { R.id.timer_type_default_layout, R.id.timer_type_work_layout, R.id.timer_type_weekend_layout, R.id.timer_type_lesson_layout };
	
	Context context;
	
	private RelativeLayout customLayout;
	
	int selectedType = 0;
	TimerTypeLogoutListener logoutListener = new TimerTypeLogoutListener(this);
	
	private void registerLogoutListener() {
		Session.getInstance(context).addLoginToLogOutListener(logoutListener);
	}
	
	private void initTitle() {
		TextView confirmText = new TextView(this);
		confirmText.setText(R.string.confirm);
		confirmText.setTextColor(getResources().getColorStateList(R.color.app_text_orange));
		confirmText.setGravity(Gravity.CENTER);
		confirmText.setTextSize(16.0F);
		confirmText.setOnClickListener(new TimerTypeConfirmClickListener(this));
		getTitleView().setCustomView(confirmText);
		getTitleView().setTitle(getResources().getString(R.string.timer_type));
	}
	
	private void initViews() {
		customLayout = (RelativeLayout)findViewById(R.id.timer_type_custom_layout);
		customLayout.setOnClickListener(new OpenTimerWeekClickListener(this));
		for (int i = 0; i < 4; ++i) {
			((RelativeLayout)findViewById(typeLayoutIds[i])).setOnClickListener(new TimerTypeItemClickListener(this, i));
		}
	}
	
	final void updateSelection() {
		// An icon is checked only when its value equals selectedType exactly. A type set on the
		// week screen that matches no preset leaves every icon unchecked.
		for (int i = 0; i < 4; ++i) {
			ImageView checkIcon = (ImageView)findViewById(typeIconIds[i]);
			if (selectedType == typeValues[i]) {
				checkIcon.setImageResource(R.drawable.radio_checked);
			} else {
				checkIcon.setImageResource(R.drawable.radio);
			}
		}
	}
	
	protected void saveType() {
		// Writes straight into the static field, so the add screen picks it up on its next resume.
		SHTimerAddActivity.timeType = selectedType;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sh_timer_type);
		context = this;
		this.registerLogoutListener();
		initTitle();
		initViews();
		
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Reloaded on each resume so that a value saved on the week screen shows here when the
		// user returns.
		selectedType = SHTimerAddActivity.timeType;
		updateSelection();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Session.getInstance(context).removeLoginToLogOutListener(logoutListener);
	}
	
}
