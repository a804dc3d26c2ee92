/*
 * Fills SurveyActivity's two @Inject fields, gson and surveyPresenter, from providers.
 * injectMembers takes one value from each provider and assigns it through that field's static
 * setter. The setters can also be called on their own with ready values.
 */
package se.torlenor.android.survey;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyActivity_MembersInjector implements MembersInjector<SurveyActivity> {
  public final Provider<Gson> gsonProvider;

  public final Provider<SurveyPresenter> surveyPresenterProvider;

  public SurveyActivity_MembersInjector(Provider<Gson> gsonProvider,
      Provider<SurveyPresenter> surveyPresenterProvider) {
    this.gsonProvider = gsonProvider;
    this.surveyPresenterProvider = surveyPresenterProvider;
  }

  public static MembersInjector<SurveyActivity> create(Provider<Gson> gsonProvider,
      Provider<SurveyPresenter> surveyPresenterProvider) {
    return new SurveyActivity_MembersInjector(gsonProvider, surveyPresenterProvider);
  }

  @Override
  public void injectMembers(SurveyActivity instance) {
    // Fields are assigned directly from outside the class, which requires them to be non-private
    // in SurveyActivity.
    injectGson(instance, gsonProvider.get());
    injectSurveyPresenter(instance, surveyPresenterProvider.get());
  }

  // The annotation records which SurveyActivity field this setter fills.
  @InjectedFieldSignature("se.torlenor.android.survey.SurveyActivity.gson")
  public static void injectGson(SurveyActivity instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("se.torlenor.android.survey.SurveyActivity.surveyPresenter")
  public static void injectSurveyPresenter(SurveyActivity instance,
      SurveyPresenter surveyPresenter) {
    instance.surveyPresenter = surveyPresenter;
  }
}
