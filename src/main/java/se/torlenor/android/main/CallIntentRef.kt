/*
 * Adapts an Activity into a function of one non-null string, forwarding each call to the
 * Activity's launchCallIntent extension.
 */
package se.torlenor.android.main

import android.app.Activity
import se.torlenor.android.extensions.launchCallIntent

internal class CallIntentRef(private val receiver: Activity) : (String) -> Unit {
    fun launchCall(p1: String) {
        receiver.launchCallIntent(p1)
    }

    override operator fun invoke(p1: String) {
        launchCall(p1)
    }
}
