/*
 * Checks three groups of device rules under Robolectric: the DevAlarmLogDb, DevAlarmTimerDb and
 * DevInfoCache singletons saving, paging and pruning rows built by the helpers at the end; a timer
 * parsed from server JSON and the timer-add screen's time helpers; and the share screen's
 * refusals, read from toasts. The cache test runs its steps in one method, so each step depends on
 * the rows the earlier ones left. Only the sharing test goes through DevicesSupport to StubServer,
 * to get a logged-in session first.
 */
package com.cytero.sh.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import com.cytero.app.R;
import com.cytero.sh.activity.SHShareActivity;
import com.cytero.sh.activity.SHTimerAddActivity;
import com.cytero.sh.devdb.DevAlarmLogDb;
import com.cytero.sh.devdb.DevAlarmTimerDb;
import com.cytero.sh.devdb.DevInfoCache;
import com.cytero.sh.entity.DevAlarmLogBean;
import com.cytero.sh.entity.DevAlarmTimerBean;
import com.cytero.sh.entity.DevInfoBean;
import com.cytero.sh.entity.Session;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the device jobs rest on: the SQLite caches, timer times, share checks. */
@RunWith(RobolectricTestRunner.class)
public class DevicesRulesTest {

	@Test
	public void cachesKeepOneRowPerServerRowAndDropTheRest() throws Exception {
		DevAlarmLogDb logs = DevAlarmLogDb.getInstance();
		List<DevAlarmLogBean> page = new ArrayList<DevAlarmLogBean>();
		for (int i = 0; i < 25; i++)
			page.add(log(100 + i, i));
		// Ids 100 to 124 carry sort 0 to 24, all for user 7 and device S1; the returned count is
		// the number of rows saved.
		assertEquals(25, logs.saveAll(page));
		assertEquals(25, logs.saveAll(page)); // saved again: updated, not doubled
		List<DevAlarmLogBean> cached = logs.queryList("7", "S1");
		assertEquals(20, cached.size()); // one page, in server order
		// Id 100 has both the lowest id and sort 0, so it leads the page.
		assertEquals(100, cached.get(0).getId());
		assertEquals(0, logs.queryList("8", "S1").size()); // another user sees nothing
		// Keeps only id 100 and returns the 24 rows it removed for user 7 and device S1.
		assertEquals(24, logs.deleteExcept(page.subList(0, 1), "7", "S1"));
		assertEquals(1, logs.queryList("7", "S1").size());
		DevAlarmLogBean unsaved = log(200, 0);
		unsaved.setUserId("");
		assertEquals(0, logs.saveAll(Arrays.asList(unsaved))); // no user: not cached

		DevAlarmTimerDb timers = DevAlarmTimerDb.getInstance();
		DevAlarmTimerBean a = timer(1, "08:00"), b = timer(2, "09:00");
		// Both timers are new for device 55, so the save reports 2.
		assertEquals(2, timers.saveAllForDevice(Arrays.asList(a, b), 55));
		// Only timer 2 is sent, now at 10:00; the count staying 2 below shows the save updates it
		// in place and leaves timer 1, absent from this list, untouched.
		timers.saveAllForDevice(Arrays.asList(timer(2, "10:00")), 55);
		assertEquals(2, timers.queryList("7", 55).size());
		assertEquals("10:00", timers.queryList("7", 55).get(1).getStartTime());
		// Ids go in as strings here; timer 1 is the one row removed.
		assertEquals(1, timers.deleteById("7", "1"));
		// An empty keep list clears device 55 for user 7, and only timer 2 is left after the
		// delete above, hence 1; the device is the string 55 here but the int 55 when saving.
		assertEquals(1, timers.deleteExcept(new ArrayList<DevAlarmTimerBean>(), "7", "55"));

		DevInfoCache devices = DevInfoCache.getInstance();
		// Both helpers give id 1; the rows differ in code, pid and deviceId (1 and 10), and both
		// are kept, as the next two counts show.
		DevInfoBean host = device(1, "H1", 0), sensor = device(1, "S1", 9);
		devices.saveAll(Arrays.asList(host, sensor));
		assertEquals(1, devices.queryByUserAndPid("7", 0).size());
		assertEquals(1, devices.deleteExcept(new ArrayList<DevInfoBean>(), "7", 9)); // children of 9 only
		// Type is passed as the string 1, though the bean was given the int 1.
		assertEquals("H1", devices.findByUserTypeCode("7", "1", "H1").getCode());
	}

