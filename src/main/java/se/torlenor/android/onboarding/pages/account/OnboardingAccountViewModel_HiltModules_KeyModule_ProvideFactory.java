/*
 * Supplies the account view model's key string to the injection graph: get and the static provide
 * both return KeyModule.provide() after a non-null check. create always hands back the one shared
 * instance, which works because the factory holds no state.
 */
package se.torlenor.android.onboarding.pages.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OnboardingAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here that method always
    // returns a constant literal.
    return Preconditions.checkNotNullFromProvides(OnboardingAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, relying on Java's
   * class-initialization rules for a single instance.
   */
  public static final class InstanceHolder {
    public static final OnboardingAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OnboardingAccountViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
