/*
 * Callbacks for the phone-verify screen. PhoneVerifyFragment calls onAreaSelected when the area
 * code is tapped, and CountdownHandler calls onVerified once the code is accepted.
 */
package com.cytero.sh.devicelist;

public abstract interface ActionCallback {
  public abstract void onVerified();

  public abstract void onAreaSelected();
}
