/*
 * Forwards each street-number string to the fragment's view model without parsing it.
 */
package se.torlenor.android.myhome.ui.register

class StreetNumberListener(private val fragment: MyHomeRegisterFragment) : Function1<String, Unit> {
    override fun invoke(streetNumber: String) {
        fragment.viewModel.updateStreetNumber(streetNumber)
    }
}
