// Stand-in for the Getui push SDK (com.igexin.sdk), which Maven Central does not serve. A push
// service is a server that sends commands to devices; here the app's backend stand-in plays it
// (the travel.server setting names it, as for the app's other calls). Started, the client issues
// this install's client id to the app's intent service and takes the pushes waiting for that id:
// a notification it shows itself (a tap opens the intent the push names), a pass-through payload
// it hands to the intent service. Without the setting nothing connects and no id is issued. The
// notification checks use the system's own settings.
package com.igexin.sdk;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private final AtomicInteger notificationIds = new AtomicInteger();
    /** The running client's connection; a new start replaces it. */
    private volatile Thread client;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the system's notification settings of this app. */
    public void openNotification(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Connects the push client: hands its client id to the app's intent service, then takes the pushes sent to it. */
    public void initialize(Context context) {
        Context app = context.getApplicationContext();
        String server = System.getProperty("travel.server");
        if (server == null) return;
        SharedPreferences prefs = app.getSharedPreferences("push_client", Context.MODE_PRIVATE);
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", cid).apply();
        }
        GTIntentService.deliver(app, new Intent().putExtra(GTIntentService.EXTRA_CLIENT_ID, cid));
        String url = server + (server.endsWith("/") ? "" : "/") + "push/" + cid;
        Thread connection = new Thread(() -> {
            while (client == Thread.currentThread()) {
                try (InputStream in = new URL(url).openStream()) {
                    JSONArray pushes = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
                    for (int i = 0; i < pushes.length(); i++) receive(app, pushes.getJSONObject(i));
                    Thread.sleep(300);
                } catch (Exception e) {
                    return; // the push server is gone
                }
            }
        }, "push-client");
        connection.setDaemon(true);
        client = connection;
        connection.start();
    }

    private void receive(Context app, JSONObject push) throws Exception {
        if (push.has("payload")) {
            GTIntentService.deliver(app, new Intent()
                    .putExtra(GTIntentService.EXTRA_PAYLOAD, push.getString("payload").getBytes(StandardCharsets.UTF_8)));
            return;
        }
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("push", "推送", NotificationManager.IMPORTANCE_DEFAULT));
        int id = notificationIds.incrementAndGet();
        Intent open = Intent.parseUri(push.getString("intent"), Intent.URI_INTENT_SCHEME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Notification notification = new NotificationCompat.Builder(app, "push")
                .setSmallIcon(app.getApplicationInfo().icon)
                .setContentTitle(push.optString("title"))
                .setContentText(push.optString("content"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(app, id, open, PendingIntent.FLAG_IMMUTABLE))
                .build();
        manager.notify(id, notification);
        GTIntentService.deliver(app, new Intent().putExtra(GTIntentService.EXTRA_NOTIFICATION, true));
    }

    /** Tags select the users of a server-side push; the stand-in server pushes to users, so they go nowhere. */
    public void setTag(Context context, Tag[] tags, String sn) {
    }
}
