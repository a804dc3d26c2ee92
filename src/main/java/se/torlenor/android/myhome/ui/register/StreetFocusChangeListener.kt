/*
 * Takes no argument, and each call, whether direct or through validateStreetFocusChange, asks the
 * view model to validate the street input.
 */
package se.torlenor.android.myhome.ui.register

class StreetFocusChangeListener(private val fragment: MyHomeRegisterFragment) : Function0<Unit> {
    override fun invoke() {
        validateStreetFocusChange()
    }

    fun validateStreetFocusChange() {
        fragment.viewModel.validateStreetInputAfterFocusChange()
    }
}
