/*
 * Supplies the bullet-list view model's key string to the injection graph: get and the static
 * provide both return KeyModule.provide() after a non-null check. create always hands back one
 * shared instance, since the factory holds no state.
 */
package se.torlenor.android.onboarding.pages.bulletlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OnboardingBulletListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingBulletListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here that method always
    // returns a constant literal.
    return Preconditions.checkNotNullFromProvides(OnboardingBulletListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, relying on Java's
   * class-initialization rules for a single instance.
   */
  public static final class InstanceHolder {
    public static final OnboardingBulletListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingBulletListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OnboardingBulletListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
