/*
 * Holds the app-wide state and startup for the main process: it reads the test flag, the exit flag
 * and the version code from preferences, sets up the image loader, connects the cloud
 * installation, push and messaging, and picks crash reporting by signature. Activities register
 * through addActivity and removeActivity, and exitApp finishes them all. The persisted "safe_exit"
 * flag is set false whenever an activity registers and true only in exitApp, so a false value at
 * the next start means the last run did not end through exitApp.
 */
package com.cytero.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;

import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.PushService;
import com.cytero.sh.activity.HomeLauncherActivity;
import com.cytero.sh.camera.MyCamera;
import com.cytero.sh.connection.ImManager;
import com.cytero.sh.entity.Session;
import com.cytero.sh.util.CrashReporter;
import com.cytero.sh.util.DeviceIdProvider;
import com.cytero.sh.util.Logger;
import com.cytero.sh.util.MiscUtils;
import com.cytero.sh.util.NotificationHelper;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MainApp extends Application {
	/**
	 * Assigned only in onCreate of the main process, so getInstance returns null in any other
	 * process of this app.
	 */
	private static MainApp instance;
	public static long appStartTime = System.currentTimeMillis();
	public static boolean isReleaseBuild = true;
	private static boolean testVersion = false;
	public static List<MyCamera> cameras = new ArrayList<MyCamera>();

	private ArrayList<Activity> activities = new ArrayList<Activity>();
	private boolean userSet = false;
	private boolean accountFlag;
	private WifiManager wifiManager;
	private int activityCount = 0;
	private HashMap<String, String> settingsMap = new HashMap<String, String>();
	private ArrayList<Activity> pendingActivities = new ArrayList<Activity>();
	
	public int versionCode;
	private boolean isNewVersion;
	private SharedPreferences preferences;
	private boolean safeExit;

	/**
	 * Scans the running processes for the given pid and returns its name, or null when none
	 * matches.
	 */
	private String getProcessName(int pid) {
		ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		Iterator<RunningAppProcessInfo> i = processes.iterator();
		while (i.hasNext()) {
			ActivityManager.RunningAppProcessInfo info = i.next();
			try {
				if (info.pid == pid) {
					return info.processName;
				}
			} catch (Exception e) {
			}
		}
		return null;
	}



	public static void setTestVersion(boolean ver) {
		testVersion = ver;
	}

	public static synchronized MainApp getInstance() {
		return instance;
	}


	public static boolean isTestVersion() {
		return testVersion;
	}

	private void initAppSettings() {
		SharedPreferences versionPrefs = this.getSharedPreferences("switch_version", 0);
		setTestVersion(versionPrefs.getBoolean("is_test_version", false));

      // Must be assigned before readVersionCode, which reads welcome_version from these
      // preferences.
      preferences = PreferenceManager.getDefaultSharedPreferences(this);
      safeExit = preferences.getBoolean("safe_exit", false);

      readVersionCode();

		
		DeviceIdProvider.init(this);
	}

	private void readVersionCode() {
		try {
         PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
         this.versionCode = info.versionCode;
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }
		
		// A missing welcome_version defaults to -1, so a fresh install counts as new. Example:
		// stored 5 with versionCode 7 gives true. If the package lookup fails, versionCode stays 0
		// and -1 < 0 still gives true.
		isNewVersion = preferences.getInt("welcome_version", -1) < versionCode;
	}

	private void initImageLoader() {
		// RGB_565 uses 2 bytes per pixel, half of ARGB_8888. Empty URIs and failed loads both show
		// the same drawable.
		DisplayImageOptions options = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
		      .showImageForEmptyUri(R.drawable.emo_im_cry).showImageOnFail(R.drawable.emo_im_cry).cacheInMemory(true).cacheOnDisk(true).build();

		// Three loader threads, below normal priority so decoding yields to the UI. The disk cache
		// is 50 * 1024 * 1024 = 52,428,800 bytes.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).threadPoolSize(3)
			   .threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory()
		      .memoryCache(new LruMemoryCache(1024 * 1024))
				.denyCacheImageMultipleSizesInMemory().memoryCacheSizePercentage(13).diskCacheSize(50 * 1024 * 1024).defaultDisplayImageOptions(options).build();

		ImageLoader.getInstance().init(config);
	}

	private void setupReleaseMode() {

		// A valid signature turns on the crash reporter. Otherwise the analytics SDK is told not
		// to catch uncaught exceptions.
		if (MiscUtils.isSignatureValid(this)) {
			isReleaseBuild = true;
			Logger.error("now is release version, close debug.");

			CrashReporter.install(this);
		} else {
			isReleaseBuild = false;
			MobclickAgent.setCatchUncaughtExceptions(false);
		}
	}

	public void initCloud() {
		
		 AVOSCloud.useAVCloudCN();

		AVOSCloud.setDebugLogEnabled(true);

		if (MainApp.isTestVersion()) {
			AVOSCloud.initialize(this, "YOUR_AVOS_APP_ID", "YOUR_AVOS_APP_KEY");
		}
		else
			AVOSCloud.initialize(this, "YOUR_AVOS_APP_ID", "YOUR_AVOS_APP_KEY");

		if (!MainApp.isReleaseBuild) {
			AVOSCloud.showInternalDebugLog(); // 显示内部 debug 日志
		}

		// Runs after initialize, since it saves the current installation through the cloud SDK.
		uploadInstallationInfo();
		PushService.setDefaultPushCallback(this, HomeLauncherActivity.class);
		ImManager.getInstance().register(); 
	}

	/**
	 * Only the first activity registered triggers startup routing. For a known version it starts
	 * the session and runs onFirstLaunch. For a new version, any first activity other than the
	 * launcher opens the launcher, which is expected to show the welcome flow.
	 */
	public void addActivity(final Activity activity) {
		if (activities.isEmpty()) {
		  if (!isNewVersion) {
	        Session.initSession(this);
           onFirstLaunch(this);
        } else {
          if(! (activity instanceof HomeLauncherActivity)) {
           Intent intent = new Intent(this, HomeLauncherActivity.class);
           activity.startActivity(intent);
          }
	     } 
		}
		activities.add(activity);
		// Committed at once, so a crash after this point leaves safe_exit false on disk.
		safeExit = false;
		preferences.edit().putBoolean("safe_exit", safeExit).commit();
	}

	public void onFirstLaunch(Context context) {
	}

	

	public void setUserId(String userID) {
		Logger.warning("save userID....=" + userID);

		AVInstallation installation = AVInstallation.getCurrentInstallation();
		installation.put("userId", userID);
		// The save runs in the background, and its result goes to the callback along with the id.
		installation.saveInBackground(new UserIdSaveCallback(this, userID));
	}

	public void setUserSet(boolean userSet) {
		this.userSet = userSet;
	}

	/**
	 * Attaches the lowercased Wi-Fi MAC, which may be null, and the device UUID to the
	 * installation. saveEventually keeps the save pending until it can reach the server.
	 */
	public void uploadInstallationInfo() {
		AVInstallation.getCurrentInstallation().put("mac", getMacAddress());
		AVInstallation.getCurrentInstallation().put("deviceUuid", DeviceIdProvider.getDeviceUuid());

		AVInstallation.getCurrentInstallation().saveEventually(new AppSaveCallback(this));

	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	public String getMacAddress() {
		wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();

		if (wifiInfo != null) {
			// Returns null when there is no connection info; otherwise it returns the lowercased
			// MAC or null.
			return MiscUtils.toLowerCaseOrNull(wifiInfo.getMacAddress());
		}

		return null;

	}

	public void setAccountFlag(boolean flag) {
		this.accountFlag = flag;
	}

	public void clearUserId() {
		Logger.warning("clear userID....");

		AVInstallation installation = AVInstallation.getCurrentInstallation();
		// Clearing writes "u0" rather than removing the key, so the installation keeps a userId
		// field.
		installation.put("userId", "u0");
		installation.saveInBackground(new ClearUserIdSaveCallback(this));

	}

	/**
	 * Stores the current versionCode so the next readVersionCode sees no new version.
	 * onFirstLaunch runs only if the flag was still set, and clearing the flag keeps it from
	 * running twice in this process.
	 */
	public void saveWelcomeVersion() {
      preferences.edit().putInt("welcome_version", versionCode).commit();
      if (isNewVersion) {
         onFirstLaunch(this);
         isNewVersion = false;
      }
	}

	public boolean isUserSet() {
		return userSet;
	}

	public boolean isNewVersion() {
		return isNewVersion;
	}

	@Override
	public Resources getResources() {
		Resources res = super.getResources();
		Configuration config = new Configuration();
		config.setToDefaults();
		res.updateConfiguration(config, res.getDisplayMetrics());
		return res;
	}

	/**
	 * Hooks, messaging and notifications are shut down before the activities finish, and only then
	 * is safe_exit committed as true.
	 */
	public void exitApp() {
		onExit(this);
		ImManager.getInstance().close();
		stopBackgroundTasks();
		for (Activity activity : activities) {
			activity.finish();
		}

		safeExit = true;
		preferences.edit().putBoolean("safe_exit", safeExit).commit();
	}

	private void onExit(Context context) {

	}

	public void stopBackgroundTasks() {
		NotificationHelper.cancelAll();
	}




	public int getActivityCount() {
		return this.activityCount;
	}

	public String getInstallationId() {
		return AVInstallation.getCurrentInstallation().getInstallationId();

	}
	

	@Override
	public void onCreate() {
		super.onCreate();
		// Loading the class here runs its static setup on the main thread before any background
		// thread touches it.
		try {
			// load AsyncTask early, on the main thread
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {
		}

		String procName = getProcessName(android.os.Process.myPid());
		ApplicationInfo appInfo = getApplicationInfo();
		// getProcessName may return null, and then equals is false, so secondary processes skip
		// all initialization. The steps run in order: settings load preferences and the test flag
		// that initCloud reads, and setupReleaseMode runs last.
		if (appInfo.processName.equals(procName)) {
			instance = this;
			initAppSettings();
			initImageLoader();
			initCloud();
			setupReleaseMode();
		}

	}

	

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

}
