/*
 * Supplies GetSurveys objects to Dagger from four providers: two schedulers, a SurveyService and a
 * GraphQlHelper. get() pulls a fresh value from each provider and calls newInstance(), which runs
 * the constructor with them in the same order. create() simply stores the providers in a new
 * factory. Unlike GetSurveyById_Factory, it takes no SurveyManager.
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
public final class GetSurveys_Factory implements Factory<GetSurveys> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  // The survey network service; GetSurveys receives it together with the GraphQL helper.
  public final Provider<SurveyService> surveyServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public GetSurveys_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SurveyService> surveyServiceProvider, Provider<GraphQlHelper> graphQlHelperProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.surveyServiceProvider = surveyServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public GetSurveys get() {
    // Each call resolves the four providers again, so whether two GetSurveys objects share a
    // dependency instance is decided by those providers.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), surveyServiceProvider.get(), graphQlHelperProvider.get());
  }

  public static GetSurveys_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SurveyService> surveyServiceProvider, Provider<GraphQlHelper> graphQlHelperProvider) {
    return new GetSurveys_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, surveyServiceProvider, graphQlHelperProvider);
  }

  public static GetSurveys newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, SurveyService surveyService,
      GraphQlHelper graphQlHelper) {
    return new GetSurveys(executionScheduler, postExecutionScheduler, surveyService, graphQlHelper);
  }
}
