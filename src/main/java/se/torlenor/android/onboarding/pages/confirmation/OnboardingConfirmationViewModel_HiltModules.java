/*
 * Registers OnboardingConfirmationViewModel with Hilt's view model lookup in two halves that share
 * the class's fully qualified name as their key. BindsModule, installed in the ViewModel
 * component, binds the instance into the map marked HiltViewModelMap under that key. KeyModule,
 * installed in the activity-retained component, adds the same string to the key set.
 */
package se.torlenor.android.onboarding.pages.confirmation;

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
    topLevelClass = OnboardingConfirmationViewModel.class
)
public final class OnboardingConfirmationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The StringKey text must equal the string KeyModule provides, so that the key set entry and
     * the map entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.onboarding.pages.confirmation.OnboardingConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.onboarding.pages.confirmation.OnboardingConfirmationViewModel";
    }
  }
}
