/*
 * Renders search-filter pickers in Jetpack Compose from lists of label-value pairs. Dropdown is
 * the shared core: it shows the chosen label in a tappable box and opens a menu whose items report
 * their value through a callback. Items left out of an allow-list ignore clicks. RangeDropdown
 * places two Dropdowns side by side for a minimum and a maximum, and limits each one's allowed
 * values by the other's current choice. SingleDropdown wraps one Dropdown. Both treat the first
 * option as the unset state and show a clear button when a value sits elsewhere, while only the
 * menu's open flag is held locally.
 */
package se.torlenor.android.search.filtercomponents

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import se.torlenor.android.ui.components.verticalSpacer
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * The caller owns the selected value, because the box only reads value and reports picks through
 * onValueChange, so the label changes once the caller passes the new value back. Options must not
 * be empty, since the label is read at selectedIndex, which falls back to 0.
 */
@Suppress("ModifierReused")
@Composable
fun <T> Dropdown(
    options: List<Pair<String, T>>,
    value: T?,
    formatString: String? = null,
    enabledValues: List<T>? = null,
    onValueChange: (T) -> Unit,
    modifier: Modifier,
    placeholder: String,
) {
    // Open flag for the menu, kept across recompositions. A tap anywhere in the box sets it, and a
    // dismiss or an enabled pick clears it.
    var isExpanded by remember { mutableStateOf(false) }

    // A null value and a value that matches no option (index -1 from the extension at the end)
    // both fall back to the first option.
    val selectedIndex = if (value != null) options.indexOf(value).takeIf { it >= 0 } ?: 0 else 0

    // With formatString "%s kr", option ("1" to 1) shows "1 kr". A blank first label ("" to 0)
    // shows placeholder instead and is not formatted. A non-blank first label is formatted like
    // the rest.
    val contentValues = options.mapIndexed { index, pair ->
        when {
            index == 0 && pair.first.isBlank() -> placeholder
            formatString == null -> pair.first
            else -> String.format(formatString, pair.first)
        } to pair.second
    }

    // Index 0 is the unset state, so its text takes a different color from a real choice.
    val isFirstItem = selectedIndex == 0

    Box(
        modifier = modifier
            .clickable { isExpanded = true }
            .padding(NestTheme.size.g()),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = contentValues[selectedIndex].first,
                color = if (isFirstItem) NestTheme.colors.d().g() else NestTheme.colors.d().r(),
                style = NestTheme.typography.l(),
            )
            Icon(
                painter = NestTheme.icons.w(),
                contentDescription = stringResource(bo.FilterStringResources.common_show),
                tint = NestTheme.colors.c().q(),
            )
        }
        // The 400 dp height cap makes long lists scroll inside the menu. With focusable = false
        // the popup does not take focus, and a back press still dismisses it.
        DropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
            modifier = Modifier
                .background(NestTheme.colors.a().q())
                .heightIn(max = 400.dp)
                .wrapContentSize(Alignment.TopStart, false),
            properties = PopupProperties(
                focusable = false,
                dismissOnBackPress = true,
                clippingEnabled = true,
            ),
        ) {
            // A null enabledValues makes every item selectable. Otherwise, items missing from the
            // list are still shown but ignore clicks and leave the menu open.
            contentValues.forEach { (contentText, contentValue) ->
                val isEnabled = enabledValues?.contains(contentValue) ?: true
                DropdownMenuItem(
                    text = {
                        val textStyle = NestTheme.typography.c()
                        val color = if (isEnabled) NestTheme.colors.d().c() else NestTheme.colors.d().g()
                        Text(text = contentText, color = color, style = textStyle)
                    },
                    onClick = {
                        if (isEnabled) {
                            isExpanded = false
                            onValueChange(contentValue)
                        }
                    },
                )
            }
        }
    }
}

/**
 * Blank first option and a null value, so the placeholder path is shown.
 */
@ThemesPreview
@Composable
fun FilterDropdownPreview() {
    NestApp {
        Dropdown(options = listOf<Pair<String, Int>>("" to 0, "1" to 1), value = null, formatString = null, onValueChange = {}, modifier = Modifier, placeholder = "")
    }
}

/**
 * A min is set and no max, showing the "%s kr" labels and the clear button, since min sits at
 * index 1.
 */
@ThemesPreview
@Composable
fun RangeDropdownPreview() {
    NestApp {
        RangeDropdown(
            title = "Pris",
            description = "",
            options = listOf("" to "", "1" to "1"),
            valueFormat = "%s kr",
            minValue = "1",
            maxValue = null,
            onMinValueChange = {},
            onMaxValueChange = {},
            onClear = {},
        )
    }
}

/**
 * Min and max are two Dropdowns over the same options, and the caller stores both values. Options
 * must be ordered ascending, or descending when descending is true, because the allowed ranges are
 * cut by list position. onClear is passed straight to the clear button, so resetting the values is
 * up to the caller.
 */
