/*
 * Drives RouterDetailActivity against StubServer. Before each test a new router with two
 * white-listed device MACs is registered on the server, the user logs in and binds it, and the
 * detail screen opens once its white-list count reads 2. The tests then move one device to the
 * black list through its swipe menu, rename the router, and unbind it through the more-menu
 * dialog, each checked by toasts and screen state.
 */
package com.cytero.sh.router;

import static com.cytero.sh.router.RouterTestSupport.latestDialog;
import static com.cytero.sh.router.RouterTestSupport.login;
import static com.cytero.sh.router.RouterTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.entity.RouterMacsBean;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.widgets.swipemenulistview.SwipeMenuLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouterDetailTest {
	/**
	 * Counts up across tests so each gets its own router MAC: the first is c1b2c3d4e001, the next
	 * c1b2c3d4e002.
	 */
	private static int macs = 0;
	private RouterDetailActivity detail;

	@BeforeClass
	public static void startServer() throws Exception {
		StubServer.start();
	}

	@Before
	public void openBoundRouter() throws Exception {
		String rmac = String.format("c1b2c3d4e%03x", ++macs);
		// Registers the router on the server and returns the id the screen is opened with.
		int deviceId = StubServer.addDevice(rmac, 3, 0, null);
		StubServer.addMac(rmac, "11:22:33:44:55:66", "手机A", 0);
		StubServer.addMac(rmac, "11:22:33:44:55:77", "电脑B", 0);
		login();
		final List<Integer> replies = new ArrayList<Integer>();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("code", rmac);
		// Binds the code as the logged-in user; a reply with what 256 is the one the wait below
		// takes as bound.
		SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.add", params, new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				replies.add(msg.what);
			}
		});
		waitFor(() -> replies.contains(256));
		detail = Robolectric.buildActivity(RouterDetailActivity.class, new Intent().putExtra("deviceId", deviceId)
				.putExtra("deviceCode", rmac).putExtra("name", "我的路由")).setup().get();
		// The screen loads its list over the network, so the test waits until both devices are
		// counted.
		waitFor(() -> whiteCount().equals("白名单设备：2台"));
		// Runs one more second of main looper clock so work the screen posted while loading has
		// run before a test clicks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private String whiteCount() {
		return ((TextView) detail.findViewById(R.id.whiteCountView)).getText().toString();
	}

	/**
	 * Opens the more menu, picks one dialog entry by id, and gives the screen 200 ms of looper
	 * time to show what that entry opens.
	 */
	private void more(int entry) {
		detail.findViewById(R.id.moreBtn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		latestDialog().findViewById(entry).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	@Test
	public void swipeMenuMovesADeviceToTheBlackList() throws Exception {
		// Clicks the menu item with view id 0 in the swipe row at list position 1; the check at
		// the end expects that row to be 手机A.
		for (int i = 0; i < detail.listView.getChildCount(); i++)
			if (detail.listView.getChildAt(i) instanceof SwipeMenuLayout && ((SwipeMenuLayout) detail.listView.getChildAt(i)).getPosition() == 1)
				detail.listView.getChildAt(i).findViewById(0).performClick();
		waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

		// Counts and view types are checked only after this reload from the server.
		detail.onRefresh(); // pull to refresh
		waitFor(() -> whiteCount().equals("白名单设备：1台"));
		RouterMacsBean moved = null;
		for (int i = 0; i < detail.adapter.getCount(); i++)
			if ("手机A".equals(detail.adapter.getBeanAt(i).getName()))
				moved = detail.adapter.getBeanAt(i);
		// View type 2 is the black-list row type the moved device must now have.
		assertEquals(2, moved.getViewType());
	}

	@Test
	public void renameShowsTheNewName() throws Exception {
		more(R.id.dialogRemark);
		((EditText) latestDialog().findViewById(R.id.remarkContent)).setText("客厅路由");
		latestDialog().findViewById(R.id.action_positive).performClick();
		TextView name = (TextView) detail.findViewById(R.id.nameView);
		// The name view changes only once the server reply is handled, hence the wait.
		waitFor(() -> name.getText().toString().equals("客厅路由"));
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unbindClosesTheScreen() throws Exception {
		// The dialogRefresh entry leads to the unbind confirmation, going by the toast below.
		more(R.id.dialogRefresh);
		latestDialog().findViewById(R.id.action_positive).performClick();
		waitFor(detail::isFinishing);
		assertEquals("解除绑定成功", ShadowToast.getTextOfLatestToast());
	}
}
