package se.torlenor.android.ui.nest.components.tag

import androidx.compose.runtime.Composable

import unnamed.NestSelectionTagParams

@Suppress("ktlint")
internal object ComposableSingletonsNestSelectionTagGroupKt {
    /**
     * Same tags and selection states as the unselected preview below; only isActivated differs, so
     * the pair compares that state.
     */
    internal val selectionTagGroupPreviewSelectedLambda: @Composable () -> Unit = {
        NestSelectionTagGroup(
            isActivated = true,
            tags = listOf(
                NestSelectionTagParams(text = "Lorem ipsum", isSelected = true),
                NestSelectionTagParams(text = "dolor sit", isSelected = false),
                NestSelectionTagParams(text = "amet", isSelected = false),
                NestSelectionTagParams(text = "consectetur", isSelected = false),
                NestSelectionTagParams(text = "adipiscing elit", isSelected = false),
            ),
            onTagClick = { _ -> }
        )
    }

    /**
     * The first tag keeps isSelected = true while isActivated is false, so a selected tag appears
     * inside a non-activated group.
     */
    internal val selectionTagGroupPreviewUnselectedLambda: @Composable () -> Unit = {
        NestSelectionTagGroup(
            isActivated = false,
            tags = listOf(
                NestSelectionTagParams(text = "Lorem ipsum", isSelected = true,),
                NestSelectionTagParams(text = "dolor sit", isSelected = false,),
                NestSelectionTagParams(text = "amet", isSelected = false,),
                NestSelectionTagParams(text = "consectetur", isSelected = false,),
                NestSelectionTagParams(text = "adipiscing elit", isSelected = false,),
            ),
            onTagClick = { _ -> }
        )
    }

}
