/*
 * Gates both Signifi interactors on the consent value. The value is read at every call, so a later
 * change applies to the next call only. Each result goes to a plain DefaultObserver and is not
 * used here.
 */
package se.torlenor.android.core.tracking.signifi

import javax.inject.Inject
import retrofit2.Response
import se.torlenor.android.core.consent.ConsentSettingsRepository
import se.torlenor.android.core.rx.DefaultObserver
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler

/**
 * Sends listing views and conversions to Signifi, only while the Signifi consent is granted
 * (a null consent counts as not granted).
 */
class SignifiTracker @Inject constructor(
    private val executionScheduler: ExecutionScheduler,
    private val trackingEvent: SignifiTrackingEvent,
    private val conversionEvent: SignifiConversionEvent,
    private val consentSettingsRepository: ConsentSettingsRepository,
) {

    fun trackProperty(propertyId: String) {
        // Comparing with true is what makes null and false both skip the request.
        if (consentSettingsRepository.signifi == true) {
            trackingEvent.execute(propertyId, DefaultObserver<Response<Unit>>())
        }
    }

    fun trackConversions(propertyId: String, eventName: String) {
        // The same consent check as trackProperty; eventName is passed through unchanged.
        if (consentSettingsRepository.signifi == true) {
            conversionEvent.execute(SignifiConversionEvent.Params(propertyId, eventName), DefaultObserver<Response<Unit>>())
        }
    }
}
