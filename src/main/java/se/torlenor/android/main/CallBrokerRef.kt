/*
 * Turns an Activity into a one-argument function, where invoking it passes the nullable string
 * straight to that Activity's callBroker extension.
 */
package se.torlenor.android.main

import android.app.Activity
import se.torlenor.android.extensions.callBroker

internal class CallBrokerRef(private val receiver: Activity) : (String?) -> Unit {
    fun callBroker2(p1: String?) {
        receiver.callBroker(p1)
    }

    override operator fun invoke(p1: String?) {
        callBroker2(p1)
    }
}
