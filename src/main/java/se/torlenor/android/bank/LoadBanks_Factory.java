/*
 * Builds LoadBanks objects from seven providers: execution and post-execution schedulers, a
 * BankService, the CurrentBankSubject, a BankManager, a User and a GraphQlHelper. The factory
 * keeps the providers and resolves them only when get is called. It then forwards the seven values
 * to newInstance, which calls the LoadBanks constructor. LoadBanks asks for the same
 * CurrentBankSubject type that GetCurrentBank receives through its own factory. Whether the two
 * observe one subject therefore depends on how CurrentBankSubject is bound.
 */
package se.torlenor.android.bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.bank.network.BankService;
import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;

@DaggerGenerated
public final class LoadBanks_Factory implements Factory<LoadBanks> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<BankService> bankServiceProvider;

  public final Provider<CurrentBankSubject> currentBankSubjectProvider;

  public final Provider<BankManager> bankManagerProvider;

  public final Provider<User> userProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  /**
   * Stores each provider as given; create, get and newInstance all use this same order, which
   * matches the LoadBanks constructor.
   */
  public LoadBanks_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<BankService> bankServiceProvider,
      Provider<CurrentBankSubject> currentBankSubjectProvider,
      Provider<BankManager> bankManagerProvider, Provider<User> userProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.bankServiceProvider = bankServiceProvider;
    this.currentBankSubjectProvider = currentBankSubjectProvider;
    this.bankManagerProvider = bankManagerProvider;
    this.userProvider = userProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public LoadBanks get() {
    // All seven providers are resolved in declaration order before the constructor runs, so a
    // provider that throws stops construction and no LoadBanks is returned.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), bankServiceProvider.get(), currentBankSubjectProvider.get(), bankManagerProvider.get(), userProvider.get(), graphQlHelperProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the shared holder instance used for
   * CurrentBankSubjectImpl.
   */
  public static LoadBanks_Factory create(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<BankService> bankServiceProvider,
      Provider<CurrentBankSubject> currentBankSubjectProvider,
      Provider<BankManager> bankManagerProvider, Provider<User> userProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    return new LoadBanks_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, bankServiceProvider, currentBankSubjectProvider, bankManagerProvider, userProvider, graphQlHelperProvider);
  }

  public static LoadBanks newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, BankService bankService,
      CurrentBankSubject currentBankSubject, BankManager bankManager, User user,
      GraphQlHelper graphQlHelper) {
    return new LoadBanks(executionScheduler, postExecutionScheduler, bankService, currentBankSubject, bankManager, user, graphQlHelper);
  }
}
