/*
 * Supplies KeyModule's string to Dagger. get and provide both call KeyModule.provide and pass the
 * result through checkNotNullFromProvides, which throws on a null return. create returns one
 * shared instance.
 */
package se.torlenor.android.onboarding.pages.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single instance, which the JVM creates when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final OnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
