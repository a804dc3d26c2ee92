/*
 * Contract for loading project details for a property id, as a suspending call.
 */
package se.torlenor.android.v2.data

import se.torlenor.android.v2.model.ProjectProDetails

interface ProProjectService {
    suspend fun getProjectDetails(
        propertyId: String
    ): ProjectProDetails
}
