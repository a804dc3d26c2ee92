/*
 * Exposes SurveyModule's surveyService$app_release binding as a Factory. get() takes a Retrofit
 * from its provider and asks the module for a SurveyService. The module instance is fixed when the
 * factory is built, while Retrofit is fetched again on every get().
 */
package se.torlenor.android.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.survey.network.SurveyService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModule_SurveyService$app_releaseFactory implements Factory<SurveyService> {
  public final SurveyModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SurveyModule_SurveyService$app_releaseFactory(SurveyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyService get() {
    return surveyService$app_release(module, retrofitProvider.get());
  }

  public static SurveyModule_SurveyService$app_releaseFactory create(SurveyModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SurveyModule_SurveyService$app_releaseFactory(module, retrofitProvider);
  }

  public static SurveyService surveyService$app_release(SurveyModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null SurveyService
    // never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.surveyService$app_release(retrofit));
  }
}
