/*
 * Creates SearchTypeChangeSubscription objects from two schedulers and a SharedSubject
 * parameterised with SearchType. The constructor or create only stores the three providers. get()
 * resolves each of them and passes the values to newInstance, which calls the constructor. The
 * providers are the factory's only state, so each get() queries all three again.
 */
package se.torlenor.android.upcomingproperty.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.domain.deprecated.core.models.SearchType;
import se.torlenor.android.main.interactors.SharedSubject;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchTypeChangeSubscription_Factory implements Factory<SearchTypeChangeSubscription> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  // The provider is typed to SharedSubject<SearchType>, so the binding must exist for exactly that
  // type argument. A SharedSubject with another type argument will not satisfy it.
  public final Provider<SharedSubject<SearchType>> sharedSubjectProvider;

  public SearchTypeChangeSubscription_Factory(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SharedSubject<SearchType>> sharedSubjectProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.sharedSubjectProvider = sharedSubjectProvider;
  }

  @Override
  public SearchTypeChangeSubscription get() {
    // Arguments are evaluated left to right: execution scheduler, post-execution scheduler, then
    // the shared subject. An exception from any provider stops construction.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), sharedSubjectProvider.get());
  }

  public static SearchTypeChangeSubscription_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SharedSubject<SearchType>> sharedSubjectProvider) {
    return new SearchTypeChangeSubscription_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, sharedSubjectProvider);
  }

  public static SearchTypeChangeSubscription newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler,
      SharedSubject<SearchType> sharedSubject) {
    // Whether every SearchTypeChangeSubscription receives the same subject instance depends on how
    // sharedSubjectProvider is scoped, not on this factory.
    return new SearchTypeChangeSubscription(executionScheduler, postExecutionScheduler, sharedSubject);
  }
}
