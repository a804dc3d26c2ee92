/*
 * Draws a tappable quick action: a gradient-filled circle holding an icon, with a centered label
 * beneath. The whole column takes the click, but one MutableInteractionSource is shared between
 * the column's clickable and the circle's indication, so a press anywhere in the column shows its
 * feedback on the circle.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import androidx.compose.foundation.interaction.MutableInteractionSource
import unnamed.NestIcon
import unnamed.NestPreview
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.draw.clip

@Composable
internal fun HighlightedQuickAction(modifier: Modifier = Modifier, type: IconType, text: String, onClick: () -> Unit) {
    // Remembered so the same source survives recomposition and keeps linking the column's clicks
    // to the circle's indication.
    val interactionSource = remember { MutableInteractionSource() }

    // The clickable comes before the caller's modifier, so any padding or size the caller adds
    // lies inside the click area; Role.Button marks the column as a button for accessibility.
    Column(
        modifier = Modifier
            .clickable(interactionSource = interactionSource, indication = null, role = Role.Button, onClick = onClick)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The ripple is drawn only on the clipped icon circle, not on the whole column.
        Box(
            modifier = Modifier
                .background(brush = ReimagineGradient, shape = CircleShape)
                .clip(CircleShape)
                .indication(interactionSource, LocalIndication.current)
                .size(NestTheme.size.iconButton)
                .padding(NestTheme.size.iconPadding),
            contentAlignment = Alignment.Center,
        ) {
            // The icon has no content description; the label Text below supplies the spoken text
            // for the clickable column.
            NestIcon(type = type, color = ReimagineContentColor, contentDescription = null)
        }

        // The label sits labelSpacing below the circle and is center-aligned so wrapped lines stay
        // centered under it.
        Text(
            text = text,
            modifier = Modifier.padding(top = NestTheme.size.labelSpacing),
            color = NestTheme.colors.text.actionLabel,
            style = NestTheme.typography.label,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Preview with the ImageSparkle icon, placeholder text and a click that does nothing.
 */
@ThemesPreview
@Composable
private fun HighlightedQuickActionPreview() {
    NestPreview {
        HighlightedQuickAction(
            type = IconType.ImageSparkle,
            text = "Text",
            onClick = {},
        )
    }
}
