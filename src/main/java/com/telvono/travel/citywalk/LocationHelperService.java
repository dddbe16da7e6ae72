/*
 * Keeps the location service alive from a separate service. On creation it binds to the service
 * that resolves from the LocationService action, and starts that service again whenever the
 * connection drops. Clients that bind here receive a StopBinder, through which the location
 * service asks this process to repost the keep-alive notification and leave the foreground state.
 * A not-exported close broadcast releases the binding and cancels notification 1001, and onDestroy
 * undoes whatever binding and receiver are still held.
 */
package com.telvono.travel.citywalk;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import unnamed.IHelperService;
import unnamed.ILocationService;

public class LocationHelperService extends Service {
    public BroadcastReceiver closeReceiver;
    public ServiceConnection connection;

    public final void bindLocationService() {

        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ILocationService helper = ILocationService.Stub.asInterface(service);

                try {
                    // Makes one call across the new connection to the bound service's empty ping;
                    // a RemoteException is only printed.
                    helper.ping();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Restart the location service when it goes away
                Intent intent = new Intent();
                intent.setAction("com.telvono.travel.citywalk.LocationService");
                // The service is restarted with startService rather than rebound; the existing
                // connection stays registered, so the system delivers onServiceConnected again
                // once the service is running.
                startService(Utils.toExplicitIntent(LocationHelperService.this.getApplicationContext(), intent));
            }
        };

        Intent serviceIntent = new Intent();
        serviceIntent.setAction("com.telvono.travel.citywalk.LocationService");
        bindService(Utils.toExplicitIntent(getApplicationContext(), serviceIntent), connection, BIND_AUTO_CREATE);
    }

    public StopBinder binder;


    @Override
    public IBinder onBind(Intent intent) {
        // The binder is built on the first bind and handed to every later client.
        if (binder == null) binder = new StopBinder();
        return binder;
    }

    public class StopBinder extends IHelperService.Stub {
        @Override
        public void stopForegroundService(int notificationId) {
            Utils.showKeepAliveNotification(getApplicationContext());
            stopForeground(true);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The bind runs before the close receiver exists, so connection is already set when a
        // close broadcast can arrive.
        bindLocationService();

        closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
                try {
                    // If unbindService throws, the two steps after it are skipped and the
                    // exception is discarded.
                    unbindService(connection);
                    // A null connection tells onDestroy that nothing is left to unbind.
                    connection = null;
                    ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(1001);
                } catch (Exception e) {
                }
            }
        };

        ContextCompat.registerReceiver(this, closeReceiver, Utils.closeServiceFilter(), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate this service after its process is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        try {
            // The null checks keep a connection already released by the close broadcast from being
            // unbound twice; an exception in either step is printed and skips what follows it.
            if (connection != null) {
                unbindService(connection);
                connection = null;
            }

            if (closeReceiver != null) {
                unregisterReceiver(closeReceiver);
                closeReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }
}
