/*
 * Lazy-list item body that renders DeactivatedListingImage for a DeactivatedListing. It reads the
 * address, price, heading, housing form, state and broker agency name straight from the listing on
 * each composition. Nothing is cached here, so every recomposition reads the listing again. The
 * image-click callback is passed through unchanged, so the image composable decides when to call
 * it and with which state, address, housing form and sold duration.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import unnamed.DeactivatedListing
import listing.ListingHousingForm
import listing.ListingState

class DeactivatedListingImageLambda(
    private val listing: DeactivatedListing,
    private val onImageClick: (state: ListingState, formattedAddress: String?, housingForm: ListingHousingForm, soldDuration: String?) -> Unit
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(it: LazyItemScope, composer: Composer?, changed: Int) {
        if ((
                changed and 0x51) == 0x10 && composer!!.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -114668760,
                    changed,
                    -1,
                    "se.torlenor.android.listingdetails.ui.Listing.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Listing.kt:159)"
                )
            }
            // A broker without an agency yields a null agency name rather than an error. The two
            // trailing integers are flag words for the composable call, and here both are 0.
            DeactivatedListingImage(
                this.listing.formattedAddress(),
                this.listing.price(),
                this.listing.heading(),
                this.listing.housingForm(),
                this.listing.state(),
                this.listing.broker().agency()?.name(),
                this.onImageClick,
                composer,
                0x0,
                0x0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
