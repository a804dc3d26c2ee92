/*
 * Forwards the total rooms value, as a string, to the fragment's view model.
 */
package se.torlenor.android.myhome.ui.edit

class TotalRoomsHandler(val fragment: MyHomeEditFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.viewModel.updateTotalRooms(p1)
    }
}
