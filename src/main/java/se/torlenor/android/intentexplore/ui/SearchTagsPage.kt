/*
 * Renders a scrollable page with a title and, once tag data is available, a group of selectable
 * tags whose selected state comes from the caller's key set. Clicks are reported back as tag keys,
 * so the caller owns the selection and must pass an updated selectedKeys for a change to show. In
 * the loading, empty and error states only the title is shown.
 */
package se.torlenor.android.intentexplore.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.components.tag.NestSelectionTagGroup
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview

import unnamed.NestApp
import unnamed.NestSelectionTagParams
import unnamed.Resource
import unnamed.SearchTag

@Composable
fun SearchTagsPage(
    resource: Resource<List<SearchTag>>,
    selectedKeys: Set<String>,
    onTagClick: (key: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Vertical scrolling keeps a long tag list reachable below the title.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
    ) {
        IntentInputTitle(title = stringResource(R.string.intent_explore_property_tags_title))

        when (resource) {
            Resource.Loading, Resource.Empty -> {
                // Nothing is shown while the tags are loading.
            }

            is Resource.Data -> {
                // The params keep the order of resource.value, so position i in the group is tag
                // i; in the preview only Pool is marked selected.
                val tagGroupItems = resource.value.map {
                    NestSelectionTagParams(
                        label = it.label,
                        isSelected = selectedKeys.contains(it.key),
                    )
                }

                // The click handler turns the group's index back into a key through
                // resource.value, which relies on that shared order; clicking index 2 in the
                // preview reports "elevator".
                NestSelectionTagGroup(
                    false,
                    tags = tagGroupItems,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(NestTheme.size.contentPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    onTagClick = { index -> onTagClick(resource.value[index].key) },
                )
            }

            is Resource.Error -> {
                // Nothing is shown when loading the tags failed.
            }
        }
    }
}

@ScreenshotTestPreview
@Composable
fun SearchTagsPagePreview() {
    NestApp {
        // Uses four sample tags with "pool" selected, so one selected and three unselected tags
        // show.
        SearchTagsPage(
            resource = Resource.Data(listOf(
                SearchTag(key = "pool", label = "Pool"),
                SearchTag(key = "sauna", label = "Sauna"),
                SearchTag(key = "elevator", label = "Hiss"),
                SearchTag(key = "garden", label = "Egen trädgård"),
            )),
            selectedKeys = setOf("pool"),
            onTagClick = {},
        )
    }
}
