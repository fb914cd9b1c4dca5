/*
 * Receives the outcome of closing the IM client and only logs it, writing "null" when no exception
 * came back.
 */
package com.cytero.sh.connection;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.cytero.sh.util.Logger;

class CloseCallback extends AVIMClientCallback
{
  final ImManager manager;

  CloseCallback(ImManager manager)
  {
    this.manager = manager;
  }

  @Override
  public void done(AVIMClient client, AVIMException e)
  {
    Logger.error("IM", "avos close callback,e=" + (e == null ? "null" : e));
  }
}
