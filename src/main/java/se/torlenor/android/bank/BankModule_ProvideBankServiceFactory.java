/*
 * Supplies a BankService by calling the module's provideBankService with a Retrofit instance. A
 * null result throws through checkNotNullFromProvides.
 */
package se.torlenor.android.bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.bank.network.BankService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankModule_ProvideBankServiceFactory implements Factory<BankService> {
  public final BankModule module;

  public final Provider<Retrofit> retrofitProvider;

  public BankModule_ProvideBankServiceFactory(BankModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankService get() {
    // Retrofit is fetched from its provider on every get, so each call can build a service from
    // whatever instance that provider returns.
    return provideBankService(module, retrofitProvider.get());
  }

  public static BankModule_ProvideBankServiceFactory create(BankModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BankModule_ProvideBankServiceFactory(module, retrofitProvider);
  }

  public static BankService provideBankService(BankModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBankService(retrofit));
  }
}
