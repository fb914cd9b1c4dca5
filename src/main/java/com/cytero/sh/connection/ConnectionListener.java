package com.cytero.sh.connection;

/**
 * Receives IM connection state changes, true meaning connected.
 */
public abstract interface ConnectionListener
{
  public abstract void onConnectionChanged(boolean paramBoolean);
}
