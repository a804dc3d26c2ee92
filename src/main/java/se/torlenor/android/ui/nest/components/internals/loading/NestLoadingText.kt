/*
 * Draws a grey skeleton placeholder for text, shaped by a TextLineStyle. The bar height comes from
 * LoadingTextDefaults, and every bar is painted in the theme's skeleton color with the small
 * component shape. OneLine and the first TwoLines bar stretch to the available width, while the
 * other bars keep fixed widths.
 */
package se.torlenor.android.ui.nest.components.internals.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
internal fun NestLoadingText(
    modifier: Modifier = Modifier,
    style: TextLineStyle
) {
    // Read once here because every branch, including both TwoLines bars, uses this same height.
    val textHeight = LoadingTextDefaults.Sizes.textHeight(style)

    when (style) {
        // Heading and ShortLine are fixed-size bars: Heading is 100.dp by 22.dp and ShortLine is
        // 140.dp by 18.dp.
        TextLineStyle.Heading -> Box(
            modifier = modifier
                .size(100.dp, textHeight)
                .background(NestTheme.colors.background.skeleton, NestTheme.shape.components.small)
        )

        TextLineStyle.ShortLine -> Box(
            modifier = modifier
                .size(140.dp, textHeight)
                .background(NestTheme.colors.background.skeleton, NestTheme.shape.components.small)
        )

        // The bar is 18.dp tall and as wide as the parent allows.
        TextLineStyle.OneLine -> Box(
            modifier = modifier
                .height(textHeight)
                .fillMaxWidth()
                .background(NestTheme.colors.background.skeleton, NestTheme.shape.components.small)
        )

        // The caller's modifier goes on the Column, so the inner bars start from a fresh Modifier
        // and are not sized by it twice.
        TextLineStyle.TwoLines -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .height(textHeight)
                        .fillMaxWidth()
                        .background(
                            NestTheme.colors.background.skeleton,
                            NestTheme.shape.components.small
                        )
                )

                // Total height is 18.dp + spacingXSmall + 18.dp.
                Spacer(Modifier.height(NestTheme.size.spacingXSmall))

                // The second bar keeps ShortLine's 140.dp width, so it is shorter than the first
                // bar whenever the parent is wider than 140.dp.
                Box(
                    modifier = Modifier
                        .size(140.dp, textHeight)
                        .background(
                            NestTheme.colors.background.skeleton,
                            NestTheme.shape.components.small
                        )
                )
            }
        }
    }
}
