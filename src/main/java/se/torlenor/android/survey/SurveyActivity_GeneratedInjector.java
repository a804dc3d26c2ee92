/*
 * Hilt entry point, installed in the activity component, through which SurveyActivity gets its
 * @Inject fields. injectSurveyActivity fills those fields on the activity passed in.
 */
package se.torlenor.android.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SurveyActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SurveyActivity_GeneratedInjector {
  void injectSurveyActivity(SurveyActivity surveyActivity);
}
