/*
 * Suspend function object that maps the route at the selected index to a SearchType and passes
 * that type to the selection callback.
 */
package se.torlenor.android.resultlist

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.domain.deprecated.core.models.SearchType

class SearchTypeSelectCoroutine(private val onSearchTypeSelected: (SearchType) -> Unit, private val routes: List<ResultListRoute>, private val selectedIndex: MutableIntState) :
        suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The index is read when invoked, so the latest selection counts; an index outside routes
        // throws.
        when (routes[selectedIndex.intValue]) {
            ResultListRoute.FOR_SALE -> SearchType.ForSale
            ResultListRoute.UPCOMING -> SearchType.Upcoming
            ResultListRoute.SALES -> SearchType.Sold
        }.let { onSearchTypeSelected(it) }
    }
}
