/*
 * Draws the design system's radio button, choosing its tint from the enabled and checked flags
 * before delegating to a themed Material3 RadioButton. NestRadioButton picks a single colour and
 * passes it to NestRadioButtonCore, which applies the theme size and a test tag. A themed preview
 * renders three buttons: interactive, disabled-checked and enabled-checked.
 */
package se.torlenor.android.ui.nest.components.internals.radiobutton

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp

// Wrapper for Material3 RadioButton that sets a test tag so that the tests can find it.
@Composable
fun NestRadioButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    interactionHandler: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
) {
    // Disabled takes priority over checked, so enabled=false with checked=true still gets the
    // disabled control colour.
    val color = if (!enabled) {
        NestTheme.colors.disabledColors.controlColor
    } else if (checked) {
        NestTheme.colors.controlColors.selectedColor
    } else {
        NestTheme.colors.controlColors.unselectedColor
    }

    NestRadioButtonCore(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckedChange,
        interactionHandler = interactionHandler,
        color = color,
        enabled = enabled,
    )
}

/**
 * The one colour is used for both the selected and unselected tint, so only the inner dot shows
 * the state. Disabled buttons ignore color and use the theme's disabled colour.
 */
@Composable
fun NestRadioButtonCore(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    interactionHandler: MutableInteractionSource,
    color: Color,
    enabled: Boolean,
) {
    // A click only ever reports true, so clicking never unchecks the button; it is unchecked only
    // when the caller passes checked=false. Every instance shares the same test tag.
    RadioButton(
        selected = checked,
        onClick = { onCheckedChange(true) },
        enabled = enabled,
        interactionSource = interactionHandler,
        modifier = modifier
            .wrapContentSize()
            .size(NestTheme.size.radioButtonSize)
            .testTag("nest_radio_button"),
        colors = RadioButtonDefaults.colors(
            selectedColor = color,
            unselectedColor = color,
            disabledUnselectedColor = NestTheme.colors.disabledColors.controlColor,
            disabledSelectedColor = NestTheme.colors.disabledColors.controlColor
        ),
    )
}

@Composable
@ThemesPreview
fun NestRadioButtonPreview() {
    NestApp {
        // Only the first button reads isChecked. Clicking the third button sets isChecked to true,
        // which checks the first button. The disabled second button does not fire its onClick.
        var isChecked by remember { mutableStateOf(false) }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NestRadioButton(
                checked = isChecked,
                onCheckedChange = { isChecked = it }
            )

            Spacer(modifier = Modifier.height(16.dp))

            NestRadioButton(
                checked = true,
                onCheckedChange = { isChecked = it },
                enabled = false
            )

            Spacer(modifier = Modifier.height(16.dp))

            NestRadioButton(
                checked = true,
                onCheckedChange = { isChecked = it },
                enabled = true
            )
        }
    }
}
