/*
 * Registers OnboardingBulletListViewModel with Hilt's view-model lookup in two halves: BindsModule
 * maps the view model under its fully qualified class name in the ViewModelComponent, and
 * KeyModule adds that same name to a key set in the ActivityRetainedComponent. The two literals
 * must name the same class, so a rename or move changes both together.
 */
package se.torlenor.android.onboarding.pages.bulletlist;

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
    topLevelClass = OnboardingBulletListViewModel.class
)
public final class OnboardingBulletListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The view model is exposed as a ViewModel in a map keyed by its class name; this literal must
     * match the one in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.onboarding.pages.bulletlist.OnboardingBulletListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingBulletListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The activity-retained component is a parent of the ViewModelComponent, so this key set is
     * visible wherever the map entry is.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.onboarding.pages.bulletlist.OnboardingBulletListViewModel";
    }
  }
}
