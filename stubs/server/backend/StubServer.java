// Stand-in for the app's HTTP backend (accounts, devices, timers, shares, alarm logs, router MAC lists), in memory on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Answers the app's signed form POSTs from what the app sends. What only a device would report
 * (a device's existence, its alarm logs, the MACs a router sees) comes from addDevice, addAlarmLog
 * and addMac, or from a data file given to main. start() sets the system property cytero.server
 * that the app's ServerConfig reads.
 */
public class StubServer {
	static final String APP_KEY = "YOUR_APP_KEY", APP_SECRET = "YOUR_APP_SECRET";
	static final String PATH = "/forward/api/rest/router";

	static class User { int id; String phone, pwd, nickName = "", logo = "", token; }
	static class Device { int id, type, detailType, pid, status, quantuty, closeOrOpen; String code; }
	static class Binding { int id, userId, isNew = 1, alarmNum; Device dev; String name; }
	static class Timer { int id, type, status; Binding binding; String startTime = "", endTime = ""; }
	static class Share { int id, owner, target; String memo = ""; }
	static class Log { int id, type; Device dev; String desc; long time; }

	private static HttpServer server;
	private static String base;
	private static int nextId = 10000;
	private static final SecureRandom random = new SecureRandom();
	private static final List<User> users = new ArrayList<User>();
	private static final Map<String, Device> devices = new LinkedHashMap<String, Device>();
	private static final List<Binding> bindings = new ArrayList<Binding>();
	private static final List<Timer> timers = new ArrayList<Timer>();
	private static final List<Share> shares = new ArrayList<Share>();
	private static final List<Log> logs = new ArrayList<Log>();
	private static final Map<String, List<Map<String, Object>>> macs = new HashMap<String, List<Map<String, Object>>>();
	private static final Map<String, String> codes = new HashMap<String, String>();
	private static final Map<String, String> lastCodes = new HashMap<String, String>();
	private static final Set<String> verified = new HashSet<String>();
	private static final Map<String, byte[]> logos = new HashMap<String, byte[]>();

	/** Starts once on the port of the cytero.server setting (else a free one) and points the setting at it; returns the base URL. */
	public static String start() throws Exception {
		String set = System.getProperty("cytero.server");
		try {
			return start(set == null ? 0 : java.net.URI.create(set).getPort());
		} catch (java.net.BindException e) {
			// another Robolectric sandbox of this JVM holds that port: take a free one
			return start(0);
		}
	}

	public static synchronized String start(int port) throws Exception {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			server.createContext("/", StubServer::exchange);
			server.start();
			base = "http://127.0.0.1:" + server.getAddress().getPort();
			System.setProperty("cytero.server", base);
			System.out.println("[StubServer] listening on " + base);
		}
		return base;
	}

	/** Registers a device as a maker would; parentCode names the host it hangs on (or null). */
	public static synchronized int addDevice(String code, int type, int detailType, String parentCode) {
		Device d = new Device();
		d.id = ++nextId;
		d.code = code;
		d.type = type;
		d.detailType = detailType;
		d.pid = parentCode == null ? 0 : devices.get(parentCode).id;
		devices.put(code, d);
		return d.id;
	}

	/** An alarm the device reported; it counts as unread for everyone bound to the device. */
	public static synchronized void addAlarmLog(String code, int type, String desc) {
		Log l = new Log();
		l.id = ++nextId;
		l.dev = devices.get(code);
		l.type = type;
		l.desc = desc;
		l.time = System.currentTimeMillis();
		logs.add(l);
		for (Binding b : bindings)
			if (b.dev == l.dev)
				b.alarmNum++;
	}

	/** A client the router reported (type 0 online, 1 offline); it starts on the white list. */
	public static synchronized void addMac(String rmac, String mac, String name, int type) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("mac", mac);
		m.put("name", name);
		m.put("type", type);
		list(rmac, "whiteList").add(m);
	}

	/** The last verification code sent to this phone (it is also logged). */
	public static synchronized String code(String phone) {
		return lastCodes.get(phone);
	}

	/** java backend.StubServer [port [data file]]; lines: device CODE TYPE DETAILTYPE [PARENT] | alarm CODE TYPE TEXT | mac RMAC MAC NAME TYPE */
	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		if (args.length > 1)
			for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
				String[] f = line.trim().split("\\s+", 4);
				if (f[0].equals("device"))
					addDevice(f[1], Integer.parseInt(f[2]), Integer.parseInt(f[3].split(" ")[0]), f[3].contains(" ") ? f[3].split(" ")[1] : null);
				else if (f[0].equals("alarm"))
					addAlarmLog(f[1], Integer.parseInt(f[2]), f[3]);
				else if (f[0].equals("mac"))
					addMac(f[1], f[2], f[3].split(" ")[0], Integer.parseInt(f[3].split(" ")[1]));
			}
	}

	private static void exchange(HttpExchange ex) {
		try {
			byte[] out;
			String path = ex.getRequestURI().getPath();
			if (path.startsWith("/logo/") && logos.containsKey(path)) {
				out = logos.get(path);
				ex.getResponseHeaders().set("Content-Type", "image/png");
			} else {
				Map<String, String> p = new HashMap<String, String>();
				Map<String, byte[]> files = new HashMap<String, byte[]>();
				readParams(ex, p, files);
				String json = new Gson().toJson(answer(p, files));
				System.out.println("[StubServer] " + p.get("method") + " -> " + json);
				out = json.getBytes(StandardCharsets.UTF_8);
				ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
			}
			ex.sendResponseHeaders(200, out.length);
			OutputStream os = ex.getResponseBody();
			os.write(out);
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
			ex.close();
		}
	}

	private static void readParams(HttpExchange ex, Map<String, String> p, Map<String, byte[]> files) throws Exception {
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		for (int n; (n = in.read(b)) > 0;)
			buf.write(b, 0, n);
		String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		String body = new String(buf.toByteArray(), StandardCharsets.ISO_8859_1);
		if (type.startsWith("multipart/form-data")) {
			String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
			for (String part : body.split(boundary)) {
				int split = part.indexOf("\r\n\r\n");
				if (split < 0)
					continue;
				String head = part.substring(0, split);
				String value = part.substring(split + 4, part.length() - 2);
				String name = head.replaceAll("(?s).*?; name=\"([^\"]*)\".*", "$1");
				if (head.contains("filename="))
					files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
				else
					p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
		} else {
			for (String pair : body.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
	}

	/** MD5 (lower hex) of secret + each non-empty key and value in key order + secret, sign left out. */
	static String sign(Map<String, String> p) throws Exception {
		StringBuilder s = new StringBuilder(APP_SECRET);
		for (Map.Entry<String, String> e : new TreeMap<String, String>(p).entrySet())
			if (!e.getKey().equals("sign") && e.getValue() != null && e.getValue().length() > 0)
				s.append(e.getKey()).append(e.getValue());
		s.append(APP_SECRET);
		StringBuilder hex = new StringBuilder();
		for (byte x : MessageDigest.getInstance("MD5").digest(s.toString().getBytes(StandardCharsets.UTF_8)))
			hex.append(String.format("%02x", x));
		return hex.toString();
	}

	static Map<String, Object> ok() {
		Map<String, Object> r = new LinkedHashMap<String, Object>();
		r.put("successCount", 1);
		r.put("errorCount", 0);
		r.put("errInfoList", new ArrayList<Object>());
		return r;
	}

	static Map<String, Object> fail(String code, String des, String pk) {
		Map<String, Object> r = new LinkedHashMap<String, Object>();
		Map<String, Object> err = new LinkedHashMap<String, Object>();
		err.put("errorCode", code);
		err.put("errorDes", des);
		err.put("pkInfo", pk);
		List<Object> list = new ArrayList<Object>();
		list.add(err);
		r.put("successCount", 0);
		r.put("errorCount", 1);
		r.put("errInfoList", list);
		return r;
	}

	private static synchronized Map<String, Object> answer(Map<String, String> p, Map<String, byte[]> files) throws Exception {
		if (!APP_KEY.equals(p.get("appKey")))
			return fail("jiuwu.system.appkey.error", "应用未授权", "appKey");
		if (!sign(p).equals(p.get("sign")))
			return fail("jiuwu.system.sign.error", "签名错误", "sign");
		String m = String.valueOf(p.get("method"));
		String phone = p.containsKey("userPhone") ? p.get("userPhone") : p.get("phone");
		User u = null;
		for (User x : users)
			if (x.phone.equals(phone))
				u = x;
		Map<String, Object> r = ok();
		switch (m) {
		case "jiuwu.cytero.user.login":
			if (u == null || !u.pwd.equals(p.get("password")))
				return fail("jiuwu.user.login.error", "手机号或密码错误", "password");
			return login(u, r);
		case "jiuwu.user.cytero.usercode.find":
			if ("1".equals(p.get("type")) && u != null)
				return fail("208", "该手机号已注册", "userPhone");
			if ("2".equals(p.get("type")) && u == null)
				return fail("209", "该手机号未注册", "userPhone");
			String code = String.valueOf(100000 + random.nextInt(900000));
			codes.put(phone + "/" + p.get("type"), code);
			lastCodes.put(phone, code);
			System.out.println("[StubServer] verification code for " + phone + ": " + code);
			return r;
		case "jiuwu.user.cytero.verify":
			String key = phone + "/" + p.get("type");
			if (p.get("code") == null || !p.get("code").equals(codes.get(key)))
				return fail("207", "验证码错误", "code");
			codes.remove(key);
			verified.add(key);
			return r;
		case "jiuwu.user.cytero.register":
			if (u != null)
				return fail("208", "该手机号已注册", "phone");
			if (!verified.remove(phone + "/1"))
				return fail("206", "请先验证手机号", "phone");
			u = new User();
			u.id = ++nextId;
			u.phone = phone;
			u.pwd = p.get("pwd");
			users.add(u);
			return "1".equals(p.get("isLogin")) ? login(u, r) : r;
		case "jiuwu.user.cytero.setpw.update":
			if (u == null || !verified.remove(phone + "/2"))
				return fail("206", "请先验证手机号", "userPhone");
			u.pwd = p.get("newPass");
			return r;
		}
		u = null;
		for (User x : users)
			if (x.token != null && x.token.equals(p.get("sessionKey")))
				u = x;
		if (u == null)
			return fail("jiuwu.system.param.error", "登录已失效，请重新登录", "sessionKey");
		Binding b = null;
		for (Binding x : visible(u))
			if (p.containsKey("deviceId") && String.valueOf(x.dev.id).equals(p.get("deviceId"))
					|| p.containsKey("deviceUserId") && String.valueOf(x.id).equals(p.get("deviceUserId")))
				b = x;
		switch (m) {
		case "jiuwu.user.sh.user.get":
			r.put("userInfo", info(u));
			return r;
		case "jiuwu.user.cytero.update":
			if (p.containsKey("nickName"))
				u.nickName = p.get("nickName");
			if (files.containsKey("logo")) {
				u.logo = "/logo/" + u.id + "-" + System.currentTimeMillis() + ".png";
				logos.put(u.logo, files.get("logo"));
				u.logo = base + u.logo;
				r.put("logoUrl", u.logo);
			}
			return r;
		case "jiuwu.user.cytero.updatepw.update":
			if (!u.pwd.equals(p.get("oldPass")))
				return fail("205", "原密码错误", "oldPass");
			u.pwd = p.get("newPass");
			return r;
		case "jiuwu.cytero.device.check":
			Device d = devices.get(p.get("code"));
			if (d == null)
				return fail("301", "设备不存在", "code");
			r.put("code", d.code);
			r.put("isBound", owner(d) == null ? 0 : 1);
			r.put("type", d.type);
			r.put("detailType", d.detailType);
			return r;
		case "jiuwu.cytero.device.add":
			d = devices.get(p.get("code"));
			if (d == null)
				return fail("301", "设备不存在", "code");
			if (owner(d) != null)
				return fail("302", "设备已被绑定", "code");
			for (Device x : devices.values())
				if (x == d || x.pid == d.id)
					bind(u, x);
			return r;
		case "jiuwu.cytero.device.find":
			List<Object> models = new ArrayList<Object>();
			int pstatus = 0;
			for (Binding x : visible(u))
				if (String.valueOf(x.dev.pid).equals(p.get("pid")) || String.valueOf(x.dev.id).equals(p.get("deviceId"))
						|| x.dev.code.equals(p.get("code"))) {
					models.add(model(u, x));
					for (Device parent : devices.values())
						if (parent.id == x.dev.pid)
							pstatus = parent.status;
				}
			r.put("models", models);
			r.put("pstatus", pstatus);
			return r;
		case "jiuwu.cytero.device.update":
			if (b == null)
				return fail("303", "设备不存在", "deviceId");
			if ("0".equals(p.get("isNew")))
				b.isNew = 0;
			if (p.containsKey("status"))
				b.dev.status = Integer.parseInt(p.get("status"));
			if (p.containsKey("name"))
				b.name = p.get("name");
			if ("1".equals(p.get("isDeleted")))
				for (Binding x : new ArrayList<Binding>(bindings))
					if (x.userId == b.userId && (x == b || x.dev.pid == b.dev.id))
						bindings.remove(x);
			return r;
		case "jiuwu.cytero.device.findAlarm":
			List<Log> found = new ArrayList<Log>();
			for (Log l : logs)
				if (l.dev.code.equals(p.get("deviceCode")) && String.valueOf(l.type).equals(p.get("type")) && !visibleCode(u, l.dev.code).isEmpty()
						&& (!p.containsKey("timestamp") || l.time <= Long.parseLong(p.get("timestamp"))))
					found.add(0, l);
			int size = Integer.parseInt(p.get("pageSize")), from = (Integer.parseInt(p.get("pageNo")) - 1) * size;
			models = new ArrayList<Object>();
			SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			for (Log l : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
				Map<String, Object> x = new LinkedHashMap<String, Object>();
				x.put("id", l.id);
				x.put("type", l.type);
				x.put("detailType", l.dev.detailType);
				x.put("deviceCode", l.dev.code);
				x.put("createTime", fmt.format(new Date(l.time)));
				x.put("happenTime", fmt.format(new Date(l.time)));
				x.put("desc", l.desc);
				models.add(x);
			}
			r.put("models", models);
			return r;
		case "jiuwu.cytero.device.alarm.mark.delete":
			for (Binding x : visibleCode(u, p.get("code")))
				x.alarmNum = 0;
			return r;
		case "jiuwu.cytero.device.findTime":
			models = new ArrayList<Object>();
			for (Timer t : timers)
				if (t.binding == b)
					models.add(timer(t));
			r.put("models", models);
			return r;
		case "jiuwu.cytero.device.addTime":
			if (b == null)
				return fail("303", "设备不存在", "deviceUserId");
			Timer t = new Timer();
			t.id = ++nextId;
			t.binding = b;
			timers.add(t);
			setTimer(t, p);
			return r;
		case "jiuwu.cytero.device.updateTime":
			for (Timer x : new ArrayList<Timer>(timers))
				if (String.valueOf(x.id).equals(p.get("timeId"))) {
					if ("1".equals(p.get("isDeleted")))
						timers.remove(x);
					else
						setTimer(x, p);
					return r;
				}
			return fail("304", "定时不存在", "timeId");
		case "jiuwu.cytero.device.addShare":
			User target = null;
			for (User x : users)
				if (x.phone.equals(p.get("phone")) && x != u)
					target = x;
			if (target == null)
				return fail("401", "该用户不存在", "phone");
			for (Share s : shares)
				if (s.owner == u.id && s.target == target.id)
					return r;
			Share s = new Share();
			s.id = ++nextId;
			s.owner = u.id;
			s.target = target.id;
			shares.add(s);
			return r;
		case "jiuwu.cytero.device.findShare":
			models = new ArrayList<Object>();
			for (Share x : shares)
				if (x.owner == u.id)
					for (User y : users)
						if (y.id == x.target) {
							Map<String, Object> o = new LinkedHashMap<String, Object>();
							o.put("id", x.id);
							o.put("userId", y.id);
							o.put("sharerId", u.id);
							o.put("memo", x.memo);
							o.put("phone", y.phone);
							models.add(o);
						}
			r.put("models", models);
			return r;
		case "jiuwu.cytero.device.updateShare":
			for (Share x : new ArrayList<Share>(shares))
				if (x.owner == u.id && String.valueOf(x.id).equals(p.get("shareId")) && p.containsKey("memo"))
					x.memo = p.get("memo");
				else if (x.owner == u.id && String.valueOf(x.target).equals(p.get("targetId")) && "1".equals(p.get("isDeleted")))
					shares.remove(x);
			return r;
		case "jiuwu.cytero.device.ufo.macs.find":
			r.put("whiteList", list(p.get("rmac"), "whiteList"));
			r.put("blackList", list(p.get("rmac"), "blackList"));
			return r;
		case "jiuwu.cytero.device.ufo.macs.forbid":
			List<Map<String, Object>> src = list(p.get("rmac"), "0".equals(p.get("type")) ? "whiteList" : "blackList");
			List<Map<String, Object>> dst = list(p.get("rmac"), "0".equals(p.get("type")) ? "blackList" : "whiteList");
			for (Map<String, Object> x : new ArrayList<Map<String, Object>>(src))
				if (("," + p.get("cmacs") + ",").contains("," + x.get("mac") + ",")) {
					src.remove(x);
					dst.add(x);
				}
			return r;
		}
		return fail("jiuwu.system.method.error", "未知接口", "method");
	}

	private static Map<String, Object> login(User u, Map<String, Object> r) {
		u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
		r.put("userId", String.valueOf(u.id));
		r.put("token", u.token);
		r.put("dbUserInfo", info(u));
		return r;
	}

	private static Map<String, Object> info(User u) {
		Map<String, Object> i = new LinkedHashMap<String, Object>();
		i.put("phone", u.phone);
		i.put("nickName", u.nickName);
		i.put("logo", u.logo);
		return i;
	}

	private static Binding owner(Device d) {
		for (Binding x : bindings)
			if (x.dev == d)
				return x;
		return null;
	}

	private static void bind(User u, Device d) {
		Binding b = new Binding();
		b.id = ++nextId;
		b.userId = u.id;
		b.dev = d;
		b.name = d.code;
		bindings.add(b);
	}

	/** The user's own bindings and those shared with the user. */
	private static List<Binding> visible(User u) {
		List<Binding> list = new ArrayList<Binding>();
		for (Binding x : bindings) {
			boolean shared = false;
			for (Share s : shares)
				shared |= s.owner == x.userId && s.target == u.id;
			if (x.userId == u.id || shared)
				list.add(x);
		}
		return list;
	}

	private static List<Binding> visibleCode(User u, String code) {
		List<Binding> list = new ArrayList<Binding>();
		for (Binding x : visible(u))
			if (x.dev.code.equals(code))
				list.add(x);
		return list;
	}

	private static Map<String, Object> model(User u, Binding b) {
		Map<String, Object> o = new LinkedHashMap<String, Object>();
		o.put("id", b.id);
		o.put("deviceId", b.dev.id);
		o.put("pid", b.dev.pid);
		o.put("userId", u.id);
		o.put("type", b.dev.type);
		o.put("detailType", b.dev.detailType);
		o.put("status", b.dev.status);
		o.put("sharerId", b.userId == u.id ? 0 : b.userId);
		o.put("alarmNum", b.alarmNum);
		o.put("isNew", b.isNew);
		o.put("quantuty", b.dev.quantuty);
		o.put("closeOrOpen", b.dev.closeOrOpen);
		o.put("code", b.dev.code);
		o.put("name", b.name);
		return o;
	}

	private static void setTimer(Timer t, Map<String, String> p) {
		if (p.containsKey("type"))
			t.type = Integer.parseInt(p.get("type"));
		if (p.containsKey("status"))
			t.status = Integer.parseInt(p.get("status"));
		if (p.containsKey("startTime"))
			t.startTime = p.get("startTime");
		if (p.containsKey("endTime"))
			t.endTime = p.get("endTime");
	}

	private static Map<String, Object> timer(Timer t) {
		Map<String, Object> o = new LinkedHashMap<String, Object>();
		o.put("id", t.id);
		o.put("type", t.type);
		o.put("status", t.status);
		o.put("deviceId", t.binding.dev.id);
		o.put("deviceUserId", t.binding.id);
		o.put("startTime", t.startTime);
		o.put("endTime", t.endTime);
		return o;
	}

	private static List<Map<String, Object>> list(String rmac, String which) {
		String key = rmac + "/" + which;
		if (!macs.containsKey(key))
			macs.put(key, new ArrayList<Map<String, Object>>());
		return macs.get(key);
	}
}
