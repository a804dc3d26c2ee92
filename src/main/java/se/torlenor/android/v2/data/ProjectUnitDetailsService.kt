/*
 * Contract for loading one project unit's details. By default it asks for ten similar sold
 * properties and a single image starting at offset zero.
 */
package se.torlenor.android.v2.data

import se.torlenor.android.v2.model.ProjectUnitDetails

interface ProjectUnitDetailsService {
    suspend fun getProjectUnitDetails(
        id: String,
        similarSoldPropertiesLimit: Int = 10,
        imagesLimit: Int = 1,
        imagesOffset: Int = 0
    ): ProjectUnitDetails
}
