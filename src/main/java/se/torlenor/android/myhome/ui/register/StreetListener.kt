/*
 * Forwards each street string to the fragment's view model unchanged.
 */
package se.torlenor.android.myhome.ui.register

class StreetListener(private val fragment: MyHomeRegisterFragment) : Function1<String, Unit> {
    override fun invoke(street: String) {
        fragment.viewModel.updateStreet(street)
    }
}
