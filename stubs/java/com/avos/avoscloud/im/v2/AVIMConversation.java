// Stand-in for the LeanCloud IM SDK's conversation (the app never looks into it).
package com.avos.avoscloud.im.v2;

public class AVIMConversation {
}
