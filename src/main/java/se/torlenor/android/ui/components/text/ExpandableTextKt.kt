/*
 * Shows text cut to a number of lines, with a "Show more" button over the end of the last shown
 * line that expands it to full length. The text is first measured with the same style and
 * constraints to learn its line count, which sets both the starting state and whether the button
 * shows. The button sits at the bottom end on a gradient fading the clipped text into the
 * background. Its width comes from where the last line ends plus its own reported width.
 */
package se.torlenor.android.ui.components.text

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.FullPreview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import unnamed.NestApp
import unnamed.R

/**
 * Fraction of the gradient length where it reaches the opaque background colour.
 */
private const val GradientOpaqueStop = 0.865f
private val GradientWidth = 200.dp
private val GradientXOffset = 50.dp

@Composable
@Suppress("LongMethod")
fun ExpandableText(
    modifier: Modifier = Modifier,
    text: String,
    onShowMore: (() -> Unit)? = null,
    showMoreText: String = stringResource(R.string.show_more_text),
    textStyle: TextStyle = NestTheme.typography.body,
    maxLines: Int = 3,
) {
    BoxWithConstraints(
        modifier = modifier
            .wrapContentHeight()
            .padding(horizontal = NestTheme.size.medium)
            .padding(top = NestTheme.size.medium)
            .animateContentSize(),
    ) {
        val textMeasurer = rememberTextMeasurer()
        // Measured with the box's own constraints and the same style, so the line count matches
        // how the Text below wraps.
        val textMeasurement = textMeasurer.measure(
            text = text,
            constraints = constraints,
            style = textStyle,
        )
        val contentFits = textMeasurement.lineCount <= maxLines

        // Starts expanded when everything already fits, so no button is ever shown. Without
        // remember keys this is set only on first composition.
        var isExpanded by remember { mutableStateOf(contentFits) }
        val displayedText = text

        val lastLineVisible = textMeasurement.lineCount <= maxLines

        Text(
            text = displayedText,
            modifier = Modifier
                .padding(bottom = NestTheme.size.textSpacing),
            color = NestTheme.colors.foreground.primary,
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            overflow = TextOverflow.Clip,
            style = textStyle,
        )

        if (!isExpanded) {
            if (!lastLineVisible) {
                // The text doesn't fit, so a "Show more" button is laid over the end of the last visible line
                val lastLineVisibleCharacters =
                    textMeasurement.getLineEnd(maxLines - 1, visibleEnd = false) - 1
                // This is an x position in pixels of that character within the line, not a count.
                val charactersHidden = textMeasurement.getHorizontalPosition(offset = lastLineVisibleCharacters, usePrimaryDirection = false)

                val anchorPx = with(LocalDensity.current) {
                    if (charactersHidden > 0) {
                        // Position of the end of the last visible line relative to the end of the
                        // available width, shifted by the grid size
                        val lastVisibleLineWidth = maxWidth.toPx()
                        // Example: maxWidth 1000 px, character at 800 px and medium 32 px give
                        // -168 px, so the button area widens by 168 px.
                        charactersHidden - lastVisibleLineWidth + NestTheme.size.medium.toPx()
                    } else {
                        0f
                    }
                }

                // Width of the button area as last laid out; it widens the gradient area so that
                // the gradient starts before the end of the last visible line
                var buttonAreaWidth by remember { mutableIntStateOf(0) }

                // Negating the anchor adds the gap between the line end and the right edge to the
                // fixed gradient width and the button's width.
                val buttonAreaWidthDp = with(LocalDensity.current) {
                    (-anchorPx.toDp() + GradientWidth + buttonAreaWidth.toDp())
                }

                // Transparent at the left, fully opaque at 86.5% of 250 dp. Past endX the last
                // colour holds, so the area under the button hides the text.
                val showMoreGradient = Brush.horizontalGradient(
                    0.0f to Color.Transparent,
                    GradientOpaqueStop to NestTheme.colors.background.primary.copy(alpha = 1f),
                    endX = with(LocalDensity.current) { GradientWidth.toPx() + GradientXOffset.toPx() },
                )
                NestPlainButton(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .width(buttonAreaWidthDp)
                        .wrapContentHeight()
                        .background(showMoreGradient)
                        .padding(bottom = NestTheme.size.mediumPlus)
                        .wrapContentWidth(Alignment.End)
                        .defaultMinSize(minHeight = with(LocalDensity.current) { textStyle.lineHeight.toDp() })
                        .onSizeChanged {
                            // Starts at 0, so the first frame lays out without the button's width.
                            // Storing the reported width recomposes with the wider area.
                            buttonAreaWidth = it.width
                        },
                    onClick = {
                        isExpanded = true
                        onShowMore?.invoke()
                    },
                    text = showMoreText,
                    size = PlainButtonSize.Small,
                )
            }
        }
    }
}

/**
 * Preview fed with placeholder text long enough to need the button.
 */
@FullPreview
@Composable
private fun ExpandableTextPreview(
    @PreviewParameter(LoremIpsum::class) text: String,
) = NestApp {
    ExpandableText(text = text)
}
