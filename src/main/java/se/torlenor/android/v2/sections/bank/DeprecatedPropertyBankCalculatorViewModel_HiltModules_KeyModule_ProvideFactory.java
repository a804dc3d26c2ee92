/*
 * Exposes KeyModule's view model key as a Factory of String, sharing a single instance because the
 * factory has no dependencies.
 */
package se.torlenor.android.v2.sections.bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DeprecatedPropertyBankCalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeprecatedPropertyBankCalculatorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  /**
   * Calls the module method and passes the result through checkNotNullFromProvides, so a null key
   * raises an error rather than entering the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeprecatedPropertyBankCalculatorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creating INSTANCE until create first touches it, and class
   * initialisation makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final DeprecatedPropertyBankCalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeprecatedPropertyBankCalculatorViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DeprecatedPropertyBankCalculatorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
