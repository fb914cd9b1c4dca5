// Stand-in for the Wi-Fi router the app sets up over TCP port 9559 (one 175-byte request, one 11-byte reply), on 127.0.0.1.
package router;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Reads the app's settings packet (big-endian: type 1, length 2, session 4, channel 2, index 2,
 * SSID 32, Wi-Fi password 32, local 2, PPPoE account 32, PPPoE password 32, timezone 2, admin
 * password 32), keeps the settings and answers type, 11, session, channel 4, index 0 (index 1 when
 * the packet is not a 175-byte settings packet).
 */
public class RouterStandIn {

	public static final int PORT = 9559;
	static final int REQUEST_LENGTH = 175;

	private static ServerSocket server;

	/** What the router was last set to. */
	public static volatile String ssid, wifiPassword, pppoeAccount, pppoePassword, adminPassword;
	public static volatile int requests;

	/** Starts once, listening on 127.0.0.1:port; returns the port. */
	public static synchronized int start(int port) throws IOException {
		if (server == null) {
			ServerSocket s = new ServerSocket();
			s.setReuseAddress(true);
			s.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
			server = s;
			Thread t = new Thread(RouterStandIn::acceptLoop, "router-stand-in");
			t.setDaemon(true);
			t.start();
			System.out.println("[RouterStandIn] listening on 127.0.0.1:" + s.getLocalPort());
		}
		return server.getLocalPort();
	}

	/** java router.RouterStandIn [port] */
	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
		Thread.currentThread().join();
	}

	private static void acceptLoop() {
		while (true) {
			try (Socket socket = server.accept()) {
				socket.setSoTimeout(5000);
				byte[] request = new byte[REQUEST_LENGTH];
				int n = 0;
				DataInputStream in = new DataInputStream(socket.getInputStream());
				try {
					in.readFully(request);
					n = REQUEST_LENGTH;
				} catch (IOException e) {
					// shorter than a settings packet
				}
				OutputStream out = socket.getOutputStream();
				out.write(answer(request, n));
				out.flush();
				socket.shutdownOutput();
				// waits for the app to close first, so the reply is not cut off
				while (in.read() >= 0)
					;
			} catch (Exception e) {
				if (server.isClosed())
					return;
			}
		}
	}

	static synchronized byte[] answer(byte[] request, int n) {
		ByteBuffer in = ByteBuffer.wrap(request);
		boolean settings = n == REQUEST_LENGTH && in.getShort(1) == REQUEST_LENGTH;
		if (settings) {
			ssid = text(request, 11);
			wifiPassword = text(request, 43);
			pppoeAccount = text(request, 77);
			pppoePassword = text(request, 109);
			adminPassword = text(request, 143);
			requests++;
			System.out.println("[RouterStandIn] set ssid=" + ssid + " pppoe=" + pppoeAccount);
		}
		return ByteBuffer.allocate(11).put(request[0]).putShort((short) 11).putInt(in.getInt(3))
				.putShort((short) 4).putShort((short) (settings ? 0 : 1)).array();
	}

	/** A 32-byte slot up to its first zero byte. */
	private static String text(byte[] b, int from) {
		int end = from;
		while (end < from + 32 && b[end] != 0)
			end++;
		return new String(b, from, end - from, StandardCharsets.UTF_8);
	}
}
