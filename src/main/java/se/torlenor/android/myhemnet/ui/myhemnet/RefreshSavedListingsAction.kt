/*
 * No-argument callback that reloads saved listings by calling the fragment view model's
 * getSavedListings with true.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

internal class RefreshSavedListingsAction(private val fragment: MyTorlenorFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getSavedListings(true)
    }
}
