/*
 * Holds the state for the saved-items screen: a toolbar-expanded flag that starts as true and is
 * exposed read-only as LiveData, plus a one-shot event stream that the fragment observes. Tab
 * selections come in through tabListener and go out as TabSelected events carrying the tab
 * position.
 */
package se.torlenor.android.savedroot

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.viewmodel.InteractorViewModel

@HiltViewModel
class SavedPropertyRootViewModel @Inject constructor(

        val app: Application) : InteractorViewModel() {

    private val toolbarExpandedMutable = MutableLiveData(true)
    val toolbarExpanded: LiveData<Boolean> = toolbarExpandedMutable

    val events = LiveEvent<Event>()

    /**
     * Only selecting a tab emits an event; reselecting or leaving a tab does nothing here.
     */
    val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            events.value = Event.TabSelected(tab.position)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}

        override fun onTabUnselected(tab: TabLayout.Tab) {}
    }

    fun collapseToolbar() {
        // postValue delivers the value on the main thread later, so callers may use it from any
        // thread.
        toolbarExpandedMutable.postValue(false)
    }

    fun expandToolbar() {
        toolbarExpandedMutable.postValue(true)
    }

    sealed class Event {
        class TabSelected(val index: Int): Event()
        class SearchesTabUpdated(val count: Int) : Event()
        class PropertiesTabUpdated(val count: Int) : Event()
    }
}
