/*
 * Forwards each postal-code string it receives to the fragment's view model without checking it.
 */
package se.torlenor.android.myhome.ui.register

class PostalCodeListener(private val fragment: MyHomeRegisterFragment) : Function1<String, Unit> {
    override fun invoke(postalCode: String) {
        fragment.viewModel.updatePostalCode(postalCode)
    }
}
