/*
 * Composes a PhotoAttributionSection from a PhotoAttribution and a click callback for a lazy list
 * item.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import se.torlenor.android.listingdetails.model.PhotoAttribution

internal class PhotoAttributionItem(
    private val attribution: PhotoAttribution,
    private val onClick: () -> Unit,
)
{
        /**
         * The section's photoUrl parameter receives the agency logo URL, while photographer and
         * agency names pass through as given.
         */
        @Composable
        operator fun invoke(item: LazyItemScope) = PhotoAttributionSection(
        photoUrl = attribution.photoAgencyLogoUrl,
        photographerName = attribution.photographerName,
        photoAgencyName = attribution.photoAgencyName,
        onClick = onClick,
    )
}
