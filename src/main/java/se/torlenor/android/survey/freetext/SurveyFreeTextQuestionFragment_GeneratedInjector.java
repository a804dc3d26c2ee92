/*
 * Declares the hook for injecting a SurveyFreeTextQuestionFragment. Because of
 * @InstallIn(FragmentComponent.class), Hilt's fragment component extends this interface and can
 * inject that fragment.
 */
package se.torlenor.android.survey.freetext;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SurveyFreeTextQuestionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SurveyFreeTextQuestionFragment_GeneratedInjector {
  /**
   * Filling the fragment's fields happens when the fragment component's implementation of this
   * method runs.
   */
  void injectSurveyFreeTextQuestionFragment(SurveyFreeTextQuestionFragment surveyFreeTextQuestionFragment);
}
