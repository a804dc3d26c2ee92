/*
 * Registers DeprecatedPropertyBankCalculatorViewModel with Hilt's view model lookup in two parts
 * that must carry the same class-name key.
 */
package se.torlenor.android.v2.sections.bank;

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
    topLevelClass = DeprecatedPropertyBankCalculatorViewModel.class
)
public final class DeprecatedPropertyBankCalculatorViewModel_HiltModules {
  /**
   * Adds the key to the activity-retained set Hilt consults to tell whether a requested view model
   * is one it can build.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.sections.bank.DeprecatedPropertyBankCalculatorViewModel";
    }
  }

  /**
   * Binds the concrete view model into the ViewModelComponent map as a ViewModel under the same
   * string key; if this key and the one in KeyModule differ, the lookup will not find it.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.bank.DeprecatedPropertyBankCalculatorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        DeprecatedPropertyBankCalculatorViewModel vm);
  }
}
