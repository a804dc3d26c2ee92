/*
 * Relays each total area text edit to the fragment's view model unchanged.
 */
package se.torlenor.android.myhome.ui.edit

internal class TotalAreaChanged(private val fragment: MyHomeEditFragment) : (String) -> Unit {
    override operator fun invoke(it: String) {
        fragment.viewModel.updateTotalArea(area = it)
    }
}
