/*
 * Holds two composable lambdas. One is a centred icon-and-label block for Street View. The other
 * builds a ListingMapState from fixed values and renders ListingMap with it.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.google.android.gms.maps.model.LatLng
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.ListingMapState
import unnamed.NestIcon
import se.torlenor.android.R.string as Strings
import unnamed.WeightScope
import unnamed.spaceSmall

internal object `ComposableSingletons$ListingMapKt` {
    /**
     * Stacks the Streetview icon above its localized label, centred on both axes. The WeightScope
     * receiver is not used in the body.
     */
    internal val `lambda$-244617677`: @Composable WeightScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            NestIcon(IconType.Streetview)
            // spaceSmall() adds the gap between the icon and the label.
            spaceSmall()
            Text(
                text = stringResource(Strings.map_streetview),
                style = NestTheme.typography.label,
            )
        }
    }

    /**
     * The state is built positionally: an address string, two more strings, a LatLng at 0.0, 0.0,
     * HousingFormGroup.HOUSES and three no-op callbacks. The order must match ListingMapState's
     * constructor parameters.
     */
    internal val `lambda$-72509186`: @Composable () -> Unit = {
        val listingMapState = ListingMapState(
            "Götgatan 3",
            "2.4 km",
            "700 m",
            LatLng(
                0.0,
                0.0,
            ),
            HousingFormGroup.HOUSES,
            { },
            { },
            { },
        )
        ListingMap(
            listingMapState,
        )
    }
}
