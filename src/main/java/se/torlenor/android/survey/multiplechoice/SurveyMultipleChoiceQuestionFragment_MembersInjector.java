/*
 * Sets the presenter field of a SurveyMultipleChoiceQuestionFragment. The constructor or create
 * stores a provider. Each injectMembers call fetches one presenter from that provider and passes
 * it to the static injectPresenter, which writes the field directly.
 */
package se.torlenor.android.survey.multiplechoice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyMultipleChoiceQuestionFragment_MembersInjector implements MembersInjector<SurveyMultipleChoiceQuestionFragment> {
  // Held without being resolved; nothing is fetched from it until an injection actually happens.
  public final Provider<SurveyMultipleChoiceQuestionPresenter> presenterProvider;

  public SurveyMultipleChoiceQuestionFragment_MembersInjector(
      Provider<SurveyMultipleChoiceQuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SurveyMultipleChoiceQuestionFragment> create(
      Provider<SurveyMultipleChoiceQuestionPresenter> presenterProvider) {
    return new SurveyMultipleChoiceQuestionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SurveyMultipleChoiceQuestionFragment instance) {
    // A new get() is made for every fragment injected. Whether fragments share one presenter
    // depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.survey.multiplechoice.SurveyMultipleChoiceQuestionFragment.presenter")
  public static void injectPresenter(SurveyMultipleChoiceQuestionFragment instance,
      SurveyMultipleChoiceQuestionPresenter presenter) {
    // Plain field assignment, which only works while the presenter field stays non-private and
    // visible from this package.
    instance.presenter = presenter;
  }
}