@Composable
fun <T> RangeDropdown(
    title: String,
    options: List<Pair<String, T>>,
    valueFormat: String? = null,
    description: String? = null,
    minValue: T?,
    maxValue: T?,
    onMinValueChange: (T) -> Unit,
    onMaxValueChange: (T) -> Unit,
    descending: Boolean = false,
    onClear: () -> Unit,
) {
    // These positions are -1 when a value matches no option.
    val indexOfMinValue = options.indexOf(minValue)
    val indexOfMaxValue = options.indexOf(maxValue)

    // Once a max is chosen, min may only take positions on its side of it. With options [any, 1,
    // 2, 3] and max 2 at index 2, the allowed min values are any, 1 and 2 when ascending, or 2 and
    // 3 when descending. With no max, every min value stays enabled.
    val validMinOptions = if (maxValue != null) {
        options
            .filterIndexed { index, _ ->
                if (!descending) index <= indexOfMaxValue
                else index >= indexOfMaxValue
            }
            .map { it.second }
    } else {
        null
    }

    // The same rule applies to max. With min 1 at index 1 ascending, the allowed max values are 1,
    // 2 and 3, so the first option is shut out unless min sits at index 0.
    val validMaxOptions = if (minValue != null) {
        options
            .filterIndexed { index, _ ->
                if (!descending) index >= indexOfMinValue
                else index <= indexOfMinValue
            }
            .map { it.second }
    } else {
        null
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = title, color = NestTheme.colors.d().h(), style = NestTheme.typography.j())
        verticalSpacer()
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The bordered pair takes the width left over, leaving room for the clear button
            // beside it.
            Row(
                modifier = Modifier
                    .border(1.dp, NestTheme.colors.c().q(), NestTheme.shape.c())
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.f()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // region min
                Dropdown(
                    options = options,
                    value = minValue,
                    formatString = valueFormat,
                    enabledValues = validMinOptions,
                    onValueChange = { onMinValueChange(it) },
                    modifier = Modifier.weight(1F),
                    placeholder = stringResource(bo.FilterStringResources.min_value),
                )

                VerticalDivider(
                    modifier = Modifier.height(46.dp),
                    thickness = 1.dp,
                    color = NestTheme.colors.c().q(),
                )
                // endregion

                // region max
                Dropdown(
                    options = options,
                    value = maxValue,
                    formatString = valueFormat,
                    enabledValues = validMaxOptions,
                    onValueChange = { onMaxValueChange(it) },
                    modifier = Modifier.weight(1F),
                    placeholder = stringResource(bo.FilterStringResources.max_value),
                )
                // endregion
            }
            // The clear button shows unless both positions equal 0, the first option.
            AnimatedVisibility(visible = ((indexOfMinValue != 0) || (indexOfMaxValue != 0))) {
                IconButton(
                    onClick = { onClear() },
                    content = {
                        Icon(
                            painter = NestTheme.icons.x(),
                            contentDescription = stringResource(bo.FilterStringResources.remove_filter),
                            tint = NestTheme.colors.c().q(),
                        )
                    },
                )
            }
        }

        // The spacer and text are added only for a non-null description, so an empty string still
        // takes up the space.
        if (description != null) {
            verticalSpacer()
            Text(text = description, color = NestTheme.colors.c().q(), style = NestTheme.typography.m())
        }
    }
}

/**
 * Single-value picker whose first option is both the reset value and the placeholder. Options must
 * not be empty, because options[0] is read directly.
 */
@Composable
fun <T> SingleDropdown(
    title: String,
    options: List<Pair<String, T>>,
    value: T?,
    onValueChange: (T) -> Unit,
) {
    // Null counts as the first option here, so the clear button stays hidden. A value that matches
    // no option gives -1, which keeps the button shown.
    val indexOfItem = if (value != null) options.indexOf(value) else 0

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = title, color = NestTheme.colors.d().h(), style = NestTheme.typography.j())
        verticalSpacer()
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Dropdown(
                options = options,
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .weight(1F)
                    .border(1.dp, NestTheme.colors.c().q(), NestTheme.shape.c()),
                placeholder = options[0].first,
            )
            AnimatedVisibility(visible = indexOfItem != 0) {
                // Clearing reports the first option's value rather than null.
                IconButton(
                    onClick = { onValueChange(options[0].second) },
                    content = {
                        Icon(
                            painter = NestTheme.icons.x(),
                            contentDescription = stringResource(bo.FilterStringResources.remove_filter),
                            tint = NestTheme.colors.c().q(),
                        )
                    },
                )
            }
        }
    }
}

/**
 * Compares the value half of each pair, not the label, and returns -1 when nothing matches. A null
 * value matches an option whose value is null. Every indexOf call on options in the composables
 * above passes a T? value and resolves here.
 */
fun <T> List<Pair<String, T>>.indexOf(value: T?) = indexOfFirst { pair -> pair.second == value }
