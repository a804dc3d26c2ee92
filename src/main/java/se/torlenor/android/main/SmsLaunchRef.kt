/*
 * Adapts a MainActivity into a function of one non-null string that forwards each call to the
 * launchSmsIntent extension.
 */
package se.torlenor.android.main

import se.torlenor.android.extensions.launchSmsIntent

internal class SmsLaunchRef(private val receiver: MainActivity) : (String) -> Unit {
    fun launchSms(p1: String) {
        receiver.launchSmsIntent(p1)
    }

    override operator fun invoke(p1: String) {
        launchSms(p1)
    }
}
