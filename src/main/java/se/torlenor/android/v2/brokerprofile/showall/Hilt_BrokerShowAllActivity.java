/*
 * Base activity that performs Hilt injection for BrokerShowAllActivity. Each constructor registers
 * a context-available listener that calls inject. inject gets the activity component from a lazily
 * created ActivityComponentManager and injects the activity once. The class also swaps in Hilt's
 * view model factory.
 */
package se.torlenor.android.v2.brokerprofile.showall;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrokerShowAllActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile together with the lock below gives double-checked creation, so threads that race here
   * share one manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BrokerShowAllActivity() {
    _initHiltInternal();
  }

  public Hilt_BrokerShowAllActivity(int contentLayoutId) {
    super(contentLayoutId);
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
    // Hilt's activity factory is returned, with the superclass factory passed in as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes later calls do nothing, so the activity is never injected twice.
    if (!injected) {
      injected = true;
      ((BrokerShowAllActivity_GeneratedInjector) generatedComponent()).injectBrokerShowAllActivity(UnsafeCasts.<BrokerShowAllActivity>unsafeCast(this));
    }
  }
}
