/*
 * Renders a paging error card: a bordered row with a danger-coloured left edge, a warning icon, an
 * error message from string resources and a retry line with a refresh icon. Tapping the card calls
 * onRetryClick, and the composable keeps no state of its own. Everything is wrapped in NestTheme,
 * and dimensions such as spacing, cornerRadius and iconSize are read unqualified through
 * with(NestTheme.size).
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.R.drawable as MapPinDrawables
import se.torlenor.android.ui.components.Edge
import se.torlenor.android.ui.components.edgeBorder
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun PagingError(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
) {
    NestTheme {
        with(NestTheme.size) {
            // The caller's modifier comes first, so it applies outside the outer spacing padding.
            // The clip and border follow that padding, so the danger outline sits inset from the
            // layout bounds.
            val rowModifier = modifier
                .fillMaxWidth()
                .padding(spacing)
                .clip(RoundedCornerShape(size = cornerRadius))
                .border(
                    width = borderWidth,
                    color = NestTheme.colors.status.danger,
                    shape = RoundedCornerShape(cornerRadius),
                )
                .edgeBorder(spacing, NestTheme.colors.status.danger, edges = setOf(Edge.LEFT))
                .padding(
                    horizontal = paddingHorizontal,
                    vertical = paddingVertical,
                )
                .clickable {
                    // Because clickable is applied after the inner padding, the tap area and its
                    // ripple cover the padded content region, not the border strip around it.
                    onRetryClick()
                }

            // Top alignment keeps the warning icon level with the first line of the message when
            // the text wraps.
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This icon has no content description, so the message text carries the meaning
                // for accessibility.
                Icon(
                    painter = painterResource(id = MapPinDrawables.ic_alert_warning),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSize),
                    tint = NestTheme.colors.status.danger,
                )

                Column(
                    modifier = Modifier.padding(horizontal = paddingVertical),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The message comes from string resources, while the retry label below is a
                    // fixed literal.
                    Text(
                        text = stringResource(id = FilterStringResources.error_paging_message),
                        modifier = Modifier.padding(bottom = spacing),
                        color = NestTheme.colors.text.primary,
                        style = NestTheme.typography.bodyStrong,
                    )

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = "Försök hämta fler",
                            color = NestTheme.colors.text.primary,
                            style = NestTheme.typography.body,
                        )

                        // cornerRadius also serves as the horizontal gap on each side of the
                        // refresh icon.
                        Icon(
                            imageVector = Icons.Filled.Refresh,
                            contentDescription = null,
                            modifier = Modifier.padding(horizontal = cornerRadius),
                            tint = NestTheme.colors.text.primary,
                        )
                    }
                }
            }

        }
    }

}
