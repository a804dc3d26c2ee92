/*
 * Returns a composable lambda that draws the heart icon, picking the painter from isFavorite and
 * tinting it with the theme's icon tint.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.theme.TorlenorTheme

// Toolbar icon that shows a filled or outlined heart depending on the favorite state.
private fun FavoriteIcon(
    isFavorite: Boolean,
): @Composable () -> Unit = {
    Icon(
        painter =
            if (isFavorite) {
                // The painterResource calls run inside the returned lambda, so they resolve only
                // when it is invoked during composition.
                painterResource(DrawableIds.ic_favorite)
            } else {
                painterResource(DrawableIds.ic_favorite_border)
            },
        contentDescription = stringResource(ResourceIds.common_share),
        tint = TorlenorTheme.colors.iconTint(),
    )
}
