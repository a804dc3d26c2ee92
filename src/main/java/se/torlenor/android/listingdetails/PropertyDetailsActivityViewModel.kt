/*
 * Looks up which listing page type a property should open with and exposes the result to the UI as
 * LiveData. A caller starts with openPropertyDetails, which uses the source to decide whether a
 * failure should exit. loadPropertyDetails then fetches the type in viewModelScope and posts
 * either Loaded, carrying a PropertyDetailsConfiguration, or Failed. Building the view model also
 * refreshes the injected User.
 */
package se.torlenor.android.listingdetails

import se.torlenor.android.core.config.User
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.ErrorLogger
import se.torlenor.android.v2.data.getlistingtype.PropertyDetailsTypeService
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource

@HiltViewModel
class PropertyDetailsActivityViewModel @Inject constructor(
    user: User,
    private val propertyDetailsTypeService: PropertyDetailsTypeService
) : ViewModel() {

    private val mutableState = MutableLiveData<UiState>()
    val state: LiveData<UiState> = mutableState

    init {
        user.refresh()
    }

    sealed class UiState {
        data class Failed(val exitOnFailure: Boolean) : UiState()
        data class Loaded(val item: PropertyDetailsConfiguration) : UiState()
    }

    fun openPropertyDetails(
        propertyId: String,
        propertyDetailsSource: PropertyDetailsSource,
    ) {
        // Only LINK sets exitOnFailure to true, so a failed lookup that started from any other
        // source keeps the screen open.
        when (propertyDetailsSource) {
            PropertyDetailsSource.LINK -> loadPropertyDetails(propertyId, propertyDetailsSource, exitOnFailure = true)
            else -> loadPropertyDetails(propertyId, propertyDetailsSource, exitOnFailure = false)
        }
    }

    @VisibleForTesting
    fun loadPropertyDetails(
        propertyId: String,
        propertyDetailsSource: PropertyDetailsSource,
        exitOnFailure: Boolean
    ) {
        viewModelScope.launch {
            runCatching {
                propertyDetailsTypeService.getListingPageType(propertyId)
            }.onSuccess { type ->
                val configuration = PropertyDetailsConfiguration(
                    type,
                    propertyId,
                    propertyDetailsSource
                )
                // postValue hands the update to the main thread, so if several posts arrive before
                // it runs, observers may see only the last one.
                mutableState.postValue(UiState.Loaded(configuration))
            }.onFailure {
                // The exception is logged and turned into Failed, so it never reaches the caller.
                ErrorLogger.d(it)
                mutableState.postValue(UiState.Failed(exitOnFailure))
            }
        }
    }
}
