/*
 * Maps housing forms to drawable resources for map markers. Any form, including null, gets a
 * simplified group icon, and each non-null form gets a normal pin and a selected pin. The two pin
 * lookups group the forms the same way and differ only in whether they return the _normal or the
 * _active drawable.
 */
package se.torlenor.android.common.ui.property.map.marker

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic
import se.torlenor.android.common.ui.HousingFormGroupIcon
import se.torlenor.android.common.ui.R
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormEnum.*

@Suppress("MemberVisibilityCanBePrivate")
object PropertyIconDictionary {
    @JvmStatic
    fun createSimplifiedHousingFormIcon(context: Context, housingFormEnum: HousingFormEnum?): Drawable {
        // The !! throws a NullPointerException when getDrawable yields null, so callers always
        // receive a non-null Drawable.
        return ContextCompat.getDrawable(context, getSimplifiedHousingFormResourceId(housingFormEnum))!!
    }

    @JvmStatic
    fun getSimplifiedHousingFormResourceId(housingFormEnum: HousingFormEnum?): Int {
        // Grouping, including the null case, is left to HousingFormGroupIcon; this method only
        // reads its iconResId.
        return HousingFormGroupIcon(housingFormEnum).iconResId
    }

    @JvmStatic
    fun getPinResourceId(housingFormEnum: HousingFormEnum): Int {
        // The when is an expression with no else branch, so a new HousingFormEnum constant will
        // not compile until it is mapped here.
        return when (housingFormEnum) {
            HOUSE -> R.drawable.ic_map_pin_villa_normal
            ESTATE_WITHOUT_CULTIVATION,
            HOMESTEAD,
            AGRICULTURAL_ESTATE,
            FORESTING_ESTATE -> R.drawable.ic_map_pin_farm_normal
            TWIN_HOUSE,
            LINKED_HOUSE,
            ROW_HOUSE,
            TERRACED_HOUSE,
            -> R.drawable.ic_map_pin_row_house_normal
            WINTERIZED_VACATION_HOME,
            VACATION_HOME,
            VACATION_HOUSE -> R.drawable.ic_map_pin_holiday_normal
            APARTMENT -> R.drawable.ic_map_pin_apartment_normal
            PLOT -> R.drawable.ic_map_pin_plot_normal
            // OTHER and UNKNOWN share the generic pin.
            OTHER, UNKNOWN -> R.drawable.ic_map_pin_other_normal
        }
    }

    @JvmStatic
    fun getSelectedPinResourceId(housingFormEnum: HousingFormEnum): Int {
        // Keep these groups identical to those in getPinResourceId, so that selecting a marker
        // only switches between the _normal and _active drawable of the same group.
        return when (housingFormEnum) {
            HOUSE -> R.drawable.ic_map_pin_villa_active
            ESTATE_WITHOUT_CULTIVATION,
            HOMESTEAD,
            AGRICULTURAL_ESTATE,
            FORESTING_ESTATE,
            -> R.drawable.ic_map_pin_farm_active
            TWIN_HOUSE,
            LINKED_HOUSE,
            ROW_HOUSE,
            TERRACED_HOUSE,
            -> R.drawable.ic_map_pin_row_house_active
            WINTERIZED_VACATION_HOME,
            VACATION_HOME,
            VACATION_HOUSE -> R.drawable.ic_map_pin_holiday_active
            APARTMENT -> R.drawable.ic_map_pin_apartment_active
            PLOT -> R.drawable.ic_map_pin_plot_active
            OTHER, UNKNOWN -> R.drawable.ic_map_pin_other_active
        }
    }
}
