// Stand-in for the Getui push SDK's GTIntentService (not served by Maven Central): the app's
// subclass, declared in its manifest for ACTION, receives the push client's events (PushManager)
// as intents and each goes to its callback below.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.List;

public abstract class GTIntentService extends Service {
    static final String ACTION = "com.igexin.sdk.action.service.message";
    static final String EXTRA_CLIENT_ID = "clientId";
    static final String EXTRA_PAYLOAD = "payload";
    static final String EXTRA_NOTIFICATION = "notificationArrived";

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage message);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);

    /** Starts the app's intent service (the one its manifest declares for ACTION) with the event. */
    static void deliver(Context app, Intent event) {
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(new Intent(ACTION).setPackage(app.getPackageName()), 0);
        if (found.isEmpty()) return;
        app.startService(event.setClassName(app.getPackageName(), found.get(0).serviceInfo.name));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_CLIENT_ID)) onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
        if (intent != null && intent.hasExtra(EXTRA_PAYLOAD)) {
            GTTransmitMessage message = new GTTransmitMessage();
            message.setPayload(intent.getByteArrayExtra(EXTRA_PAYLOAD));
            onReceiveMessageData(this, message);
        }
        if (intent != null && intent.hasExtra(EXTRA_NOTIFICATION)) onNotificationMessageArrived(this, new GTNotificationMessage());
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
