/*
 * Singleton relay for the latest SearchType. emitSearchType stores the value in a state flow, and
 * searchType hands it on to collectors while skipping the initial null.
 */
package se.torlenor.searchhistory.network

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import se.torlenor.android.search.data.models.SearchType

/**
 * Listens for new search type to use
 */
@Singleton
class SearchTypeRepository @Inject constructor() {

    private val _searchType = MutableStateFlow<SearchType?>(null)

    /**
     * A new collector gets the current value at once. An equal value set again is not re-emitted,
     * because StateFlow drops duplicates.
     */
    val searchType: Flow<SearchType> = flow {
        _searchType.collect { searchType ->
            searchType?.let { emit(it) }
        }
    }

    fun emitSearchType(searchType: SearchType) {
        _searchType.value = searchType
    }
}
