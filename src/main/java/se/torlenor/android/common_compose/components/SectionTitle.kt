/*
 * Draws a section header with a title on the left and an arrow-only text button on the right,
 * inside the TorlenorApp3 theme. The row gives the title and the button weights of 7 and 3. The
 * button is always laid out: showSeeAllButton only sets its alpha and whether a click reaches
 * onClickedEvent. limitWidth picks between wrap-content and full width for the row, and the same
 * TorlenorSize padding applies either way.
 */
package se.torlenor.android.common_compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

@Composable
fun SectionTitle(
    text: String,
    showSeeAllButton: Boolean,
    onClickedEvent: () -> Unit,
    limitWidth: Boolean
) {
    TorlenorApp3 {
        // An alpha of 0 hides the button but keeps its measured size, so the title's width does
        // not change when the button is toggled.
        val buttonAlpha = if (showSeeAllButton) 1f else 0f
        // The parentheses make the padding apply to whichever width modifier the condition picks,
        // not only to the full-width one.
        val modifier = (if (limitWidth) Modifier.wrapContentWidth() else Modifier
            .fillMaxWidth())
            .padding(
            horizontal = TorlenorSize.space_normal,
            vertical = TorlenorSize.space_smaller
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            modifier = modifier
        ) {
            // A weight of 7 out of a total of 10 gives the title 70% of the row's width, centred
            // vertically.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(7f)
                    .align(Alignment.CenterVertically)
            ) {
                Text(
                    text = text,
                    style = MaterialTheme.typography.titleMedium,
                    color = TorlenorTheme.colors.titleText,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.wrapContentWidth()
                )
            }
            // This column takes the other 30%. It has no align call, so it uses the row's default
            // top alignment.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(3f)
            ) {
                // Arrangement.End pushes the button to the right edge of its 30% column.
                Row(
                    horizontalArrangement = Arrangement.End,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The button keeps its space while hidden; clicks are ignored then.
                    val visible = remember(showSeeAllButton, onClickedEvent) {
                        {
                            // Keying remember on both the flag and the callback makes a new lambda
                            // whenever either one changes, so the check never reads an old flag.
                            if (showSeeAllButton) onClickedEvent()
                        }
                    }
                    TextButton(onClick = visible, modifier = Modifier.alpha(buttonAlpha)) {
                        // With a null content description, accessibility services get no label for
                        // the button.
                        Icon(
                            imageVector = Icons.Filled.ArrowForward,
                            contentDescription = null,
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }
                }
            }
        }
    }

}
