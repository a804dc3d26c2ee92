/*
 * Renders SearchTagsPage with four sample tags already wrapped as Resource.Data, two of them
 * selected, and a no-op toggle callback. The composable is created once and kept in the object.
 */
package se.torlenor.android.intentexplore.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.Resource
import unnamed.SearchTag

/**
 * Cached composable lambda that renders [SearchTagsPage] with sample tags and two selected.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$SearchTagsPageKt` {
    internal val `lambda$971498675`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 971498675,
            tracked = false,
            block = @Composable {
                val availableTagsLoading = Resource.Data<List<SearchTag>>(
                    data = listOf<SearchTag>(SearchTag(id = "balkong", description = "Balkong"),
                                              SearchTag(id = "pool", description = "Pool"),
                                              SearchTag(id = "garage", description = "Garage"),
                                              SearchTag(id = "tradgard", description = "Trädgård")))
                // These strings equal the id fields of the first two tags, not their descriptions;
                // an id that matches no tag would select nothing in this list.
                val selectedTagIds = setOf<String>("balkong", "pool")
                SearchTagsPage(availableTagsLoading = availableTagsLoading,
                                selectedTagIds = selectedTagIds, onRerunToggle = {
                                })
            }
        ) as @Composable () -> Unit
}
