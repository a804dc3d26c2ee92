/*
 * Adapts an Activity into a function of three nullable strings, forwarding each call unchanged and
 * in the same order to the Activity's smsRecommendedBroker extension.
 */
package se.torlenor.android.main

import android.app.Activity
import se.torlenor.android.extensions.smsRecommendedBroker

internal class SmsRecommendedBrokerRef(private val receiver: Activity) : (String?, String?, String?) -> Unit {
    fun smsRecommendedBroker2(p1: String?, p2: String?, p3: String?) {
        receiver.smsRecommendedBroker(p1, p2, p3)
    }

    override operator fun invoke(p1: String?, p2: String?, p3: String?) {
        smsRecommendedBroker2(p1, p2, p3)
    }
}
