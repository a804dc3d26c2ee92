package se.torlenor.android.ui.nest.components.topnavigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import unnamed.NestApp
import unnamed.NestFilterTag

@Composable
fun NestSearchBarTags(tags: List<String>, onTagClick: (String) -> Unit, modifier: Modifier = Modifier) {
    // An empty list emits nothing, so the top padding leaves no blank gap under the search bar.
    if (tags.isNotEmpty()) {
        // Tags wrap onto new rows when the width runs out. Each tag's end and bottom padding
        // spaces them across and down, and the row's top padding applies once, above the first
        // row.
        FlowRow(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = NestTheme.size.spacing),
            content = {
                tags.forEach { tag ->
                    AnimatedVisibility(
                        visible = true,
                        // Slides out to the left while fading
                        exit = slideOutHorizontally(
                            animationSpec = tween(300),
                            targetOffsetX = { -it }
                        ) + fadeOut(animationSpec = tween(300))
                    ) {
                        // The click reports the tag string itself, so the caller cannot tell two
                        // equal tags apart.
                        NestFilterTag(
                            label = tag,
                            onClick = { onTagClick(tag) },
                            modifier = Modifier.padding(end = NestTheme.size.spacing, bottom = NestTheme.size.spacing),
                            selected = true
                        )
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
