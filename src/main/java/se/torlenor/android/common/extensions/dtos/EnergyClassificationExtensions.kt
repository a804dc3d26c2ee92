/*
 * Maps an energy classification to a logo drawable id. Only the swan ecolabel gives a logo; any
 * other label, or a missing one, gives null.
 */
package se.torlenor.android.common.extensions.dtos

import se.torlenor.android.R
import se.torlenor.android.domain.models.EnergyClassification
import se.torlenor.android.domain.models.EnergyClassificationEnvironmentLabelEnum

fun EnergyClassification.energyClassLogo(): Int? {
    return when (environmentLabel ?: null) {
        EnergyClassificationEnvironmentLabelEnum.SWAN_ECOLABEL -> R.drawable.swan_logo
        else -> null
    }
}
