package se.torlenor.android.search.impl.map.components.streetview

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.Serializable
import unnamed.Logger2 as Logger
import unnamed.StreetViewUrlBuilder

/**
 * Helper to check whether Street View imagery is available for a given coordinate.
 * Queries the Street View metadata endpoint; a response `status` of `OK`
 * means imagery is available.
 */
class StreetViewCoverageChecker @Inject constructor(
    private val httpClient: HttpClient
) {
    /**
     * Checks coverage for the provided coordinates.
     *
     * @param lat Latitude of the requested location.
     * @param lng Longitude of the requested location.
     * @param apiKey Google Maps API key.
     * @return `true` if the metadata endpoint reports `OK`, `false` otherwise or on failure.
     */
    suspend fun hasCoverage(lat: Double, lng: Double, apiKey: String): Boolean {
        return try {
            val url = StreetViewUrlBuilder.buildMetadataUrl(lat, lng, apiKey)
            val response = httpClient.get(url)
            val metadata = response.body<MetadataResponse>()
            val status = metadata.status

            // ZERO_RESULTS is an expected "no imagery" answer, so only other statuses are logged.
            // Every status except OK still yields false.
            if (status != STATUS_OK && status != STATUS_ZERO_RESULTS) {
                Logger.warn(
                    TAG,
                    "Metadata returned unexpected status: $status"
                )
            }

            status == STATUS_OK
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Logger.error(TAG, error)
            false
        }
    }

    @Serializable
    data class MetadataResponse(val status: String)

    private companion object {
        const val TAG = "StreetViewCoverageChecker"
        const val STATUS_OK = "OK"
        const val STATUS_ZERO_RESULTS = "ZERO_RESULTS"
    }
}
