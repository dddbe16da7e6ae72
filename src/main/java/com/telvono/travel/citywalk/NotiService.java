/*
 * Base for the walk-recording service: it owns the walk entity, the list of remote
 * ILocationCallback listeners and the binding to the helper service. showNotification posts the
 * keep-alive notification and binds the helper. Once connected, the helper is asked through
 * stopForegroundService(1001) to repost the notification and leave the foreground state. onBind
 * registers a not-exported close receiver and hands out one shared ClientBinder, through which
 * clients pause or resume, register callbacks and add markers. setPaused is left to the subclass,
 * and onDestroy removes the receiver and the helper binding.
 */
package com.telvono.travel.citywalk;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.telvono.travel.entity.map.CityWalkEntity;
import com.telvono.travel.entity.map.LocationMarker;

import kotlin.Result;

import unnamed.ILocationCallback;
import unnamed.IHelperService;
import unnamed.ILocationService;
import unnamed.JsonHelper;
import unnamed.UnitValue;

public abstract class NotiService extends Service {
    /**
     * The action is resolved through Utils.toExplicitIntent, and a bind happens only when exactly
     * one service matches it.
     */
    public final String helperAction = "com.telvono.travel.citywalk.LocationHelperService";

    public BroadcastReceiver closeReceiver;
    public Binder binder;

    public ServiceConnection connection;
    public boolean connected;
    public IHelperService serviceCallback;

    /**
     * RemoteCallbackList tracks client callbacks across processes and drops those whose process
     * dies.
     */
    public RemoteCallbackList listeners = new RemoteCallbackList();

    /**
     * The subclass replaces this entity on each bind; ClientBinder.addMarker writes into whichever
     * instance is current.
     */
    public CityWalkEntity walkEntity = new CityWalkEntity();

    private ServiceConnection getConnection() {
        return this.connection;
    }

    private boolean isConnected() {
        return this.connected;
    }

    private void setConnected(boolean connected) {
        this.connected = connected;
    }

    private void setServiceCallback(IHelperService serviceCallback) {
        this.serviceCallback = serviceCallback;
    }

    public final void showNotification() {
        Context baseContext = this.getBaseContext();
        Utils.showKeepAliveNotification(baseContext);
        this.bindHelperService();
    }

    public final CityWalkEntity getWalkEntity() {
        return this.walkEntity;
    }

    public final RemoteCallbackList getListeners() {
        return this.listeners;
    }

    public final void setWalkEntity(CityWalkEntity walkEntity) {
        this.walkEntity = walkEntity;
    }

    public final void bindHelperService() {
        // Each call stores a new connection in the field, and onDestroy and the close receiver
        // unbind whichever one is stored.
        this.connection = new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder service) {
                NotiService.this.setConnected(true);
                IHelperService helper = IHelperService.Stub.asInterface(service);
                NotiService.this.setServiceCallback(helper);

                try {
                    // Passes the notification id the helper reposts under; a RemoteException is
                    // only printed.
                    helper.stopForegroundService(1001);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            public void onServiceDisconnected(ComponentName name) {
                NotiService.this.setConnected(false);
            }
        };
        Intent intent = new Intent();
        intent.setAction(helperAction);
        ServiceConnection serviceConnection = connection;

        if (serviceConnection != null) {
            Context context = getApplicationContext();
            Intent explicitIntent = Utils.toExplicitIntent(context, intent);

            // A null explicit intent, meaning zero or several matching services, skips the bind
            // without any error.
            if (explicitIntent != null) {
                bindService(explicitIntent, serviceConnection, BIND_AUTO_CREATE);
            }
        }

    }

    public final void stopNotification() {
        stopForeground(true);
    }


    public abstract void setPaused(boolean paused);

    public IBinder onBind(Intent intent) {
        BroadcastReceiver receiver;

        // Each call registers a new close receiver and overwrites closeReceiver; any Throwable
        // during setup is discarded, and the binder held at that point is returned, null if it was
        // never created.
        try {
            Result.Companion companion = Result.Companion;
            // Unbinds the helper while a connection is held, then cancels notification 1001 either way.
            receiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);

                    // Clearing the connection keeps a repeated close broadcast from unbinding
                    // twice.
                    if (getConnection() != null) {
                        try {
                            Result.Companion companion = Result.Companion;
                            unbindService(getConnection());
                            UnitValue unit = UnitValue.INSTANCE;
                        } catch (Throwable e) {
                            Result.Companion companion = Result.Companion;
                        }
                        NotiService.this.connection = null;
                        setConnected(false);
                    }

                    Object osService = getSystemService(NOTIFICATION_SERVICE);
                    ((NotificationManager) osService).cancel(1001);
                }
            };
            closeReceiver = receiver;

            ContextCompat.registerReceiver(this, receiver, Utils.closeServiceFilter(), ContextCompat.RECEIVER_NOT_EXPORTED);

            if (binder == null) {
                // One ClientBinder is created lazily and returned to every later client.
                binder = new ClientBinder();
            }

            UnitValue unit = UnitValue.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
        }

        return binder;
    }

    public void onDestroy() {
        try {
            Result.Companion companion = Result.Companion;
            if (closeReceiver != null) {
                unregisterReceiver(closeReceiver);
                closeReceiver = null;
            }

            if (connection != null) {
                ServiceConnection helperConnection = connection;
                // The field is cleared before unbindService, so it stays null even if unbinding
                // throws.
                connection = null;
                setConnected(false);
                unbindService(helperConnection);
            }

            UnitValue unit = UnitValue.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
        }

        super.onDestroy();
    }

    public final class ClientBinder extends ILocationService.Stub {
        @Override
        public void setPaused(boolean paused) {
            // Runs on the calling binder thread; the subclass decides what pausing does.
            NotiService.this.setPaused(paused);
        }

        @Override
        public void registerCallback(ILocationCallback callback) {
            getListeners().register(callback);
        }

        @Override
        public void unregisterCallback(ILocationCallback callback) {
            getListeners().unregister(callback);
        }

        @Override
        public void addMarker(String json) {
            // Gson maps the JSON onto a LocationMarker; a null result adds nothing, and malformed
            // JSON throws out of this call.
            LocationMarker marker = JsonHelper.gson.fromJson(json, LocationMarker.class);

            if (marker != null) {
                walkEntity.getMCityWalkMarkerData().add(marker);
            }
        }

        @Override
        public void ping() {

        }
    }
}
