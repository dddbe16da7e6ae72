/*
 * Before each broadcast reaches BaseAppWidget, makes sure AppWidgetMiddle has been injected once,
 * from the component that BroadcastReceiverComponentManager returns for the given context.
 */
package com.telvono.travel.ui.appWidget;

import android.content.Context;
import android.content.Intent;

import com.telvono.travel.base.BaseAppWidget;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AppWidgetMiddle_GeneratedInjector;

public abstract class Hilt_AppWidgetMiddle extends BaseAppWidget {
  public volatile boolean injected = false;

  public final Object injectLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection comes first, so the superclass's handling already sees injected fields.
    injectMembers(context);
    super.onReceive(context, intent);
  }

  public void injectMembers(Context context) {
    // Double-checked: once injection is done, the unlocked read of the volatile flag skips the
    // lock, and the locked recheck stops a second injection.
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          ((AppWidgetMiddle_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectAppWidgetMiddle((AppWidgetMiddle) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
