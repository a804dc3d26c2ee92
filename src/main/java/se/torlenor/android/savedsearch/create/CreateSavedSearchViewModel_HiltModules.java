/*
 * Registers CreateSavedSearchViewModel with Hilt's view-model lookup through two Dagger modules
 * that share one string key. KeyModule adds the class name to the key set in the activity-retained
 * component. BindsModule maps the same key to the view model in the view-model component.
 */
package se.torlenor.android.savedsearch.create;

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
    topLevelClass = CreateSavedSearchViewModel.class
)
public final class CreateSavedSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule exactly, or the key set and the view-model map
      // fall out of step.
      return "se.torlenor.android.savedsearch.create.CreateSavedSearchViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.savedsearch.create.CreateSavedSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateSavedSearchViewModel vm);
  }
}
