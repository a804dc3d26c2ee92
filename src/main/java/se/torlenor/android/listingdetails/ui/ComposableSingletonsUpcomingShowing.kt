/*
 * Keeps two composable lambdas as shared singletons built through composableLambdaInstance.
 * lambda1 lays out a padded full-width column: an icon row with the upcoming-showings label, a
 * card spacer, then the descriptive text, with both strings and the icon taken from resources.
 * lambda2 only calls UpcomingShowing.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.common_compose.theme.TorlenorSize

object ComposableSingletonsUpcomingShowing {
    val lambda1 =
        composableLambdaInstance(26327918, false) @Composable {
            // Horizontal padding uses space_normal and vertical padding uses space_medium, and
            // children stack from the top, aligned to the start edge.
            Column(
                Modifier.fillMaxWidth()
                    .padding(
                        horizontal = TorlenorSize.space_normal,
                        vertical = TorlenorSize.space_medium,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // A null contentDescription makes accessibility services skip the icon,
                    // leaving the label beside it to carry the meaning.
                    Image(
                        painterResource(DrawableIds.upcoming_showing),
                        contentDescription = null,
                        modifier = Modifier.padding(end = TorlenorSize.space_medium),
                    )
                    ShowingLabel(label = stringResource(ResourceIds.upcoming_showings_label))
                }
                // Separates the icon row from the description using the shared card spacing.
                CardSpacers.spacer()
                ShowingDescription(
                    description = stringResource(ResourceIds.upcoming_showings_text),
                )
            }
        }

    val lambda2 =
        composableLambdaInstance(-298660732, false) @Composable {
            // No arguments are passed, so UpcomingShowing must be callable with its defaults
            // alone.
            UpcomingShowing()
        }
}
