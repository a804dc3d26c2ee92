/*
 * Sends analytics events for an image gallery or floor-plan screen through the analytics
 * component's amplitude tracker. Each tracking method checks whether containerPage is a listing
 * page or a sold-listing page, using the private ifListing and ifSoldListing helpers, and then
 * calls the wrapper that matches. Events that exist only in a listing form are dropped for sold
 * listings. The isFloorPlan flag is fixed into screenAnalytics at construction, and that value
 * decides which viewed event trackGalleryViewed sends. Two AtomicBoolean flags, which a caller may
 * supply, make each method ending in Once fire at most once per flag.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

import se.torlenor.android.common.analytics.amplitude.feature.AmpliListingWrapper
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.domain.imageloading.GeneratedImageStyle

/** Tracker for the image gallery screen. */
class ImageGalleryTracker(
    private val analyticsProvider: AnalyticsComponent,
    val containerPage: ListingOrSoldPage,
    isFloorPlan: Boolean,
    val trackedVerticalHqGalleryPromoImpression: AtomicBoolean = AtomicBoolean(false),
    val trackedFullscreenHqGalleryPromoImpression: AtomicBoolean = AtomicBoolean(false),
) {

    /**
     * Chosen once from isFloorPlan. trackGalleryViewed switches on its screen, so a floor plan
     * reports floor-plan events and every other case reports gallery events.
     */
    val screenAnalytics: SimplePage =
        SimplePage(
            if (isFloorPlan) {
                AnalyticsScreen.LISTING_FLOOR_PLAN
            } else {
                AnalyticsScreen.LISTING_IMAGE_GALLERY
            },
        )

    fun trackFullscreenHqPromoImpressionOnce() {
        // getAndSet flips the flag atomically, so across threads only the first caller reads false
        // and continues. The flag stays set even when the page is a sold listing and no event goes
        // out, so a later call cannot send it either.
        if (!trackedFullscreenHqGalleryPromoImpression.getAndSet(true)) {
            containerPage
                .ifListing { listing ->
                    analyticsProvider.amplitudeTracker
                        .getListingWrapper(listing)
                        .trackListingImageGalleryHQPromoImpression()
                }
        }
    }

    /**
     * Unlike the Once variants, this sends the same HQ promo impression event on every call and
     * leaves both flags untouched.
     */
    fun trackHqGalleryPromoImpression() {
        containerPage.ifListing { listing ->
            analyticsProvider.amplitudeTracker
                .getListingWrapper(listing)
                .trackListingImageGalleryHQPromoImpression()
        }
    }

    /**
     * This method and the two reimagine methods below report only for listing pages, and each
     * passes the ALL_IMAGES context.
     */
    fun trackReimagineAllImagesButtonClicked() {
        containerPage.ifListing { listing ->
            analyticsProvider.amplitudeTracker
                .getListingWrapper(listing)
                .trackListingReimagineButtonClicked(
                    AmpliListingWrapper.ReimagineButtonContext.ALL_IMAGES,
                )
        }
    }

    fun trackReimagineSplashImageClicked(index: Int) {
        containerPage.ifListing { listing ->
            analyticsProvider.amplitudeTracker
                .getListingWrapper(listing)
                .trackListingReimagineSplashImageClicked(
                    AmpliListingWrapper.ReimagineButtonContext.ALL_IMAGES,
                    index = index,
                )
        }
    }

    fun trackReimagineStyleClicked(
        style: GeneratedImageStyle,
        index: Int,
    ) {
        containerPage.ifListing { listing ->
            analyticsProvider.amplitudeTracker
                .getListingWrapper(listing)
                .trackListingReimagineStyleClicked(
                    context = AmpliListingWrapper.ReimagineButtonContext.ALL_IMAGES,
                    style = style,
                    index = index,
                )
        }
    }

    fun trackGalleryViewed() {
        // Each branch tries both page kinds, so sold listings also get a viewed event here, unlike
        // the promo and reimagine methods.
        when (screenAnalytics.screen) {
            AnalyticsScreen.LISTING_FLOOR_PLAN -> {
                containerPage.ifListing { listing ->
                    analyticsProvider.amplitudeTracker.getListingWrapper(listing).trackListingFloorplanViewed()
                }
                containerPage.ifSoldListing { soldListing ->
                    analyticsProvider.amplitudeTracker.getSoldListingWrapper(soldListing)
                        .trackSaleListingFloorplanViewed()
                }
            }

            else -> {
                containerPage.ifListing { listing ->
                    analyticsProvider.amplitudeTracker.getListingWrapper(listing).trackListingImageGalleryViewed()
                }
                containerPage.ifSoldListing { soldListing ->
                    analyticsProvider.amplitudeTracker.getSoldListingWrapper(soldListing)
                        .trackSaleListingImageGalleryViewed()
                }
            }
        }
        // The screen view is sent for every page kind, after any page-specific viewed event.
        analyticsProvider.amplitudeTracker.getScreenViewWrapper(screenAnalytics).trackScreenView()
    }

    /**
     * Share is reported for both listing and sold-listing pages, each through its own wrapper.
     */
    fun trackShare() {
        containerPage
            .ifListing { listing ->
                analyticsProvider.amplitudeTracker
                    .getListingWrapper(listing)
                    .trackShare()
            }

        containerPage
            .ifSoldListing { soldListing ->
                analyticsProvider.amplitudeTracker
                    .getSoldListingWrapper(soldListing)
                    .trackShare()
            }
    }

    /**
     * Follows the same once-only pattern as the fullscreen method but uses its own flag, so
     * vertical and fullscreen impressions are limited separately. Both send the same listing
     * event.
     */
    fun trackVerticalHqPromoImpressionOnce() {
        if (!trackedVerticalHqGalleryPromoImpression.getAndSet(true)) {
            containerPage.ifListing { listing ->
                analyticsProvider.amplitudeTracker
                    .getListingWrapper(listing)
                    .trackListingImageGalleryHQPromoImpression()
            }
        }
    }

    companion object
}

/** Runs block with this page when it is a listing page; a sold-listing page does nothing. */
private inline fun ListingOrSoldPage.ifListing(block: (ListingOrSoldPage.ListingPage) -> Unit) {
    // Because the helper is inline, the block runs in the calling method without allocating a
    // lambda.
    if (this is ListingOrSoldPage.ListingPage) block(this)
}

/** Runs block with this page when it is a sold-listing page; a listing page does nothing. */
private inline fun ListingOrSoldPage.ifSoldListing(block: (ListingOrSoldPage.SoldListingPage) -> Unit) {
    if (this is ListingOrSoldPage.SoldListingPage) block(this)
}
