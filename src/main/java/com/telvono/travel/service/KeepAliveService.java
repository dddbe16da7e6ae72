/*
 * Forwards both bind and start requests, with their intent, to GTServiceManager.onServiceCreate.
 * Binding returns no binder, and START_NOT_STICKY keeps the system from restarting the service
 * after it is killed.
 */
package com.telvono.travel.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.GTServiceManager;

public final class KeepAliveService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        GTServiceManager.getInstance().onServiceCreate(this, intent);
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        GTServiceManager.getInstance().onServiceCreate(this, intent);
        return START_NOT_STICKY;
    }
}
