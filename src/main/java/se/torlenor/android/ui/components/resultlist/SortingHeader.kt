/*
 * Renders a full-width row holding one text button whose label comes from a string resource, drawn
 * in the theme's secondary text color; tapping it hands control to the caller's onAboutSorting
 * callback.
 */
package se.torlenor.android.ui.components.resultlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.R.string as StringRes2
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.theme.TorlenorTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Holds no state of its own; the caller's modifier comes first in the chain, so the width and
 * padding set here are applied after it.
 */
@Composable
fun SortingHeader(
    modifier: Modifier = Modifier,
    onAboutSorting: () -> Unit
) {
    // Padding is set only on the start and top edges, so the row has none at its end or bottom;
    // with a single child, Arrangement.Start keeps the button at the start edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = TorlenorSize.space_medium,
                top = TorlenorSize.space_small
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each click runs the lambda once, which calls onAboutSorting once.
        TextButton(onClick = { onAboutSorting() }) {
            // Font size and letter spacing are fixed in sp rather than taken from a typography
            // style; only the end padding is nonzero, adding space_small after the label inside
            // the button.
            Text(
                text = stringResource(StringRes2.search_result_sorting_explanation),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.SansSerif,
                letterSpacing = 0.sp,
                color = TorlenorTheme.colors.secondaryText,
                fontSize = 16.sp,
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = TorlenorSize.space_small,
                    bottom = 0.dp
                )
            )
        }
    }
}

@ThemesPreview
@Composable
fun SortingHeaderPreview() {
    // The preview is wrapped in TorlenorApp3 so the TorlenorTheme colors read by the label render as
    // in the app.
    TorlenorApp3 {
        // The callback does nothing, so taps in the preview have no effect.
        SortingHeader(onAboutSorting = { /* no-op */ })
    }
}
