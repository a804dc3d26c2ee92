/*
 * Registers PropertyBankCalculatorViewModel with Hilt's view model map through two modules keyed
 * by the same fully qualified class name.
 */
package se.torlenor.android.v2.sections.bankcalculator;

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
    topLevelClass = PropertyBankCalculatorViewModel.class
)
public final class PropertyBankCalculatorViewModel_HiltModules {
  /**
   * Contributes the key to the activity-retained key set Hilt checks to tell whether a requested
   * view model is one it provides.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.sections.bankcalculator.PropertyBankCalculatorViewModel";
    }
  }

  /**
   * Binds the view model into the ViewModelComponent map as a ViewModel under the same key; the
   * two strings must stay equal or the lookup will not find it.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.bankcalculator.PropertyBankCalculatorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertyBankCalculatorViewModel vm);
  }
}
