/*
 * Lays out the overlay drawn on a listing image as a row of two columns pushed to opposite edges.
 * The left column takes the text labels, with any broker info, and the top listing icon labels.
 * The right column takes the save button and every other icon label. The full label list goes to
 * OnImageTextLabels, which draws only text labels, while icon labels are split here and drawn
 * through CardIconLabels.
 */
package se.torlenor.android.ui.components.listingcard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.components.listingcard.CardLabel
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp

/*
 * The image overlay shows the text labels and the top listing icon labels on the left, and the
 * save button and the remaining icon labels on the right.
 */

@Composable
fun ImageOverlay(
        labels: List<CardLabel>,
        brokerInfo: ListingCardData.BrokerInfo?,
        isSaved: Boolean,
        onSaveClick: (() -> Unit)?,
        modifier: Modifier = Modifier
) {
    Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
    ) {
        val iconLabels = labels.filterIsInstance<CardLabel.IconLabel>()
        // partition keeps the list order and sends TOP_LISTING icons left and every other type
        // right. For example, the preview's Clock and HouseSign labels, both DEFAULT, give an
        // empty leading list and two trailing icons.
        val (leadingIcons, trailingIcons) =
                iconLabels.partition { it.type == CardLabel.IconLabel.Type.TOP_LISTING }

        // weight(1f) gives this column all the width the right column leaves, so the right column
        // sits at the end edge.
        Column(
                modifier = Modifier.fillMaxHeight().weight(1f),
                verticalArrangement = Arrangement.Top
        ) {
            // The weight makes the text labels fill the column height above the leading icons,
            // which pins those icons to the bottom.
            OnImageTextLabels(
                    modifier = Modifier.weight(1f).padding(NestTheme.size.small),
                    labels = labels,
                    brokerInfo = brokerInfo,
            )

            CardIconLabels(leadingIcons)
        }

        // SpaceBetween keeps the save button at the top and the trailing icons at the bottom, even
        // when one of them is absent.
        Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null callback hides the save button, and isSaved then has no effect.
            if (onSaveClick != null) {
                SaveButton(
                        selected = isSaved,
                        onClick = onSaveClick
                )
            }

            CardIconLabels(trailingIcons)
        }
    }
}

@AccessibilityPreview
@ThemesPreview
@Composable
private fun Preview() {
    NestApp {
        // The colored background lets the overlay's tags and icons show up in the preview.
        Column(modifier = Modifier.background(color = MaterialTheme.colorScheme.secondary)) {
            ImageOverlay(
                    labels = listOf(
                            CardLabel.IconLabel(IconType.Clock, null, CardLabel.IconLabel.Type.DEFAULT),
                            CardLabel.IconLabel(IconType.HouseSign, null, CardLabel.IconLabel.Type.DEFAULT),
                            CardLabel.TextLabel("Lorem ipsum", IconType.Link, CardLabel.TextLabel.Type.DEFAULT),
                    ),
                    brokerInfo = ListingCardData.BrokerInfo.example,
                    isSaved = true,
                    onSaveClick = {},
            )
        }
    }
}
