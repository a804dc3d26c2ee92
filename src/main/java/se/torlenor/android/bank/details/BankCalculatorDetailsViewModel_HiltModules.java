/*
 * Registers BankCalculatorDetailsViewModel with Hilt's view-model lookup in two halves. KeyModule
 * adds the class name to a string set in the activity-retained component. BindsModule maps the
 * same string to the view model in the view-model component. The two strings must match exactly,
 * or the key will point at no binding.
 */
package se.torlenor.android.bank.details;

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
    topLevelClass = BankCalculatorDetailsViewModel.class
)
public final class BankCalculatorDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.bank.details.BankCalculatorDetailsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel map entry; it needs no body because the entry
     * reuses the existing BankCalculatorDetailsViewModel binding.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.bank.details.BankCalculatorDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankCalculatorDetailsViewModel vm);
  }
}
