/*
 * Lets an Activity's smsBroker extension be passed as a three-argument function; all three
 * nullable strings are forwarded unchanged.
 */
package se.torlenor.android.main

import android.app.Activity
import se.torlenor.android.extensions.smsBroker

internal class SmsBrokerRef(private val receiver: Activity) : (String?, String?, String?) -> Unit {
    fun smsBroker2(p1: String?, p2: String?, p3: String?) {
        receiver.smsBroker(p1, p2, p3)
    }

    override operator fun invoke(p1: String?, p2: String?, p3: String?) {
        smsBroker2(p1, p2, p3)
    }
}
