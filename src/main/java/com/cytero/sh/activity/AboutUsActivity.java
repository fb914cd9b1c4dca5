/*
 * Shows the about screen with the version text and site link, and hides two debug gestures behind
 * click counting. Five quick taps on the site text open a dialog listing build, push, device,
 * network and screen details, and its confirm button copies them to the clipboard. Five quick taps
 * on the email text followed by a long press open a dialog that toggles a stored test-version
 * flag; confirming it wipes app data and ends the process. onClick and onLongClick share the
 * last-click id, time and count fields, and the dialog button callbacks tell the two dialogs apart
 * by request code.
 */
package com.cytero.sh.activity;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.ClipboardManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.AppInfo;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DataCleaner;
import com.cytero.sh.util.DeviceIdProvider;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.MiscUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, DialogButtonListener {

	/**
	 * Shared by onClick and onLongClick: the id and uptime of the last click, and how many clicks
	 * on that same view came in a row, each within 300 ms of the one before.
	 */
	private long lastClickedId = 0L, lastClickTime = 0L;
	private int clickCount = 0;

	/**
	 * Both dialogs are built once in onCreate with request codes 100 and 200, and
	 * onDialogPositiveButtonClicked uses those codes to tell them apart.
	 */
	private AppDialogFragment switchDialog;
	private AppDialogFragment infoDialog;

	private SharedPreferences prefs;
	/**
	 * Loaded in onCreate from the is_test_version key of the switch_version preferences; it picks
	 * the version suffix and the switch dialog's title, and the switch flow writes its negation
	 * back.
	 */
	private boolean isTestVersion;

	@SuppressWarnings("deprecation")
	private void showInfoDialog() {
		// getArguments() may return null; the dialog is still shown then, just without the device info
		// message.
		Bundle args = infoDialog.getArguments();
		if (args != null) {
			List<BasicNameValuePair> infos = buildDeviceInfo();
			StringBuffer sb = new StringBuffer();
			for (BasicNameValuePair info : infos) {
				// Each pair becomes one HTML line with the name and value in different colours;
				// Html.fromHtml turns the whole string into styled text for the dialog.
				sb.append("<font color=#E61A6B>" + info.getName() + "</font> : <font color=#1111EE>" + info.getValue() + "</font><br/>");
			}
			// Selectable text lets the user copy single values, while the positive button copies
			// the whole list.
			args.putBoolean("argMessageSelectable", true);
			args.putCharSequence("argMessage", Html.fromHtml(sb.toString()));
		}
		infoDialog.show(getSupportFragmentManager(), "info");
	}

	private List<BasicNameValuePair> buildDeviceInfo() {
		MainApp app = MainApp.getInstance();
		// getConnectionInfo can yield null, which the two MAC entries below report with a fixed
		// placeholder instead of dereferencing.
		WifiInfo wifiInfo = ((WifiManager) getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);
		String versionName = AppInfo.getVersionName(this);
		List<BasicNameValuePair> infos = new ArrayList<BasicNameValuePair>();
		infos.add(new BasicNameValuePair("版本号", String.valueOf(MainApp.getInstance().versionCode)));
		infos.add(new BasicNameValuePair("版本号名称", isTestVersion ? versionName + "(测试版)" : versionName));
		infos.add(new BasicNameValuePair("PushID", app.getInstallationId()));
		infos.add(new BasicNameValuePair("DeviceID", DeviceIdProvider.getDeviceId().toString()));
		infos.add(new BasicNameValuePair("客户端MAC", wifiInfo == null ? "无法获取" : MiscUtils.toLowerCaseOrNull(wifiInfo.getMacAddress())));
		infos.add(new BasicNameValuePair("WiFi路由MAC", wifiInfo == null ? "无法获取" : wifiInfo.getBSSID()));
		infos.add(new BasicNameValuePair("系统版本", String.valueOf(android.os.Build.VERSION.SDK_INT)));
		infos.add(new BasicNameValuePair("系统版本名称", android.os.Build.VERSION.RELEASE));
		infos.add(new BasicNameValuePair("手机厂家", android.os.Build.MANUFACTURER));
		infos.add(new BasicNameValuePair("手机型号", android.os.Build.MODEL));
		// Height is listed before width.
		infos.add(new BasicNameValuePair("屏幕分辨率", dm.heightPixels + " x " + dm.widthPixels));
		// Diagonal pixels divided by density times 160 approximates the diagonal in inches: 1920 x
		// 1080 at density 3.0 gives sqrt(4852800) ≈ 2202.9, divided by 480 ≈ 4.59, shown as 4.6
		// inch.
		infos.add(new BasicNameValuePair("屏幕尺寸", String.format("%1$.1f inch", Math.sqrt(Math.pow(dm.heightPixels, 2) + Math.pow(dm.widthPixels, 2)) / (dm.density * 160))));
		return infos;
	}

	private void showSwitchDialog() {
		Bundle args = switchDialog.getArguments();
		if (args != null) {
			// The title offers the opposite of the current mode, so confirming always flips the
			// flag.
			if (isTestVersion) {
				args.putInt("argTitleResId", R.string.about_us_dialog_close_title);
			} else {
				args.putInt("argTitleResId", R.string.about_us_dialog_open_title);
			}
		}
		switchDialog.show(getSupportFragmentManager(), "switch");
	}

	@Override
	public void onClick(View v) {
		long currentClickTime = SystemClock.uptimeMillis();
		// A click continues the run only on the same view, with non-decreasing time, at most 300
		// ms after the previous click; anything else restarts the count at 1. Taps at 0, 200, 400,
		// 600 and 800 ms give counts 1 to 5.
		if (lastClickedId == v.getId() && lastClickTime <= currentClickTime && currentClickTime - lastClickTime <= 300L) {
			clickCount++;
		} else {
			clickCount = 1;
		}
		switch (v.getId()) {
		case R.id.i_cytero_v:
			// Resetting to 0 lets five further quick taps reopen the dialog; without it the run
			// would pass 5 and never match again until a pause.
			if (clickCount == 5) {
				clickCount = 0;
				showInfoDialog();
			}
			break;
		default:
			break;
		}
		// Recorded after the switch so the next click compares against this one.
		lastClickTime = currentClickTime;
		lastClickedId = v.getId();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us_layout);
		prefs = getSharedPreferences("switch_version", MODE_PRIVATE);
		isTestVersion = prefs.getBoolean("is_test_version", false);
		// The email view gets both listeners: its quick taps build up clickCount in onClick, which
		// onLongClick then checks.
		findViewById(R.id.i_cytero_email).setOnClickListener(this);
		findViewById(R.id.i_cytero_email).setOnLongClickListener(this);

		TextView tvVersion = (TextView) findViewById(R.id.i_cytero_version);
		String versionName = AppInfo.getVersionName(this);
		tvVersion.setText(String.format(getString(R.string.about_cytero_version), isTestVersion ? versionName + "(测试版)" : versionName, "www.vendor.example"));

		TextView tvSite = (TextView) findViewById(R.id.i_cytero_v);
		tvSite.setText(String.format(getString(R.string.about_cytero_site), "www.vendor.example"));
		tvSite.setOnClickListener(this);

		getTitleView().setTitle(getString(R.string.about_cytero_title));

		getTitleView().setOnBackClickListener(new AboutUsClickListener(this));

		// Request code 100 sends a confirm to the mode-switch branch; the title set here is
		// replaced in showSwitchDialog from the current flag.
		switchDialog = (AppDialogFragment) new DialogFragmentProvider().setRequestCode(100).setCancelable(true).setIconResId(R.drawable.ic_launcher).setMessageResId(R.string.about_us_dialog_message).setTitleResId(R.string.about_us_dialog_open_title)
				.setCancelable(false).setCanceledOnTouchOutside(false).setPositiveButtonResId(R.string.confirm).setNegativeButtonResId(R.string.cancel).create();
		// Request code 200; the message is filled in each time showInfoDialog runs.
		infoDialog = (AppDialogFragment) new DialogFragmentProvider().setRequestCode(200).setCancelable(true).setIconResId(R.drawable.ic_launcher).setTitle("").setTitleResId(R.string.about_us_dialog_info).setCancelable(false).setCanceledOnTouchOutside(false)
				.setPositiveButtonResId(R.string.confirm).create();

	}

	@Override
	public void onDialogNegativeButtonClicked(CustomDialog dialog, int requestCode, View v) {
		dialog.dismiss();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onDialogPositiveButtonClicked(CustomDialog dialog, int requestCode, View buttonView) {
		switch (requestCode) {
		case 100:
			// Clears app data, then stores the flipped flag with commit, which writes
			// synchronously so it is saved before System.exit. It then clears notifications, lets
			// the analytics library record the process end, calls exitApp and ends the process so
			// no state from the old mode stays loaded.
			DataCleaner.clean(getGlobalContext(), new String[0]);
			prefs.edit().putBoolean("is_test_version", !isTestVersion).commit();
			((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
			MobclickAgent.onKillProcess(AboutUsActivity.this);
			getGlobalContext().exitApp();
			SystemClock.sleep(100L);
			System.exit(0);
			break;
		case 200:
			dialog.dismiss();
			// Below API 11 only the old text ClipboardManager exists; from 11 on, the content
			// ClipboardManager with a ClipData is used. Both copy the list's plain toString of
			// name=value pairs, rebuilt fresh, not the coloured HTML.
			if (Build.VERSION.SDK_INT < 11) {
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(buildDeviceInfo().toString());
			} else {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				@SuppressWarnings("deprecation")
				ClipData clip = android.content.ClipData.newPlainText("deviceInfo", buildDeviceInfo().toString());
				clipboard.setPrimaryClip(clip);
			}
			toast(R.string.toast_clipboard_success);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onLongClick(View v) {
		long currentClickTime = SystemClock.uptimeMillis();
		// A long press counts only if the last recorded click was on this same view within 1500
		// ms; the email view then also needs a run of at least five quick taps from onClick.
		if (lastClickedId == v.getId() && lastClickTime <= currentClickTime && currentClickTime - lastClickTime <= 1500) {
			if (v.getId() == R.id.i_cytero_email && clickCount >= 5) {
				clickCount = 0;
				showSwitchDialog();
			}
		}
		// Returning false leaves the event unconsumed.
		return false;
	}

}
