/*
 * Turns each search response into its list of polygons, emitting an empty list when the response
 * or its polygons are null, so collectors never receive null.
 */
package se.torlenor.android.resultlist.map.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import xs.SearchPolygon
import xs.SearchResponse

class SearchResultMapMappedFlow(
    private val source: Flow<SearchResponse?>
) : Flow<List<SearchPolygon>> {
    override suspend fun collect(collector: FlowCollector<List<SearchPolygon>>) {
        source.collect { value ->
            (value?.polygons.orEmpty()).let {
                collector.emit(it)
            }
        }
    }
}
