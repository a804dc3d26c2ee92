/*
 * Base activity that wires SearchActivity into Hilt. Each constructor registers a listener that
 * injects fields once the activity's context is available. The injector is reached through a
 * component manager that is built lazily and at most once. View models are created through a Hilt
 * factory that falls back to the platform default.
 */
package se.torlenor.android.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lazy set-up in componentManager hands other threads a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a later or re-entrant call to inject does nothing.
   */
  private boolean injected = false;

  public Hilt_SearchActivity() {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called at most once per activity, under the lock in componentManager; subclasses may override
   * it to supply a different manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The activity's own default factory is passed in as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SearchActivity_GeneratedInjector) generatedComponent()).injectSearchActivity(UnsafeCasts.<SearchActivity>unsafeCast(this));
    }
  }

  public Hilt_SearchActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registers the listener here too, so injection happens whichever constructor runs.
    _initHiltInternal();
  }
}
