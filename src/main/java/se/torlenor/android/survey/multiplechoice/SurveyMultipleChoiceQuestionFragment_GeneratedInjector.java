/*
 * Declares the hook for injecting a SurveyMultipleChoiceQuestionFragment.
 * @InstallIn(FragmentComponent.class) has Hilt's fragment component extend this interface, so that
 * component can perform the injection.
 */
package se.torlenor.android.survey.multiplechoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SurveyMultipleChoiceQuestionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SurveyMultipleChoiceQuestionFragment_GeneratedInjector {
  /**
   * Filling the fragment's fields happens when the fragment component implements and runs this
   * method.
   */
  void injectSurveyMultipleChoiceQuestionFragment(
      SurveyMultipleChoiceQuestionFragment surveyMultipleChoiceQuestionFragment);
}
