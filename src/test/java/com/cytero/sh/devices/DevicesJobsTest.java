/*
 * Tests each job of the device screens end to end under Robolectric against StubServer. A test
 * seeds devices or alarm logs on the stub, binds them for a freshly logged-in user through
 * DevicesSupport, and builds the screen with an intent shaped like the app's own. It then drives
 * clicks, touches and dialogs, using waitFor until asynchronous HTTP replies reach the views, the
 * local caches or the stub. Screens started by the app are never launched by Robolectric, so each
 * child activity is built by hand from the intent its parent queued. The private helpers turn
 * DevInfoBean rows into intents, read row text, pick times and press dialog buttons found by
 * fragment tag.
 */
package com.cytero.sh.devices;

import static com.cytero.sh.devices.DevicesSupport.bind;
import static com.cytero.sh.devices.DevicesSupport.call;
import static com.cytero.sh.devices.DevicesSupport.code;
import static com.cytero.sh.devices.DevicesSupport.find;
import static com.cytero.sh.devices.DevicesSupport.idle;
import static com.cytero.sh.devices.DevicesSupport.login;
import static com.cytero.sh.devices.DevicesSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.activity.HomeMainActivity;
import com.cytero.sh.activity.LoginActicity;
import com.cytero.sh.activity.SHAlarmActivity;
import com.cytero.sh.activity.SHAlarmLogActivity;
import com.cytero.sh.activity.SHMainTestActivity;
import com.cytero.sh.activity.SHShareActivity;
import com.cytero.sh.activity.SHShareListActivity;
import com.cytero.sh.activity.SHTimerAddActivity;
import com.cytero.sh.activity.SHTimerTypeActivity;
import com.cytero.sh.activity.SHTimerWeekActivity;
import com.cytero.sh.camera.LiveViewActivity;
import com.cytero.sh.devdb.DevAlarmLogDb;
import com.cytero.sh.devdb.DevInfoCache;
import com.cytero.sh.entity.DevInfoBean;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.router.RouterAddTipsActivity;
import com.cytero.sh.router.RouterDetailActivity;
import com.cytero.sh.util.NotificationHelper;
import com.cytero.sh.widgets.refresh.PullToRefreshListView;

