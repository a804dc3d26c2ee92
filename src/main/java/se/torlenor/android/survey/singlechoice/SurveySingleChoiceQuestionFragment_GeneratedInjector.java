/*
 * Declares the hook for injecting a SurveySingleChoiceQuestionFragment. Because of
 * @InstallIn(FragmentComponent.class), Hilt's fragment component extends this interface and can
 * inject that fragment.
 */
package se.torlenor.android.survey.singlechoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SurveySingleChoiceQuestionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SurveySingleChoiceQuestionFragment_GeneratedInjector {
  /**
   * The fragment's fields are filled when the component's implementation of this method runs.
   */
  void injectSurveySingleChoiceQuestionFragment(
      SurveySingleChoiceQuestionFragment surveySingleChoiceQuestionFragment);
}
