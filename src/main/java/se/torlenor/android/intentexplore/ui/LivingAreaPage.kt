/*
 * Shows a living-area chooser with a title, a label, the current value formatted as text, and a
 * stepped slider. The page holds no state of its own: `value` is shown as given, and slider moves
 * are only reported through `onValueChange`, so the caller must write the new value back for the
 * display and slider to update. The preview does this with remembered local state.
 */
package se.torlenor.android.intentexplore.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import se.torlenor.android.intentexplore.ui.components.SteppedSlider
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview

import unnamed.NestApp
import unnamed.StringResources3

@Composable
fun LivingAreaPage(
    steps: List<Int>,
    value: Int,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = NestTheme.size.s),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IntentInputTitle(
            title = stringResource(StringResources3.intent_explore_living_area_title),
        )

        // Together with the matching weighted spacer at the bottom, this splits the leftover
        // height evenly, which centers the label, value and slider vertically below the title.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = stringResource(StringResources3.intent_explore_living_area_min_label),
            style = NestTheme.typography.label,
            color = NestTheme.colors.content.tertiary,
            textAlign = TextAlign.Center,
        )

        // The integer `value` is passed as the format argument of a string resource, so any unit
        // text comes from that resource.
        Text(
            text = stringResource(
                StringResources3.intent_explore_living_area_value_format,
                value
            ),
            style = NestTheme.typography.headline,
            color = NestTheme.colors.content.primary,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(NestTheme.size.s))

        // The slider receives the allowed `steps` list and the current `value`, and reports
        // changes straight to the caller.
        SteppedSlider(
            steps = steps,
            selectedValue = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}

@ScreenshotTestPreview
@Composable
fun LivingAreaPagePreview() {
    // Builds 39 steps: 10, 15, …, 200, since (200 − 10) / 5 + 1 = 39.
    val steps = (10..200 step 5).toList()
    // Remembered state makes the preview interactive. The starting value 70 is one of the steps,
    // because 70 − 10 = 60 is divisible by 5.
    var value by remember { mutableIntStateOf(70) }
    NestApp {
        LivingAreaPage(
            steps = steps,
            value = value,
            onValueChange = { value = it },
        )
    }
}
