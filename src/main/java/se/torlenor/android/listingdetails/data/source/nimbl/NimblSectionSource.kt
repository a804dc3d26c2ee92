/*
 * The suspending call returns a Result holding either the section or a NimblServiceError;
 * ParseError and UnknownError are its two declared error objects.
 */
package se.torlenor.android.listingdetails.data.source.nimbl

import unnamed.ApiNimblSection
import unnamed.Result

/**
 * Fetches the Nimbl section of one listing.
 */
interface NimblSectionSource {
    suspend fun getNimblSection(listingId: String): Result<ApiNimblSection, NimblServiceError>

    sealed interface NimblServiceError

    data object ParseError : NimblServiceError

    data object UnknownError : NimblServiceError
}
