/*
 * Registers PropertySimilarListingsViewModel with Hilt's view-model lookup. KeyModule, in the
 * activity-retained component, adds the class's fully qualified name to the key set. BindsModule,
 * in the view-model component, binds the view model under that same name in the ViewModel map.
 */
package se.torlenor.android.v2.sections.similarlistings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = PropertySimilarListingsViewModel.class
)
public final class PropertySimilarListingsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this in step with the StringKey in BindsModule; renaming or moving the view model
      // class requires both to change.
      return "se.torlenor.android.v2.sections.similarlistings.PropertySimilarListingsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.similarlistings.PropertySimilarListingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertySimilarListingsViewModel vm);
  }
}
