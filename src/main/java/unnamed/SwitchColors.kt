package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Används för att stilsätta [Switch]en genom att specificera färger beroende på tillståndet av de
 * två boolean-värdena—om komponenten är markerad eller avmarkerad, samt om komponenten är
 * aktiverad eller inte.
 *
 * @param checkedThumbColor Färgen på tummen på en aktiverad och markerad Switch.
 * @param checkedTrackColor Färgen på spåret bakom tummen på en aktiverad och markerad Switch.
 * @param uncheckedThumbColor Färgen på tummen på en aktiverad och avmarkerad Switch.
 * @param uncheckedTrackColor Färgen på spåret bakom tummen på en aktiverad och avmarkerad Switch.
 * @param disabledCheckedThumbColor Färgen på tummen på en avaktiverad och markerad Switch.
 * @param disabledCheckedTrackColor Färgen på spåret bakom tummen på en avaktiverad och markerad Switch.
 * @param disabledUncheckedThumbColor Färgen på tummen på en avaktiverad och avmarkerad Switch.
 * @param disabledUncheckedTrackColor Färgen på spåret bakom tummen på en avaktiverad och avmarkerad Switch.
 */
class SwitchColors(
    val checkedThumbColor: Color,
    val checkedTrackColor: Color,
    val uncheckedThumbColor: Color,
    val uncheckedTrackColor: Color,
    val disabledCheckedThumbColor: Color,
    val disabledCheckedTrackColor: Color,
    val disabledUncheckedThumbColor: Color,
    val disabledUncheckedTrackColor: Color
) : COLORS {

    /**
     * Picks the thumb color for the four enabled and checked combinations. rememberUpdatedState
     * keeps the returned State's value current on each recomposition.
     */
    @Composable
    override fun getContentColor(isEnabled: Boolean, isChecked: Boolean) = rememberUpdatedState(
        when {
            // The else branch means unchecked and disabled only because the three branches before
            // it cover every other case.
            isChecked && isEnabled -> checkedThumbColor
            isChecked && !isEnabled -> disabledCheckedThumbColor
            !isChecked && isEnabled -> uncheckedThumbColor
            else -> disabledUncheckedThumbColor
        }
    )

    @Composable
    override fun getBackgroundColor(isEnabled: Boolean, isChecked: Boolean) = rememberUpdatedState(
        when {
            // Same four-way choice as the thumb, applied to the track colors.
            isChecked && isEnabled -> checkedTrackColor
            isChecked && !isEnabled -> disabledCheckedTrackColor
            !isChecked && isEnabled -> uncheckedTrackColor
            else -> disabledUncheckedTrackColor
        }
    )

    /**
     * Two instances are equal only when all eight colors match. A color added to the class must be
     * added here too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SwitchColors) return false

        if (checkedThumbColor != other.checkedThumbColor) return false
        if (checkedTrackColor != other.checkedTrackColor) return false
        if (uncheckedThumbColor != other.uncheckedThumbColor) return false
        if (uncheckedTrackColor != other.uncheckedTrackColor) return false
        if (disabledCheckedThumbColor != other.disabledCheckedThumbColor) return false
        if (disabledCheckedTrackColor != other.disabledCheckedTrackColor) return false
        if (disabledUncheckedThumbColor != other.disabledUncheckedThumbColor) return false
        if (disabledUncheckedTrackColor != other.disabledUncheckedTrackColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over the same eight colors as equals, in declaration
        // order. Equal instances therefore hash the same.
        var result = checkedThumbColor.hashCode()
        result = 31 * result + checkedTrackColor.hashCode()
        result = 31 * result + uncheckedThumbColor.hashCode()
        result = 31 * result + uncheckedTrackColor.hashCode()
        result = 31 * result + disabledCheckedThumbColor.hashCode()
        result = 31 * result + disabledCheckedTrackColor.hashCode()
        result = 31 * result + disabledUncheckedThumbColor.hashCode()
        result = 31 * result + disabledUncheckedTrackColor.hashCode()
        return result
    }
}
