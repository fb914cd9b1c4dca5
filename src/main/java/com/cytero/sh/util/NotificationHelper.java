/*
 * Shows and cancels notifications through a lazily fetched NotificationManager. It only acts on
 * ids listed in notificationIds; cancel and show silently ignore any other id, and cancelAll
 * cancels each listed id.
 */
package com.cytero.sh.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.cytero.app.MainApp;

public class NotificationHelper {

    private static NotificationManager notificationManager;
    
    public static final int[] notificationIds = {
        65025,
        65026,
    };
    
    public static NotificationManager getNotificationManager(){
    	if(notificationManager == null)
    		notificationManager = (NotificationManager)MainApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    	return notificationManager;
    }
    
    public static void cancel(int notificationid)
    {
    	for(int i=0;i<notificationIds.length;i++){
    		// Unlisted ids match nothing, so the call does nothing.
    		if(notificationid == notificationIds[i])
    			getNotificationManager().cancel(notificationIds[i]);
    	}
    }
    
    public static void cancelAll()
    {
    	for(int i=0;i<notificationIds.length;i++){
    		getNotificationManager().cancel(notificationIds[i]);
    	}
    }
    
    public static void show(int notificationid, Notification notification)   {
    	for(int i=0;i<notificationIds.length;i++){
    		if(notificationid == notificationIds[i])
    			getNotificationManager().notify(notificationIds[i], notification);
    	}
    }
}
