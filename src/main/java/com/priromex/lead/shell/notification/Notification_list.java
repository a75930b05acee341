/*
 * Shows the user's stored notifications and keeps them in step with the server, all through the
 * Room DAO reached via App.getInstance().getDatabase(). On resume it reads synced rows to set the
 * subtitle count, then, when a network is available, starts an event fetch and a sync. The sync
 * posts pending rows to saveNotification, records the ids the server returns, then requests
 * getNotification and inserts or updates each returned row. Every server reply comes back through
 * onResponse, which picks its branch by the flag string given to NetworkHelper.sendRequest.
 * refreshList observes the whole table and passes the rows entered before cutoffTime to the shared
 * adapter; the progress dialog, both lists and cutoffTime are shared by all these steps.
 */
package com.priromex.lead.shell.notification;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.NotificationAdapter;
import app.config.AppConfig;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.lead.model.Settings;

import com.android.volley.VolleyError;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.activity.launcher.Login;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.networkCalls.DataFetcher;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Notification_list extends AppCompatActivity implements View.OnClickListener, ResponseListener {

    /**
     * A single dialog is reused: showLoader only changes its message while it is showing, and
     * hideLoader dismisses it.
     */
    private ProgressDialog progressDialog;
    private Typeface regularTypeface, boldTypeface;
    private RecyclerView notificationList; //Recyclerview for list view
    private ImageView homeButton, backButton;
    private FloatingActionButton refreshButton;
    private CustomTextView subtitleView;

    private ArrayList<Settings> allNotifications = new ArrayList<>();
    private ArrayList<Settings> pastNotifications = new ArrayList<Settings>();
    /**
     * Fixed once, when the activity object is created, at one hour past that moment, so rows
     * entered a little after opening still count as past. Created at 10:00, the cutoff is 11:00: a
     * row entered at 10:40 is listed and one at 11:20 is not.
     */
    private LocalDateTime cutoffTime = LocalDateTime.now().plusHours(1);
    private NotificationAdapter adapter = new NotificationAdapter();

    private void showLoader(String s) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(s);
        } else progressDialog = ProgressDialog.show(this, "", s, true);

        // Restyles the dialog's message text; any failure there is ignored and the message keeps
        // its default font.
        try {
            TextView viewById = progressDialog.findViewById(android.R.id.message);
            viewById.setTypeface(regularTypeface);
        } catch (Exception e) {

        }
    }

    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void refreshList() {

        allNotifications.clear();

        // Observed with this activity as lifecycle owner, so the block runs again each time the
        // table changes while the activity is active, rebuilding pastNotifications from scratch.
        App.getInstance().getDatabase().getLeadItemDao().observeAll().observe(this, list -> {
            pastNotifications.clear();
            for (Settings notification : list) {
                try {
                    // Entered dates must match this exact pattern; a row that fails to parse is
                    // logged and left out of the list.
                    LocalDateTime date = LocalDateTime.parse(notification.getEnteredDate(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                    if (date.isBefore(cutoffTime)) pastNotifications.add(notification);
                } catch (Exception e) {
                    Logger.error("PMexception", "" + e.toString());
                }
            }
            adapter.setItems(pastNotifications);
        });
    }


    private void initViews() {
        notificationList = findViewById(R.id.noti_list);
        notificationList.setLayoutManager(new LinearLayoutManager(this));


        subtitleView = findViewById(R.id.subtitle);

        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);

        homeButton = findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);

        refreshButton = findViewById(R.id.fab_refresh);
        refreshButton.setOnClickListener(this);

        // When scrolling stops, the refresh button is hidden and shown again after 500 ms.
        notificationList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshButton.hide();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshButton.show();
                        }
                    }, 500);
                }
            }

        });


        // The same adapter instance is kept for the activity's life; its rows are replaced by
        // refreshList and delete taps.
        notificationList.setAdapter(adapter);
    }

    private void syncNotifications() {
        // Only unsent rows are read here; a null result skips the save step and goes straight to
        // fetchNotifications.
        ArrayList<Settings> notifications = (ArrayList<Settings>) App.getInstance().getDatabase().getLeadItemDao().findPending();

        if (notifications != null) {

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("user_id", App.prefs.getId());
            params.put("url", AppConfig.baseUrl + "notification/saveNotification");
            params.put("session_id", App.prefs.getSessionId());
            // The user id, endpoint URL and session id travel as the headers object, not in the
            // body.
            JSONObject headers = new JSONObject(params);

            if (App.connectivity.isNetworkAvailable()) {
                showLoader(getResources().getString(R.string.lb_loader));
                // The reply arrives in onResponse under the flag "saveNotificaiton", which the
                // response code matches with the same spelling.
                NetworkHelper.sendRequest(this, AppConfig.baseUrl + "notification/saveNotification", buildSyncJson(notifications), headers, "saveNotificaiton");
            } else {
                Toast.makeText(this, "" + getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
            }
        } else {
            fetchNotifications();
        }
    }


    /**
     * Builds the request body for saving the given notifications on the server
     *
     * @param notifications notifications to send
     * @return request body
     */
    public JSONObject buildSyncJson(ArrayList<Settings> notifications) {

        // The body holds one array under AppConfig.notificationData; with an empty list the loop
        // never runs and the result is an empty object with no array key.
        JSONObject syncJson = new JSONObject();
        JSONArray notifyJsonArray = new JSONArray();
        try {

            for (Settings notification : notifications) {
                JSONObject jObjNotify = new JSONObject();

                // The id is turned into a string so its sign can be tested by its first character.
                String seq = "" + notification.getId();
                // A negative id marks a row created only on this device. It is sent as
                // dummy_id with an empty id; for example, id -3 gives dummy_id "-3" and id
                // "". Non-negative ids go in id.
                if (seq.startsWith("-")) {
                    jObjNotify.put("dummy_id", "" + seq);
                    jObjNotify.put("id", "");
                } else {
                    jObjNotify.put("dummy_id", "");
                    jObjNotify.put("id", "" + seq);
                }
                jObjNotify.put(AppConfig.userId, "" + notification.getUserId());
                jObjNotify.put(AppConfig.refId, "" + notification.getRefId());
                jObjNotify.put(AppConfig.notificationText, "" + notification.getNotificationText());
                jObjNotify.put(AppConfig.notificationType, "" + notification.getType());
                jObjNotify.put("status", "" + notification.getStatus());
                jObjNotify.put("entered_date", "" + notification.getEnteredDate());
                jObjNotify.put("viewed_time", "" + notification.getViewedTime());
                jObjNotify.put("updated_date", "" + notification.getUpdatedDate());
                notifyJsonArray.put((jObjNotify));
                // Re-put on each pass with the same array, so after the loop the key holds every
                // row.
                syncJson.put(AppConfig.notificationData, notifyJsonArray);
            }

        } catch (JSONException e) {
            // On a JSON error the body built so far is still returned.
            e.printStackTrace();
        }
        return syncJson;
    }

    /**
     * Error response call
     *
     * @param error request error
     */
    @Override
    public void onError(VolleyError error) {
        // A failed request still ends the loader and shows whatever the database holds.
        hideLoader();
        refreshList();
    }

    /**
     * Shows a confirmation dialog for deleting a notification
     *
     * @param notification notification to delete
     * @param view     row view of the notification
     * @param position position of the notification in the list
     */
    public void showDeleteDialog(final Settings notification, final View view, final int position) {
        // Yes soft-deletes the row and sends it to the server; No only restores the row's
        // background.
        AlertDialog.Builder builder = new AlertDialog.Builder(Notification_list.this);
        builder.setTitle("");
        builder.setIcon(null);
        builder.setMessage(getResources().getString(R.string.lb_deletnotify));
        builder.setPositiveButton(getResources().getString(R.string.lb_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A soft delete: the row stays in the database with status "deleted" and
                // isSyncedToServer "0", while fetched rows get "1".
                notification.setStatus("deleted");
                notification.setIsSyncedToServer("0");
                App.getInstance().getDatabase().getLeadItemDao().update(notification);
                // All rows are read after the update and sent, so the deleted row goes to the
                // server along with every other one.
                ArrayList<Settings> notifications = (ArrayList<Settings>) App.getInstance().getDatabase().getLeadItemDao().findAll();
                NotificationAdapter NA = (NotificationAdapter) notificationList.getAdapter();
                // The row is removed from the adapter by its position at once, without waiting for
                // the server reply.
                NA.removeItem(position);

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("user_id", App.prefs.getId());
                params.put("url", AppConfig.baseUrl + "notification/saveNotification");
                params.put("session_id", App.prefs.getSessionId());
                JSONObject headers = new JSONObject(params);

                if (App.connectivity.isNetworkAvailable()) {
                    showLoader(getResources().getString(R.string.lb_loader));

                    NetworkHelper.sendRequest(Notification_list.this, AppConfig.baseUrl + "notification/saveNotification", buildSyncJson(notifications), headers, "saveNotificaiton");
                } else {
                    Toast.makeText(Notification_list.this, "" + getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.lb_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Restores the alternating row colour: even positions get pale gray and odd
                // positions white, so position 4 turns pale gray and position 3 white.
                if (position % 2 == 0)
                    view.setBackground(new ColorDrawable(getResources().getColor(R.color.paleGray)));
                else view.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
        // These views exist only once the dialog is shown, so they are looked up after show().
        TextView textView = (TextView) alert.getWindow().findViewById(android.R.id.message);
        TextView alertTitle = (TextView) alert.getWindow().findViewById(R.id.alertTitle);
        Button button1 = (Button) alert.getWindow().findViewById(android.R.id.button1);
        Button button2 = (Button) alert.getWindow().findViewById(android.R.id.button2);

        textView.setTypeface(regularTypeface);
        button1.setTypeface(boldTypeface);
        button2.setTypeface(boldTypeface);
    }

    @Override
    public void onResponse(final String flag, JSONObject json) throws JSONException {
        // A null reply skips all parsing and just shows the local rows.
        if (json != null) {
            if (flag.equalsIgnoreCase("saveNotificaiton")) {
                JSONArray array = json.getJSONArray("data");

                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    // Only entries with is_success equal to 1 change the database. A local row is
                    // matched by its dummy_id, e.g. dummy_id "-3" with id "57" calls
                    // updateStatus("-3", "57"); otherwise the server id is passed for both
                    // arguments.
                    if (object.has("is_success")) {
                        if (object.getInt("is_success") == 1) {
                            if (!object.getString("dummy_id").isEmpty()) {
                                App.getInstance().getDatabase().getLeadItemDao().updateStatus(object.getString("dummy_id"), object.getString("id"));
                            } else {
                                App.getInstance().getDatabase().getLeadItemDao().updateStatus(object.getString("id"), object.getString("id"));
                            }
                        }
                    }
                }
                // After saving, the full list is fetched, and that reply comes back through the
                // last branch below; the loader stays up until then.
                fetchNotifications();
            } else if (flag.equalsIgnoreCase("getEventa")) {
                // Event replies are handed to DataFetcher.EventListTask and leave the notification
                // list unchanged.
                if (json != null) {
                    new DataFetcher.EventListTask().execute(json);
                }
            } else {
                // Any other flag, in practice "getNotification", is read as a full list of
                // notifications; a missing key in any entry throws JSONException out of this
                // method.
                ArrayList<Settings> items = new ArrayList<>();
                JSONArray array = json.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    Settings notification = new Settings();
                    notification.setId(jsonObject.getInt("id"));
                    notification.setUserId(jsonObject.getString("user_id"));
                    notification.setRefId(jsonObject.getString("ref_id"));
                    notification.setCusName(jsonObject.getString("cus_name"));
                    notification.setType(jsonObject.getString("type"));
                    notification.setNotificationText(jsonObject.getString("notification_text"));
                    notification.setImageUrl(jsonObject.getString("image_url"));
                    notification.setDescription(jsonObject.getString("description"));
                    notification.setStatus(jsonObject.getString("status"));
                    notification.setEnteredBy(jsonObject.getString("entered_by"));
                    notification.setEnteredDate(jsonObject.getString("entered_date"));
                    notification.setViewedTime(jsonObject.getString("viewed_time"));
                    notification.setUpdatedDate(jsonObject.getString("updated_date"));
                    notification.setUpdatedBy(jsonObject.getString("updated_by"));
                    // Rows from the server are marked as synced, unlike locally deleted ones,
                    // which are marked "0".
                    notification.setIsSyncedToServer("1");
                    items.add(notification);
                    // An upsert by id: an existing row is overwritten with the server's values, a
                    // new one is inserted.
                    if (App.getInstance().getDatabase().getLeadItemDao().exists(notification.getId())) {
                        App.getInstance().getDatabase().getLeadItemDao().update(notification);
                    } else {
                        App.getInstance().getDatabase().getLeadItemDao().insert(notification);
                    }
                }
                hideLoader();
                refreshList();
            }
        } else {
            refreshList();
            hideLoader();
        }
    }

    /**
     * Sends an empty body with the flag "getNotification", so the reply takes the last branch of
     * onResponse; no loader is shown from here.
     */
    public void fetchNotifications() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", App.prefs.getId());
        params.put("url", AppConfig.baseUrl + "notification/getNotification");
        params.put("session_id", App.prefs.getSessionId());
        JSONObject headers = new JSONObject(params);
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "notification/getNotification", new JSONObject(), headers, "getNotification");
    }

    @Override
    public void onClick(View view) {
        // Back closes this screen, refresh re-reads the database only, and home returns to the
        // menu.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.fab_refresh:
                refreshList();
                break;
            case R.id.btn_home:
                // REORDER_TO_FRONT brings an existing menu activity forward rather than stacking a
                // new one; the slide animation then plays before this screen finishes.
                Intent intent = new Intent(Notification_list.this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_list);

        this.regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        this.boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        // When logged out the login screen is started and finish() is called, yet the rest of
        // onCreate still runs, since finish() does not return early.
        if (!App.prefs.isLoggedIn()) {
            startActivity(new Intent(Notification_list.this, Login.class));
            finish();
        }
        initViews();

        ((TextView) findViewById(R.id.txt_title)).setTypeface(this.boldTypeface);
    }

    /**
     * The local list is shown first; with a network, events are fetched and the sync chain runs,
     * otherwise only the database is observed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadNotifications();
        if (App.connectivity.isNetworkAvailable()) {
            new DataFetcher(this).fetchEvents();
            syncNotifications();
        }
        else refreshList();
    }

    public void loadNotifications(){
        allNotifications.clear();
        pastNotifications.clear();
        // The list is replaced by the DAO result, so the clear above only affects the old list.
        allNotifications = (ArrayList<Settings>) App.getInstance().getDatabase().getLeadItemDao().findSynced();

        if (allNotifications != null && allNotifications.size() > 0) {
            for (Settings item : allNotifications) {
                // Entered dates containing "0000" are skipped before parsing and are neither
                // listed nor counted.
                if (item.getEnteredDate().contains("0000")) continue;
                try {
                    LocalDateTime date = LocalDateTime.parse(item.getEnteredDate(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                    if (date.isBefore(cutoffTime)) pastNotifications.add(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The subtitle shows the count of past rows, e.g. three rows before the cutoff give
            // the label followed by " (3)"; with no synced rows only the label is shown.
            subtitleView.setText("" + getResources().getString(R.string.lb_notification) + " (" + pastNotifications.size() + ")");
        } else {
            subtitleView.setText("" + getResources().getString(R.string.lb_notification));
        }
        // The adapter is only told to redraw; refreshList is what gives it new rows.
        adapter.notifyDataSetChanged();
    }
}
