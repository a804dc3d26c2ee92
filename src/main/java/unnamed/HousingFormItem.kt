package unnamed

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.nest.icons.IconType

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
