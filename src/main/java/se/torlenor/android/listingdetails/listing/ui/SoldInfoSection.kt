/*
 * Shows when a listing was sold as a headline and, beneath it, a shaded row pairing a sold-price
 * label with the price itself. Each part renders only when its string in the state is neither null
 * nor empty, so the date, the price row, both or neither can appear. The gap above the price row
 * sits under the same check as the row, so a missing price leaves no stray space. The preview
 * feeds the default state through the same path.
 */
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
import unnamed.SoldInfoSectionState
import se.torlenor.android.R.string as SoldInfoStrings
import androidx.compose.ui.draw.clip

@Composable
internal fun SoldInfoSection(
    state: SoldInfoSectionState,
) {
    // This padding stays in place even when neither the date nor the price renders, leaving an
    // empty padded column.
    Column(
        modifier = Modifier
            .fillMaxTorlenorContentWidth()
            .padding(horizontal = NestTheme.size.spacingMedium)
            .padding(top = NestTheme.size.spacingLarge),
        horizontalAlignment = Alignment.Start
    ) {
        if (state.soldDate.isNotNullNorEmpty()) {
            Text(
                text = state.soldDate,
                style = NestTheme.typography.headline,
                color = NestTheme.colors.text.primary,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            )
        }

        if (state.soldPrice.isNotNullNorEmpty()) {
            // If the date is missing but the price is present, this gap still appears above the
            // row.
            Spacer(
                modifier = Modifier
                    .height(NestTheme.size.spacingMedium)
            )


            // Modifier order matters here: the first vertical padding is an outer margin outside
            // the clip and background, the clip rounds the corners, the background fills only the
            // clipped area, and the second padding is inner space inside the shading. Swapping
            // them would change which space gets shaded.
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
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                )

                // The weighted spacer takes all width the two texts leave over, so the label stays
                // at the left edge and the price is pushed to the right edge.
                Spacer(
                    modifier = Modifier.weight(1f)
                )

                // Semi-bold weight sets the price apart from its label, which uses the same style
                // and colour.
                Text(
                    modifier = Modifier
                        .padding(horizontal = NestTheme.size.spacingMedium),
                    text = state.soldPrice,
                    style = NestTheme.typography.body,
                    color = NestTheme.colors.text.secondary,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.End,
                )
            }

        }
    }
}

@ScreenshotTestPreview
@Composable
private fun SoldInfoSectionPreview() {
    // Whether the date, the price row or both appear here depends on the values held in the
    // default state.
    NestApp {
        SoldInfoSection(
            state = SoldInfoSectionState.DEFAULT
        )
    }
}
