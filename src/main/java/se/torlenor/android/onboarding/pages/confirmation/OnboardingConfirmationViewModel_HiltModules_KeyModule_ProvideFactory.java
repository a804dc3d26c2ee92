/*
 * Supplies KeyModule's string to Dagger. get and the static provide both call KeyModule.provide
 * and pass the result through checkNotNullFromProvides, which throws if a provides method returns
 * null. create returns one shared instance.
 */
package se.torlenor.android.onboarding.pages.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OnboardingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single instance; by JVM class initialization rules it is created when create first
   * reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final OnboardingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
