/*
 * Supplies the default checkbox styling as one shared CheckboxColors instance with two independent
 * composable lookups and no shared state. The icon lookup picks a drawable resource id from
 * whether the box is checked, whether it is valid, the input state and, in one case, dark-mode
 * support. The focus lookup builds a modifier that draws a 4dp border in a theme color and pads
 * the content by the same width so the border sits outside it. Both results are wrapped with
 * rememberUpdatedState, so they must be called during composition and always return the latest
 * value.
 */
package se.torlenor.android.ui.nest.components.internals.checkbox

import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import checkbox.CheckboxColors
import checkbox.CheckboxType
import resources.R
import se.torlenor.android.ui.nest.components.button.NestButtonDefaults
import se.torlenor.android.ui.nest.interaction.NestInputViewState
import se.torlenor.android.ui.nest.interaction.NestInputViewState.DEFAULT
import se.torlenor.android.ui.nest.interaction.NestInputViewState.DISABLED
import se.torlenor.android.ui.nest.interaction.NestInputViewState.READONLY
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * The suppression covers the literal 4 used for the focus border width below.
 */
@Suppress("detekt:MagicNumber")
internal object NestCheckboxDefaults {
    /**
     * Created once per process, so every checkbox that uses these defaults shares the same lookup
     * logic.
     */
    val colors: CheckboxColors =
        object : CheckboxColors {
            @Composable
            override fun icon(
                checkboxType: CheckboxType,
                inputState: NestInputViewState,
                checked: Boolean,
                valid: Boolean,
                supportsDarkMode: Boolean,
            ): State<Int> {
                // Checked and unchecked states use separate drawable sets, and validity is tested
                // before input state in both.
                return if (checked) {
                    when (valid) {
                        true ->
                            when (inputState) {
                                READONLY, DISABLED -> rememberUpdatedState(R.drawable.nest_checkbox_disabled_checked)
                                // Only an enabled, valid, checked box shows the normal selected
                                // drawable.
                                DEFAULT -> rememberUpdatedState(R.drawable.nest_selected_checkbox)
                            }
                        // When valid is false, an enabled checkbox gets the error checked drawable
                        // and every other input state gets the disabled checked drawable.
                        false ->
                            when (inputState) {
                                DEFAULT -> rememberUpdatedState(R.drawable.nest_checkbox_error_checked)
                                READONLY, DISABLED -> rememberUpdatedState(R.drawable.nest_checkbox_disabled_checked)
                            }
                    }
                } else {
                    // For an unchecked box, READONLY and DISABLED always give the disabled
                    // unchecked drawable, whatever the validity.
                    when (valid) {
                        true ->
                            when (inputState) {
                                READONLY, DISABLED -> rememberUpdatedState(R.drawable.nest_checkbox_disabled_unchecked)
                                DEFAULT -> {
                                    // The dark-theme drawable is chosen only when supportsDarkMode
                                    // is true and the system is in dark theme.
                                    if (supportsDarkMode && isSystemInDarkTheme()) {
                                        rememberUpdatedState(R.drawable.nest_checkbox_enabled_unchecked_dark)
                                    } else {
                                        rememberUpdatedState(R.drawable.nest_checkbox_enabled_unchecked)
                                    }
                                }
                            }
                        false ->
                            when (inputState) {
                                DEFAULT -> rememberUpdatedState(R.drawable.nest_checkbox_error_unchecked)
                                READONLY, DISABLED -> rememberUpdatedState(R.drawable.nest_checkbox_disabled_unchecked)
                            }
                    }
                }
            }

            @Composable
            @Suppress("NestedBlockDepth")
            override fun focusModifier(
                checkboxType: CheckboxType,
                inputState: NestInputViewState,
                checked: Boolean,
            ): State<Modifier> {
                // The color is held as State so the modifier below reads the current value on each
                // recomposition.
                val borderColor =
                    when (checkboxType) {
                        // For a plain Checkbox the border follows the checked state and ignores
                        // inputState.
                        CheckboxType.Checkbox ->
                            if (checked) {
                                rememberUpdatedState(NestTheme.colors.checkbox.checked)
                            } else {
                                rememberUpdatedState(NestTheme.colors.checkbox.unchecked)
                            }
                        else ->
                            when (inputState) {
                                DEFAULT -> rememberUpdatedState(NestTheme.colors.checkbox.disabled)
                                DISABLED, READONLY -> rememberUpdatedState(NestTheme.colors.checkbox.disabled)
                            }
                    }
                // The same width sets both the border stroke and the padding, so the stroke fills
                // exactly the padded ring (a 20dp child gives a 28dp box with a 4dp border around
                // it).
                val strokeWidth: Dp = 4.dp
                return rememberUpdatedState(
                    Modifier
                        .border(
                            strokeWidth,
                            color = borderColor.value,
                            shape = NestButtonDefaults.shape,
                        ).layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            // The layout keeps the measured size and places the child at the
                            // origin, so it adds no offset between the border and the padding.
                            layout(placeable.width, placeable.height) {
                                placeable.placeRelative(0, 0)
                            }
                        }.padding(strokeWidth),
                )
            }
        }
}
