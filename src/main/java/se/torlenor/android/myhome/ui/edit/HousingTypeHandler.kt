/*
 * Relays a chosen housing type to the fragment's view model. Invoking the object and calling
 * onHousingTypeChanged have the same effect.
 */
package se.torlenor.android.myhome.ui.edit

import se.torlenor.android.myhome.model.HousingTypeEnum

class HousingTypeHandler(val fragment: MyHomeEditFragment) : (HousingTypeEnum) -> Unit {

    fun onHousingTypeChanged(housingType: HousingTypeEnum) {
        fragment.viewModel.updateHousingType(housingType)
    }

    override fun invoke(housingType: HousingTypeEnum) {
        onHousingTypeChanged(housingType)
    }
}
