/*
 * Renders a map settings bottom sheet that shows the current map type, an optional off-market
 * toggle and the pin label choice, and reports each user choice back to the caller.
 * MapTypeBottomSheet holds no state of its own: the caller passes in the current option, label and
 * toggle values, and each tap calls a callback. The caller must then pass updated values back for
 * the selection to change on screen. MapTypeSelector draws one tile per MapTypeOption entry, and
 * the parent sheet decides which tile is selected.
 */
package se.torlenor.android.search.impl.map.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.ui.components.map.ExactPinLabelType
import se.torlenor.android.ui.components.map.MapTypeOption
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.R
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.draw.clip

/**
 * Every selection is derived from the parameters on each recomposition, so a callback that does
 * not feed a new value back leaves the sheet unchanged.
 */
@Composable
fun MapTypeBottomSheet(
    option: MapTypeOption,
    onOptionSelected: (MapTypeOption) -> Unit,
    label: MapExactPinLabel,
    onLabelSelected: (MapExactPinLabel) -> Unit,
    showOffMarket: Boolean,
    offMarketChecked: Boolean,
    onOffMarketChanged: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // Both the dismiss request and the dismiss action route to the same onDismiss callback.
    NestBottomSheet(
        false,
        onDismissRequest = onDismiss,
        title = stringResource(
            id = R.string.map_settings,
        ),
        dismissAction = onDismiss,
    ) {
        // The lambda receiver is passed to padding as PaddingValues, so the content keeps the
        // insets the sheet supplies.
        Column(
            modifier = Modifier
                .padding(this),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .padding(all = NestTheme.size.m),
                text = stringResource(id = R.string.map_type_title),
                style = NestTheme.typography.titleM,
                color = NestTheme.colors.text.secondary,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = NestTheme.size.large,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each tile gets weight 1f, so entries share the row width equally; with three
                // entries, each takes a third. Exactly one tile is marked, because option is
                // always one of the entries.
                MapTypeOption.entries.forEach {
                    val isSelected = option == it
                    MapTypeSelector(
                        modifier = Modifier
                            .weight(1f),
                        option = it,
                        selected = isSelected,
                        onClick = {
                            onOptionSelected(it)
                        },
                    )
                }
            }
            // When showOffMarket is false, the heading and toggle are left out entirely, and
            // offMarketChecked and onOffMarketChanged are unused.
            when (showOffMarket) {
                true -> {
                    Text(
                        modifier = Modifier
                            .padding(all = NestTheme.size.m),
                        text = stringResource(id = R.string.map_settings_off_market_title),
                        style = NestTheme.typography.titleM,
                        color = NestTheme.colors.text.secondary,
                    )
                    // The radio accessory passes its new checked state straight to
                    // onOffMarketChanged, and its shown state comes only from offMarketChecked.
                    NestListItem(
                        title = stringResource(id = R.string.map_settings_off_market_toggle),
                        accessory = ListItemModel.createRadio(
                            isChecked = offMarketChecked,
                            onCheckedChange = onOffMarketChanged,
                        ),
                        showDivider = false,
                    )
                }
                false -> {
                }
            }
            Text(
                modifier = Modifier
                    .padding(all = NestTheme.size.m),
                text = stringResource(id = R.string.map_marker_label_title),
                style = NestTheme.typography.titleM,
                color = NestTheme.colors.text.secondary,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // One checkbox row is drawn per ExactPinLabelType entry, and a row is checked when
                // its value equals label. The callback discards the Boolean it receives and always
                // reports type.value, so unchecking the current row reports that same label again.
                ExactPinLabelType.entries.forEach { type ->
                    NestListItem(
                        title = stringResource(
                            id = type.stringResource,
                        ),
                        accessory = ListItemModel.createCheckbox(
                            isChecked = label == type.value,
                            onCheckedChange = {
                                onLabelSelected(type.value)
                            },
                        ),
                        showDivider = false,
                    )
                }
            }
        }
    }
}

/**
 * The selectable modifier with Role.RadioButton gives each tile single-choice semantics for
 * accessibility. The caller's modifier is applied first, so the Row weight reaches the tile.
 */
@Composable
private fun MapTypeSelector(
    option: MapTypeOption,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .selectable(
                selected = selected,
                role = Role.RadioButton,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is cropped to a 56 dp square, and clip and border use the same corner shape so
        // the border follows the rounded edge. The border color shows whether the tile is
        // selected.
        Image(
            painter = painterResource(option.drawableResource),
            contentDescription = stringResource(option.stringResource),
            modifier = Modifier
                .size(56.dp)
                .clip(NestTheme.shape.corner.small)
                .border(
                    width = NestTheme.size.borderWidth,
                    color = when (selected) {
                        true -> NestTheme.colors.border.actionActive
                        else -> NestTheme.colors.border.neutralSubtle
                    },
                    shape = NestTheme.shape.corner.small,
                ),
            contentScale = ContentScale.Crop,
        )
        // The caption uses the same string resource as the image description, and its color also
        // changes with selection.
        Text(
            text = stringResource(option.stringResource),
            modifier = Modifier
                .padding(NestTheme.size.s),
            style = NestTheme.typography.labelSmall,
            color = when (selected) {
                true -> NestTheme.colors.text.secondaryActive
                else -> NestTheme.colors.text.secondary
            }
        )
    }
}
