/*
 * Builds PushNotificationStatusUpdates objects from an ExecutionScheduler, a
 * PostExecutionScheduler and a PushNotificationStatusSubject. get() reads one value from each
 * Provider and passes them to newInstance, which calls the constructor in that order. create
 * builds the factory from the three Providers, and newInstance can be used directly with ready
 * values.
 */
package se.torlenor.android.pushnotifications.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.pushnotifications.subject.PushNotificationStatusSubject;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationStatusUpdates_Factory implements Factory<PushNotificationStatusUpdates> {
  // The two scheduler Providers have distinct types, so the compiler stops the execution and
  // post-execution schedulers from being swapped on their way to newInstance.
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<PushNotificationStatusSubject> pushNotificationStatusSubjectProvider;

  // Only stores the Providers; no scheduler or subject is requested until get() runs.
  public PushNotificationStatusUpdates_Factory(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<PushNotificationStatusSubject> pushNotificationStatusSubjectProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.pushNotificationStatusSubjectProvider = pushNotificationStatusSubjectProvider;
  }

  @Override
  public PushNotificationStatusUpdates get() {
    // Providers are read left to right, once per call: execution scheduler, then post-execution
    // scheduler, then the subject. An exception from one leaves the later ones unread.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), pushNotificationStatusSubjectProvider.get());
  }

  public static PushNotificationStatusUpdates_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<PushNotificationStatusSubject> pushNotificationStatusSubjectProvider) {
    return new PushNotificationStatusUpdates_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, pushNotificationStatusSubjectProvider);
  }

  public static PushNotificationStatusUpdates newInstance(
      ExecutionScheduler executionScheduler, PostExecutionScheduler postExecutionScheduler,
      PushNotificationStatusSubject pushNotificationStatusSubject) {
    // No checks on the arguments; they are passed to the constructor as given.
    return new PushNotificationStatusUpdates(executionScheduler, postExecutionScheduler, pushNotificationStatusSubject);
  }
}
