/*
 * Gives TravelLuggageWidgetActionReceiver its Dagger dependencies when it handles a broadcast,
 * after first recording that broadcast with TAPushTrackHelper. Injection uses the component found
 * from the receiving context and happens at most once per receiver instance.
 */
package com.telvono.travel.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.TravelLuggageWidgetActionReceiverInjector;

public abstract class Hilt_TravelLuggageWidgetActionReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    public void inject(Context context) {
        // Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the
        // second check inside it keeps two concurrent first calls from injecting twice.
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    TravelLuggageWidgetActionReceiverInjector component = ((TravelLuggageWidgetActionReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context));
                    component.inject((TravelLuggageWidgetActionReceiver) UnsafeCasts.unsafeCast(this));
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        TAPushTrackHelper.trackBroadcastReceiverNotification(this, context,intent);
        inject(context);
    }
}
