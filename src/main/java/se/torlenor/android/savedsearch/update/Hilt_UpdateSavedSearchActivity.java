/*
 * Base activity that sets up Hilt injection for UpdateSavedSearchActivity. Each constructor
 * registers a context-available listener that calls inject(). inject() reaches the component
 * through a lazily created ActivityComponentManager and runs the injector once, guarded by the
 * injected flag. The default ViewModel factory is wrapped so Hilt view models can be created for
 * this activity.
 */
package se.torlenor.android.savedsearch.update;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateSavedSearchActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked null test in componentManager() sees a manager written by another
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so later context-available callbacks or direct inject() calls do
   * nothing.
   */
  private boolean injected = false;

  public Hilt_UpdateSavedSearchActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_UpdateSavedSearchActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection is deferred to this callback rather than run in the constructor, where the
        // activity has no context yet.
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked test skips the lock once the manager exists. The locked test stops two threads
    // from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and non-final, so a subclass can supply its own manager. componentManager() calls it at
   * most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view model requests go through Hilt's activity factory, with
    // the original factory passed along.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The component is cast to the entry-point interface, and the cast of this assumes the
    // concrete activity is UpdateSavedSearchActivity.
    if (!injected) {
      injected = true;
      ((UpdateSavedSearchActivity_GeneratedInjector) generatedComponent()).injectUpdateSavedSearchActivity(UnsafeCasts.<UpdateSavedSearchActivity>unsafeCast(this));
    }
  }
}
