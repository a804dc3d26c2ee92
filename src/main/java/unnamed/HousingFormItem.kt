package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * One cell of the search filter's housing form grid: its label, icon and icon colour, and the
 * group it selects (null for "all types").
 */
data class HousingFormItem(
    @StringRes val label: Int,
    val icon: IconType,
    val iconColour: Color,
    val value: HousingFormGroup?,
)

/** The property icon of a housing form group, with the group's own icon colour. */
@Composable
fun housingFormIconAndColor(group: HousingFormGroup): Pair<IconType, Color> {
    val icons = NestTheme.colors.icon
    return when (group) {
        HousingFormGroup.APARTMENTS -> IconType.PropertyApartment to icons.colorIconPropertyApartment
        HousingFormGroup.ROW_HOUSES -> IconType.PropertyRowHouse to icons.colorIconPropertyRowhouse
        HousingFormGroup.HOUSES -> IconType.PropertyHouse to icons.colorIconPropertyHouse
        HousingFormGroup.VACATION_HOMES -> IconType.PropertyVacationHome to icons.colorIconPropertyVacationhome
        HousingFormGroup.PLOTS -> IconType.PropertyPlot to icons.colorIconPropertyPlot
        HousingFormGroup.HOMESTEADS -> IconType.PropertyFarm to icons.colorIconPropertyHomestead
        HousingFormGroup.OTHERS -> IconType.PropertyOther to icons.colorIconPropertyOther
    }
}
