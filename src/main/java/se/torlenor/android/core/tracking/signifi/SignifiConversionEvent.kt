/*
 * Builds the Rx chain for a conversion report. The chain takes one advertising-id info, then posts
 * the device id, listing id and event name through SignifiService. BaseInteractor receives the two
 * schedulers.
 */
package se.torlenor.android.core.tracking.signifi

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.core.tracking.signifi.network.SignifiService
import se.torlenor.android.core.tracking.signifi.network.dto.SignifiTrackRequestBody

/**
 * Reports a conversion (e.g. a revealed broker phone number) on a listing to Signifi, with the
 * device's advertising id.
 */
class SignifiConversionEvent @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val signifiService: SignifiService,
    private val advertisingIdInfo: Observable<AdvertisingIdClient.Info>,
) : BaseInteractor<SignifiConversionEvent.Params, Response<Unit>>(executionScheduler, postExecutionScheduler) {

    /**
     * Bundles both values because the interactor takes a single parameter; eventName is sent as
     * the body's type.
     */
    data class Params(val propertyId: String, val eventName: String)

    /**
     * take(1) limits each execution to one request even if the id source emits more; if the id
     * lookup or the request fails, the stream ends with that error.
     */
    override fun buildInteractorObservable(parameter: Params): Observable<Response<Unit>> =
        advertisingIdInfo.take(1).flatMapSingle { info ->
            signifiService.trackConversions(
                SignifiTrackRequestBody(deviceId = info.id, productId = parameter.propertyId, type = parameter.eventName)
            )
        }
}
