/*
 * Lets the user choose repeat weekdays from a seven-row list. initData unpacks the static
 * SHTimerAddActivity.timeType into selectedDays, and saveDays packs them back into it. Day labels
 * come from a string-array resource.
 */
package com.cytero.sh.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.entity.Session;
import com.cytero.sh.util.WifiUtils;

/**
 * 闹钟选择星期
 */
public class SHTimerWeekActivity extends BaseActivity {
	
	private ListView weekListView;
	
	WeekAdapter adapter;
	
	private Context context;
	
	/**
	 * Holds one flag per row; initData replaces this array with the one unpacked from timeType.
	 */
	boolean[] selectedDays = new boolean[7];
	String[] dayNames = new String[7];
	TimerWeekLogoutListener logoutListener = new TimerWeekLogoutListener(this);
	
	private void registerLogoutListener() {
		Session.getInstance(context).addLoginToLogOutListener(logoutListener);
	}
	
	private void initTitle() {
		TextView saveText = new TextView(this);
		saveText.setText(R.string.confirm);
		saveText.setTextColor(getResources().getColorStateList(R.color.app_text_orange));
		saveText.setGravity(Gravity.CENTER);
		saveText.setTextSize(16.0F);
		saveText.setOnClickListener(new TimerWeekConfirmClickListener(this));
		getTitleView().setCustomView(saveText);
		getTitleView().setTitle(getResources().getString(R.string.repeat));
	}
	
	private void initViews() {
		weekListView = (ListView)findViewById(R.id.week_list);
	}
	
	private void initData() {
		dayNames = getResources().getStringArray(R.array.week_array);
		// Runs only from onCreate, so changes other screens make to timeType are not picked up
		// while this activity lives.
		this.selectedDays = WifiUtils.unpackBits(SHTimerAddActivity.timeType);
		adapter = new WeekAdapter(this, this);
		weekListView.setAdapter(adapter);
		weekListView.setOnItemClickListener(new WeekItemClickListener(this));
	}
	
	protected void saveDays() {
		// Overwrites any preset type with the packed day flags.
		SHTimerAddActivity.timeType = WifiUtils.packBits(selectedDays);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sh_calendar_week_select);
		context = this;
		this.registerLogoutListener();
		initTitle();
		initViews();
		// Must run after initViews, because the list view is found there.
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Session.getInstance(context).removeLoginToLogOutListener(logoutListener);
	}


}
