package com.telvono.travel.ui.activity.map;

import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityComponentManager;

/**
 * Base for CityWalkActivity. The activity has no injected fields; it hands its Hilt fragments (the
 * save dialog) the application's component.
 */
public abstract class Hilt_CityWalkActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    @Override
    public Object generatedComponent() {
        return new ActivityComponentManager(this).generatedComponent();
    }
}
