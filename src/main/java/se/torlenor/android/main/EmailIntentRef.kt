/*
 * Turns an Activity into a function of one required and two nullable strings, passing them
 * unchanged and in order to launchEmailIntent.
 */
package se.torlenor.android.main

import android.app.Activity
import se.torlenor.android.extensions.launchEmailIntent

internal class EmailIntentRef(private val receiver: Activity) : (String, String?, String?) -> Unit {
    fun launchEmail(p1: String, p2: String?, p3: String?) {
        receiver.launchEmailIntent(p1, p2, p3)
    }

    override operator fun invoke(p1: String, p2: String?, p3: String?) {
        launchEmail(p1, p2, p3)
    }
}
