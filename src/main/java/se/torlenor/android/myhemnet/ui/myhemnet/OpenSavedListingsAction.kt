/*
 * No-argument callback that forwards to the fragment's openSavedListingsActivity.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

internal class OpenSavedListingsAction(private val fragment: MyTorlenorFragment) : () -> Unit {
    override fun invoke() {
        fragment.openSavedListingsActivity()
    }
}
