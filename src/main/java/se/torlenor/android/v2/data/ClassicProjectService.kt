/*
 * Contract for loading a classic project's details by property id.
 */
package se.torlenor.android.v2.data

import se.torlenor.android.v2.model.ProjectClassicDetails

interface ClassicProjectService {
    suspend fun getClassicProjectDetails(propertyId: String): ProjectClassicDetails?
}
