/*
 * Serializable enum of seven housing form groups, which kotlinx encodes by constant name.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
enum class HousingFormGroup {
    HOUSES,
    ROW_HOUSES,
    APARTMENTS,
    VACATION_HOMES,
    PLOTS,
    HOMESTEADS,
    OTHERS,
}
