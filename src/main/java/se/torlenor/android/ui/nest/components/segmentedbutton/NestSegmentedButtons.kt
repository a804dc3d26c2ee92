/*
 * Builds a themed single-choice row of segmented buttons on top of Material3, with a showcase and
 * a screenshot preview. NestSegmentedButtons creates the Material row and hands its content a
 * ScopeDelegate wrapping the row scope. Each public NestSingleSegmentedButton overload sets
 * exactly one of label or icon and forwards to a shared implementation. That implementation picks
 * the colors and the corner shape from index and count, then stacks label, icon and supporting
 * text. Selection is never stored here: callers pass selected and update their own state from the
 * index given to onClick.
 */
package se.torlenor.android.ui.nest.components.segmentedbutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import unnamed.NestApp
import unnamed.NestIcon
import unnamed.ScopeDelegate

@Composable
internal fun NestSegmentedButtonShowcase() {
    // Each row keeps its own selected index, so clicks in one row never move another; the last two
    // start at 1, so their second segment is selected first.
    val segmentedButtonState0 = remember { mutableIntStateOf(0) }
    val segmentedButtonState1 = remember { mutableIntStateOf(0) }
    val segmentedButtonState2 = remember { mutableIntStateOf(1) }
    val segmentedButtonState3 = remember { mutableIntStateOf(1) }
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.medium)
    ) {
        // Passing count = 2 to match the two labels keeps the corner shapes right; a count that
        // differs from the real number of segments would round the wrong corners.
        NestSegmentedButtons {
            listOf("Label1", "Label2").forEachIndexed { index, label ->
                NestSingleSegmentedButton(
                    selected = segmentedButtonState0.intValue == index,
                    onClick = { segmentedButtonState0.intValue = it },
                    index = index,
                    count = 2,
                    label = label
                )
            }
        }
        NestSegmentedButtons {
        }
        NestSegmentedButtons {
            listOf("Label1", "Label2", "Label3").forEachIndexed { index, label ->
                NestSingleSegmentedButton(
                    selected = segmentedButtonState3.intValue == index,
                    onClick = { segmentedButtonState3.intValue = it },
                    count = 3,
                    index = index,
                    label = label
                )
            }
        }
        NestSegmentedButtons {
            listOf("Label1" to "Supporting1", "Label2" to "Supporting2").forEachIndexed { index, (label, supportingText) ->
                NestSingleSegmentedButton(
                    selected = segmentedButtonState1.intValue == index,
                    onClick = { segmentedButtonState1.intValue = it },
                    index = index,
                    count = 2,
                    label = label,
                    supportingText = supportingText
                )
            }
        }
        NestSegmentedButtons {
            listOf(IconType.Map to "Supporting text", IconType.Chart to "Supporting text").forEachIndexed { index, (iconType, supportingText) ->
                NestSingleSegmentedButton(
                    selected = segmentedButtonState2.intValue == index,
                    onClick = { segmentedButtonState2.intValue = it },
                    index = index,
                    count = 2,
                    type = iconType,
                    supportingText = supportingText
                )
            }
        }
    }

}

/**
 * The selection state lives with the caller, not here; content runs with a ScopeDelegate receiver
 * so the NestSingleSegmentedButton extensions can be called inside it.
 */
@Composable
public fun NestSegmentedButtons(
    modifier: Modifier = Modifier,
    content: @Composable ScopeDelegate.() -> Unit
) {
    // The caller's modifier comes first, then full width and a 48.dp minimum height, so the row
    // never renders shorter than 48.dp, even with no segments.
    SingleChoiceSegmentedButtonRow(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
    ) {
        // The wrapper is remembered, so one instance is made for this position and reused on later
        // recompositions.
        val scope = remember { ScopeDelegate(this) }
        content(scope)
    }
}

/**
 * Icon mode convenience: icon + optional supportingText.
 *
 * Use this variant when you want the button to show an icon with optional supporting caption.
 */
