/*
 * Exposes the Activity callBroker extension as a (String) -> Unit value; invoke forwards the
 * broker name.
 */
package se.torlenor.android.main

import android.app.Activity
import se.torlenor.android.extensions.callBroker

class CallBrokerReference(private val receiver: Activity) : (String) -> Unit {
    public fun callBroker(brokerName: String): Unit {
        receiver.callBroker(brokerName)
    }

    override fun invoke(p1: String) {
        callBroker(p1)
    }
}
