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
import com.cytero.sh.activity.HomeMainActivity;
import com.cytero.sh.entity.OOChatMessage;
import com.cytero.sh.entity.Session;
import com.cytero.sh.message.MessageParser;
import com.cytero.sh.util.Logger;
import com.cytero.sh.util.NotificationHelper;

import java.util.Set;

/**
 * Process-wide IM connection manager; receives client events and tracks connection state in
 * connected, broadcasting every change through defaultListener.
 */
public class ImManager extends AVIMClientEventHandler
{
  private static ImManager instance;
  static ConnectionListener defaultListener = new DefaultConnectionListener();
  private AVIMClient client;
  private String clientId;
  private String lastMessageId;
  private MessageHandler messageHandler;
  boolean connected = false;

  /**
   * Lazily creates the single instance; synchronized so concurrent first calls cannot create two
   * managers.
   */
  public static synchronized ImManager getInstance()
  {
    if (instance == null)
      instance = new ImManager();
    return instance;
  }

  /**
   * Only the content, sender and message id are used here; the conversation, timestamp, flag and
   * set are ignored.
   */
  private void handleMessage(AVIMConversation paramAVIMConversation, String paramString1, String paramString2, String paramString3, long paramLong, boolean paramBoolean, Set<String> paramSet)
  {
    // Ignore empty messages and repeated deliveries of the last handled message
    if ((TextUtils.isEmpty(paramString1)) || (TextUtils.isEmpty(paramString2)) || ((!TextUtils.isEmpty(this.lastMessageId)) && (this.lastMessageId.equals(paramString3))))
      return;
    // Recorded before parsing, so only a delivery carrying this same id right after will be
    // dropped; an older id seen again is handled.
    this.lastMessageId = paramString3;
    OOChatMessage localOOChatMessage = MessageParser.parse(paramString1);
    String str1 = localOOChatMessage.getType();
    String str2 = localOOChatMessage.getBody();
    // A logout action carrying another token means this account was signed in elsewhere
    if ((!TextUtils.isEmpty(str1)) && (str1.equals("action/logout")) && (Session.getInstance(null).getSp().getBoolean("sessionIsLogin", false)) && (!TextUtils.isEmpty(str2)) && (!str2.equals(Session.getInstance(null).getToKen())))
      logout();
  }

  /**
   * Clears the token and login flag first, then tears down app-wide state, then notifies the user
   * and broadcasts so open screens can react.
   */
  public static void logout()
  {
    Session.getInstance(null).setToKen(null);
    Session.getInstance(null).setLogin(false);
    Session.getInstance(null).startLoginToLogOutListeners(false);
    MainApp.getInstance().clearUserId();
    MainApp.getInstance().stopBackgroundTasks();
    showLogoutNotification();
    Intent localIntent = new Intent("com.cytero.sh.CYTERO_SH_LOGOUT_OTHER");
    MainApp.getInstance().sendBroadcast(localIntent);
  }

  /**
   * Cancels any earlier notification with the same id before showing, so repeated logouts leave a
   * single entry.
   */
  public static void showLogoutNotification()
  {
    Intent localIntent = new Intent();
    localIntent.setClass(MainApp.getInstance(), HomeMainActivity.class);
    localIntent.putExtra("notifyid", 65026);
    localIntent.setFlags(335544320);
    PendingIntent localPendingIntent = PendingIntent.getActivity(MainApp.getInstance(), 0, localIntent, 134217728);
    String str = MainApp.getInstance().getResources().getString(2131100065);
    Notification localNotification = new NotificationCompat.Builder(MainApp.getInstance()).setSmallIcon(2130837567).setTicker(str).setWhen(System.currentTimeMillis()).setAutoCancel(true).setDefaults(-1).setContentIntent(localPendingIntent).setContentText(str).setContentTitle(MainApp.getInstance().getString(2131100024)).getNotification();
    NotificationHelper.cancel(65026);
    NotificationHelper.show(65026, localNotification);
  }

  /**
   * Fields are cleared without waiting for the close callback, so a later open can start a new
   * client at once.
   */
  public void close()
  {
    Logger.error("IM", "avos close", new Object[0]);
    if (this.client != null)
    {
      this.client.close(new CloseCallback(this));
      this.client = null;
      this.clientId = null;
    }
  }

  @Override
  public void onClientOffline(AVIMClient paramAVIMClient, int paramInt)
  {
  }

  @Override
  public void onConnectionPaused(AVIMClient paramAVIMClient)
  {
    Logger.error("IM", "connect paused", new Object[0]);
    this.connected = false;
    defaultListener.onConnectionChanged(this.connected);
  }

  @Override
  public void onConnectionResume(AVIMClient paramAVIMClient)
  {
    Logger.error("IM", "connect resume", new Object[0]);
    this.connected = true;
    defaultListener.onConnectionChanged(this.connected);
  }

  public void onMessageReceived(AVIMConversation paramAVIMConversation, AVIMMessage paramAVIMMessage, AVIMClient paramAVIMClient)
  {
    Logger.error("IM", "receive message id=" + paramAVIMMessage.getMessageId() + " client id=" + (paramAVIMClient == null ? "" : paramAVIMClient.getClientId()) + " message content=" + (paramAVIMMessage.getContent() == null ? "" : paramAVIMMessage.getContent()), new Object[0]);
    // A message without an id closes the client that delivered it and is not handled further.
    if (paramAVIMMessage.getMessageId() == null)
    {
      paramAVIMClient.close(null);
      Logger.error("IM", "client.close", new Object[0]);
      return;
    }
    handleMessage(paramAVIMConversation, paramAVIMMessage.getContent(), paramAVIMMessage.getFrom(), paramAVIMMessage.getMessageId(), paramAVIMMessage.getTimestamp(), false, null);
  }

  /**
   * The client is stored before the null check, so a failed lookup still leaves client null and
   * clientId set.
   */
  public void open(String paramString)
  {
    Logger.error("IM", "avos open id=" + paramString, new Object[0]);
    this.client = AVIMClient.getInstance(paramString);
    this.clientId = paramString;
    if (this.client != null)
      this.client.open(new OpenCallback(this));
  }

  /**
   * Must run before open so incoming messages and connection events reach this manager.
   */
  public void register()
  {
    this.messageHandler = new MessageHandler();
    AVIMMessageManager.registerDefaultMessageHandler(this.messageHandler);
    AVIMClient.setClientEventHandler(this);
  }
}
