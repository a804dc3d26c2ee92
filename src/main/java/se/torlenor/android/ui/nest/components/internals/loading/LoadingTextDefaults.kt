/*
 * Maps each TextLineStyle to the height of its skeleton bar, which NestLoadingText reads through
 * Sizes.textHeight.
 */
package se.torlenor.android.ui.nest.components.internals.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object LoadingTextDefaults {
    internal object Sizes {

        /** The calculated height of the text based on its [style] */
        @Composable
        fun textHeight(style: TextLineStyle): Dp = when (style) {
            // Heading is the only taller style, at 22.dp, while the other three share 18.dp.
            TextLineStyle.Heading -> 22.dp
            TextLineStyle.ShortLine -> 18.dp
            TextLineStyle.OneLine -> 18.dp
            TextLineStyle.TwoLines -> 18.dp
        }
    }
}
