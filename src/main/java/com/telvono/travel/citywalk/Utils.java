/*
 * Static helpers shared by the two walk services. They build and post the keep-alive notification
 * under id 1001, name the close-service broadcast, and turn an implicit service intent into an
 * explicit one. The notification opens the splash activity with extras that point at
 * CityWalkActivity. The close action string here has to match the one both services' receivers
 * filter on.
 */
package com.telvono.travel.citywalk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;
import com.telvono.travel.R;

import com.telvono.travel.ui.activity.SplashActivity;
import com.telvono.travel.ui.activity.map.CityWalkActivity;

import java.util.List;

import unnamed.RomDetector;

public final class Utils {
    /**
     * Instance used to reach closeServiceIntent, the only non-static method.
     */
    public static final Utils INSTANCE = new Utils();

    public static final void showKeepAliveNotification(Context context) {
        // Pick the notification layout by system version
        boolean useNewStyleLayout = !RomDetector.isHarmonyOs() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                || RomDetector.isHarmonyOs() && RomDetector.getRomVersionCode() > 40000000L;
        // The _12 layout is chosen on non-Harmony systems from API 31, and on Harmony above the
        // ROM version code given; all other systems get the older layout.
        int layoutId = useNewStyleLayout ? R.layout.layout_notification_city_walk_12 : R.layout.layout_notification_city_walk;

        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        int sdkInt = Build.VERSION.SDK_INT;
        // FLAG_IMMUTABLE is added from API 31, where a PendingIntent has to state its mutability;
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one with request code 101.
        int pendingFlags = sdkInt >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;

        // A tap opens SplashActivity in a new task with extras IS_MAIN, STATUS and CLAZZ, the last
        // naming CityWalkActivity.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("IS_MAIN", true);
        intent.putExtra("STATUS", "5");
        intent.putExtra("CLAZZ", CityWalkActivity.class.getName());
        views.setOnClickPendingIntent(R.id.rl_notify_layout, PendingIntent.getActivity(context, 101, intent, pendingFlags));
        // The same RemoteViews serves as both the collapsed and the expanded content.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CITY_WALK_CHANNEL_ID")
                .setSmallIcon(R.mipmap.ic_launcher_round).setDefaults(NotificationCompat.DEFAULT_LIGHTS).setPriority(NotificationCompat.PRIORITY_MAX).setAutoCancel(false).setContent(views)
                .setCustomBigContentView(views);

        NotificationManager manager = (NotificationManager) context.getSystemService("notification");
        // Channels exist only from API 26; creating the same channel id again does not reset the
        // settings of an existing channel.
        if (sdkInt >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CITY_WALK_CHANNEL_ID", context.getString(R.string.string_notify_hint), NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.setLightColor(Color.RED);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L});
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }

        Notification notification = builder.build();
        // The assignment replaces the flags the builder set, leaving only FLAG_ONGOING_EVENT.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        if (manager != null) {
            // 1001 is the id that both services cancel on the close broadcast.
            manager.notify(1001, notification);
        }
    }

    public final Intent closeServiceIntent() {
        return new Intent("com.telvono.travel.citywalk.CloseService");
    }

    public static final IntentFilter closeServiceFilter() {
        return new IntentFilter("com.telvono.travel.citywalk.CloseService");
    }

    // Resolves an implicit service intent to the single matching component, or null
    public static final Intent toExplicitIntent(Context context, Intent implicitIntent) {
        // Before API 21 implicit service intents are accepted, so the intent is returned
        // unchanged.
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.LOLLIPOP) {
            return implicitIntent;
        }

        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfo = packageManager.queryIntentServices(implicitIntent, 0);
        // Exactly one match yields a copy with the component set; zero matches, or two or more
        // (e.g. two packages declaring the same action), give null.
        if (resolveInfo.size() == 1) {
            ServiceInfo serviceInfo = resolveInfo.get(0).serviceInfo;
            ComponentName componentName = new ComponentName(serviceInfo.packageName, serviceInfo.name);
            Intent explicitIntent = new Intent(implicitIntent);
            explicitIntent.setComponent(componentName);
            return explicitIntent;
        } else {
            return null;
        }

    }

    /**
     * When the close broadcast arrives, it calls the held service's onDestroy as a plain method;
     * with service left null it only passes the broadcast to the tracking helper.
     */
    public static final class CloseServiceReceiver extends BroadcastReceiver {
        public Service service;

        public void onReceive(Context context, Intent intent) {
            TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);

            Service service = this.service;
            if (service != null) {
                service.onDestroy();
            }
        }
    }
}
