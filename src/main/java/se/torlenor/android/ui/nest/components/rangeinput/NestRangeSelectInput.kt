/*
 * Renders a Compose range picker in which a start value and an end value are each chosen from the
 * same list of labelled items. The caller owns both values and receives changes through the two
 * callbacks. On every recomposition the code works out which labels to disable in each field, so
 * the start cannot come after the end in item order. A picked string is turned back into an item
 * value by parseFormattedValue, and formatItemText builds the shown text. A showcase and a preview
 * cover the reversed, unit-formatted and error variants.
 */
package se.torlenor.android.ui.nest.components.rangeinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.nest.components.selectinput.NestSelectInput
import se.torlenor.android.ui.nest.components.styles.labelColor
import se.torlenor.android.ui.nest.components.styles.supportingTextColor
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.interaction.NestInputViewState
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon
import unnamed.R

/**
 * The composable is stateless: it only shows start and end and reports picks, so the caller must
 * write each reported value back for the selection to change.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun <T> NestRangeSelectInput(
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    items: List<Pair<String, T?>>,
    unitFormat: String? = null,
    start: T?,
    end: T?,
    onStartChanged: (value: T?) -> Unit,
    onEndChanged: (value: T?) -> Unit,
    reversed: Boolean = false,
    inputViewState: NestInputViewState = NestInputViewState.DEFAULT,
    testTag: String,
    isError: Boolean = false,
) {
    // Both colours depend on the view state and the error flag, so label and supporting text
    // follow the same disabled or error styling.
    val labelColor = labelColor(inputViewState, isError)
    val supportingTextColor = supportingTextColor(inputViewState, isError)

    // When reversed, the items are shown in reverse order and the range limits are mirrored.
    val displayItems = if (reversed) items.reversed() else items

    // These are -1 when no item holds the value. When two pairs are equal, indexOf below returns
    // the first match, so both get the same index.
    val startIndex = displayItems.indexOfFirst { it.second == start }
    val endIndex = displayItems.indexOfFirst { it.second == end }

    // Each option is paired with whether it may be chosen given the other end of the range
    val startOptions =
        displayItems.map { item ->
            val index = displayItems.indexOf(item)
            // A start option stays enabled unless it would pass the end. For the reversed years
            // [2003, 2002, 2001, 2000] with end 2001 (endIndex 2), only indexes 2 and 3 (2001 and
            // 2000) stay enabled. So the start is never later than the end in the original item
            // order, whichever way the list is shown.
            item.first to (reversed && (end == null || index >= endIndex) || !reversed && (end == null || index <= endIndex))
        }
    val endOptions =
        displayItems.map { item ->
            val index = displayItems.indexOf(item)
            // This mirrors the start rule: an end option is disabled when it lies before the
            // chosen start in item order. A null start leaves every end option enabled.
            item.first to (reversed && (start == null || index <= startIndex) || !reversed && (start == null || index >= startIndex))
        }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label row is drawn only when a label is given. There is no empty-string check, so an
        // empty label still adds its padding.
        label?.let {
            Text(
                text = label,
                style = NestTheme.typography.bodyMedium,
                color = labelColor,
                modifier =
                    Modifier.padding(
                        start = NestTheme.size.spaceMedium,
                        end = NestTheme.size.spaceMedium,
                        top = NestTheme.size.spaceMedium,
                        bottom = NestTheme.size.spaceSmall,
                    ),
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Options and disabled options are plain item labels, with unitFormat passed only as a
            // suffix. The current value, however, is shown formatted, so the picked string may
            // carry the unit text and is parsed back.
            NestSelectInput(
                placeholder = placeholder,
                state = inputViewState,
                suffix = unitFormat,
                onValueChange = { newStartFormatted ->
                    onStartChanged.invoke(parseFormattedValue(newStartFormatted, displayItems, unitFormat))
                },
                modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                disabledOptions = startOptions.filter { !it.second }.map { it.first },
                value =
                    if (start != null) {
                        // A start that matches no item gives formatItemText a null label and
                        // therefore an empty field.
                        val item = displayItems.find { it.second == start }
                        formatItemText(item?.first, unitFormat)
                    } else {
                        ""
                    },
                testTag = testTag,
                options = startOptions.map { it.first },
            )
            Text(
                stringResource(R.string.hyphen),
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.labelLarge,
                modifier =
                    Modifier
                        .padding(horizontal = 8.dp)
                        .wrapContentSize(Alignment.Center),
            )
            // The end field mirrors the start field but uses endOptions. Both fields receive the
            // same testTag.
            NestSelectInput(
                state = inputViewState,
                suffix = unitFormat,
                onValueChange = { newEndFormatted ->
                    val parsedValue = parseFormattedValue(newEndFormatted, displayItems, unitFormat)
                    onEndChanged.invoke(parsedValue)
                },
                modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                value =
                    if (end != null) {
                        val item = displayItems.find { it.second == end }
                        formatItemText(item?.first, unitFormat)
                    } else {
                        ""
                    },
                placeholder = placeholder,
                disabledOptions = endOptions.filter { !it.second }.map { it.first },
                testTag = testTag,
                options = endOptions.map { it.first },
            )
        }
        // Supporting text is shown only when isNotNullNorEmpty holds. That check also lets it be
        // passed as a non-null String below.
        if (supportingText.isNotNullNorEmpty()) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(4.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The danger icon appears only together with supporting text. An error with no
                // supporting text shows only the colour changes.
                if (isError) {
                    NestIcon(
                        type = IconType.DangerSign,
                        size = IconSize.Small,
                        color = NestTheme.colors.icons.colorIconDanger,
                    )
                }
                Text(
                    text = supportingText,
                    modifier =
                        Modifier.padding(
                            horizontal = 4.dp,
                        ),
                    color = supportingTextColor,
                    style = NestTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * With unitFormat "%s rooms" and value "3", the result is "3 rooms". A null value gives an empty
 * string even when a format is set, and a null format returns the label unchanged.
 */
