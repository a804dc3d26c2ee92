/*
 * Supplies the view model's key string for the KeyModule set binding through one shared factory
 * instance. provide delegates to KeyModule.provide and passes the result through a not-null check,
 * so a null key fails when it is provided instead of entering the set.
 */
package se.torlenor.android.bank.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BankCalculatorDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankCalculatorDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BankCalculatorDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates INSTANCE the first time the holder class is used, which is when create
   * first runs.
   */
  public static final class InstanceHolder {
    public static final BankCalculatorDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankCalculatorDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BankCalculatorDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
