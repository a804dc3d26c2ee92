/*
 * Fills the presenter field of a SurveyFreeTextQuestionFragment. The provider is stored when the
 * constructor or create runs. injectMembers then fetches a presenter from it and passes it to the
 * static injectPresenter, which assigns the field directly.
 */
package se.torlenor.android.survey.freetext;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyFreeTextQuestionFragment_MembersInjector implements MembersInjector<SurveyFreeTextQuestionFragment> {
  // Kept unresolved: nothing is fetched from it until injectMembers runs.
  public final Provider<SurveyFreeTextQuestionPresenter> presenterProvider;

  public SurveyFreeTextQuestionFragment_MembersInjector(
      Provider<SurveyFreeTextQuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SurveyFreeTextQuestionFragment> create(
      Provider<SurveyFreeTextQuestionPresenter> presenterProvider) {
    return new SurveyFreeTextQuestionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SurveyFreeTextQuestionFragment instance) {
    // get() is called again on every injection. Whether two fragments end up with the same
    // presenter depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.survey.freetext.SurveyFreeTextQuestionFragment.presenter")
  public static void injectPresenter(SurveyFreeTextQuestionFragment instance,
      SurveyFreeTextQuestionPresenter presenter) {
    // The assignment bypasses any setter, so the field must stay non-private and visible from this
    // package.
    instance.presenter = presenter;
  }
}
