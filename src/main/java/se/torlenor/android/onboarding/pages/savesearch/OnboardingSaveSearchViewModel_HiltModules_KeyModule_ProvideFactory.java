/*
 * Dagger factory for KeyModule's provide method, which returns the view model's key string. The
 * factory holds no state, so create returns one shared instance from the nested holder. Both get
 * and the static provide return the key after checking that it is not null.
 */
package se.torlenor.android.onboarding.pages.savesearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingSaveSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingSaveSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module method returns null, because this binding is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(OnboardingSaveSearchViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this holder class on first access, which creates the single instance
     * lazily and only once.
     */
    public static final OnboardingSaveSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingSaveSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OnboardingSaveSearchViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
