/*
 * Renders a docked panel: a surface-colored column that stacks caller content, an optional
 * checkbox accessory and a button group, each with the theme's horizontal padding.
 * NestButtonDocked maps the flat NestButtonDockAccessory fields onto NestAccessory's checkbox
 * layout. Check changes go back only through the accessory's callback, so the checked state is
 * owned by the caller and must be fed back in on recomposition. The preview screen keeps two
 * remembered booleans and renders four docks covering both orientations and both isChecked values.
 */
package se.torlenor.android.ui.nest.components.buttondocked

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import se.torlenor.android.ui.nest.components.buttongroup.NestButtonGroup
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.components.internals.accessory.NestAccessory
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.modifiers.nestShadow
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestButtonDockAccessory
import unnamed.NestButtonGroupConfig
import unnamed.spaceMedium
import unnamed.spaceMediumPlus

/**
 * isChecked is passed only to nestShadow and has no effect on the accessory checkbox, which takes
 * its state from accessory.isChecked instead.
 */
@Composable
fun NestButtonDocked(
    modifier: Modifier = Modifier,
    orientation: ButtonGroupOrientation = ButtonGroupOrientation.Vertical,
    isChecked: Boolean = false,
    buttons: List<NestButtonGroupConfig>,
    accessory: NestButtonDockAccessory? = null,
    content: @Composable () -> Unit = {},
) {
    // The caller's modifier is chained after shadow, wrapContentHeight and background. For
    // example, padding passed by the caller lands inside the surface background rather than
    // outside it.
    Column(
        modifier = Modifier
            .nestShadow(isChecked)
            .wrapContentHeight()
            .background(NestTheme.colors.background.surface)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With the default empty content lambda this Box has no height, so the accessory or the
        // buttons start at the top of the panel.
        Box(
            modifier = Modifier.padding(
                horizontal = NestTheme.size.horizontalPadding
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // Content is aligned to TopStart inside the padded Box and is not stretched to full
            // width.
            content()
        }

        // Accessory
        accessory?.let {
            // Unlike the content Box, the accessory fills the width before the padding is applied,
            // so its text can wrap within the panel.
            NestAccessory(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = NestTheme.size.horizontalPadding
                    ),
                accessory = AccessoryLayout.Checkbox(
                    isChecked = accessory.isChecked,
                    onCheckedChange = { checked -> accessory.onAccessoryValueChange(checked) },
                    title = accessory.title,
                    supportingText = accessory.supportingText
                ),
                // isSelected turns the checkbox off (enabled = !isSelected).
                isSelected = accessory.isDisabled,
                isError = accessory.isError,
                testTag = accessory.testTag
            )
            // This gap is only added when an accessory exists. Without an accessory, the buttons
            // sit directly under the content.
            spaceMedium()
        }

        // The buttons list and orientation are passed through unchanged; layout of the individual
        // buttons is left to NestButtonGroup.
        NestButtonGroup(
            modifier = Modifier
                .padding(
                    horizontal = NestTheme.size.horizontalPadding
                )
                .fillMaxWidth(),
            list = buttons,
            orientation = orientation
        )

        // The bottom spacing is always added, so it stays below the buttons whether or not an
        // accessory is shown.
        spaceMediumPlus()
    }
}

@ThemesPreview
@Composable
fun NestButtonDockedPreview() {
    NestApp {
        NestButtonDockedScreen()
    }
}

@Composable
fun NestButtonDockedScreen() {

    // Bound only to the first dock's checkbox.
    var firstChecked by remember { mutableStateOf(false) }
    // Shared by the last three docks, so toggling any one of those checkboxes updates all three.
    var secondChecked by remember { mutableStateOf(true) }

    // The same two-button list, one Secondary and one with a trailing icon, is reused by every
    // dock below.
    val buttons = listOf(
        NestButtonGroupConfig(
            label = "Button 1",
            variant = ButtonVariant.Secondary,
            onClick = {},
        ),
        NestButtonGroupConfig(
            label = "Button 2",
            icon = ButtonIcon.TrailingIcon(IconType.BubbleText),
            onClick = {},
        ),
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(16.dp))

        // Vertical dock with the shadow flag on, supporting text and the error state, all in one
        // case.
        NestButtonDocked(
            orientation = ButtonGroupOrientation.Vertical,
            isChecked = true,
            buttons = buttons,
            accessory = NestButtonDockAccessory(
                title = "Title",
                supportingText = "Supporting text",
                isChecked = firstChecked,
                onAccessoryValueChange = { firstChecked = it },
                isError = true,
                isDisabled = false,
                testTag = "test_tag"
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The long title checks wrapping of the checkbox row; no supporting text or error is set
        // here.
        NestButtonDocked(
            orientation = ButtonGroupOrientation.Vertical,
            isChecked = false,
            buttons = buttons,
            accessory = NestButtonDockAccessory(
                title = "Very long title that runs over to the next line to see that the icon stays in place",
                isChecked = secondChecked,
                onAccessoryValueChange = { secondChecked = it },
                isDisabled = false,
                testTag = "test_tag"
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Horizontal orientation with the shadow flag off.
        NestButtonDocked(
            orientation = ButtonGroupOrientation.Horizontal,
            isChecked = false,
            buttons = buttons,
            accessory = NestButtonDockAccessory(
                title = "Title",
                isChecked = secondChecked,
                onAccessoryValueChange = { secondChecked = it },
                isDisabled = false,
                testTag = "test_tag"
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Horizontal orientation with the shadow flag on, completing both flag values for both
        // orientations.
        NestButtonDocked(
            orientation = ButtonGroupOrientation.Horizontal,
            isChecked = true,
            buttons = buttons,
            accessory = NestButtonDockAccessory(
                title = "Title",
                isChecked = secondChecked,
                onAccessoryValueChange = { secondChecked = it },
                isDisabled = false,
                testTag = "test_tag"
            )
        )

        // Trailing spacer keeps the same 16.dp gap after the last dock as between the others.
        Spacer(modifier = Modifier.height(16.dp))

    }
}
