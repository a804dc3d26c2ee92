/*
 * Supplies ProProjectDetailsViewModel's key string to the key set through one shared factory
 * instance. get and the static provide both return KeyModule.provide's value, and
 * checkNotNullFromProvides throws if that value is null.
 */
package se.torlenor.android.v2.pages.project.hbp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProProjectDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it, and JVM class
   * initialization makes that happen once.
   */
  public static final class InstanceHolder {
    public static final ProProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
