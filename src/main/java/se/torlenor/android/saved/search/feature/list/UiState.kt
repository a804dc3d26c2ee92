/*
 * Models the three screen states. Loading and error are singletons with short names from toString,
 * while SuccessState holds the list and uses hand-written value equality.
 */
package se.torlenor.android.saved.search.feature.list

import unnamed.SavedSearchDto

sealed class UiState {
    data object LoadingState : UiState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data object ErrorState : UiState() {
        override fun toString(): String {
            return "Error"
        }
    }

    class SuccessState(
        val savedSearches: List<SavedSearchDto>,
        val hasNextPage: Boolean = false,
        val isRefreshing: Boolean = false
    ) : UiState() {
        /**
         * Compares all three fields, so a StateFlow treats an equal new SuccessState as unchanged
         * and does not re-emit it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SuccessState) return false

            if (savedSearches != other.savedSearches) return false
            if (hasNextPage != other.hasNextPage) return false
            if (isRefreshing != other.isRefreshing) return false

            return true
        }

        /**
         * Combines the same three fields with multiplier 31, so equal states always get equal
         * hashes.
         */
        override fun hashCode(): Int {
            var result = savedSearches.hashCode()
            result = 31 * result + hasNextPage.hashCode()
            result = 31 * result + isRefreshing.hashCode()
            return result
        }

        override fun toString(): String {
            return "Success(savedSearches=$savedSearches, hasNextPage=$hasNextPage, isRefreshing=$isRefreshing)"
        }
    }
}
