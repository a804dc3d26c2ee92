/*
 * Base activity that wires Hilt injection into CreateSavedSearchActivity. Both constructors
 * register a listener that calls inject once a context is available. inject gets the activity
 * component from a lazily built ActivityComponentManager and fills fields through
 * CreateSavedSearchActivity_GeneratedInjector. The class also supplies Hilt's default view-model
 * factory, so view models registered with Hilt can be created for this activity.
 */
package se.torlenor.android.savedsearch.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateSavedSearchActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run at most once even if the context callback fires again. It is a plain field,
   * read and written without the lock.
   */
  private boolean injected = false;

  public Hilt_CreateSavedSearchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later calls skip the lock, and the second
    // check inside the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models not registered with Hilt still fall back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so a nested call to inject during injection returns without
      // injecting again.
      injected = true;
      ((CreateSavedSearchActivity_GeneratedInjector) generatedComponent()).injectCreateSavedSearchActivity(UnsafeCasts.<CreateSavedSearchActivity>unsafeCast(this));
    }
  }

  public Hilt_CreateSavedSearchActivity(int contentLayoutId) {
    super(contentLayoutId);
    // This constructor must register the listener too, or activities built through it would never
    // be injected.
    _initHiltInternal();
  }
}
