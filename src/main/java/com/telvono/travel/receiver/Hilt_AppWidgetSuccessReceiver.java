/*
 * Base receiver that records push tracking for every broadcast and then injects the subclass's
 * @Inject fields through Hilt, doing the injection work only once per receiver instance.
 */
package com.telvono.travel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import unnamed.IdentityHelper;
import unnamed.ReceiverInjector;

public abstract class Hilt_AppWidgetSuccessReceiver extends BroadcastReceiver {
    /**
     * Double-checked locking: the volatile flag lets later calls skip the lock, and the recheck
     * inside the lock stops two concurrent first broadcasts from injecting twice.
     */
    public void inject(Context context) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((ReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReceiver(
                        (AppWidgetSuccessReceiver) IdentityHelper.identity(this)
                    );
                    injected = true;
                }
            }
        }
    }

    public final Object lock = new Object();
    public volatile boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Tracking runs on every broadcast, before injection, and subclasses must call
        // super.onReceive before reading any injected field.
        TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
        inject(context);
    }
}
