/*
 * Builds an item-activity intent keyed "MY_TORLENOR_NOTIFICATION" and starts it through the
 * fragment's getContent launcher; requireContext throws when the fragment is detached.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import se.torlenor.android.myhemnet.pages.MyTorlenorItemActivity

internal class OnCreateViewNotificationAction(private val fragment: MyTorlenorFragment) : () -> Unit {
    override fun invoke() {
        val intent = MyTorlenorItemActivity.getIntent(
            fragment.requireContext(),
            "MY_TORLENOR_NOTIFICATION",
        )
        fragment.getContent.launch(intent)
    }
}
