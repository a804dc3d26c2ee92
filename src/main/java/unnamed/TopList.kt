/*
 * Titled category of hits, compared and copied by value.
 */
package unnamed

import se.torlenor.android.explore.data.TopListCategory

data class TopList(
    val title: String,
    val hits: List<ListScope>,
    val category: TopListCategory,
)