	@Test
	public void timerTimesTravelOnAFixedDateAndComeBackAsHourAndMinute() throws Exception {
		// The JSON has no userId, so the parsed bean takes it from the Session, as the last
		// assertion checks; the combined timestamp is split into a date and an HH:mm time, and the
		// empty endTime stays empty.
		DevAlarmTimerBean parsed = new DevAlarmTimerBean().paser(new JSONObject(
				"{\"id\":3,\"type\":62,\"status\":1,\"deviceUserId\":5,\"startTime\":\"2015-04-17 07:30:00\",\"endTime\":\"\"}"), 0);
		assertEquals("07:30", parsed.getStartTime());
		assertEquals("2015-04-17", parsed.getStartDate());
		assertEquals("", parsed.getEndTime());
		assertEquals(Session.getInstance(null).getUserId(), parsed.getUserId());

		// setup() takes the screen through create, start and resume before its helpers are called.
		SHTimerAddActivity screen = Robolectric.buildActivity(SHTimerAddActivity.class).setup().get();
		assertEquals("07", screen.formatTwoDigits(7));
		// A one-digit hour is accepted: 9:05 gives 9 and 5.
		assertEquals(9, screen.parseTime("9:05")[0]);
		assertEquals(5, screen.parseTime("9:05")[1]);
		// the same start and end time is refused
		screen.getTitleView().getCustomView().performClick();
		assertEquals("开启和关闭时间不能相同", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sharingNeedsOwnDevicesAndAValidOtherPhone() throws Exception {
		// Starts StubServer and clears any Session left by an earlier test, so the login below is
		// the only one.
		DevicesSupport.freshProcess();
		// Registers a new 137 number and logs in with it; the returned phone is the user's own.
		String me = DevicesSupport.login();
		String userId = Session.getInstance(null).getUserId();
		SHShareActivity share = Robolectric.buildActivity(SHShareActivity.class).setup().get();
		EditText phone = share.findViewById(R.id.shareinputField1);
		View send = share.findViewById(R.id.send_button);
		// An 11-digit number that is not the user's, since registered numbers start with 137, so
		// the empty device list is the only thing refused here.
		phone.setText("13911112222");
		send.performClick();
		assertEquals("没有可以分享的设备", ShadowToast.getTextOfLatestToast());

		DevInfoBean own = device(1, DevicesSupport.code("A"), 0);
		// The session keeps the user id as a string while DevInfoBean takes an int; matching it
		// makes this device the user's own.
		own.setUserId(Integer.parseInt(userId));
		DevInfoCache.getInstance().saveAll(Arrays.asList(own));
		// Each breaks the 11-digit shape: the first starts with 2 and has 10 digits, the second
		// has 10, the third 12; the assertion message names the one that failed.
		for (String bad : new String[] { "2391111222", "1391111222", "139111122223" }) {
			phone.setText(bad);
			send.performClick();
			assertEquals(bad, "手机号格式不对", ShadowToast.getTextOfLatestToast());
		}
		// A well-formed number that equals the logged-in phone.
		phone.setText(me);
		send.performClick();
		assertEquals("不能分享给自己", ShadowToast.getTextOfLatestToast());
		// Whitespace alone disables the send button without any click.
		phone.setText(" ");
		assertFalse(send.isEnabled());
	}

	/**
	 * Every row is for user 7 and device S1 with a fixed time and text, so only id and sort vary
	 * between rows.
	 */
	private static DevAlarmLogBean log(int id, int sort) {
		DevAlarmLogBean l = new DevAlarmLogBean();
		l.setId(id);
		l.setIndex(sort);
		l.setUserId("7");
		l.setDeviceCode("S1");
		l.setHappenTime("2024-01-02 08:30:00");
		l.setDesc("门磁报警");
		return l;
	}

	/**
	 * Index mirrors id, and only user 7 and the start time are set; the device comes from the save
	 * call.
	 */
	private static DevAlarmTimerBean timer(int id, String start) {
		DevAlarmTimerBean t = new DevAlarmTimerBean();
		t.setId(id);
		t.setIndex(id);
		t.setUserId("7");
		t.setStartTime(start);
		return t;
	}

	/**
	 * Id is always 1 and deviceId is pid + 1, all for user 7, so rows are told apart by code, pid
	 * and deviceId.
	 */
	private static DevInfoBean device(int type, String code, int pid) {
		DevInfoBean d = new DevInfoBean();
		d.setId(1);
		d.setDeviceId(pid + 1);
		d.setUserId(7);
		d.setType(type);
		d.setCode(code);
		d.setPid(pid);
		return d;
	}
}
