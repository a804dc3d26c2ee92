/*
 * Passes a chosen housing type to the fragment's view model, and invoking the listener does the
 * same as calling updateHousingType.
 */
package se.torlenor.android.myhome.ui.register

import se.torlenor.android.myhome.model.HousingTypeEnum

class HousingTypeListener(private val fragment: MyHomeRegisterFragment) : Function1<HousingTypeEnum, Unit> {
    fun updateHousingType(housingTypeEnum: HousingTypeEnum) {
        fragment.viewModel.updateHousingType(housingTypeEnum)
    }

    override fun invoke(housingTypeEnum: HousingTypeEnum) {
        updateHousingType(housingTypeEnum)
    }


}
