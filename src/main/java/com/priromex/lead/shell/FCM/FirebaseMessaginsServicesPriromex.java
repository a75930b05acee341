/*
 * Receives Firebase Cloud Messaging pushes and turns those that carry a notification payload into
 * a system notification. Tapping the notification opens the notification list screen. Each shown
 * push is logged first, then posted by showNotification. A static counter shared across the
 * process gives every posted notification its own id and PendingIntent request code. Token
 * refreshes are only logged.
 */
package com.priromex.lead.shell.FCM;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.priromex.lead.shell.notification.Notification_list;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

public class FirebaseMessaginsServicesPriromex extends FirebaseMessagingService {

    public static String logTag = "FirebaseInstanceIdPriromex";
    /**
     * Used as both the PendingIntent request code and the notification id, then incremented. The
     * first push gets 0 and the next gets 1, so each one stays a separate tray entry instead of
     * replacing the previous one.
     */
    private static int notificationId = 0;

    @Override
    public void onMessageReceived(RemoteMessage message) {

        message.getData().size();
        // Only messages with a notification part reach the tray. A data-only message passes
        // through here without any visible effect.
        if (message.getNotification() != null) {

            Logger.log("fcm_message", "" + (message.getNotification().getBody()));

                showNotification(message.getNotification().getBody());

        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The new token is neither stored nor sent anywhere here. Only the fact of a refresh is
        // logged.
        Logger.log(logTag, "onTokenRefresh");
    }


    private void showNotification(String messageBody) {
        Intent i = new Intent(this, Notification_list.class);
        // CLEAR_TOP makes a tap on the notification clear any activities above an existing
        // Notification_list in the task.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The distinct request code keeps each notification's PendingIntent apart. FLAG_ONE_SHOT
        // lets it fire once, and FLAG_IMMUTABLE is required on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, i, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        int icon = R.mipmap.app_icon;
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String channelId = "01";
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0. Creating channel "01" again on every
        // push is allowed, and the system keeps the user's settings for an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String description = "Notifications";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(channelId, "Notifications", importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            // The pattern waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms.
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mChannel.enableVibration(true);
            notificationManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setSmallIcon(icon);
        notificationBuilder.setContentTitle( getResources().getString(R.string.lb_notification_heading));
        notificationBuilder.setAutoCancel(true);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(messageBody);
        notificationBuilder.setStyle(style);
        notificationBuilder.setSound(soundUri);
        notificationBuilder.setContentIntent(pendingIntent);
        // Post-increment posts under the current id, then advances the counter for the next push.
        notificationManager.notify(notificationId++, notificationBuilder.build());
    }


}
