/*
 * Dagger factory for ResetPasswordService. get() takes an ApolloClient from its provider and
 * passes it to AccountModule.provideResetPasswordService. The same client binding feeds this
 * factory and the AccountService factory, and a null from the module is rejected.
 */
package se.torlenor.android.account;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.account.network.ResetPasswordService;

@DaggerGenerated
public final class AccountModule_ProvideResetPasswordServiceFactory implements Factory<ResetPasswordService> {
  public final AccountModule module;

  public final Provider<ApolloClient> apolloClientProvider;

  public AccountModule_ProvideResetPasswordServiceFactory(AccountModule module,
      Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ResetPasswordService get() {
    // Resolves the client on each call; any reuse of one client comes from that binding's scope
    // and not from this factory.
    return provideResetPasswordService(module, apolloClientProvider.get());
  }

  public static AccountModule_ProvideResetPasswordServiceFactory create(AccountModule module,
      Provider<ApolloClient> apolloClientProvider) {
    return new AccountModule_ProvideResetPasswordServiceFactory(module, apolloClientProvider);
  }

  public static ResetPasswordService provideResetPasswordService(AccountModule instance,
      ApolloClient apolloClient) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordService(apolloClient));
  }
}