import backend.StubServer;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** One test a job of the device screens, run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DevicesJobsTest {

	@Before
	public void freshProcess() throws Exception {
		// Runs before every test; homeWith calls it again in the middle of a test to restart the
		// app with the same user.
		DevicesSupport.freshProcess();
	}

	@Test
	public void deviceListShowsTheServerListCachesItAndRefreshes() throws Exception {
		// The second addDevice argument is the kind that aRowOpensTheScreenOfItsDeviceType maps to
		// a screen: 1 opens the alarm panel, 2 the live view, 3 the router detail; the fourth
		// names a parent device's code or is null.
		String host = code("A"), router = code("R");
		StubServer.addDevice(host, 1, 1, null);
		StubServer.addDevice(router, 3, 0, null);
		// homeWith binds both codes, restarts, logs the same phone in and waits for exactly two
		// rows.
		HomeMainActivity home = homeWith(login(), host, router);
		PullToRefreshListView pull = home.findViewById(R.id.devices_refresh_list);
		ListView list = pull.getRefreshableView();
		assertEquals("已撤防", rowText(list, 0, R.id.device_status));
		assertEquals(router, rowText(list, 1, R.id.device_name));
		assertEquals("在线", rowText(list, 1, R.id.device_status));
		String userId = Session.getInstance(null).getUserId();
		// The device list also fills the local cache: two rows for this user at pid 0, one per
		// bound top-level device.
		assertEquals(2, DevInfoCache.getInstance().queryByUserAndPid(userId, 0).size());

		// pulling the list down asks the server again
		String more = code("A");
		// The third device is bound on the server only; the list stays at two rows until it asks
		// again.
		StubServer.addDevice(more, 1, 1, null);
		bind(more);
		// All four events share the time t; the finger goes down at y 10 and drags 390 pixels down
		// before lifting, which the test expects to start a pull refresh.
		long t = SystemClock.uptimeMillis();
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 200, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 400, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 400, 0));
		waitFor(() -> list.getAdapter().getCount() == 3);
		// The refresh also rewrote the cache, now three rows.
		assertEquals(3, DevInfoCache.getInstance().queryByUserAndPid(userId, 0).size());

		// a device change broadcast refreshes it too
		String third = code("R");
		StubServer.addDevice(third, 3, 0, null);
		bind(third);
		// The broadcast alone, with no touch, must bring the list to four rows.
		home.sendBroadcast(new Intent("com.cytero.sh.ACTION_ROUTER_LIST_CHANGED"));
		waitFor(() -> list.getAdapter().getCount() == 4);
	}

	@Test
	public void loggedOutTheEmptyDeviceListLeadsToLogin() {
		// Nobody is logged in here; idle() runs whatever the screen posted to the main looper
		// before the empty state is read.
		HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
		idle();
		TextView button = home.findViewById(R.id.empty_devices_button);
		assertEquals("去登录", button.getText().toString());
		assertEquals(0, ((PullToRefreshListView) home.findViewById(R.id.devices_refresh_list)).getRefreshableView().getAdapter().getCount());
		button.performClick();
		// The empty-list button starts LoginActicity, read from the home screen's queue of started
		// activities.
		assertEquals(LoginActicity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aRowOpensTheScreenOfItsDeviceType() throws Exception {
		// One device of each kind, so rows 0, 1 and 2 test the three screens a row can open.
		String host = code("A"), cam = code("C"), router = code("R");
		StubServer.addDevice(host, 1, 1, null);
		StubServer.addDevice(cam, 2, 0, null);
		StubServer.addDevice(router, 3, 0, null);
		HomeMainActivity home = homeWith(login(), host, cam, router);
		ListView list = ((PullToRefreshListView) home.findViewById(R.id.devices_refresh_list)).getRefreshableView();
		Intent alarm = click(home, list, 0);
		assertEquals(SHAlarmActivity.class.getName(), alarm.getComponent().getClassName());
		DevInfoBean hostBean = (DevInfoBean) list.getAdapter().getItem(0);
		// The alarm panel gets the row bean's id as deviceUserId and its device id as deviceId.
		assertEquals(hostBean.getId(), alarm.getIntExtra("deviceUserId", 0));
		assertEquals(hostBean.getDeviceId(), alarm.getIntExtra("deviceId", 0));
		Intent camera = click(home, list, 1);
		assertEquals(LiveViewActivity.class.getName(), camera.getComponent().getClassName());
		assertEquals(cam, camera.getStringExtra("dev_uid"));
		Intent routerIntent = click(home, list, 2);
		assertEquals(RouterDetailActivity.class.getName(), routerIntent.getComponent().getClassName());
		// The router detail receives the code lower-cased, while the camera keeps its uid as
		// given.
		assertEquals(router.toLowerCase(), routerIntent.getStringExtra("deviceCode"));
	}

	@Test
	public void theAlarmHostPanelShowsItsSensorsAndArms() throws Exception {
		login();
		String host = code("A"), sensor = code("S");
		StubServer.addDevice(host, 1, 1, null);
		// The sensor's fourth argument makes the host its parent, so it shows on the host panel
		// and not as a top-level row.
		StubServer.addDevice(sensor, 1, 3, host);
		bind(host);
		SHAlarmActivity panel = Robolectric.buildActivity(SHAlarmActivity.class, hostIntent(host)).setup().get();
		TextView count = panel.findViewById(R.id.tv_alarm_title);
		// The sensor list loads asynchronously; the title counts one sensor once it arrives.
		waitFor(() -> "报警器(1)".equals(count.getText().toString()));
		ImageView status = panel.findViewById(R.id.alarm_status);
		assertEquals(R.drawable.sh_alarm_off, shadowOf(status.getDrawable()).getCreatedFromResId());
		status.performClick();
		// A click on the status icon swaps the off drawable for the on one once the server
		// answers, and the server's top-level row then has status 1 and isNew 0.
		waitFor(() -> shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.sh_alarm_on);
		DevInfoBean onServer = find("pid", "0").get(0);
		assertEquals(1, onServer.getStatus());
		assertEquals(0, onServer.getIsNew());
	}

	@Test
	public void theAlarmLogPagesByTwentyLoadsMoreAndMarksRead() throws Exception {
		login();
		String host = code("A"), sensor = code("S");
		StubServer.addDevice(host, 1, 1, null);
		StubServer.addDevice(sensor, 1, 3, host);
		bind(host);
		// Twenty-five logs on the sensor; each counts as unread, so the bean's alarm count is 25.
		for (int i = 0; i < 25; i++)
			StubServer.addAlarmLog(sensor, 1, "门磁报警" + i);
		DevInfoBean bean = find("code", sensor).get(0);
		assertEquals(25, bean.getAlarmNum());
		SHAlarmLogActivity log = Robolectric.buildActivity(SHAlarmLogActivity.class, logIntent(bean)).setup().get();
		PullToRefreshListView pull = log.findViewById(R.id.loadable_list_loadable_list);
		ListView list = pull.getRefreshableView();
		// one header row plus a page of 20, newest first under its date header
		waitFor(() -> list.getAdapter().getCount() == 21);
		// Row 1 is the newest log, the last one added, and carries its own date header.
		assertTrue(rowText(list, 1, R.id.tvTime).endsWith("门磁报警24"));
		assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.rlDate).getVisibility());
		assertTrue(rowText(list, 1, R.id.tvStrDate).contains("月"));
		assertTrue(pull.isScrollLoadEnabled());
		String userId = Session.getInstance(null).getUserId();
		// Only the first page of 20 is stored in the local log table.
		assertEquals(20, DevAlarmLogDb.getInstance().queryList(userId, sensor).size());
		// Opening the log marks it read on the server, bringing the unread count to 0.
		waitFor(() -> find("code", sensor).get(0).getAlarmNum() == 0);

		// scrolled to the end it loads page 2; 5 rows are less than a page, so loading stops
		list.setSelection(list.getAdapter().getCount() - 1);
		waitFor(() -> list.getLastVisiblePosition() == list.getAdapter().getCount() - 1);
		// The list's own scroll listener is read by reflection and told scrolling went idle while
		// the last row is visible, which the test expects to request page 2.
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
		scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// 21 rows plus the 5 remaining logs gives 26; the last, index 25, is the oldest log.
		waitFor(() -> list.getAdapter().getCount() == 26);
		assertTrue(rowText(list, 25, R.id.tvTime).endsWith("门磁报警0"));
		assertFalse(pull.isScrollLoadEnabled());
	}

	@Test
	public void renameAndUnbindFromTheMenuCheckTheName() throws Exception {
		login();
		String sensor = code("S");
		StubServer.addDevice(sensor, 1, 3, null);
		bind(sensor);
		// With no parent the sensor is itself a top-level row, so it is the first bean found at
		// pid 0.
		SHAlarmLogActivity log = Robolectric.buildActivity(SHAlarmLogActivity.class, logIntent(find("pid", "0").get(0))).setup().get();
		// The menu is opened only once the title's custom view is visible.
		waitFor(() -> log.getTitleView().getCustomView().getVisibility() == View.VISIBLE);

		// The second menu entry opens the rename dialog, prefilled with the device code; a name
		// holding a space is refused with a toast.
		openMenuEntry(log, R.id.action_list_second, "remark_dev");
		EditText name = dialogView(log, "remark_dev").findViewById(R.id.rename_dev_input);
		assertEquals(sensor, name.getText().toString());
		name.setText("客厅 门磁");
		positive(log, "remark_dev");
		assertEquals("名称不能包含空格", ShadowToast.getTextOfLatestToast());
		// The refusal closes the dialog, so the menu is opened again to enter a name without a
		// space.
		openMenuEntry(log, R.id.action_list_second, "remark_dev");
		((EditText) dialogView(log, "remark_dev").findViewById(R.id.rename_dev_input)).setText("客厅门磁");
		positive(log, "remark_dev");
		waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
		// The new name reaches the server's row.
		assertEquals("客厅门磁", find("pid", "0").get(0).getName());

		// The third entry asks to unbind; confirming finishes the screen and leaves no top-level
		// row on the server.
		openMenuEntry(log, R.id.action_list_third, "unbind_dev");
		positive(log, "unbind_dev");
		waitFor(log::isFinishing);
		assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
		assertTrue(find("pid", "0").isEmpty());
	}

	@Test
	public void aTimerIsAddedWithItsTimesAndRepeatDays() throws Exception {
		login();
		String host = code("A");
		StubServer.addDevice(host, 1, 1, null);
		bind(host);
		DevInfoBean bean = find("pid", "0").get(0);
		SHAlarmActivity panel = Robolectric.buildActivity(SHAlarmActivity.class, hostIntent(host)).setup().get();
		// The timer row shows the timer section; idle() lets it lay out before the add button is
		// clicked.
		panel.findViewById(R.id.layout_timer).performClick();
		idle();
		panel.findViewById(R.id.cytero_sh_add_alarm_timer).performClick();
		// The add screen receives the host bean's id as deviceUserId.
		Intent add = shadowOf(panel).getNextStartedActivity();
		assertEquals(bean.getId(), add.getIntExtra("deviceUserId", 0));
		ActivityController<SHTimerAddActivity> adding = Robolectric.buildActivity(SHTimerAddActivity.class, add).setup();
		SHTimerAddActivity screen = adding.get();
		// Start 07:30 and end 22:05, later read back as "07:30" and "22:05" in the row's range.
		pickTime(screen, R.id.timer_start_time_layout, 7, 30);
		pickTime(screen, R.id.timer_end_time_layout, 22, 5);

		// repeat: custom days Monday to Friday
		screen.findViewById(R.id.timer_type_layout).performClick();
		// Each child screen is built from the intent its parent queued, since Robolectric does not
		// start activities on its own.
		ActivityController<SHTimerTypeActivity> typing = Robolectric.buildActivity(SHTimerTypeActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
		SHTimerTypeActivity type = typing.get();
		type.findViewById(R.id.timer_type_custom_layout).performClick();
		SHTimerWeekActivity week = Robolectric.buildActivity(SHTimerWeekActivity.class, shadowOf(type).getNextStartedActivity()).setup().get();
		ListView days = week.findViewById(R.id.week_list);
		// Position and id are both the loop index, so five clicks select list entries 1 to 5.
		for (int day = 1; day <= 5; day++)
			days.performItemClick(days.getAdapter().getView(day, null, days), day, day);
		// The title's custom view confirms the days and finishes the week screen.
		week.getTitleView().getCustomView().performClick();
		assertTrue(week.isFinishing());
		// Pausing and resuming the type screen mimics coming back to it from the week screen
		// before its own title confirms; the same is done for the add screen.
		typing.pause().resume();
		type.getTitleView().getCustomView().performClick();
		adding.pause().resume();
		// Monday to Friday is expected to read as the workday label.
		assertEquals("工作日", ((TextView) screen.findViewById(R.id.timer_type_text)).getText().toString());

		screen.getTitleView().getCustomView().performClick();
		// Saving finishes the add screen; the panel's timer list then loads the new timer from the
		// server.
		waitFor(screen::isFinishing);
		ListView timers = panel.findViewById(R.id.cytero_sh_alarm_timer_listview);
		waitFor(() -> timers.getAdapter() != null && timers.getAdapter().getCount() == 1);
		assertEquals("开启  07:30    关闭  22:05", rowText(timers, 0, R.id.range));
		assertEquals("工作日", rowText(timers, 0, R.id.type));
	}

	@Test
	public void aTimerIsSwitchedEditedAndDeletedByLongPress() throws Exception {
		login();
		String host = code("A");
		StubServer.addDevice(host, 1, 1, null);
		bind(host);
		DevInfoBean bean = find("pid", "0").get(0);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("deviceUserId", String.valueOf(bean.getId()));
		params.put("type", "127");
		params.put("status", "1");
		params.put("startTime", "2015-04-17 08:00:00");
		// The timer is created straight through the HTTP layer; call waits for the reply and its
		// what must be 256, the same success value bindCamera checks.
		assertEquals(256, call(h -> SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.addTime", params, h)).what);

		SHAlarmActivity panel = Robolectric.buildActivity(SHAlarmActivity.class, hostIntent(host)).setup().get();
		panel.findViewById(R.id.layout_timer).performClick();
		ListView timers = panel.findViewById(R.id.cytero_sh_alarm_timer_listview);
		waitFor(() -> timers.getAdapter() != null && timers.getAdapter().getCount() == 1);
		// No end time was posted, so the range stops after the start and its spaces; status 1
		// shows as a selected switch.
		assertEquals("开启  08:00    ", rowText(timers, 0, R.id.range));
		View row = timers.getAdapter().getView(0, null, timers);
		assertTrue(row.findViewById(R.id.status).isSelected());

		// switched off
		row.findViewById(R.id.status).performClick();
		// A fresh row view is built from the adapter each time, so the check sees the data after
		// the server's answer, not the old view.
		waitFor(() -> !timers.getAdapter().getView(0, null, timers).findViewById(R.id.status).isSelected());

		// edited: an end time is added
		timers.performItemClick(row, 0, 0);
		Intent edit = shadowOf(panel).getNextStartedActivity();
		assertEquals(1, edit.getIntExtra("from", 0));
		SHTimerAddActivity screen = Robolectric.buildActivity(SHTimerAddActivity.class, edit).setup().get();
		pickTime(screen, R.id.timer_end_time_layout, 9, 0);
		screen.getTitleView().getCustomView().performClick();
		waitFor(screen::isFinishing);
		// Picking only an end time keeps the start, giving 08:00 to 09:00.
		waitFor(() -> "开启  08:00    关闭  09:00".equals(rowText(timers, 0, R.id.range)));

		// a long press asks, OK deletes on the server and in the cache
		timers.getOnItemLongClickListener().onItemLongClick(timers, row, 0, 0);
		idle();
		positive(panel, "delete_timer");
		// With its only timer deleted, the list is hidden and the empty view shown.
		waitFor(() -> timers.getVisibility() == View.GONE);
		assertEquals(View.VISIBLE, panel.findViewById(R.id.cytero_sh_empty_view).getVisibility());
	}

	@Test
	public void devicesAreSharedToAPhoneAndTheSharesManaged() throws Exception {
		// The friend is registered first and the current user logged in afterwards; register
		// returns the friend's phone.
		String friend = DevicesSupport.register("pw");
		String host = code("A");
		StubServer.addDevice(host, 1, 1, null);
		// the share screen counts own devices from the cache the device list fills
		String me = login();
		homeWith(me, host);

		SHShareActivity share = Robolectric.buildActivity(SHShareActivity.class).setup().get();
		EditText phone = share.findViewById(R.id.shareinputField1);
		View send = share.findViewById(R.id.send_button);
		// The send button starts disabled while the phone field is empty.
		assertFalse(send.isEnabled());
		phone.setText(me);
		send.performClick();
		// The user's own number is refused with a toast.
		assertEquals("不能分享给自己", ShadowToast.getTextOfLatestToast());
		phone.setText(friend);
		send.performClick();
		waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
		// A successful share clears the field.
		assertEquals("", phone.getText().toString());
		share.getTitleView().getCustomView().performClick();
		// The title button opens the share list.
		assertEquals(SHShareListActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());

		SHShareListActivity shares = Robolectric.buildActivity(SHShareListActivity.class).setup().get();
		ListView list = shares.findViewById(R.id.share_list);
		// One share, to the friend, is expected in the list.
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		assertEquals(friend, rowText(list, 0, 2131427586));
		list.getAdapter().getView(0, null, list).findViewById(2131427590).performClick();
		idle();
		((EditText) dialogView(shares, "remark").findViewById(R.id.remarks)).setText("老王");
		// The remark saved in the dialog replaces the phone in that row once the server answers.
		positive(shares, "remark");
		waitFor(() -> "老王".equals(rowText(list, 0, 2131427586)));

		list.getAdapter().getView(0, null, list).findViewById(2131427589).performClick();
		idle();
		// Confirming the unshare dialog empties the list and shows the empty text.
		positive(shares, "unshare");
		waitFor(() -> list.getAdapter().getCount() == 0);
		assertEquals("已取消分享", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, shares.findViewById(R.id.empty_text).getVisibility());
	}

	@Test
	public void theTestBenchChecksAndBindsATypedCode() throws Exception {
		login();
		String host = code("A");
		StubServer.addDevice(host, 1, 1, null);
		SHMainTestActivity bench = Robolectric.buildActivity(SHMainTestActivity.class).setup().get();
		((EditText) bench.findViewById(R.id.code)).setText(host);
		((EditText) bench.findViewById(R.id.type)).setText("1");
		bench.findViewById(R.id.btn_bind_device).performClick();
		// Before btn_is_login is clicked, binding reports the device as not bound.
		waitFor(() -> bench.getString(R.string.error_not_bind).equals(ShadowToast.getTextOfLatestToast()));
		bench.findViewById(R.id.btn_is_login).performClick();
		// btn_is_login leads to a bind-success toast, and the host then exists as a top-level row
		// on the server.
		waitFor(() -> bench.getString(R.string.bind_device_success).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(host, find("pid", "0").get(0).getCode());
		bench.findViewById(R.id.btn_bind_device).performClick();
		// A second bind of the same code is refused as already bound.
		waitFor(() -> bench.getString(R.string.error_already_bind).equals(ShadowToast.getTextOfLatestToast()));
		bench.findViewById(R.id.btn_notify_logged_in).performClick();
		assertEquals("已登录", ShadowToast.getTextOfLatestToast());
		((EditText) bench.findViewById(R.id.mac)).setText("aa:bb:cc:dd:ee:ff");
		// The refresh button opens the router tips screen, passing the typed MAC as extra "mac".
		bench.findViewById(R.id.btn_refresh).performClick();
		Intent tips = shadowOf(bench).getNextStartedActivity();
		assertEquals(RouterAddTipsActivity.class.getName(), tips.getComponent().getClassName());
		assertEquals("aa:bb:cc:dd:ee:ff", tips.getStringExtra("mac"));
	}

	@Test
	public void theTestBenchPostsTheLowBatteryNotification() {
		SHMainTestActivity bench = Robolectric.buildActivity(SHMainTestActivity.class).setup().get();
		bench.findViewById(R.id.btn_notify_low_battery).performClick();
		// The notification is looked up by the id the low-battery button is expected to post
		// under.
		Notification n = shadowOf(NotificationHelper.getNotificationManager()).getNotification(65025);
		assertNotNull(n);
		assertEquals("低电量提示", shadowOf(n).getContentTitle().toString());
	}

	// ---- helpers driving the screens ----

	/** The user, who bound these devices, starts the app anew and logs in; the list shows them. */
	private static HomeMainActivity homeWith(String phone, String... codes) throws Exception {
		// The codes are bound for the user logged in now, before the restart drops that login.
		for (String c : codes)
			bind(c);
		// Process state is reset, so the home screen below starts like a new launch.
		DevicesSupport.freshProcess();
		HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
		// the stored login flag makes the app log in again by itself; that is answered before the user's
		waitFor(() -> !Session.getInstance(null).isLogin());
		// The same phone logs in again, and the device list then loads the bound codes.
		login(phone);
		ListView list = ((PullToRefreshListView) home.findViewById(R.id.devices_refresh_list)).getRefreshableView();
		// Exactly one row per bound code.
		waitFor(() -> list.getAdapter().getCount() == codes.length);
		return home;
	}

	private static Intent hostIntent(String hostCode) throws Exception {
		// Scans the top-level rows on the server; if several share the code, the last one wins.
		DevInfoBean host = null;
		for (DevInfoBean b : find("pid", "0"))
			if (b.getCode().equals(hostCode))
				host = b;
		Intent intent = new Intent();
		intent.putExtra("deviceUserId", host.getId());
		intent.putExtra("deviceId", host.getDeviceId());
		intent.putExtra("name", host.getName());
		intent.putExtra("status", host.getStatus());
		return intent;
	}

	/**
	 * Unlike hostIntent, the log screen takes its values bundled under the single extra "data".
	 */
	private static Intent logIntent(DevInfoBean bean) {
		Bundle data = new Bundle();
		data.putString("deviceCode", bean.getCode());
		data.putInt("sharerId", bean.getSharerId());
		data.putInt("deviceId", bean.getDeviceId());
		data.putInt("unreadNum", bean.getAlarmNum());
		data.putInt("isNew", bean.getIsNew());
		data.putString("name", bean.getName());
		data.putInt("detailType", bean.getDetailType());
		return new Intent().putExtra("data", data);
	}

	/**
	 * Builds a new row view with getView and no view to reuse, so it reads the adapter's current
	 * data rather than what is on screen.
	 */
	private static String rowText(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	private static Intent click(Activity host, ListView list, int position) {
		// The position doubles as the row id; the returned intent is whatever the click queued on
		// the host activity.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(host).getNextStartedActivity();
	}

	private static void pickTime(Activity screen, int rowId, int hour, int minute) {
		screen.findViewById(rowId).performClick();
		// The row click is expected to have opened a TimePickerDialog as the latest dialog.
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		// The positive button applies the time; idle() delivers the result to the screen.
		picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	private static View dialogView(FragmentActivity activity, String tag) {
		// Finds the dialog through its fragment tag and searches from the window's decor view, so
		// any view inside the dialog can be reached.
		return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
	}

	private static void positive(FragmentActivity activity, String tag) {
		// idle() runs the work the click posted, such as a dismissal or a request.
		dialogView(activity, tag).findViewById(R.id.action_positive).performClick();
		idle();
	}

	/** The title icon opens the menu; an entry closes it and opens its dialog 100 ms later. */
	private static void openMenuEntry(SHAlarmLogActivity log, int entry, String dialogTag) throws Exception {
		log.getTitleView().getCustomView().performClick();
		idle();
		dialogView(log, "show_more").findViewById(entry).performClick();
		// Polls until the target dialog's fragment exists, has a dialog and is showing, which
		// covers the delay described above.
		waitFor(() -> log.getSupportFragmentManager().findFragmentByTag(dialogTag) != null
				&& ((DialogFragment) log.getSupportFragmentManager().findFragmentByTag(dialogTag)).getDialog() != null
				&& ((DialogFragment) log.getSupportFragmentManager().findFragmentByTag(dialogTag)).getDialog().isShowing());
	}

	@Test
	public void theLastAlarmOfAnEarlierDayClosesThatDay() throws Exception {
		login();
		String sensor = code("S");
		StubServer.addDevice(sensor, 1, 3, null);
		bind(sensor);
		StubServer.addAlarmLog(sensor, 1, "前天");
		// The last log's time is moved back 2 * 86400000 ms, two days, by reflection on the stub's
		// static logs list, under StubServer's class lock.
		synchronized (StubServer.class) {
			java.util.List<?> logs = ReflectionHelpers.getStaticField(StubServer.class, "logs");
			ReflectionHelpers.setField(logs.get(logs.size() - 1), "time", System.currentTimeMillis() - 2 * 86400000L);
		}
		StubServer.addAlarmLog(sensor, 1, "今天");
		SHAlarmLogActivity log = Robolectric.buildActivity(SHAlarmLogActivity.class, logIntent(find("pid", "0").get(0))).setup().get();
		ListView list = ((PullToRefreshListView) log.findViewById(R.id.loadable_list_loadable_list)).getRefreshableView();
		// Three rows: one header row plus the two alarms, with the older one last.
		waitFor(() -> list.getAdapter().getCount() == 3 && rowText(list, 2, R.id.tvTime).endsWith("前天"));
		// its day has this one alarm: a date header above, no line below
		View last = list.getAdapter().getView(2, null, list);
		assertEquals(View.VISIBLE, last.findViewById(R.id.rlDate).getVisibility());
		// Alone on its day, the older alarm gets a date header and its bottom line is invisible.
		assertEquals(View.INVISIBLE, last.findViewById(R.id.vBottomLine).getVisibility());
	}

	@Test
	public void aTimeSwitchedOffStaysOffAfterPickingTheRepeat() throws Exception {
		login();
		String host = code("A");
		StubServer.addDevice(host, 1, 1, null);
		bind(host);
		DevInfoBean bean = find("pid", "0").get(0);
		ActivityController<SHTimerAddActivity> adding = Robolectric.buildActivity(SHTimerAddActivity.class,
				new Intent().putExtra("deviceUserId", bean.getId())).setup();
		SHTimerAddActivity screen = adding.get();
		// the end stays at the current time, so the start is two hours off it
		int hour = (java.time.LocalTime.now().getHour() + 2) % 24;
		pickTime(screen, R.id.timer_start_time_layout, hour, 30);
		// The end toggle is clicked, then the repeat row; the add screen is only paused and
		// resumed, without the type screen being driven.
		screen.findViewById(R.id.timer_end_time_toggle).performClick();
		screen.findViewById(R.id.timer_type_layout).performClick();
		adding.pause().resume();
		screen.getTitleView().getCustomView().performClick();
		waitFor(screen::isFinishing);
		SHAlarmActivity panel = Robolectric.buildActivity(SHAlarmActivity.class, hostIntent(host)).setup().get();
		panel.findViewById(R.id.layout_timer).performClick();
		ListView timers = panel.findViewById(R.id.cytero_sh_alarm_timer_listview);
		waitFor(() -> timers.getAdapter() != null && timers.getAdapter().getCount() == 1);
		// The saved timer must still show no end time; %02d pads a single-digit hour, as in 09.
		assertEquals(String.format("开启  %02d:30    ", hour), rowText(timers, 0, R.id.range));
	}

	@Test
	public void aCameraRowWithoutAStatusShowsOffline() throws Exception {
		String cam = code("C");
		StubServer.addDevice(cam, 2, 0, null);
		HomeMainActivity home = homeWith(login(), cam);
		ListView list = ((PullToRefreshListView) home.findViewById(R.id.devices_refresh_list)).getRefreshableView();
		((DevInfoBean) list.getAdapter().getItem(0)).getCamInfo().Status = null;
		assertEquals(home.getString(R.string.dev_no_online), rowText(list, 0, R.id.device_status));
	}

	@Test
	public void aRecreatedHomeLeavesNoTabListeningToLogins() {
		// Logged out; the first click on tab_self and the recreate give the old and the new screen
		// a chance to register tab listeners.
		ActivityController<HomeMainActivity> home = Robolectric.buildActivity(HomeMainActivity.class).setup();
		home.get().findViewById(R.id.tab_self).performClick();
		idle();
		home.recreate();
		home.get().findViewById(R.id.tab_self).performClick();
		idle();
		int tabs = 0;
		// Counts login listeners by simple class name; exactly 2 means one device-list and one
		// profile listener, so the instance destroyed by recreate left none behind.
		for (Object l : (java.util.List<?>) ReflectionHelpers.getField(Session.getInstance(null), "LoginToLogOutListeners"))
			if (l.getClass().getSimpleName().equals("DeviceTabLoginListener") || l.getClass().getSimpleName().equals("ProfileLoginListener"))
				tabs++;
		assertEquals(2, tabs); // the new device list and profile tabs only
	}
}
