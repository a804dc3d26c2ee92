/*
 * Creates MyActivityLifecycleListener objects for Dagger from a single MainTracker provider. get()
 * fetches a tracker and passes it to newInstance, which calls the listener's constructor.
 */
package se.torlenor.android.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.main.tracker.MainTracker;

@DaggerGenerated
public final class MyActivityLifecycleListener_Factory implements Factory<MyActivityLifecycleListener> {
  public final Provider<MainTracker> mainTrackerProvider;

  public MyActivityLifecycleListener_Factory(Provider<MainTracker> mainTrackerProvider) {
    this.mainTrackerProvider = mainTrackerProvider;
  }

  @Override
  public MyActivityLifecycleListener get() {
    // Each call returns a new listener object, while the tracker may be shared depending on the
    // provider's scope.
    return newInstance(mainTrackerProvider.get());
  }

  public static MyActivityLifecycleListener_Factory create(
      Provider<MainTracker> mainTrackerProvider) {
    return new MyActivityLifecycleListener_Factory(mainTrackerProvider);
  }

  public static MyActivityLifecycleListener newInstance(MainTracker mainTracker) {
    return new MyActivityLifecycleListener(mainTracker);
  }
}
