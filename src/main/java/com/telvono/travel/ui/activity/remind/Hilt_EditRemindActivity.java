/*
 * Adds dependency injection to the EditRemindActivity subclass through one lazily built
 * ActivityComponentManager that every other member reaches via getComponentManager. A
 * context-available listener set up in the constructor runs injectMembers, which casts
 * generatedComponent() to the matching injector and passes this activity to it. onCreate then
 * takes the manager's retained component, and onDestroy clears it. The default view-model factory
 * is wrapped by HiltViewModelFactory.
 */
package com.telvono.travel.ui.activity.remind;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityComponentManager;
import unnamed.ActivityRetainedComponent;
import unnamed.EditRemindActivityInjector;
import unnamed.HiltViewModelFactory;
import unnamed.IdentityHelper;

public abstract class Hilt_EditRemindActivity<T extends ViewBinding> extends BaseActivity<T>
    implements GeneratedComponentManager {

  /**
   * Assigned in onCreate from the component manager and null until then.
   */
  public ActivityRetainedComponent savedStateHelper;

  /**
   * Declared volatile so the unlocked null check in getComponentManager sees a fully built manager
   * that another thread published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before the injector is called, so a second context callback or a direct call skips
   * injection.
   */
  public boolean injected = false;

  public Hilt_EditRemindActivity() {
    super();
    // Perform Activity injection when context is available.
    registerContextListener();
  }

  /**
   * Registers a listener that injects the members once the context is available.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  private void initSavedState() {
    savedStateHelper = getComponentManager().getRetainedComponent();
    // Only an invalid retained component receives the default creation extras; a valid one is left
    // unchanged.
    if (savedStateHelper.isInvalid()) {
      savedStateHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * @return the component manager, created lazily under a lock.
   */
  public final ActivityComponentManager getComponentManager() {
    // The outer check avoids taking the lock once the manager exists; the inner check stops two
    // threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses may override this method.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Inject the Hilt members. This method is a no-op if it has already been called.
   */
  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((EditRemindActivityInjector) generatedComponent())
          .injectEditRemindActivity((EditRemindActivity) IdentityHelper.identity(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass default factory to HiltViewModelFactory.create instead of returning it
    // directly.
    return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedState();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null if onCreate never reached initSavedState, and in that case clearing is skipped.
    if (savedStateHelper != null) {
      savedStateHelper.clear();
    }
  }
}
