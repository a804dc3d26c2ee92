/*
 * Draws a Material 3 card with a clock icon, a heading with an arrows icon, a caller-supplied
 * days-to-sell figure and a message built from the home type and city. Taps on the card's content
 * row go to the caller's callback. The preview shows it inside the app theme with sample values.
 */
package se.torlenor.android.common_compose.components.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.FullPreview

import se.torlenor.android.common_compose.components.TextSpacer
import se.torlenor.android.common_compose.components.BottomSpacer
import res.R.drawable as DrawableIds
import res.R.string as ResourceStrings

/**
 * The figure is shown exactly as passed, with no parsing or formatting. The modifier has no
 * default, so every caller must pass one, even if it is a plain Modifier.
 */
@Composable
fun DaysToSellCard(
    middleDaysToSell: String,
    homeType: String,
    city: String,
    modifier: Modifier,
    onClickedEvent: () -> Unit
) {
    // The card's own elevation is 0dp, so the only visible shadow comes from the shadow modifier
    // with its rounded shape.
    Card(
        modifier = modifier.shadow(
            elevation = TorlenorSize.space_normal,
            shape = RoundedCornerShape(
                TorlenorSize.default_corner_radius
            )
        ),
        colors = CardDefaults.cardColors(
            containerColor = TorlenorTheme.colors.cardBackground
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        // The click handler and the test tag sit on the inner Row, not on the Card. So the tap
        // area and ripple cover the Row's bounds, and UI tests locate the clickable element by the
        // "days_to_sell_card" tag.
        Row(modifier = Modifier
            .clickable(onClick = onClickedEvent)
            .testTag("days_to_sell_card")
        )
        {
            // A null content description marks the icon as decorative for accessibility services.
            // Size is set before padding, so the padding eats into the fixed size and shrinks the
            // drawn image.
            Icon(
                painter = painterResource(id = DrawableIds.ic_watch),
                null,
                tint = TorlenorTheme.colors.textPrimary,
                modifier = Modifier
                    .height(TorlenorSize.my_home_days_to_sale_icon_size)
                    .width(TorlenorSize.my_home_days_to_sale_icon_size)
                    .padding(TorlenorSize.space_medium_plus)
            )
            // Weight 1f makes the column fill the width left after the leading icon.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Row(modifier = Modifier) {
                    // Weight 1f lets the heading take the free space, which pushes the arrows icon
                    // to the row's end edge.
                    Text(
                        text = stringResource(id = ResourceStrings.my_home_sell_time_at_torlenor),
                        style = MaterialTheme.typography.bodyLarge,
                        color = TorlenorTheme.colors.textPrimary,
                        modifier = Modifier
                            .padding(top = TorlenorSize.space_medium)
                            .weight(1f)
                    )
                    Icon(
                        painter = painterResource(id = DrawableIds.ic_two_arrows),
                        null,
                        tint = TorlenorTheme.colors.textPrimary,
                        modifier = Modifier
                            .padding(
                                top = TorlenorSize.space_medium_plus,
                                end = TorlenorSize.space_medium_plus
                            )
                    )
                }
                // For example, "39-56" appears verbatim in the headline style.
                Text(
                    text = middleDaysToSell,
                    style = MaterialTheme.typography.headlineSmall,
                    color = TorlenorTheme.colors.textPrimary
                )
                TextSpacer()
                // homeType and city are passed as format arguments in that order, so their order
                // must match the placeholders in the string resource.
                Text(
                    text = stringResource(
                        id = ResourceStrings.my_home_sell_time_at_torlenor_message,
                        homeType, city
                    ),
                    style = MaterialTheme.typography.bodyLarge,
                    color = TorlenorTheme.colors.textSecondary,
                    modifier = Modifier
                        .padding(end = TorlenorSize.space_medium)
                )
                BottomSpacer()
            }

        }
    }
}

/**
 * The click callback is a no-op, since previews only need rendering.
 */
@FullPreview
@Composable
fun DaysToSellCardPreview() {
    TorlenorApp3 {

        DaysToSellCard(
            middleDaysToSell = "39-56",
            homeType ="Villan" ,
            city = "Paradiset",
            modifier = Modifier,
            onClickedEvent = {}
        )
    }
}
