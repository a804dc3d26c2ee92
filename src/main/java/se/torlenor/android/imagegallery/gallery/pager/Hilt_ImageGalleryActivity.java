/*
 * Base class that gets ImageGalleryActivity its dependencies from Hilt. Each constructor registers
 * a listener so injection runs once the activity's context becomes available, and inject() hands
 * the activity to the activity-level component reached through a lazily created
 * ActivityComponentManager. Default ViewModel creation is also routed through Hilt's factory, so
 * ViewModels obtained from this activity get injected too.
 */
package se.torlenor.android.imagegallery.gallery.pager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImageGalleryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice; it is set before the injector runs, so a nested call to
   * inject() during injection does nothing.
   */
  private boolean injected = false;

  public Hilt_ImageGalleryActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_ImageGalleryActivity(int contentLayoutId) {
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
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check inside the lock keeps two threads from each creating a manager.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ImageGalleryActivity_GeneratedInjector) generatedComponent()).injectImageGalleryActivity(UnsafeCasts.<ImageGalleryActivity>unsafeCast(this));
    }
  }
}
