/*
 * Receives the result of opening the IM client. An exception marks the manager disconnected and
 * success marks it connected, and either way the new state goes to ImManager's shared default
 * listener, which broadcasts it. It writes the manager's package-visible connected flag directly.
 */
package com.cytero.sh.connection;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.cytero.sh.util.Logger;

class OpenCallback extends AVIMClientCallback
{
  final ImManager manager;

  OpenCallback(ImManager manager)
  {
    this.manager = manager;
  }

  @Override
  public void done(AVIMClient client, AVIMException e)
  {
    if (e != null)
    {
      Logger.error("IM", "avos open callback error," + client.getClientId() + ",e=" + e);
      this.manager.connected = false;
      ImManager.defaultListener.onConnectionChanged(this.manager.connected);
    }
    else
    {
      Logger.error("IM", "avos open callback success," + client.getClientId());
      this.manager.connected = true;
      ImManager.defaultListener.onConnectionChanged(this.manager.connected);
    }
  }
}
