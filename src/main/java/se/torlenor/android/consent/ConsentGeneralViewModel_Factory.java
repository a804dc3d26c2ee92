/*
 * Creates ConsentGeneralViewModel, which takes no dependencies; since the factory holds no state,
 * create() hands out one shared instance.
 */
package se.torlenor.android.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConsentGeneralViewModel_Factory implements Factory<ConsentGeneralViewModel> {
  @Override
  public ConsentGeneralViewModel get() {
    return newInstance();
  }

  public static ConsentGeneralViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentGeneralViewModel newInstance() {
    return new ConsentGeneralViewModel();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, so the
   * JVM's class initialisation gives one thread-safe setup.
   */
  public static final class InstanceHolder {
    public static final ConsentGeneralViewModel_Factory INSTANCE = new ConsentGeneralViewModel_Factory();
  }
}
