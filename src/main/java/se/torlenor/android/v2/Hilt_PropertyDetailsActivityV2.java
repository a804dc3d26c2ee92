/*
 * Base activity that fills PropertyDetailsActivityV2's injected fields through Hilt's activity
 * component once the activity has a context. Both constructors register a context-available
 * listener that calls inject(), which lazily creates the component manager, takes its component,
 * casts it to PropertyDetailsActivityV2_GeneratedInjector and passes the activity in. The injected
 * flag turns later inject() calls into no-ops. The default ViewModel factory is wrapped by Hilt's
 * activity factory, with the superclass factory kept as the delegate.
 */
package se.torlenor.android.v2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PropertyDetailsActivityV2 extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(); volatile so that the double-checked lock publishes
   * a fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second context-available callback or a re-entrant call
   * returns without injecting again.
   */
  private boolean injected = false;

  public Hilt_PropertyDetailsActivityV2() {
    _initHiltInternal();
  }

  public Hilt_PropertyDetailsActivityV2(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Deferring injection to this callback means fields are set during the onCreate chain, before
    // a subclass's code after super.onCreate() reads them.
    addOnContextAvailableListener(new OnContextAvailableListener(){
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
    // Double-checked locking: the unlocked test avoids taking the lock on every call, and the
    // second test stops two racing threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PropertyDetailsActivityV2_GeneratedInjector) generatedComponent()).injectPropertyDetailsActivityV2(UnsafeCasts.<PropertyDetailsActivityV2>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models registered in its key set and passes any other class to
    // the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
