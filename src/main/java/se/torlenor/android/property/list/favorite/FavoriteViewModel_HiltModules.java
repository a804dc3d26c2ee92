/*
 * Registers FavoriteViewModel with Hilt's view-model lookup through two Dagger modules keyed by
 * the class's fully qualified name. KeyModule adds that name to a string set in the
 * activity-retained component. BindsModule maps the same name to the view model in the view-model
 * component. Both string literals must equal each other and the class name so that the key and the
 * binding line up.
 */
package se.torlenor.android.property.list.favorite;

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
    topLevelClass = FavoriteViewModel.class
)
public final class FavoriteViewModel_HiltModules {
  /**
   * Adds the key string to a set marked with HiltViewModelMap.KeySet. Installing it in
   * ActivityRetainedComponent makes the key visible outside the view-model component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.property.list.favorite.FavoriteViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.property.list.favorite.FavoriteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FavoriteViewModel vm);
  }
}
