/*
 * Pairs an energy class with an optional environmental label, which is null by default.
 */
package se.torlenor.android.domain.models

data class EnergyClassification(
    val classification: EnergyClassificationEnum,
    val environmentLabel: EnergyClassificationEnvironmentLabelEnum? = null
)
