/*
 * Wires RoadBookDetailActivity into dependency injection and view-model creation. The constructor
 * registers a context-available listener that calls injectActivity. injectActivity takes the
 * component from the lazily built ActivityComponentManager and hands the activity to
 * RoadBookDetailListener.inject. In onCreate, the retained component is fetched from the same
 * manager and kept in viewModelHelper until onDestroy clears it.
 */
package com.telvono.travel.ui.activity.roadbook;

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
import unnamed.RoadBookDetailListener;

public abstract class Hilt_RoadBookDetailActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread reading a non-null value also sees the fully built manager, which
   * the unlocked first check in getComponentManager relies on.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards injectActivity so that a repeated context-available callback does not inject a second
   * time.
   */
  public boolean injected = false;
  public ActivityRetainedComponent viewModelHelper;

  public Hilt_RoadBookDetailActivity() {
    super();

    // Registered in the constructor so the listener is already in place when the activity's
    // context becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void setUpViewModelHelper() {
    viewModelHelper = getComponentManager().getRetainedComponent();
    // Extras are set only when the retained component reports itself invalid; a valid one is left
    // as it is.
    if (viewModelHelper.isInvalid()) {
      viewModelHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * @return the component manager of this activity, created on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking so that only one component manager is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity once, when its context becomes available.
   */
  public void injectActivity() {
    if (!injected) {
      // Set before inject runs, so a re-entrant call made during injection returns at once.
      injected = true;
      ((RoadBookDetailListener) generatedComponent()).inject(
          (RoadBookDetailActivity) UnsafeCasts.unsafeCast(this)
      );
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setUpViewModelHelper();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Null if setUpViewModelHelper never ran, so this check keeps clear from being called on null.
    if (viewModelHelper != null) {
      viewModelHelper.clear();
    }
  }
}
