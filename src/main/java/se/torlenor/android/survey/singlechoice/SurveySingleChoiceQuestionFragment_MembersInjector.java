/*
 * Fills the presenter field of a SurveySingleChoiceQuestionFragment. The provider is stored when
 * the constructor or create runs. injectMembers then fetches a presenter from it and passes it to
 * the static injectPresenter, which assigns the field without a setter.
 */
package se.torlenor.android.survey.singlechoice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveySingleChoiceQuestionFragment_MembersInjector implements MembersInjector<SurveySingleChoiceQuestionFragment> {
  // Stored unresolved; nothing is fetched from it until injectMembers runs.
  public final Provider<SurveySingleChoiceQuestionPresenter> presenterProvider;

  public SurveySingleChoiceQuestionFragment_MembersInjector(
      Provider<SurveySingleChoiceQuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SurveySingleChoiceQuestionFragment> create(
      Provider<SurveySingleChoiceQuestionPresenter> presenterProvider) {
    return new SurveySingleChoiceQuestionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SurveySingleChoiceQuestionFragment instance) {
    // get() runs once per injected fragment. Whether fragments share a presenter depends on the
    // provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.survey.singlechoice.SurveySingleChoiceQuestionFragment.presenter")
  public static void injectPresenter(SurveySingleChoiceQuestionFragment instance,
      SurveySingleChoiceQuestionPresenter presenter) {
    // Direct assignment needs the presenter field to be non-private and visible from this package.
    instance.presenter = presenter;
  }
}
