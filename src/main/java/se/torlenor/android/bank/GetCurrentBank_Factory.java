/*
 * Builds GetCurrentBank objects from three providers that resolve its two schedulers and the
 * CurrentBankSubject. The constructor only stores the providers and resolves nothing. Each get
 * call asks every provider again and passes the results to newInstance in constructor order.
 * Whether the resolved objects are shared between calls depends on how each provider is scoped,
 * not on this factory.
 */
package se.torlenor.android.bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;

@DaggerGenerated
public final class GetCurrentBank_Factory implements Factory<GetCurrentBank> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<CurrentBankSubject> currentBankSubjectProvider;

  public GetCurrentBank_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<CurrentBankSubject> currentBankSubjectProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.currentBankSubjectProvider = currentBankSubjectProvider;
  }

  @Override
  public GetCurrentBank get() {
    // Providers are read in the order execution scheduler, post-execution scheduler, subject,
    // which matches the GetCurrentBank constructor parameters.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), currentBankSubjectProvider.get());
  }

  public static GetCurrentBank_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<CurrentBankSubject> currentBankSubjectProvider) {
    return new GetCurrentBank_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, currentBankSubjectProvider);
  }

  /**
   * Builds a GetCurrentBank directly from values that are already resolved, without going through
   * the providers.
   */
  public static GetCurrentBank newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, CurrentBankSubject currentBankSubject) {
    return new GetCurrentBank(executionScheduler, postExecutionScheduler, currentBankSubject);
  }
}
