/*
 * Holds a project's headline facts; propertyCount defaults to zero, and energyClassifications and
 * housingForm to null, when not supplied.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.models.EnergyClassification

data class ProjectSummary(
    val tenure: String,
    val propertyCount: Int = 0,
    val livingArea: String,
    val numberOfRooms: String,
    val energyClassifications: List<EnergyClassification>? = null,
    val housingForm: HousingForm? = null
)
