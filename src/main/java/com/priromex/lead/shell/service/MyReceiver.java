/*
 * Handles broadcasts that carry a "lead", "event" or "input" extra. A lead or event id becomes a
 * local notification row with a negative placeholder id and an unsynced flag. When the network is
 * up, every unsynced row is then POSTed to the saveNotification endpoint through the app's shared
 * Volley queue. An input key is looked up as a visit event and, if found, becomes a system
 * reminder whose tap opens the notification list or the login screen. The counters for placeholder
 * ids and notification ids live in App.prefs and are advanced on each use.
 */
package com.priromex.lead.shell.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import app.config.AppConfig;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.lead.model.Settings;
import app.lead.model.VisitEvent;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import com.priromex.lead.shell.activity.launcher.Login;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.notification.Notification_list;
import com.priromex.lead.shell.utility.Base64Utils;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver implements ResponseListener {

    /**
     * Set to the application context at the start of every onReceive. createLeadNotification reads
     * it for its offline toast, so it must be set before that branch runs.
     */
    public static Context appContext;
    /**
     * Rebuilt on every "input" broadcast and wrapped in that reminder's PendingIntent.
     */
    private Intent launchIntent;

    /**
     * Sends every row not yet synced (is_synced_to_server '0'), not only the newest one. With no rows the result is an
     * empty object without the notificationData key. A row whose put fails is skipped and the rest
     * are still sent.
     */
    private JSONObject buildPendingNotificationsJson() {
        JSONObject notificationsJson = new JSONObject();
        JSONArray notificationsArray = new JSONArray();

        ArrayList<Settings> pendingNotifications = (ArrayList<Settings>) App.getInstance().getDatabase().getLeadItemDao().findPending();

        for (Settings notification : pendingNotifications) {
            JSONObject obj = null;
            try {
                obj = new JSONObject();

                // Negative ids are local placeholders and are sent as dummy_id
                String strId = notification.getId() + "";
                if (strId.startsWith("-")) {
                    obj.put("dummy_id", "" + strId);
                    obj.put("id", "");
                } else {
                    obj.put("dummy_id", "");
                    obj.put("id", "" + strId);
                }

                // Each value is turned into a string by concatenating it with "", so a null getter
                // result is sent as the text "null" rather than omitted.
                obj.put(AppConfig.userId, "" + notification.getUserId());
                obj.put(AppConfig.refId, "" + notification.getRefId());
                obj.put(AppConfig.notificationText, "" + notification.getNotificationText());
                obj.put(AppConfig.notificationType, "" + notification.getType());
                notificationsArray.put(obj);
                notificationsJson.put(AppConfig.notificationData, notificationsArray);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return notificationsJson;
    }

    /**
     * Posts jsonObjectRequest as the JSON body. The params object is not sent in the body; it is
     * turned into HTTP headers by NetworkHelper.toStringMap.
     */
    private void sendJsonRequest(String url, JSONObject jsonObjectRequest, final JSONObject params, String tag) {
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url, jsonObjectRequest, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            // Volley calls this while performing the request, not at construction, so params is
            // read at that point. If the conversion throws, the error is printed and null is
            // returned.
            @Override
            public Map<String, String> getHeaders() {
                try {
                    return NetworkHelper.toStringMap(params);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                return null;
            }
        };

        // Adding request to request queue
        RequestQueue requestQueue = App.getInstance().getRequestQueue();
        requestQueue.add(jsonObjReq);
        requestQueue.getCache().remove(url);
    }

    /**
     * The user id, the endpoint url and the session id go into the header map, while the body
     * carries the pending rows. The same url string is both the request target and the "url"
     * header.
     */
    private void saveNotificationToServer() {
        final HashMap params = new HashMap<>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "notification/saveNotification");
        params.put("session_id", App.prefs.getSessionId());
        JSONObject jsonObject = new JSONObject(params);

        sendJsonRequest(AppConfig.baseUrl + "notification/saveNotification", buildPendingNotificationsJson(), jsonObject, "saveNotificaiton");
    }

    @Override
    public void onError(VolleyError errorListener) {

    }

    /**
     * Stores a local row first, then uploads all rows when online. Offline, the row stays in the
     * database and goes out with the next successful upload, since buildPendingNotificationsJson sends every unsynced row.
     */
    public void createLeadNotification(String leadId) {
        Settings notification = new Settings();

        // Each call lowers the stored counter by one and uses the new value as the id: a
        // counter of -2 gives id -3 and stores -3.
        notification.setId(App.prefs.getNewEntryCount() - 1);
        App.prefs.setNewEntryCount(App.prefs.getNewEntryCount() - 1);
        notification.setUserId("" + App.prefs.getId());
        notification.setRefId("" + leadId);
        notification.setType("" + AppConfig.opportunities);
        notification.setNotificationText("Lead Created");
        notification.setImageUrl("");
        notification.setDescription("test");
        notification.setStatus("new");
        notification.setEnteredBy("" + App.prefs.getId());
        // The entered date is always formatted in the Asia/Kolkata zone, whatever the device zone:
        // a clock reading 10:00 UTC is stored as 15:30:00.
        notification.setEnteredDate("" + DateTime.now(DateTimeZone.forTimeZone(TimeZone.getTimeZone("Asia/Kolkata"))).toString("yyyy-MM-dd HH:mm:ss"));
        notification.setViewedTime("");
        notification.setUpdatedDate("");
        // '0' makes findPending return this row, so it is included in this upload and in later
        // ones.
        notification.setIsSyncedToServer("0");
        App.getInstance().getDatabase().getLeadItemDao().insert(notification);
        if (App.connectivity.isNetworkAvailable()) {
            saveNotificationToServer();
        } else {
            Toast.makeText(appContext, "" + appContext.getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(String notificaitonData, JSONObject jsonObject) {

    }

    /**
     * Each of the three extras is handled on its own. One broadcast carrying both "lead" and
     * "event" therefore creates two rows and may start two uploads.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        appContext = context.getApplicationContext();

        String id = intent.getStringExtra("lead");
        if (id != null) {
            createLeadNotification(id);
        }
        String eventId = intent.getStringExtra("event");
        if (eventId != null) {
            createLeadNotification(eventId);
        }
        String eventKey = intent.getStringExtra("input");
        if (eventKey != null) {
            // When no event matches the key, the intent, manager and sound are still prepared but
            // no notification is posted.
            VisitEvent event = App.getInstance().getDatabase().siteDataDao().getEventByKey(eventKey);
            long when = System.currentTimeMillis();
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // The target screen is chosen when the reminder is posted, not when it is tapped: the
            // notification list if the user is logged in, the login screen otherwise.
            if (App.prefs.isLoggedIn()) {
                launchIntent = new Intent(context, Notification_list.class);
            } else {
                launchIntent = new Intent(context, Login.class);
            }
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT means every reminder shares one
            // PendingIntent, whose target is overwritten by the latest post. FLAG_IMMUTABLE meets
            // the Android 12 rule that every PendingIntent declare its mutability.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            LocalDate.now();
            if (event != null) {
                // Raising the stored counter gives each reminder its own notify id, so a new one
                // does not replace an earlier one still shown. For example, a stored 4 posts id 5.
                int mId = App.prefs.getMid() + 1;
                App.prefs.setMid(mId);

                // The string must match yyyy-MM-dd HH:mm:ss, otherwise Joda throws
                // IllegalArgumentException before notify is reached. Only the time is shown:
                // 14:30:00 displays as 14:30.
                LocalDateTime fromDateTime = LocalDateTime.parse(event.getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                String localFromTime = null, customerName = null;

                localFromTime = fromDateTime.toString("HH:mm");
                new Base64Utils();
                customerName = Base64Utils.decodeBase64(event.getCustomerName());

                String channelId = "visit_reminders";
                // Channels exist only from API 26, and creating one with an id that already exists
                // adds no second channel. On those versions the channel's settings apply instead
                // of setSound and setVibrate below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(new NotificationChannel(channelId, "Visit reminders", NotificationManager.IMPORTANCE_DEFAULT));
                }
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);
                mBuilder.setSmallIcon(R.drawable.priromex_icon);
                mBuilder.setContentTitle("Have you visited");
                mBuilder.setContentText("Hi " + App.prefs.getDistributorName() + " you have call plan pending at " + localFromTime + " for " + customerName);
                mBuilder.setSound(alarmSound);
                mBuilder.setAutoCancel(true);
                mBuilder.setWhen(when);
                mBuilder.setContentIntent(pendingIntent);
                // The pattern alternates wait and vibrate times in milliseconds, starting with a
                // wait: wait 1 s, vibrate 1 s, wait 1 s, vibrate 1 s, wait 1 s.
                long[] v = {1000, 1000, 1000, 1000, 1000};
                mBuilder.setVibrate(v);
                // BigTextStyle repeats the message so the expanded notification can show it past
                // the single line of setContentText.
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText("Hi " + App.prefs.getDistributorName() + " you have call plan pending at " + localFromTime + " for " + customerName);
                mBuilder.setStyle(bigTextStyle);
                Notification notification = mBuilder.build();
                notificationManager.notify(mId, notification);
                App.prefs.setMid(mId);
            }
        }
    }
}
