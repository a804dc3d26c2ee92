package se.torlenor.android.myhemnet.ui.myhemnet

import se.torlenor.android.myhemnet.pages.MyTorlenorItemActivity

internal class OpenNotificationSettingsAction(private val fragment: MyTorlenorFragment) : () -> Unit {
    override fun invoke() {
        // Same launch path as settings but keyed "MY_TORLENOR_NOTIFICATION"; requireContext throws
        // if detached.
        val intent = MyTorlenorItemActivity.getIntent(
            fragment.requireContext(), "MY_TORLENOR_NOTIFICATION"
        )
        fragment.getContent.launch(intent)
    }
}
