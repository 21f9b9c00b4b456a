/*
 * Keeps the app process in the foreground with a low-importance, ongoing notification. It holds no
 * state, and binding is refused, so it is only started and stopped.
 */
package com.cylerel.hdmi.cluster;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Foreground service that keeps the app running, with its notification, while duplicating. */
public final class ClusterService extends Service {
    private static final String CHANNEL = "cluster";

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // The channel is created before the notification that names it is built, on every start;
        // creating a channel whose id already exists leaves that channel in place.
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL, "Duplicate display", NotificationManager.IMPORTANCE_LOW));
        final Notification notification = new Notification.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_menu_slideshow)
                .setContentTitle("Duplicating to a second display")
                .setOngoing(true)
                .build();
        startForeground(1, notification);
        // If the system kills the process, the service is not recreated until it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
