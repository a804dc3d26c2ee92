/*
 * Registers RecommendationDetailsViewModel with Hilt in two halves: BindsModule puts the ViewModel
 * into the ViewModel component's map under its fully qualified class name, and KeyModule adds the
 * same name to the key set in the activity-retained component. The two strings must stay identical
 * for the entries to pair up, and the private constructors keep these holder classes from being
 * instantiated.
 */
package se.torlenor.android.recommendations.details;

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
    topLevelClass = RecommendationDetailsViewModel.class
)
public final class RecommendationDetailsViewModel_HiltModules {
  private RecommendationDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("se.torlenor.android.recommendations.details.RecommendationDetailsViewModel")
    public abstract ViewModel binds(RecommendationDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.recommendations.details.RecommendationDetailsViewModel";
    }
  }
}
