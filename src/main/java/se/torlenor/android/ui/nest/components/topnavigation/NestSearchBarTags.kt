/*
 * Shows the search tags as selected filter chips in a wrapping row, and slides and fades out any
 * tag removed from the list before dropping it. A remembered list of shown tags is merged with the
 * incoming tags on each composition, so removed tags keep their place until their exit animation
 * ends. The preview renders five sample tags.
 */
package se.torlenor.android.ui.nest.components.topnavigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import unnamed.NestApp
import unnamed.NestFilterTag

@Composable
fun NestSearchBarTags(tags: List<String>, onTagClick: (String) -> Unit, modifier: Modifier = Modifier) {
    // Removed tags stay listed until their exit animation has finished.
    var shownTags by remember { mutableStateOf(tags) }
    // For example, shown [a, b, c] and tags [a, c] give [a, b, c], so b stays in place while it
    // animates out.
    val displayedTags = mergeTags(shownTags, tags)
    // Writing the merged list back after composition keeps removed tags in the state for the next
    // recomposition.
    SideEffect { shownTags = displayedTags }
    if (displayedTags.isNotEmpty()) {
        FlowRow(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = NestTheme.size.spacing),
            content = {
                displayedTags.forEach { tag ->
                    key(tag) {
                    // Starting at true means a newly added tag appears without an enter animation;
                    // keying by tag ties this state to that tag.
                    val visibleState = remember { MutableTransitionState(true) }
                    visibleState.targetState = tag in tags
                    // The tag is dropped from the state only after its exit has finished, so
                    // mergeTags stops re-adding it.
                    if (visibleState.isIdle && !visibleState.currentState) {
                        SideEffect { shownTags = shownTags.filter { it != tag } }
                    }
                    AnimatedVisibility(
                        visibleState = visibleState,
                        // Slides out to the left while fading
                        exit = slideOutHorizontally(
                            animationSpec = tween(300),
                            targetOffsetX = { -it }
                        ) + fadeOut(animationSpec = tween(300))
                    ) {
                        NestFilterTag(
                            label = tag,
                            onClick = { onTagClick(tag) },
                            modifier = Modifier.padding(end = NestTheme.size.spacing, bottom = NestTheme.size.spacing),
                            selected = true
                        )
                    }
                    }
                }
            }
        )
    }
}

@ScreenshotTestPreview
@Composable
fun NestSearchBarTagsPreview() {
    NestApp {
        val tags = listOf("3 rum", "Österļen", "Uppsala län", "10 km", "Max pris: 2 000 000 kr")

        NestSearchBarTags(tags = tags, onTagClick = {})
    }
}

private fun mergeTags(shown: List<String>, tags: List<String>): List<String> {
    val merged = tags.toMutableList()
    // Each removed tag goes back at its old index, clamped to the current size so the insert stays
    // in range.
    shown.forEachIndexed { index, tag -> if (tag !in tags) merged.add(minOf(index, merged.size), tag) }
    return merged
}
