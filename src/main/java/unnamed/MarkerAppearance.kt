package unnamed

import se.torlenor.android.apollo.type.MapSamplePinAppearance
import se.torlenor.android.domain.dtos.HousingFormGroup

/**
 * The housing form whose colour and icon a sample pin's marker is drawn with. New construction
 * pins carry their own flag (isNewConstruction) and are coloured by it, so their group only keys
 * the cache.
 */
fun MapSamplePinAppearance.toMarkerAppearance(): HousingFormGroup =
    when (this) {
        MapSamplePinAppearance.APARTMENTS -> HousingFormGroup.APARTMENTS
        MapSamplePinAppearance.HOMESTEADS -> HousingFormGroup.HOMESTEADS
        MapSamplePinAppearance.HOUSES -> HousingFormGroup.HOUSES
        MapSamplePinAppearance.PLOTS -> HousingFormGroup.PLOTS
        MapSamplePinAppearance.ROW_HOUSES -> HousingFormGroup.ROW_HOUSES
        MapSamplePinAppearance.VACATION_HOMES -> HousingFormGroup.VACATION_HOMES
        MapSamplePinAppearance.NEW_CONSTRUCTION,
        MapSamplePinAppearance.OTHERS,
        MapSamplePinAppearance.UNKNOWN__ -> HousingFormGroup.OTHERS
    }
