/*
 * Holds the latest deactivated-image data and decides what a tap on the section does. updateData
 * replaces the current value, and the isDeactivated and isSoldPropertyIdAvailable flags for the
 * layout are derived from it. openSoldPropertyDetails reads that value. With a usable sold id it
 * emits ShowSoldPropertyDetails; otherwise it emits ContactBroker. Either way it logs the matching
 * analytics with the current trackingConfigs. Tracking settings are delegated to a private
 * TrackingViewModelImpl.
 */
package se.torlenor.android.v2.sections.gallery.deactivated

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.v2.model.PropertyDeactivatedImage
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl
import javax.inject.Inject

@HiltViewModel
class PropertyDeactivatedImageViewModel @Inject constructor(
	val tracker: PropertyDeactivatedImageTracker,
) : ViewModel(), TrackingViewModel {

	private val trackingViewModelImpl = TrackingViewModelImpl()

	private val deactivatedImageData = MutableLiveData<PropertyDeactivatedImage>()
	val deactivatedImage: LiveData<PropertyDeactivatedImage> = deactivatedImageData

	/**
	 * Emits nothing until the first updateData.
	 */
	val isDeactivated: LiveData<Boolean> = deactivatedImage.map {
		it.isDeactivated
	}

	/**
	 * True for any non-null sold id, including an empty one.
	 */
	val isSoldPropertyIdAvailable: LiveData<Boolean> = deactivatedImage.map {
		it.soldPropertyId != null
	}

	sealed class DeactivatedImageEvent {
		data class ShowSoldPropertyDetails(val soldPropertyId: String) : DeactivatedImageEvent()
		data class ContactBroker(val phoneNumber: String) : DeactivatedImageEvent()
	}

	val events = LiveEvent<DeactivatedImageEvent>()

	fun openSoldPropertyDetails() {

		// Nothing happens if updateData has not run yet, because the value is then null.
		val imageData = deactivatedImage.value

		imageData?.let {
			if (it.soldPropertyId.isNotNullNorEmpty()) {
				// For example, sold id "123" opens that property's details and logs the sold-price
				// click with the label "123".
				events.value = DeactivatedImageEvent.ShowSoldPropertyDetails(it.soldPropertyId ?: "")
				tracker.trackOnVisitSoldPrice(trackingConfigs, it.soldPropertyId)
			} else {
				// Uses an empty phone number when none is known. Tracking here uses the listing
				// id, not the sold id.
				events.value = DeactivatedImageEvent.ContactBroker(it.brokerPhoneNumber ?: "")
				tracker.trackOnContactBroker(trackingConfigs, it.propertyId)
			}
		}
	}

	fun updateData(result: PropertyDeactivatedImage) {
		deactivatedImageData.value = result
	}

	/**
	 * Reads and writes go straight to the delegate, so the two always hold the same configs.
	 */
	override var trackingConfigs: TrackingConfigs
		get() = trackingViewModelImpl.trackingConfigs
		set(value) {
			trackingViewModelImpl.trackingConfigs = value
		}

	override fun updateTrackingConfigs(configs: TrackingConfigs) =
		trackingViewModelImpl.updateTrackingConfigs(configs)
}
