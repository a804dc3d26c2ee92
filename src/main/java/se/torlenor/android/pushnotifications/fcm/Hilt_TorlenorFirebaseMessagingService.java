/*
 * Lets the service get its dependencies as it starts. onCreate calls inject(), which builds or
 * reuses one ServiceComponentManager. inject() then casts the manager's component to
 * TorlenorFirebaseMessagingService_GeneratedInjector and hands this object over to have its fields
 * set. The injected flag makes any later inject() call do nothing.
 */
package se.torlenor.android.pushnotifications.fcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TorlenorFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager serviceComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once a manager exists, and the
    // second check under the lock stops two threads from each creating one. volatile makes the
    // assigned manager visible to other threads.
    if (serviceComponentManager == null) {
      synchronized (componentManagerLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = createComponentManager();
        }
      }
    }
    return serviceComponentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested or repeated inject() call on the same object
      // returns at once.
      injected = true;
      ((TorlenorFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectTorlenorFirebaseMessagingService(UnsafeCasts.<TorlenorFirebaseMessagingService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // inject() runs first so that the fields are already set when super.onCreate() executes.
    inject();
    super.onCreate();
  }
}
