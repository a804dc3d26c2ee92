/*
 * Colours a Chip to match an energy class. Each class from A to G gets its own background colour
 * resource and black text, and any other value gets grey_100. A null class returns null without
 * touching the chip.
 */
package se.torlenor.android.common.bindingadapters

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.chip.Chip

import se.torlenor.android.R
import se.torlenor.android.domain.models.EnergyClassificationEnum

@BindingAdapter("energyClassBackground")
fun setEnergyClassBackground(view: Chip, energyClass: EnergyClassificationEnum?): Unit? {
    // The non-null result is the Unit from the let block. Callers can only tell whether styling
    // happened.
    return energyClass?.let {
        val (backgroundColorId, textColorId) =
            when (it) {
                EnergyClassificationEnum.A -> R.color.energy_class_a to R.color.black
                EnergyClassificationEnum.B -> R.color.energy_class_b to R.color.black
                EnergyClassificationEnum.C -> R.color.energy_class_c to R.color.black
                EnergyClassificationEnum.D -> R.color.energy_class_d to R.color.black
                EnergyClassificationEnum.E -> R.color.energy_class_e to R.color.black
                EnergyClassificationEnum.F -> R.color.energy_class_f to R.color.black
                EnergyClassificationEnum.G -> R.color.energy_class_g to R.color.black
                else -> R.color.grey_100 to R.color.black
            }
        // The background is read as a ColorStateList because chipBackgroundColor takes a state
        // list, while the text takes a plain colour int.
        view.chipBackgroundColor = AppCompatResources.getColorStateList(view.context, backgroundColorId)
        view.setTextColor( ContextCompat.getColor(view.context, textColorId))
    }
}
