/*
 * Gives WXEntryActivity its Dagger dependencies and Hilt ViewModel support. The constructor
 * registers injection as a context-available listener, so it runs inside super.onCreate. After
 * that, onCreate fetches the retained component and seeds its extras, and onDestroy clears it.
 * Creation and new intents are both reported to TAPushTrackHelper.
 */
package com.telvono.travel.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityComponentManager;
import unnamed.ActivityRetainedComponent;
import unnamed.HiltViewModelFactory;
import unnamed.WXEntryActivityInjector;

public abstract class Hilt_WXEntryActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ActivityRetainedComponent stateHolder;

    public Hilt_WXEntryActivity() {
        registerInjector();
    }

    private void registerInjector() {
        // ComponentActivity fires these listeners during its own onCreate, so injected fields are
        // ready for the subclass body that follows super.onCreate.
        addOnContextAvailableListener(
            new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    inject();
                }
            });
    }

    /**
     * Must run after super.onCreate, when injection has already happened. stateHolder.c is called
     * only when stateHolder.isInvalid() holds.
     */
    private void setUpViewModels() {
        // The manager supplies the holder. setExtras runs only when isInvalid holds, so a holder
        // that is still valid keeps its existing extras.
        stateHolder = getComponentManager().getRetainedComponent();
        if (stateHolder.isInvalid()) {
            stateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // The default ViewModel factory is HiltViewModelFactory.create built over the superclass
        // factory. ViewModels obtained without an explicit factory go through it.
        return HiltViewModelFactory.create(
            this,
            superFactory);
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field builds one ActivityComponentManager per
        // activity, even when the first calls happen concurrently.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag turns repeat calls, such as a second context-available event, into no-ops.
        if (!injected) {
            injected = true;
            WXEntryActivityInjector generatedInjector = ((WXEntryActivityInjector) generatedComponent());
            WXEntryActivity wXEntryActivity = (WXEntryActivity) UnsafeCasts.unsafeCast(this);
            generatedInjector.inject(wXEntryActivity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The intent is reported before super.onCreate, and therefore before injection, while
        // onNewIntent reports after its superclass call.
        TAPushTrackHelper.onCreateIntent(this);
        super.onCreate(savedInstanceState);
        setUpViewModels();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stateHolder is still null if onCreate never reached setUpViewModels, and the check skips
        // clearing in that case.
        if (stateHolder != null) {
            stateHolder.clear();
        }
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TAPushTrackHelper.onNewIntent(this, intent);
    }

}
