/*
 * Base activity that wires PropertyDetailsMapActivity into Hilt's activity component. The
 * constructor registers a context-available listener that calls inject(). inject() gets the
 * component through componentManager(), casts it to the injector interface and fills the
 * subclass's fields. The injected flag keeps later calls from injecting twice. The default
 * ViewModel factory is wrapped by Hilt's activity factory so Hilt view models can be created for
 * this activity.
 */
package se.torlenor.android.common.property.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.BaseActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PropertyDetailsMapActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PropertyDetailsMapActivity() {
    super();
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

  /**
   * This method is invoked lazily when {@link #componentManager()} is first invoked. The default
   * implementation returns {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager for this activity. This is synchronized to ensure that the
   * manager is only created once.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field and the second null check inside the lock make sure concurrent first
    // calls create at most one manager, while later calls skip the lock.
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call that re-enters during injection returns
      // without injecting again.
      injected = true;
      ((PropertyDetailsMapActivity_GeneratedInjector) generatedComponent()).injectPropertyDetailsMapActivity(((PropertyDetailsMapActivity) UnsafeCasts.<PropertyDetailsMapActivity>unsafeCast(this)));
    }
  }
}
