/*
 * Shows the save-search tooltip inside a box of the theme's tooltip height, laid out as a row of
 * three equal-weight columns whose third column is the anchor handed to Tooltip. Both the dismiss
 * button and the action button call the one callback, so the caller learns that the tooltip was
 * handled but not which button was pressed.
 */
package se.torlenor.android.resultlist.forsale.tooltip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.R.drawable as MapPinDrawables
import se.torlenor.android.ui.components.tooltip.Tooltip
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun SaveSearchTooltip(onUpdateSaveSearchTooltipStatus: () -> Unit) {
    NestTheme {
        Box(
            modifier =
            Modifier
                .height(NestTheme.size.tooltipHeight)
                .testTag("save_search_tooltip_view"),
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Declared inside the Row because weight is only available in RowScope; all three
                // columns share this one modifier, so each gets the same height and weight 1 and
                // takes a third of the width (a 360dp row gives 120dp per column).
                val emptyColumnModifier =
                    Modifier
                        .height(NestTheme.size.tooltipHeight)
                        .weight(1f)

                // Placeholder for Empty column
                Box(
                    modifier = emptyColumnModifier,
                )

                // Second empty column; together with the first it pushes the tooltip's anchor into
                // the rightmost third of the row.
                Box(
                    modifier = emptyColumnModifier,
                )

                // The trailing content receives a modifier from Tooltip, which the anchor box
                // chains before the shared column modifier so the anchor still fills one weighted
                // column; the second lambda argument is ignored.
                Tooltip(
                    icon = MapPinDrawables.ic_notification_none,
                    title = stringResource(id = FilterStringResources.tooltip_save_search_title),
                    text = stringResource(id = FilterStringResources.tooltip_save_search_body),
                    dismissButtonClickListener = {
                        onUpdateSaveSearchTooltipStatus()
                    },
                    actionButtonClickListener = {
                        onUpdateSaveSearchTooltipStatus()
                    },
                    tipIsCentered = true,
                ) { tooltipModifier, _ ->
                    Box(modifier = tooltipModifier.then(emptyColumnModifier))
                }
            }
        }
    }
}
