package se.torlenor.brf.ui

import unnamed.AssociationDetails
import unnamed.BrfServiceError

/**
 * What the BRF detail view model gives the screen: loading, a failure, or the association of the
 * listing with [Loaded.listingId].
 */
sealed interface BrfUiState {
    data object Loading : BrfUiState

    data class Error(val error: BrfServiceError) : BrfUiState

    data class Loaded(val data: AssociationDetails, val listingId: String) : BrfUiState
}
