/*
 * Passes a selected location, which may be null, straight to the fragment's view model.
 */
package se.torlenor.android.myhome.ui.edit

class LocationSelectHandler(val fragment: MyHomeEditFragment) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        fragment.viewModel.selectLocation(p1)
    }
}
