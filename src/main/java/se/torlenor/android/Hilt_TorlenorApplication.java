/*
 * Creates the app-wide Dagger component on first request through ApplicationComponentManager and
 * injects the concrete TorlenorApplication when onCreate runs. The supplier builds
 * DaggerTorlenorApplication_HiltComponents_SingletonC and passes this application to
 * ApplicationContextModule as its context. onCreate casts that component to the generated injector
 * interface and passes it this object cast to the subclass.
 */
package se.torlenor.android;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TorlenorApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerTorlenorApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_TorlenorApplication.this))
          .build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass that calls super.onCreate first can use
    // its injected fields as soon as that call returns.
    TorlenorApplication_GeneratedInjector injector = ((TorlenorApplication_GeneratedInjector) generatedComponent());
    TorlenorApplication torlenorApplication = UnsafeCasts.<TorlenorApplication>unsafeCast(this);
    injector.injectTorlenorApplication(torlenorApplication);
    super.onCreate();
  }
}
