/*
 * Registers FavoriteViewModelV2 with Hilt's view model lookup in two parts. KeyModule adds the
 * class's fully qualified name to a string key set in the activity-retained component, and
 * BindsModule maps that same string to the view model in the view-model component, so both parts
 * must carry identical text.
 */
package se.torlenor.android.v2.favorite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = FavoriteViewModelV2.class
)
public final class FavoriteViewModelV2_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds character for character, because the two
      // modules are tied only by this string.
      return "se.torlenor.android.v2.favorite.FavoriteViewModelV2";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map value is whatever Dagger builds for
     * FavoriteViewModelV2 and no extra object is created here.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.favorite.FavoriteViewModelV2")
    @HiltViewModelMap
    public abstract ViewModel binds(FavoriteViewModelV2 vm);
  }
}