fun formatItemText(
    value: String?,
    unitFormat: String?,
) = if (unitFormat != null && value != null) {
    String.format(unitFormat, value)
} else {
    value.orEmpty()
}

/**
 * This reverses formatItemText: it strips the unit format, then matches the remaining text against
 * item labels by exact string equality. It returns null when no label matches, and that null is
 * passed on to the callback.
 */
private fun <T> parseFormattedValue(
    value: String,
    items: List<Pair<String, T?>>,
    unitFormat: String?,
): T? {
    val rawValue =
        if (unitFormat != null) {
            extractValueFromFormattedString(value, unitFormat)
        } else {
            value
        }

    return items.find { it.first == rawValue }?.second
}

private fun extractValueFromFormattedString(
    formattedValue: String,
    unitFormat: String,
): String {
    // Each "%s" becomes a capture group, so "%s rooms" becomes "(.*) rooms". For "3 rooms" the
    // first group is "3". The rest of the format string is treated as a regex pattern.
    val regex = unitFormat.replace("%s", "(.*)").toRegex()
    val matchResult = regex.find(formattedValue)
    // When the text does not match the pattern, for example a bare label "3", the input is
    // returned as is, so plain labels still resolve in parseFormattedValue.
    return matchResult?.groupValues?.get(1) ?: formattedValue
}

@ThemesPreview
@Composable
private fun Preview() {
    // NestApp supplies the theme the component reads through NestTheme, and the preview is
    // rendered once per theme given by ThemesPreview.
    NestApp {
        NestRangeSelectInputShowCase()
    }
}

@Composable
fun NestRangeSelectInputShowCase() {
    // These years are shown with reversed = true, so they appear newest first while the range
    // rules still follow this ascending order.
    val items1 = listOf("2000" to 2000, "2001" to 2001, "2002" to 2002, "2003" to 2003)
    // Both ends start as null, so every option is enabled until one end is picked.
    var start1 by remember { mutableStateOf<Int?>(null) }
    var end1 by remember { mutableStateOf<Int?>(null) }

    val items2 = listOf("1" to 1, "2" to 2, "3" to 3, "4" to 4)
    var start2 by remember { mutableStateOf<Int?>(null) }
    var end2 by remember { mutableStateOf<Int?>(null) }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
    ) {
        NestRangeSelectInput(
            items = items1,
            onStartChanged = { start1 = it },
            onEndChanged = { end1 = it },
            start = start1,
            end = end1,
            label = "Year",
            placeholder = "Select year",
            reversed = true,
            testTag = "test_tag",
        )

        // This input and the next one share start2 and end2, so a pick in either is shown in both.
        NestRangeSelectInput(
            items = items2,
            onStartChanged = { start2 = it },
            onEndChanged = { end2 = it },
            start = start2,
            end = end2,
            unitFormat = "%s rooms",
            label = "Rooms",
            placeholder = "Rooms",
            testTag = "test_tag",
        )

        // The same room range is shown with supporting text and isError set, so the danger icon
        // and error colours are visible.
        NestRangeSelectInput(
            items = items2,
            onStartChanged = { start2 = it },
            onEndChanged = { end2 = it },
            start = start2,
            end = end2,
            unitFormat = "%s rooms",
            label = "Rooms",
            placeholder = "Rooms",
            supportingText = "Supporting text",
            isError = true,
            testTag = "test_tag",
        )
    }
}
