/*
 * Holds the most recently chosen search type in a single shared instance and exposes it as a flow
 * that skips the initial null. Collectors therefore see nothing until emitSearchType has been
 * called at least once.
 */
package se.torlenor.android.upcomingproperty.interactor

import androidx.compose.runtime.internal.StabilityInferred

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import se.torlenor.android.domain.deprecated.core.models.SearchType

@Singleton
class SearchTypeRepository
    @Inject
    constructor() {
        // Null means no search type has been set yet.
        private val _searchType = MutableStateFlow<SearchType?>(null)

        val searchType: Flow<SearchType> =
            flow {
                // As a StateFlow, each new collector first gets the current value, then every
                // later change; setting a value equal to the current one emits nothing.
                _searchType.collect {
                    if (it != null) {
                        emit(it)
                    }
                }
            }

        fun emitSearchType(searchType: SearchType) {
            _searchType.value = searchType
        }
    }
