/*
 * Builds ChangeCurrentBank through its constructor from five dependencies: an execution scheduler,
 * a post-execution scheduler, the current-bank subject, the BankManager and the User. Each is held
 * as a provider, and get resolves all five and passes them on through newInstance.
 */
package se.torlenor.android.bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeCurrentBank_Factory implements Factory<ChangeCurrentBank> {
  public final Provider<ExecutionScheduler> schedulerProvider;

  public final Provider<PostExecutionScheduler> postSchedulerProvider;

  public final Provider<CurrentBankSubject> subjectProvider;

  public final Provider<BankManager> managerProvider;

  public final Provider<User> userProvider;

  public ChangeCurrentBank_Factory(Provider<ExecutionScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postSchedulerProvider,
      Provider<CurrentBankSubject> subjectProvider, Provider<BankManager> managerProvider,
      Provider<User> userProvider) {
    this.schedulerProvider = schedulerProvider;
    this.postSchedulerProvider = postSchedulerProvider;
    this.subjectProvider = subjectProvider;
    this.managerProvider = managerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ChangeCurrentBank get() {
    // All five providers are queried on every get, in constructor order, so each ChangeCurrentBank
    // is a new object whose dependencies follow each provider's own scoping.
    return newInstance(schedulerProvider.get(), postSchedulerProvider.get(), subjectProvider.get(), managerProvider.get(), userProvider.get());
  }

  public static ChangeCurrentBank_Factory create(
      Provider<ExecutionScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postSchedulerProvider,
      Provider<CurrentBankSubject> subjectProvider, Provider<BankManager> managerProvider,
      Provider<User> userProvider) {
    return new ChangeCurrentBank_Factory(schedulerProvider, postSchedulerProvider, subjectProvider, managerProvider, userProvider);
  }

  // The argument order must match the ChangeCurrentBank constructor exactly: scheduler, post
  // scheduler, subject, manager, user.
  public static ChangeCurrentBank newInstance(ExecutionScheduler scheduler,
      PostExecutionScheduler postScheduler, CurrentBankSubject subject, BankManager manager,
      User user) {
    return new ChangeCurrentBank(scheduler, postScheduler, subject, manager, user);
  }
}
