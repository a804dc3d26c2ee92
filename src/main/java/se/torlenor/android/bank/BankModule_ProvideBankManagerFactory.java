/*
 * Supplies a BankManager by calling provideBankManager on the held BankModule on each get. The
 * result passes through checkNotNullFromProvides, which throws a NullPointerException if the
 * provides method returned null.
 */
package se.torlenor.android.bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankModule_ProvideBankManagerFactory implements Factory<BankManager> {
  public final BankModule module;

  public BankModule_ProvideBankManagerFactory(BankModule module) {
    this.module = module;
  }

  @Override
  public BankManager get() {
    return provideBankManager(module);
  }

  public static BankModule_ProvideBankManagerFactory create(BankModule module) {
    return new BankModule_ProvideBankManagerFactory(module);
  }

  public static BankManager provideBankManager(BankModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBankManager());
  }
}
