/*
 * Activity base class that injects CreateUserActivity's fields once a Context is available. The
 * ActivityComponentManager is created on the first request and supplies the component. inject()
 * casts that component to the generated injector interface. getDefaultViewModelProviderFactory
 * wraps the platform factory so Hilt view models can be created from this activity.
 */
package se.torlenor.android.account.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateUserActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if inject() is called again after the context listener has run.
   */
  private boolean injected = false;

  public Hilt_CreateUserActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_CreateUserActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener runs when the activity gets its Context, which is before onCreate code in the
    // subclass runs, so fields are injected by then.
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second null check inside the lock stops two threads from each
    // creating a manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the platform factory passed in as the second argument.
    return DefaultViewModelFactories.getActivityFactory(
        this, 
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injection runs, so a later call returns without injecting again, even
    // if the first injection threw.
    if (!injected) {
      injected = true;
      CreateUserActivity_GeneratedInjector injector = ((CreateUserActivity_GeneratedInjector) generatedComponent());
      CreateUserActivity createUserActivity = UnsafeCasts.<CreateUserActivity>unsafeCast(this);
      injector.injectCreateUserActivity(createUserActivity);
    }
  }
}
