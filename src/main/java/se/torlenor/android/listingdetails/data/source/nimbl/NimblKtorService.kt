/*
 * Fetches the highlights section for one listing with a single GET request, passing the listing id
 * as a query parameter, and turns the outcome into a Result. Problems decoding the body become
 * ParseError. Every other exception is logged and becomes UnknownError. Cancellation is rethrown
 * unchanged.
 */
package se.torlenor.android.listingdetails.data.source.nimbl

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.serialization.ContentConvertException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.serialization.SerializationException as IllegalArgumentError
import unnamed.ApiNimblSection
import unnamed.Logger2 as Logger
import unnamed.Result

internal class NimblKtorService @Inject constructor(
    private val httpClient: HttpClient
) : NimblSectionSource {

    override suspend fun getNimblSection(
        listingId: String,
    ): Result<ApiNimblSection, NimblSectionSource.NimblServiceError> {
        try {
            val response = httpClient.prepareGet {
                url(NIMBL_ENDPOINT)
                parameter("listingId", listingId)
            }.execute()

            // body() deserializes the response into ApiNimblSection. If decoding fails, it throws
            // here, and the catch blocks below turn that into ParseError.
            return Result.Success(response.body())
        } catch (e: CancellationException) {
            throw e
        } catch (e: ContentConvertException) {
            Logger.c(TAG, e)
            return Result.Failure(NimblSectionSource.ParseError)
        } catch (e: IllegalArgumentError) {
            Logger.c(TAG, e)
            return Result.Failure(NimblSectionSource.ParseError)
        } catch (e: Exception) {
            Logger.c(TAG, e)
            return Result.Failure(NimblSectionSource.UnknownError)
        }
    }

    private companion object {
        const val TAG = "NimblKtorService"
        const val NIMBL_ENDPOINT = "https://mock.api.example/nimbl/highlights"
    }
}
