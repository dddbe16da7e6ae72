// Stand-in for the Getui push SDK (com.igexin.sdk), which Maven Central does not serve. A push
// service is a server that sends commands to devices, so this is a plain stand-in: no client id
// is issued and no message arrives. The notification checks use the system's own settings.
package com.igexin.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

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

    /** Connects the push client; with no push server there is nothing to connect to. */
    public void initialize(Context context) {
    }

    /** Tags select the users of a server-side push; with no push server they go nowhere. */
    public void setTag(Context context, Tag[] tags, String sn) {
    }
}
