/*
 * Exposes KeyModule.provide() as a Factory<String> that returns the view model's key. The factory
 * holds no state, so create always returns the single INSTANCE kept in InstanceHolder. Both get()
 * and the static provide pass the module's result through a null check.
 */
package se.torlenor.android.v2.sections.articles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertyArticlesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyArticlesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, so no null key is passed on.
    return Preconditions.checkNotNullFromProvides(PropertyArticlesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PropertyArticlesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyArticlesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyArticlesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
