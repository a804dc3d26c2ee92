/*
 * Dagger factory for AccountService. get() takes an ApolloClient from its provider and passes it
 * to AccountModule.provideAccountService. The static provide method checks the module's result, so
 * a null from the module stops the call instead of being injected.
 */
package se.torlenor.android.account;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.account.network.AccountService;

@DaggerGenerated
public final class AccountModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  public final AccountModule module;

  public final Provider<ApolloClient> apolloClientProvider;

  public AccountModule_ProvideAccountServiceFactory(AccountModule module,
      Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AccountService get() {
    // The client is fetched from its provider on every get(), so this factory caches nothing
    // itself.
    return provideAccountService(module, apolloClientProvider.get());
  }

  public static AccountModule_ProvideAccountServiceFactory create(AccountModule module,
      Provider<ApolloClient> apolloClientProvider) {
    return new AccountModule_ProvideAccountServiceFactory(module, apolloClientProvider);
  }

  public static AccountService provideAccountService(AccountModule instance,
      ApolloClient apolloClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountService(apolloClient));
  }
}
