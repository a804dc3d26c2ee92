/*
 * Builds IsBankAvailable objects from four providers: two schedulers, a BankManager and a
 * RemoteConfigManager. The factory holds the providers and reads them only inside get, so
 * dependencies are resolved lazily, once per get call. They are then handed to newInstance in the
 * order the IsBankAvailable constructor takes them. Callers obtain a factory through the static
 * create method, while newInstance builds an object from values that are already resolved.
 */
package se.torlenor.android.bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;

@DaggerGenerated
public final class IsBankAvailable_Factory implements Factory<IsBankAvailable> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<BankManager> bankManagerProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Stores the providers unchanged with no null checks, so a null provider fails only when get
   * dereferences it.
   */
  public IsBankAvailable_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<BankManager> bankManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.bankManagerProvider = bankManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public IsBankAvailable get() {
    // Each call asks all four providers again, so a new IsBankAvailable is returned even when the
    // providers hand back shared objects.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), bankManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  public static IsBankAvailable_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<BankManager> bankManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new IsBankAvailable_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, bankManagerProvider, remoteConfigManagerProvider);
  }

  public static IsBankAvailable newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, BankManager bankManager,
      RemoteConfigManager remoteConfigManager) {
    return new IsBankAvailable(executionScheduler, postExecutionScheduler, bankManager, remoteConfigManager);
  }
}
