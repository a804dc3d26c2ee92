/*
 * Renders the given title as a single centered header row, with its text styled and colored from
 * NestTheme inside a NestApp wrapper.
 */
package se.torlenor.android.resultlist.ui.daysheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorSize

@Composable
fun DaysHeader(modifier: Modifier = Modifier, title: String) {
    NestApp {
        // The caller's modifier gets fillMaxWidth appended, so the column always spans the full
        // width; the horizontal centering below then places the text in the middle of that width.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // wrapContentWidth keeps the Text only as wide as the title needs, so the Column's
            // alignment centers it, while textAlign centers each line if a long title wraps.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        horizontal = TorlenorSize.space_small,
                        vertical = TorlenorSize.space_small
                    ),
                textAlign = TextAlign.Center,
                text = title,
                style = NestTheme.typography.headerStyle,
                color = NestTheme.colors.textColors.headerColor
            )
        }
    }
}
