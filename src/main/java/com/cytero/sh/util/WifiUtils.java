package com.cytero.sh.util;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.cytero.app.MainApp;
import com.cytero.sh.http.AndroidHttpHelp;
import com.cytero.sh.wifi.AccessPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class WifiUtils
{
  public static final String appName;
  /**
   * Lookup tables filled once at class load; building them needs MainApp's resources, so the class
   * must not load before the app exists.
   */
  private static HashMap<String, String> codeDescriptions;
  private static HashMap<String, String> codeLabels;
  private static HashMap<String, Integer> ls;
  private static int[] iconResArray;
  private static String[] labelKeys;
  private static String[] labelValues;

  static
  {
    appName = MainApp.getInstance().getResources().getString(2131100245);
    codeDescriptions = new HashMap<>();
    codeLabels = new HashMap<>();
    ls = new HashMap<>();
    iconResArray = new int[] { 2130837546, 2130837548, 2130837549, 2130837550, 2130837551, 2130837547 };
    labelKeys = MainApp.getInstance().getResources().getStringArray(2131165205);
    labelValues = MainApp.getInstance().getResources().getStringArray(2131165206);
    // Keys and values pair by index; entries beyond the shorter array are dropped.
    for (int i = 0; i < Math.min(labelKeys.length, labelValues.length); i++)
      codeLabels.put(labelKeys[i], labelValues[i]);
    // Only the first six keys get icons, one per entry of iconResArray; other keys fall back to
    // the default icon.
    for (int j = 0; j < Math.min(labelKeys.length, iconResArray.length); j++)
      ls.put(labelKeys[j], new Integer(iconResArray[j]));
    codeDescriptions.put("0", MainApp.getInstance().getResources().getString(2131100165));
    codeDescriptions.put("127", MainApp.getInstance().getResources().getString(2131100166));
    codeDescriptions.put("65", MainApp.getInstance().getResources().getString(2131100167));
    codeDescriptions.put("62", MainApp.getInstance().getResources().getString(2131100168));
  }

  // Packs up to seven flags into a bit mask, the first flag being the lowest bit
  public static int packBits(boolean[] paramArrayOfBoolean)
  {
    int i = 0;
    // Flags past the seventh are ignored, so the result lies in 0 to 127; for example
    // {true,false,true} gives 1 + 4 = 5.
    for (int j = 0; j < (paramArrayOfBoolean.length > 7 ? 7 : paramArrayOfBoolean.length); j++)
    {
      if (paramArrayOfBoolean[j])
        i = (int)(i + Math.pow(2.0D, j));
    }
    return i;
  }

  // Converts an address stored with its first octet in the lowest byte
  private static String ipToString(long paramLong)
  {
    StringBuffer localStringBuffer = new StringBuffer();
    localStringBuffer.append(String.valueOf((int)(0xFF & paramLong))).append('.');
    localStringBuffer.append(String.valueOf((int)(0xFF & paramLong >> 8))).append('.');
    localStringBuffer.append(String.valueOf((int)(0xFF & paramLong >> 16))).append('.');
    localStringBuffer.append(String.valueOf((int)(0xFF & paramLong >> 24)));
    return localStringBuffer.toString();
  }

  /**
   * The boolean only affects code 0; codes not listed give an empty string.
   */
  public static final String getEncryptionText(Context paramContext, int paramInt, boolean paramBoolean)
  {
    String str = "";
    switch (paramInt)
    {
    case 0:
      str = paramBoolean ? paramContext.getText(2131099755).toString() : paramContext.getText(2131099764).toString();
      break;
    case 1:
      str = paramContext.getText(2131099756).toString();
      break;
    case 2:
      str = paramContext.getText(2131099757).toString();
      break;
    case 3:
      str = paramContext.getText(2131099758).toString();
      break;
    case 4:
      str = paramContext.getText(2131099759).toString();
      break;
    case 5:
      str = paramContext.getText(2131099760).toString();
      break;
    case 6:
      str = paramContext.getText(2131099761).toString();
      break;
    case 16:
      str = paramContext.getText(2131099762).toString();
      break;
    case 17:
      str = paramContext.getText(2131099763).toString();
      break;
    default:
      break;
    }
    return str;
  }

  public static String getGatewayAddress(Context paramContext)
  {
    WifiManager localWifiManager = (WifiManager)paramContext.getSystemService("wifi");
    if ((localWifiManager.isWifiEnabled()) && (AndroidHttpHelp.isNetworkAvailable(paramContext)))
    {
      DhcpInfo localDhcpInfo = localWifiManager.getDhcpInfo();
      if (localDhcpInfo != null)
      {
        int i = localDhcpInfo.gateway;
        // The first octet is in the lowest byte, so a last octet of 128 or more makes it negative.
        if (i != 0)
          return ipToString((long)i);
      }
    }
    // Default router address when no gateway is known
    return "192.168.95.1";
  }

  public static int getIconRes(String paramString)
  {
    if (ls.containsKey(paramString))
      return ls.get(paramString).intValue();
    return 2130837546;
  }

  public static String getLabel(String paramString)
  {
    if (codeLabels.containsKey(paramString))
      return codeLabels.get(paramString);
    return MainApp.getInstance().getResources().getString(2131100170);
  }

  public static String getCodeDescription(String paramString)
  {
    if (codeDescriptions.containsKey(paramString))
      return codeDescriptions.get(paramString);
    return MainApp.getInstance().getResources().getString(2131100169);
  }

  public static int getScaledWidth(Context paramContext)
  {
    // Scales the first screen dimension by 720/1280; for example 1080 gives 607, integer division
    // rounding down.
    return DimenUtils.getScreenSize(paramContext)[0] * 720 / 1280;
  }

  public static boolean isConnectedToBssid(Context paramContext, String paramString)
  {
    WifiManager localWifiManager = (WifiManager)paramContext.getSystemService("wifi");
    if ((localWifiManager.isWifiEnabled()) && (AndroidHttpHelp.isNetworkAvailable(paramContext)))
    {
      WifiInfo localWifiInfo = localWifiManager.getConnectionInfo();
      if (localWifiInfo != null)
      {
        String str = localWifiInfo.getBSSID();
        // Both sides are normalized and compared ignoring case, so "AA-BB-CC-DD-EE-FF" matches
        // "aa:bb:cc:dd:ee:ff".
        if ((!TextUtils.isEmpty(paramString)) && (!TextUtils.isEmpty(str)) && (normalizeBssid(paramString).equalsIgnoreCase(normalizeBssid(str))))
          return true;
      }
    }
    return false;
  }

  // True when the current connection is a saved network that uses some security
  public static boolean isConnectedToConfiguredNetwork(Context paramContext)
  {
    WifiManager localWifiManager = (WifiManager)paramContext.getSystemService("wifi");
    try
    {
      if ((localWifiManager.isWifiEnabled()) && (AndroidHttpHelp.isNetworkAvailable(paramContext)))
      {
        WifiInfo localWifiInfo = localWifiManager.getConnectionInfo();
        Iterator<WifiConfiguration> localIterator = localWifiManager.getConfiguredNetworks().iterator();
        while (localIterator.hasNext())
        {
          WifiConfiguration localWifiConfiguration = localIterator.next();
          String str = localWifiConfiguration.SSID.replace("\"", "");
          // Quotes are stripped from both SSIDs, and the network id must also match, so two saved
          // entries with the same name stay distinct.
          if ((localWifiInfo.getSSID().replace("\"", "").equals(str)) && (localWifiInfo.getNetworkId() == localWifiConfiguration.networkId))
            return AccessPoint.getSecurity(localWifiConfiguration) != 0;
        }
        // Connected, but to no saved network.
        return false;
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return false;
  }

  // Strips separators from a MAC address such as "aa:bb:cc:dd:ee:ff"
  public static String normalizeBssid(String paramString)
  {
    String str = paramString;
    if (str != null)
    {
      str = str.trim();
      // Only strings shaped as six hex pairs joined by colon, dash or space change; anything else,
      // including an empty string, is returned trimmed but otherwise as given.
      if (str.matches("^([0-9a-fA-F]{2})((\\s*[\\s:\\-]\\s*[0-9a-fA-F]{2}){5})$"))
      {
        str = str.replaceAll("[\\s\\-\\:]", "");
        str = str.replace(" ", "");
      }
    }
    return str;
  }

  public static String formatDate(Date paramDate, SimpleDateFormat paramSimpleDateFormat)
  {
    return paramSimpleDateFormat.format(paramDate);
  }

  public static Date parseDate(String paramString, SimpleDateFormat paramSimpleDateFormat)
  {
    // An empty input or a parse failure gives the current time, never null.
    if (TextUtils.isEmpty(paramString))
      return new Date();
    try
    {
      Date localDate = paramSimpleDateFormat.parse(paramString);
      return localDate;
    }
    catch (ParseException localParseException)
    {
      localParseException.printStackTrace();
    }
    return new Date();
  }

  /**
   * Inverse of packBits: always seven flags, lowest bit first; higher bits of the input are
   * ignored.
   */
  public static boolean[] unpackBits(int paramInt)
  {
    boolean[] arrayOfBoolean = new boolean[7];
    for (int i = 0; i < 7; i++)
      arrayOfBoolean[i] = (paramInt >> i & 0x1) == 1;
    return arrayOfBoolean;
  }
}
