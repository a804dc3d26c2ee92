/*
 * Registers PropertyDetailsMapViewModel with Hilt's view model lookup through two modules.
 * KeyModule, in the activity-retained component, adds the class name to the key set. BindsModule,
 * in the ViewModel component, maps the same string to the view model. The two strings must stay
 * identical so that each key matches its binding.
 */
package se.torlenor.android.common.property.details;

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
    topLevelClass = PropertyDetailsMapViewModel.class
)
public final class PropertyDetailsMapViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.common.property.details.PropertyDetailsMapViewModel";
    }
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.common.property.details.PropertyDetailsMapViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertyDetailsMapViewModel vm);
  }
}
