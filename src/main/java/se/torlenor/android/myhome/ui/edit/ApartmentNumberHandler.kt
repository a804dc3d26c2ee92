/*
 * Forwards each apartment number string unchanged to the fragment's view model.
 */
package se.torlenor.android.myhome.ui.edit

class ApartmentNumberHandler(val fragment: MyHomeEditFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.viewModel.updateApartmentNumber(p1)
    }
}
