/*
 * Registers PropertyDescriptionViewModel with Hilt's view model lookup in two halves. KeyModule
 * adds the class name to the key set in the activity-retained component. BindsModule maps that
 * same name to the view model instance in the view model component.
 */
package se.torlenor.android.v2.sections.description;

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
    topLevelClass = PropertyDescriptionViewModel.class
)
public final class PropertyDescriptionViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey on BindsModule.binds, since both strings name the same
      // view model.
      return "se.torlenor.android.v2.sections.description.PropertyDescriptionViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.description.PropertyDescriptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertyDescriptionViewModel vm);
  }
}
