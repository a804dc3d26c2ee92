/*
 * Registers ConsentSelectionViewModel with Hilt's view model lookup in two halves. BindsModule
 * adds the view model to a string-keyed ViewModel map in ViewModelComponent, and KeyModule adds
 * the same key to a key set in ActivityRetainedComponent. Both strings are the view model's fully
 * qualified class name and are kept equal.
 */
package se.torlenor.android.consent;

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
    topLevelClass = ConsentSelectionViewModel.class
)
public final class ConsentSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.consent.ConsentSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConsentSelectionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.consent.ConsentSelectionViewModel";
    }
  }
}
