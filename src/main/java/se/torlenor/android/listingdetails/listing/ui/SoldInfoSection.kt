package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview

import unnamed.NestApp
import unnamed.SoldInfoState
import se.torlenor.android.R.string as SoldInfoStrings
import unnamed.clip

/**
 * Both the headline and the price row are optional, so a state with neither draws only the padded,
 * empty column.
 */
@Composable
fun SoldInfoSection(
    state: SoldInfoState,
) {
    Column(
        modifier = Modifier
            .fillMaxTorlenorContentWidth()
            .padding(horizontal = NestTheme.size.spacingMedium)
            .padding(top = NestTheme.size.spacingLarge),
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty headline draws nothing, so no blank headline line is left behind.
        if (state.headline.isNotNullNorEmpty()) {
            Text(
                text = state.headline,
                style = NestTheme.typography.headline,
                color = NestTheme.colors.text.primary,
                fontWeight = FontWeight.Companion.d(),
                textAlign = TextAlign.Start,
            )
        }

        // The spacer is inside this check so the gap above the price row only appears when a price
        // is shown.
        if (state.price.isNotNullNorEmpty()) {
            Spacer(
                modifier = Modifier
                    .height(NestTheme.size.spacingMedium)
            )


            // The padding before clip and background makes a margin outside the tinted area; the
            // padding after them adds inner space within it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = NestTheme.size.spacingSmall)
                    .clip(NestTheme.shape.material.small)
                    .background(NestTheme.colors.background.subtle)
                    .padding(vertical = NestTheme.size.spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = NestTheme.size.spacingMedium),
                    text = stringResource(SoldInfoStrings.sold_price),
                    style = NestTheme.typography.body,
                    color = NestTheme.colors.text.secondary,
                    fontWeight = FontWeight.Companion.d(),
                    textAlign = TextAlign.Start,
                )

                // The weighted spacer takes up the free width, pushing the price to the end edge
                // and the label to the start.
                Spacer(
                    modifier = Modifier.weight(1f)
                )

                Text(
                    modifier = Modifier
                        .padding(horizontal = NestTheme.size.spacingMedium),
                    text = state.price,
                    style = NestTheme.typography.body,
                    color = NestTheme.colors.text.secondary,
                    fontWeight = FontWeight.Companion.c(),
                    textAlign = TextAlign.End,
                )
            }

        }
    }
}

@ScreenshotTestPreview
@Composable
private fun SoldInfoSectionPreview() {
    NestApp {
        SoldInfoSection(
            state = building<SoldInfoState> {
                // Sample values give the screenshot both the headline and the price row.
                headline = "12 stycken intressenter"
                price = "3 840 000 kr"
            }
        )
    }
}
