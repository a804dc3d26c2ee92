/*
 * Draws the listing's map section between two section dividers. The section is made from the
 * listing's address, area, post code, coordinates and location licence, and it passes the three
 * map-related click callbacks through to ListingMap.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng
import kotlin.Unit
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common_compose.components.common.SectionDivider
import aq.ListingDetails

@Composable
internal fun LazyItemScope.ListingMapItemContent(
    listing: ListingDetails,
    onListingMapClick: () -> Unit,
    onShowDirectionsClick: (LatLng) -> Unit,
    onWaterDistanceClick: () -> Unit,
) {

    Column(
        modifier = Modifier.Companion
    ) {
        SectionDivider()

        // The address is built from streetAddress and locationName, keeping only the entries for
        // which isNotNullNorBlank holds, then joined with ", ". For example, with "Storgatan 1"
        // and a blank location name, the address is "Storgatan 1".
        ListingMap(
            address = listOf(
                listing.streetAddress,
                listing.locationName,
            ).filter { it.isNotNullNorBlank() }.joinNotNull(", "),
            areaName = listing.map.areaName,
            postCode = listing.map.postCode,
            location = LatLng(
                listing.map.latitude,
                listing.map.longitude,
            ),
            onClick = onListingMapClick,
            onShowDirectionsClick = onShowDirectionsClick,
            onWaterDistanceClick = onWaterDistanceClick,
            locationLicense = listing.metadata.locationLicense,
        )

        SectionDivider()
    }
}
