/*
 * Dagger factory for MainThreadScheduler, which needs no dependencies.
 */
package se.torlenor.android.core.rx.schedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainThreadScheduler_Factory implements Factory<MainThreadScheduler> {
  @Override
  public MainThreadScheduler get() {
    // Builds a new scheduler object on every call, and nothing is cached.
    return newInstance();
  }

  public static MainThreadScheduler_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MainThreadScheduler newInstance() {
    return new MainThreadScheduler();
  }

  // The holder class defers creating the single factory until it is first used, and JVM class
  // initialization makes that thread-safe.
  public static final class InstanceHolder {
    public static final MainThreadScheduler_Factory INSTANCE = new MainThreadScheduler_Factory();

    public static MainThreadScheduler_Factory getInstance() {
      return INSTANCE;
    }
  }
}
