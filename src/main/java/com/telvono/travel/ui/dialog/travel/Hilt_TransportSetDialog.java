/*
 * Dependency-injection base for a BaseDialog. The first attach wraps the fragment context. It then
 * hands the dialog, cast to TransportSetDialog, to onTransportSet on the generated component,
 * which is cast to TransportSetListener. The component comes from a FragmentComponentManager built
 * lazily under a lock. getContext, layout inflation and the view-model factory are routed through
 * these wrappers.
 */
package com.telvono.travel.ui.dialog.travel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseDialog;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;
import unnamed.TransportSetListener;

public abstract class Hilt_TransportSetDialog<B extends ViewBinding> extends BaseDialog<B> implements GeneratedComponentManager {
  /**
   * Assigned once by ensureContext; onAttach checks re-attaches against it.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so getComponentManager's unlocked read sees a complete manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Read from FragmentGetContextFix when wrapping. When true, getContext still returns the wrapper
   * after super.getContext() becomes null.
   */
  public boolean hasHiltContext = false;

  public final Object componentManagerLock = new Object();

  /**
   * Limits the onTransportSet hand-off to one call per instance.
   */
  public boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      // Skipped once componentContext is set, so the first wrapper stays.
      componentContext = FragmentComponentManager.wrapContext(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager. This creates one if necessary.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under componentManagerLock so concurrent first calls create a single manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }


  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a throwing hand-off is not repeated on re-attach.
      injected = true;
      ((TransportSetListener) generatedComponent()).onTransportSet((TransportSetDialog) UnsafeCasts.unsafeCast(this));
    }
  }



  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null for a detached dialog with the flag false; otherwise the wrapper is created if missing.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory
        .create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // First attach passes with componentContext null; a later attach to another activity throws.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.unwrapContext(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see the wrapped inflater's context.
    return inflater.cloneInContext(FragmentComponentManager.wrapInflater(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When both onAttach overloads run, ensureContext and inject do nothing the second time.
    ensureContext();
    inject();
  }
}
