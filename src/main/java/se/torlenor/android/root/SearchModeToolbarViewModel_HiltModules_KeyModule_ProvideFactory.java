/*
 * Dagger factory supplying the view model key string from KeyModule.provide; create() returns a
 * single shared instance, and get() delegates to the static provide().
 */
package se.torlenor.android.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SearchModeToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchModeToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; KeyModule.provide returns a
    // string literal, so that check never fails here.
    return Preconditions.checkNotNullFromProvides(SearchModeToolbarViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SearchModeToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchModeToolbarViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SearchModeToolbarViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
