/*
 * Starts the item activity keyed "MY_TORLENOR_SETTINGS" via the fragment's getContent, the same
 * path as OnCreateViewSettingsAction; requireContext throws when detached.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import se.torlenor.android.myhemnet.pages.MyTorlenorItemActivity

internal class OpenSettingsAction(private val fragment: MyTorlenorFragment) : () -> Unit {
    override fun invoke() {
        val intent = MyTorlenorItemActivity.getIntent(
            fragment.requireContext(), "MY_TORLENOR_SETTINGS"
        )
        fragment.getContent.launch(intent)
    }
}
