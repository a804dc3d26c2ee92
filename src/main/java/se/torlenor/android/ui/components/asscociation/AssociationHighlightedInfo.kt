/*
 * Draws a bordered, rounded card with a rating chip at its end edge and a centred column holding
 * the association logo above a bold text line. The card becomes clickable only when onEvent is
 * supplied. The logo is loaded asynchronously with Coil and falls back to a shared placeholder
 * painter. A theme preview renders the card with sample text and a no-op click.
 */
package se.torlenor.android.ui.components.asscociation

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import se.torlenor.android.ui.R
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackImagePainter
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.spaceNormal

/**
 * AssociationHighlightedInfo Component
 *
 * Displays a highlighted information block about the association with a rating chip, a logo image and a text
 * description. The component features a border and optional click action.
 *
 * @param logoImageDescription Accessibility description for the logo
 * @param text Description text about the association
 * @param logoImageUrl URL of the association logo image
 * @param onEvent Optional callback invoked when the component is clicked
 */
@Composable
public fun AssociationHighlightedInfo(
    logoImageDescription: String?,
    text: String,
    logoImageUrl: String?,
    onEvent: (() -> Unit)? = null,
) {
    // With a null onEvent the bare Modifier is used, so the card gets no click handling or ripple;
    // in the other branch the smart cast lets the lambda call onEvent directly.
    val innerModifier = if (onEvent != null) {
        Modifier.clickable(onClick = { onEvent.invoke() })
    } else {
        Modifier
    }
    // Modifier order matters here. Padding sits outside the clip, so the card is inset from the
    // parent's edges. The border is drawn on the same rounded shape. Clickable comes last, so its
    // ripple stays inside the clipped corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.contentPadding)
            .clip(NestTheme.shape.rounded.large)
            .border(
                width = NestTheme.size.borderWidth,
                color = NestTheme.colors.border.subtle,
                shape = NestTheme.shape.rounded.large,
            )
            .then(innerModifier),
    ) {
        // The chip has a fixed 64 dp width and is centred vertically on the card's end edge.
        // Because it is declared first in the Box, it is drawn beneath the column wherever the two
        // overlap.
        RatingChip(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(NestTheme.size.contentPadding),
            text = stringResource(R.string.association_allabrf_plus),
            backgroundColor = NestTheme.colors.background.loud,
            textColor = NestTheme.colors.foreground.standard,
            borderColor = NestTheme.colors.background.loud,
            width = 64.dp,
            height = NestTheme.size.spaceLarger,
            textStyle = NestTheme.typography.label,
        )
        Column(
            modifier = Modifier
                .padding(vertical = NestTheme.size.sectionPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Coil shows the fallback painter when logoImageUrl is null and the error painter when
            // loading fails; the test tag lets UI tests locate the logo.
            AsyncImage(
                fallback = fallbackImagePainter(),
                error = fallbackImagePainter(),
                model = logoImageUrl,
                contentDescription = logoImageDescription,
                modifier = Modifier
                    .size(64.dp)
                    .testTag("broker_section_logo"),
            )
            spaceNormal()
            Text(
                text = text,
                color = NestTheme.colors.foreground.standard,
                style = NestTheme.typography.bodyBold,
            )
        }
    }
}

/**
 * Preview with a long two-sentence text and a no-op click, exercising text wrapping under the logo
 * and the clickable branch.
 */
@ThemesPreview
@Composable
fun AssociationHighlightedInfoPreview() {
    NestApp {
        AssociationHighlightedInfo(
            logoImageUrl = "http://media.listings.test/something",
            logoImageDescription = "placeholder logo",
            text = "Jag har ett medgivande med bostadsrättsföreningen om att använda deras namn i denna annons. Jag har ett medgivande med bostadsrättsföreningen om att använda deras namn i denna annons.",
            onEvent = {},
        )
    }
}
