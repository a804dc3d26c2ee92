/*
 * Forwards the total-rooms entry, still as text, to the fragment's view model.
 */
package se.torlenor.android.myhome.ui.register

class TotalRoomsListener(private val fragment: MyHomeRegisterFragment) : Function1<String, Unit> {
    override fun invoke(totalRooms: String) {
        fragment.viewModel.updateTotalRooms(totalRooms)
    }
}
