/*
 * Callback contract for being told whether the IM connection is up.
 */
package com.cytero.sh.connection;

public interface ConnectionListener
{
  public void onConnectionChanged(boolean connected);
}
