/*
 * Supplies GetSearchFilterSubscription objects to Dagger from three providers. The constructor
 * stores the providers, and get pulls one value from each. newInstance passes those values, in
 * constructor order, to the GetSearchFilterSubscription constructor. create is the static way to
 * wrap the providers, and newInstance can be called directly by code that already holds the three
 * dependencies. Nothing is cached, so every get call yields a new object.
 */
package se.torlenor.android.main.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.models.SearchFilter;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;

@DaggerGenerated
public final class GetSearchFilterSubscription_Factory implements Factory<GetSearchFilterSubscription> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  /**
   * Source of the SharedSubject of SearchFilter that the built object receives. Whether separately
   * built objects share one subject depends on how this provider's binding is scoped, not on this
   * class.
   */
  public final Provider<SharedSubject<SearchFilter>> searchFilterSubjectProvider;

  public GetSearchFilterSubscription_Factory(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SharedSubject<SearchFilter>> searchFilterSubjectProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.searchFilterSubjectProvider = searchFilterSubjectProvider;
  }

  @Override
  public GetSearchFilterSubscription get() {
    // The arguments follow newInstance's order: execution scheduler, then post-execution
    // scheduler, then the subject.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), searchFilterSubjectProvider.get());
  }

  public static GetSearchFilterSubscription_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SharedSubject<SearchFilter>> searchFilterSubjectProvider) {
    return new GetSearchFilterSubscription_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, searchFilterSubjectProvider);
  }

  public static GetSearchFilterSubscription newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler,
      SharedSubject<SearchFilter> searchFilterSubject) {
    return new GetSearchFilterSubscription(executionScheduler, postExecutionScheduler, searchFilterSubject);
  }
}
