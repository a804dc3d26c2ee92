/*
 * Passes a selected location, possibly null, to the fragment's view model unchanged.
 */
package se.torlenor.android.myhome.ui.register

class LocationSelectListener(private val fragment: MyHomeRegisterFragment) : Function1<String?, Unit> {
    override fun invoke(s: String?) {
        fragment.viewModel.selectLocation(s)
    }
}
