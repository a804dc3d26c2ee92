/*
 * Runs the view model's post-focus-change street number validation through a no-argument function.
 */
package se.torlenor.android.myhome.ui.edit

class StreetNumberFocusHandler(val fragment: MyHomeEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.validateStreetNumberInputAfterFocusChange()
    }
}
