package se.torlenor.android.listingdetails.imagegallery.tracking

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import java.util.concurrent.atomic.AtomicBoolean
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import unnamed.AnalyticsComponent
import unnamed.ImageGalleryTracker

/**
 * Keyed on page and isFloorPlan: if either changes, the saved state is dropped and init builds
 * a fresh tracker with both impression flags false. The Saver keeps only the two flags. Analytics,
 * page and floor plan flag always come from the current arguments, so a restored tracker does not send
 * an impression it already sent.
 */
@Composable
fun rememberVerticalImageGalleryTracker(
    analytics: AnalyticsComponent,
    page: ListingOrSoldPage,
    isFloorPlan: Boolean
): ImageGalleryTracker =
    rememberSaveable(
        page,
        isFloorPlan,
        saver = Saver<ImageGalleryTracker, Bundle>(
            save = {
                Bundle().apply {
                    putBoolean("tracked_vertical_hq_gallery_promo_impression", it.trackedVerticalHqGalleryPromoImpression.get())
                    // This key must match the one read in restore. Bundle.getBoolean returns false
                    // for a missing key, which would send the impression again.
                    putBoolean("tracked_initial_page_hq_gallery_promo_impression", it.trackedFullscreenHqGalleryPromoImpression.get())
                }
            },
            restore = {
                ImageGalleryTracker(
                    analyticsProvider = analytics,
                    containerPage = page,
                    isFloorPlan = isFloorPlan,
                    trackedVerticalHqGalleryPromoImpression = AtomicBoolean(
                        it.getBoolean(
                            "tracked_vertical_hq_gallery_promo_impression"
                        )
                    ),
                    trackedFullscreenHqGalleryPromoImpression = AtomicBoolean(
                        it.getBoolean(
                            "tracked_initial_page_hq_gallery_promo_impression"
                        )
                    )
                )
            }),
        init = {
            ImageGalleryTracker(
                analyticsProvider = analytics,
                containerPage = page,
                isFloorPlan = isFloorPlan
            )
        }
    )
