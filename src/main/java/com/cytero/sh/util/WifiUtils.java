/*
 * Static helpers for Wi-Fi state and device labels. A static initializer loads lookup tables from
 * app resources once, pairing alarm codes with labels and icons by array index and naming four
 * timer masks, so MainApp's instance must exist when the class is first used. The WifiManager
 * helpers return a fallback when Wi-Fi is off or no network is available. Other helpers convert
 * between seven booleans and a bit mask, event codes and text, BSSID formats, and dates.
 */
package com.cytero.sh.util;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.http.AndroidHttpHelp;
import com.cytero.sh.wifi.AccessPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class WifiUtils
{
  public static final String defaultCameraName;
  private static HashMap<String, String> timerTypeNames;
  private static HashMap<String, String> alarmTypeNames;
  private static HashMap<String, Integer> alarmTypeIcons;
  private static int[] alarmTypeIconIds;
  private static String[] alarmTypeCodes;
  private static String[] alarmTypeLabels;

  static
  {
    defaultCameraName = MainApp.getInstance().getResources().getString(R.string.sh_camera_name_default);
    timerTypeNames = new HashMap<>();
    alarmTypeNames = new HashMap<>();
    alarmTypeIcons = new HashMap<>();
    alarmTypeIconIds = new int[] { R.drawable.dev_alarm_type_1, R.drawable.dev_alarm_type_2, R.drawable.dev_alarm_type_3, R.drawable.dev_alarm_type_4, R.drawable.dev_alarm_type_9, R.drawable.dev_alarm_type_11 };
    alarmTypeCodes = MainApp.getInstance().getResources().getStringArray(R.array.dev_alarm_type_code);
    alarmTypeLabels = MainApp.getInstance().getResources().getStringArray(R.array.dev_alarm_type_name);
    // Codes and labels are paired by index up to the shorter array, so extra entries in either are
    // dropped.
    for (int i = 0; i < Math.min(alarmTypeCodes.length, alarmTypeLabels.length); i++)
      alarmTypeNames.put(alarmTypeCodes[i], alarmTypeLabels[i]);
    // Only the first six keys get icons, one per entry of alarmTypeIconIds; other keys fall back to
    // the default icon.
    for (int j = 0; j < Math.min(alarmTypeCodes.length, alarmTypeIconIds.length); j++)
      alarmTypeIcons.put(alarmTypeCodes[j], alarmTypeIconIds[j]);
    // The keys are decimal masks: 127 has all seven low bits set, 65 bits 0 and 6, 62 bits 1 to 5,
    // and 0 none; getCodeDescription looks them up by exact string.
    timerTypeNames.put("0", MainApp.getInstance().getResources().getString(R.string.dev_timer_one));
    timerTypeNames.put("127", MainApp.getInstance().getResources().getString(R.string.dev_timer_everyday));
    timerTypeNames.put("65", MainApp.getInstance().getResources().getString(R.string.dev_timer_weekend));
    timerTypeNames.put("62", MainApp.getInstance().getResources().getString(R.string.dev_timer_workday));
  }

  // Packs up to seven flags into a bit mask, the first flag being the lowest bit
  public static int packBits(boolean[] flags)
  {
    int mask = 0;
    // Flags past index 6 are ignored; e.g. {true, false, true} gives 1 + 4 = 5, and unpackBits(5)
    // restores it padded to seven entries. Each power of two is added at most once, so the
    // double-to-int cast is exact.
    for (int j = 0; j < (flags.length > 7 ? 7 : flags.length); j++)
    {
      if (flags[j])
        mask = (int)(mask + Math.pow(2.0D, j));
    }
    return mask;
  }

  // Converts an address stored with its first octet in the lowest byte
  private static String ipToString(long address)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(String.valueOf((int)(0xFF & address))).append('.');
    sb.append(String.valueOf((int)(0xFF & address >> 8))).append('.');
    sb.append(String.valueOf((int)(0xFF & address >> 16))).append('.');
    sb.append(String.valueOf((int)(0xFF & address >> 24)));
    return sb.toString();
  }

  /**
   * Type 0 reads as "all" or as full-time recording depending on zeroAsAll; types other than 0 to
   * 6, 16 and 17 return an empty string.
   */
  public static final String getEventTypeText(Context context, int eventType, boolean zeroAsAll)
  {
    String text = "";
    switch (eventType)
    {
    case 0:
      text = zeroAsAll ? context.getText(R.string.evttype_all).toString() : context.getText(R.string.evttype_fulltime_recording).toString();
      break;
    case 1:
      text = context.getText(R.string.evttype_motion_detection).toString();
      break;
    case 2:
      text = context.getText(R.string.evttype_video_lost).toString();
      break;
    case 3:
      text = context.getText(R.string.evttype_io_alarm).toString();
      break;
    case 4:
      text = context.getText(R.string.evttype_motion_pass).toString();
      break;
    case 5:
      text = context.getText(R.string.evttype_video_resume).toString();
      break;
    case 6:
      text = context.getText(R.string.evttype_io_alarm_pass).toString();
      break;
    case 16:
      text = context.getText(R.string.evttype_expt_reboot).toString();
      break;
    case 17:
      text = context.getText(R.string.evttype_sd_fault).toString();
      break;
    default:
      break;
    }
    return text;
  }

  /**
   * The gateway is read from DHCP only when Wi-Fi is enabled and a network is available;
   * otherwise, or when the DHCP info is null or the gateway is 0, the fixed fallback is returned.
   */
  public static String getGatewayAddress(Context context)
  {
    WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
    if ((wifiManager.isWifiEnabled()) && (AndroidHttpHelp.isNetworkAvailable(context)))
    {
      DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
      if (dhcpInfo != null)
      {
        int gateway = dhcpInfo.gateway;
        // The first octet is in the lowest byte, so a last octet of 128 or more makes it negative.
        if (gateway != 0)
          return ipToString(gateway);
      }
    }
    // Default router address when no gateway is known
    return "192.168.95.1";
  }

  /**
   * The fallback is the same drawable as the first code's icon, so an unknown code and the first
   * code look alike.
   */
  public static int getIconRes(String code)
  {
    if (alarmTypeIcons.containsKey(code))
      return alarmTypeIcons.get(code).intValue();
    return R.drawable.dev_alarm_type_1;
  }

  public static String getLabel(String code)
  {
    if (alarmTypeNames.containsKey(code))
      return alarmTypeNames.get(code);
    return MainApp.getInstance().getResources().getString(R.string.dev_alarm_type_unkown);
  }

  /**
   * Exact string match on the four mask keys; any other mask, e.g. "3", gets the fallback string
   * resource.
   */
  public static String getCodeDescription(String code)
  {
    if (timerTypeNames.containsKey(code))
      return timerTypeNames.get(code);
    return MainApp.getInstance().getResources().getString(R.string.dev_timer_zidingyi);
  }

  /**
   * Scales the first value of the screen size by 720/1280, multiplying before the integer
   * division; e.g. 1080 gives 777600 / 1280 = 607.
   */
  public static int getScaledWidth(Context context)
  {
    return DimenUtils.getScreenSize(context)[0] * 720 / 1280;
  }

  /**
   * Both BSSIDs are normalized and compared ignoring case, so "AA-BB-CC-DD-EE-FF" matches
   * "aa:bb:cc:dd:ee:ff"; an empty argument or an empty current BSSID gives false.
   */
  public static boolean isConnectedToBssid(Context context, String bssid)
  {
    WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
    if ((wifiManager.isWifiEnabled()) && (AndroidHttpHelp.isNetworkAvailable(context)))
    {
      WifiInfo wifiInfo = wifiManager.getConnectionInfo();
      if (wifiInfo != null)
      {
        String currentBssid = wifiInfo.getBSSID();
        if ((!TextUtils.isEmpty(bssid)) && (!TextUtils.isEmpty(currentBssid)) && (normalizeBssid(bssid).equalsIgnoreCase(normalizeBssid(currentBssid))))
          return true;
      }
    }
    return false;
  }

  // True when the current connection is a saved network that uses some security
  public static boolean isConnectedToConfiguredNetwork(Context context)
  {
    WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
    try
    {
      if ((wifiManager.isWifiEnabled()) && (AndroidHttpHelp.isNetworkAvailable(context)))
      {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Quotes are stripped from both SSIDs, and the network id must match too, so a saved
        // network with the same name but another id is skipped. Any exception while reading is
        // printed and reported as false.
        Iterator<WifiConfiguration> iterator = wifiManager.getConfiguredNetworks().iterator();
        while (iterator.hasNext())
        {
          WifiConfiguration config = iterator.next();
          String ssid = config.SSID.replace("\"", "");
          if ((wifiInfo.getSSID().replace("\"", "").equals(ssid)) && (wifiInfo.getNetworkId() == config.networkId))
            return AccessPoint.getSecurity(config) != AccessPoint.SECURITY_NONE;
        }
        return false;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return false;
  }

  // Strips separators from a MAC address such as "aa:bb:cc:dd:ee:ff"
  public static String normalizeBssid(String bssid)
  {
    String result = bssid;
    if (result != null)
    {
      result = result.trim();
      // Only six two-digit hex groups joined by a space, colon or hyphen, optionally padded with
      // spaces, are rewritten; e.g. " aa-bb-cc-dd-ee-ff " becomes "aabbccddeeff", while other
      // strings come back only trimmed and null comes back null.
      if (result.matches("^([0-9a-fA-F]{2})((\\s*[\\s:\\-]\\s*[0-9a-fA-F]{2}){5})$"))
      {
        result = result.replaceAll("[\\s\\-\\:]", "");
        result = result.replace(" ", "");
      }
    }
    return result;
  }

  public static String formatDate(Date date, SimpleDateFormat format)
  {
    return format.format(date);
  }

  /**
   * An empty text and a parse failure both return a new Date holding the current time; a failure
   * is also printed.
   */
  public static Date parseDate(String text, SimpleDateFormat format)
  {
    if (TextUtils.isEmpty(text))
      return new Date();
    try
    {
      return format.parse(text);
    }
    catch (ParseException e)
    {
      e.printStackTrace();
    }
    return new Date();
  }

  /**
   * Always returns seven entries, with bit i going to index i; higher bits are ignored, e.g. 127
   * gives all true.
   */
  public static boolean[] unpackBits(int mask)
  {
    boolean[] flags = new boolean[7];
    for (int i = 0; i < 7; i++)
      flags[i] = (mask >> i & 0x1) == 1;
    return flags;
  }
}
