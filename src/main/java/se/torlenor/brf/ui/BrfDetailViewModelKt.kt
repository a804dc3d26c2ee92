@file:JvmName("BrfDetailViewModelKt")

package se.torlenor.brf.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.Flow
import se.torlenor.brf.data.repository.BrfRepository
import unnamed.ListingCollectionRepository
import unnamed.AssociationDetails
import unnamed.BrfServiceError
import unnamed.Result as Result3
import unnamed.RetryState

@Composable
internal fun brfDetailUiState(
    events: Flow<RetryState>,
    id: String,
    repository: BrfRepository,
    listingCollectionRepository: ListingCollectionRepository,
): BrfUiState {
    // Bumped on every retry event so that the BRF flow is requested again
    var retryCount by remember { mutableIntStateOf(0) }
    // Keying on id and retryCount makes getBrf run again, giving a new flow, whenever the id
    // changes or a retry is counted.
    val brfResult by remember(id, retryCount) { repository.getBrf(id) }
        .collectAsState(Result3.Loading())
    val savedCollectionIdsMap by remember { listingCollectionRepository.getListingCollectionsSavedCollectionIdsMap() }
        .collectAsState(emptyMap())
    // The Unit key starts this collection once. A new events flow passed in later is not
    // collected.
    LaunchedEffect(Unit) {
        events.collect { event ->
            when (event) {
                is RetryState.Retry -> retryCount++
            }
        }
    }
    val accessory =
        when (val result: Result3<AssociationDetails, BrfServiceError> = brfResult) {
            is Result3.Success -> {
                BrfUiState.Loaded(
                    result.data.applySavedCollectionIds(savedCollectionIdsMap),
                    id
                )
            }
            is Result3.Failure -> {
                BrfUiState.Error(
                    result.error
                )
            }
            is Result3.Loading -> {
                BrfUiState.Loading
            }
        }
    return accessory
}

/**
 * Cards with no entry in the map are returned unchanged. An entry with an empty set still replaces
 * listingCollectionIds with an empty list. Example: {"a" to {"c1"}} gives card "a" the ids ["c1"],
 * and other cards keep their own.
 */
private fun AssociationDetails.applySavedCollectionIds(savedCollectionIdsMap: Map<String, Set<String>>): AssociationDetails {
    return copy(
        listings = listings.map { card ->
            savedCollectionIdsMap[card.id]?.toList()?.let { card.copy(listingCollectionIds = it) } ?: card
        }
    )
}
