/*
 * Draws a section header row with the title on the left and a button slot on the right, inside the
 * app theme wrapper. The button is always laid out but faded out and inert when showSeeAllButton
 * is false, so the header's height and the title's share of the width stay the same either way.
 */
package se.torlenor.android.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.theme.TorlenorTheme

@Composable
fun SectionTitle(
    text: String,
    showSeeAllButton: Boolean,
    onClickedEvent: () -> Unit,
    limitWidth: Boolean
) {
    TorlenorApp3 {
        // The button keeps its place in the layout and is only made invisible when hidden
        val buttonAlpha = if (showSeeAllButton) 1.0f else 0.0f

        // With limitWidth true the row sizes itself to its content rather than stretching to the
        // parent's full width.
        val sizedModifier = if (limitWidth) Modifier.wrapContentWidth() else Modifier.fillMaxWidth()
        
        Row(
                modifier = sizedModifier.padding(horizontal = TorlenorSize.space_normal, vertical = TorlenorSize.space_smaller),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
        ) {
            // The weights 7f against 3f give the title seventy percent of the row width left after
            // padding; for example, 300 dp becomes 210 dp for the title and 90 dp for the button
            // column.
            Column(
                modifier = Modifier
                    .weight(7f)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The text wraps to its own width, so centered alignment only changes how the
                // lines of a multi-line title sit against each other.
                Text(
                    text = text,
                    modifier = Modifier.wrapContentWidth(),
                    color = TorlenorTheme.colors.textColor,
                    textAlign = TextAlign.Center,
                    style =  MaterialTheme.typography.bodyLarge
                )
            }
            Column(
                    modifier = Modifier
                        .weight(3f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                // This row fills the button column and pushes the button to its right edge.
                Row (modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top){
                    TextButton(
                            modifier = Modifier
                                .alpha(buttonAlpha),
                            onClick = {
                                if (showSeeAllButton) {
                                    // Alpha zero only stops drawing and the button still takes
                                    // taps, so this check keeps a hidden button from calling
                                    // onClickedEvent.
                                    onClickedEvent()
                                }
                            }
                    ) {

                    }
                }
            }
        }
    }

}
