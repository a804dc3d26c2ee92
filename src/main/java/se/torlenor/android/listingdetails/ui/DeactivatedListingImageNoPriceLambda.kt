/*
 * Variant of the deactivated-listing item body for a ListingBasic. It calls the same
 * DeactivatedListingImage but passes null for price and state instead of reading them from the
 * listing. The address, heading, housing form and broker agency name still come from the listing,
 * and the click callback is forwarded as is.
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
import listing.ListingBasic
import listing.ListingHousingForm
import listing.ListingState

class DeactivatedListingImageNoPriceLambda(
    private val listing: ListingBasic,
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
                    976690008, changed,
                    -1,
                    "se.torlenor.android.listingdetails.ui.Listing.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Listing.kt:174)"
                )
            }
            // Compared with the priced variant, the arguments differ only in the nulls at the
            // price and state positions. The first flag word is also 0x6030 rather than 0.
            DeactivatedListingImage(
                this.listing.formattedAddress(),
                null,
                this.listing.heading(),
                this.listing.housingForm(),
                null,
                this.listing.broker().agency()?.name(),
                this.onImageClick,
                composer,
                0x6030,
                0x0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
