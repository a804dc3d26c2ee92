/*
 * Converts the provider's listing results into association-details results for callers. The
 * repository keeps no state: each getBrf call returns the provider's flow mapped with mapLatest,
 * so a newer upstream emission cancels any unfinished mapping of the previous one.
 */
package se.torlenor.brf.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import se.torlenor.brf.data.mapping.toBrfDetails
import unnamed.AssociationDetails
import unnamed.BrfProvider
import unnamed.BrfServiceError
import unnamed.Result as Result3

class BrfRepository @Inject constructor(
    private val brfService: BrfProvider,
) {
    /**
     * Each branch builds a new result because the success type changes from the listing to
     * AssociationDetails; Loading stays Loading and failure errors pass through unchanged.
     */
    fun getBrf(id: String): Flow<Result3<AssociationDetails, BrfServiceError>> =
        brfService.getBrf(id).mapLatest { result ->
            when (result) {
                is Result3.Loading -> Result3.Loading()
                is Result3.Success -> {
                    // Details that cannot be mapped come back null and surface as Mapping,
                    // never as Success.
                    val brfDetails = result.data.toBrfDetails()
                    if (brfDetails != null) {
                        Result3.Success(brfDetails)
                    } else {
                        Result3.Failure(BrfServiceError.Mapping)
                    }
                }
                is Result3.Failure -> Result3.Failure(result.error)
            }
        }
}
