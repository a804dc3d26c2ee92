/*
 * Loads a broker profile through BrokerProfileService on viewModelScope and publishes it with
 * three LiveData flags, of which each state change leaves exactly one true. initialize stores the
 * broker id and starts the first fetch, and retry refetches with that stored id. trackScreenView
 * reads the last delivered details, so it sends nothing before a fetch has succeeded.
 */
package se.torlenor.android.v2.brokerprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.v2.brokerprofile.data.BrokerProfileService
import se.torlenor.android.v2.brokerprofile.model.BrokerProfileDetails
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@HiltViewModel
class BrokerProfileViewModel @Inject constructor(
		private val brokerProfileService: BrokerProfileService,
		private val tracker: BrokerProfileTracker
) : ViewModel() {

	private val mutableDetails = MutableLiveData<BrokerProfileDetails>()
	val brokerProfileDetails: LiveData<BrokerProfileDetails> = mutableDetails

	/**
	 * Set only by initialize and reused by retry.
	 */
	private var brokerId: String = ""

	var isError = MutableLiveData(false)
	var isLoading = MutableLiveData(false)
	var isSuccess = MutableLiveData(false)

	val trackingConfigs: TrackingConfigs = TrackingConfigs(category = Category.CATEGORY_BROKER_PROFILE)

	fun fetchBrokerProfile(brokerId: String) {
		onLoading()
		viewModelScope.launch {
			// runCatching turns any exception from the service, including the plain Exception the
			// graph service throws, into the error state.
			runCatching { brokerProfileService.getBrokerProfileDetails(brokerId) }.onSuccess { brokerProfileDetails ->
				onSuccess(brokerProfileDetails)
			}.onFailure {
				onError()
			}
		}
	}

	fun initialize(brokerId: String) {
		this.brokerId = brokerId
		fetchBrokerProfile(brokerId)
	}

	fun retry() {
		fetchBrokerProfile(brokerId)
	}

	fun trackScreenView() {
		// Returns silently while no details or no profile info have been delivered.
		val details = mutableDetails.value ?: return
		val profileInfo = details.brokerProfileInfo ?: return
		// The GA view needs only the agency name, so it is sent even when the ids below are
		// missing.
		profileInfo.primaryBrokerAgency?.name?.let { agencyName ->
			tracker.trackGaScreenView(agencyName)
		}

		// The SnowPlow view needs both ids; if either is null, it is skipped.
		val brokerId = profileInfo.propertyBroker?.broker?.id ?: return
		val primaryAgencyId = profileInfo.primaryBrokerAgency?.id ?: return
		tracker.trackSnowPlowScreenView(brokerId, primaryAgencyId)
	}

	fun onSuccess(data: BrokerProfileDetails) {
		// postValue lets these state setters run off the main thread.
		mutableDetails.postValue(data)
		isLoading.postValue(false)
		isSuccess.postValue(true)
		isError.postValue(false)
	}

	fun onError() {
		isLoading.postValue(false)
		isSuccess.postValue(false)
		isError.postValue(true)
	}

	fun onLoading() {
		isLoading.postValue(true)
		isSuccess.postValue(false)
		isError.postValue(false)
	}

	object Category {
		const val CATEGORY_BROKER_PROFILE = "Mäklarprofilsida"
	}
}
