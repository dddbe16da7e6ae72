/*
 * Gives VipActivity its dependency injection and ViewModel factory wiring. The constructor
 * registers a context-available listener whose callback calls injectMembers, which binds the
 * activity through the component returned by generatedComponent. That component comes from an
 * ActivityComponentManager created lazily under componentLock. onCreate fetches the retained
 * component after super.onCreate, and onDestroy clears it, so those two calls bracket its use.
 */
package com.telvono.travel.ui.activity.vip;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityComponentManager;
import unnamed.ActivityRetainedComponent;
import unnamed.HiltViewModelFactory;
import unnamed.VipActivity_GeneratedInjector;

public abstract class Hilt_VipActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread which reads it as non-null also sees a fully built manager in the
   * double-checked read below.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the bind call, so a repeated context callback does not bind the activity again. It
   * is not guarded by a lock.
   */
  public boolean injected = false;

  public ActivityRetainedComponent activityComponent;

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectMembers();
          }
        });
 }

  /**
   * Runs from onCreate. When the retained component reports isInvalid, it is handed the activity's
   * default ViewModel creation extras.
   */
  private void initComponent() {
    activityComponent = getComponentManager().getRetainedComponent();
    if (activityComponent.isInvalid()) {
      activityComponent.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager getComponentManager() {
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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((VipActivity_GeneratedInjector) generatedComponent())
          .bindVipActivity((VipActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.create(this,
        super.getDefaultViewModelProviderFactory());
  }

  public Hilt_VipActivity() {
    registerContextListener();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initComponent never ran, so the check keeps onDestroy from failing.
    if (activityComponent != null) {
      activityComponent.clear();
    }
  }
}
