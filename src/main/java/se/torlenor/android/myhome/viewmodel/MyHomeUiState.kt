/*
 * Models the My Home screen as exactly one of three states: loading, failed, or loaded with
 * listings, sales and optional recommended brokers.
 */
package se.torlenor.android.myhome.viewmodel

import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import unnamed.RecommendedBrokers

sealed interface MyHomeUiState {
    data object Loading : MyHomeUiState
    data object Error : MyHomeUiState
    data class Success(
        val listings: List<ListingCard>,
        val sales: List<SaleCard>,
        val recommendedBrokers: RecommendedBrokers?,
    ) : MyHomeUiState
}
