/*
 * Converts each MyHomeUiState into the HomeUiState for recommended brokers, with one emission per
 * upstream value.
 */
package se.torlenor.android.myhome.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SpecialMap4Collector(private val `$downstream`: FlowCollector<HomeUiState>) :
    FlowCollector<MyHomeUiState> {
    override suspend fun emit(value: MyHomeUiState): Unit {
        // A Success with brokers gives Content, and a Success with null brokers gives Empty. Error
        // also gives Empty, so an error shows as no brokers, while Loading stays Loading.
        `$downstream`.emit(
            when (value) {
                is MyHomeUiState.Success ->
                    value.recommendedBrokers
                        ?.let(HomeUiState::Content)
                        ?: HomeUiState.Empty
                
                is MyHomeUiState.Error ->
                    HomeUiState.Empty
                
                is MyHomeUiState.Loading ->
                    HomeUiState.Loading
            }
        )
    }

}
