/*
 * Renders string labels as filter tags, either in one sideways-scrolling row or wrapped across
 * lines, and reports taps by list position. NestFilterTagGroup chooses the container, and Tags
 * emits one tag per label into it. The two previews show each mode.
 */
package se.torlenor.android.ui.nest.components.tag

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.NestApp
import unnamed.NestFilterTag

@Composable
public fun NestFilterTagGroup(
  scrollable: Boolean,
  tags: List<String>,
  onTagClick: (Int) -> Unit,
  modifier: Modifier = Modifier,
) {
  // This branch keeps all tags on one line and scrolls sideways; rememberScrollState keeps the
  // scroll position across recompositions.
  if (scrollable) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(space = NestTheme.size.xxs),
      modifier = modifier
        .horizontalScroll(state = rememberScrollState()),
    ) {
      Tags(tags = tags, onTagClick = onTagClick)
    }
  } else {
    // FlowRow wraps tags onto new lines when the width runs out, using the same xxs gap between
    // rows as between tags.
    FlowRow(
      modifier = modifier,
      horizontalArrangement = Arrangement.spacedBy(space = NestTheme.size.xxs),
      verticalArrangement = Arrangement.spacedBy(space = NestTheme.size.xxs),
    ) {
      Tags(tags = tags, onTagClick = onTagClick)
    }
  }
}

@Composable
private fun Tags(tags: List<String>, onTagClick: (Int) -> Unit) {
  // The callback gets the tag's index rather than its label, so duplicate labels stay
  // distinguishable; every tag is drawn as selected.
  tags.forEachIndexed { index, item ->
    NestFilterTag(
      label = item,
      onClick = { onTagClick(index) },
      selected = true,
    )
  }
}

@Preview
@Composable
private fun FlowPreview() {
  NestApp {
    NestFilterTagGroup(
      tags = listOf("Tag1", "Tag2", "Tag3", "Tag4"),
      scrollable = false,
      onTagClick = {},
      modifier = Modifier.width(200.dp),
    )
  }
}

@Preview
@Composable
private fun ScrollablePreview() {
  NestApp {
    NestFilterTagGroup(
      tags = listOf("Tag1", "Tag2", "Tag3", "Tag4"),
      scrollable = true,
      onTagClick = {},
    )
  }
}
