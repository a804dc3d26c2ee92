/*
 * No-argument callback that forwards to the fragment's openSavedSearchesActivity.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

internal class OpenSavedSearchesAction(private val fragment: MyTorlenorFragment) : () -> Unit {
    override fun invoke() {
        fragment.openSavedSearchesActivity()
    }
}
