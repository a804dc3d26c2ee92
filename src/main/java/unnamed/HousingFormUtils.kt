/*
 * Maps each housing form to the group it is listed under, and maps each group to an icon, a theme
 * tint and a search label. A form gets its icon through its group, so every form in a group shares
 * one icon and colour. A null form or a null group gets the same icon, tint and label as OTHERS.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

/** The group a housing form is listed under. */
private val HousingFormEnum.group: HousingFormGroup
    get() = when (this) {
        HousingFormEnum.APARTMENT -> HousingFormGroup.APARTMENTS
        HousingFormEnum.HOUSE -> HousingFormGroup.HOUSES
        // Linked, row, terraced and twin houses all map to ROW_HOUSES, so they share the row-house
        // icon.
        HousingFormEnum.LINKED_HOUSE, HousingFormEnum.ROW_HOUSE, HousingFormEnum.TERRACED_HOUSE,
        HousingFormEnum.TWIN_HOUSE -> HousingFormGroup.ROW_HOUSES
        HousingFormEnum.VACATION_HOME, HousingFormEnum.VACATION_HOUSE,
        HousingFormEnum.WINTERIZED_VACATION_HOME -> HousingFormGroup.VACATION_HOMES
        HousingFormEnum.PLOT -> HousingFormGroup.PLOTS
        // All four estate kinds go to HOMESTEADS and show the farm icon.
        HousingFormEnum.AGRICULTURAL_ESTATE, HousingFormEnum.ESTATE_WITHOUT_CULTIVATION,
        HousingFormEnum.FORESTING_ESTATE, HousingFormEnum.HOMESTEAD -> HousingFormGroup.HOMESTEADS
        // The when is exhaustive, so a new enum value will not compile until it is given a group
        // here.
        HousingFormEnum.OTHER, HousingFormEnum.UNKNOWN -> HousingFormGroup.OTHERS
    }

/**
 * The ?. turns a null form into a null group, and the group overload then treats that like OTHERS.
 */
@Composable
fun HousingFormEnum?.getIconAndTint(): Pair<IconType, Color> =
    this?.group.getIconAndTint()

/**
 * Must be called from composition because the tint is read from NestTheme.colors.
 */
@Composable
fun HousingFormGroup?.getIconAndTint(): Pair<IconType, Color> =
    when (this) {
        HousingFormGroup.APARTMENTS -> IconType.PropertyApartment to NestTheme.colors.icon.colorIconPropertyApartment
        HousingFormGroup.ROW_HOUSES -> IconType.PropertyRowHouse to NestTheme.colors.icon.colorIconPropertyRowhouse
        HousingFormGroup.HOUSES -> IconType.PropertyHouse to NestTheme.colors.icon.colorIconPropertyHouse
        HousingFormGroup.VACATION_HOMES -> IconType.PropertyVacationHome to NestTheme.colors.icon.colorIconPropertyVacationhome
        HousingFormGroup.PLOTS -> IconType.PropertyPlot to NestTheme.colors.icon.colorIconPropertyPlot
        HousingFormGroup.HOMESTEADS -> IconType.PropertyFarm to NestTheme.colors.icon.colorIconPropertyHomestead
        HousingFormGroup.OTHERS -> IconType.PropertyOther to NestTheme.colors.icon.colorIconPropertyOther
        null -> IconType.PropertyOther to NestTheme.colors.icon.colorIconPropertyOther
    }

/**
 * Returns a string resource id; a null group gets the same label as OTHERS.
 */
@StringRes
fun HousingFormGroup?.getSearchLabelRes() = when (this) {
    HousingFormGroup.APARTMENTS -> R.string.search_apartments
    HousingFormGroup.ROW_HOUSES -> R.string.search_row_houses
    HousingFormGroup.HOUSES -> R.string.search_houses
    HousingFormGroup.VACATION_HOMES -> R.string.search_holiday_houses
    HousingFormGroup.PLOTS -> R.string.search_plots
    HousingFormGroup.HOMESTEADS -> R.string.search_farms
    HousingFormGroup.OTHERS -> R.string.search_other
    null -> R.string.search_other
}
