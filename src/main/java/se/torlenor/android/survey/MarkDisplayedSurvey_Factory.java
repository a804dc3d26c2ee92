/*
 * Supplies MarkDisplayedSurvey objects to Dagger from the two schedulers and a SurveyManager, with
 * no network service or GraphQL helper. get() resolves the three providers on each call and passes
 * them to newInstance(), which calls the constructor in the same order. create() only packages the
 * providers into a new factory.
 */
package se.torlenor.android.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkDisplayedSurvey_Factory implements Factory<MarkDisplayedSurvey> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  // The only non-scheduler dependency; MarkDisplayedSurvey gets no SurveyService.
  public final Provider<SurveyManager> surveyManagerProvider;

  public MarkDisplayedSurvey_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SurveyManager> surveyManagerProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.surveyManagerProvider = surveyManagerProvider;
  }

  @Override
  public MarkDisplayedSurvey get() {
    // A new MarkDisplayedSurvey is built on every call from freshly resolved providers.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), surveyManagerProvider.get());
  }

  public static MarkDisplayedSurvey_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SurveyManager> surveyManagerProvider) {
    return new MarkDisplayedSurvey_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, surveyManagerProvider);
  }

  public static MarkDisplayedSurvey newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, SurveyManager surveyManager) {
    return new MarkDisplayedSurvey(executionScheduler, postExecutionScheduler, surveyManager);
  }
}
