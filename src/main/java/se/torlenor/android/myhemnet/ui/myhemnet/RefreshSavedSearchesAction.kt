/*
 * No-argument callback that reloads saved searches through the fragment's view model.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

internal class RefreshSavedSearchesAction(private val fragment: MyTorlenorFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadSavedSearches()
    }
}
