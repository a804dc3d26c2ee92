/*
 * Gives the UI a navigation event and a live count of upcoming listings for a link to upcoming
 * properties.
 */
package se.torlenor.android.resultlist.forsale.upcominglink

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import searchcount.SearchCountService

@HiltViewModel
class UpcomingPropertiesLinkViewModel @Inject constructor(
    private val searchCountService: SearchCountService,
) : ViewModel() {
    /**
     * This refers to UpcomingPropertiesNavigation directly rather than an injected instance. The
     * event and the navigation call both go through it.
     */
    private val repo = UpcomingPropertiesNavigation
    val navigateToUpcomingPropertiesEvent: LiveData<Long> get() = repo.getEvent()

    /**
     * Each read builds a new mapped Flow over the search-count stream.
     */
    val upcomingCount: Flow<Int>
        get() = searchCountService.searchCount.map { it.upcomingCount }

    fun navigateToUpcomingProperties() = repo.navigateToUpcomingProperties()


}
