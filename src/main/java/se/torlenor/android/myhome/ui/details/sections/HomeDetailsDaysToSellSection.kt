/*
 * Draws a card reporting how long the home has been on Torlenor and when it is estimated to sell,
 * and forwards taps to the caller. The caller supplies the day count, the estimate and the date as
 * ready-made strings. The composable only lowercases the estimate before placing it, with the
 * date, into a string resource. Layout is one clickable row inside a card. A clock icon sits on
 * the left, and a column takes the rest of the width: a title line ending in an arrow icon, the
 * day count in headline style, then the estimate message.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.multiScreenPadding
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.NestIcon
import se.torlenor.android.R.string as SellTimeStrings
import unnamed.spaceNormal
import unnamed.spaceSmall

/**
 * Shows time on Torlenor and the estimated sell time. All three strings are shown as given, with no
 * formatting here. Tapping anywhere in the row calls onClick.
 */
@Composable
fun HomeDaysToSell(
    daysOnTorlenor: String,
    formattedEstimatedTimeToSell: String,
    formattedEstimatedTimeToSellDate: String,
    onClick: () -> Unit
) {
    // Card elevation is zero, so the visible shadow comes only from the shadow modifier. Because
    // shadow follows the padding modifiers, it is drawn around the inset card, not the outer
    // padded area.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .multiScreenPadding()
            .padding(vertical = NestTheme.size.spacingLarge)
            .shadow(
                elevation = NestTheme.size.spacingLarge,
                shape = NestTheme.shape.rounded.small
            ),
        colors = CardDefaults.cardColors(containerColor = NestTheme.colors.background.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The click handler sits on this row rather than on the card, so the tap area and ripple
        // cover the card's content. The test tag lets UI tests locate the card.
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .testTag("days_to_sell_card")
        ) {
            NestIcon(
                type = IconType.Clock,
                modifier = Modifier.padding(NestTheme.size.spacingMedium),
                size = IconSize.Large,
                color = NestTheme.colors.icon.tint
            )
            // Weight 1f gives this column all the width left after the clock icon.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                Row {
                    // Weight 1f makes the title take the remaining row width, which keeps the
                    // arrow icon pinned to the end; a long title wraps instead of pushing the icon
                    // out.
                    Text(
                        modifier = Modifier
                            .padding(top = NestTheme.size.spacingSmall)
                            .weight(1f),
                        text = stringResource(SellTimeStrings.my_home_sell_time_at_torlenor),
                        color = NestTheme.colors.text.primary,
                        style = NestTheme.typography.body
                    )
                    NestIcon(
                        type = IconType.ArrowDiagonalFour,
                        modifier = Modifier.padding(top = NestTheme.size.spacingMedium, end = NestTheme.size.spacingMedium),
                        color = NestTheme.colors.icon.tint
                    )
                }
                Text(
                    text = daysOnTorlenor,
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.headline
                )
                spaceSmall()
                // The estimate is lowercased before formatting, so a value such as "Three weeks"
                // is inserted as "three weeks". The date is inserted unchanged.
                Text(
                    modifier = Modifier.padding(end = NestTheme.size.spacingSmall),
                    text = stringResource(
                        SellTimeStrings.my_home_sell_time_at_torlenor_message,
                        formattedEstimatedTimeToSell.lowercase(),
                        formattedEstimatedTimeToSellDate
                    ),
                    color = NestTheme.colors.text.secondary,
                    style = NestTheme.typography.body
                )
                // Provides the bottom gap, since the column has no bottom padding of its own.
                spaceNormal()
            }
        }
    }
}

/**
 * Renders the card with fixed sample values and a no-op click handler, for previews only.
 */
@ThemesPreview
@Composable
fun HomeDaysToSellPreview() {
    NestApp {
        HomeDaysToSell(
            daysOnTorlenor = "123",
            formattedEstimatedTimeToSell = "3 veckor",
            formattedEstimatedTimeToSellDate = "feb. 2026",
            onClick = { }
        )
    }
}
