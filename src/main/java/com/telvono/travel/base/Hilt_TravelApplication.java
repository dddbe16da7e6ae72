/*
 * Application base that builds the dependency component through a ComponentSupplier and injects
 * the TravelApplication before the rest of onCreate runs. componentManager wraps the supplier,
 * which builds DaggerAppComponent with this application as its context module. generatedComponent
 * reaches it through getComponentManager, and inject casts the result to AppInjector.
 */
package com.telvono.travel.base;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.AppInjector;
import unnamed.IdentityHelper;

/**
 * 应用组件管理入口类，基于 Hilt 动态加载组件
 */
public abstract class Hilt_TravelApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * 是否已注入
     */
    public boolean injected = false;
    /**
     * 动态加载组件
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                // Builds a new component on each call and binds this application instance as the
                // context.
                @Override
                public Object get() {
                    return DaggerAppComponent.builder()
                            .module(new ApplicationContextModule(Hilt_TravelApplication.this))
                            .build();
                }
            });

    /**
     * 获取动态加载组件
     */
    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The injected flag turns repeat calls into no-ops, so injection happens at most once. The
     * cast to TravelApplication throws if the runtime object is not one.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).inject((TravelApplication) IdentityHelper.identity(this));
        }
    }

    /**
     * Injection comes before super.onCreate, so injected fields are already set when the base
     * onCreate runs.
     */
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
