/*
 * Registers OnboardingAccountViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in the ViewModelComponent, puts the view model into a map keyed by its fully qualified
 * class name. KeyModule, installed in the ActivityRetainedComponent, adds that same name to a key
 * set. Both halves name the class by string literal, so renaming or moving the class means
 * changing both strings together.
 */
package se.torlenor.android.onboarding.pages.account;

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
    topLevelClass = OnboardingAccountViewModel.class
)
public final class OnboardingAccountViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * No body is needed: the injected OnboardingAccountViewModel itself is exposed as a ViewModel
     * under the class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.onboarding.pages.account.OnboardingAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingAccountViewModel vm);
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
      return "se.torlenor.android.onboarding.pages.account.OnboardingAccountViewModel";
    }
  }
}
