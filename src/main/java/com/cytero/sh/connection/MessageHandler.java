package com.cytero.sh.connection;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMMessageHandler;

/**
 * Default IM message handler; hands every message to the manager.
 */
class MessageHandler extends AVIMMessageHandler
{
  @Override
  public void onMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient client)
  {
    // Every message type goes to the singleton manager, whatever the conversation or client.
    ImManager.getInstance().onMessageReceived(conversation, message, client);
  }
}
