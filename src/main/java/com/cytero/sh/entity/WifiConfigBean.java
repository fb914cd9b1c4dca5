/*
 * Holds one Wi-Fi network's details (SSID, BSSID, password, city, location, a type and a posted
 * flag) as a parcelable bean whose CREATOR comes from BaseBean. Encryption is stored as one of
 * five ENCRYPTION_ codes and can also be read or written through a coarser four-level security
 * number, mapped by getSecurity and setSecurity.
 */
package com.cytero.sh.entity;

import android.os.Parcelable;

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
   * Maps the encryption code to a security level: NONE gives 0, WEP 1, and WPA and WPA2 both 2 by
   * falling out of the switch; anything else, including UNKNOWN, gives 3.
   */
  public int getSecurity()
  {
    switch (this.encryptionType)
    {
    default:
      return 3;
    case ENCRYPTION_NONE:
      return 0;
    case ENCRYPTION_WEP:
      return 1;
    case ENCRYPTION_WPA:
    case ENCRYPTION_WPA2:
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

  public void setBssid(String bssid)
  {
    this.bssid = bssid;
  }

  public void setCity(String city)
  {
    this.city = city;
  }

  public void setEncryptionType(int encryptionType)
  {
    this.encryptionType = encryptionType;
  }

  public void setLocation(String location)
  {
    this.location = location;
  }

  public void setPassword(String password)
  {
    this.password = password;
  }

  public void setPosted(boolean posted)
  {
    this.mHasPosted = posted;
  }

  /**
   * Inverse of getSecurity: 0, 1 and 2 give NONE, WEP and WPA, and any other value gives UNKNOWN,
   * so setSecurity(3) then getSecurity() returns 3, while WPA2 is never produced here.
   */
  public void setSecurity(int security)
  {
    switch (security)
    {
    default:
      this.encryptionType = ENCRYPTION_UNKNOWN;
      return;
    case 0:
      this.encryptionType = ENCRYPTION_NONE;
      return;
    case 1:
      this.encryptionType = ENCRYPTION_WEP;
      return;
    case 2:
    }
    this.encryptionType = ENCRYPTION_WPA;
  }

  public void setSsid(String ssid)
  {
    this.ssid = ssid;
  }

  public void setType(int type)
  {
    this.type = type;
  }
}
