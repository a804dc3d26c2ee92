/*
 * Reports a listing view to Signifi. It works like SignifiConversionEvent, except that it calls
 * trackPropertyDetails and the body carries no event type.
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
 * Reports a viewed listing (its id) to Signifi together with the device's advertising id.
 */
class SignifiTrackingEvent @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val signifiService: SignifiService,
    private val advertisingIdInfo: Observable<AdvertisingIdClient.Info>,
) : BaseInteractor<String, Response<Unit>>(executionScheduler, postExecutionScheduler) {

    /**
     * The String parameter is the listing id. take(1) sends at most one request per execution,
     * even if the advertising-id source emits again. flatMapSingle turns the service's single
     * response into this observable's only item. An error from the id lookup or the request ends
     * the stream with that error.
     */
    override fun buildInteractorObservable(parameter: String): Observable<Response<Unit>> =
        advertisingIdInfo.take(1).flatMapSingle { info ->
            signifiService.trackPropertyDetails(SignifiTrackRequestBody(deviceId = info.id, productId = parameter))
        }
}
