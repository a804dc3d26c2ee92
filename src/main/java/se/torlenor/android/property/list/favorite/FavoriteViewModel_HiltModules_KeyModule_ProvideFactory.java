/*
 * Exposes KeyModule.provide() as a Factory<String> so Dagger can supply the favorite view model's
 * key. create() always returns the single instance kept in InstanceHolder. get() delegates to
 * provide(), which returns KeyModule's string after a non-null check that throws if the @Provides
 * method returns null.
 */
package se.torlenor.android.property.list.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoriteViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initialises this nested holder on first access, so INSTANCE is created the first time
  // create() runs and then reused.
  public static final class InstanceHolder {
    public static final FavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FavoriteViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
