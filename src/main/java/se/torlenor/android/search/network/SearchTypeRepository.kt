/*
 * Shares the most recent search type as a flow, updated through emitSearchType.
 */
package se.torlenor.android.search.network

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import se.torlenor.android.domain.deprecated.core.models.SearchType

@Singleton
class SearchTypeRepository @Inject constructor() {

    private val _searchType = MutableStateFlow<SearchType?>(null)
    /**
     * Drops the initial null, so collectors wait until a type is set and then receive the latest
     * one.
     */
    val searchType: Flow<SearchType> = flow { _searchType.collect { if (it != null) emit(it) } }

    fun emitSearchType(searchType: SearchType) {
        _searchType.value = searchType
    }
}
