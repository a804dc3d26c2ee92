/*
 * Builds the analytics setup for a classic-package new-build project page and reports its screen
 * view to two trackers. The caller first gets a configuration from buildTrackingConfigs, which
 * adds the package dimension to the caller's dimensions. It then passes that configuration to
 * trackScreenView, which sends it through the analytics builder.
 */
package se.torlenor.android.v2.tracking

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import se.torlenor.android.v2.tracking.models.GaCustomDimension
import se.torlenor.android.v2.tracking.models.ProjectDeveloperPackage
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class ClassicProjectDetailsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val snowplowTracker: SnowplowTracker,
) {

    private companion object {
        const val CATEGORY_NAME = "Nybyggnadsprojekt"
        const val SCREEN_NAME = "Nybyggnadsprojekt"
        const val SNOWPLOW_SCREEN_NAME = "Nybyggnadsprojekt"
    }

    fun buildTrackingConfigs(cds: List<GaCustomDimension>): TrackingConfigs {
        return TrackingConfigs(
            screenName = SCREEN_NAME,
            category = CATEGORY_NAME,
            cds = buildList {
                // The caller's dimensions keep their order and the package dimension goes last; a
                // caller entry with identifier 95 is not replaced, so both are sent.
                addAll(cds)
                // Custom dimension 95 holds the project developer package
                add(
                    GaCustomDimension(
                        95,
                        ProjectDeveloperPackage.Classic.name
                    )
                )
            }
        )
    }

    fun trackScreenView(propertyId: String, configs: TrackingConfigs) {
        analyticsTracker.createScreenViewBuilder()
            .withTrackingConfigs(configs)
            .send()

        // The Snowplow event ignores configs; only the fixed name and the propertyId link it to
        // the listing.
        snowplowTracker.createScreenViewBuilder()
            .name(SNOWPLOW_SCREEN_NAME)
            .withListingContext(propertyId)
            .send()
    }
}
