/*
 * Wraps an anchor composable in a Material 3 rich tooltip, styled with NestTheme colors and
 * typography, that appears at once and stays open until dismissed. When showClose is false, no
 * tooltip is built and only the anchor is drawn. The tooltip's title row holds the title and a
 * close icon. Tapping the icon calls onDismissClick and then hides the tooltip through the shared
 * tooltip state. The same callback also serves as the box's dismiss-request handler, so it can
 * fire from either path.
 */
package se.torlenor.android.ui.nest.components.tooltip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.NestIcon
import unnamed.R

/**
 * showClose decides whether the whole tooltip exists, not just whether the close icon is shown.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun NestTooltipBox(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    positioning: TooltipAnchorPosition = TooltipAnchorPosition.Above,
    spacingBetweenTooltipAndAnchor: Dp = 16.dp,
    showClose: Boolean = true,
    onDismissClick: () -> Unit = {},
    anchor: @Composable () -> Unit,
) {
    // The tooltip state is remembered only inside this branch. If showClose turns false, the state
    // leaves composition. When it turns true again, a new state is created and the tooltip shows
    // again.
    if (showClose) {
        // initialIsVisible shows the tooltip on first composition without any gesture.
        // isPersistent stops it from hiding on a timeout, so only a dismissal closes it.
        val tooltipState = rememberTooltipState(
            initialIsVisible = true,
            isPersistent = true,
        )
        // The position provider places the tooltip on the given side of the anchor, Above by
        // default, with a 16.dp gap unless overridden.
        TooltipBox(
            positionProvider = TooltipDefaults.rememberTooltipPositionProvider(
                positioning,
                spacingBetweenTooltipAndAnchor,
            ),
            tooltip = {
                RichTooltip(
                    text = {
                        Text(
                            text = text,
                            style = NestTheme.typography.body,
                            color = NestTheme.colors.foreground.onTooltip,
                        )
                    },
                    title = {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // With fillMaxWidth and SpaceBetween, the title sits at the start edge
                            // and the close icon at the end edge.
                            Text(
                                text = title,
                                style = NestTheme.typography.title,
                                color = NestTheme.colors.foreground.onTooltip,
                            )

                            // onDismissClick runs before tooltipState.dismiss(), so the caller is
                            // told while the tooltip is still visible. Padding applied after
                            // clickable lies inside the tap area, so the target grows by 4.dp on
                            // each side.
                            NestIcon(
                                IconType.Xmark,
                                Modifier
                                    .clickable(
                                        onClick = {
                                            onDismissClick()
                                            tooltipState.dismiss()
                                        },
                                    )
                                    .padding(4.dp),
                                IconSize.Small,
                                NestTheme.colors.foreground.onTooltip,
                                stringResource(R.string.common_close),
                            )
                        }
                    },
                    caretShape = TooltipDefaults.caretShape(DpSize(12.dp, 12.dp)),
                    colors = TooltipDefaults.richTooltipColors(
                        containerColor = NestTheme.colors.background.tooltip,
                    ),
                )
            },
            modifier = modifier,
            state = tooltipState,
            onDismissRequest = onDismissClick,
            content = anchor,
        )
    } else {
        // In this branch title, text, positioning and onDismissClick go unused.
        anchor()
    }
}
