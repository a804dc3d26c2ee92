/*
 * Draws a themed checkbox row, with a Material3 Checkbox and an optional label, inside one
 * toggleable row, so a tap on the box or the label flips the value and gives haptic feedback.
 * Below that row, an error line with a danger icon and the supporting text appears only when
 * hasError is true, supportingText is non-empty and the control is enabled. The component keeps no
 * checked state of its own: the caller passes `checked` and must store the new value that comes
 * through onCheckedChange. The preview screen holds one remembered flag per variant, and two
 * variants tie a checkbox change to clearing an error flag.
 */
package se.torlenor.android.ui.nest.components.internals.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.interaction.NestInputViewState
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.NestIcon

/**
 * The box always shows `checked` as passed in. A tap only reports the wanted value, so if the
 * caller ignores onCheckedChange, the box does not change.
 */
@Composable
fun NestCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit),
    label: String? = null,
    supportingText: String? = null,
    interactionHandler: MutableInteractionSource = remember { MutableInteractionSource() },
    state: NestInputViewState = NestInputViewState.DEFAULT,
    hasError: Boolean,
    testTag: String,
) {
    // This is read during composition because the toggle callback runs outside composition, where
    // composition locals cannot be read.
    val hapticFeedback = LocalHapticFeedback.current
    Column(
        modifier = modifier.padding(
            vertical = 4.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Checkbox & optional label
        Row(
            modifier = Modifier
                .semantics { role = Role.Checkbox }
                .toggleable(
                    value = checked,
                    enabled = enabled,
                    onValueChange = {
                        if (enabled) {
                            // The caller is told first, then the feedback type is picked from the
                            // new value: tapping an unchecked box gives it = true, so ToggleOn
                            // plays.
                            onCheckedChange.invoke(it)
                            hapticFeedback.performHapticFeedback(
                                if (it) HapticFeedbackType.ToggleOn
                                else HapticFeedbackType.ToggleOff
                            )
                        }
                    }
                )
                .testTag(testTag),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Stroke widths are in pixels, so 2dp is converted with the current density. For
            // example, a density of 3 gives 6px, which is used for both the checkmark and the
            // outline.
            val strokeWidth = with(LocalDensity.current) { 2.dp.toPx() }
            // The disabled checked and disabled unchecked colors are the same theme color. Any
            // colors not passed here keep the CheckboxDefaults values.
            val colors = CheckboxDefaults.colors(
                checkedColor = NestTheme.colors.component.checkboxChecked,
                uncheckedColor = NestTheme.colors.component.checkboxUnchecked,
                checkmarkColor = NestTheme.colors.component.checkmark,
                disabledCheckedColor = NestTheme.colors.component.checkboxDisabled,
                disabledUncheckedColor = NestTheme.colors.component.checkboxDisabled,
            )
            // With onCheckedChange null, the Checkbox only draws and takes no clicks of its own.
            // All taps go through the row's toggleable and its single callback.
            Checkbox(
                checked = checked,
                onCheckedChange = null,
                checkmarkStroke = Stroke(width = strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round),
                outlineStroke = Stroke(width = strokeWidth),
                enabled = enabled,
                colors = colors,
                interactionSource = interactionHandler
            )
            // The label is composed only when it is non-null. An empty string still produces a
            // padded Text, and the label turns to the disabled text color when enabled is false.
            label?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(
                        start = 8.dp,
                        end = 8.dp,
                        top = 3.dp,
                    ),
                    color = if (enabled) NestTheme.colors.text.primary else NestTheme.colors.text.disabled,
                    style = NestTheme.typography.label,
                )
            }
        }
        // Supporting text
        if (hasError && !supportingText.isNullOrEmpty() && enabled) {
            // All three conditions above must hold. For example, hasError true with an empty
            // supportingText shows nothing, and a disabled control hides the line even when it has
            // an error and text.
            Row(
                modifier = Modifier.padding(
                    start = 32.dp,
                    end = 8.dp,
                    top = 4.dp,
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                NestIcon(
                    type = IconType.DangerSign,
                    size = IconSize.Small,
                    color = NestTheme.colors.component.error
                )
                // supportingText is smart-cast to a non-null String here, because isNullOrEmpty
                // returning false proves it is not null.
                Text(
                    text = supportingText,
                    modifier = Modifier.padding(start = 8.dp),
                    color = NestTheme.colors.text.error,
                    style = NestTheme.typography.body,
                )
            }
        }
    }
}

