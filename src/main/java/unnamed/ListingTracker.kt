package unnamed

import se.torlenor.android.common.analytics.amplitude.feature.AmpliListingWrapper
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.domain.imageloading.GeneratedImageStyle

/**
 * Tracks various events in the listing flow.
 *
 * @property analytics The analytics component used to track events.
 * @property page The page that is being tracked, in this case a listing.
 */
class ListingTracker(
    private val analytics: AnalyticsComponent,
    private val page: ListingOrSoldPage.ListingPage,
) {

    /**
     * Created once per tracker, so every Amplitude event from this instance refers to the same
     * listing page.
     */
    private val amplitudeWrapper: AmpliListingWrapper = analytics.amplitudeTracker.getListingWrapper(page)

    /**
     * Method to track when the listing table is expanded
     */
    fun trackTableExpanded() {

        amplitudeWrapper.trackListingTableExpanded()
    }

    /**
     * Method to track when a seller link is clicked.
     */
    fun trackSellerLinkClicked(linkUrl: String) {

        amplitudeWrapper.trackSellerOutboundLinkClicked(linkUrl)
    }

    /**
     * Method to track when the reimagine button is clicked on a listing.
     */
    fun trackReimagineButtonClicked() {

        // Every reimagine event from this tracker uses the LISTING context.
        amplitudeWrapper.trackListingReimagineButtonClicked(
            context = AmpliListingWrapper.ReimagineButtonContext.LISTING,
        )
    }

    /**
     * Method for tracking when the "reimagine" option is clicked on a listing image
     */
    fun trackReimagineSplashImageClicked(index: Int) {
        // imageIndex identifies which listing image the reimagine option was opened from.
        amplitudeWrapper.trackListingReimagineSplashImageClicked(
            context = AmpliListingWrapper.ReimagineButtonContext.LISTING,
            index = index,
        )
    }

    /**
     * Method for tracking when a reimagine style is clicked
     */
    fun trackReimagineStyleClicked(style: GeneratedImageStyle, index: Int) {
        amplitudeWrapper.trackListingReimagineStyleClicked(
            context = AmpliListingWrapper.ReimagineButtonContext.LISTING,
            style = style,
            index = index,
        )
    }

    /**
     * Method to track when a sale history button is clicked on a listing.
     */
    fun trackSaleHistoryClicked() {

        amplitudeWrapper.trackSaleHistoryButtonClicked()
    }

    /**
     * Method to track when the listing screen is viewed.
     */
    fun trackScreenViewed() {
        // Project listings report a separate screen name from ordinary listings; these strings are
        // sent as they are.
        val screenName = if (page.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            "Nybyggnadsprojekt"
        } else {
            "property_listing_details"
        }

        // A listing screen view is reported three times: through trackingProvider with the listing
        // context, through Amplitude, and through the event logger.
        analytics.trackingProvider.source
            .name(screenName)
            .withListingContext(page.listing.listingId)
            .send()
        amplitudeWrapper.trackListingScreenView()
        analytics.eventLogger.logScreenView()
    }

    /**
     * Method to track the listing share button.
     */
    fun trackShare() {
        amplitudeWrapper.trackShare()
    }

    /**
     * Method to track when the showing modal is opened.
     */
    fun trackModalOpened() {
        amplitudeWrapper.trackListingShowingModalOpened()
    }

    /**
     * Tracks a click on the login teaser banner shown on the listing.
     */
    fun trackLoginBannerClicked() {
        amplitudeWrapper.trackTeaserBannerLoginClick()
    }
}
