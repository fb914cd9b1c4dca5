/*
 * Pins the byte layout of the settings packet RouterPacketBuilder makes and the eleven-byte reply
 * RouterResponsePacket accepts. It then runs RouterSetPwdActivity's send twice: against a gateway
 * address where nothing listens, and against a local socket that answers in two pieces. Those
 * screen tests point the Wi-Fi gateway at a loopback address with setGateway and call drainTasks
 * twice, once for the network check and once for the socket send, before reading the result.
 */
package com.cytero.sh.router;

import static com.cytero.sh.router.RouterTestSupport.joinRouterWifi;
import static com.cytero.sh.router.RouterTestSupport.nextStarted;
import static com.cytero.sh.router.RouterTestSupport.setGateway;
import static com.cytero.sh.router.RouterTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.Button;


import com.cytero.app.R;
import com.cytero.sh.util.WifiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class RouterPacketTest {

	@Test
	public void settingsPacketLayout() {
		// Worked layout of 175 bytes: 1-byte type, 2-byte size, 4-byte session id, two shorts,
		// then 32-byte slots for the SSID at 11 and Wi-Fi password at 43, a short at 75, 32-byte
		// slots for the PPPoE account at 77 and password at 109, a short at 141 and the admin
		// password slot from 143 to 174; 11 + 32 + 32 + 2 + 32 + 32 + 2 + 32 = 175.
		byte[] p = RouterPacketBuilder.buildPacket((byte) 1, (short) 0, 0x01020304, (short) 3, (short) 1,
				"ssid", "wifipass", (short) 3, "pppoe", "ppw", (short) 5, "admin");
		ByteBuffer b = ByteBuffer.wrap(p);
		assertEquals(175, p.length);
		assertEquals(1, b.get(0));
		assertEquals(175, b.getShort(1)); // the header always carries the full size
		assertEquals(0x01020304, b.getInt(3));
		assertEquals(3, b.getShort(7));
		assertEquals(1, b.getShort(9));
		assertArrayEquals("ssid".getBytes(), Arrays.copyOfRange(p, 11, 15));
		// Short values are zero-padded to the end of their slot.
		assertEquals(0, p[15]);
		assertArrayEquals("wifipass".getBytes(), Arrays.copyOfRange(p, 43, 51));
		assertEquals(3, b.getShort(75));
		assertArrayEquals("pppoe".getBytes(), Arrays.copyOfRange(p, 77, 82));
		assertArrayEquals("ppw".getBytes(), Arrays.copyOfRange(p, 109, 112));
		assertEquals(5, b.getShort(141));
		assertArrayEquals("admin".getBytes(), Arrays.copyOfRange(p, 143, 148));
		assertEquals(0, p[174]);
	}

	@Test
	public void replyIsReadOnlyAtElevenBytes() {
		// Type 1, size 11, session 7, channel 4, index 0: exactly the eleven bytes the parser
		// takes.
		byte[] reply = ByteBuffer.allocate(11).put((byte) 1).putShort((short) 11).putInt(7).putShort((short) 4).putShort((short) 0).array();
		RouterResponsePacket ok = new RouterResponsePacket(reply);
		assertTrue(ok.parsed);
		assertEquals(7, ok.sessionId);
		assertEquals(4, ok.channel);
		assertEquals(0, ok.index);
		// One byte short, one byte over and null each leave parsed false.
		assertFalse(new RouterResponsePacket(Arrays.copyOf(reply, 10)).parsed);
		assertFalse(new RouterResponsePacket(Arrays.copyOf(reply, 12)).parsed);
		assertFalse(new RouterResponsePacket(null).parsed);
	}

	@Test
	public void gatewayWithAHighLastOctetIsKept() {
		// 254 is above 127, so this checks the last octet is read as unsigned and not turned
		// negative.
		setGateway(0xFE01A8C0); // 192.168.1.254
		assertEquals("192.168.1.254", WifiUtils.getGatewayAddress(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void noRouterAtTheGatewayLeavesTheScreenReadyToRetry() throws Exception {
		StubServer.start();
		String mac = "a1b2c3d4e5ff";
		joinRouterWifi(mac);
		setGateway(0x0200007F); // 127.0.0.2: nothing listens there
		// The extras carry the SSID and Wi-Fi password the earlier screen collects.
		RouterSetPwdActivity pwd = Robolectric.buildActivity(RouterSetPwdActivity.class, new Intent().putExtra("mac", mac)
				.putExtra("ssid", "HomeWiFi").putExtra("ssidpwd", "wifipass1")).setup().get();
		Button sure = (Button) pwd.findViewById(R.id.btnSure);
		sure.performClick();
		drainTasks(); // the network check
		drainTasks(); // the socket send
		// After the failed send the button is back to its starting label and enabled, and no next
		// screen was started, so the user can try again.
		assertEquals(pwd.getString(R.string.configure_confirm), sure.getText().toString());
		assertTrue(sure.isEnabled());
		assertNull(nextStarted(pwd));
	}

	/** Waits until every AsyncTask queued so far has run, then runs what they posted. */
	private static void drainTasks() throws Exception {
		AtomicBoolean ran = new AtomicBoolean();
		// SERIAL_EXECUTOR runs tasks one at a time in submission order, so this marker runs only
		// after every task queued before it.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> ran.set(true));
		waitFor(ran::get);
		// The finished tasks post their results to the main looper, which this runs.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void valuesLongerThanTheirSlotStayInIt() {
		// Nearly twice the 32-byte slot.
		String wpa = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcde"; // 63 characters
		byte[] p = RouterPacketBuilder.buildPacket((byte) 1, (short) 0, 1, (short) 3, (short) 1,
				"客厅无线网络路由器二楼", wpa, (short) 3, wpa, wpa, (short) 5, wpa);
		ByteBuffer b = ByteBuffer.wrap(p);
		// Only the first 32 bytes land in the Wi-Fi password slot, and the shorts at 75 and 141
		// stay where the fixed layout puts them, so an overlong value is cut rather than pushing
		// later fields along.
		assertArrayEquals(wpa.substring(0, 32).getBytes(), Arrays.copyOfRange(p, 43, 75));
		assertEquals(3, b.getShort(75));
		assertEquals(5, b.getShort(141));
	}

	@Test
	public void replyInTwoPiecesIsReadWhole() throws Exception {
		StubServer.start();
		String mac = "a1b2c3d4e5fe";
		joinRouterWifi(mac);
		setGateway(0x0300007F); // 127.0.0.3
		// Listens on the address the gateway now points to, at the port the app connects to, with
		// a backlog of one.
		try (ServerSocket router = new ServerSocket(9559, 1, InetAddress.getByName("127.0.0.3"))) {
			Thread t = new Thread(() -> {
				try (Socket s = router.accept()) {
					// Reads the whole 175-byte settings packet before answering.
					byte[] request = new byte[175];
					new DataInputStream(s.getInputStream()).readFully(request);
					// Echoes the session id from offset 3 of the request into the reply.
					byte[] reply = ByteBuffer.allocate(11).put((byte) 1).putShort((short) 11).putInt(ByteBuffer.wrap(request).getInt(3))
							.putShort((short) 4).putShort((short) 0).array();
					// First five bytes, then after a pause the other six; the app must gather all
					// eleven before RouterResponsePacket will parse them.
					s.getOutputStream().write(reply, 0, 5);
					Thread.sleep(1200); // the app polls between the two pieces
					s.getOutputStream().write(reply, 5, 6);
					// Holds the connection open until the app closes its side.
					s.getInputStream().read(); // until the app closes
				} catch (Exception e) {
				}
			});
			// Daemon, so a thread still blocked here cannot keep the test JVM running.
			t.setDaemon(true);
			t.start();
			RouterSetPwdActivity pwd = Robolectric.buildActivity(RouterSetPwdActivity.class, new Intent().putExtra("mac", mac)
					.putExtra("ssid", "HomeWiFi").putExtra("ssidpwd", "wifipass1")).setup().get();
			pwd.findViewById(R.id.btnSure).performClick();
			drainTasks(); // the network check
			drainTasks(); // the socket send
			// Reaching the bind screen shows the two pieces were joined into one accepted reply.
			assertEquals(RouterAddBindActivity.class.getName(), nextStarted(pwd).getComponent().getClassName());
		}
	}
}
