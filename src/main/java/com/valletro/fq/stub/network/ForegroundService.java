/*
 * Service that, on Android O and later, promotes itself to the foreground with a low-importance
 * notification as soon as it is created. It reports whether it has been started through the static
 * isRunning flag. The flag is set in onStartCommand and cleared in onDestroy, so it stays false
 * for a service that is only created. Binding is not supported.
 */
package com.valletro.fq.stub.network;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.valletro.fq.stub.R;

public class ForegroundService extends Service {
    private static final String TAG = "ForegroundService";
    public static boolean isRunning = false;

    public ForegroundService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate");
        try {
            // Below O no notification is posted and the service stays an ordinary background
            // service. Any exception from building or posting the notification is swallowed, with
            // the same result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification notification = createNotification();
                // 1000 is the notification id; stopForeground(true) in onDestroy removes this
                // notification.
                startForeground(1000, notification);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind");
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand");
        isRunning = true;
        // Returns the default start mode chosen by Service.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        try {
            isRunning = false;
            stopForeground(true);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    private Notification createNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On O and later the channel must exist before a notification is posted; its id is the
        // same string passed to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("com.dornebex.mua.stub.network", "Mua语音 Service Notification", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("Channel description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.dornebex.mua.stub.network");
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentTitle("Mua语音");
        builder.setContentText("好听的声音~");
        builder.setWhen(System.currentTimeMillis());
        return builder.build();
    }
}
