package se.torlenor.android.myhome.viewmodel

import unnamed.RecommendedBrokers

/**
 * What the recommended-brokers part of My Home shows: loading, nothing to show, an error, or the
 * brokers themselves.
 */
sealed interface HomeUiState {
    data object Loading : HomeUiState
    data object Empty : HomeUiState
    data object Error : HomeUiState
    data class Content(val recommendedBrokers: RecommendedBrokers) : HomeUiState
}
