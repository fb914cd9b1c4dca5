package com.cytero.sh.entity;

import android.os.Parcelable;

/**
 * Holds one Wi-Fi network record; encryptionType uses the ENCRYPTION_* codes, while getSecurity
 * and setSecurity translate to and from a separate 0 to 3 security scale.
 */
public class WifiConfigBean extends BaseBean
{
  public static final Parcelable.Creator<WifiConfigBean> CREATOR = new BaseBean.Creator<>(WifiConfigBean.class);
  public static final int ENCRYPTION_NONE = 0;
  public static final int ENCRYPTION_UNKNOWN = 4;
  public static final int ENCRYPTION_WEP = 1;
  public static final int ENCRYPTION_WPA = 2;
  public static final int ENCRYPTION_WPA2 = 3;
  private String bssid;
  private String city;
  private int encryptionType;
  private boolean mHasPosted;
  private String location;
  private String password;
  private String ssid;
  private int type;

  public String getBssid()
  {
    return this.bssid;
  }

  public String getCity()
  {
    return this.city;
  }

  public int getEncryptionType()
  {
    return this.encryptionType;
  }

  public String getLocation()
  {
    return this.location;
  }

  public String getPassword()
  {
    return this.password;
  }

  /**
   * Maps encryption codes to the security scale: 0 and 1 map to themselves, WPA and WPA2 both
   * become 2, and anything else, including UNKNOWN, becomes 3.
   */
  public int getSecurity()
  {
    switch (this.encryptionType)
    {
    default:
      return 3;
    case 0:
      return 0;
    case 1:
      return 1;
    case 2:
    case 3:
    }
    return 2;
  }

  public String getSsid()
  {
    return this.ssid;
  }

  public int getType()
  {
    return this.type;
  }

  public boolean hasPosted()
  {
    return this.mHasPosted;
  }

  public void setBssid(String paramString)
  {
    this.bssid = paramString;
  }

  public void setCity(String paramString)
  {
    this.city = paramString;
  }

  public void setEncryptionType(int paramInt)
  {
    this.encryptionType = paramInt;
  }

  public void setLocation(String paramString)
  {
    this.location = paramString;
  }

  public void setPassword(String paramString)
  {
    this.password = paramString;
  }

  public void setPosted(boolean paramBoolean)
  {
    this.mHasPosted = paramBoolean;
  }

  /**
   * Inverse of getSecurity, but lossy: security 2 always yields WPA, never WPA2, and any value
   * outside 0 to 2 yields UNKNOWN.
   */
  public void setSecurity(int paramInt)
  {
    switch (paramInt)
    {
    default:
      this.encryptionType = 4;
      return;
    case 0:
      this.encryptionType = 0;
      return;
    case 1:
      this.encryptionType = 1;
      return;
    case 2:
    }
    this.encryptionType = 2;
  }

  public void setSsid(String paramString)
  {
    this.ssid = paramString;
  }

  public void setType(int paramInt)
  {
    this.type = paramInt;
  }
}
