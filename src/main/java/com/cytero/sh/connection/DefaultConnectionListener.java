package com.cytero.sh.connection;

import android.content.Intent;

import com.cytero.app.MainApp;
import com.cytero.sh.util.Logger;

/**
 * Turns every connection change into an app broadcast whose "connect" extra holds the new state.
 */
class DefaultConnectionListener
  implements ConnectionListener
{
  @Override
  public void onConnectionChanged(boolean paramBoolean)
  {
    Logger.error("IM", "default connect listener", new Object[0]);
    Intent localIntent = new Intent("cytero.avos.connection.changed");
    localIntent.putExtra("connect", paramBoolean);
    MainApp.getInstance().sendBroadcast(localIntent);
  }
}
