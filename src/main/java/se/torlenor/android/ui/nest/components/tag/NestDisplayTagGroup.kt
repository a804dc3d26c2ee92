/*
 * Lays out a list of tags either as a single horizontally scrolling line or as a wrapping flow,
 * with both spaced by the theme's item spacing. Both paths pass the list to the private Tags
 * helper. It renders each entry with NestDisplayTag and gives every tag the same height-filling
 * modifier, so tags in a line share one height.
 */
package se.torlenor.android.ui.nest.components.tag

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.NestApp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NestDisplayTagGroup(scrollable: Boolean, tags: List<NestDisplayTagParams>, modifier: Modifier = Modifier) {
    // In the scrolling path, IntrinsicSize.Min makes the Row as tall as its tallest tag, and
    // fillMaxHeight stretches each shorter tag to that height. The return skips the wrapping
    // layout.
    if (scrollable) {
        Row(
            modifier = modifier
                .horizontalScroll(rememberScrollState())
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
        ) {
            Tags(
                modifier = Modifier.fillMaxHeight(),
                tags = tags,
            )
        }
        return
    }

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
    ) {
        // fillMaxRowHeight makes each tag as tall as the tallest tag on its own flow line, so
        // different lines can have different heights.
        Tags(tags = tags, modifier = Modifier.fillMaxRowHeight())
    }
}

@Composable
private fun Tags(modifier: Modifier = Modifier, tags: List<NestDisplayTagParams>) {
    // The same modifier instance is applied to every tag, so it must make sense for each tag on
    // its own.
    for (tag in tags) {
        NestDisplayTag(
            params = tag,
            modifier = modifier,
        )
    }
}

@Composable
private fun ScrollablePreview() {
    NestApp {
        // These are tags of mixed length and style, and the call below renders them with the
        // wrapping layout, not the scrolling one.
        val tags = listOf(
            NestDisplayTagParams(label = "Text", style = NestDisplayTagParams.TagStyle.DEFAULT),
            NestDisplayTagParams(label = "Premiumannons", style = NestDisplayTagParams.TagStyle.TOP_LISTING),
            NestDisplayTagParams(label = "Uppdragsnummer - 0040000", style = NestDisplayTagParams.TagStyle.DEFAULT),
            NestDisplayTagParams(label = "Pågående visningar", style = NestDisplayTagParams.TagStyle.DEFAULT),
        )
        NestDisplayTagGroup(
            scrollable = false,
            tags = tags,
        )
    }
}
