/*
 * Forwards each apartment-number string it is invoked with, unchanged, to the fragment's view
 * model.
 */
package se.torlenor.android.myhome.ui.register

class ApartmentNumberListener(private val fragment: MyHomeRegisterFragment) : Function1<String, Unit> {
    override fun invoke(apartmentNumber: String) {
        fragment.viewModel.updateApartmentNumber(apartmentNumber)
    }
}
