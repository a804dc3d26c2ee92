/*
 * Supplies GetSearchHitsSubscription objects to Dagger in the same way as the search-filter
 * factory, but with a SharedSubject of SearchHits. get takes one value from each of the three
 * stored providers and hands them to newInstance, which runs the constructor. create only wraps
 * the providers, and newInstance suits callers that already hold the dependencies. Each get call
 * builds a new object.
 */
package se.torlenor.android.main.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.models.SearchHits;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;

@DaggerGenerated
public final class GetSearchHitsSubscription_Factory implements Factory<GetSearchHitsSubscription> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<SharedSubject<SearchHits>> searchHitsSubjectProvider;

  public GetSearchHitsSubscription_Factory(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SharedSubject<SearchHits>> searchHitsSubjectProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.searchHitsSubjectProvider = searchHitsSubjectProvider;
  }

  @Override
  public GetSearchHitsSubscription get() {
    // All three providers are queried on every call, left to right. If any provider throws,
    // construction stops before newInstance runs.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), searchHitsSubjectProvider.get());
  }

  public static GetSearchHitsSubscription_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SharedSubject<SearchHits>> searchHitsSubjectProvider) {
    return new GetSearchHitsSubscription_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, searchHitsSubjectProvider);
  }

  /**
   * Static path that skips the providers. The parameter order must stay in step with the
   * GetSearchHitsSubscription constructor, because the arguments are forwarded by position.
   */
  public static GetSearchHitsSubscription newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, SharedSubject<SearchHits> searchHitsSubject) {
    return new GetSearchHitsSubscription(executionScheduler, postExecutionScheduler, searchHitsSubject);
  }
}
