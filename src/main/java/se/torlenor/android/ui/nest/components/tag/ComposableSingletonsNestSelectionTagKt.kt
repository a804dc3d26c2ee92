/*
 * Holds a stored preview lambda that stacks four NestSelectionTag samples in a column spaced by
 * the theme's small size. Together they cover each combination of selected or not and clickable or
 * not, and clickability is toggled by passing either an onClick lambda or null.
 */
package se.torlenor.android.ui.nest.components.tag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.NestSelectionTagParams

@Suppress("ktlint")
internal object ComposableSingletonsNestSelectionTagKt {
    internal val selectionTagPreviewsLambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.small)
        ) {

            NestSelectionTag(
                params = NestSelectionTagParams(
                    label = "Selectable",
                    isSelected = false,
                ),
                onClick = { },
            )
            NestSelectionTag(
                params = NestSelectionTagParams(
                    label = "Selectable selected",
                    isSelected = true,
                ),
                onClick = { },
            )
            // Passing null for onClick, instead of an empty lambda, is what separates this pair
            // from the first two samples; the labels call them non clickable.
            NestSelectionTag(
                params = NestSelectionTagParams(
                    label = "Non clickable",
                    isSelected = false,
                ),
                onClick = null,
            )
            NestSelectionTag(
                params = NestSelectionTagParams(
                    label = "Non clickable selected",
                    isSelected = true,
                ),
                onClick = null,
            )
        }
    }

}
