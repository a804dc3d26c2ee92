/*
 * Two Hilt modules that register OnboardingSaveSearchViewModel for Hilt's view-model lookup.
 * BindsModule, installed in ViewModelComponent, puts the view model into a ViewModel map keyed by
 * its fully qualified class name. KeyModule, installed in ActivityRetainedComponent, adds the same
 * name to the key set. The two strings must match exactly for the lookup to find this view model.
 */
package se.torlenor.android.onboarding.pages.savesearch;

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
    topLevelClass = OnboardingSaveSearchViewModel.class
)
public final class OnboardingSaveSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingSaveSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above; a mismatch separates the key set from
      // the map entry.
      return "se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchViewModel";
    }
  }
}
