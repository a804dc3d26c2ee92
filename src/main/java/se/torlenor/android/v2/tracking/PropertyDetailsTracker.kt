/*
 * Reports property detail page views to an analytics tracker and Snowplow, and separately reports
 * the property to a Signifi tracker. buildTrackingConfigs picks a screen name from how the user
 * reached the page and passes the caller's dimensions through unchanged. trackScreenView sends
 * that configuration along with fixed view counters.
 */
package se.torlenor.android.v2.tracking

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.core.tracking.signifi.SignifiTracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.tracking.models.GaCustomDimension
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class PropertyDetailsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val snowplowTracker: SnowplowTracker,
    private val signifiTracker: SignifiTracker,
) {

    fun buildTrackingConfigs(
        source: PropertyDetailsSource,
        cds: List<GaCustomDimension>
    ): TrackingConfigs {
        return TrackingConfigs(
            screenName = getScreenNameFromSource(source),
            category = Category.PROPERTY_DETAILS,
            cds = cds,
        )
    }

    @VisibleForTesting
    fun getScreenNameFromSource(source: PropertyDetailsSource): String {
        // Only three sources get their own screen name; for example RECOMMENDATION gives
        // "Objektsida rekommendation", while any other source falls back to the plain page name.
        // The category stays the same for every source, so the screen name alone tells the sources
        // apart.
        return when (source) {
            PropertyDetailsSource.BROKER_TIP -> Screen.PROPERTY_DETAILS_BROKER_TIP
            PropertyDetailsSource.RECOMMENDATION -> Screen.PROPERTY_DETAILS_RECOMMENDATION
            PropertyDetailsSource.SIMILAR_PROPERTY -> Screen.PROPERTY_DETAILS_SIMILAR_PROPERTY
            else -> Screen.PROPERTY_DETAILS
        }
    }

    fun trackScreenView(propertyId: String, configs: TrackingConfigs) {
        // These counters are fixed on every property view and do not depend on configs or the
        // source.
        analyticsTracker.createScreenViewBuilder()
            .withTrackingConfigs(configs)
            .withBankView(1)
            .withPropertyView(1)
            .withResultsView(0)
            .send()

        snowplowTracker.createScreenViewBuilder()
            .name(SnowplowScreen.PROPERTY_DETAILS)
            .withListingContext(propertyId)
            .send()
    }

    /**
     * trackScreenView does not call this, so the caller must call it on its own to reach Signifi.
     */
    fun trackSignifiPropertyId(propertyId: String) {
        signifiTracker.trackProperty(propertyId)
    }

    object Screen {
        const val PROPERTY_DETAILS = "Objektsida"
        const val PROPERTY_DETAILS_BROKER_TIP = "Objektsida mäklartips"
        const val PROPERTY_DETAILS_RECOMMENDATION = "Objektsida rekommendation"
        const val PROPERTY_DETAILS_SIMILAR_PROPERTY = "Objektsida liknande till salu"
    }

    object Category {
        const val PROPERTY_DETAILS = "Objektsida"
    }

    object SnowplowScreen {
        const val PROPERTY_DETAILS = "property_listing_details"
    }
}
