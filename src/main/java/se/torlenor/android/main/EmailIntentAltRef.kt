/*
 * Adapts an Activity into a three-argument function that forwards each call to its
 * launchEmailIntent extension in the same argument order.
 */
package se.torlenor.android.main

import android.app.Activity
import se.torlenor.android.extensions.launchEmailIntent

internal class EmailIntentAltRef(private val receiver: Activity) : (String, String?, String?) -> Unit {
    fun launchEmail(p1: String, p2: String?, p3: String?) {
        receiver.launchEmailIntent(p1, p2, p3)
    }

    /**
     * Only the first argument must be non-null; the second and third may be null and pass through
     * as given.
     */
    override operator fun invoke(p1: String, p2: String?, p3: String?) {
        launchEmail(p1, p2, p3)
    }
}
