/*
 * Draws a circular floating action button with an icon and a label that animates in and out beside
 * it. The button keeps no state of its own: the caller's expanded flag alone decides whether the
 * label shows, and clicks go straight to the caller's callback. To toggle it, the caller passes a
 * new flag value. Two public composables render fixed collapsed and expanded instances, and a
 * private preview stacks both under headings inside NestApp.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.NestIcon

/**
 * The icon is always shown and clicks reach onClick in both states; expanded only decides whether
 * the label is present. Because the button sizes to its content, its width follows the label
 * animation.
 */
@Composable
fun ExpandableFab(
    type: IconType,
    label: String,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FloatingActionButton(
        onClick = onClick,
        // The button is announced as one element; the icon itself carries no semantics.
        modifier = modifier
            .semantics(mergeDescendants = true) { },
        shape = CircleShape,
        containerColor = NestTheme.colors.container.fab,
        contentColor = NestTheme.colors.content.onFab,
        elevation = FloatingActionButtonDefaults.elevation(),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = NestTheme.size.fabHorizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clearAndSetSemantics empties the icon's own semantics, so anything read out for the
            // merged button comes from the label text.
            NestIcon(
                type = type,
                modifier = Modifier.clearAndSetSemantics {},
                color = NestTheme.colors.icon.onFab,
            )

            // The label fades and widens out from its center. After the exit animation ends, its
            // content leaves composition, so the collapsed button is just the icon plus horizontal
            // padding.
            AnimatedVisibility(
                visible = expanded,
                enter = fadeIn() + expandHorizontally(expandFrom = Alignment.CenterHorizontally),
                exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.CenterHorizontally),
            ) {
                Row {
                    // The spacer sits inside the animated row, so the icon-to-label gap appears
                    // and disappears with the label. Outside it, a collapsed button would keep an
                    // extra trailing gap.
                    Spacer(
                        modifier = Modifier
                            .width(NestTheme.size.iconLabelSpacing),
                    )

                    Text(
                        text = label,
                        color = NestTheme.colors.content.onFab,
                        style = NestTheme.typography.fabLabel,
                    )
                }
            }
        }
    }
}

@Composable
fun ExpandableFabCollapsedPreview() {
    // Uses fixed arguments: expanded is false and the click handler does nothing.
    ExpandableFab(
        type = IconType.ImageSparkle,
        label = "Styla om",
        expanded = false,
        onClick = {},
    )
}

@Composable
fun ExpandableFabExpandedPreview() {
    // Same as the collapsed instance, but with expanded set to true so the label is shown.
    ExpandableFab(
        type = IconType.ImageSparkle,
        label = "Styla om",
        expanded = true,
        onClick = {},
    )
}

/**
 * Both states are placed 24dp apart from the top, each under a plain text heading, and rendered
 * through the ThemesPreview annotation.
 */
@ThemesPreview
@Composable
private fun ExpandableFabPreview() {
    NestApp {
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
        ) {
            Text("Collapsed")
            ExpandableFab(
                type = IconType.ImageSparkle,
                label = "Styla om",
                expanded = false,
                onClick = {},
            )

            Text("Expanded")
            ExpandableFab(
                type = IconType.ImageSparkle,
                label = "Styla om",
                expanded = true,
                onClick = {},
            )
        }
    }
}
