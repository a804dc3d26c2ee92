/*
 * Holds two stored preview lambdas that render NestFilterTagGroup with the same five labels and a
 * no-op click handler. They differ only in the first positional argument, which is true in one and
 * false in the other.
 */
package se.torlenor.android.ui.nest.components.tag

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsNestFilterTagGroupKt {
    /**
     * The leading true is passed by position, so its meaning follows NestFilterTagGroup's first
     * parameter.
     */
    internal val filterTagGroupPreviewCheckedLambda: @Composable () -> Unit = {
        NestFilterTagGroup(
            true,
            tags = listOf(
                "Lorem ipsum",
                "dolor sit",
                "amet",
                "consectetur",
                "adipiscing elit",
            ),
            onTagClick = { },
        )
    }

    internal val filterTagGroupPreviewInactiveLambda: @Composable () -> Unit = {
        NestFilterTagGroup(
            false,
            tags = listOf(
                "Lorem ipsum",
                "dolor sit",
                "amet",
                "consectetur",
                "adipiscing elit",
            ),
            onTagClick = { }
        )
    }

}
