/*
 * Keeps one shared IM client session and reacts to its events. register installs a MessageHandler
 * as the default message handler and this object as the client event handler. open gets the client
 * for an id and opens it, and OpenCallback reports success or failure. Opening, pausing and
 * resuming set the shared connected flag and pass it to defaultListener, which broadcasts it.
 * Incoming messages go through handleMessage, and a logout action carrying a token other than the
 * stored one calls logout, which clears the session and notifies the user.
 */
package com.cytero.sh.connection;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMClientEventHandler;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.activity.HomeMainActivity;
import com.cytero.sh.entity.OOChatMessage;
import com.cytero.sh.entity.Session;
import com.cytero.sh.message.MessageParser;
import com.cytero.sh.util.Logger;
import com.cytero.sh.util.NotificationHelper;

import java.util.Set;

public class ImManager extends AVIMClientEventHandler
{
  /**
   * Created lazily under the class lock in getInstance.
   */
  private static ImManager instance;
  static ConnectionListener defaultListener = new DefaultConnectionListener();
  private AVIMClient client;
  private String clientId;
  /**
   * Only the most recent id is kept, so a duplicate is caught only if no other message arrived in
   * between.
   */
  private String lastMessageId;
  private MessageHandler messageHandler;
  /**
   * Package-visible so OpenCallback can write it; it is updated before each listener call.
   */
  boolean connected = false;

  public static synchronized ImManager getInstance()
  {
    if (instance == null)
      instance = new ImManager();
    return instance;
  }

  private void handleMessage(AVIMConversation conversation, String content, String from, String messageId, long timestamp, boolean flag, Set<String> set)
  {
    // Ignore empty messages and repeated deliveries of the last handled message
    if ((TextUtils.isEmpty(content)) || (TextUtils.isEmpty(from)) || ((!TextUtils.isEmpty(this.lastMessageId)) && (this.lastMessageId.equals(messageId))))
      return;
    // Recorded before parsing, so the same id is dropped next time even if this content triggers
    // no action.
    this.lastMessageId = messageId;
    OOChatMessage message = MessageParser.parse(content);
    // E.g. type "action/logout" with body "t2", while logged in with token "t1", logs out; body
    // "t1", an empty body or a logged-out session does nothing.
    String type = message.getType();
    String body = message.getBody();
    // A logout action carrying another token means this account was signed in elsewhere
    if ((!TextUtils.isEmpty(type)) && (type.equals("action/logout")) && (Session.getInstance(null).getSp().getBoolean("sessionIsLogin", false)) && (!TextUtils.isEmpty(body)) && (!body.equals(Session.getInstance(null).getToKen())))
      logout();
  }

  /**
   * Static, so it runs without an instance. The session token and login flag are cleared and
   * listeners told first, then the app user id and background tasks, and only then is the user
   * notified and the broadcast sent.
   */
  public static void logout()
  {
    Session.getInstance(null).setToKen(null);
    Session.getInstance(null).setLogin(false);
    Session.getInstance(null).startLoginToLogOutListeners(false);
    MainApp.getInstance().clearUserId();
    MainApp.getInstance().stopBackgroundTasks();
    showLogoutNotification();
    Intent intent = new Intent("com.cytero.sh.CYTERO_SH_LOGOUT_OTHER");
    MainApp.getInstance().sendBroadcast(intent);
  }

  /**
   * The same id 65026 is used for the notification and for the intent's "notifyid" extra, and
   * cancelling that id first removes any earlier copy before it is shown again;
   * FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent.
   */
  public static void showLogoutNotification()
  {
    Intent intent = new Intent();
    intent.setClass(MainApp.getInstance(), HomeMainActivity.class);
    intent.putExtra("notifyid", 65026);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    PendingIntent pendingIntent = PendingIntent.getActivity(MainApp.getInstance(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    String logoutMessage = MainApp.getInstance().getResources().getString(R.string.logout_message);
    Notification notification = new NotificationCompat.Builder(MainApp.getInstance()).setSmallIcon(R.drawable.ic_launcher).setTicker(logoutMessage).setWhen(System.currentTimeMillis()).setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).setContentIntent(pendingIntent).setContentText(logoutMessage).setContentTitle(MainApp.getInstance().getString(R.string.login_other_location)).getNotification();
    NotificationHelper.cancel(65026);
    NotificationHelper.show(65026, notification);
  }

  /**
   * The fields are cleared at once without waiting for CloseCallback, which only logs; with no
   * client this only logs.
   */
  public void close()
  {
    Logger.error("IM", "avos close");
    if (this.client != null)
    {
      this.client.close(new CloseCallback(this));
      this.client = null;
      this.clientId = null;
    }
  }

  @Override
  public void onClientOffline(AVIMClient client, int code)
  {
  }

  @Override
  public void onConnectionPaused(AVIMClient client)
  {
    Logger.error("IM", "connect paused");
    this.connected = false;
    defaultListener.onConnectionChanged(this.connected);
  }

  @Override
  public void onConnectionResume(AVIMClient client)
  {
    Logger.error("IM", "connect resume");
    this.connected = true;
    defaultListener.onConnectionChanged(this.connected);
  }

  /**
   * A message with no id closes the client that delivered it, with no callback, and is not
   * handled.
   */
  public void onMessageReceived(AVIMConversation conversation, AVIMMessage message, AVIMClient client)
  {
    Logger.error("IM", "receive message id=" + message.getMessageId() + " client id=" + (client == null ? "" : client.getClientId()) + " message content=" + (message.getContent() == null ? "" : message.getContent()));
    if (message.getMessageId() == null)
    {
      client.close(null);
      Logger.error("IM", "client.close");
      return;
    }
    handleMessage(conversation, message.getContent(), message.getFrom(), message.getMessageId(), message.getTimestamp(), false, null);
  }

  /**
   * The client and id are stored even if the lookup returns null, in which case nothing is opened.
   */
  public void open(String clientId)
  {
    Logger.error("IM", "avos open id=" + clientId);
    this.client = AVIMClient.getInstance(clientId);
    this.clientId = clientId;
    if (this.client != null)
      this.client.open(new OpenCallback(this));
  }

  public void register()
  {
    this.messageHandler = new MessageHandler();
    AVIMMessageManager.registerDefaultMessageHandler(this.messageHandler);
    AVIMClient.setClientEventHandler(this);
  }
}
