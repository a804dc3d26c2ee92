/*
 * Holds composable lambdas for NestButtonDocked and its preview: one is empty content, the other
 * lays out a preview column of four docked button variants. That preview keeps two remembered
 * checked flags and passes one shared two-item button list to every instance, so the variants
 * differ only in orientation, slider setting and options. The instances are stacked top to bottom,
 * centred horizontally, with 16.dp spacers between them and at both ends.
 */
package se.torlenor.android.ui.nest.components.buttondocked

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.components.button.ButtonAccessory
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttondocked.ButtonDockedOptions
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupItem
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Composable lambdas used by [NestButtonDocked] and its preview.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletons {
    // Empty content
    val `lambda-1`: @Composable () -> Unit = { }

    /**
     * Both flags are remembered so they survive recomposition. checked1 feeds only the first
     * docked button, while checked2 feeds the other three, so toggling any one of those three
     * flips all three together. item1 takes the Secondary role; item2 keeps the default role and
     * adds the theme's preview icon as an accessory.
     */
    val `lambda-2`: @Composable () -> Unit = {
        var checked1 by remember { mutableStateOf(false) }
        var checked2 by remember { mutableStateOf(true) }
        val item1 = ButtonGroupItem(
            label = "Button 1",
            colorRole = ButtonVariant.Secondary,
            onClick = { }
        )
        val item2 = ButtonGroupItem(
            label = "Button 2",
            onClick = { },
            accessory = ButtonAccessory.Icon(
                icon = NestTheme.icons.previewIcon
            )
        )
        val buttons = listOf(item1, item2)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A spacer of the same height sits before each docked button and after the last one,
            // padding the column at top and bottom.
            Spacer(modifier = Modifier.height(16.dp))
            // This is the only instance with supporting text and expanded set to true, shown
            // vertically with the slider enabled.
            NestButtonDocked(
                orientation = ButtonGroupOrientation.Vertical,
                sliderEnabled = true,
                items = buttons,
                options = ButtonDockedOptions(
                    title = "Title",
                    supportingText = "Supporting text",
                    checked = checked1,
                    onCheckedChange = { checked1 = it },
                    loading = false,
                    expanded = true,
                    testTag = "test_tag"
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The long title wraps onto a second line, to check that the icon keeps its place; the
            // slider is off.
            NestButtonDocked(
                orientation = ButtonGroupOrientation.Vertical,
                sliderEnabled = false,
                items = buttons,
                options = ButtonDockedOptions(
                    title = "Very long title that runs over to the next line to see that the icon stays in place",
                    checked = checked2,
                    onCheckedChange = { checked2 = it },
                    loading = false,
                    testTag = "test_tag"
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // This horizontal instance and the next one differ only in sliderEnabled, false here
            // and true there.
            NestButtonDocked(
                orientation = ButtonGroupOrientation.Horizontal,
                sliderEnabled = false,
                items = buttons,
                options = ButtonDockedOptions(
                    title = "Title",
                    checked = checked2,
                    onCheckedChange = { checked2 = it },
                    loading = false,
                    testTag = "test_tag"
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Horizontal with the slider enabled; it shares checked2 with the two instances above.
            NestButtonDocked(
                orientation = ButtonGroupOrientation.Horizontal,
                sliderEnabled = true,
                items = buttons,
                options = ButtonDockedOptions(
                    title = "Title",
                    checked = checked2,
                    onCheckedChange = { checked2 = it },
                    loading = false,
                    testTag = "test_tag"
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
