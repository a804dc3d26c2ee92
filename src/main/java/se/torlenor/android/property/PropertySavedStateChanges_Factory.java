/*
 * Builds PropertySavedStateChanges objects for dependency injection. The constructor stores three
 * providers. Each get() asks every provider for a value and passes the three values to
 * newInstance, which calls the constructor. create() wraps providers into a factory, while
 * newInstance() builds an object directly from values the caller already has.
 */
package se.torlenor.android.property;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.main.interactors.SharedSubject;

@DaggerGenerated
public final class PropertySavedStateChanges_Factory implements Factory<PropertySavedStateChanges> {
  /**
   * Supplies the scheduler passed as the first constructor argument.
   */
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  /**
   * Supplies the SharedSubject of State values handed to each new PropertySavedStateChanges.
   */
  public final Provider<SharedSubject<PropertySavedStateChanges.State>> sharedSubjectProvider;

  public PropertySavedStateChanges_Factory(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SharedSubject<PropertySavedStateChanges.State>> sharedSubjectProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.sharedSubjectProvider = sharedSubjectProvider;
  }

  @Override
  public PropertySavedStateChanges get() {
    // Each call reads all three providers again, so whether instances share a scheduler or subject
    // depends only on how those providers are scoped.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), sharedSubjectProvider.get());
  }

  public static PropertySavedStateChanges_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SharedSubject<PropertySavedStateChanges.State>> sharedSubjectProvider) {
    return new PropertySavedStateChanges_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, sharedSubjectProvider);
  }

  public static PropertySavedStateChanges newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler,
      SharedSubject<PropertySavedStateChanges.State> sharedSubject) {
    // Arguments go to the constructor in the same order they arrive here.
    return new PropertySavedStateChanges(executionScheduler, postExecutionScheduler, sharedSubject);
  }
}
