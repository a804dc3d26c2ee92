/*
 * Declares Retrofit POST calls that send a tracking body and emit the HTTP response, with no
 * parsed body, as a single RxJava value.
 */
package se.torlenor.android.core.tracking.signifi.network

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import se.torlenor.android.core.tracking.signifi.network.dto.SignifiTrackRequestBody

interface SignifiService {

    companion object

    @POST
    fun trackConversions(
        @Body signifyRequestBody: SignifiTrackRequestBody,
        @Url path: String? = "https://ads-eu.loopaautomate.com/conversion"
    ): Single<Response<Unit>>

    @POST
    fun trackPropertyDetails(
        @Body signifyRequestBody: SignifiTrackRequestBody,
        @Url path: String? = "https://ads-eu.loopaautomate.com/mobile/productview"
    ): Single<Response<Unit>>
}
