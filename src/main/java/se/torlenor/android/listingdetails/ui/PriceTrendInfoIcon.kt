/*
 * Draws the info drawable so it fills the space its parent allows, keeping a small gap on its end
 * side.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.common_compose.theme.TorlenorSize

internal object PriceTrendInfoIcon {

    @Composable
    fun InfoIcon(it: String) {
        // fillMaxSize comes before padding, so the image first takes the full size and is then
        // inset by space_small only at its end edge. Swapping the order would also apply the
        // padding to the image, but outside the filled area.
        Image(
            painter = painterResource(id = DrawableIds.ic_icon_info),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .padding(end = TorlenorSize.space_small)
        )
    }
}
