/*
 * Supplies a PropertyBankCalculationService built by the module from an ApolloClient. The static
 * helper lets callers skip the factory object and pass the module and client directly, with a null
 * result rejected by checkNotNullFromProvides.
 */
package se.torlenor.android.bank;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.bank.network.PropertyBankCalculationService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankModule_ProvidePropertyBankCalculationServiceFactory implements Factory<PropertyBankCalculationService> {
  public final BankModule module;

  public final Provider<ApolloClient> apolloClientProvider;

  public BankModule_ProvidePropertyBankCalculationServiceFactory(BankModule module,
      Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PropertyBankCalculationService get() {
    // The ApolloClient is fetched from its provider on each get and not cached here, so any reuse
    // depends on how that provider is scoped.
    return providePropertyBankCalculationService(module, apolloClientProvider.get());
  }

  public static BankModule_ProvidePropertyBankCalculationServiceFactory create(BankModule module,
      Provider<ApolloClient> apolloClientProvider) {
    return new BankModule_ProvidePropertyBankCalculationServiceFactory(module, apolloClientProvider);
  }

  public static PropertyBankCalculationService providePropertyBankCalculationService(
      BankModule instance, ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyBankCalculationService(apolloClient));
  }
}
