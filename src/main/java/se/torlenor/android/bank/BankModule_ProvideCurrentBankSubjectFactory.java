/*
 * Binds the CurrentBankSubject interface by passing a CurrentBankSubjectImpl to the module's
 * provideCurrentBankSubject and returning what it gives back. A null result throws through
 * checkNotNullFromProvides.
 */
package se.torlenor.android.bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankModule_ProvideCurrentBankSubjectFactory implements Factory<CurrentBankSubject> {
  public final BankModule module;

  public final Provider<CurrentBankSubjectImpl> implProvider;

  public BankModule_ProvideCurrentBankSubjectFactory(BankModule module,
      Provider<CurrentBankSubjectImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CurrentBankSubject get() {
    // The implementation comes from its own provider on each get, so sharing depends on that
    // provider's scope.
    return provideCurrentBankSubject(module, implProvider.get());
  }

  public static BankModule_ProvideCurrentBankSubjectFactory create(BankModule module,
      Provider<CurrentBankSubjectImpl> implProvider) {
    return new BankModule_ProvideCurrentBankSubjectFactory(module, implProvider);
  }

  public static CurrentBankSubject provideCurrentBankSubject(BankModule instance,
      CurrentBankSubjectImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentBankSubject(impl));
  }
}
