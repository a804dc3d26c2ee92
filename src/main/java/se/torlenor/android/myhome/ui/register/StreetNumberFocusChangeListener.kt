/*
 * Takes no argument, and invoking it or calling validateStreetNumberFocusChange has the fragment's
 * view model validate the street-number input.
 */
package se.torlenor.android.myhome.ui.register

class StreetNumberFocusChangeListener(private val fragment: MyHomeRegisterFragment) : Function0<Unit> {
    override fun invoke() {
        validateStreetNumberFocusChange()
    }

    fun validateStreetNumberFocusChange() {
        fragment.viewModel.validateStreetNumberInputAfterFocusChange()
    }
}