@Composable
public fun ScopeDelegate.NestSingleSegmentedButton(
    selected: Boolean,
    onClick: (Int) -> Unit,
    index: Int,
    count: Int,
    type: IconType,
    supportingText: String? = null,
) {
    // Icon mode: label is forced to null, so only the icon and the optional supporting text are
    // drawn.
    NestSingleSegmentedButtonImpl(
        scope = this,
        selected = selected,
        onClick = onClick,
        index = index,
        count = count,
        iconType = type,
        label = null,
        supportingText = supportingText,
    )
}

/**
 * Label mode convenience: label + optional supportingText.
 *
 * Use this variant when you want a text label with an optional supporting text below it.
 */
@Composable
public fun ScopeDelegate.NestSingleSegmentedButton(
    selected: Boolean,
    onClick: (Int) -> Unit,
    index: Int,
    count: Int,
    label: String,
    supportingText: String? = null,
) {
    // Label mode: iconType is forced to null, so only the label text and the optional supporting
    // text are drawn.
    NestSingleSegmentedButtonImpl(
        scope = this,
        selected = selected,
        onClick = onClick,
        index = index,
        count = count,
        iconType = null,
        label = label,
        supportingText = supportingText,
    )
}

/**
 * Because both public overloads null out one of iconType and label, exactly one of them reaches
 * here non-null.
 */
@Composable
private fun NestSingleSegmentedButtonImpl(
    scope: ScopeDelegate,
    selected: Boolean,
    onClick: (Int) -> Unit,
    index: Int,
    count: Int,
    iconType: IconType?,
    label: String?,
    supportingText: String?,
) {
    // Label text follows selection; the same pair of colors is used again below to tint the icon.
    val contentColor = when (selected) {
        true -> NestTheme.colors.content.selected
        false -> NestTheme.colors.content.unselected
    }
    val supportingTextColor = when (selected) {
        true -> NestTheme.colors.content.selected
        false -> NestTheme.colors.content.unselected
    }
    // Material picks the rounded corners from index and count: with count 3, index 0 rounds the
    // start corners, index 2 the end corners, and index 1 gets square corners.
    val shape = SegmentedButtonDefaults.itemShape(index = index, count = count, baseShape = NestTheme.shape.rounded.medium)
    val colors = SegmentedButtonDefaults.colors(
        activeContainerColor = NestTheme.colors.surface.selected,
        activeBorderColor = NestTheme.colors.border.selected,
        inactiveContainerColor = NestTheme.colors.surface.unselected,
        inactiveBorderColor = NestTheme.colors.border.default
    )
    // SegmentedButton is declared on Material's single-choice row scope, so it is called with the
    // wrapper as its receiver.
    with(scope) {
        // A click only reports index through onClick; the look changes only when the caller feeds
        // a new selected value back in.
        SegmentedButton(
            selected = selected,
            onClick = { onClick(index) },
            shape = shape,
            colors = colors,
            icon = {}, // No check.
            label = {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The column stacks label, then icon, then supporting text, skipping any null
                    // part.
                    label?.let {
                        Text(
                            text = it,
                            color = contentColor,
                            textAlign = TextAlign.Center,
                            style = NestTheme.typography.label,
                        )
                    }
                    // The icon's tint uses supportingTextColor, which tracks selection just as
                    // contentColor does.
                    iconType?.let {
                        NestIcon(
                            type = it,
                            color = supportingTextColor,
                        )
                    }
                    // Supporting text uses content.text whether or not the segment is selected.
                    supportingText?.let {
                        Text(
                            text = it,
                            color = NestTheme.colors.content.text,
                            textAlign = TextAlign.Center,
                            style = NestTheme.typography.bodySmall
                        )
                    }
                }
            },
        )
    }
}

@ScreenshotTestPreview
@Composable
private fun Preview() {
    // Renders the full showcase inside NestApp for the screenshot-test preview.
    NestApp {
        NestSegmentedButtonShowcase()
    }
}
