/*
 * Wraps KeyModule.provide as a dependency-free Factory of String, shared through one lazily
 * created instance.
 */
package se.torlenor.android.v2.sections.bankcalculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertyBankCalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyBankCalculatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Fails fast if the module method returns null, so a null key never reaches the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PropertyBankCalculatorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeping INSTANCE in a nested class delays its creation until create first runs, and class
   * initialisation makes sure it is created once.
   */
  public static final class InstanceHolder {
    public static final PropertyBankCalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyBankCalculatorViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyBankCalculatorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
