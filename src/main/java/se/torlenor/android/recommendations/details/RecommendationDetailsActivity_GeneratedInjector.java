/*
 * Entry point installed in the activity component; Hilt_RecommendationDetailsActivity casts its
 * generated component to this interface and calls the method to inject the activity's fields.
 */
package se.torlenor.android.recommendations.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RecommendationDetailsActivity.class
)
@GeneratedEntryPoint
public interface RecommendationDetailsActivity_GeneratedInjector {
  void injectRecommendationDetailsActivity(RecommendationDetailsActivity recommendationDetailsActivity);
}
