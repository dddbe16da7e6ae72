/*
 * Supplies TravelLuggageWidgetService with its Dagger dependencies. onCreate injects before the
 * service's own setup, using a component obtained lazily through a ServiceComponentManager. The
 * manager is built once per instance and also answers generatedComponent for this service.
 */
package com.telvono.travel.widget;

import android.widget.RemoteViewsService;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ServiceComponentManager;
import unnamed.TravelLuggageWidgetServiceInjector;

public abstract class Hilt_TravelLuggageWidgetService extends RemoteViewsService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final ServiceComponentManager getComponentManager() {
        // Double-checked locking on the volatile field creates a single manager even if two
        // threads ask at the same time.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }
    
    public void inject() {
        if (!injected) {
            injected = true;
            TravelLuggageWidgetServiceInjector generatedInjector =
                ((TravelLuggageWidgetServiceInjector) generatedComponent());
            TravelLuggageWidgetService travelLuggageWidgetService =
                (TravelLuggageWidgetService) UnsafeCasts.unsafeCast(this);
            generatedInjector.inject(travelLuggageWidgetService);
        }
    }

    @Override
    public void onCreate() {
        // inject runs before super.onCreate, so fields are already set for any code that follows
        // the subclass's own super.onCreate call.
        inject();
        super.onCreate();
    }
}
