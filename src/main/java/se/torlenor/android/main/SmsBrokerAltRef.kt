/*
 * Adapts an Activity into a function of three nullable strings, forwarding each call, with
 * arguments in the same order, to its smsBroker extension.
 */
package se.torlenor.android.main

import android.app.Activity
import se.torlenor.android.extensions.smsBroker

internal class SmsBrokerAltRef(private val receiver: Activity) : (String?, String?, String?) -> Unit {
    fun smsBroker3(p1: String?, p2: String?, p3: String?) {
        receiver.smsBroker(p1, p2, p3)
    }

    override operator fun invoke(p1: String?, p2: String?, p3: String?) {
        smsBroker3(p1, p2, p3)
    }
}
