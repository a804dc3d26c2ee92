/*
 * Runs the view model's post-focus-change street validation through a no-argument function.
 */
package se.torlenor.android.myhome.ui.edit

class StreetFocusHandler(val fragment: MyHomeEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.validateStreetInputAfterFocusChange()
    }
}
