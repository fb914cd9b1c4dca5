/*
 * Edits a timer's repeat type and its optional start and end times, and posts them as a new timer
 * or as an update. The intent's from extra picks the mode: 0 reads deviceUserId and resets the
 * type, while 1 reads timeId, the type and both times. The repeat type lives in the static
 * timeType, shared with the type and week screens, and onResume redraws the times and type text
 * from the fields. addTime and updateTime post the state to the server with replies going to
 * handler. A logout listener is registered in onCreate and removed in onDestroy.
 */
package com.cytero.sh.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cytero.app.R;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.WifiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 添加或修改闹钟
 */
public class SHTimerAddActivity extends BaseActivity implements DialogButtonListener {
	
	private RelativeLayout typeLayout;
	private RelativeLayout startTimeLayout;
	private RelativeLayout endTimeLayout;
	private TextView typeText;
	TextView startTimeText;
	TextView endTimeText;
	ToggleButton startToggle;
	ToggleButton endToggle;
	Context context;
	
	/**
	 * Static so other screens can read and change it. It outlives this activity, which is why add
	 * mode resets it to 0.
	 */
	public static int timeType = 0;
	android.support.v4.app.DialogFragment leaveDialog;
	StartTimeSetListener startPickerListener = new StartTimeSetListener(this);
	EndTimeSetListener endPickerListener = new EndTimeSetListener(this);
	/**
	 * onCreate replaces these defaults with the current time, and in edit mode with the intent's
	 * times, which may be null.
	 */
	String startTime = "08:00";
	String endTime = "23:00";
	
	int deviceUserId = 0; // 设备id
	int timeId = 0; // 时钟id
	int from = 0; // 0为来自添加, 1为来自修改
	/**
	 * False until refreshTimes has run once, so only the first resume sets the toggles from
	 * whether each time was present.
	 */
	private boolean timesShown = false;
	TimerAddLogoutListener logoutListener = new TimerAddLogoutListener(this);
	
	private void registerLogoutListener() {
		Session.getInstance(context).addLoginToLogOutListener(logoutListener);
	}
	
	private void initTitle() {
		TextView saveText = new TextView(this);
		saveText.setText(R.string.confirm);
		saveText.setTextColor(getResources().getColorStateList(R.color.app_text_orange));
		saveText.setGravity(Gravity.CENTER);
		saveText.setTextSize(16.0F);
		saveText.setOnClickListener(new TimerSaveClickListener(this));
		getTitleView().setCustomView(saveText);
		getTitleView().setTitle(getResources().getString(R.string.timer_adjust));
	}
	
	private void initViews() {
		typeLayout = (RelativeLayout)findViewById(R.id.timer_type_layout);
		startTimeLayout = (RelativeLayout)findViewById(R.id.timer_start_time_layout);
		endTimeLayout = (RelativeLayout)findViewById(R.id.timer_end_time_layout);
		typeText = (TextView)findViewById(R.id.timer_type_text);
		startTimeText = (TextView)findViewById(R.id.timer_start_time_text);
		endTimeText = (TextView)findViewById(R.id.timer_end_time_text);
		startToggle = (ToggleButton)findViewById(R.id.timer_start_time_toggle);
		endToggle = (ToggleButton)findViewById(R.id.timer_end_time_toggle);
		
		typeLayout.setOnClickListener(new OpenTimerTypeClickListener(this));
		

		DialogFragmentProvider provider = new DialogFragmentProvider();
		// Request code 257. The positive callback finishes the activity whatever the code, and the
		// negative one just dismisses.
		provider.setRequestCode(257);
		provider.setTitleResId(R.string.timer_adjust);
		provider.setMessageResId(R.string.timer_set_time);
		provider.setCancelable(true);
		provider.setIconResId(R.drawable.settings_alarm_dialog);
		provider.setCanceledOnTouchOutside(true);
		provider.setPositiveButtonResId(R.string.confirm);
		provider.setNegativeButtonResId(R.string.cancel);
		leaveDialog = (android.support.v4.app.DialogFragment) provider.create();
		
	}
	
	/**
	 * Compares only hour and minute, using parseTime. For example, "08:00" and "8:00" count as
	 * equal because both parse to {8, 0}.
	 */
	final boolean timesDiffer(String start, String end) {
		int[] startParts = this.parseTime(start);
		int[] endParts = this.parseTime(end);
		return startParts[0] != endParts[0] || startParts[1] != endParts[1];
	}
	