@ThemesPreview
@Composable
fun NestCheckboxPreview() = NestApp {
    NestCheckboxPreviewScreen()
}

@Composable
fun NestCheckboxPreviewScreen() {
    // Each variant has its own remembered flag, so toggling one preview checkbox leaves the others
    // alone. errorAcknowledged and acknowledgedChecked drive error display, not checked values.
    var enabledChecked by remember { mutableStateOf(true) }

    var errorChecked by remember { mutableStateOf(false) }

    var errorAcknowledged by remember { mutableStateOf(false) }

    var labelChecked by remember { mutableStateOf(false) }

    var acknowledgedChecked by remember { mutableStateOf(true) }

    var supportingChecked by remember { mutableStateOf(false) }

    var disabledChecked by remember { mutableStateOf(false) }

    var disabledWithLabelChecked by remember { mutableStateOf(true) }
    Column(
        modifier = Modifier.padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Enabled",
            modifier = Modifier.padding(vertical = 16.dp),
            color = NestTheme.colors.text.heading,
            style = NestTheme.typography.title,
        )

        NestCheckbox(
            checked = enabledChecked,
            onCheckedChange = { enabledChecked = it },
            hasError = false,
            testTag = "nest_checkbox",
        )
        Spacer(modifier = Modifier.size(16.dp))

        // Any toggle clears errorAcknowledged, which empties supportingText and sets hasError to
        // false, hiding the error line. The button below sets it to true again and shows "Error
        // description".
        NestCheckbox(
            checked = labelChecked,
            enabled = true,
            onCheckedChange = {
                labelChecked = it
                errorAcknowledged = false
            },
            label = "Checkbox with label with long test text pushing the boundaries ",
            supportingText = if (!errorAcknowledged) "" else "Error description",
            hasError = errorAcknowledged,
            testTag = "nest_checkbox",
        )
        NestButton(
            label = "Apply error",
            onClick = { errorAcknowledged = true }
        )
        Spacer(modifier = Modifier.size(16.dp))
        // acknowledgedChecked starts true, so the error shows at first. The first toggle sets it
        // to false, and nothing in this screen sets it back, so the error stays hidden after that.
        NestCheckbox(
            checked = errorChecked,
            onCheckedChange = {
                errorChecked = it
                acknowledgedChecked = false
            },
            label = "Error in checkbox with label",
            supportingText = if (acknowledgedChecked) "Du måste bekräfta att du har tagit del av informationen" else "",
            hasError = acknowledgedChecked,
            testTag = "nest_checkbox",
        )

        Spacer(modifier = Modifier.size(16.dp))

        // hasError is false, so this supporting text is never drawn; supporting text appears only
        // as an error line.
        NestCheckbox(
            checked = supportingChecked,
            onCheckedChange = { supportingChecked = it },
            label = "Label with supporting text",
            supportingText = "This is a supporting text",
            hasError = false,
            testTag = "nest_checkbox"
        )

        Text(
            text = "Disabled",
            modifier = Modifier.padding(vertical = 16.dp),
            color = NestTheme.colors.text.heading,
            style = NestTheme.typography.title,
        )

        // With enabled false, toggleable ignores taps, so this callback never runs and
        // disabledChecked stays false.
        NestCheckbox(
            checked = disabledChecked,
            enabled = false,
            onCheckedChange = { disabledChecked = it },
            label = "Disabled Checkbox with label",
            hasError = false,
            testTag = "nest_checkbox",
            state = NestInputViewState.DISABLED,
        )

        Spacer(modifier = Modifier.size(16.dp))

        // hasError is true and the text is non-empty, yet enabled false hides the error line. Only
        // the box and the grey label are drawn.
        NestCheckbox(
            checked = disabledWithLabelChecked,
            enabled = false,
            onCheckedChange = { disabledWithLabelChecked = it },
            label = "Disabled with label",
            supportingText = "Supporting text for disabled",
            hasError = true,
            testTag = "nest_checkbox",
            state = NestInputViewState.DISABLED,
        )
    }
}
