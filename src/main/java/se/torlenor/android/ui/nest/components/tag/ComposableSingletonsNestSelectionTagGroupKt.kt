/*
 * Holds two stored preview lambdas that render NestSelectionTagGroup over the same five
 * NestSelectionTagParams, with only the first one marked selected. Both use a click handler that
 * ignores its single argument. The two lambdas differ only in scrollable, which is true in one and
 * false in the other.
 */
package se.torlenor.android.ui.nest.components.tag

import androidx.compose.runtime.Composable

import unnamed.NestSelectionTagParams

@Suppress("ktlint")
internal object ComposableSingletonsNestSelectionTagGroupKt {
    internal val selectionTagGroupPreviewSelectedLambda: @Composable () -> Unit = {
        NestSelectionTagGroup(
            scrollable = true,
            tags = listOf(
                NestSelectionTagParams(label = "Lorem ipsum", isSelected = true),
                NestSelectionTagParams(label = "dolor sit", isSelected = false),
                NestSelectionTagParams(label = "amet", isSelected = false),
                NestSelectionTagParams(label = "consectetur", isSelected = false),
                NestSelectionTagParams(label = "adipiscing elit", isSelected = false),
            ),
            onTagClick = { _ -> }
        )
    }

    /**
     * Despite the Unselected name, this list still marks the first tag selected; the only change
     * from the previous lambda is scrollable = false.
     */
    internal val selectionTagGroupPreviewUnselectedLambda: @Composable () -> Unit = {
        NestSelectionTagGroup(
            scrollable = false,
            tags = listOf(
                NestSelectionTagParams(label = "Lorem ipsum", isSelected = true,),
                NestSelectionTagParams(label = "dolor sit", isSelected = false,),
                NestSelectionTagParams(label = "amet", isSelected = false,),
                NestSelectionTagParams(label = "consectetur", isSelected = false,),
                NestSelectionTagParams(label = "adipiscing elit", isSelected = false,),
            ),
            onTagClick = { _ -> }
        )
    }

}
