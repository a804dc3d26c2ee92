/*
 * Exposes two counts for the upcoming-properties link: a LiveData of the upcoming count held by
 * the shared UpcomingCountStore, and a Flow of Int mapped from the service's StateFlow of
 * SearchCount. refreshCount only delegates to the store, and the count flow subscribes upstream
 * only when it is collected.
 */
package se.torlenor.android.common_compose.components.upcomingpropertieslink

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import ls.UpcomingCountStore
import ut.MyHomeServices
import ut.SearchCount

@HiltViewModel
class UpcomingPropertiesLinkViewModel @Inject constructor(
    private val searchCountService: MyHomeServices
) : ViewModel() {

    private val upcomingCount: UpcomingCountStore = UpcomingCountStore

    fun getUpcomingCount(): LiveData<Long> = upcomingCount.getCount()

    /**
     * Each call wraps the service's current StateFlow in a new adapter.
     */
    fun searchCountFlow(): Flow<Int> = SearchCountFlow(searchCountService.getCount())

    fun refreshCount() = upcomingCount.refreshCount()

    // Emits only the count of each search count update from the upstream flow.
    private class SearchCountFlow(private val upstream: StateFlow<SearchCount>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            // Because a StateFlow never completes, collecting here suspends until the collector's
            // coroutine is cancelled.
            upstream.collect(CountCollector(collector))
        }

        private class CountCollector(private val collector: FlowCollector<Int>) : FlowCollector<SearchCount> {
            override suspend fun emit(value: SearchCount) {
                collector.emit(value.count)
            }
        }
    }
}
