/*
 * Adapts an Activity into a function of one nullable string, forwarding each call unchanged to the
 * Activity's callBroker extension.
 */
package se.torlenor.android.main

import android.app.Activity
import se.torlenor.android.extensions.callBroker

internal class CallBrokerAltRef(private val receiver: Activity) : (String?) -> Unit {
    fun callBroker3(p1: String?) {
        receiver.callBroker(p1)
    }

    override operator fun invoke(p1: String?) {
        callBroker3(p1)
    }
}
