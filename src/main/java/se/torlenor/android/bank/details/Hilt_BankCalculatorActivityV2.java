/*
 * Base class for BankCalculatorActivityV2 that connects the activity to its dependency component.
 * Both constructors register a context-available listener, so injection runs during the activity's
 * creation, before any code after super.onCreate in a subclass. The component manager is created
 * lazily with double-checked locking. That manager then serves both injection and the default
 * ViewModel factory.
 */
package se.torlenor.android.bank.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BankCalculatorActivityV2 extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first read in componentManager sees a fully built manager when
   * another thread created it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the fields are filled at most once, even if the listener or another caller
   * invokes inject again.
   */
  private boolean injected = false;

  public Hilt_BankCalculatorActivityV2() {
    super();
    _initHiltInternal();
  }

  public Hilt_BankCalculatorActivityV2(int contentLayoutId) {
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so that view models registered in the component, such as
    // BankCalculatorDetailsViewModel, are built from it, while the inherited factory still handles
    // all other view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the cast and the injection call, so if injection throws, a later
      // inject call will not retry it.
      injected = true;
      ((BankCalculatorActivityV2_GeneratedInjector) this.generatedComponent()).injectBankCalculatorActivityV2(UnsafeCasts.<BankCalculatorActivityV2>unsafeCast(this));
    }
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
}
