/*
 * Lazy-list item body that shows the captured images list in ImageGallery. The gallery starts at
 * the captured index and reports taps through the index callback. The broker's contact name is
 * looked up afresh on each composition before the gallery is drawn.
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
import listing.ListingSummary

class ImageGalleryItemLambda(
    private val listing: ListingSummary,
    private val images: List<String>,
    private val startIndex: Int,
    private val onClick: (Int) -> Unit
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(it: LazyItemScope, composer: Composer?, changed: Int) {
        if (changed and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1927232083,
                    changed, -1,
                    "se.torlenor.android.listingdetails.ui.Listing.<anonymous>.<anonymous>.<anonymous> (Listing.kt:146)"
                )
            }
            // contact() is nullable, so brokerName is null for a broker without a contact. That
            // null is passed on to the gallery as is, with no replacement text.
            val brokerName = this.listing.broker().contact()?.name()
            // The gallery always receives false as its fifth argument and the flag word 0x6008.
            // Neither value depends on the listing, so they cannot vary between listings through
            // this item.
            ImageGallery(
                this.images,
                brokerName,
                this.startIndex,
                this.onClick,
                false,
                composer, 0x6008
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
