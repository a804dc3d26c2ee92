/*
 * Renders an empty-state view for a listing collection: an illustration, a title, a body text and
 * a button stacked from the top and centered horizontally in a full-width column. The only
 * behavior passed in is onButtonClick, which goes straight to the button. All text comes from
 * string resources, and all colors, typography and spacing come from NestTheme, so the layout
 * follows whichever theme is active. A private preview wraps the screen in NestApp with a no-op
 * click handler.
 */
package se.torlenor.android.collections.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.StringResources
import unnamed.spaceSmall

@Composable
fun ListingCollectionEmptyScreen(onButtonClick: () -> Unit) {
    // Arrangement.Top keeps the content at the top instead of centering it vertically, and the
    // column's horizontal padding insets every child by contentSpacing on both sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.contentSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative for accessibility services, and
        // the 200.dp height fixes the box the painter is scaled into.
        Image(
            // The illustration is provided as a composable painter factory
            painter = NestTheme.illustrations.sleepingCat(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
        )

        spaceSmall()

        Text(
            text = stringResource(StringResources.listing_collection_empty_title),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(NestTheme.size.contentSpacing),
            color = NestTheme.colors.text.title,
            style = NestTheme.typography.titleStyle,
        )

        spaceSmall()

        // Unlike the title, which pads all four sides, the body has no bottom padding, so the gap
        // before the button comes only from the following spaceSmall call.
        Text(
            text = stringResource(StringResources.listing_collection_empty_body),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = NestTheme.size.contentSpacing,
                    top = NestTheme.size.contentSpacing,
                    end = NestTheme.size.contentSpacing,
                ),
            color = NestTheme.colors.text.body,
            style = NestTheme.typography.bodyStyle,
        )

        spaceSmall()
        // The click handler is forwarded unchanged, so the caller alone decides what the button
        // does.
        NestButton(label = stringResource(StringResources.listing_collection_empty_button), onClick = onButtonClick)
    }
}

@ThemesPreview
@Composable
private fun ListingCollectionEmptyScreenPreview() {
    NestApp {
        ListingCollectionEmptyScreen(onButtonClick = {})
    }
}