	/**
	 * An empty time falls back to the current time with its toggle off. On the first call a
	 * non-empty time turns its toggle on; later calls keep the toggle as the user left it. This
	 * runs in onResume, so the type text reflects any change made in the type or week screens.
	 */
	private void refreshTimes() {
		if (TextUtils.isEmpty(startTime)) {
			startTime = this.currentTime();
			startToggle.setChecked(false);
		} else if (!timesShown) {
			startToggle.setChecked(true);
		}
		if (TextUtils.isEmpty(endTime)) {
			endTime = this.currentTime();
			endToggle.setChecked(false);
		} else if (!timesShown) {
			endToggle.setChecked(true);
		}
		timesShown = true;
		startTimeLayout.setOnClickListener(new StartTimePickClickListener(this));
		endTimeLayout.setOnClickListener(new EndTimePickClickListener(this));
		startTimeText.setText(startTime);
		endTimeText.setText(endTime);
		
		// timeType is turned into a string before the lookup, so 0 becomes "0".
		typeText.setText(WifiUtils.getCodeDescription(timeType + ""));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sh_add_timer);
		context = this;
		startTime = this.currentTime();
		endTime = this.currentTime();
		from = getIntent().getIntExtra("from", 0);
		if (from == 0) {
			deviceUserId = getIntent().getIntExtra("deviceUserId", 0);
			timeType = 0;
		}
		if (from == 1) {
			timeId = getIntent().getIntExtra("timeId", 0);
			timeType = getIntent().getIntExtra("type", 0);
			// Missing extras give null times here; refreshTimes then swaps in the current time
			// with its toggle off.
			startTime = getIntent().getStringExtra("startTime");
			endTime = getIntent().getStringExtra("endTime");
		}
		this.registerLogoutListener();
		initTitle();
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		refreshTimes();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Session.getInstance(context).removeLoginToLogOutListener(logoutListener);
	}

	/**
	 * Pads 0 to 9 with a leading zero, so 7 gives "07". Values of 10 and above, and negative
	 * values, are returned as is, so -3 stays "-3".
	 */
	public String formatTwoDigits(int value) {
		if (value >= 0 && value < 10) {
			return "0" + value;
		}
		return String.valueOf(value);
	}
	
	Handler handler = new TimerAddHandler(this);
	
	protected void updateTime() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("timeId", timeId + "");
		params.put("type", timeType + "");
		// A time is sent only while its toggle is on; otherwise its key is left out. Each value is
		// a fixed date prefix, then the HH:mm text, then ":00", so "08:30" ends in "08:30:00".
		if (startToggle.isChecked()) {
			params.put("startTime", "2015-04-17 " + startTime + ":00");
		}
		if (endToggle.isChecked()) {
			params.put("endTime", "2015-04-17 " + endTime + ":00");
		}
		showProgressDialog(R.string.loading);
		SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.updateTime", params, handler);
	}
	
	public int[] parseTime(String time) {
		if (TextUtils.isEmpty(time)) {
			return new int[] { 0, 0 };
		}
		// Takes at most the first two colon-separated parts: "08:30" gives {8, 30}, "7" gives {7,
		// 0}, and "1:2:3" gives {1, 2}. A non-numeric part throws NumberFormatException.
		String[] ts = time.split(":");
		if (ts == null) {
			return new int[] { 0, 0 };
		}
		int len = ts.length > 2 ? 2 : ts.length;
		int[] pt = new int[2];
		for (int i = 0; i < len; ++i) {
			pt[i] = Integer.parseInt(ts[i]);
		}
		return pt;
	}
	
	public void addTime() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("deviceUserId", deviceUserId + "");
		params.put("type", timeType + "");
		// A new timer is always posted with status 1 and tied to deviceUserId, while updateTime
		// identifies the timer by timeId. Both use the same reply handler.
		params.put("status", "1");
		if (startToggle.isChecked()) {
			params.put("startTime", "2015-04-17 " + startTime + ":00");
		}
		if (endToggle.isChecked()) {
			params.put("endTime", "2015-04-17 " + endTime + ":00");
		}
		showProgressDialog(R.string.loading);
		SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.addTime", params, handler);
	}
	
	public String currentTime() {
		// Hour and minute in 24-hour form in the device's default time zone, the same shape
		// parseTime expects.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		Date curDate = new Date(System.currentTimeMillis());
		String dateStr = sdf.format(curDate);
		return dateStr;
	}
	
	@Override
	public void onDialogNegativeButtonClicked(CustomDialog dialog, int id,
			View contentView) {
		dialog.dismiss();
	}

	@Override
	public void onDialogPositiveButtonClicked(CustomDialog dialog, int id,
			View contentView) {
		dialog.dismiss();
		finish();
	}
	

}
