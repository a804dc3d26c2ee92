/*
 * Supplies GetSurveyById objects to Dagger. It combines two schedulers, a SurveyManager, a
 * SurveyService and a GraphQlHelper, passed to the constructor in that order. Each get() resolves
 * all five providers again and builds a new object through newInstance(). create() only stores the
 * providers in a new factory.
 */
package se.torlenor.android.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.survey.network.SurveyService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSurveyById_Factory implements Factory<GetSurveyById> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  // SurveyManager is the dependency that GetSurveys_Factory does not take;
  // MarkDisplayedSurvey_Factory requires it as well.
  public final Provider<SurveyManager> surveyManagerProvider;

  public final Provider<SurveyService> surveyServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public GetSurveyById_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SurveyManager> surveyManagerProvider,
      Provider<SurveyService> surveyServiceProvider, Provider<GraphQlHelper> graphQlHelperProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.surveyManagerProvider = surveyManagerProvider;
    this.surveyServiceProvider = surveyServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public GetSurveyById get() {
    // Arguments are evaluated left to right, so if one provider fails, the providers after it are
    // never called and no GetSurveyById is built.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), surveyManagerProvider.get(), surveyServiceProvider.get(), graphQlHelperProvider.get());
  }

  public static GetSurveyById_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SurveyManager> surveyManagerProvider,
      Provider<SurveyService> surveyServiceProvider, Provider<GraphQlHelper> graphQlHelperProvider) {
    return new GetSurveyById_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, surveyManagerProvider, surveyServiceProvider, graphQlHelperProvider);
  }

  // Direct construction path that get() delegates to; callers that already hold the five objects
  // can use it without providers.
  public static GetSurveyById newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, SurveyManager surveyManager,
      SurveyService surveyService, GraphQlHelper graphQlHelper) {
    return new GetSurveyById(executionScheduler, postExecutionScheduler, surveyManager, surveyService, graphQlHelper);
  }
}
