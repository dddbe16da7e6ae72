/*
 * Wraps a Fragment's context and supplies a LayoutInflater cloned against this wrapper, so views
 * it inflates see the wrapper as their context. Both constructors register a lifecycle observer.
 * At ON_DESTROY the observer clears the fragment, inflater and cached inflater references.
 * Afterwards, the next inflater request rebuilds one from the base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import dagger.hilt.internal.Preconditions;

public final class FragmentContextWrapper
  extends ContextWrapper
{
  public LayoutInflater cachedInflater;
  public LayoutInflater inflater;
  public Fragment fragment;

  /**
   * Uses the inflater's own context as the base context. Null inflater, context or fragment fails
   * in the checkNotNull calls.
   */
  public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment)
  {
    super((Context)Preconditions.checkNotNull(((LayoutInflater)Preconditions.checkNotNull(inflater)).getContext()));
    this.inflater = inflater;
    this.fragment = ((Fragment)Preconditions.checkNotNull(fragment));
    fragment.getLifecycle().addObserver(lifecycleObserver);
  }

  /**
   * With no inflater supplied, one is fetched lazily from the base context on first request.
   */
  public FragmentContextWrapper(Context context, Fragment fragment)
  {
    super((Context)Preconditions.checkNotNull(context));
    this.inflater = null;
    this.fragment = ((Fragment)Preconditions.checkNotNull(fragment));
    fragment.getLifecycle().addObserver(lifecycleObserver);
  }
  
  /**
   * Instance field initializers run before the constructor bodies, so this observer is non-null
   * when the constructors register it.
   */
  public final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver()
  {
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event)
    {
      if (event == Lifecycle.Event.ON_DESTROY)
      {
        fragment = null;
        inflater = null;
        cachedInflater = null;
      }
    }
  };

  @Override
  public Object getSystemService(String name)
  {
    if (!"layout_inflater".equals(name))
    {
      return getBaseContext().getSystemService(name);
    }
    else
    {
      // Clones only once, so repeated requests return the same inflater instance until ON_DESTROY
      // clears it.
      if (cachedInflater == null)
      {
        if (this.inflater == null)
        {
          this.inflater = ((LayoutInflater)getBaseContext().getSystemService("layout_inflater"));
        }
        this.cachedInflater = this.inflater.cloneInContext(this);
      }
      return cachedInflater;
    }
  }
}
