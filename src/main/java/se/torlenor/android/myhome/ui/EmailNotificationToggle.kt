/*
 * Function object that forwards an e-mail notification switch state to the fragment's view model.
 */
package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.Lambda

/**
 * Turns e-mail notifications on or off.
 */
class EmailNotificationToggle(private val fragment: MyHomeFragment) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        onEmailNotificationToggled(p1)
    }

    fun onEmailNotificationToggled(enabled: Boolean) {
        // Both branches pass on the value the switch reported, so true enables and false disables.
        if (enabled) {
            fragment.viewModel.toggleEmailNotifications(true)
        } else {
            fragment.viewModel.toggleEmailNotifications(false)
        }
    }
}
