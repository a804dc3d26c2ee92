/*
 * Works out which listing page type a property should open as and reports the outcome to observers
 * through LiveData. A caller invokes loadPropertyType, which records the property id with the
 * tracker, decides whether a failure should close the screen, and passes that flag to
 * loadFromPropertyId. That method queries the type service in viewModelScope and posts either
 * Loaded, holding a configuration, or Failed, holding the exit flag.
 */
package se.torlenor.android.v2

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.core.config.User
import se.torlenor.android.core.logger.Logger
import se.torlenor.android.core.viewmodel.InteractorViewModel
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.data.getlistingtype.PropertyDetailsTypeService
import se.torlenor.android.v2.tracking.PropertyDetailsTracker

@HiltViewModel
internal class PropertyDetailsActivityViewModel @Inject constructor(
    user: User,
    private val tracker: PropertyDetailsTracker,
    private val typeService: PropertyDetailsTypeService,
) : InteractorViewModel() {

    init {
        // Runs once per view model instance, before any load is requested.
        user.incrementSeenPropertiesCount()
    }

    sealed class Event {
        data class Loaded(val item: PropertyDetailsConfiguration) : Event()
        data class Failed(val exitOnFailure: Boolean) : Event()
    }

    private val mutableEvents = MutableLiveData<Event>()
    /**
     * Read-only view; only this class assigns a value, on the main thread that viewModelScope runs
     * on.
     */
    val events: LiveData<Event> = mutableEvents

    fun loadPropertyType(propertyId: String, propertyDetailsSource: PropertyDetailsSource) {
        tracker.trackSignifiPropertyId(propertyId)
        // Only properties opened from a link exit the screen when loading fails
        when (propertyDetailsSource) {
            PropertyDetailsSource.LINK -> loadFromPropertyId(propertyId, propertyDetailsSource, true)
            else -> loadFromPropertyId(propertyId, propertyDetailsSource, false)
        }
    }

    @VisibleForTesting
    fun loadFromPropertyId(
        propertyId: String,
        propertyDetailsSource: PropertyDetailsSource,
        exitOnFailure: Boolean,
    ) {
        viewModelScope.launch {
            runCatching {
                // Any exception thrown by the service lands in onFailure instead of escaping the
                // coroutine.
                typeService.getPropertyDetailsType(propertyId)
            }.onSuccess {
                mutableEvents.value =
                    Event.Loaded(PropertyDetailsConfiguration(it, propertyId, propertyDetailsSource))
            }.onFailure {
                Logger.e(it)
                mutableEvents.value = Event.Failed(exitOnFailure)
            }
        }
    }
}
