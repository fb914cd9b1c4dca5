/*
 * Turns each connection change into an app-wide broadcast carrying the new state as the boolean
 * extra "connect", sent through the application instance.
 */
package com.cytero.sh.connection;

import android.content.Intent;

import com.cytero.app.MainApp;
import com.cytero.sh.util.Logger;

class DefaultConnectionListener
  implements ConnectionListener
{
  @Override
  public void onConnectionChanged(boolean connected)
  {
    Logger.error("IM", "default connect listener");
    Intent intent = new Intent("cytero.avos.connection.changed");
    intent.putExtra("connect", connected);
    MainApp.getInstance().sendBroadcast(intent);
  }
}
